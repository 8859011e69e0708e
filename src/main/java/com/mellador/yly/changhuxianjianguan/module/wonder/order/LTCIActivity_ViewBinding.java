/*
 * Wires LTCIActivity: the three tab texts not_finish, plan and finish and the two icons xiangqing
 * and iv_me are stored in fields, and each gets a listener that passes the clicked view to
 * onClick(View). The toolbar and content frame are only stored. Each clickable view is also kept
 * in a field of this binding, so unbind() can detach the five listeners after nulling the seven
 * target fields.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

/**
 * Binds LTCIActivity's tabs, title-bar icons, toolbar and fragment host; the five clickable views
 * all go to onClick(View).
 */
public class LTCIActivity_ViewBinding<T extends LTCIActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields hold the clickable views in binding order and exist only so unbind() can
   * reach them.
   */
  private View view2131755601;

  private View view2131755602;

  private View view2131755603;

  private View view2131755604;

  private View view2131755605;

  @UiThread
  public LTCIActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the same view serves as both field and click source; castView
    // throws if not_finish is not a TextView.
    view = Utils.findRequiredView(source, R.id.not_finish, "field 'not_finish' and method 'onClick'");
    target.not_finish = Utils.castView(view, R.id.not_finish, "field 'not_finish'", TextView.class);
    view2131755601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, and it is the only thing telling onClick which
        // of the five views fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan, "field 'plan' and method 'onClick'");
    target.plan = Utils.castView(view, R.id.plan, "field 'plan'", TextView.class);
    view2131755602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", TextView.class);
    view2131755603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiangqing, "field 'xiangqing' and method 'onClick'");
    target.xiangqing = Utils.castView(view, R.id.xiangqing, "field 'xiangqing'", ImageView.class);
    view2131755604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_me, "field 'iv_me' and method 'onClick'");
    target.iv_me = Utils.castView(view, R.id.iv_me, "field 'iv_me'", ImageView.class);
    view2131755605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // toolbar and content get no listener, so only their fields are set here and cleared in
    // unbind().
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.not_finish = null;
    target.plan = null;
    target.finish = null;
    target.xiangqing = null;
    target.iv_me = null;
    target.toolbar = null;
    target.content = null;

    // Detaching the five listeners releases the target they capture, which a view outliving the
    // activity would otherwise keep reachable.
    view2131755601.setOnClickListener(null);
    view2131755601 = null;
    view2131755602.setOnClickListener(null);
    view2131755602 = null;
    view2131755603.setOnClickListener(null);
    view2131755603 = null;
    view2131755604.setOnClickListener(null);
    view2131755604 = null;
    view2131755605.setOnClickListener(null);
    view2131755605 = null;

    // Nulling target last makes any later unbind() fail at the guard above.
    this.target = null;
  }
}
