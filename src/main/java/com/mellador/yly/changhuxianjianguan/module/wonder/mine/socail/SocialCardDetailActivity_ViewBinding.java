/*
 * Connects SocialCardDetailActivity's layout to its fields and handlers. img_select is both a
 * field and the trigger for getPicture, and tx_commit is both a field and the trigger for
 * commitPicture. ed_text is a plain field, and fanhui is only a back action. Each clickable view
 * is kept so unbind can remove its listener. unbind can run only once.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

public class SocialCardDetailActivity_ViewBinding<T extends SocialCardDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  protected T target;

  /**
   * Kept so unbind can remove getPicture's listener from img_select.
   */
  private View view2131755433;

  /**
   * Kept so unbind can remove commitPicture's listener from tx_commit.
   */
  private View view2131755430;

  /**
   * Kept so unbind can remove goback's listener from fanhui.
   */
  private View view2131755222;

  @UiThread
  public SocialCardDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up once and then cast, because the same view serves as a field and as a click target.
    // A missing view throws at once with this description.
    view = Utils.findRequiredView(source, R.id.img_select, "field 'img_select' and method 'getPicture'");
    target.img_select = Utils.castView(view, R.id.img_select, "field 'img_select'", ImageView.class);
    view2131755433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPicture();
      }
    });
    // ed_text only needs a field, so it is found and typed in a single call.
    target.ed_text = Utils.findRequiredViewAsType(source, R.id.ed_text, "field 'ed_text'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_commit, "field 'tx_commit' and method 'commitPicture'");
    target.tx_commit = Utils.castView(view, R.id.tx_commit, "field 'tx_commit'", TextView.class);
    view2131755430 = view;
    // Debounced, so clicks arriving before the previous click's handling has returned to the main
    // loop are ignored rather than calling commitPicture again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitPicture();
      }
    });
    // fanhui has a handler but no field, so nothing is stored in target.
    view = Utils.findRequiredView(source, R.id.fanhui, "method 'goback'");
    view2131755222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_select = null;
    target.ed_text = null;
    target.tx_commit = null;

    // Removing each listener drops its reference to target.
    view2131755433.setOnClickListener(null);
    view2131755433 = null;
    view2131755430.setOnClickListener(null);
    view2131755430 = null;
    view2131755222.setOnClickListener(null);
    view2131755222 = null;

    this.target = null;
  }
}
