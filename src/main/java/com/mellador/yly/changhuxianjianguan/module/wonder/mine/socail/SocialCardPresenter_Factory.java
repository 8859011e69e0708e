/*
 * Dagger Factory that builds a SocialCardPresenter on each get call. It takes a repository from
 * the provider, passes it to the constructor, then runs the members injector on the new instance
 * before returning it. create is a static shortcut for the constructor.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail;

import com.lanrelio.yly.repository.network.provider.ISocialCardRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SocialCardPresenter_Factory implements Factory<SocialCardPresenter> {
  private final MembersInjector<SocialCardPresenter> socialCardPresenterMembersInjector;

  private final Provider<ISocialCardRepository> repositoryProvider;

  public SocialCardPresenter_Factory(
      MembersInjector<SocialCardPresenter> socialCardPresenterMembersInjector,
      Provider<ISocialCardRepository> repositoryProvider) {
    // These asserts reject null arguments only when the runtime has assertions enabled; otherwise
    // a null provider fails at its first use in get.
    assert socialCardPresenterMembersInjector != null;
    this.socialCardPresenterMembersInjector = socialCardPresenterMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SocialCardPresenter get() {
    return MembersInjectors.injectMembers(
        socialCardPresenterMembersInjector, new SocialCardPresenter(repositoryProvider.get()));
  }

  public static Factory<SocialCardPresenter> create(
      MembersInjector<SocialCardPresenter> socialCardPresenterMembersInjector,
      Provider<ISocialCardRepository> repositoryProvider) {
    return new SocialCardPresenter_Factory(socialCardPresenterMembersInjector, repositoryProvider);
  }
}
