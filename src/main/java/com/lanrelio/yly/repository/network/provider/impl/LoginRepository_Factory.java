/*
 * Builds LoginRepository instances for injection, taking a LoginAPI from its provider on each
 * get().
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.LoginAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<LoginAPI> loginAPIProvider;

  public LoginRepository_Factory(Provider<LoginAPI> loginAPIProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails at get().
    assert loginAPIProvider != null;
    this.loginAPIProvider = loginAPIProvider;
  }

  @Override
  public LoginRepository get() {
    return new LoginRepository(loginAPIProvider.get());
  }

  public static Factory<LoginRepository> create(Provider<LoginAPI> loginAPIProvider) {
    return new LoginRepository_Factory(loginAPIProvider);
  }
}
