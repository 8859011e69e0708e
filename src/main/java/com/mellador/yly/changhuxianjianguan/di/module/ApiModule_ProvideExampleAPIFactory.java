/*
 * Supplies ExampleAPI to the Dagger graph. Each get call pulls a Retrofit from its provider and
 * passes it to ApiModule.provideExampleAPI. The factory itself keeps no instance between calls, so
 * the @Singleton reuse must come from the wrapper the component puts around it.
 */
package com.mellador.yly.changhuxianjianguan.di.module;

import com.lanrelio.yly.repository.network.api.ExampleAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideExampleAPIFactory implements Factory<ExampleAPI> {

    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideExampleAPIFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        // These asserts run only when the JVM enables assertions, so otherwise a null argument
        // shows up later as a NullPointerException inside get.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ExampleAPI get() {
        // Retrofit is fetched here rather than in the constructor, so building the factory does
        // not build a Retrofit.
        return Preconditions.checkNotNull(module.provideExampleAPI(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExampleAPI> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideExampleAPIFactory(module, retrofitProvider);
    }
}
