/*
 * Wires YiZhiDingFragment: the name box, list and refresh layout are stored in fields, and
 * tvPlanSearch is both stored and given a listener that calls onViewClicked() with no argument.
 * unbind() nulls the four fields, detaches that listener and clears target, so calling it twice
 * throws.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

/**
 * Binds the 已制定 list's search box, search button, list and refresh layout; the search button
 * calls onViewClicked().
 */
public class YiZhiDingFragment_ViewBinding<T extends YiZhiDingFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the search button's listener.
   */
  private View view2131755661;

  @UiThread
  public YiZhiDingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etOlderNamePlan = Utils.findRequiredViewAsType(source, R.id.et_older_name_plan, "field 'etOlderNamePlan'", EditText.class);
    // The description string names both the field and the method, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_plan_search, "field 'tvPlanSearch' and method 'onViewClicked'");
    target.tvPlanSearch = Utils.castView(view, R.id.tv_plan_search, "field 'tvPlanSearch'", TextView.class);
    view2131755661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped; onViewClicked() takes no argument, and tvPlanSearch is the
        // only clickable view bound here.
        target.onViewClicked();
      }
    });
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etOlderNamePlan = null;
    target.tvPlanSearch = null;
    target.rvOrderList = null;
    target.refreshLayout = null;

    view2131755661.setOnClickListener(null);
    view2131755661 = null;

    this.target = null;
  }
}
