/*
 * Connects RecognitionHintActivity to its layout. The constructor finds R.id.btn_jixu, stores it
 * in the activity's btn_shibie field and routes its clicks to recognition; unbind undoes both, so
 * the view no longer references the activity.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.recognition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

public class RecognitionHintActivity_ViewBinding<T extends RecognitionHintActivity> implements Unbinder {
  protected T target;

  private View recognitionView;

  @UiThread
  public RecognitionHintActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_jixu, "field 'btn_shibie' and method 'recognition'");
    target.btn_shibie = Utils.castView(view, R.id.btn_jixu, "field 'btn_shibie'", Button.class);
    recognitionView = view;
    // The debouncing listener blocks further clicks until the main thread runs its next posted
    // task, so a fast double tap starts only one authentication.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recognition(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_shibie = null;

    recognitionView.setOnClickListener(null);
    recognitionView = null;

    this.target = null;
  }
}
