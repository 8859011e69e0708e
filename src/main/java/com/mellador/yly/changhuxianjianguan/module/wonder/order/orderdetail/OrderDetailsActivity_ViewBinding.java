/*
 * Butterknife view binding for the order detail screen. The constructor finds each view by id in
 * source, casts it to its field's type and stores it in the activity. The three clickable views
 * also get debouncing listeners that forward to onCheck, which has to tell them apart by the view
 * it receives. unbind reverses this: it clears every field and listener and then drops the target,
 * so it may run only once.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

/**
 * Binds the order detail screen; back, check-in and check-out all go to onCheck(View).
 */
public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  /**
   * Set for the life of the binding; unbind sets it to null, and a second unbind checks for that.
   */
  protected T target;

  /**
   * This field and the two after it keep the clickable views, so unbind can take their listeners
   * off after the activity's own fields are cleared.
   */
  private View view2131755621;

  private View view2131755622;

  private View view2131755623;

  /**
   * A missing id, or a view of the wrong type, throws IllegalStateException with the quoted
   * description. The layout and these fields must therefore stay in step.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onCheck'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131755621 = view;
    // Butterknife's debouncing listener drops a click that comes before the re-enable posted by
    // the previous click has run, and this holds across all such listeners. A quick double tap on
    // back, check-in or check-out therefore reaches onCheck once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.rl_unfinish = Utils.findRequiredViewAsType(source, R.id.rl_unfinish, "field 'rl_unfinish'", RelativeLayout.class);
    target.ll_finish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'll_finish'", LinearLayout.class);
    target.mLlCheckinout = Utils.findRequiredViewAsType(source, R.id.ll_checkinout, "field 'mLlCheckinout'", LinearLayout.class);
    target.order_detail_age = Utils.findRequiredViewAsType(source, R.id.order_detail_age, "field 'order_detail_age'", TextView.class);
    target.order_detail_gender = Utils.findRequiredViewAsType(source, R.id.order_detail_gender, "field 'order_detail_gender'", TextView.class);
    target.order_detail_id = Utils.findRequiredViewAsType(source, R.id.order_detail_id, "field 'order_detail_id'", TextView.class);
    target.rv_order_detail = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'rv_order_detail'", RecyclerView.class);
    target.rv_order_detail2 = Utils.findRequiredViewAsType(source, R.id.rv_order_detail2, "field 'rv_order_detail2'", RecyclerView.class);
    target.order_detail_address = Utils.findRequiredViewAsType(source, R.id.order_detail_address, "field 'order_detail_address'", TextView.class);
    // Check-in is both a field and a click target, so it is found first with findRequiredView and
    // then cast. Plain fields use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.order_detail_check_in, "field 'order_detail_check_in' and method 'onCheck'");
    target.order_detail_check_in = Utils.castView(view, R.id.order_detail_check_in, "field 'order_detail_check_in'", TextView.class);
    view2131755622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detail_check_out, "field 'order_detail_check_out' and method 'onCheck'");
    target.order_detail_check_out = Utils.castView(view, R.id.order_detail_check_out, "field 'order_detail_check_out'", TextView.class);
    view2131755623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck(p0);
      }
    });
    target.order_detail_level = Utils.findRequiredViewAsType(source, R.id.order_detail_level, "field 'order_detail_level'", TextView.class);
    target.order_detail_time_start = Utils.findRequiredViewAsType(source, R.id.order_detail_time_start, "field 'order_detail_time_start'", TextView.class);
    target.order_detail_time_end = Utils.findRequiredViewAsType(source, R.id.order_detail_time_end, "field 'order_detail_time_end'", TextView.class);
    target.order_detail_time = Utils.findRequiredViewAsType(source, R.id.order_detail_time, "field 'order_detail_time'", LinearLayout.class);
    target.order_detail_name = Utils.findRequiredViewAsType(source, R.id.order_detail_name, "field 'order_detail_name'", TextView.class);
    target.tv_checkout_time = Utils.findRequiredViewAsType(source, R.id.tv_checkout_time, "field 'tv_checkout_time'", TextView.class);
    target.tv_checkin_time = Utils.findRequiredViewAsType(source, R.id.tv_checkin_time, "field 'tv_checkin_time'", TextView.class);
  }

  /**
   * Subclasses that add bindings must call this; a second call throws because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding views after its layout is gone.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.rl_unfinish = null;
    target.ll_finish = null;
    target.mLlCheckinout = null;
    target.order_detail_age = null;
    target.order_detail_gender = null;
    target.order_detail_id = null;
    target.rv_order_detail = null;
    target.rv_order_detail2 = null;
    target.order_detail_address = null;
    target.order_detail_check_in = null;
    target.order_detail_check_out = null;
    target.order_detail_level = null;
    target.order_detail_time_start = null;
    target.order_detail_time_end = null;
    target.order_detail_time = null;
    target.order_detail_name = null;
    target.tv_checkout_time = null;
    target.tv_checkin_time = null;

    // The anonymous listeners hold the target, so without removing them each view would keep the
    // activity reachable.
    view2131755621.setOnClickListener(null);
    view2131755621 = null;
    view2131755622.setOnClickListener(null);
    view2131755622 = null;
    view2131755623.setOnClickListener(null);
    view2131755623 = null;

    // Setting target to null marks the binding as cleared for the check at the start of unbind.
    this.target = null;
  }
}
