/*
 * Sets SocialCardDetailActivity's mLoginUserInfoCache from a Provider, in the same way as the list
 * screen's injector. This class writes the field directly, so the field must stay non-private.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialCardDetailActivity_MembersInjector implements MembersInjector<SocialCardDetailActivity> {
  /**
   * get() runs at each injection, so the provider decides whether every injected activity receives
   * the same cache.
   */
  private final Provider<LoginUserInfoCache> mLoginUserInfoCacheProvider;

  public SocialCardDetailActivity_MembersInjector(Provider<LoginUserInfoCache> mLoginUserInfoCacheProvider) {  
    // Only enforced when assertions are enabled. Otherwise a null provider surfaces as an
    // exception at the first injection.
    assert mLoginUserInfoCacheProvider != null;
    this.mLoginUserInfoCacheProvider = mLoginUserInfoCacheProvider;
  }

  public static MembersInjector<SocialCardDetailActivity> create(Provider<LoginUserInfoCache> mLoginUserInfoCacheProvider) {
    return new SocialCardDetailActivity_MembersInjector(mLoginUserInfoCacheProvider);
  }

  @Override
  public void injectMembers(SocialCardDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginUserInfoCache = mLoginUserInfoCacheProvider.get();
  }

  /**
   * Static variant that assigns just this field and skips the null check on the instance.
   */
  public static void injectMLoginUserInfoCache(SocialCardDetailActivity instance, Provider<LoginUserInfoCache> mLoginUserInfoCacheProvider) {
    instance.mLoginUserInfoCache = mLoginUserInfoCacheProvider.get();
  }
}
