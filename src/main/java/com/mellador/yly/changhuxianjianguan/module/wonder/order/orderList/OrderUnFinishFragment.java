/*
 * A fragment for the same view contract that ignores everything the presenter sends back. Its
 * getPresenter builds a WonderPresenter through the same Dagger component as OrderPlanFragment but
 * injects nothing into the fragment. Every IWonderView callback is empty, so loaded rows, check-in
 * results and errors are all dropped.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList;

import android.support.annotation.NonNull;

import com.mellador.yly.changhuxianjianguan.di.component.DaggerWonderComponent;
import com.mellador.yly.changhuxianjianguan.di.component.WonderComponent;
import com.mellador.yly.changhuxianjianguan.module.wonder.IWonderView;
import com.mellador.yly.changhuxianjianguan.module.wonder.WonderPresenter;
import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.MVPFragment;

import java.util.List;

public class OrderUnFinishFragment extends MVPFragment<IWonderView, WonderPresenter> implements IWonderView {
      private WonderPresenter mPresenter;

    @Override
    public WonderPresenter getPresenter() {
        // Created on the first call and kept in mPresenter, so later calls return the same
        // presenter.
        if (mPresenter == null) {
            //创建Dagger注入网络请求
            WonderComponent myClientComponent = DaggerWonderComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .build();
            mPresenter = myClientComponent.getPresenter();
        }
        return mPresenter;
    }

    @Override
    public void forceToReLogin(String message) {

    }

    /**
     * Data callbacks do nothing: rows delivered by the presenter are neither stored nor shown.
     */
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

    /**
     * Errors are ignored too, so no message reaches the user from this fragment.
     */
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
}
