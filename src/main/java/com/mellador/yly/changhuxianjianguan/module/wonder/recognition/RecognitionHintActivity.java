/*
 * Starts identity verification. A tap on the btn_jixu button passes the name and ID card number
 * from the WonderPresenter, plus a timestamp, to DYRZSDK.userInfoAuth, and a progress dialog is
 * shown. The SDK answers through dyrzResultCallBack, which closes the dialog and stores the result
 * bean in the static HLZApplication.dyrzResultEntity for the next screens. It then toasts the
 * message and opens RecognitionSuccessActivity when the code is 0, or RecognitionMessageActivity
 * for any other code. Either way this activity finishes, so Back from the next screen does not
 * return here.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.recognition;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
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
import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.MVPAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecognitionHintActivity extends MVPAppCompatActivity<IWonderView, WonderPresenter>
        implements IWonderView ,DYRZResult,ActivityCompat.OnRequestPermissionsResultCallback{

    /**
     * Null until getPresenter first runs; after that it holds the one presenter this screen uses.
     */
    private WonderPresenter mPresenter;
    /**
     * Bound to R.id.btn_jixu by ButterKnife.bind in onCreate; a click on the same view runs
     * recognition.
     */
    @BindView(R.id.btn_jixu)
    Button btn_shibie;



    @Override
    public WonderPresenter getPresenter() {
        // Only the first call builds a WonderComponent on the application component and injects
        // this activity; later calls return the stored presenter, so one instance serves the whole
        // activity.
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
        setContentView(R.layout.activity_recognition_hint);
        // Must come after setContentView, because the binding looks up R.id.btn_jixu in the
        // inflated layout and throws if it is absent.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.btn_jixu)
    public void recognition(View view){
        mPresenter.getname();
        mPresenter.getIdcard();
        // The SDK is obtained with the app id, private key and build values held statically on
        // HLZApplication. This activity is passed as the DYRZResult listener, so the answer
        // arrives in dyrzResultCallBack. The last argument is the current time formatted down to
        // milliseconds.
        DYRZSDK.getInstance(HLZApplication.appId,HLZApplication.prikey,HLZApplication.build)
                .userInfoAuth(getApplicationContext(),mPresenter.getname(),mPresenter.getIdcard()
                        ,getCurrentTime("yyyyMMddHHmmssSSS"),this);
        // The dialog stays up until dyrzResultCallBack dismisses it.
        showProgressDialogCA(null,"正在加载中...",null);
    }

    /**
     * This screen acts only on the SDK result; this and the other IWonderView callbacks below have
     * empty bodies.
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
    public void dyrzResultCallBack(DYRZResultBean bean) {
        dismissProgressDialogCA();

        // Stored before navigating because RecognitionMessageActivity and
        // RecognitionSuccessActivity read the code, message and data from this static field when
        // their buttons are pressed.
        HLZApplication.dyrzResultEntity =bean;
        showLongToast(bean.getMsg());
        // The code is compared by its text form, so only a code whose string value is "0" counts
        // as success; any other value, for example 1 or -1, leads to the message screen.
        if("0".equals(String.valueOf(bean.getCode()))){
            Intent intent = new Intent(this, RecognitionSuccessActivity.class);
            startActivity(intent);
            finish();
        }else {
            Intent intent = new Intent(this,RecognitionMessageActivity.class);
            startActivity(intent);
            finish();
        }
    }
    /**
     * With the pattern used by recognition this yields 17 characters: a four-digit year, two
     * digits each for month, day, 24-hour hour, minute and second, then three digits of
     * milliseconds, formatted for the default locale.
     */
    private String getCurrentTime(String format) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

}
