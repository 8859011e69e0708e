/*
 * Hosts three order-list tabs (not finished, plan, finished) in one content frame and swaps them
 * on tab taps. A tap restyles the three tab labels through setChecked, records the tab name in
 * HLZApplication.finishTag, swaps the visible fragment in a single transaction and tells the
 * registered OrderTypeChangeListener. Fragments are created on first selection and afterwards only
 * hidden and shown, so each instance is kept. The Dagger component is built lazily in
 * getPresenter, which also fills the mLoginUserInfoCache that getBundle reads. A second back press
 * within two seconds finishes the activity.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order;

import android.Manifest;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerWonderComponent;
import com.mellador.yly.changhuxianjianguan.di.component.WonderComponent;
import com.mellador.yly.changhuxianjianguan.module.wonder.IWonderView;
import com.mellador.yly.changhuxianjianguan.module.wonder.WonderPresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.MineActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList.OrderFinishFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList.OrderPlanFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList.OrderUnFinishFragment;
import com.mellador.yly.changhuxianjianguan.util.UpgradeApkUtil;
import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.MVPAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

public class LTCIActivity extends MVPAppCompatActivity<IWonderView, WonderPresenter> implements IWonderView {
    @BindView(R.id.not_finish)
    TextView not_finish;
    @BindView(R.id.plan)
    TextView plan;
    @BindView(R.id.finish)
    TextView finish;
    @BindView(R.id.xiangqing)
    ImageView xiangqing;
    @BindView(R.id.iv_me)
    ImageView iv_me;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content)
    FrameLayout content;
    /**
     * Filled by the component's inject(this) in getPresenter, via LTCIActivity_MembersInjector; it
     * is null before that call.
     */
    @Inject
    LoginUserInfoCache mLoginUserInfoCache;

    /**
     * The framework android.app FragmentManager, not the support one; it must be set in onCreate
     * before initView because checkFragment uses it.
     */
    private FragmentManager fragmentManager;
    /**
     * A single listener slot: setOrderTypeChangeListener replaces any earlier one, and tab taps
     * skip notification while it is null.
     */
    private OrderTypeChangeListener orderTypeChangeListener;


    /**
     * Each fragment stays null until its tab is first selected; after that the same instance is
     * reused and only hidden or shown.
     */
    private OrderFinishFragment orderFinishFragment;
    private OrderUnFinishFragment orderUnFinishFragment;
    private OrderPlanFragment orderPlanFragment;
    private WonderPresenter mPresenter;

    @Override
    public WonderPresenter getPresenter() {
        // The component is built once and the presenter cached, so later calls return the same
        // instance and injection into this activity happens only on the first call.
        if (mPresenter == null) {
            WonderComponent myClientComponent = DaggerWonderComponent
                    .builder()
                    .applicationComponent(getApplicationComponent())
                    .build();
            myClientComponent.inject(this);
            mPresenter = myClientComponent.getPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered with the application before super.onCreate; finishTag starts as plan to match
        // the plan tab that initView selects.
        HLZApplication.add(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_term_care);
        UpgradeApkUtil.upgradeApk(this);
        HLZApplication.finishTag = "plan";
        // Binding must follow setContentView so the @BindView ids resolve, and precede initView,
        // whose setChecked styles the bound TextViews.
        ButterKnife.bind(this);
        UpgradeApkUtil.upgradeApk(this);
        requestPermission();
        fragmentManager = getFragmentManager();
        //主界面框架初始化
        initView();
    }

    /**
     * 动态申请权限
     */
    private void requestPermission() {
        // Runtime permission requests exist only from API 23. If either storage permission is
        // missing, both are asked for together under request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Request code 1 matches requestPermission. Only grantResults[0], the result for
                // WRITE_EXTERNAL_STORAGE as the first entry of the request array, decides the
                // toast; an empty array, as when the request is interrupted, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //同意权限申请
                    Toast.makeText(this, "同意权限申请", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "权限被拒绝了", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    private void initView() {
        // Starts on the plan tab: code 1 styles the middle label, and checkFragment adds
        // OrderPlanFragment on this first call.
        setChecked("1");
        checkFragment(R.id.plan);
    }

    /**
     * 切换顶部界面的状态色
     *
     * @param isChecked 切换的状态标志  2 finish   1 plan   0 not_finish
     */
    public void setChecked(String isChecked) {
        // Codes map to labels and edges: 0 not_finish left, 1 plan center, 2 finish right. The
        // chosen label gets its edge background and the primary text colour, the other two go
        // transparent with white text; any other code changes nothing.
        switch (isChecked) {
            case "0":
                selected(not_finish, "left");
                unSelected(plan, finish);
                break;
            case "1":
                selected(plan, "center");
                unSelected(not_finish, finish);
                break;
            case "2":
                selected(finish, "right");
                unSelected(not_finish, plan);
                break;
        }

    }

    /**
     * 设置选择项样式
     *
     * @param v         控件
     * @param direction 按钮样式位置  left  center right
     */
    private void selected(TextView v, String direction) {
        // getIc_selected maps the position to a drawable; an unknown direction yields 0, which
        // clears the background.
        v.setBackgroundResource(getIc_selected(direction));
        v.setTextColor(getResources().getColor(R.color.colorPrimary));


    }

    /**
     * 设置，非选择项样式
     *
     * @param v
     * @param v2
     */
    private void unSelected(TextView v, TextView v2) {
        v.setBackgroundResource(R.color.transparent);
        v.setTextColor(getResources().getColor(R.color.white));


        v2.setBackgroundResource(R.color.transparent);
        v2.setTextColor(getResources().getColor(R.color.white));

    }

    /**
     * 获取添加选重的按钮样式
     *
     * @param direction left  center  right
     * @return
     */
    private int getIc_selected(String direction) {
        // Stays 0 for any direction other than left, center or right.
        int icon = 0;
        switch (direction) {
            case "left":
                icon = R.drawable.ic_selected_left;
                break;
            case "center":
                icon = R.drawable.ic_selected;
                break;
            case "right":
                icon = R.drawable.ic_selected_right;
                break;
        }
        return icon;
    }

    @OnClick({R.id.xiangqing, R.id.not_finish, R.id.plan, R.id.finish, R.id.iv_me})
    public void onClick(View v) {
        switch (v.getId()) {
            // xiangqing and iv_me open other screens and leave the tab state as it is.
            case R.id.xiangqing:
                Intent intent1 = new Intent(this, MakePlanActivity.class);
                startActivity(intent1);
                break;
            // Each tab case runs the same steps in this order: restyle the labels, set the global
            // finishTag, swap the fragment, then notify the listener with the same tag string.
            case R.id.not_finish:
                setChecked("0");
                HLZApplication.finishTag = "not_finish";
                checkFragment(R.id.not_finish);
                if (orderTypeChangeListener != null) {
                    orderTypeChangeListener.onOrderTypeChangeListener("not_finish");
                }
                break;
            case R.id.plan:
                setChecked("1");
                HLZApplication.finishTag = "plan";
                checkFragment(R.id.plan);
                if (orderTypeChangeListener != null) {
                    orderTypeChangeListener.onOrderTypeChangeListener("plan");
                }
                break;
            case R.id.finish:
                setChecked("2");
                HLZApplication.finishTag = "finish";
                checkFragment(R.id.finish);
                if (orderTypeChangeListener != null) {
                    orderTypeChangeListener.onOrderTypeChangeListener("finish");
                }
                break;
            case R.id.iv_me:
                Intent intent = new Intent(this, MineActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 根据状态控制fragment的显示
     *
     * @param checkedId 所选按钮的id：R.id.plan、R.id.finish、R.id.not_finish
     */
    private void checkFragment(int checkedId) {

        // Hiding every created fragment before showing or adding the chosen one leaves only that
        // one visible in the content frame; both changes go out in a single commit.
        FragmentTransaction trans = fragmentManager.beginTransaction();
        //先隐藏所有fragment，防止fragment重叠
        hideFrament(trans);

        setFragment(checkedId, trans);
        //提交事务
        trans.commit();

    }

    /**
     * 隐藏 所有以托管的fragment
     *
     * @param trans
     */
    private void hideFrament(FragmentTransaction trans) {
        // Null checks skip fragments not yet created, since hide needs an existing instance.
        if (orderFinishFragment != null) {
            trans.hide(orderFinishFragment);
        }
        if (orderUnFinishFragment != null) {
            trans.hide(orderUnFinishFragment);
        }
        if (orderPlanFragment != null) {
            trans.hide(orderPlanFragment);
        }
    }

    private void setFragment(int vID, FragmentTransaction trans) {
        switch (vID) {
            case R.id.not_finish:
                // The first selection creates the fragment and adds it to R.id.content, which also
                // makes it visible; later selections show the existing instance.
                if (orderUnFinishFragment == null) {
                    orderUnFinishFragment = new OrderUnFinishFragment();
                    trans.add(R.id.content, orderUnFinishFragment);
                } else {
                    trans.show(orderUnFinishFragment);
                }
                break;
            case R.id.plan:
                if (orderPlanFragment == null) {
                    orderPlanFragment = new OrderPlanFragment();
                    trans.add(R.id.content, orderPlanFragment);
                } else {
                    trans.show(orderPlanFragment);
                }
                break;
            case R.id.finish:
                if (orderFinishFragment == null) {
                    orderFinishFragment = new OrderFinishFragment();
                    trans.add(R.id.content, orderFinishFragment);
                } else {
                    trans.show(orderFinishFragment);
                    // hide and show change visibility only and fire no lifecycle callbacks, so
                    // onResume is invoked directly each time the finished tab is shown again.
                    orderFinishFragment.onResume();
                }
                break;
        }
    }


    /**
     * Every IWonderView callback from here down has an empty body, so presenter results do not
     * change this screen.
     */
    @Override
    public void forceToReLogin(String message) {

    }



    @Override
    public void showDatas(List<OrderListEntity> entities) {

    }

    @Override
    public void appendDatas(List<OrderListEntity> entities) {

    }

        @Override
    public void showLoadingMore() {

    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void hideLoadingView() {

    }


    @Override
    public void showErrorMessage(@NonNull String message) {

    }



    /**
     * Replaces any earlier listener; passing null stops tab notifications.
     */
    public void setOrderTypeChangeListener(OrderTypeChangeListener orderTypeChangeListener) {
        this.orderTypeChangeListener = orderTypeChangeListener;
    }


    @Override
    public void showOrderDetails(OrderDetailsEntity orderDetailsEntity) {

    }

    @Override
    public void showCheckIn(OrderCheckInEntity orderCheckInEntity) {

    }

    @Override
    public void showCheckOut(OrderCheckInEntity orderCheckInEntity) {

    }

    @Override
    public void showIsCheck(OrderCheckInEntity orderCheckInEntity) {

    }

    @Override
    public void showOfflineResult(OrderCheckInEntity orderCheckInEntity) {

    }

    @Override
    public void showmessage(OrderDetailsEntity orderDetailsEntity) {

    }

    @Override
    public void showTijiao(OrderDetailsEntity orderDetailsEntity) {

    }

    @Override
    public void showCADoctorRecord(String msg) {

    }

    @Override
    public void showvalidateDistance(LocationEntity msg) {

    }

    /**
     * Time of the last back press that showed the hint; starting at 0 makes the first press always
     * show it.
     */
    private long mExitTime = 0;

    @Override
    public void onBackPressed() {
        _exit();
    }

    private void _exit() {
        // Example: a press at time T with mExitTime 0 shows the hint and stores T; a press at
        // T+1500 finishes, while one at T+2500 shows the hint again and restarts the window. A gap
        // of exactly 2000 ms finishes.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {//如果两次按键时间间隔大于2秒，则不退出
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();//更新mExitTime
        } else {
            finish();//否则退出程序
        }
    }

    /**
     * Packs the logged-in user id under the key workNumber. mLoginUserInfoCache is set only once
     * getPresenter has run inject(this); before that this call throws NullPointerException.
     */
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        String workNumber = mLoginUserInfoCache.getUserId();
        bundle.putString("workNumber", workNumber);
        return bundle;
    }
}
