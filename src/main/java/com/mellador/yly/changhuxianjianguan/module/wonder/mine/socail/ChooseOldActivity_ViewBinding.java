/*
 * Wires ChooseOldActivity: four views are stored in its fields and the fanhui view gets a click
 * listener that calls goback(). That view is kept in a field of its own so unbind() can detach the
 * listener; unbind() also nulls every field and the target, so a second call throws.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

/**
 * Binds the elder chooser's title bar, refresh layout and grid; fanhui calls goback().
 */
public class ChooseOldActivity_ViewBinding<T extends ChooseOldActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the fanhui view only so unbind() can remove its listener.
   */
  private View view2131755222;

  @UiThread
  public ChooseOldActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mMyTitle = Utils.findRequiredViewAsType(source, R.id.my_title, "field 'mMyTitle'", TextView.class);
    target.mShezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'mShezhi'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'goback'");
    view2131755222 = view;
    // DebouncingOnClickListener drops further clicks until its re-enable runnable has run on the
    // main thread, so a rapid double tap calls goback() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyTitle = null;
    target.mShezhi = null;
    target.mRefreshLayout = null;
    target.rv_order_list = null;

    // Removing the listener drops the anonymous class's reference to target.
    view2131755222.setOnClickListener(null);
    view2131755222 = null;

    this.target = null;
  }
}
