/*
 * Looks up two required views in the fragment's inflated layout when the binding is built and
 * stores them on the fragment. unbind later sets both fields back to null and drops the fragment,
 * so each binding serves one bind and one unbind.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

/**
 * Binds the finished-order list and its refresh layout.
 */
public class OrderFinishFragment_ViewBinding<T extends OrderFinishFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderFinishFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type, so the layout
    // must hold both ids with these types.
    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_order_list = null;
    target.mRefreshLayout = null;

    this.target = null;
  }
}
