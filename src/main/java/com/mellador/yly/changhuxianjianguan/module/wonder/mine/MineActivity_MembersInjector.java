/*
 * Assigns MineActivity's mLoginUserInfoCache from a provider, either through injectMembers on an
 * instance or through the static injectMLoginUserInfoCache.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineActivity_MembersInjector implements MembersInjector<MineActivity> {
  private final Provider<LoginUserInfoCache> mLoginUserInfoCacheProvider;

  public MineActivity_MembersInjector(Provider<LoginUserInfoCache> mLoginUserInfoCacheProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider fails at the
    // first get().
    assert mLoginUserInfoCacheProvider != null;
    this.mLoginUserInfoCacheProvider = mLoginUserInfoCacheProvider;
  }

  public static MembersInjector<MineActivity> create(
      Provider<LoginUserInfoCache> mLoginUserInfoCacheProvider) {
    return new MineActivity_MembersInjector(mLoginUserInfoCacheProvider);
  }

  @Override
  public void injectMembers(MineActivity instance) {
    if (instance == null) {
      // A null activity is rejected with a NullPointerException before the provider is asked for
      // anything.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginUserInfoCache = mLoginUserInfoCacheProvider.get();
  }

  public static void injectMLoginUserInfoCache(
      MineActivity instance, Provider<LoginUserInfoCache> mLoginUserInfoCacheProvider) {
    // Unlike injectMembers, this static form does not check the instance for null.
    instance.mLoginUserInfoCache = mLoginUserInfoCacheProvider.get();
  }
}
