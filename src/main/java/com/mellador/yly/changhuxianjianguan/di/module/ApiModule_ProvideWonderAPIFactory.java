/*
 * Supplies WonderAPI to the Dagger graph by passing a Retrofit from its provider to
 * ApiModule.provideWonderAPI on every get call. A null result is rejected before it is returned,
 * and nothing is cached here.
 */
package com.mellador.yly.changhuxianjianguan.di.module;

import com.lanrelio.yly.repository.network.api.WonderAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWonderAPIFactory implements Factory<WonderAPI> {

    private final ApiModule module;
    /**
     * The provider is stored instead of a Retrofit, so whether each get call sees the same
     * Retrofit depends on how that provider is scoped.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideWonderAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public WonderAPI get() {
        return Preconditions.checkNotNull(module.provideWonderAPI(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WonderAPI> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideWonderAPIFactory(module, retrofitProvider);
    }
}
