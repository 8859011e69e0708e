/*
 * Dagger members injector that fills OrderDetailsActivity.mOffLineCheckCache from a Provider. Each
 * injection calls get() again, so whether the activity receives a shared cache depends on the
 * provider's scope.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail;

import com.mellador.yly.changhuxianjianguan.cache.OffLineCheckCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<OffLineCheckCache> mOffLineCheckCacheProvider;

  public OrderDetailsActivity_MembersInjector(Provider<OffLineCheckCache> mOffLineCheckCacheProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider fails at
    // the first injection.
    assert mOffLineCheckCacheProvider != null;
    this.mOffLineCheckCacheProvider = mOffLineCheckCacheProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(
      Provider<OffLineCheckCache> mOffLineCheckCacheProvider) {
    return new OrderDetailsActivity_MembersInjector(mOffLineCheckCacheProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOffLineCheckCache = mOffLineCheckCacheProvider.get();
  }

  /**
   * Sets the field from a given provider without the null check of injectMembers, so a null
   * instance throws NullPointerException on the field write.
   */
  public static void injectMOffLineCheckCache(
      OrderDetailsActivity instance, Provider<OffLineCheckCache> mOffLineCheckCacheProvider) {
    instance.mOffLineCheckCache = mOffLineCheckCacheProvider.get();
  }
}
