/*
 * Fills the six view fields of a CardAdapter.SpecHolder from its item view, then clears them on
 * unbind. The constructor looks up each view by id with Utils.findRequiredViewAsType, which
 * requires the view to exist with the given type. unbind nulls the holder's fields and then the
 * stored target, so the object can be unbound only once.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

public class CardAdapter$SpecHolder_ViewBinding<T extends CardAdapter.SpecHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CardAdapter$SpecHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when a lookup fails.
    target.tx_connect = Utils.findRequiredViewAsType(source, R.id.tx_connect, "field 'tx_connect'", TextView.class);
    target.tx_connect_time = Utils.findRequiredViewAsType(source, R.id.tx_connect_time, "field 'tx_connect_time'", TextView.class);
    target.img_jie = Utils.findRequiredViewAsType(source, R.id.img_jie, "field 'img_jie'", ImageView.class);
    target.img_huan = Utils.findRequiredViewAsType(source, R.id.img_huan, "field 'img_huan'", ImageView.class);
    target.tx_bottom = Utils.findRequiredViewAsType(source, R.id.tx_bottom, "field 'tx_bottom'", TextView.class);
    target.tx_bottom_time = Utils.findRequiredViewAsType(source, R.id.tx_bottom_time, "field 'tx_bottom_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tx_connect = null;
    target.tx_connect_time = null;
    target.img_jie = null;
    target.img_huan = null;
    target.tx_bottom = null;
    target.tx_bottom_time = null;

    // Dropping the target makes any later unbind hit the check above.
    this.target = null;
  }
}
