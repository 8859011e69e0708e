/*
 * Connects the three TextViews of a YiMakeplanOftenitemAdapter row to its SpecHolder by id lookup
 * under the row view, and releases them in unbind.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplanadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

public class YiMakeplanOftenitemAdapter$SpecHolder_ViewBinding<T extends YiMakeplanOftenitemAdapter.SpecHolder> implements Unbinder {
  protected T target;

  @UiThread
  public YiMakeplanOftenitemAdapter$SpecHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The row layout must hold TextViews under all three ids, or construction throws before any
    // field is usable.
    target.tvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
    target.pincitext = Utils.findRequiredViewAsType(source, R.id.pincitext, "field 'pincitext'", TextView.class);
    target.shichangtext = Utils.findRequiredViewAsType(source, R.id.shichangtext, "field 'shichangtext'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Once the target is cleared, unbind cannot run again without throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvServiceContent = null;
    target.pincitext = null;
    target.shichangtext = null;

    this.target = null;
  }
}
