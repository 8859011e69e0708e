/*
 * Fills SpecHolder's two ImageView fields from the row view by id, and clears them again on
 * unbind.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.example;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

public class ExampleViewProvider$SpecHolder_ViewBinding<T extends ExampleViewProvider.SpecHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ExampleViewProvider$SpecHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not an ImageView; the
    // field name in the string appears in that error.
    target.item_img = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'item_img'", ImageView.class);
    target.item_img2 = Utils.findRequiredViewAsType(source, R.id.item_img2, "field 'item_img2'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_img = null;
    target.item_img2 = null;

    this.target = null;
  }
}
