/*
 * Binds MakePlanActivity's views and click handlers. The constructor finds each required view
 * under source, casts it to the field's type, stores it in the target and wires clicks from the
 * back icon and both tab headers to the activity's methods. unbind clears the fields and
 * listeners, and it works only once per binding.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

public class MakePlanActivity_ViewBinding<T extends MakePlanActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so unbind can detach its listener later.
   */
  private View view2131755332;

  private View view2131755334;

  private View view2131755338;

  @UiThread
  public MakePlanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, with this description in the
    // message.
    view = Utils.findRequiredView(source, R.id.img_back_plan, "field 'imgBackPlan' and method 'clickButton'");
    target.imgBackPlan = Utils.castView(view, R.id.img_back_plan, "field 'imgBackPlan'", ImageView.class);
    view2131755332 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the first one is done, so a
    // quick double tap calls clickButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    target.frgHuodongLine1 = Utils.findRequiredView(source, R.id.frg_huodong_line1, "field 'frgHuodongLine1'");
    target.tvDzd = Utils.findRequiredViewAsType(source, R.id.tv_dzd, "field 'tvDzd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.daizhiding_content, "field 'daizhidingContent' and method 'onViewClicked'");
    target.daizhidingContent = Utils.castView(view, R.id.daizhiding_content, "field 'daizhidingContent'", RelativeLayout.class);
    view2131755334 = view;
    // Both tab headers call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frgHuodongLine2 = Utils.findRequiredView(source, R.id.frg_huodong_line2, "field 'frgHuodongLine2'");
    target.tvYzd = Utils.findRequiredViewAsType(source, R.id.tv_yzd, "field 'tvYzd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yizhiding_content, "field 'yizhidingContent' and method 'onViewClicked'");
    target.yizhidingContent = Utils.castView(view, R.id.yizhiding_content, "field 'yizhidingContent'", RelativeLayout.class);
    view2131755338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.LinearLayoutVp = Utils.findRequiredViewAsType(source, R.id.LinearLayout_vp, "field 'LinearLayoutVp'", LinearLayout.class);
    target.zhidingjihuaContent = Utils.findRequiredViewAsType(source, R.id.zhidingjihua_content, "field 'zhidingjihuaContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBackPlan = null;
    target.frgHuodongLine1 = null;
    target.tvDzd = null;
    target.daizhidingContent = null;
    target.frgHuodongLine2 = null;
    target.tvYzd = null;
    target.yizhidingContent = null;
    target.LinearLayoutVp = null;
    target.zhidingjihuaContent = null;

    // Listeners are removed so the views stop holding callbacks into the target activity.
    view2131755332.setOnClickListener(null);
    view2131755332 = null;
    view2131755334.setOnClickListener(null);
    view2131755334 = null;
    view2131755338.setOnClickListener(null);
    view2131755338 = null;

    // A null target marks this binding as cleared.
    this.target = null;
  }
}
