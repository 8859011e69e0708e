/*
 * Retrofit interface of sample endpoints, each returning an RxJava Observable that emits the whole
 * HTTP Response with a raw String body, so callers check the status and parse the text themselves.
 * The paths are relative and are joined to the Retrofit base URL.
 */
package com.lanrelio.yly.repository.network.api;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

public interface ExampleAPI {

    /**
     * All three paging values go in the URL query string, so pageSize and pageIndex must already
     * be formatted as text.
     */
    @GET("api/jgyl/hlz/hlz005/appMy/appSelectMyFwgdByZt")
    Observable<Response<String>> getExampleList(@Query("rq") String rq, @Query("pageSize") String pageSize, @Query("pageIndex") String pageIndex);

    @GET("api/jgyl/hlz/hlz005/appPrivateCenter/getCurrentGz")
    Observable<Response<String>> getExample();


    /**
     * The credentials are sent as url-encoded form fields in the POST body.
     */
    @FormUrlEncoded
    @POST("api/jgyl/hlz/hlz005/appLogin/appLogin")
    Observable<Response<String>> postExample(@Field("username") String username, @Field("password") String password);


    @FormUrlEncoded
    @POST("rest/zhf/hlorderInfoAction!queryAssessList.action")
    Observable<Response<String>> postExampleList(@Field("instid") String instid, @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);


    /**
     * newPass goes as a form field in the body, not in the URL.
     */
    @FormUrlEncoded
    @PUT("api/jgyl/hlz/hlz005/appLogin/AppUpdatePass")
    Observable<Response<String>> putExampleString(@Field("newPass") String newPass);


    /**
     * The caller builds the RequestBody, including its media type, and Retrofit sends it
     * unchanged.
     */
    @PUT("api/jgyl/hlz/hlz005/appFwgdList/fwgdZxjld")
    Observable<Response<String>> putExampleBody(@Body RequestBody body);



}
