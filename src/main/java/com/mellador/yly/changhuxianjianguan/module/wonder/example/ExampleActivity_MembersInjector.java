/*
 * Fills ExampleActivity's single injected field, mLoginUserInfoCache, from a LoginUserInfoCache
 * provider. It asks the provider for a value on each injection.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.example;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExampleActivity_MembersInjector implements MembersInjector<ExampleActivity> {
  private final Provider<LoginUserInfoCache> mLoginUserInfoCacheProvider;

  public ExampleActivity_MembersInjector(
      Provider<LoginUserInfoCache> mLoginUserInfoCacheProvider) {
    // The assert only takes effect when JVM assertions are enabled.
    assert mLoginUserInfoCacheProvider != null;
    this.mLoginUserInfoCacheProvider = mLoginUserInfoCacheProvider;
  }

  public static MembersInjector<ExampleActivity> create(
      Provider<LoginUserInfoCache> mLoginUserInfoCacheProvider) {
    return new ExampleActivity_MembersInjector(mLoginUserInfoCacheProvider);
  }

  @Override
  public void injectMembers(ExampleActivity instance) {
    // Rejects a null target with an explicit message before assigning.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginUserInfoCache = mLoginUserInfoCacheProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers but skips the null check.
   */
  public static void injectMLoginUserInfoCache(
      ExampleActivity instance, Provider<LoginUserInfoCache> mLoginUserInfoCacheProvider) {
    instance.mLoginUserInfoCache = mLoginUserInfoCacheProvider.get();
  }
}
