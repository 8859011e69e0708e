/*
 * Screen where the user changes the login password. The confirm click checks that the new password
 * has at least 6 characters and matches the confirmation, hashes the old and new passwords with
 * MD5.encryptPassword and passes both to LoginPresenter.changePassword. The outcome comes back
 * through the ILoginView callback changePassword, which on result "1" opens LoginActivity, calls
 * HLZApplication.delete() and finishes. The presenter is built lazily in getPresenter and cached
 * in mPresenter, and the click handler reads that field directly. The login callbacks of
 * ILoginView are empty or return null; only changePassword and the loading and error hooks act.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerLoginComponent;
import com.mellador.yly.changhuxianjianguan.module.login.ILoginView;
import com.mellador.yly.changhuxianjianguan.module.login.LoginActivity;
import com.mellador.yly.changhuxianjianguan.module.login.LoginPresenter;
import com.lanrelio.yly.repository.network.entity.ResultEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;
import com.lanrelio.yly.util.MD5;

import im.hua.mvp.framework.MVPAppCompatActivity;

/**
 * 修改密码页面
 */
public class ChangePasswordActivity extends MVPAppCompatActivity<ILoginView, LoginPresenter> implements ILoginView {


    /**
     * ButterKnife.bind in onCreate fills these fields through the binding class, which writes them
     * directly, so they cannot be private.
     */
    @BindView(R.id.my_title)
    TextView my_title;
    @BindView(R.id.et_xinmima)
    EditText et_xinmima;
    @BindView(R.id.et_querenmima)
    EditText et_querenmima;
    @BindView(R.id.et_jiumima)
    EditText et_jiumima;
    @BindView(R.id.tv_queren)
    TextView tv_queren;
    @BindView(R.id.fanhui)
    LinearLayout mFanhui;
    @BindView(R.id.img_button)
    ImageView img_button;


    /**
     * Null until getPresenter first runs; the confirm branch of clickButton calls this field
     * without going through getPresenter.
     */
    private LoginPresenter mPresenter;
    /**
     * Read from the "phone" extra; MineActivity starts this screen with no extras, so when opened
     * from there it stays null.
     */
    private String phone;
    /**
     * True while the new-password field is masked, matching the state initView sets.
     */
    private boolean hidePwd = true;

    @Override
    public LoginPresenter getPresenter() {
        // Only the first call builds a LoginComponent; later calls return the same cached
        // presenter.
        if (mPresenter == null) {
            mPresenter = DaggerLoginComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .build()
                    .getPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //屏幕键盘(输入法)弹出隐藏 这只是让他不自动弹出，点击之后才弹出
        setContentView(R.layout.activity_change_password);
        // Must follow setContentView, because the binder finds views in the inflated layout, and
        // must come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        phone = getIntent().getStringExtra("phone");
        initView();
    }

    private void initView() {
        my_title.setText("修改登录密码");
        // Both new-password fields start masked; the old-password field keeps whatever its layout
        // sets.
        et_xinmima.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_querenmima.setTransformationMethod(PasswordTransformationMethod.getInstance());

    }

    @OnClick({R.id.fanhui, R.id.tv_queren, R.id.et_jiumima, R.id.img_button})
    public void clickButton(View view) {
        switch (view.getId()) {
            case R.id.img_button:
                // Each tap flips hidePwd and swaps the eye icon; only the new-password field
                // changes, and the confirmation field stays masked.
                if (hidePwd) {
                    hidePwd = false;
                    img_button.setImageResource(R.mipmap.show);
                    //设置文本为可见的
                    et_xinmima.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    hidePwd = true;
                    img_button.setImageResource(R.mipmap.hide);
                    //设置文本为隐藏的
                    et_xinmima.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.fanhui:
                finish();
                // Called right after finish so the closing uses the right_in and right_out
                // animations instead of the default.
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                break;
            case R.id.tv_queren:
                // Rejects a new password shorter than 6 characters as typed and returns before any
                // match check or request; for example "abc12" (5 characters) is refused.
                if (et_xinmima.length() < 6) {
                    showLongToast("密码长度不能小于6位...");
                    return;
                }
                // Only when the trimmed new and confirmation texts are equal are the old and new
                // passwords hashed and sent; otherwise a mismatch toast is shown and nothing is
                // sent.
                if (et_xinmima.getText().toString().trim().equals(et_querenmima.getText().toString().trim())) {
                    mPresenter.changePassword(MD5.encryptPassword(et_jiumima.getText().toString()), MD5.encryptPassword(et_xinmima.getText().toString()));
                } else {
                    showLongToast("两次输入密码不一致，请重新输入...");
                }
                break;
        }

    }

    /**
     * The login callbacks have no role on this screen and do nothing.
     */
    @Override
    public void loginSuccess(UserInfoEntity userInfoEntity) {

    }


    @Override
    public void loginOut(String msg) {

    }

    @Override
    public void changePassword(ResultEntity resultEntity) {
        // Success only when getResult() is exactly "1"; any other value, null included, leads to
        // the failure toast.
        if ("1".equals(resultEntity.getResult())) {
            showLongToast("密码修改成功...");
            // Opens the login screen before this one finishes; HLZApplication.delete() runs in
            // between, and MineActivity is one screen that registered itself there with
            // HLZApplication.add.
            startActivity(new Intent(this, LoginActivity.class));
            HLZApplication.delete();
            finish();
        } else {
            showLongToast("修改失败...");
        }
    }

    /**
     * The login-input getters return null because this screen never supplies a username, password,
     * ID card or phone to the presenter.
     */
    @Override
    public String getUsername() {
        return null;
    }

    @Override
    public String getPwd() {
        return null;
    }

    @Override
    public String getIdcard() {
        return null;
    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public void userNameCannotBeNull() {

    }

    @Override
    public void passwordCannotBeNull() {

    }

    @Override
    public void cardNumberCannotBeNull() {

    }

    @Override
    public void cellPhoneNumberCannotBeNull() {

    }

    @Override
    public void showLoadingView() {
        // Shows a progress dialog with only a message and no title when the presenter reports
        // loading.
        showProgressDialog(null, "正在提交...", null);

    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();

    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        // Closes the progress dialog before the toast, so the error path does not depend on
        // hideLoadingView also being called.
        dismissProgressDialog();
        showLongToast(message);

    }

}
