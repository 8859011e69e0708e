/*
 * Dagger Factory for OffLineCheckCache that holds a Realm provider and a SharedPreferences
 * provider and calls both on each get, so every get returns a new cache built from what the
 * providers give at that time. Instances come from the static create method; the constructor's
 * asserts take effect only when Java assertions are enabled.
 */
package com.mellador.yly.changhuxianjianguan.cache;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class OffLineCheckCache_Factory implements Factory<OffLineCheckCache> {
  private final Provider<Realm> realmProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public OffLineCheckCache_Factory(
      Provider<Realm> realmProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OffLineCheckCache get() {
    return new OffLineCheckCache(realmProvider.get(), sharedPreferencesProvider.get());
  }

  public static Factory<OffLineCheckCache> create(
      Provider<Realm> realmProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OffLineCheckCache_Factory(realmProvider, sharedPreferencesProvider);
  }
}
