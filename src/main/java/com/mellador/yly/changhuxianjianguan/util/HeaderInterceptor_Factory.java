/*
 * Dagger factory that builds a new HeaderInterceptor on every get(), giving it whatever
 * LoginUserInfoCache the provider returns.
 */
package com.mellador.yly.changhuxianjianguan.util;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<LoginUserInfoCache> loginUserInfoCacheProvider;

  public HeaderInterceptor_Factory(Provider<LoginUserInfoCache> loginUserInfoCacheProvider) {
    // Checked only when Java assertions are enabled.
    assert loginUserInfoCacheProvider != null;
    this.loginUserInfoCacheProvider = loginUserInfoCacheProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return new HeaderInterceptor(loginUserInfoCacheProvider.get());
  }

  public static Factory<HeaderInterceptor> create(
      Provider<LoginUserInfoCache> loginUserInfoCacheProvider) {
    return new HeaderInterceptor_Factory(loginUserInfoCacheProvider);
  }
}
