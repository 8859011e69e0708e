/*
 * Login screen that binds four text fields and a button, fills the fields from values the
 * presenter reads from its cache, and on a button click hands the field text plus device details
 * to LoginPresenter.login. The presenter calls back through ILoginView: empty-field hints and
 * errors become toasts, loading shows a progress dialog, and success opens RecognitionHintActivity
 * and closes this screen. onCreate also registers the forced update check and picks a location
 * provider, asking for location and phone-state permissions when neither location permission is
 * held. The chosen LocationManager and provider live in public static fields.
 */
package com.mellador.yly.changhuxianjianguan.module.login;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pgyersdk.update.PgyUpdateManager;
import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.di.component.DaggerLoginComponent;
import com.mellador.yly.changhuxianjianguan.module.wonder.recognition.RecognitionHintActivity;
import com.lanrelio.yly.repository.network.entity.ResultEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;

import im.hua.mvp.framework.MVPAppCompatActivity;

import java.util.List;

public class LoginActivity extends MVPAppCompatActivity<ILoginView, LoginPresenter> implements ILoginView {

    private static final String TAG = LoginActivity.class.getSimpleName();

    @BindView(R.id.loginNoInput)
    EditText mEtUserName;
    @BindView(R.id.mLoginPasswordInput)
    EditText mEtPassword;
    @BindView(R.id.et_login_id_card)
    EditText mEtLoginIdCard;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.mLoginCommitBtn)
    Button mBtnLogin;
    /**
     * Providers enabled at the last lookup, filled by GPSLocation and refreshed after a location
     * permission grant.
     */
    List<String> list;
    /**
     * Static, so the manager and chosen provider stay reachable after this screen finishes;
     * provider is null until a lookup finds GPS or network, and keeps its old value when a later
     * lookup finds neither.
     */
    public static LocationManager locationManager;
    public static String provider;

    /**
     * Set back to null by the receiver itself once it has fired.
     */
    private ForceLogoutReceiver mForceLogoutReceiver;
    private LoginPresenter mPresenter;
    @Override
    public LoginPresenter getPresenter() {
        // Builds the presenter once through the Dagger component from the application component;
        // later calls return the same instance, which onCreate and login reach through this field.
        if (mPresenter == null) {
            mPresenter = DaggerLoginComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .build().getPresenter();
        }
        return mPresenter;
    }

    /**
     * Both branches fetch the enabled providers; on M and above it first asks for permissions when
     * neither fine nor coarse location is granted, and the lookup runs right away since the
     * permission request answers later through onRequestPermissionsResult.
     */
    private void GPSLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestLocationPermissions();
            }
            //获取location管理器
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            list = locationManager.getProviders(true);   //获取可用的位置提供器
        } else {
            //获取location管理器
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            list = locationManager.getProviders(true);   //获取可用的位置提供器
        }
        //gps定位优先，其次network
        if (list.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (list.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            Toast.makeText(this, "请检查网络或GPS是否打开",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks for all three permissions under request code 100 if any one of them is missing, showing
     * a toast first; onRequestPermissionsResult handles that code.
     */
    public void requestLocationPermissions() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getApplicationContext(), "没有权限,请手动开启定位权限", Toast.LENGTH_SHORT).show();
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, 100);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 100 is acted on, and only grantResults[0] is checked, which is coarse location
        // as the first entry of the array sent by requestLocationPermissions; on a grant the
        // provider list is refreshed but provider is not chosen again.
        switch (requestCode) {
            case 100:
                // requestCode即所声明的权限获取码，在requestPermissions时传入
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //获取location管理器
                    locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
                    //获取location提供器
                    list = locationManager.getProviders(true);   //获取可用的位置提供器
                } else {
                    // Permission Denied
                    Toast.makeText(getApplicationContext(), "获取位置权限失败，请手动开启", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login);
        ButterKnife.bind(this);

        // Fills the four fields from the cached login values the presenter reads, so they show
        // before the user types.
        mEtUserName.setText(mPresenter.userName());
        mEtPassword.setText(mPresenter.getPwd());
        mEtLoginIdCard.setText(mPresenter.getIdcard());
        mEtPhoneNumber.setText(mPresenter.getPhone());

        PgyUpdateManager.setIsForced(true); //设置是否强制更新。true为强制更新；false为不强制更新（默认值）。
        PgyUpdateManager.register(this);    //注册更新
        // The location lookup runs after the update registration each time this screen is created.
        GPSLocation();
    }

    @OnClick(R.id.mLoginCommitBtn)
    public void login(View view) {
        // Passes the raw field text; the presenter checks for empties and hashes the password. The
        // last three values fill devicetype, basesystem and systemtype in that order: "Android "
        // plus the release string, the model, then the build display id.
        mPresenter.login(mEtUserName.getText().toString(), mEtPassword.getText().toString(),
                mEtLoginIdCard.getText().toString(), mEtPhoneNumber.getText().toString(), HLZApplication.sjmeid, "Android " + getSystemVersion(), getSystemModel(), getsjxh());
    }

    //获取手机系统版本号
    public String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    //获取手机型号
    public String getSystemModel() {
        return android.os.Build.MODEL;
    }

    //获取系统构建显示标识
    public String getsjxh() {
        return android.os.Build.DISPLAY;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return with a non-null extras bundle is shown, as a short toast of its
        // "result" string.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String result = bundle.getString("result");
                showShortToast(result);
            }
        }
    }

    @Override
    public void showLoadingView() {
        showProgressDialog(null, getString(R.string.login_ing), null);
    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }

    @Override
    public void showErrorMessage(@NonNull String s) {
        showLongToast(s);
        dismissProgressDialog();
    }

    @Override
    public void loginSuccess(UserInfoEntity UserInfoEntity) {

        Intent intent = new Intent(this, RecognitionHintActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void loginOut(String result) {

    }

    @Override
    public void changePassword(ResultEntity result) {

    }

    @Override
    public String getUsername() {
        return mEtUserName.getText().toString();
    }

    @Override
    public String getPwd() {
        return mEtPassword.getText().toString();
    }

    @Override
    public String getIdcard() {
        return mEtLoginIdCard.getText().toString();
    }

    @Override
    public String getPhone() {
        return mEtPhoneNumber.getText().toString();
    }

    @Override
    public void userNameCannotBeNull() {
        showShortToast(getString(R.string.login_user_name_cannot_be_null));
    }

    @Override
    public void passwordCannotBeNull() {
        showShortToast(getString(R.string.login_password_cannot_be_null));
    }

    @Override
    public void cardNumberCannotBeNull() {
        showShortToast(getString(R.string.login_card_number_cannot_be_null));
    }

    @Override
    public void cellPhoneNumberCannotBeNull() {
        showShortToast(getString(R.string.login_cell_phone_cannot_be_null));
    }

    /**
     * Time in ms of the last Back press that showed the exit hint; 0 means none yet.
     */
    private long mExitTime = 0;

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit: a first press at 10000 shows the hint and stores 10000,
        // and a press at 11500 (gap 1500) finishes, while one at 12100 (gap 2100) shows the hint
        // again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    class ForceLogoutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregisters itself on the first broadcast and drops the field, so it handles at most
            // one.
            unregisterReceiver(this);
            if (mForceLogoutReceiver != null)
                mForceLogoutReceiver = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
