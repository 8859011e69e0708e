/*
 * Sets CommentActivity's mOffLineCheckCache from a Provider. injectMembers first throws
 * NullPointerException for a null activity and then assigns provider.get(), while the static
 * injectMOffLineCheckCache does the same assignment without the null check.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.comment;

import com.mellador.yly.changhuxianjianguan.cache.OffLineCheckCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector
    implements MembersInjector<CommentActivity> {
  private final Provider<OffLineCheckCache> mOffLineCheckCacheProvider;

  public CommentActivity_MembersInjector(
      Provider<OffLineCheckCache> mOffLineCheckCacheProvider) {
    // This check runs only when assertions are enabled, so otherwise a null provider is stored and
    // fails later at get().
    assert mOffLineCheckCacheProvider != null;
    this.mOffLineCheckCacheProvider = mOffLineCheckCacheProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<OffLineCheckCache> mOffLineCheckCacheProvider) {
    return new CommentActivity_MembersInjector(mOffLineCheckCacheProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOffLineCheckCache = mOffLineCheckCacheProvider.get();
  }

  public static void injectMOffLineCheckCache(
      CommentActivity instance, Provider<OffLineCheckCache> mOffLineCheckCacheProvider) {
    instance.mOffLineCheckCache = mOffLineCheckCacheProvider.get();
  }
}
