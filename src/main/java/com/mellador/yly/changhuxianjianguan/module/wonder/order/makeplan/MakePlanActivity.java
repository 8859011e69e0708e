/*
 * Hosts a two-tab screen whose frame switches between DaiZhiDingFragment and YiZhiDingFragment.
 * onCreate shows the first tab. Tapping a tab header moves the underline to it and replaces the
 * frame's content with a newly created fragment, which then loads its own list. Every IWonderView
 * callback here is empty; the list data and loading states are shown by the fragments.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerWonderComponent;
import com.mellador.yly.changhuxianjianguan.di.component.WonderComponent;
import com.mellador.yly.changhuxianjianguan.module.wonder.IWonderView;
import com.mellador.yly.changhuxianjianguan.module.wonder.WonderPresenter;
import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.MVPAppCompatActivity;

import java.util.List;

/**
 * 制定计划页面
 */
public class MakePlanActivity extends MVPAppCompatActivity<IWonderView, WonderPresenter>implements IWonderView {


    @BindView(R.id.img_back_plan)
    ImageView imgBackPlan;
    @BindView(R.id.frg_huodong_line1)
    View frgHuodongLine1;
    @BindView(R.id.tv_dzd)
    TextView tvDzd;
    @BindView(R.id.daizhiding_content)
    RelativeLayout daizhidingContent;
    @BindView(R.id.frg_huodong_line2)
    View frgHuodongLine2;
    @BindView(R.id.tv_yzd)
    TextView tvYzd;
    @BindView(R.id.yizhiding_content)
    RelativeLayout yizhidingContent;
    @BindView(R.id.LinearLayout_vp)
    LinearLayout LinearLayoutVp;
    @BindView(R.id.zhidingjihua_content)
    FrameLayout zhidingjihuaContent;
    private WonderPresenter mPresenter;
    /**
     * Records the selected tab: "1" for the first and "2" for the second.
     */
    private String type;
    private DaiZhiDingFragment daiZhiDingFragment;
    private YiZhiDingFragment yiZhiDingFragment;





    @Override
    public WonderPresenter getPresenter() {
        // The component is built once. It first injects this activity's members, then the
        // presenter is taken from that same component.
        if (mPresenter == null) {
            WonderComponent myClientComponent = DaggerWonderComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .build();
            myClientComponent.inject(this);
            mPresenter = myClientComponent.getPresenter();
        }
        return mPresenter;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the window first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_make_plan);
        // Binding must follow setContentView, since ButterKnife looks the views up in the content
        // just set.
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        type = "1";
        FragmentTransaction mFragmentTransaction = this.getFragmentManager().beginTransaction();
        // A fresh activity has no fragment yet, so this always creates one on first show.
        if(daiZhiDingFragment == null) {
            daiZhiDingFragment = new DaiZhiDingFragment();
        }
        // replace removes whatever fragment is in the frame before adding this one, tagged for
        // lookup by the FragmentManager.
        mFragmentTransaction.replace(R.id.zhidingjihua_content, daiZhiDingFragment, "daiZhiDingFragment");
        // commitAllowingStateLoss commits even after the state has been saved, where commit would
        // throw IllegalStateException. The cost is that the change can be lost if the activity is
        // later restored.
        mFragmentTransaction.commitAllowingStateLoss();

    }


    /**
     * Only the back icon is routed here, and it closes the screen.
     */
    @OnClick(R.id.img_back_plan)
    public void clickButton(View v) {
        switch (v.getId()) {
            case R.id.img_back_plan:
                finish();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.daizhiding_content, R.id.yizhiding_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daizhiding_content:
                // A new instance each tap means no list state carries over. The new fragment
                // reloads page one in its onResume.
                daiZhiDingFragment= new DaiZhiDingFragment();
                // The two underline views mark which tab is active: first shown, second hidden.
                frgHuodongLine1.setVisibility(View.VISIBLE);
                frgHuodongLine2.setVisibility(View.INVISIBLE);
                type = "1";
                FragmentTransaction mFragmentTransaction = this.getFragmentManager().beginTransaction();
                mFragmentTransaction.replace(R.id.zhidingjihua_content, daiZhiDingFragment, "daiZhiDingFragment");
                mFragmentTransaction.commitAllowingStateLoss();

                break;
            case R.id.yizhiding_content:
                frgHuodongLine1.setVisibility(View.INVISIBLE);
                frgHuodongLine2.setVisibility(View.VISIBLE);
                type = "2";
                // As with the first tab, every switch builds a new instance and its list starts
                // empty.
                yiZhiDingFragment = new YiZhiDingFragment();
                FragmentTransaction mFragmentTransactionyizhiding = this.getFragmentManager().beginTransaction();
                mFragmentTransactionyizhiding.replace(R.id.zhidingjihua_content, yiZhiDingFragment, "yiZhiDingFragment");
                mFragmentTransactionyizhiding.commitAllowingStateLoss();


                break;
        }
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

    @Override
    public void showDatas(List<OrderListEntity> list) {

    }

    @Override
    public void appendDatas(List<OrderListEntity> list) {

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void forceToReLogin(String message) {

    }
}
