/*
 * Turns Retrofit string responses into typed results on an RxJava stream. Each emitted Response is
 * flatMapped through createData. createData rejects known HTTP error codes, drops empty-string
 * top-level JSON fields and parses the rest with Gson into the caller's BaseResponse subclass. It
 * then checks the body's status and hands the body to a Converter. Work is subscribed on the io
 * scheduler and delivered on the Android main thread. The injected Context sits in a static field
 * shared by the instance and static entry points, and it is used only to broadcast a forced logout
 * on status "999".
 */
package com.lanrelio.yly.repository.network.util;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanrelio.yly.repository.network.response.base.BaseResponse;
import com.lanrelio.yly.util.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ResponseCompose {

    /**
     * These status strings are compared with the body's status, and an empty status is treated as
     * RESPONSE_CODE_SUCCESS.
     */
    public static final String RESPONSE_CODE_SUCCESS = "1";
    public static final String RESPONSE_CODE_FAILED = "0";
    public static final String RESPONSE_CODE_SERVER_EXCEPTION = "-1";
    public static final String RESPONSE_CODE_AUTHORIZE_FAIL = "999"; // 认证失误异常
    /**
     * Action of the broadcast sent when a body carries status "999".
     */
    public static final String INTENT_ACTION_FORCE_LOGOUT = "com.wanda.xyydepartment.forcelogout";
    /**
     * One Gson instance is reused for every parse.
     */
    private static Gson mGson = new Gson();
    /**
     * The field is static, so the Context from the most recently constructed instance is the one
     * used. It stays null until an instance is built, and while it is null no logout broadcast is
     * sent.
     */
    private static Context mContext;

    @Inject
    public ResponseCompose(Context context) {
        mContext = context;
    }

    /**
     * Returns a transformer for compose(). Each Response becomes one converted value or one error,
     * subscribed on io and observed on the main thread.
     */
    public <T extends BaseResponse, R> Observable.Transformer<Response<String>, R> handleResponseNew(@NonNull final Converter<T, R> converter, final Class<T> tClass) {
        return new Observable.Transformer<Response<String>, R>() {
            @Override
            public Observable<R> call(Observable<Response<String>> tObservable) {
                return tObservable.flatMap(new Func1<Response<String>, Observable<R>>() {
                    @Override
                    public Observable<R> call(Response<String> t) {
                        return createData(t, converter,tClass);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    /**
     * 接口响应体适配器
     *
     * @param converter 数据类型转换
     * @param <T>       目标类型
     * @return 网络异常，数据转换异常自动分发到观察者中
     */
    @Deprecated
    public static <T extends BaseResponse, R> Observable.Transformer<Response<String>, R> handleResponse(@NonNull final Converter<T, R> converter, final Class<T> tClass) {
        // Runs the same pipeline as handleResponseNew without needing an instance, but it still
        // reads the static Context set by a constructor.
        return new Observable.Transformer<Response<String>, R>() {
            @Override
            public Observable<R> call(Observable<Response<String>> tObservable) {
                return tObservable.flatMap(new Func1<Response<String>, Observable<R>>() {
                    @Override
                    public Observable<R> call(Response<String> t) {
                        return createData(t, converter, tClass);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * @param response    接口响应体
     * @param converter   数据类型转换
     * @param tClass      目标类类型
     * @param <T>         目标类型
     * @return 一个序列
     */
    private static <T extends BaseResponse, R> Observable<R> createData(final Response<String> response, final Converter<T, R> converter, final Class<T> tClass) {
         // Emits at most once: either onNext followed by onCompleted, or a single onError.
         return Observable.create(new Observable.OnSubscribe<R>() {
             @Override
             public void call(Subscriber<? super R> subscriber) {
                 // 网络异常
                 MyException exception = null;
                try {
                    // Only these HTTP codes fail before parsing; any other code, e.g. 502, goes on
                    // to body parsing.
                    switch (response.code()) {
                        case 400:
                            exception = new MyException(response.code(), "参数不符合 API 的要求、或者数据格式验证没有通过");
                            break;
                        case 401:
                            exception = new MyException(response.code(), "认证失败");
                            break;
                        case 403:
                            exception = new MyException(response.code(), "权限不足");
                            break;
                        case 404:
                            exception = new MyException(response.code(), "接口地址错误！");
                            break;
                        case 500:
                            exception = new MyException(response.code(), "连接超时，请稍候重试！");
                            break;
                        default:
                            break;
                    }

                    if (exception != null) {
                        subscriber.onError(exception); // we have a mistake
                        return;
                    }

                    // 解析数据
                    T body = null;
                    String responseBody = response.body();
                    Logger.d("ResponseCompose", responseBody);
                    try {
                        // 初步改变一下json的数据，把空 字符串或者空值的字段直接remove掉
                        JSONObject obj = new JSONObject(responseBody);
                        Iterator<String> keys = obj.keys();

                        // Keys are collected first and removed after the loop, so the object is
                        // not changed while its keys iterator is in use.
                        List<String> removeKeys = new ArrayList<>(1);

                        // if the value is empty object or empty string, then add the
                        // the key to remove list
                        while(keys.hasNext()) {
                            String key = keys.next();
                            // A value whose string form is empty, e.g. "message": "", is dropped,
                            // so Gson leaves that field at its default instead of an empty string.
                            if(obj.get(key) == null || TextUtils.isEmpty(obj.getString(key))) {
                               removeKeys.add(key);
                            }
                        }

                        // now remove them
                        for (String key : removeKeys) {
                            obj.remove(key);
                        }
                        // The cleaned JSON is parsed into tClass. A Gson failure is not a
                        // JSONException, so it lands in the outer catch.
                        body = mGson.fromJson(obj.toString(), tClass);

                    } catch (JSONException jsonException) {
                        // When the body is unparseable, body stays null, the status checks are
                        // skipped and this error is emitted below with the HTTP code.
                        exception = new MyException(response.code(), "数据有误，请重试！");
                    }

                    /**
                     * 判断json数据的status字段，了解流程，异常是的状态码status
                     * <li>0 异常</li>
                     * <li>1 成功</li>
                     * <li>-1 服务器异常</li>
                     * <li>999 认证失败</li>
                     */
                    if (body != null) {
                        String errorCode = body.getStatus();
                        String errorMsg = body.getMessage();
                        body.getIsEnd();
                        // The default text only matters for the exceptions built below.
                        if (TextUtils.isEmpty(errorMsg)) {
                            errorMsg = "出错啦，请稍候重试！";
                        }

                        // A missing or empty status counts as success, so such a body reaches the
                        // converter.
                        if(TextUtils.isEmpty(errorCode)) {
                            errorCode = RESPONSE_CODE_SUCCESS;
                        }

                        // Status "999" broadcasts a forced logout when a Context is set, then
                        // fails with code 999.
                        if (RESPONSE_CODE_AUTHORIZE_FAIL.equals(errorCode)) {
                            if (mContext != null) {
                                Intent intent = new Intent(INTENT_ACTION_FORCE_LOGOUT);
                                mContext.sendBroadcast(intent);
                            }

                            exception = new MyException(Integer.valueOf(RESPONSE_CODE_AUTHORIZE_FAIL), errorMsg);
                        } else if (RESPONSE_CODE_FAILED.equals(errorCode)
                                 ||
                                "2".equals(errorCode)
                                 ||
                                RESPONSE_CODE_SERVER_EXCEPTION.equals(errorCode)) {

                            // "0", "2" and "-1" keep their own value.
                            errorCode =
                                    (RESPONSE_CODE_FAILED.equals(errorCode) || RESPONSE_CODE_SERVER_EXCEPTION.equals(errorCode))
                                    ||
                                    errorCode.equals("2")
                                    ? errorCode : response.code() + "";

                            // In this branch the ternary always keeps the body's status, so "-1"
                            // fails with code -1. Any status not listed, such as "1" or "3", is
                            // not an error.
                            exception = new MyException(Integer.valueOf(errorCode), errorMsg);
                        }
                    }

                    if (exception != null) {
                        subscriber.onError(exception);
                        return;
                    }
                    // The converter is checked only after parsing, so a null converter still goes
                    // through the HTTP and status checks first.
                    if (converter == null)
                        subscriber.onError(new Throwable("the Converter can not be null"));
                    else {

                        R afterConvert = converter.convert(body);
                        subscriber.onNext(afterConvert);
                        subscriber.onCompleted();
                    }
                } catch (Exception e) {
                    // Any other exception, including ones thrown by Gson or the converter, is
                    // delivered as onError instead of escaping the subscriber.
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * 数据类型转换
     * 比如将json数据转换为对象模型
     * 方法里面可以做预处理也有子线程
     */
    public interface Converter<T extends BaseResponse, R> {
        /**
         * Called in createData only after the HTTP and status checks pass; its return value is
         * what subscribers receive.
         */
        R convert(@NonNull T response);
    }
}
