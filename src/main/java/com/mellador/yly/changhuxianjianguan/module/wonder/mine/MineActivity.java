/*
 * Personal center screen that shows the logged-in user's name, age, phone, hospital and gender
 * icons read from LoginUserInfoCache, and opens settings, password change or ChooseOldActivity on
 * click. getPresenter builds a LoginComponent, injects this activity's mLoginUserInfoCache and
 * takes the presenter from the same component, so initView depends on getPresenter having already
 * run. The screen registers itself with HLZApplication in onCreate. All ILoginView callbacks are
 * empty or return null; the component built for the presenter is what fills the cache field.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerLoginComponent;
import com.mellador.yly.changhuxianjianguan.di.component.LoginComponent;
import com.mellador.yly.changhuxianjianguan.module.login.ILoginView;
import com.mellador.yly.changhuxianjianguan.module.login.LoginPresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail.ChooseOldActivity;
import com.mellador.yly.changhuxianjianguan.view.XCRoundImageView;
import com.lanrelio.yly.repository.network.entity.ResultEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;

import im.hua.mvp.framework.MVPAppCompatActivity;

import javax.inject.Inject;

public class MineActivity extends
   MVPAppCompatActivity<ILoginView, LoginPresenter> implements ILoginView{


    /**
     * Filled by ButterKnife.bind in onCreate through MineActivity_ViewBinding; three of these
     * views, plus ll_shebao, also send clicks to onClick.
     */
    @BindView(R.id.fanhui)
    LinearLayout fanhui;//返回
    @BindView(R.id.shezhi)
    LinearLayout shezhi;//设置
    @BindView(R.id.ll_ModLoginPwd)
    LinearLayout mLlModLoginPwd;
    @BindView(R.id.my_title)
    TextView mMyTitle;
    @BindView(R.id.my_name_login)
    TextView mMyName;
    @BindView(R.id.my_age_login)
    TextView mMyAge;
    @BindView(R.id.hospital_name)
    TextView mHospitalName;
    @BindView(R.id.my_phone)
    TextView mMyPhone;
    @BindView(R.id.my_gender_login)
    ImageView mMyGender;
    @BindView(R.id.my_headImg)
    XCRoundImageView mMyHeadImg;

    /**
     * Set only by myClientComponent.inject(this) inside getPresenter and null before that first
     * call.
     */
    @Inject
    LoginUserInfoCache mLoginUserInfoCache;
    private LoginPresenter mPresenter;
    private long mExitTime = 0;

    @Override
    public LoginPresenter getPresenter() {
        if (mPresenter == null) {
            // Built once; the same component both injects the cache field and supplies the
            // presenter, so both become available together.
            LoginComponent myClientComponent = DaggerLoginComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .build();
            myClientComponent.inject(this);
            mPresenter = myClientComponent.getPresenter();
        }
        return mPresenter;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        // Registers this screen with the application before binding; ChangePasswordActivity calls
        // HLZApplication.delete() after a successful change.
        HLZApplication.add(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mMyTitle.setText("个人中心");
        mMyName.setText(mLoginUserInfoCache.getName());
        // The age gets a 岁 suffix, so for example 35 is shown as 35岁.
        mMyAge.setText(mLoginUserInfoCache.getAge()+"岁");
        mMyPhone.setText(mLoginUserInfoCache.getPhone());
        mHospitalName.setText(mLoginUserInfoCache.getHospitalName());

        // Gender "1" picks the male icon and avatar; any other value picks the female pair.
        boolean isMale = mLoginUserInfoCache.getGender().equals("1")? true:false;
        int genderIcons = isMale? R.drawable.ic_nan : R.drawable.ic_nv;
        int headIcon = isMale? R.drawable.ic_nantouxiang:R.drawable.ic_nvtouxiang;
        mMyGender.setImageResource(genderIcons);
        mMyHeadImg.setImageResource(headIcon);

    }

    /**
     * ll_shebao has no field; the binding attaches only its click listener.
     */
    @OnClick({R.id.fanhui, R.id.shezhi,R.id.ll_ModLoginPwd,R.id.ll_shebao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                // Back only finishes, with no custom transition.
                finish();
                break;
            case R.id.shezhi:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.ll_ModLoginPwd:
                // Started with no extras, so ChangePasswordActivity's phone field is null when
                // opened from here.
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.ll_shebao:
                startActivity(new Intent(this, ChooseOldActivity.class));
                break;
        }
    }

    /**
     * The login-input getters and validation hooks are unused on this screen and return null or do
     * nothing.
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

    /**
     * The loading and error hooks are empty, so presenter feedback shows nothing on this screen.
     */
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
    public void loginOut(String msg) {

    }

    @Override
    public void changePassword(ResultEntity resultEntity) {

    }

}
