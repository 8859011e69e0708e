/*
 * Resolves ILoginRepository by passing the LoginRepository from its provider to
 * RepositoryModule.provideLoginRepository on each get call. The result is checked for null. The
 * factory keeps only the module and the provider, both set once in the constructor.
 */
package com.mellador.yly.changhuxianjianguan.di.module;

import com.lanrelio.yly.repository.network.provider.ILoginRepository;
import com.lanrelio.yly.repository.network.provider.impl.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLoginRepositoryFactory implements Factory<ILoginRepository> {

    private final RepositoryModule module;
    private final Provider<LoginRepository> loginRepositoryProvider;

    public RepositoryModule_ProvideLoginRepositoryFactory(RepositoryModule module,
            Provider<LoginRepository> loginRepositoryProvider) {
        // With assertions disabled, a null module is stored as is and fails only when get calls
        // provideLoginRepository on it.
        assert module != null;
        this.module = module;
        assert loginRepositoryProvider != null;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public ILoginRepository get() {
        return Preconditions.checkNotNull(module.provideLoginRepository(loginRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation path that takes the same two arguments as the constructor and returns the
     * factory typed as Factory<ILoginRepository>.
     */
    public static Factory<ILoginRepository> create(RepositoryModule module,
            Provider<LoginRepository> loginRepositoryProvider) {
        return new RepositoryModule_ProvideLoginRepositoryFactory(module, loginRepositoryProvider);
    }
}
