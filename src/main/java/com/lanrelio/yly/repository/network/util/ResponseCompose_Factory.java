/*
 * Dagger factory in which every get() builds a new ResponseCompose from the provider's Context,
 * and that also overwrites ResponseCompose's static Context.
 */
package com.lanrelio.yly.repository.network.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseCompose_Factory implements Factory<ResponseCompose> {
  private final Provider<Context> contextProvider;

  public ResponseCompose_Factory(Provider<Context> contextProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider fails later at
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResponseCompose get() {
    return new ResponseCompose(contextProvider.get());
  }

  public static Factory<ResponseCompose> create(Provider<Context> contextProvider) {
    return new ResponseCompose_Factory(contextProvider);
  }
}
