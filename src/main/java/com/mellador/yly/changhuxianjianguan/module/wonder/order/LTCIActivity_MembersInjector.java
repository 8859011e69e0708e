/*
 * Dagger MembersInjector that fills the @Inject field mLoginUserInfoCache of LTCIActivity from a
 * provider. injectMembers rejects a null activity with NullPointerException and takes a value from
 * the provider on every call; the static injectMLoginUserInfoCache does the same assignment for a
 * given instance and provider.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LTCIActivity_MembersInjector implements MembersInjector<LTCIActivity> {
  private final Provider<LoginUserInfoCache> mLoginUserInfoCacheProvider;

  public LTCIActivity_MembersInjector(Provider<LoginUserInfoCache> mLoginUserInfoCacheProvider) {
    assert mLoginUserInfoCacheProvider != null;
    this.mLoginUserInfoCacheProvider = mLoginUserInfoCacheProvider;
  }

  public static MembersInjector<LTCIActivity> create(
      Provider<LoginUserInfoCache> mLoginUserInfoCacheProvider) {
    return new LTCIActivity_MembersInjector(mLoginUserInfoCacheProvider);
  }

  @Override
  public void injectMembers(LTCIActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, which is why it cannot be private in LTCIActivity.
    instance.mLoginUserInfoCache = mLoginUserInfoCacheProvider.get();
  }

  public static void injectMLoginUserInfoCache(
      LTCIActivity instance, Provider<LoginUserInfoCache> mLoginUserInfoCacheProvider) {
    instance.mLoginUserInfoCache = mLoginUserInfoCacheProvider.get();
  }
}
