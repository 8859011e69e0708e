/*
 * Dagger factory that makes a new LoginPresenter on each get call, using fresh values from the
 * repository and cache providers, then runs the members injector on it before returning it.
 */
package com.mellador.yly.changhuxianjianguan.module.login;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.lanrelio.yly.repository.network.provider.ILoginRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<ILoginRepository> loginRepositoryProvider;

  private final Provider<LoginUserInfoCache> loginUserInfoCacheProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<ILoginRepository> loginRepositoryProvider,
      Provider<LoginUserInfoCache> loginUserInfoCacheProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled.
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert loginRepositoryProvider != null;
    this.loginRepositoryProvider = loginRepositoryProvider;
    assert loginUserInfoCacheProvider != null;
    this.loginUserInfoCacheProvider = loginUserInfoCacheProvider;
  }

  @Override
  public LoginPresenter get() {
    // Constructor injection happens first, then the members injector runs on the finished
    // presenter, whose result is what get returns.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(loginRepositoryProvider.get(), loginUserInfoCacheProvider.get()));
  }

  /**
   * Static entry point for building the factory; it just passes the three arguments to the
   * constructor.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<ILoginRepository> loginRepositoryProvider,
      Provider<LoginUserInfoCache> loginUserInfoCacheProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector, loginRepositoryProvider, loginUserInfoCacheProvider);
  }
}
