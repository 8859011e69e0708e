/*
 * Dagger Factory that builds a new GuideFlagCache on every get call, passing whatever
 * SharedPreferences its provider returns at that moment; create is the static way to obtain it,
 * and the assert runs only when Java assertions are enabled.
 */
package com.mellador.yly.changhuxianjianguan.cache;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideFlagCache_Factory implements Factory<GuideFlagCache> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GuideFlagCache_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GuideFlagCache get() {
    return new GuideFlagCache(sharedPreferencesProvider.get());
  }

  public static Factory<GuideFlagCache> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GuideFlagCache_Factory(sharedPreferencesProvider);
  }
}
