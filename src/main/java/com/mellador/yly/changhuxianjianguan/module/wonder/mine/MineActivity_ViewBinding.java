/*
 * Connects MineActivity to its layout. The constructor assigns ten view fields and attaches
 * listeners that pass clicks on fanhui, shezhi, ll_ModLoginPwd and ll_shebao to onClick. unbind
 * nulls the fields, detaches those four listeners and clears target, so a second unbind throws
 * IllegalStateException. The lookups run in order, and the first missing or mistyped view throws
 * with its quoted description.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.view.XCRoundImageView;

public class MineActivity_ViewBinding<T extends MineActivity> implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on that.
   */
  protected T target;

  /**
   * These four fields keep the clickable views, including ll_shebao, which has no activity field,
   * so unbind can detach their listeners.
   */
  private View view2131755222;

  private View view2131755513;

  private View view2131755371;

  private View view2131755367;

  @UiThread
  public MineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fetched once as a plain View so the cast, the stored reference and the listener all use the
    // same view.
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onClick'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", LinearLayout.class);
    view2131755222 = view;
    // Each debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, then passes the clicked view to onClick, whose switch acts on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shezhi, "field 'shezhi' and method 'onClick'");
    target.shezhi = Utils.castView(view, R.id.shezhi, "field 'shezhi'", LinearLayout.class);
    view2131755513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ModLoginPwd, "field 'mLlModLoginPwd' and method 'onClick'");
    target.mLlModLoginPwd = Utils.castView(view, R.id.ll_ModLoginPwd, "field 'mLlModLoginPwd'", LinearLayout.class);
    view2131755371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get no listener and are looked up with a type check.
    target.mMyTitle = Utils.findRequiredViewAsType(source, R.id.my_title, "field 'mMyTitle'", TextView.class);
    target.mMyName = Utils.findRequiredViewAsType(source, R.id.my_name_login, "field 'mMyName'", TextView.class);
    target.mMyAge = Utils.findRequiredViewAsType(source, R.id.my_age_login, "field 'mMyAge'", TextView.class);
    target.mHospitalName = Utils.findRequiredViewAsType(source, R.id.hospital_name, "field 'mHospitalName'", TextView.class);
    target.mMyPhone = Utils.findRequiredViewAsType(source, R.id.my_phone, "field 'mMyPhone'", TextView.class);
    target.mMyGender = Utils.findRequiredViewAsType(source, R.id.my_gender_login, "field 'mMyGender'", ImageView.class);
    // Must be an XCRoundImageView, because the field has that type and the lookup checks it.
    target.mMyHeadImg = Utils.findRequiredViewAsType(source, R.id.my_headImg, "field 'mMyHeadImg'", XCRoundImageView.class);
    // Click target only; the description names only the method because no field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_shebao, "method 'onClick'");
    view2131755367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared first and the listeners removed after, so the activity holds no views
    // and the views hold no listeners pointing back to it.
    target.fanhui = null;
    target.shezhi = null;
    target.mLlModLoginPwd = null;
    target.mMyTitle = null;
    target.mMyName = null;
    target.mMyAge = null;
    target.mHospitalName = null;
    target.mMyPhone = null;
    target.mMyGender = null;
    target.mMyHeadImg = null;

    view2131755222.setOnClickListener(null);
    view2131755222 = null;
    view2131755513.setOnClickListener(null);
    view2131755513 = null;
    view2131755371.setOnClickListener(null);
    view2131755371 = null;
    view2131755367.setOnClickListener(null);
    view2131755367 = null;

    // Cleared last so that any later unbind stops at the null check.
    this.target = null;
  }
}
