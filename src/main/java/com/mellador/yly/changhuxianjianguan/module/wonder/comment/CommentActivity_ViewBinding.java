/*
 * Binds CommentActivity's view fields to views found under source and sends clicks on the back bar
 * and the confirm button to target.onClick; unbind undoes all of it. The required-view helpers
 * throw if an id is missing or a view has another type. Only the two clickable views are kept in
 * fields, so that unbind can detach their listeners. Binding can be released once, and a second
 * unbind throws IllegalStateException.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.view.XCRoundImageView;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear its click listener; confirmView does the same for the confirm
   * button.
   */
  private View fanhuiView;

  private View confirmView;

  @UiThread
  public CommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhui, "field 'mFanhui' and method 'onClick'");
    target.mFanhui = Utils.castView(view, R.id.fanhui, "field 'mFanhui'", LinearLayout.class);
    fanhuiView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMyTitle = Utils.findRequiredViewAsType(source, R.id.my_title, "field 'mMyTitle'", TextView.class);
    target.mShezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'mShezhi'", LinearLayout.class);
    target.attitudeBad = Utils.findRequiredViewAsType(source, R.id.radio_button_bad, "field 'attitudeBad'", RadioButton.class);
    target.attitudeNormal = Utils.findRequiredViewAsType(source, R.id.radio_button_normal, "field 'attitudeNormal'", RadioButton.class);
    target.attitudeNotBad = Utils.findRequiredViewAsType(source, R.id.radio_button_not_bad, "field 'attitudeNotBad'", RadioButton.class);
    target.attitudeGood = Utils.findRequiredViewAsType(source, R.id.radio_button_good, "field 'attitudeGood'", RadioButton.class);
    target.attitudeVeryGood = Utils.findRequiredViewAsType(source, R.id.radio_button_very_good, "field 'attitudeVeryGood'", RadioButton.class);
    target.mRgAttitudeButton = Utils.findRequiredViewAsType(source, R.id.rg_attitude_button, "field 'mRgAttitudeButton'", RadioGroup.class);
    target.qualityBad = Utils.findRequiredViewAsType(source, R.id.radio_btn_quality_bad, "field 'qualityBad'", RadioButton.class);
    target.qualityNormal = Utils.findRequiredViewAsType(source, R.id.radio_btn_quality_normal, "field 'qualityNormal'", RadioButton.class);
    target.qualityNotBad = Utils.findRequiredViewAsType(source, R.id.radio_btn_quality_not_bad, "field 'qualityNotBad'", RadioButton.class);
    target.qualityGood = Utils.findRequiredViewAsType(source, R.id.radio_btn_quality_good, "field 'qualityGood'", RadioButton.class);
    target.qualityVeryGood = Utils.findRequiredViewAsType(source, R.id.radio_btn_quality_very_good, "field 'qualityVeryGood'", RadioButton.class);
    target.mRgQualityButton = Utils.findRequiredViewAsType(source, R.id.rg_quality_button, "field 'mRgQualityButton'", RadioGroup.class);
    // The confirm button is stored in btn_common_success and shares the back bar's onClick, which
    // tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_common_success, "field 'btn_common_success' and method 'onClick'");
    target.btn_common_success = Utils.castView(view, R.id.btn_common_success, "field 'btn_common_success'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    target.mMyName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'mMyName'", TextView.class);
    target.mTvServiceTimes = Utils.findRequiredViewAsType(source, R.id.tv_service_times, "field 'mTvServiceTimes'", TextView.class);
    target.mMyHeadImg = Utils.findRequiredViewAsType(source, R.id.my_headImg, "field 'mMyHeadImg'", XCRoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFanhui = null;
    target.mMyTitle = null;
    target.mShezhi = null;
    target.attitudeBad = null;
    target.attitudeNormal = null;
    target.attitudeNotBad = null;
    target.attitudeGood = null;
    target.attitudeVeryGood = null;
    target.mRgAttitudeButton = null;
    target.qualityBad = null;
    target.qualityNormal = null;
    target.qualityNotBad = null;
    target.qualityGood = null;
    target.qualityVeryGood = null;
    target.mRgQualityButton = null;
    target.btn_common_success = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mMyName = null;
    target.mTvServiceTimes = null;
    target.mMyHeadImg = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    // Clearing target last makes the null check at the top reject any later unbind.
    this.target = null;
  }
}
