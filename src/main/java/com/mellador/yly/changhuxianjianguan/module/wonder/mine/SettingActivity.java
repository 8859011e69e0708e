/*
 * Runs the settings screen, which shows the installed app's version name, a back button and a
 * logout button. Logout opens a confirmation dialog, and only a confirmed choice calls the
 * presenter's loginOut. When the presenter reports back through loginOut(String), the screen
 * starts LoginActivity and calls HLZApplication.delete(). The presenter is built once, lazily,
 * through Dagger in getPresenter and cached in mPresenter. Of the view callbacks defined here,
 * only loginOut does anything; the others are empty or return null.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerLoginComponent;
import com.mellador.yly.changhuxianjianguan.di.component.LoginComponent;
import com.mellador.yly.changhuxianjianguan.module.login.ILoginView;
import com.mellador.yly.changhuxianjianguan.module.login.LoginActivity;
import com.mellador.yly.changhuxianjianguan.module.login.LoginPresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog.LoginOutDialogFragment;
import com.lanrelio.yly.repository.network.entity.ResultEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;

import im.hua.mvp.framework.MVPAppCompatActivity;

public class SettingActivity extends MVPAppCompatActivity<ILoginView, LoginPresenter> implements ILoginView{
    @BindView(R.id.message_switch)
    Switch message_switch;
    @BindView(R.id.fanhui)
    LinearLayout mFanhui;
    @BindView(R.id.my_title)
    TextView mMyTitle;
    @BindView(R.id.tv_exit)
    TextView mTvExit;
    @BindView(R.id.shezhi)
    LinearLayout mShezhi;
    @BindView(R.id.version_code)
    TextView mVersionCode;
    /**
     * Cached presenter: getPresenter creates it once, and the logout confirmation callback uses
     * it.
     */
    private LoginPresenter mPresenter;
    private static final String TUICHU = "是否退出?";
    @Override
    public LoginPresenter getPresenter() {
        if (mPresenter == null) {
            // The component is built on top of the application component, injects this activity's
            // fields, and then supplies the presenter, so later calls return the same instance.
            LoginComponent loginComponent = DaggerLoginComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .build();
            loginComponent.inject(this);
            mPresenter = loginComponent.getPresenter();
        }
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HLZApplication.add(this);
        // The layout must be set before ButterKnife.bind, and binding must happen before initView,
        // because initView writes to the bound title, header and version views.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        mMyTitle.setText("设置");
        // The shared header's shezhi item is hidden on this screen.
        mShezhi.setVisibility(View.GONE);
        String versionName = getVersionName();
        mVersionCode.setText(versionName);

    }

    /**
     * 返回当前程序版本名
     */
    private String getVersionName() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        try {
            // Flags 0 asks for basic package info about this app's own package, which includes
            // versionName.
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = packInfo.versionName;
        return version;
    }
    /**
     * Both the back row and the exit text are routed here; the generated binding wraps each one in
     * a debouncing click listener.
     */
    @OnClick({R.id.fanhui, R.id.tv_exit})
    public void clickButton(View v) {
        switch (v.getId()) {
            case R.id.fanhui:
                finish();
                // The exit animation is set right after finish() so that it applies to this
                // activity's close transition.
                overridePendingTransition(R.anim.right_in,R.anim.right_out);
                break;
            case R.id.tv_exit:
                 LoginOutDialogFragment loginOutDialogFragment = new LoginOutDialogFragment();
                 loginOutDialogFragment.show(getSupportFragmentManager(),"loginout");
                 // The listener is attached after show(). isSuccess(true) triggers the presenter's
                 // loginOut, and false leaves the user on this screen.
                 loginOutDialogFragment.setOnLoginout(new LoginOutDialogFragment.onLoginOut() {
                     @Override
                     public void isSuccess(boolean issuccess) {
                         if(issuccess){
                             mPresenter.loginOut();
                         }
                     }
                 });
                break;
        }
    }
    @Override
    public void showLoadingView() {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void showErrorMessage(@NonNull String message) {

    }

    @Override
    public void loginSuccess(UserInfoEntity userInfoEntity) {

    }

    @Override
    public void loginOut(String result) {
        // Called with the logout result: opens the login screen first, then calls
        // HLZApplication.delete().
        Intent login = new Intent(SettingActivity.this, LoginActivity.class);
        startActivity(login);
        HLZApplication.delete();
    }

    @Override
    public void changePassword(ResultEntity result) {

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

    /**
     * These getters return null because this screen supplies no username, password, ID card or
     * phone to the presenter.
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
}
