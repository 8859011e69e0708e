/*
 * Builds the Retrofit that the ApiModule factories consume. Each get call takes a
 * HeaderInterceptor from its provider and passes it to ApplicationModule.provideRetrofit. A
 * HeaderInterceptor binding must therefore be resolvable before any API interface can be built.
 */
package com.mellador.yly.changhuxianjianguan.di.module;

import com.mellador.yly.changhuxianjianguan.util.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {

    private final ApplicationModule module;
    private final Provider<HeaderInterceptor> headerInterceptorProvider;

    public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module,
            Provider<HeaderInterceptor> headerInterceptorProvider) {
        assert module != null;
        this.module = module;
        assert headerInterceptorProvider != null;
        this.headerInterceptorProvider = headerInterceptorProvider;
    }

    @Override
    public Retrofit get() {
        // No Retrofit is cached here, so each call asks the module again and pulls the interceptor
        // again.
        return Preconditions.checkNotNull(module.provideRetrofit(headerInterceptorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(ApplicationModule module,
            Provider<HeaderInterceptor> headerInterceptorProvider) {
        return new ApplicationModule_ProvideRetrofitFactory(module, headerInterceptorProvider);
    }
}
