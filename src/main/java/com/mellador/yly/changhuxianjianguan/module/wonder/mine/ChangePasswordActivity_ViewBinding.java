/*
 * Connects ChangePasswordActivity to its layout. The constructor looks up each bound id in source,
 * stores the view in the activity's field and sends clicks on four views to clickButton. unbind
 * undoes this by nulling the fields and removing the listeners, and a null target marks a binding
 * that is already undone. The lookups run in the order shown and fail on the first missing or
 * mistyped view.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null means unbind has already run.
   */
  protected T target;

  /**
   * Each of these four fields keeps one clickable view, so unbind can detach its listener after
   * the activity fields are cleared.
   */
  private View view2131755224;

  private View view2131755228;

  private View view2131755222;

  private View view2131755226;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the quoted text names the field in
    // that error.
    target.my_title = Utils.findRequiredViewAsType(source, R.id.my_title, "field 'my_title'", TextView.class);
    target.et_xinmima = Utils.findRequiredViewAsType(source, R.id.et_xinmima, "field 'et_xinmima'", EditText.class);
    target.et_querenmima = Utils.findRequiredViewAsType(source, R.id.et_querenmima, "field 'et_querenmima'", EditText.class);
    // Fetched once as a plain View so the same reference is cast into the field, kept for unbind
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.et_jiumima, "field 'et_jiumima' and method 'clickButton'");
    target.et_jiumima = Utils.castView(view, R.id.et_jiumima, "field 'et_jiumima'", EditText.class);
    view2131755224 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, then passes the clicked view to clickButton so its switch can tell the sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queren, "field 'tv_queren' and method 'clickButton'");
    target.tv_queren = Utils.castView(view, R.id.tv_queren, "field 'tv_queren'", TextView.class);
    view2131755228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    // The id fanhui fills the field mFanhui.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'mFanhui' and method 'clickButton'");
    target.mFanhui = Utils.castView(view, R.id.fanhui, "field 'mFanhui'", LinearLayout.class);
    view2131755222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_button, "field 'img_button' and method 'clickButton'");
    target.img_button = Utils.castView(view, R.id.img_button, "field 'img_button'", ImageView.class);
    view2131755226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of nulling everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.my_title = null;
    target.et_xinmima = null;
    target.et_querenmima = null;
    target.et_jiumima = null;
    target.tv_queren = null;
    target.mFanhui = null;
    target.img_button = null;

    // The listeners are removed so the views no longer reference the activity through the
    // anonymous listener classes.
    view2131755224.setOnClickListener(null);
    view2131755224 = null;
    view2131755228.setOnClickListener(null);
    view2131755228 = null;
    view2131755222.setOnClickListener(null);
    view2131755222 = null;
    view2131755226.setOnClickListener(null);
    view2131755226 = null;

    this.target = null;
  }
}
