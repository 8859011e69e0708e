/*
 * Builds SocialCardRepository instances for injection by pulling a SocialCardAPI and a
 * ResponseCompose from their providers on each get().
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.SocialCardAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialCardRepository_Factory implements Factory<SocialCardRepository> {
  private final Provider<SocialCardAPI> apiProvider;

  private final Provider<ResponseCompose> responseComposeProvider;

  public SocialCardRepository_Factory(
      Provider<SocialCardAPI> apiProvider, Provider<ResponseCompose> responseComposeProvider) {
    // These checks run only with Java assertions enabled; without them a null provider surfaces as
    // a failure in get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert responseComposeProvider != null;
    this.responseComposeProvider = responseComposeProvider;
  }

  @Override
  public SocialCardRepository get() {
    // Each call constructs a new repository from whatever the providers return.
    return new SocialCardRepository(apiProvider.get(), responseComposeProvider.get());
  }

  public static Factory<SocialCardRepository> create(
      Provider<SocialCardAPI> apiProvider, Provider<ResponseCompose> responseComposeProvider) {
    return new SocialCardRepository_Factory(apiProvider, responseComposeProvider);
  }
}
