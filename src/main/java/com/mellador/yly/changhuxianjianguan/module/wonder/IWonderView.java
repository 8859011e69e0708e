/*
 * Callback contract that WonderPresenter drives: paged OrderListEntity results arrive through the
 * inherited list-view methods, while each single request's outcome arrives in its own method here,
 * such as check-in results in showCheckIn and distance checks in showvalidateDistance.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder;

import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import im.hua.mvp.framework.IMVPListAuthView;

public interface IWonderView extends IMVPListAuthView<OrderListEntity> {
    /**
     * 服务项目详情
     *
     * @param entity 服务项目实体
     */
    void showOrderDetails(OrderDetailsEntity entity);

    /**
     * Receives results from both signIn and makedingwei in WonderPresenter, so one handler serves
     * both requests.
     */
    void showCheckIn(OrderCheckInEntity entity);

    void showCheckOut(OrderCheckInEntity entity);

    void showIsCheck(OrderCheckInEntity entity);

    /*离线签到签出*/
    void showOfflineResult(OrderCheckInEntity entity);
    /*弹窗显示*/
    void showmessage(OrderDetailsEntity entity);
   /*提交*/
    void showTijiao(OrderDetailsEntity entity);
    /*CA验证*/
    void showCADoctorRecord(String entity);
    void showvalidateDistance(LocationEntity entity);
}
