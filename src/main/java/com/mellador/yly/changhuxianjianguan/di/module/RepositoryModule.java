/*
 * Exposes each concrete repository under its interface, so consumers depend on ILoginRepository
 * and the like rather than on the implementation classes. Each provides method receives an object
 * the graph builds for it and returns that object unchanged. This needs a binding for
 * LoginRepository, WonderRepository, ExampleRepository and SocialCardRepository to exist elsewhere
 * in the graph.
 */
package com.mellador.yly.changhuxianjianguan.di.module;

import com.mellador.yly.changhuxianjianguan.di.DaggerStatus;
import com.lanrelio.yly.repository.network.provider.IExampleRepository;
import com.lanrelio.yly.repository.network.provider.ILoginRepository;
import com.lanrelio.yly.repository.network.provider.ISocialCardRepository;
import com.lanrelio.yly.repository.network.provider.IWonderRepository;
import com.lanrelio.yly.repository.network.provider.impl.ExampleRepository;
import com.lanrelio.yly.repository.network.provider.impl.LoginRepository;
import com.lanrelio.yly.repository.network.provider.impl.SocialCardRepository;
import com.lanrelio.yly.repository.network.provider.impl.WonderRepository;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * A {@link dagger.Module} that binds the network repository interfaces to their implementations
 */
@dagger.Module
public class RepositoryModule {

    @DaggerStatus(DaggerStatus.PROD)
    @Singleton
    @Provides
    ILoginRepository provideLoginRepository(LoginRepository loginRepository) {
        // No wrapping or copying happens, so the interface and the implementation refer to the
        // same instance.
        return loginRepository;
    }

    @DaggerStatus(DaggerStatus.PROD)
    @Singleton
    @Provides
    IWonderRepository provideWonderRepository(WonderRepository wonderRepository) {
        return wonderRepository;
    }

    @DaggerStatus(DaggerStatus.PROD)
    @Singleton
    @Provides
    IExampleRepository provideExampleRepository(ExampleRepository exampleRepository) {
        return exampleRepository;
    }

    @DaggerStatus(DaggerStatus.PROD)
    @Singleton
    @Provides
    ISocialCardRepository provideSocialCardRepository(SocialCardRepository socialCardRepository) {
        return socialCardRepository;
    }
}
