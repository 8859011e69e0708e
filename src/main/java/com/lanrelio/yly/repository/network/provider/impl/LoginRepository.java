/*
 * Adapts LoginAPI calls into domain Observables. Each method composes the API Observable with the
 * static ResponseCompose.handleResponse, passing an anonymous Converter and the response class,
 * with the type arguments given explicitly. Login and password change unwrap getResponse(), while
 * logout reduces the reply to its status string.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.LoginAPI;
import com.lanrelio.yly.repository.network.entity.ResultEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;
import com.lanrelio.yly.repository.network.provider.ILoginRepository;
import com.lanrelio.yly.repository.network.response.LoginResponse;
import com.lanrelio.yly.repository.network.response.ResultResponse;
import com.lanrelio.yly.repository.network.response.base.BaseSimpleResponse;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import javax.inject.Inject;

import rx.Observable;

public class LoginRepository implements ILoginRepository{
    /**
     * The only dependency; no ResponseCompose instance is held, since only the static
     * handleResponse is used.
     */
    private LoginAPI mLoginAPI;
    @Inject
    public LoginRepository(LoginAPI loginAPI) {
        mLoginAPI = loginAPI;
    }

    @Override
    public Observable<UserInfoEntity> login(String username,
                                    String password,
                                    String zjhm,
                                    String mobile,
                                    String deviceId,
                                    String devicetype,
                                    String basesystem,
                                    String systemtype) {
        // All eight arguments are forwarded in declared order, and swapping any two Strings still
        // compiles.
        return mLoginAPI.login(username,password,zjhm,mobile,deviceId,devicetype,basesystem,systemtype)
                .compose(ResponseCompose.<LoginResponse, UserInfoEntity>handleResponse(new ResponseCompose.Converter<LoginResponse, UserInfoEntity>() {
                    @Override
                    public UserInfoEntity convert(LoginResponse value) {
                        // The payload is returned without a null check.
                        return value.getResponse();
                    }
                }, LoginResponse.class));

    }

    @Override
    public Observable<String> loginOut() {
        // BaseSimpleResponse serves directly as both the converter input and the response class.
        return mLoginAPI.loginOut()
                .compose(ResponseCompose.<BaseSimpleResponse, String>handleResponse(new ResponseCompose.Converter<BaseSimpleResponse, String>() {
                    @Override
                    public String convert(BaseSimpleResponse value) {
                        // Emits the status field, not a payload, so the Observable's value is
                        // whatever status string the response carries.
                        return value.getStatus();
                    }
                }, BaseSimpleResponse.class));
    }

    @Override
    public Observable<ResultEntity> changePassword(String oldPassword, String newPassword) {
        // Old and new passwords are passed by position, old first.
        return mLoginAPI.changePassword(oldPassword,newPassword)
                .compose(ResponseCompose.<ResultResponse, ResultEntity>handleResponse(new ResponseCompose.Converter<ResultResponse, ResultEntity>() {
                    @Override
                    public ResultEntity convert(ResultResponse value) {
                        return value.getResponse();
                    }
                }, ResultResponse.class));
    }

}
