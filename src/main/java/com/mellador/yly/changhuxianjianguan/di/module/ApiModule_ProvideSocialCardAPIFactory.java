/*
 * Supplies SocialCardAPI to the Dagger graph. Each get call fetches a Retrofit from the stored
 * provider and hands it to ApiModule.provideSocialCardAPI, then checks the result for null.
 * Construction only records the module and provider.
 */
package com.mellador.yly.changhuxianjianguan.di.module;

import com.lanrelio.yly.repository.network.api.SocialCardAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSocialCardAPIFactory implements Factory<SocialCardAPI> {

    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideSocialCardAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SocialCardAPI get() {
        return Preconditions.checkNotNull(module.provideSocialCardAPI(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call returns a new factory, and two factories built this way share nothing but the
     * module and provider passed in.
     */
    public static Factory<SocialCardAPI> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideSocialCardAPIFactory(module, retrofitProvider);
    }
}
