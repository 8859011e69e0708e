/*
 * Supplies LoginAPI to the Dagger graph by asking the Retrofit provider for an instance on each
 * get call and passing it to ApiModule.provideLoginAPI. The module and provider are fixed at
 * construction and are the only state the factory holds.
 */
package com.mellador.yly.changhuxianjianguan.di.module;

import com.lanrelio.yly.repository.network.api.LoginAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLoginAPIFactory implements Factory<LoginAPI> {

    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideLoginAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LoginAPI get() {
        // checkNotNull throws a NullPointerException with the given message if provideLoginAPI
        // returns null, so a null never reaches an injection site.
        return Preconditions.checkNotNull(module.provideLoginAPI(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginAPI> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideLoginAPIFactory(module, retrofitProvider);
    }
}
