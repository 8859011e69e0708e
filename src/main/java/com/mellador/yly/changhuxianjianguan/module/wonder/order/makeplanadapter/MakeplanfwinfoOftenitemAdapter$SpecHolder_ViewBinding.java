/*
 * Wires the nine views of one MakeplanfwinfoOftenitemAdapter row into the matching fields of its
 * SpecHolder, and later clears them again. The constructor looks up each id under the row view it
 * is given and stores the cast result. unbind nulls the same fields and drops the target, so it
 * can succeed only once for each construction.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplanadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

public class MakeplanfwinfoOftenitemAdapter$SpecHolder_ViewBinding<T extends MakeplanfwinfoOftenitemAdapter.SpecHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MakeplanfwinfoOftenitemAdapter$SpecHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the named class.
    // The quoted field name is used only in that error message.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
    target.pincizuo = Utils.findRequiredViewAsType(source, R.id.pincizuo, "field 'pincizuo'", ImageView.class);
    target.pincitext = Utils.findRequiredViewAsType(source, R.id.pincitext, "field 'pincitext'", TextView.class);
    target.pinciyou = Utils.findRequiredViewAsType(source, R.id.pinciyou, "field 'pinciyou'", ImageView.class);
    target.shichangzuo = Utils.findRequiredViewAsType(source, R.id.shichangzuo, "field 'shichangzuo'", ImageView.class);
    target.shichangtext = Utils.findRequiredViewAsType(source, R.id.shichangtext, "field 'shichangtext'", TextView.class);
    target.shichangyou = Utils.findRequiredViewAsType(source, R.id.shichangyou, "field 'shichangyou'", ImageView.class);
    target.llDetailService = Utils.findRequiredViewAsType(source, R.id.ll_detail_service, "field 'llDetailService'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this one, or the holder's fields stay set.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.cbSelect = null;
    target.tvServiceContent = null;
    target.pincizuo = null;
    target.pincitext = null;
    target.pinciyou = null;
    target.shichangzuo = null;
    target.shichangtext = null;
    target.shichangyou = null;
    target.llDetailService = null;

    this.target = null;
  }
}
