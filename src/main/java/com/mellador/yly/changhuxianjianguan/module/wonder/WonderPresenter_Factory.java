/*
 * Builds WonderPresenter instances for the Dagger graph. Each get() pulls a repository and a login
 * cache from their providers, passes them to the constructor, and runs the members injector on the
 * new object before returning it. The static create method only wraps the three collaborators into
 * a factory.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.lanrelio.yly.repository.network.provider.IWonderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WonderPresenter_Factory implements Factory<WonderPresenter> {
  private final MembersInjector<WonderPresenter> wonderPresenterMembersInjector;
  private final Provider<IWonderRepository> repositoryProvider;
  private final Provider<LoginUserInfoCache> loginUserInfoCacheProvider;

  public WonderPresenter_Factory(
      MembersInjector<WonderPresenter> wonderPresenterMembersInjector,
      Provider<IWonderRepository> repositoryProvider,
      Provider<LoginUserInfoCache> loginUserInfoCacheProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null is stored and
    // fails later, when get() uses it.
    assert wonderPresenterMembersInjector != null;
    this.wonderPresenterMembersInjector = wonderPresenterMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert loginUserInfoCacheProvider != null;
    this.loginUserInfoCacheProvider = loginUserInfoCacheProvider;
  }

  @Override
  public WonderPresenter get() {
    // The providers are asked on every call, so whether instances are shared depends on their
    // scoping, not on this factory.
    return MembersInjectors.injectMembers(
        wonderPresenterMembersInjector,
        new WonderPresenter(repositoryProvider.get(), loginUserInfoCacheProvider.get()));
  }

  public static Factory<WonderPresenter> create(
      MembersInjector<WonderPresenter> wonderPresenterMembersInjector,
      Provider<IWonderRepository> repositoryProvider,
      Provider<LoginUserInfoCache> loginUserInfoCacheProvider) {
    return new WonderPresenter_Factory(
        wonderPresenterMembersInjector, repositoryProvider, loginUserInfoCacheProvider);
  }
}
