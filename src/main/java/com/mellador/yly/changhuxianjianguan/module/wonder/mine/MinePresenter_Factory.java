/*
 * Creates MinePresenter objects: each get() constructs a new presenter from the cache provider and
 * then runs the members injector on it.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> minePresenterMembersInjector;

  private final Provider<LoginUserInfoCache> userInfoCacheProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> minePresenterMembersInjector,
      Provider<LoginUserInfoCache> userInfoCacheProvider) {
    // These asserts only check when assertions are enabled; otherwise a null argument fails on
    // first use.
    assert minePresenterMembersInjector != null;
    this.minePresenterMembersInjector = minePresenterMembersInjector;
    assert userInfoCacheProvider != null;
    this.userInfoCacheProvider = userInfoCacheProvider;
  }

  @Override
  public MinePresenter get() {
    // Constructor injection comes first, then members injection on the finished object, which is
    // what get returns.
    return MembersInjectors.injectMembers(
        minePresenterMembersInjector, new MinePresenter(userInfoCacheProvider.get()));
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> minePresenterMembersInjector,
      Provider<LoginUserInfoCache> userInfoCacheProvider) {
    return new MinePresenter_Factory(minePresenterMembersInjector, userInfoCacheProvider);
  }
}
