/*
 * Dagger members injector that sets OrderPlanFragment's mOffLineCheckCache field from a provider.
 * injectMembers throws NullPointerException for a null fragment and otherwise assigns the
 * provider's value; the static injectMOffLineCheckCache makes the same assignment without that
 * check. It writes the field directly, so it must stay in the fragment's package.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList;

import com.mellador.yly.changhuxianjianguan.cache.OffLineCheckCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPlanFragment_MembersInjector implements MembersInjector<OrderPlanFragment> {
  private final Provider<OffLineCheckCache> mOffLineCheckCacheProvider;

  public OrderPlanFragment_MembersInjector(Provider<OffLineCheckCache> mOffLineCheckCacheProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails later, at
    // get().
    assert mOffLineCheckCacheProvider != null;
    this.mOffLineCheckCacheProvider = mOffLineCheckCacheProvider;
  }

  public static MembersInjector<OrderPlanFragment> create(
      Provider<OffLineCheckCache> mOffLineCheckCacheProvider) {
    return new OrderPlanFragment_MembersInjector(mOffLineCheckCacheProvider);
  }

  @Override
  public void injectMembers(OrderPlanFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOffLineCheckCache = mOffLineCheckCacheProvider.get();
  }

  public static void injectMOffLineCheckCache(
      OrderPlanFragment instance, Provider<OffLineCheckCache> mOffLineCheckCacheProvider) {
    instance.mOffLineCheckCache = mOffLineCheckCacheProvider.get();
  }
}
