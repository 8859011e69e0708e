/*
 * Connects SocialCardActivity's layout to its fields and click handlers. The constructor looks up
 * the refresh layout, the list and the button by id and stores them in the target. It also
 * attaches listeners that call goCard and goback. unbind undoes all of this and may run only once.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

public class SocialCardActivity_ViewBinding<T extends SocialCardActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove goCard's listener from the button.
   */
  private View view2131755430;

  /**
   * Kept only so unbind can remove goback's listener.
   */
  private View view2131755222;

  @UiThread
  public SocialCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws at once, with the field name in the
    // message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView_card = Utils.findRequiredViewAsType(source, R.id.recyclerView_card, "field 'recyclerView_card'", RecyclerView.class);
    View view;
    // tx_commit is both a field and a click target, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tx_commit, "field 'tx_commit' and method 'goCard'");
    target.tx_commit = Utils.castView(view, R.id.tx_commit, "field 'tx_commit'", TextView.class);
    view2131755430 = view;
    // The debouncing listener ignores clicks that arrive before handling of the previous click has
    // returned to the main loop.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCard();
      }
    });
    // fanhui only needs a click handler, so no field is set.
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'goback'");
    view2131755222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshLayout = null;
    target.recyclerView_card = null;
    target.tx_commit = null;

    // Removing the listeners drops their references to target.
    view2131755430.setOnClickListener(null);
    view2131755430 = null;
    view2131755222.setOnClickListener(null);
    view2131755222 = null;

    this.target = null;
  }
}
