/*
 * Shows one order's service plan. The person's details and the check-in location and times arrive
 * as extras from the list screen, and initView writes them into the header views once in onCreate.
 * On every resume, onResume sends the presenter a detail request keyed by the sqh value that
 * initView read. showOrderDetails then pushes the lifeitem and oftenitem lists from the reply into
 * the two adapters that setAdapter created. The back arrow only closes the screen, and the
 * remaining view callbacks are empty.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerWonderComponent;
import com.mellador.yly.changhuxianjianguan.di.component.WonderComponent;
import com.mellador.yly.changhuxianjianguan.module.wonder.IWonderView;
import com.mellador.yly.changhuxianjianguan.module.wonder.WonderPresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplanadapter.YiMakeplanAdapter;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplanadapter.YiMakeplanOftenitemAdapter;
import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.MVPAppCompatActivity;

import java.util.List;

public class YiMakePlanActivity extends MVPAppCompatActivity<IWonderView, WonderPresenter> implements IWonderView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.order_detail_name)
    TextView orderDetailName;
    @BindView(R.id.order_detail_address)
    TextView orderDetailAddress;
    @BindView(R.id.order_detail_age)
    TextView orderDetailAge;
    @BindView(R.id.order_detail_gender)
    TextView orderDetailGender;
    @BindView(R.id.order_detail_level)
    TextView orderDetailLevel;
    @BindView(R.id.order_detail_id)
    TextView orderDetailId;
    @BindView(R.id.rv_order_detail)
    RecyclerView rvOrderDetail;
    @BindView(R.id.rv_order_detail2)
    RecyclerView rvOrderDetail2;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.dingwei1)
    TextView dingwei1;
    @BindView(R.id.qiandaotime)
    TextView qiandaotime;
    @BindView(R.id.qiantuitime)
    TextView qiantuitime;
    /**
     * Null until the first getPresenter call builds it.
     */
    private WonderPresenter mPresenter;
    /**
     * Feeds rvOrderDetail with the lifeitem list, while contentAdapter1 feeds rvOrderDetail2 with
     * the oftenitem list.
     */
    private YiMakeplanAdapter contentAdapter;

    @Override
    public WonderPresenter getPresenter() {
        // On the first call this builds the Dagger component, injects this activity's fields and
        // keeps the component's presenter, so later calls return that same stored instance.
        if (mPresenter == null) {
            WonderComponent wonderComponent = DaggerWonderComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .build();
            wonderComponent.inject(this);
            mPresenter = wonderComponent.getPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate has already run by now, so sqh holds the extra read in initView; the request is
        // repeated each time the screen comes back to the front, with the other three arguments
        // fixed.
        getPresenter().getYiServiceContentDetails("0", "10", 0,sqh);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_make_plan);
        ButterKnife.bind(this);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initView();
        // initView and setAdapter both finish here, before onResume asks for data, because
        // showOrderDetails writes into the adapters that setAdapter creates.
        setAdapter();
    }



    private void initView() {
        // The caller must put a Bundle under the "info" key; without it getBundleExtra returns
        // null and the getString calls below throw. YiZhiDingFragment passes it under its INFO
        // constant.
        info = getIntent().getBundleExtra("info");
        mAddress = info.getString("address");
        name = info.getString("name");
        age = info.getString("age");
        gender = info.getString("gender");
        dengji = info.getString("dengji");
        end = info.getString("end");
        orderDetailName.setText(name);
        orderDetailAddress.setText(mAddress);
        orderDetailAge.setText(age);
        orderDetailGender.setText(gender);
        orderDetailLevel.setText(dengji);
        orderDetailId.setText(end);
        Intent getIntent = getIntent();
        // These four values are plain string extras rather than entries in the "info" bundle; a
        // missing one is null, and setText then shows empty text.
        sqh = getIntent.getStringExtra("sqh");
        zzlocation = getIntent.getStringExtra("zzlocation");
        mpbegintime = getIntent.getStringExtra("mpbegintime");
        mpendtime = getIntent.getStringExtra("mpendtime");
        dingwei1.setText(zzlocation);
        qiandaotime.setText(mpbegintime);
        qiantuitime.setText(mpendtime);
    }
    /**
     * All of these are filled from the launching Intent in initView, and only sqh is read again
     * later, by onResume.
     */
    private Bundle info;
    private String mAddress;
    private String name;
    private String age;
    private String gender;
    private String dengji;
    private String end;
    private String sqh;
    private String zzlocation;
    private String mpendtime;
    private String mpbegintime;
    private YiMakeplanOftenitemAdapter contentAdapter1;


    /**
     * Each list gets its own vertical LinearLayoutManager and an adapter created empty, and both
     * stay empty until showOrderDetails supplies lists.
     */
    private void setAdapter() {
        rvOrderDetail.setLayoutManager(new LinearLayoutManager(this));
        contentAdapter = new YiMakeplanAdapter();
        rvOrderDetail.setAdapter(contentAdapter);
        rvOrderDetail2.setLayoutManager(new LinearLayoutManager(this));
        contentAdapter1 = new YiMakeplanOftenitemAdapter();
        rvOrderDetail2.setAdapter(contentAdapter1);
    }

    /**
     * This screen ignores list paging, loading state, errors and the other results the shared view
     * interface can deliver, so these callbacks are empty.
     */
    @Override
    public void forceToReLogin(String message) {

    }

    @Override
    public void showDatas(List<OrderListEntity> orderList) {

    }

    @Override
    public void appendDatas(List<OrderListEntity> orderList) {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void showErrorMessage(@NonNull String message) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Finishing the activity is all the back arrow does; no result is sent back.
        finish();
    }

    @Override
    public void showOrderDetails(OrderDetailsEntity orderDetailsEntity) {
        // Each adapter receives its list and this activity as context before notifyDataSetChanged,
        // so the redraw binds rows from the new data; lifeitem goes to rvOrderDetail and oftenitem
        // to rvOrderDetail2.
        contentAdapter.setList(orderDetailsEntity.getLifeitem());
        contentAdapter.setContext(this);
        contentAdapter.notifyDataSetChanged();

        contentAdapter1.setList(orderDetailsEntity.getOftenitem());
        contentAdapter1.setContext(this);
        contentAdapter1.notifyDataSetChanged();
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


}
