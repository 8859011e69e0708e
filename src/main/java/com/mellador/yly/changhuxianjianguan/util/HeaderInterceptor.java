/*
 * An OkHttp interceptor that reads the token from LoginUserInfoCache on every request, so a token
 * saved after the client is built is sent from the next call onward.
 */
package com.mellador.yly.changhuxianjianguan.util;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the saved login token with every request, as header "token", once there is one.
 */
public class HeaderInterceptor implements Interceptor {

    private final LoginUserInfoCache mLoginUserInfoCache;

    @Inject
    public HeaderInterceptor(LoginUserInfoCache loginUserInfoCache) {
        mLoginUserInfoCache = loginUserInfoCache;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = mLoginUserInfoCache.getToken();
        if (!TextUtils.isEmpty(token)) {
            // header() replaces any header of the same name; a null or empty token leaves the
            // request unchanged.
            request = request.newBuilder().header(LoginUserInfoCache.PREF_KEY_TOKEN, token).build();
        }
        return chain.proceed(request);
    }
}
