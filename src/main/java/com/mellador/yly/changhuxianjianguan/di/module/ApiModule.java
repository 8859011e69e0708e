/*
 * Turns one shared Retrofit into implementations of four network API interfaces by calling
 * Retrofit.create for each. The @Singleton marks ask the Dagger component to keep one instance of
 * each interface.
 */
package com.mellador.yly.changhuxianjianguan.di.module;

import com.lanrelio.yly.repository.network.api.ExampleAPI;
import com.lanrelio.yly.repository.network.api.LoginAPI;
import com.lanrelio.yly.repository.network.api.SocialCardAPI;
import com.lanrelio.yly.repository.network.api.WonderAPI;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class ApiModule {

    @Provides
    @Singleton
    LoginAPI provideLoginAPI(Retrofit retrofit) {
        // Retrofit.create returns a proxy whose calls use this Retrofit's base URL, HTTP client
        // and converters, so all four APIs share that configuration.
        return retrofit.create(LoginAPI.class);
    }

    @Provides
    @Singleton
    WonderAPI provideWonderAPI(Retrofit retrofit) {
        return retrofit.create(WonderAPI.class);
    }

    @Provides
    @Singleton
    ExampleAPI provideExampleAPI(Retrofit retrofit) {
        return retrofit.create(ExampleAPI.class);
    }

    @Provides
    @Singleton
    SocialCardAPI provideSocialCardAPI(Retrofit retrofit) {
        return retrofit.create(SocialCardAPI.class);
    }
}
