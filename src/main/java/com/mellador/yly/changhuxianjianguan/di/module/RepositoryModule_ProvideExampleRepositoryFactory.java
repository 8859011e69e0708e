/*
 * Resolves IExampleRepository by fetching an ExampleRepository from its provider and handing it to
 * RepositoryModule.provideExampleRepository, which returns it as the interface. The factory holds
 * the module and provider for its lifetime and builds nothing itself. Each get call repeats the
 * lookup.
 */
package com.mellador.yly.changhuxianjianguan.di.module;

import com.lanrelio.yly.repository.network.provider.IExampleRepository;
import com.lanrelio.yly.repository.network.provider.impl.ExampleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideExampleRepositoryFactory implements Factory<IExampleRepository> {

    private final RepositoryModule module;
    private final Provider<ExampleRepository> exampleRepositoryProvider;

    public RepositoryModule_ProvideExampleRepositoryFactory(RepositoryModule module,
            Provider<ExampleRepository> exampleRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert exampleRepositoryProvider != null;
        this.exampleRepositoryProvider = exampleRepositoryProvider;
    }

    @Override
    public IExampleRepository get() {
        // The module returns its argument, so the result is exactly the object the provider gave,
        // and checkNotNull fails only if that provider yields null.
        return Preconditions.checkNotNull(module.provideExampleRepository(exampleRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IExampleRepository> create(RepositoryModule module,
            Provider<ExampleRepository> exampleRepositoryProvider) {
        return new RepositoryModule_ProvideExampleRepositoryFactory(module, exampleRepositoryProvider);
    }
}
