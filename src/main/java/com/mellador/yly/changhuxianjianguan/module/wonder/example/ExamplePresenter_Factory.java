/*
 * Produces ExamplePresenter objects for Dagger. Each get() call pulls the repository and the login
 * cache from their providers, builds a new presenter, and passes it through the member injector
 * before returning it. Because the constructor runs on every call, no instance is shared between
 * two get() calls unless a caller keeps one. The static create method is only a shorthand for the
 * constructor.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.example;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.lanrelio.yly.repository.network.provider.IExampleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExamplePresenter_Factory implements Factory<ExamplePresenter> {
  private final MembersInjector<ExamplePresenter> examplePresenterMembersInjector;

  private final Provider<IExampleRepository> exampleRepositoryProvider;

  private final Provider<LoginUserInfoCache> userInfoCacheProvider;

  public ExamplePresenter_Factory(
      MembersInjector<ExamplePresenter> examplePresenterMembersInjector,
      Provider<IExampleRepository> exampleRepositoryProvider,
      Provider<LoginUserInfoCache> userInfoCacheProvider) {
    // These asserts check only when JVM assertions are enabled; otherwise a null provider shows up
    // later, at the first get().
    assert examplePresenterMembersInjector != null;
    this.examplePresenterMembersInjector = examplePresenterMembersInjector;
    assert exampleRepositoryProvider != null;
    this.exampleRepositoryProvider = exampleRepositoryProvider;
    assert userInfoCacheProvider != null;
    this.userInfoCacheProvider = userInfoCacheProvider;
  }

  @Override
  public ExamplePresenter get() {
    // The constructor arguments come first, then member injection runs on the new object, which is
    // then returned.
    return MembersInjectors.injectMembers(
        examplePresenterMembersInjector,
        new ExamplePresenter(exampleRepositoryProvider.get(), userInfoCacheProvider.get()));
  }

  public static Factory<ExamplePresenter> create(
      MembersInjector<ExamplePresenter> examplePresenterMembersInjector,
      Provider<IExampleRepository> exampleRepositoryProvider,
      Provider<LoginUserInfoCache> userInfoCacheProvider) {
    return new ExamplePresenter_Factory(
        examplePresenterMembersInjector, exampleRepositoryProvider, userInfoCacheProvider);
  }
}
