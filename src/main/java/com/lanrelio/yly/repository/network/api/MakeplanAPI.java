/*
 * One Retrofit GET endpoint that fetches a page, with pageIndex and pageSize sent as query
 * strings.
 */
package com.lanrelio.yly.repository.network.api;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface MakeplanAPI {
	@GET("A001/serve/ServeAction/findNCP.action")
	Observable<Response<String>> getPlanOfCare(@Query("pageIndex")String pageIndex,
			@Query("pageSize")String pageSize);
	

}
