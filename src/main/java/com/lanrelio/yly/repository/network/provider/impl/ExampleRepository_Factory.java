/*
 * Builds ExampleRepository instances for injection by pulling an ExampleAPI and a ResponseCompose
 * from their providers on each get().
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.ExampleAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExampleRepository_Factory implements Factory<ExampleRepository> {
  private final Provider<ExampleAPI> exampleAPIProvider;

  private final Provider<ResponseCompose> responseComposeProvider;

  public ExampleRepository_Factory(
      Provider<ExampleAPI> exampleAPIProvider,
      Provider<ResponseCompose> responseComposeProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert exampleAPIProvider != null;
    this.exampleAPIProvider = exampleAPIProvider;
    assert responseComposeProvider != null;
    this.responseComposeProvider = responseComposeProvider;
  }

  @Override
  public ExampleRepository get() {
    // Creates a fresh repository on every call, so any sharing depends on what the providers
    // return.
    return new ExampleRepository(exampleAPIProvider.get(), responseComposeProvider.get());
  }

  public static Factory<ExampleRepository> create(
      Provider<ExampleAPI> exampleAPIProvider,
      Provider<ResponseCompose> responseComposeProvider) {
    return new ExampleRepository_Factory(exampleAPIProvider, responseComposeProvider);
  }
}
