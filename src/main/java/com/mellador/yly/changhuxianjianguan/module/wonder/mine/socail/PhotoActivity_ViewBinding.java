/*
 * Connects PhotoActivity's back view, id fanhui, to goback through a debouncing click listener.
 * The view is kept in a field so unbind can remove the listener, and a second unbind throws
 * because target is already null.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

public class PhotoActivity_ViewBinding<T extends PhotoActivity> implements Unbinder {
  protected T target;

  /**
   * The back view, held so its click listener can be removed when unbinding.
   */
  private View view2131755222;

  @UiThread
  public PhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without fanhui fails here with an exception.
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'goback'");
    view2131755222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131755222.setOnClickListener(null);
    view2131755222 = null;

    this.target = null;
  }
}
