/*
 * Contract between the login presenter and its screen: the presenter reads the four entered fields
 * through the getters, reports an empty field through the four CannotBeNull callbacks, and hands
 * back login, logout and password-change results.
 */
package com.mellador.yly.changhuxianjianguan.module.login;

import com.lanrelio.yly.repository.network.entity.ResultEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;

import im.hua.mvp.framework.IMVPView;

public interface ILoginView extends IMVPView {
    void loginSuccess(UserInfoEntity UserInfoEntity);

    void loginOut(String result);

    void changePassword(ResultEntity result);

    String getUsername();

    String getPwd();

    String getIdcard();

    String getPhone();

    /**
     * Each of these is called for at most one field per login attempt, as the presenter stops at
     * the first empty field.
     */
    void userNameCannotBeNull();

    void passwordCannotBeNull();

    void cardNumberCannotBeNull();

    void cellPhoneNumberCannotBeNull();
}
