/*
 * Connects SettingActivity's annotated fields to views in the inflated layout, and routes clicks
 * on the back and exit views to clickButton through debouncing listeners. The constructor looks up
 * every view, and unbind later clears the fields and listeners. The two clickable views are kept
 * in fields so their listeners can be removed.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view found by id fanhui so unbind can detach its click listener.
   */
  private View view2131755222;

  /**
   * Holds the exit view found by id tv_exit for the same reason.
   */
  private View view2131755422;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, so layout
    // changes fail at bind time instead of later with a null field.
    target.message_switch = Utils.findRequiredViewAsType(source, R.id.message_switch, "field 'message_switch'", Switch.class);
    // Views that are both a field and a click target are found once, then cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'mFanhui' and method 'clickButton'");
    target.mFanhui = Utils.castView(view, R.id.fanhui, "field 'mFanhui'", LinearLayout.class);
    view2131755222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    target.mMyTitle = Utils.findRequiredViewAsType(source, R.id.my_title, "field 'mMyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'mTvExit' and method 'clickButton'");
    target.mTvExit = Utils.castView(view, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    view2131755422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    target.mShezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'mShezhi'", LinearLayout.class);
    target.mVersionCode = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'mVersionCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.message_switch = null;
    target.mFanhui = null;
    target.mMyTitle = null;
    target.mTvExit = null;
    target.mShezhi = null;
    target.mVersionCode = null;

    // Listeners are detached so the views stop holding references to the target activity.
    view2131755222.setOnClickListener(null);
    view2131755222 = null;
    view2131755422.setOnClickListener(null);
    view2131755422 = null;

    this.target = null;
  }
}
