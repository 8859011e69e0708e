/*
 * Resolves IWonderRepository by fetching a WonderRepository from its provider and passing it to
 * RepositoryModule.provideWonderRepository, which returns it unchanged as the interface. The
 * factory keeps the module and provider it was built with, and each get call repeats the whole
 * chain.
 */
package com.mellador.yly.changhuxianjianguan.di.module;

import com.lanrelio.yly.repository.network.provider.IWonderRepository;
import com.lanrelio.yly.repository.network.provider.impl.WonderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWonderRepositoryFactory implements Factory<IWonderRepository> {

    private final RepositoryModule module;
    /**
     * The concrete WonderRepository provider is held, not an instance, so the implementation is
     * built only when get first asks for it.
     */
    private final Provider<WonderRepository> wonderRepositoryProvider;

    public RepositoryModule_ProvideWonderRepositoryFactory(RepositoryModule module,
            Provider<WonderRepository> wonderRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert wonderRepositoryProvider != null;
        this.wonderRepositoryProvider = wonderRepositoryProvider;
    }

    @Override
    public IWonderRepository get() {
        // A null here means the WonderRepository provider returned null, because the module method
        // adds no logic of its own.
        return Preconditions.checkNotNull(module.provideWonderRepository(wonderRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IWonderRepository> create(RepositoryModule module,
            Provider<WonderRepository> wonderRepositoryProvider) {
        return new RepositoryModule_ProvideWonderRepositoryFactory(module, wonderRepositoryProvider);
    }
}
