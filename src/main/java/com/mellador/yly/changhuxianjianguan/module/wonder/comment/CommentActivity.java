/*
 * Shows a rating screen for a finished service visit. It reads order and check ids and the
 * check-in and check-out times from the launching Intent, and displays them with the service
 * duration. The user picks a score from 1 to 5 in each of two radio groups. On confirm, both
 * scores must be set. In offline mode they go into the "lixian" shared preferences and this screen
 * closes together with OrderDetailsActivity.instance. Otherwise they go with the stored location
 * to the presenter's signOut, and showCheckOut closes both screens when that call reports success.
 * getPresenter builds the presenter lazily through a Dagger component.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.comment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.cache.OffLineCheckCache;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerWonderComponent;
import com.mellador.yly.changhuxianjianguan.di.component.WonderComponent;
import com.mellador.yly.changhuxianjianguan.module.wonder.IWonderView;
import com.mellador.yly.changhuxianjianguan.module.wonder.WonderPresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivity;
import com.mellador.yly.changhuxianjianguan.util.DateUtil;
import com.mellador.yly.changhuxianjianguan.view.XCRoundImageView;
import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.MVPAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements all of IWonderView, but reacts only to check-out success, loading state, errors and
 * forced re-login; the list, check-in, order-detail and distance callbacks do nothing here.
 */
public class CommentActivity extends MVPAppCompatActivity<IWonderView, WonderPresenter> implements IWonderView {
    @BindView(R.id.my_headImg)
    XCRoundImageView mMyHeadImg;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.tv_service_times)
    TextView mTvServiceTimes;
    @BindView(R.id.my_name)
    TextView mMyName;
    @BindView(R.id.my_title)
    TextView mMyTitle;
    @BindView(R.id.fanhui)
    LinearLayout mFanhui;
    @BindView(R.id.shezhi)
    LinearLayout mShezhi;
    @BindView(R.id.radio_button_bad)
    RadioButton attitudeBad;
    @BindView(R.id.radio_button_normal)
    RadioButton attitudeNormal;
    @BindView(R.id.radio_button_not_bad)
    RadioButton attitudeNotBad;
    @BindView(R.id.radio_button_good)
    RadioButton attitudeGood;
    @BindView(R.id.radio_button_very_good)
    RadioButton attitudeVeryGood;
    @BindView(R.id.rg_attitude_button)
    RadioGroup mRgAttitudeButton;
    @BindView(R.id.radio_btn_quality_bad)
    RadioButton qualityBad;
    @BindView(R.id.radio_btn_quality_normal)
    RadioButton qualityNormal;
    @BindView(R.id.radio_btn_quality_not_bad)
    RadioButton qualityNotBad;
    @BindView(R.id.radio_btn_quality_good)
    RadioButton qualityGood;
    @BindView(R.id.radio_btn_quality_very_good)
    RadioButton qualityVeryGood;
    @BindView(R.id.rg_quality_button)
    RadioGroup mRgQualityButton;
    @BindView(R.id.btn_common_success)
    Button btn_common_success;
    /**
     * Stays null until getPresenter runs; the online branch of onClick dereferences it, so
     * getPresenter must have been called before confirm is pressed.
     */
    private WonderPresenter mPresenter;
    private String mOrderId;
    private String mCheckId;
    private String mDate;
    /**
     * An empty string means "not rated yet": onClick checks for exactly "", and the radio
     * listeners replace it with "1" to "5"; the same holds for mQualityNum.
     */
    private String mServiceNum = "";
    private String mQualityNum = "";
    /**
     * Sent to signOut as a string flag and only ever set to "0", just before the online call.
     */
    private String Isoffline;
    private String mCheckOut;
    private String mCheckIn;
    private String mItemid;
    /**
     * Longitude and latitude joined by a comma, e.g. 120.15 and 30.28 give "120.15,30.28"; it is
     * filled once in initData, not when the user submits.
     */
    private String location;
    private OrderCheckInEntity mOrderCheckInEntity = new OrderCheckInEntity();
    private String mFwlocation;
    /**
     * Taken from the "isOffline" Intent extra, false when absent; onClick uses it to choose
     * between shared preferences and the presenter.
     */
    private boolean isOffline;
    /**
     * Filled by component.inject(this) in getPresenter.
     */
    @Inject OffLineCheckCache mOffLineCheckCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Binding must precede initView, which writes to the bound labels and radio groups.
        ButterKnife.bind(this);
        // Runs before initView because initView displays mCheckIn, mCheckOut and mDate, which are
        // read here.
        initData();
        initView();

    }


    /**
     * Copies the Intent extras into fields; string extras that are absent come back null. mDate is
     * the duration DateUtil.getDate computes from check-out and check-in, and the location is the
     * application-wide AMapLocation as it stands when the screen opens.
     */
    private void initData() {
        mItemid = "";
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("orderId");
        mCheckId = intent.getStringExtra("checkid");
        mCheckOut = intent.getStringExtra("checkout");
        mCheckIn = intent.getStringExtra("checkin");
        mItemid = intent.getStringExtra("itemid");
        isOffline = intent.getBooleanExtra("isOffline",false);
        mFwlocation=intent.getStringExtra("fwlocation");
        mDate = DateUtil.getDate(mCheckOut, mCheckIn);
        AMapLocation mLocation = HLZApplication.mLocation;
        double longitude = mLocation.getLongitude();
        double latitude = mLocation.getLatitude();
        location = longitude + "," + latitude;
    }


    /**
     * Fills the title and time labels, hides mShezhi, and installs listeners that turn the checked
     * button into a score string.
     */
    private void initView() {
        mMyTitle.setText("评价");
        mShezhi.setVisibility(View.GONE);
        mTvStart.setText("签到时间：" + mCheckIn);
        mTvEnd.setText("签退时间：" + mCheckOut);
        mMyName.setText(HLZApplication.myName);
        mTvServiceTimes.setText("服务时长：" + mDate);
        // Buttons map in order bad, normal, not bad, good, very good to "1" through "5"; e.g.
        // checking radio_button_good sets mServiceNum to "4". Any other id leaves the previous
        // score as it was.
        mRgAttitudeButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.radio_button_bad:
                        mServiceNum = "1";
                        break;
                    case R.id.radio_button_normal:
                        mServiceNum = "2";
                        break;
                    case R.id.radio_button_not_bad:
                        mServiceNum = "3";
                        break;
                    case R.id.radio_button_good:
                        mServiceNum = "4";
                        break;
                    case R.id.radio_button_very_good:
                        mServiceNum = "5";
                        break;
                }
            }
        });
        // Applies the same 1-to-5 mapping to the quality group and stores the result in
        // mQualityNum.
        mRgQualityButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.radio_btn_quality_bad:
                        mQualityNum = "1";
                        break;
                    case R.id.radio_btn_quality_normal:
                        mQualityNum = "2";
                        break;
                    case R.id.radio_btn_quality_not_bad:
                        mQualityNum = "3";
                        break;
                    case R.id.radio_btn_quality_good:
                        mQualityNum = "4";
                        break;
                    case R.id.radio_btn_quality_very_good:
                        mQualityNum = "5";
                        break;
                }
            }
        });
    }

    /**
     * The back bar just closes the screen; the confirm button checks and then submits the two
     * scores.
     */
    @OnClick({R.id.fanhui, R.id.btn_common_success})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.btn_common_success:

                // Both groups need a selection; if either score is still "", a toast asks for a
                // rating and nothing is saved or sent.
                if ("".equals(mServiceNum) || "".equals(mQualityNum)) {
                    Toast.makeText(this, "请先评价", Toast.LENGTH_SHORT).show();

                } else {
                    // Offline: the scores are stored under the keys mServiceNum and mQualityNum in
                    // private preferences and written synchronously by commit(); no network call
                    // is made here.
                    if(isOffline) {
                        SharedPreferences table = getSharedPreferences("lixian",MODE_PRIVATE);
                        SharedPreferences.Editor edit = table.edit();
                        edit.putString("mServiceNum", mServiceNum);
                        edit.putString("mQualityNum", mQualityNum);
                        edit.commit();
                        // Closes the order details screen through its static instance before
                        // closing this one, so neither is left on the back stack.
                        OrderDetailsActivity.instance.finish();
                        finish();
                    }else {
                        // Online: sends check id, check-out time, location, both scores, item id,
                        // the "0" flag and order id; this screen stays open until showCheckOut or
                        // showErrorMessage reports back.
                        Isoffline = "0";
                        mPresenter.signOut(mCheckId, mCheckOut, location, mServiceNum, mQualityNum, mItemid, Isoffline, mOrderId);
                        }
                }
                break;
        }
    }

    @Override
    public WonderPresenter getPresenter() {
        if (this.mPresenter == null) {
            WonderComponent component = DaggerWonderComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .build();
            component.inject(this);
            this.mPresenter = component.getPresenter();
        }
        return this.mPresenter;
    }

    @Override
    public void forceToReLogin(@NonNull String msg) {
        finish();
    }

    @Override
    public void showDatas(List<OrderListEntity> data) {

    }

    @Override
    public void appendDatas(@NonNull List<OrderListEntity> data) {

    }

    @Override
    public void showLoadingMore() {

    }

    @Override
    public void noMoreData() {

    }

    @Override
    public void showLoadingView() {
        // Shows a progress dialog while the presenter works; hideLoadingView dismisses it.
        showProgressDialog(null, "正在加载...", null);
    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMessage(@NonNull String msg) {
        // Shows the error as a long toast and dismisses any progress dialog; the screen stays open
        // with the scores kept, so confirm can be pressed again.
        showLongToast(msg);
        dismissProgressDialog();
    }

    @Override
    public void showCheckIn(OrderCheckInEntity checkResult) {
    }

    @Override
    public void showCheckOut(OrderCheckInEntity checkResult) {
        Toast.makeText(this, "签退成功", Toast.LENGTH_SHORT).show();
        OrderDetailsActivity.instance.finish();
        finish();
    }

    @Override
    public void showIsCheck(OrderCheckInEntity checkResult) {

    }

    @Override
    public void showOfflineResult(OrderCheckInEntity result) {

    }

    @Override
    public void showOrderDetails(OrderDetailsEntity checkResult) {

    }

    @Override
    public void showTijiao(OrderDetailsEntity checkResult) {

    }

    @Override
    public void showmessage(OrderDetailsEntity checkResult) {

    }

    @Override
    public void showCADoctorRecord(String msg) {

    }

    @Override
    public void showvalidateDistance(LocationEntity checkResult) {

    }

}
