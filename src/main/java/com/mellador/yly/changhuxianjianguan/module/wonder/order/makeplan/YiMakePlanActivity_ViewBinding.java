/*
 * Wires YiMakePlanActivity: ivBack is stored and given a listener that calls onViewClicked()
 * without the view, and fifteen other views, thirteen text views and two lists, are only stored.
 * unbind() nulls all sixteen fields, removes the one listener and clears target, so a second call
 * throws.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

/**
 * Binds the made-plan screen; the back icon calls onViewClicked().
 */
public class YiMakePlanActivity_ViewBinding<T extends YiMakePlanActivity> implements Unbinder {
  protected T target;

  /**
   * The one clickable view, kept only so unbind() can detach its listener.
   */
  private View view2131755641;

  @UiThread
  public YiMakePlanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names field and method, so if iv_back is missing the exception mentions
    // both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if iv_back is not an ImageView, before any listener is set.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131755641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is discarded; onViewClicked() has no parameter, and ivBack is the
        // only view that calls it here.
        target.onViewClicked();
      }
    });
    // Each remaining lookup throws on a missing or wrongly typed view, so the layout must contain
    // all fifteen ids.
    target.orderDetailName = Utils.findRequiredViewAsType(source, R.id.order_detail_name, "field 'orderDetailName'", TextView.class);
    target.orderDetailAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_address, "field 'orderDetailAddress'", TextView.class);
    target.orderDetailAge = Utils.findRequiredViewAsType(source, R.id.order_detail_age, "field 'orderDetailAge'", TextView.class);
    target.orderDetailGender = Utils.findRequiredViewAsType(source, R.id.order_detail_gender, "field 'orderDetailGender'", TextView.class);
    target.orderDetailLevel = Utils.findRequiredViewAsType(source, R.id.order_detail_level, "field 'orderDetailLevel'", TextView.class);
    target.orderDetailId = Utils.findRequiredViewAsType(source, R.id.order_detail_id, "field 'orderDetailId'", TextView.class);
    target.rvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'rvOrderDetail'", RecyclerView.class);
    target.rvOrderDetail2 = Utils.findRequiredViewAsType(source, R.id.rv_order_detail2, "field 'rvOrderDetail2'", RecyclerView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    // dingwei1 is a plain TextView field here, with no listener attached.
    target.dingwei1 = Utils.findRequiredViewAsType(source, R.id.dingwei1, "field 'dingwei1'", TextView.class);
    target.qiandaotime = Utils.findRequiredViewAsType(source, R.id.qiandaotime, "field 'qiandaotime'", TextView.class);
    target.qiantuitime = Utils.findRequiredViewAsType(source, R.id.qiantuitime, "field 'qiantuitime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind() fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.orderDetailName = null;
    target.orderDetailAddress = null;
    target.orderDetailAge = null;
    target.orderDetailGender = null;
    target.orderDetailLevel = null;
    target.orderDetailId = null;
    target.rvOrderDetail = null;
    target.rvOrderDetail2 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.textView7 = null;
    target.textView8 = null;
    target.dingwei1 = null;
    target.qiandaotime = null;
    target.qiantuitime = null;

    // Detaching the listener drops the reference its anonymous class holds to target.
    view2131755641.setOnClickListener(null);
    view2131755641 = null;

    this.target = null;
  }
}
