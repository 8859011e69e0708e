/*
 * Dagger module that creates the app-wide singletons from the Application passed in. Retrofit gets
 * an OkHttp client carrying HeaderInterceptor, the base URL from Constants, a scalars converter
 * and an RxJava call adapter. The other providers wrap the application's private preferences, the
 * default Realm and a ResponseCompose built on the application.
 */
package com.mellador.yly.changhuxianjianguan.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.mellador.yly.changhuxianjianguan.Constants;
import com.mellador.yly.changhuxianjianguan.util.HeaderInterceptor;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import dagger.Provides;

import io.realm.Realm;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The global objects: the application, its preferences, Realm, Retrofit and ResponseCompose.
 */
@dagger.Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPref() {
        // Opens the private preferences file "hlz"; with Singleton, every injection shares this
        // one instance.
        return mApplication.getSharedPreferences("hlz", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    Realm provideRealm() {
        // Realm.getDefaultInstance throws unless Realm.init has run, which HLZApplication.onCreate
        // does before it builds the component.
        return Realm.getDefaultInstance();
    }

    /**
     * The APIs return the reply as text, which ResponseCompose parses.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(HeaderInterceptor headerInterceptor) {
        // Every request passes through HeaderInterceptor before it is sent.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(headerInterceptor).build();
        // Retrofit rejects a base URL that does not end in "/", which Constants' default keeps.
        return new Retrofit.Builder()
                .baseUrl(Constants.getBaseUrl())
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ResponseCompose provideResponseCompose() {
        return new ResponseCompose(mApplication);
    }
}
