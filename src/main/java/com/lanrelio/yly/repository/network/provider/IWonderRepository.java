package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import java.util.List;

import rx.Observable;

/**
 * Order, check-in and planning calls. Paging values, coordinates, times and distances are all
 * passed as Strings, so callers format them first.
 */
public interface IWonderRepository {
    /**
     * page and rows are the paging pair that every list call below takes.
     */
    Observable<List<OrderListEntity>> getCompletedList(String page, String rows);

    /**
     * Same paging pair as getCompletedList, plus rq.
     */
    Observable<List<OrderListEntity>> getPlanOfCare(String page, String rows, String rq);

    Observable<List<OrderListEntity>> getSearch(String page, String rows, String rq);

    /**
     * Same parameters as getSearch.
     */
    Observable<List<OrderListEntity>> getyiSearch(String page, String rows, String rq);

    //服务内容详情
    Observable<OrderDetailsEntity> getServiceContentDetails(String orderId,String taskId);
    /**
     * Same as getServiceContentDetails, but it also takes rq.
     */
    Observable<OrderDetailsEntity> getYiServiceContentDetails(String orderId,String taskId,String rq);

    //已完成提交数据
    Observable<OrderDetailsEntity> getTijiao(String orderId,String taskId);

    //保存服务内容细项
    Observable<OrderDetailsEntity> setService(String itemId,String val,String taskId);

    //保存签到
    Observable<OrderDetailsEntity> getqiandao(String orderId,String val);

    //立即签到
    Observable<OrderCheckInEntity> signIn(String orderId,String taksId, String address, String latitude, String longitude);
    //立即签退
    Observable<OrderCheckInEntity> signOut(String orderId,String taksId, String address, String latitude, String longitude,String workTime, String distance, String tag);
    //离线添加签到
    Observable<OrderCheckInEntity> offlineCheckinAndCheckout(String orderId,String taksId,
                                                             String checkinAddress,
                                                             String checkinLatitude,String checkinLongitude,
                                                             String checkinTime,
                                                             String checkoutAddress,
                                                             String checkoutLatitude,String checkoutLongitude);

    //是否需要离线签到
    Observable<OrderCheckInEntity> isCheckout(String orderId, String taksId);

    //获取待办代理规划列表
    Observable<List<OrderListEntity>> getMakedaiplan(String page, String rows);
    //获取已办代理规划列表
    Observable<List<OrderListEntity>> getMakeyiplan(String page, String rows);
    //获取代理规划详情
    Observable<OrderDetailsEntity> getServiceProjectDetails(String orderId,String taskId);
    //验证服务时间和位置是否符合规定
    Observable<LocationEntity> validateDistance(String pointLatitude,String pointLongitude);

    //账户信息核检(保存医生执业记录)
   Observable<String> CADoctorRecord(String RecordIdentityNo,String RecordName,String RecordMobile);

    /**
     * Takes the same latitude and longitude pair as validateDistance, plus pp.
     */
    Observable<OrderCheckInEntity> makedingwei(String pp, String pointLatitude, String pointLongitude);

}
