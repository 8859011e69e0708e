/*
 * Resolves ISocialCardRepository for the Dagger graph. Each get call takes a SocialCardRepository
 * from the stored provider and passes it through RepositoryModule.provideSocialCardRepository.
 * That method returns the same object typed as the interface, and checkNotNull then rejects a
 * null. No result is cached, so any scoping comes from outside this class.
 */
package com.mellador.yly.changhuxianjianguan.di.module;

import com.lanrelio.yly.repository.network.provider.ISocialCardRepository;
import com.lanrelio.yly.repository.network.provider.impl.SocialCardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSocialCardRepositoryFactory implements Factory<ISocialCardRepository> {

    private final RepositoryModule module;
    private final Provider<SocialCardRepository> socialCardRepositoryProvider;

    public RepositoryModule_ProvideSocialCardRepositoryFactory(RepositoryModule module,
            Provider<SocialCardRepository> socialCardRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert socialCardRepositoryProvider != null;
        this.socialCardRepositoryProvider = socialCardRepositoryProvider;
    }

    @Override
    public ISocialCardRepository get() {
        // The provider call runs first, so any failure while building SocialCardRepository
        // surfaces here before the module method is reached.
        return Preconditions.checkNotNull(module.provideSocialCardRepository(socialCardRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ISocialCardRepository> create(RepositoryModule module,
            Provider<SocialCardRepository> socialCardRepositoryProvider) {
        return new RepositoryModule_ProvideSocialCardRepositoryFactory(module, socialCardRepositoryProvider);
    }
}
