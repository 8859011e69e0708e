/*
 * Login presenter holding a login repository and a user-info cache, both given to its injected
 * constructor. The screen reads saved values through the four getters, then calls login, which
 * checks input, sends a hashed password and on success stores the result in the cache and in a
 * static on HLZApplication before telling the view. loginOut and changePassword follow the same
 * pattern: show loading, subscribe to the repository call, then hand its result or error message
 * to the view. Each subscription is passed to addSubscription from MVPPresenter.
 */
package com.mellador.yly.changhuxianjianguan.module.login;

import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.di.DaggerStatus;
import com.mellador.yly.changhuxianjianguan.util.TextUtils;
import com.lanrelio.yly.repository.network.entity.ResultEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;
import com.lanrelio.yly.repository.network.provider.ILoginRepository;
import com.lanrelio.yly.util.MD5;

import im.hua.mvp.framework.MVPPresenter;

import javax.inject.Inject;

import rx.Subscriber;

public class LoginPresenter extends MVPPresenter<ILoginView> {

    private ILoginRepository mLoginRepository;
    private LoginUserInfoCache mLoginUserInfoCache;

    @Inject
    public LoginPresenter(@DaggerStatus ILoginRepository loginRepository,
                          LoginUserInfoCache loginUserInfoCache) {
        mLoginRepository = loginRepository;
        mLoginUserInfoCache = loginUserInfoCache;
    }

    /**
     * These four read straight from the cache; LoginActivity puts their results into its fields.
     */
    public String userName() {
        return mLoginUserInfoCache.userName();
    }

    public String getPwd() {
        return mLoginUserInfoCache.Pwd();

    }

    public String getIdcard() {
        return mLoginUserInfoCache.Idcard();
    }

    public String getPhone() {

        return mLoginUserInfoCache.Phone();
    }

    public void login(String username, String password, String idcard, String phone,
                      String deviceID, String devicetype, String basesystem, String systemtype) {
        // Checks run in field order and stop at the first field TextUtils.isEmpty reports as
        // empty, e.g. username "a" with an empty password and an empty idcard shows only the
        // password hint.
        if (TextUtils.isEmpty(username)) {
            getView().userNameCannotBeNull();
        } else if (TextUtils.isEmpty(password)) {
            getView().passwordCannotBeNull();
        } else if (TextUtils.isEmpty(idcard)) {
            getView().cardNumberCannotBeNull();
        } else if (TextUtils.isEmpty(phone)) {
            getView().cellPhoneNumberCannotBeNull();
        } else {
            getView().showLoadingView();
            // The repository gets the MD5.encryptPassword result rather than the typed password;
            // the device arguments pass through as given.
            addSubscription(mLoginRepository.login(username, MD5.encryptPassword(password), idcard, phone, deviceID, devicetype, basesystem, systemtype).subscribe(new Subscriber<UserInfoEntity>() {
                        @Override
                        public void onCompleted() {
                            getView().hideLoadingView();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // RxJava 1 does not call onCompleted after onError, so loading is
                            // hidden here as well.
                            getView().showErrorMessage(e.getMessage());
                            getView().hideLoadingView();
                        }

                        @Override
                        public void onNext(UserInfoEntity UserInfoEntity) {
                            // Stores the returned entity first, then the entered fields read back
                            // from the view rather than the method arguments, with an empty string
                            // as the second argument and the server-returned name last.
                            mLoginUserInfoCache.saveLoginUserInfo(UserInfoEntity);
                            mLoginUserInfoCache.saveLoginInfo(getView().getUsername(), "", getView().getIdcard(), getView().getPhone(), UserInfoEntity.getName());


                            HLZApplication.myName = UserInfoEntity.getName();

                            // The view is told last, after both cache writes and the static name
                            // are set.
                            getView().loginSuccess(UserInfoEntity);
                        }
                    })
            );
        }
    }

    /**
     * Unlike login, no input check runs before the call.
     */
    public void loginOut() {
        getView().showLoadingView();
        addSubscription(mLoginRepository.loginOut().subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        getView().hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showErrorMessage(e.getMessage());
                        getView().hideLoadingView();
                    }

                    @Override
                    public void onNext(String s) {
                        getView().loginOut(s);
                    }
                })
        );
    }

    /**
     * The two passwords go to the repository as given, without the MD5 step that login applies.
     */
    public void changePassword(String oldPassword, String newPassword) {
        getView().showLoadingView();
        addSubscription(mLoginRepository.changePassword(oldPassword, newPassword).subscribe(new Subscriber<ResultEntity>() {
                    @Override
                    public void onCompleted() {
                        getView().hideLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showErrorMessage(e.getMessage());
                        getView().hideLoadingView();
                    }

                    @Override
                    public void onNext(ResultEntity s) {
                        getView().changePassword(s);
                    }
                })
        );
    }

}
