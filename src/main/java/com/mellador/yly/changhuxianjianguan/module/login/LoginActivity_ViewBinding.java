/*
 * Wires LoginActivity to its layout: the constructor looks up the four text fields and the login
 * button in the given root view, stores them into the activity's fields, and attaches a debounced
 * click listener that calls login; unbind reverses each of these steps.
 */
package com.mellador.yly.changhuxianjianguan.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same button.
   */
  private View view2131755807;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.mEtLoginIdCard = Utils.findRequiredViewAsType(source, R.id.et_login_id_card, "field 'mEtLoginIdCard'", EditText.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.loginNoInput, "field 'mEtUserName'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.mLoginPasswordInput, "field 'mEtPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mLoginCommitBtn, "field 'mBtnLogin' and method 'login'");
    target.mBtnLogin = Utils.castView(view, R.id.mLoginCommitBtn, "field 'mBtnLogin'", Button.class);
    view2131755807 = view;
    // The debouncing listener ignores a repeat click that arrives while one is still being
    // handled, so a quick double tap normally sends one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtLoginIdCard = null;
    target.mEtPhoneNumber = null;
    target.mEtUserName = null;
    target.mEtPassword = null;
    target.mBtnLogin = null;

    view2131755807.setOnClickListener(null);
    view2131755807 = null;

    this.target = null;
  }
}
