/*
 * Retrofit endpoints for logout, password change and login, each emitting the raw HTTP Response
 * with a String body for the caller to read.
 */
package com.lanrelio.yly.repository.network.api;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginAPI {
	@GET("A001/users/waiterLoginout.action")
	Observable<Response<String>> loginOut();
	
	@FormUrlEncoded
	@POST("A001/users/changePassword.action")
	Observable<Response<String>> changePassword(@Field("oldPsd")String oldPsd,
			@Field("newPsd")String newPsd);
	
	/**
	 * Eight values are posted as form fields, and Retrofit omits any field whose argument is null,
	 * so a null argument leaves that field out of the body.
	 */
	@FormUrlEncoded
	@POST("A001/users/waiterLogin.action")
	Observable<Response<String>> login(@Field("userName")String userName,
			@Field("password")String password,
			@Field("zjhm")String zjhm,
			@Field("mobile")String mobile,
			@Field("deviceId")String deviceId,
			@Field("devicetype")String devicetype,
			@Field("basesystem")String basesystem,
			@Field("systemtype")String systemtype
			);
}
