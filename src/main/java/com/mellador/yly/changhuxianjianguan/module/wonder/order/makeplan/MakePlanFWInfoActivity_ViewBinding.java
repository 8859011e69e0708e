/*
 * Wires MakePlanFWInfoActivity: four views, ivBack, tijiao, rlUnfinish and dingwei, are stored and
 * given listeners that pass the clicked view to onViewClicked(View). The other thirteen fields,
 * two lists, llCheckinout and ten text views, are only stored. Binding runs in the order below, so
 * a missing view fails at the first absent one and leaves the earlier fields set and their
 * listeners attached. unbind() nulls all seventeen fields, detaches the four listeners and clears
 * target.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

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
 * Binds the make-plan form; back, submit, the check-in area and the 定位 button go to
 * onViewClicked(View).
 */
public class MakePlanFWInfoActivity_ViewBinding<T extends MakePlanFWInfoActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the clickable views in binding order, ivBack, tijiao, rlUnfinish and
   * dingwei, so unbind() can detach them.
   */
  private View view2131755631;

  private View view2131755632;

  private View view2131755633;

  private View view2131755634;

  @UiThread
  public MakePlanFWInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ivBack is bound as an ImageView; castView throws an IllegalStateException naming the field
    // if the layout holds another type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the clicked view, so onViewClicked(View) gets ivBack, tijiao,
        // rlUnfinish or dingwei and tells them apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onViewClicked'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", TextView.class);
    view2131755632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are fetched and cast in one call and need no extra field.
    target.rvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'rvOrderDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_unfinish, "field 'rlUnfinish' and method 'onViewClicked'");
    target.rlUnfinish = Utils.castView(view, R.id.rl_unfinish, "field 'rlUnfinish'", RelativeLayout.class);
    view2131755633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llCheckinout gets no listener here, unlike rlUnfinish.
    target.llCheckinout = Utils.findRequiredViewAsType(source, R.id.ll_checkinout, "field 'llCheckinout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dingwei, "field 'dingwei' and method 'onViewClicked'");
    target.dingwei = Utils.castView(view, R.id.dingwei, "field 'dingwei'", TextView.class);
    view2131755634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvOrderDetail2 = Utils.findRequiredViewAsType(source, R.id.rv_order_detail2, "field 'rvOrderDetail2'", RecyclerView.class);
    target.orderDetailAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_address, "field 'orderDetailAddress'", TextView.class);
    target.orderDetailAge = Utils.findRequiredViewAsType(source, R.id.order_detail_age, "field 'orderDetailAge'", TextView.class);
    target.orderDetailLevel = Utils.findRequiredViewAsType(source, R.id.order_detail_level, "field 'orderDetailLevel'", TextView.class);
    target.orderDetailId = Utils.findRequiredViewAsType(source, R.id.order_detail_id, "field 'orderDetailId'", TextView.class);
    // textView5 to textView8 are bound like the others; findRequiredViewAsType fails if any of
    // their ids is missing from the layout.
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.orderDetailGender = Utils.findRequiredViewAsType(source, R.id.order_detail_gender, "field 'orderDetailGender'", TextView.class);
    target.orderDetailName = Utils.findRequiredViewAsType(source, R.id.order_detail_name, "field 'orderDetailName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind(): the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop the views; code reading these fields after
    // unbind() sees null.
    target.ivBack = null;
    target.tijiao = null;
    target.rvOrderDetail = null;
    target.rlUnfinish = null;
    target.llCheckinout = null;
    target.dingwei = null;
    target.rvOrderDetail2 = null;
    target.orderDetailAddress = null;
    target.orderDetailAge = null;
    target.orderDetailLevel = null;
    target.orderDetailId = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView7 = null;
    target.textView8 = null;
    target.orderDetailGender = null;
    target.orderDetailName = null;

    // Removing the four listeners ends their hold on target, and the view fields are nulled so the
    // binding keeps no views either.
    view2131755631.setOnClickListener(null);
    view2131755631 = null;
    view2131755632.setOnClickListener(null);
    view2131755632 = null;
    view2131755633.setOnClickListener(null);
    view2131755633 = null;
    view2131755634.setOnClickListener(null);
    view2131755634 = null;

    // Setting target to null last is what makes the guard above reject later calls.
    this.target = null;
  }
}
