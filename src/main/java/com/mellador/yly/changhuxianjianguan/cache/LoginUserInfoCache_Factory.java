/*
 * Dagger Factory for LoginUserInfoCache: each get call asks both providers for their current Realm
 * and SharedPreferences and builds a new cache from them, so whether instances are shared depends
 * on the providers' scope. create is the static entry point, and the two asserts only run when
 * Java assertions are enabled.
 */
package com.mellador.yly.changhuxianjianguan.cache;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class LoginUserInfoCache_Factory implements Factory<LoginUserInfoCache> {
  private final Provider<Realm> realmProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginUserInfoCache_Factory(
      Provider<Realm> realmProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoginUserInfoCache get() {
    return new LoginUserInfoCache(realmProvider.get(), sharedPreferencesProvider.get());
  }

  public static Factory<LoginUserInfoCache> create(
      Provider<Realm> realmProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginUserInfoCache_Factory(realmProvider, sharedPreferencesProvider);
  }
}
