/*
 * Wires RecognitionMessageActivity's two buttons: clicks on R.id.message_onrecognition run
 * onrecognition, and clicks on R.id.message_go run onclick. Neither view is stored in an activity
 * field, so unbind only removes both listeners and clears the kept views and the target.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.recognition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

public class RecognitionMessageActivity_ViewBinding<T extends RecognitionMessageActivity> implements Unbinder {
  protected T target;

  private View onrecognitionView;

  private View goView;

  @UiThread
  public RecognitionMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the method in the error message.
    view = Utils.findRequiredView(source, R.id.message_onrecognition, "method 'onrecognition'");
    onrecognitionView = view;
    // Debounced, so a fast double tap starts only one authentication.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrecognition(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_go, "method 'onclick'");
    goView = view;
    // Also debounced, so one tap sends one CADoctorRecord request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    onrecognitionView.setOnClickListener(null);
    onrecognitionView = null;
    goView.setOnClickListener(null);
    goView = null;

    target = null;
  }
}
