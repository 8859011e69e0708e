/*
 * Retrofit endpoints for paged lists, detail lookups, plan submission, check-in and check-out with
 * location, distance validation and offline back-filling. Every method returns an Observable of
 * the raw HTTP Response with a String body, so HTTP errors arrive as responses to inspect rather
 * than as stream errors. Several paths are shared: WaitMakePlan and AlreadyMakePlan each back both
 * a plain list and a zjhm search, and MakePlanSubmit is reached by a form POST and by a query GET.
 */
package com.lanrelio.yly.repository.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface WonderAPI {
	/**
	 * A paged list, with both paging values sent as query strings.
	 */
	@GET("A001/serve/ServeAction/findfinishList.action")
	Observable<Response<String>> getCompletedList(@Query("pageIndex")String pageIndex,
			@Query("pageSize")String pageSize);

	/**
	 * Looks up one record by jhlsh and checkinoutid; the Java parameter checkInoutid maps to the
	 * all-lowercase query name.
	 */
	@GET("A001/serve/ServeAction/findTOrderInfo.action")
	Observable<Response<String>> getServiceProjectDetails(@Query("jhlsh")String jhlsh,
			@Query("checkinoutid")String checkInoutid);
	
	/**
	 * Uses the same path as getSearch, without the zjhm filter.
	 */
	@GET("A001/serve/ServeAction/WaitMakePlan.action")
	Observable<Response<String>> getMakedaiplan(@Query("pageIndex")String pageIndex,
			@Query("pageSize")String pageSize);
	
	/**
	 * Uses the same path as getyiSearch, without the zjhm filter.
	 */
	@GET("A001/serve/ServeAction/AlreadyMakePlan.action")
	Observable<Response<String>> getMakeyiplan(@Query("pageIndex")String pageIndex,
			@Query("pageSize")String pageSize);

	/**
	 * Posts to the path that MakeplanAPI.getPlanOfCare reaches by GET, sending the values as form
	 * fields and adding eldername.
	 */
	@FormUrlEncoded
	@POST("A001/serve/ServeAction/findNCP.action")
	Observable<Response<String>> getPlanOfCare(@Field("pageIndex")String pageIndex,
			@Field("pageSize")String pageSize,
			@Field("eldername")String eldername);

	@GET("A001/serve/ServeAction/WaitMakePlan.action")
	Observable<Response<String>> getSearch(@Query("pageIndex")String pageIndex,
			@Query("pageSize")String pageSize,
			@Query("zjhm")String zjhm);
	
	/**
	 * A paged list with no filter beyond pageIndex and pageSize.
	 */
	@GET("A001/serve/ServeAction/MakePlanFWInfo.action")
	Observable<Response<String>> getServiceContentDetails(@Query("pageIndex")String pageIndex,
			@Query("pageSize")String pageSize);

	/**
	 * Sends sqh and data as form fields; data is passed as given, so the caller must serialise it
	 * to a string first.
	 */
	@FormUrlEncoded
	@POST("A001/serve/ServeAction/MakePlanSubmit.action")
	Observable<Response<String>> getTijiao(@Field("sqh")String sqh,
			@Field("data")String data);
	
	/**
	 * A paged list scoped to one sqh.
	 */
	@GET("A001/serve/ServeAction/AlreadyOrderPlan.action")
	Observable<Response<String>> getYiServiceContentDetails(@Query("pageIndex")String pageIndex,
			@Query("pageSize")String pageSize,@Query("sqh")String sqh);

	/**
	 * Sends location and sqh as query strings on a GET.
	 */
	@GET("A001/serve/ServeAction/MakePlanLocation.action")
	Observable<Response<String>> getqiandao(@Query("location")String location,
			@Query("sqh")String sqh);

	@GET("A001/serve/ServeAction/AlreadyMakePlan.action")
	Observable<Response<String>> getyiSearch(@Query("pageIndex")String pageIndex,
			@Query("pageSize")String pageSize,
			@Query("zjhm")String zjhm);
	

	//判断是否离线登记
	@GET("A001/serve/Ischeckout.action")
	Observable<Response<String>> isCheckout(@Query("checkid")String checkid,
			@Query("jhlsh")String jhlsh);
	
	/**
	 * Uses the same path as getTijiao, but as a GET with begintime, location and sqh in the query
	 * string.
	 */
	@GET("A001/serve/ServeAction/MakePlanSubmit.action")
	Observable<Response<String>> makedingwei(@Query("begintime")String begintime,
			@Query("location")String location,
			@Query("sqh")String sqh);
	
	//是否服务信息
	@GET("A001/serve/setService.action")
	Observable<Response<String>> setService(@Query("checkid")String checkid,
			@Query("itemid")String itemid,
			@Query("isfw")String isfw);
	
	/**
	 * A form POST of jhlsh and location; the reply comes back raw for the caller to interpret.
	 */
	@FormUrlEncoded
	@POST("A001/serve/validateDistance.action")
	Observable<Response<String>> validateDistance(@Field("jhlsh")String jhlsh,
			@Field("location")String location);

	/**
	 * Every value goes in the query string, and Retrofit drops any parameter whose argument is
	 * null from the URL.
	 */
	@GET("A001/serve/checkInNew.action")
	Observable<Response<String>> signIn (
			@Query("hljhlsh")String hljhlsh,	//int	 	否	护理计划流水号
			@Query("locationin")String locationin,	//string 	否	上门位置
			@Query("Isoffline")String Isoffline,//int	 	否	是否离线补录 1是 0否
			@Query("begintime")String begintime,	//string	 	否	补录时的服务时间
			@Query("caverify")String caverify
	);

	@GET("A001/serve/checkoutNew.action")
	Observable<Response<String>> signOut (
			@Query("checkid")String checkid,//int	 	否	服务记录流水号
			@Query("endtime")String endtime,//string	 	否	登记离开时间
			@Query("locationout")String locationout,//string	 	否	离开底位置
			@Query("xj")String xj,//string	 	否	血压
			@Query("zlxj")String zlxj,//string	 	否	脉搏
			@Query("itemid")String itemid,	//int	 	是	登记项目流水号
			@Query("Isoffline")String Isoffline,	//int	 	是	是否离线补录 1是 0否
			@Query("jhlsh")String jhlsh//int 	是	护理计划流水号
	);


	/**
	 * file is sent as a url-encoded text field, so any file content must already be encoded as a
	 * string.
	 */
	@FormUrlEncoded
	@POST("A001/serve/CADoctorRecord.action")
	Observable<Response<String>> CADoctorRecord(@Field("caverify")String caverify,
			@Field("caverifydesc")String caverifydesc,
			@Field("file")String file);

	/**
	 * 补录接口
	 * @param jhlsh      int	是	护理计划流水号
	 * @param xm	string	是	护士名字（可空不传）
	 * @param sfzh	string	是	护士身份证（不为空）
	 * @param hlygh	string	是	护士工号（不为空）
	 * @param locationin	string	是	请求时的当前位置-->nfc中
	 * @param checkintime	string	是	进入时间-->nfc中
	 * @param locationout	string	是	离开时的当前位置-->nfc中
	 * @param checkouttime	string	是	离开时的当前日期-->nfc中
	 * @param itemid	string	是	项目流水号-->nfc中
	 */
	@GET("A001/users/offlineCheckinAndCheckout.action")
	Observable<Response<String>> offlineCheckinAndCheckout(@Query("JHLSH")String jhlsh,
			@Query("XM")String xm,
			@Query("SFZH")String sfzh,
			@Query("HLYGH")String hlygh,
			@Query("LOCATIONIN")String locationin,
			@Query("CHECKINTIME")String checkintime,
			@Query("LOCATIONOUT")String locationout,
			@Query("CHECKOUTTIME")String checkouttime,
			@Query("itemid")String itemid);





}
