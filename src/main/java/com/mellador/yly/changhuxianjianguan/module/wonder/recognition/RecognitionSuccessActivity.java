/*
 * Final screen of the verification flow, reached after a result code of 0. Its single button
 * passes the code, message and data of the result stored in HLZApplication.dyrzResultEntity to the
 * presenter's CADoctorRecord. showCADoctorRecord then opens LTCIActivity and finishes this screen.
 * Unlike the other two screens, it does not implement DYRZResult and starts no authentication
 * itself.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.recognition;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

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

import java.util.List;

public class RecognitionSuccessActivity extends MVPAppCompatActivity<IWonderView, WonderPresenter>
        implements IWonderView {
    /**
     * Created on the first getPresenter call and reused after that.
     */
    private WonderPresenter mPresenter;


    @Override
    public WonderPresenter getPresenter() {
        // The WonderComponent is built from the application component only once, and this activity
        // is injected in the same step.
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
        setContentView(R.layout.activity_recognition_success);
        // Binds the success_go click to onclick, which needs the layout set on the line above.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.success_go)
    public void onclick(View view) {
        HLZApplication.dyrzResultEntity.getCode();
        HLZApplication.dyrzResultEntity.getMsg();
        HLZApplication.dyrzResultEntity.getData();

        // Reads the static result at click time, so it relies on an earlier screen having saved
        // the bean and sends whatever was stored last.
        getPresenter().CADoctorRecord(HLZApplication.dyrzResultEntity.getCode()
                , HLZApplication.dyrzResultEntity.getMsg(), HLZApplication.dyrzResultEntity.getData());
    }


    /**
     * Empty like most callbacks here; this screen reacts only to showCADoctorRecord.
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
     * The msg argument is ignored; any call moves on to LTCIActivity and removes this screen from
     * the back stack.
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
