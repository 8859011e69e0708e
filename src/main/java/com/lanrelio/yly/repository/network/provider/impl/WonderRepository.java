/*
 * Implements IWonderRepository by forwarding each call's string arguments unchanged to the
 * injected WonderAPI and composing the returned Observable with a transformer from the injected
 * ResponseCompose. Each method passes that transformer a Converter, which pulls the payload out of
 * a typed response such as OrderListResponse, OrderDetailResponse, OrderCheckInResponse or
 * LocationResponse, along with that response's class. Methods that return lists replace a null
 * payload with an empty list, while methods that return a single entity pass getResponse() through
 * as it is. CADoctorRecord differs: it uses the static ResponseCompose.handleResponse and emits a
 * status string. The class holds no state besides the two collaborators set in the constructor, so
 * its methods can be called in any order.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.WonderAPI;
import com.lanrelio.yly.repository.network.entity.LocationEntity;
import com.lanrelio.yly.repository.network.entity.OrderCheckInEntity;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;
import com.lanrelio.yly.repository.network.provider.IWonderRepository;
import com.lanrelio.yly.repository.network.response.LocationResponse;
import com.lanrelio.yly.repository.network.response.OrderCheckInResponse;
import com.lanrelio.yly.repository.network.response.OrderDetailResponse;
import com.lanrelio.yly.repository.network.response.OrderListResponse;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class WonderRepository implements IWonderRepository {

    /**
     * Source of the raw request Observables; every method calls exactly one method here and passes
     * its own arguments in the same order it received them.
     */
    private WonderAPI mAPI;

    /**
     * Supplies handleResponseNew, the transformer used by every method except CADoctorRecord,
     * which calls the static handleResponse instead.
     */
    private ResponseCompose mResponseCompose;

    /**
     * Called through injection by WonderRepository_Factory; both arguments are stored without null
     * checks, so a null collaborator surfaces only as a NullPointerException on the first method
     * call.
     */
    @Inject
    public WonderRepository(WonderAPI api, ResponseCompose responseCompose) {
        this.mAPI = api;
        this.mResponseCompose = responseCompose;
    }

    /**
     * 快速照护计划列表查询
     * @param pageIndex
     * @param pageSize
     * @param eldername
     * @return
     */
    @Override
    public Observable<List<OrderListEntity>> getPlanOfCare(String pageIndex, String pageSize, String eldername) {
        // pageIndex, pageSize and eldername stay strings and go through unparsed; this method does
        // no paging arithmetic or validation of its own.
        return mAPI.getPlanOfCare(pageIndex, pageSize, eldername)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderListResponse, List<OrderListEntity>>() {
                    @Override
                    public List<OrderListEntity> convert(OrderListResponse value) {
                        List<OrderListEntity> responseValue = value.getResponse();
                        // A null list from getResponse() becomes Collections.emptyList(), so
                        // subscribers never see null: a response with a null payload yields size
                        // 0, and calling add on that list throws UnsupportedOperationException.
                        if(responseValue == null){
                            responseValue = Collections.emptyList();
                        }
                        return responseValue;
                    }
                }, OrderListResponse.class));
    }

    /**
     * 已完成订单列表查询
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @Override
    public Observable<List<OrderListEntity>> getCompletedList(String pageIndex, String pageSize) {
        // Same conversion as getPlanOfCare, including the null-to-empty rule, but it takes no name
        // argument and calls a different API method.
        return mAPI.getCompletedList(pageIndex, pageSize)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderListResponse, List<OrderListEntity>>() {
                    @Override
                    public List<OrderListEntity> convert(OrderListResponse value) {
                        List<OrderListEntity> responseValue = value.getResponse();
                        if(responseValue == null){
                            responseValue = Collections.emptyList();
                        }
                        return responseValue;
                    }
                }, OrderListResponse.class));
    }

    /**
     * 快速照护计划详情查询
     * @param nursingNumber
     * @param checkid
     * @return
     */
    @Override
    public Observable<OrderDetailsEntity> getServiceProjectDetails(String nursingNumber, String checkid) {
        // The detail payload is returned as is; unlike the list methods there is no null
        // substitution, so a null getResponse() reaches handleResponseNew unchanged.
        return mAPI.getServiceProjectDetails(nursingNumber, checkid)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderDetailResponse, OrderDetailsEntity>() {
                    @Override
                    public OrderDetailsEntity convert(OrderDetailResponse value) {
                        return value.getResponse();
                    }
                }, OrderDetailResponse.class));
    }

    /**
     * 签到接口
     * @param hljhlsh
     * @param locationin
     * @param Isoffline
     * @param begintime
     * @param caverify
     * @return
     */
    @Override
    public Observable<OrderCheckInEntity> signIn(String hljhlsh, String locationin, String Isoffline, String begintime, String caverify) {
        // All five check-in values, Isoffline and caverify included, are forwarded positionally;
        // swapping two of these same-typed String arguments would still compile but would send the
        // wrong fields.
        return mAPI.signIn(hljhlsh, locationin, Isoffline, begintime, caverify)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderCheckInResponse, OrderCheckInEntity>() {
                    @Override
                    public OrderCheckInEntity convert(OrderCheckInResponse value) {
                        return value.getResponse();
                    }
                }, OrderCheckInResponse.class));
    }

    /**
     * 签退接口
     * @param checkid
     * @param endtime
     * @param locationout
     * @param serviceStatus
     * @param serviceQuality
     * @param itemid
     * @param Isoffline
     * @param jhlsh
     * @return
     */
    @Override
    public Observable<OrderCheckInEntity> signOut(String checkid, String endtime, String locationout, String serviceStatus, String serviceQuality, String itemid, String Isoffline, String jhlsh) {
        // Eight String parameters are forwarded positionally, so their order must match
        // WonderAPI.signOut exactly, because the compiler cannot catch a swap between them.
        return mAPI.signOut(checkid, endtime, locationout, serviceStatus, serviceQuality, itemid, Isoffline, jhlsh)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderCheckInResponse, OrderCheckInEntity>() {
                    @Override
                    public OrderCheckInEntity convert(OrderCheckInResponse value) {
                        return value.getResponse();
                    }
                }, OrderCheckInResponse.class));
    }

    /**
     * 校验是否签退
     * @return
     */
    @Override
    public Observable<OrderCheckInEntity> isCheckout(String checkid, String orderId) {
        // Shares OrderCheckInResponse and OrderCheckInEntity with signIn and signOut, so callers
        // read this result from the same entity type.
        return mAPI.isCheckout(checkid, orderId)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderCheckInResponse, OrderCheckInEntity>() {
                    @Override
                    public OrderCheckInEntity convert(OrderCheckInResponse value) {
                        return value.getResponse();
                    }
                }, OrderCheckInResponse.class));
    }

    /**
     * 未签照护计划列表查询
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @Override
    public Observable<List<OrderListEntity>> getMakedaiplan(String pageIndex, String pageSize) {
        // List query with the same null-to-empty rule as getPlanOfCare, taking only the two paging
        // strings.
        return mAPI.getMakedaiplan(pageIndex, pageSize)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderListResponse, List<OrderListEntity>>() {
                    @Override
                    public List<OrderListEntity> convert(OrderListResponse value) {
                        List<OrderListEntity> responseValue = value.getResponse();
                        if(responseValue == null){
                            responseValue = Collections.emptyList();
                        }
                        return responseValue;
                    }
                }, OrderListResponse.class));
    }

    /**
     * 服务内容
     */
    @Override
    public Observable<OrderDetailsEntity> getServiceContentDetails(String pageIndex, String pageSize) {
        // Although it takes paging arguments, it returns a single OrderDetailsEntity rather than a
        // list, and no null substitution applies.
        return mAPI.getServiceContentDetails(pageIndex, pageSize)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderDetailResponse, OrderDetailsEntity>() {
                    @Override
                    public OrderDetailsEntity convert(OrderDetailResponse value) {
                        return value.getResponse();
                    }
                }, OrderDetailResponse.class));
    }


    /**
     * 服务内容
     */
    @Override
    public Observable<OrderDetailsEntity> getYiServiceContentDetails(String pageIndex, String pageSize, String sqh) {
        // Like getServiceContentDetails, with sqh forwarded as the third argument.
        return mAPI.getYiServiceContentDetails(pageIndex, pageSize, sqh)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderDetailResponse, OrderDetailsEntity>() {
                    @Override
                    public OrderDetailsEntity convert(OrderDetailResponse value) {
                        return value.getResponse();
                    }
                }, OrderDetailResponse.class));
    }

    /**
     * 提交数据
     */
    @Override
    public Observable<OrderDetailsEntity> getTijiao(String sqh, String data) {
        // data is forwarded as one string; no encoding or formatting happens here, so the caller
        // must already have it in the form the API expects.
        return mAPI.getTijiao(sqh, data)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderDetailResponse, OrderDetailsEntity>() {
                    @Override
                    public OrderDetailsEntity convert(OrderDetailResponse value) {
                        return value.getResponse();
                    }
                }, OrderDetailResponse.class));
    }


    /**
     * 签到
     */
    @Override
    public Observable<OrderDetailsEntity> getqiandao(String location, String sqh) {
        // Maps OrderDetailResponse to OrderDetailsEntity, whereas signIn maps OrderCheckInResponse
        // to OrderCheckInEntity, so callers of this method receive the detail type.
        return mAPI.getqiandao(location, sqh)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderDetailResponse, OrderDetailsEntity>() {
                    @Override
                    public OrderDetailsEntity convert(OrderDetailResponse value) {
                        return value.getResponse();
                    }
                }, OrderDetailResponse.class));
    }

    /**
     定位
     **/
    @Override
    public Observable<OrderCheckInEntity> makedingwei(String begintime, String location, String sqh) {
        // Arguments reach the API in the order declared here, begintime, location, sqh, and the
        // payload comes back as an OrderCheckInEntity.
        return mAPI.makedingwei(begintime, location, sqh)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderCheckInResponse, OrderCheckInEntity>() {
                    @Override
                    public OrderCheckInEntity convert(OrderCheckInResponse value) {
                        return value.getResponse();
                    }
                }, OrderCheckInResponse.class));

    }


    /**
     * 已签服务信息查询
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @Override
    public Observable<List<OrderListEntity>> getMakeyiplan(String pageIndex, String pageSize) {
        // List query with the same shape and null-to-empty rule as getMakedaiplan; only the API
        // method differs.
        return mAPI.getMakeyiplan(pageIndex, pageSize)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderListResponse, List<OrderListEntity>>() {
                    @Override
                    public List<OrderListEntity> convert(OrderListResponse value) {
                        List<OrderListEntity> responseValue = value.getResponse();
                        if(responseValue == null){
                            responseValue = Collections.emptyList();
                        }
                        return responseValue;
                    }
                }, OrderListResponse.class));
    }


    /**
     * 未签查询服务信息查询
     * @return
     */
    @Override
    public Observable<List<OrderListEntity>> getSearch(String pageIndex, String pageSize, String zjhm) {
        // zjhm is forwarded after the two paging values; a null result list becomes an empty list,
        // as in the other list methods.
        return mAPI.getSearch(pageIndex, pageSize, zjhm)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderListResponse, List<OrderListEntity>>() {
                    @Override
                    public List<OrderListEntity> convert(OrderListResponse value) {
                        List<OrderListEntity> responseValue = value.getResponse();
                        if(responseValue == null){
                            responseValue = Collections.emptyList();
                        }
                        return responseValue;
                    }
                }, OrderListResponse.class));
    }

    /**
     * 已签查询服务信息查询
     * @return
     */
    @Override
    public Observable<List<OrderListEntity>> getyiSearch(String pageIndex, String pageSize, String zjhm) {
        // Same shape as getSearch, with the same argument order and null handling, but it calls a
        // different API method.
        return mAPI.getyiSearch(pageIndex, pageSize, zjhm)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderListResponse, List<OrderListEntity>>() {
                    @Override
                    public List<OrderListEntity> convert(OrderListResponse value) {
                        List<OrderListEntity> responseValue = value.getResponse();
                        if(responseValue == null){
                            responseValue = Collections.emptyList();
                        }
                        return responseValue;
                    }
                }, OrderListResponse.class));
    }



    /**
     * 设置服务项勾选状态
     * @return
     */

    @Override
    public Observable<OrderDetailsEntity> setService(String checkid, String itemid, String isCheck) {
        // isCheck stays a String and is passed without conversion, so whatever value the caller
        // supplies is exactly what the API receives.
        return mAPI.setService(checkid, itemid, isCheck)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderDetailResponse, OrderDetailsEntity>() {
                    @Override
                    public OrderDetailsEntity convert(OrderDetailResponse value) {
                        return value.getResponse();
                    }
                }, OrderDetailResponse.class));
    }


    /**
     * 离线签到签退
     **/

    @Override
    public Observable<OrderCheckInEntity> offlineCheckinAndCheckout(String JHLSH, String XM, String SFZH, String HLYGH, String LOCATIONIN, String CHECKINTIME, String LOCATIONOUT, String CHECKOUTIME, String itemid) {
        // Nine values, covering both check-in and check-out data, go out in one call; their
        // positional order must match WonderAPI.offlineCheckinAndCheckout.
        return mAPI.offlineCheckinAndCheckout(JHLSH, XM, SFZH, HLYGH, LOCATIONIN, CHECKINTIME, LOCATIONOUT, CHECKOUTIME, itemid)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<OrderCheckInResponse, OrderCheckInEntity>() {
                    @Override
                    public OrderCheckInEntity convert(OrderCheckInResponse value) {
                        return value.getResponse();
                    }
                }, OrderCheckInResponse.class));

    }

    /**
     * ca日志
     *
     * @param caverify
     * @param caverifydesc
     * @param file
     * @return
     */
    @Override
    public Observable<String> CADoctorRecord(String caverify, String caverifydesc, String file) {
        // This is the only method using the static ResponseCompose.handleResponse with
        // BaseSimpleResponse, and the emitted value is getStatus(), a String, rather than an
        // entity.
        return mAPI.CADoctorRecord(caverify, caverifydesc, file)
                .compose(ResponseCompose.handleResponse(new ResponseCompose.Converter<BaseSimpleResponse, String>() {
                    @Override
                    public String convert(BaseSimpleResponse value) {
                        return value.getStatus();
                    }
                }, BaseSimpleResponse.class));
    }

    /**
     * Maps LocationResponse to its LocationEntity payload as is; jhlsh and location pass through
     * unchanged and have no null substitution.
     */
    @Override
    public Observable<LocationEntity> validateDistance(String jhlsh, String location) {
        return mAPI.validateDistance(jhlsh, location)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<LocationResponse, LocationEntity>() {
                    @Override
                    public LocationEntity convert(LocationResponse value) {
                        return value.getResponse();
                    }
                }, LocationResponse.class));
    }

}
