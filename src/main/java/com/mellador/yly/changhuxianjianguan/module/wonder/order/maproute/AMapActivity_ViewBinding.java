/*
 * Connects AMapActivity's annotated fields and its back handler to views inside the given source
 * view, and undoes this in unbind. The constructor looks up each required view by id and casts it
 * to the field's type, then routes clicks on the fanhui view to clickBack. unbind clears those
 * fields and the listener, and can run only once.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.maproute;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.mellador.yly.changhuxianjianguan.R;

public class AMapActivity_ViewBinding<T extends AMapActivity> implements Unbinder {
  protected T target;

  private View fanhuiView;

  @UiThread
  public AMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mShezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'mShezhi'", LinearLayout.class);
    target.my_title = Utils.findRequiredViewAsType(source, R.id.my_title, "field 'my_title'", TextView.class);
    target.include_amap = Utils.findRequiredViewAsType(source, R.id.include_amap, "field 'include_amap'", MapView.class);
    // The quoted text names the field or method in the error raised when a required view is
    // missing.
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'clickBack'");
    fanhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mShezhi = null;
    target.my_title = null;
    target.include_amap = null;

    fanhuiView.setOnClickListener(null);
    fanhuiView = null;

    this.target = null;
  }
}
