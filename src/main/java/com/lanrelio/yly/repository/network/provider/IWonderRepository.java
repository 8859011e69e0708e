/*
 * Declares the order workflow as rx Observables: paged order lists and searches, service-content
 * details, saving checked items, sign-in and sign-out with times and locations, offline check-in
 * upload, distance validation and the doctor record. Every argument is a String, including page,
 * rows, times, flags and locations, so any formatting or parsing lies with callers and the
 * implementing class.
 */
package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import java.util.List;

import rx.Observable;

/**
 * Several methods take long runs of String parameters, such as signOut with eight and
 * offlineCheckinAndCheckout with nine, so the compiler cannot catch swapped arguments and callers
 * must keep the declared order.
 */
public interface IWonderRepository {
    /**
     * Page and rows are passed as Strings, and every list method here returns OrderListEntity
     * items.
     */
    Observable<List<OrderListEntity>> getCompletedList(String page, String rows);

    /**
     * Same paging pair as getCompletedList, plus eldername.
     */
    Observable<List<OrderListEntity>> getPlanOfCare(String page, String rows, String eldername);

    /**
     * getSearch and getyiSearch have identical signatures, so calling one where the other is meant
     * still compiles.
     */
    Observable<List<OrderListEntity>> getSearch(String page, String rows, String zjhm);

    /**
     * Takes the same page, rows and zjhm as getSearch.
     */
    Observable<List<OrderListEntity>> getyiSearch(String page, String rows, String zjhm);

    //服务内容详情
    Observable<OrderDetailsEntity> getServiceContentDetails(String page,String rows);
    /**
     * Same as getServiceContentDetails, but it also takes sqh.
     */
    Observable<OrderDetailsEntity> getYiServiceContentDetails(String page,String rows,String sqh);

    //已完成提交数据
    Observable<OrderDetailsEntity> getTijiao(String sqh,String data);

    //保存服务内容细项
    Observable<OrderDetailsEntity> setService(String checkid,String itemid,String isCheck);

    //保存签到
    Observable<OrderDetailsEntity> getqiandao(String location,String sqh);

    //立即签到
    Observable<OrderCheckInEntity> signIn(String hljhlsh,String locationin, String Isoffline, String begintime, String caverify);
    //立即签退
    Observable<OrderCheckInEntity> signOut(String checkid,String endtime, String locationout, String serviceStatus, String serviceQuality,String itemid, String Isoffline, String jhlsh);
    //离线添加签到
    Observable<OrderCheckInEntity> offlineCheckinAndCheckout(String JHLSH,String XM,
                                                             String SFZH,
                                                             String HLYGH,String LOCATIONIN,
                                                             String CHECKINTIME,
                                                             String LOCATIONOUT,
                                                             String CHECKOUTIME,String itemid);

    //是否需要离线签到
    Observable<OrderCheckInEntity> isCheckout(String checkid, String orderId);

    //获取待办代理规划列表
    Observable<List<OrderListEntity>> getMakedaiplan(String page, String rows);
    //获取已办代理规划列表
    Observable<List<OrderListEntity>> getMakeyiplan(String page, String rows);
    //获取代理规划详情
    Observable<OrderDetailsEntity> getServiceProjectDetails(String nursingNumber,String checkid);
    //验证服务时间和位置是否符合规定
    Observable<LocationEntity> validateDistance(String jhlsh,String location);

    //账户信息核检(保存医生执业记录)
   Observable<String> CADoctorRecord(String caverify,String caverifydesc,String file);

    /**
     * Takes the same location as validateDistance, after begintime and before sqh.
     */
    Observable<OrderCheckInEntity> makedingwei(String begintime, String location, String sqh);

}
