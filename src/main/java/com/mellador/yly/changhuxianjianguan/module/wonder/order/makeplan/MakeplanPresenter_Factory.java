/*
 * Dagger factory that builds a MakeplanPresenter from a provided repository and then runs member
 * injection on it before handing it out.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MakeplanPresenter_Factory implements Factory<MakeplanPresenter> {
  private final MembersInjector<MakeplanPresenter> makeplanPresenterMembersInjector;
  private final Provider<IMakeplanRepository> repositoryProvider;

  public MakeplanPresenter_Factory(
      MembersInjector<MakeplanPresenter> makeplanPresenterMembersInjector,
      Provider<IMakeplanRepository> repositoryProvider) {
    // These checks run only when assertions are enabled; otherwise a null is stored as given.
    assert makeplanPresenterMembersInjector != null;
    this.makeplanPresenterMembersInjector = makeplanPresenterMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MakeplanPresenter get() {
    // Each call builds a new presenter with a repository freshly taken from the provider.
    return MembersInjectors.injectMembers(
        makeplanPresenterMembersInjector, new MakeplanPresenter(repositoryProvider.get()));
  }

  public static Factory<MakeplanPresenter> create(
      MembersInjector<MakeplanPresenter> makeplanPresenterMembersInjector,
      Provider<IMakeplanRepository> repositoryProvider) {
    return new MakeplanPresenter_Factory(makeplanPresenterMembersInjector, repositoryProvider);
  }
}
