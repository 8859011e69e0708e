/*
 * Builds WonderRepository instances for Dagger by taking a WonderAPI and a ResponseCompose from
 * two providers on each get() call.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.WonderAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WonderRepository_Factory implements Factory<WonderRepository> {
  private final Provider<WonderAPI> apiProvider;

  private final Provider<ResponseCompose> responseComposeProvider;

  public WonderRepository_Factory(
      Provider<WonderAPI> apiProvider, Provider<ResponseCompose> responseComposeProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, in get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert responseComposeProvider != null;
    this.responseComposeProvider = responseComposeProvider;
  }

  @Override
  public WonderRepository get() {
    // Each call creates a new repository and queries both providers again.
    return new WonderRepository(apiProvider.get(), responseComposeProvider.get());
  }

  public static Factory<WonderRepository> create(
      Provider<WonderAPI> apiProvider, Provider<ResponseCompose> responseComposeProvider) {
    return new WonderRepository_Factory(apiProvider, responseComposeProvider);
  }
}
