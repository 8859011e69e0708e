/*
 * Routes clicks on R.id.success_go to RecognitionSuccessActivity.onclick through a debouncing
 * listener. unbind removes that listener and clears the stored view and target, so the view stops
 * referencing the activity.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.recognition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

public class RecognitionSuccessActivity_ViewBinding<T extends RecognitionSuccessActivity> implements Unbinder {
  protected T target;

  private View successGoView;

  @UiThread
  public RecognitionSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.success_go, "method 'onclick'");
    successGoView = view;
    // Debounced, so a rapid double tap sends CADoctorRecord only once.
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
    // A repeated unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    successGoView.setOnClickListener(null);
    successGoView = null;

    target = null;
  }
}
