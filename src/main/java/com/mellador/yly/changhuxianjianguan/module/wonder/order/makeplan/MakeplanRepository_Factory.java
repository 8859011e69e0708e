/*
 * Supplies MakeplanRepository instances for dependency injection. get takes a MakeplanAPI and a
 * ResponseCompose from their providers and passes them to the constructor. create is a static
 * shortcut to this factory's constructor.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

import com.lanrelio.yly.repository.network.api.MakeplanAPI;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new MakeplanRepository. Nothing is cached between calls.
 */
public final class MakeplanRepository_Factory implements Factory<MakeplanRepository> {
  private final Provider<MakeplanAPI> apiProvider;
  private final Provider<ResponseCompose> responseComposeProvider;

  public MakeplanRepository_Factory(
     Provider<MakeplanAPI> apiProvider, Provider<ResponseCompose> responseComposeProvider) {
    // assert checks run only when assertions are enabled. With them off, a null provider is
    // accepted here and fails later in get().
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert responseComposeProvider != null;
    this.responseComposeProvider = responseComposeProvider;
  }

  @Override
  public MakeplanRepository get() {
    // Both providers are asked on every call, so their own scoping decides whether the API and
    // compose objects are shared.
    return new MakeplanRepository(apiProvider.get(), responseComposeProvider.get());
  }

  public static Factory<MakeplanRepository> create(
      Provider<MakeplanAPI> apiProvider, Provider<ResponseCompose> responseComposeProvider) {
    return new MakeplanRepository_Factory(apiProvider, responseComposeProvider);
  }
}
