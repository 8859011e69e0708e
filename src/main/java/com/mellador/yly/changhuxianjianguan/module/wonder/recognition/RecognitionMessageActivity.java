/*
 * Shown after a failed verification, this screen offers two actions. One button repeats
 * DYRZSDK.userInfoAuth with the presenter's name and ID card number. A result code of 0 goes on to
 * RecognitionSuccessActivity and finishes this screen; any other code only closes the dialog,
 * toasts the message and stays here. Both outcomes overwrite HLZApplication.dyrzResultEntity. The
 * other button sends that stored result's code, message and data through the presenter's
 * CADoctorRecord, and showCADoctorRecord then opens LTCIActivity and finishes this screen.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.recognition;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.custle.dyrz.DYRZResult;
import com.custle.dyrz.DYRZResultBean;
import com.custle.dyrz.DYRZSDK;
import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerWonderComponent;
import com.mellador.yly.changhuxianjianguan.di.component.WonderComponent;
import com.mellador.yly.changhuxianjianguan.module.wonder.IWonderView;
import com.mellador.yly.changhuxianjianguan.module.wonder.WonderPresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.LTCIActivity;
import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.MVPAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecognitionMessageActivity extends MVPAppCompatActivity<IWonderView, WonderPresenter>
        implements IWonderView ,DYRZResult,ActivityCompat.OnRequestPermissionsResultCallback{
    /**
     * Set by the first getPresenter call and reused after that.
     */
    private WonderPresenter mPresenter;


    @Override
    public WonderPresenter getPresenter() {
        // Only the first call builds the WonderComponent and injects this activity; later calls
        // reuse the stored presenter.
        if (mPresenter == null) {
            WonderComponent myClientComponent = DaggerWonderComponent.builder().applicationComponent(getApplicationComponent()).build();
            myClientComponent.inject(this);
            mPresenter = myClientComponent.getPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recognition_message);
        // Must come after setContentView, so that both click targets exist when the binding looks
        // them up.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.message_onrecognition)
    public void onrecognition(View view){
        // The same request as on the hint screen: app id, private key and build come from
        // HLZApplication, this activity receives the result, and the last argument is a
        // millisecond timestamp.
        DYRZSDK.getInstance(HLZApplication.appId,HLZApplication.prikey,HLZApplication.build)
                .userInfoAuth(getApplicationContext(),mPresenter.getname(),mPresenter.getIdcard()
                        ,getCurrentTime("yyyyMMddHHmmssSSS"),this);
        // Closed again in dyrzResultCallBack.
        showProgressDialogCA(null,"正在加载中...",null);
    }

    @OnClick(R.id.message_go)
    public void onclick(View view){
        // Sends the most recently stored result, saved either by the hint screen or by a retry
        // here. getPresenter is called so the presenter exists even when no retry was made.
        getPresenter().CADoctorRecord(HLZApplication.dyrzResultEntity.getCode()
                ,HLZApplication.dyrzResultEntity.getMsg(),HLZApplication.dyrzResultEntity.getData());
    }


    /**
     * For the pattern yyyyMMddHHmmssSSS this gives 17 digits (year, month, day, 24-hour hour,
     * minute, second and milliseconds) in the default locale.
     */
    private String getCurrentTime(String format) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    @Override
    public void dyrzResultCallBack(DYRZResultBean bean) {
        dismissProgressDialogCA();

        // Saved even on failure, so a later tap on the go button reports this latest attempt.
        HLZApplication.dyrzResultEntity =bean;
        showLongToast(bean.getMsg());
        // Only a code whose text is "0" leaves this screen; with any other code the user stays
        // here and can retry or continue.
        if("0".equals(String.valueOf(bean.getCode()))){
            Intent intent = new Intent(this, RecognitionSuccessActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Empty; apart from the SDK result, this screen acts only on showCADoctorRecord.
     */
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

    /**
     * The msg argument is not read: any call here continues to LTCIActivity and removes this
     * screen from the back stack.
     */
    @Override
    public void showCADoctorRecord(String msg) {
        Intent intent = new Intent(this, LTCIActivity.class);
        startActivity(intent);
        finish();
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

    @Override
    public void showLoadingView() {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void showErrorMessage(@NonNull String message) {

    }

}
