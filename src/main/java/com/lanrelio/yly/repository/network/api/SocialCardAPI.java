/*
 * Retrofit endpoints for a paged list filtered by zjhm and for an upload, each emitting the raw
 * HTTP Response with a String body.
 */
package com.lanrelio.yly.repository.network.api;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface SocialCardAPI {
	@GET("A001/serve/ServeAction/SBKPhotoList.action")
	Observable<Response<String>> getCardList(@Query("pageIndex")String pageIndex,
			@Query("pageSize")String pageSize,
			@Query("zjhm")String zjhm);
	
	/**
	 * The body is sent exactly as the caller built it, so its media type and any multipart layout
	 * are set there.
	 */
	@POST("A001/serve/ServeAction/SBKPhotoUp.action")
	Observable<Response<String>> commitPicture(@Body RequestBody body);
}
