/*
 * Declares login, logout and password change as rx Observables. LoginRepository implements them
 * with the static ResponseCompose.handleResponse and no injected ResponseCompose.
 */
package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.ResultEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;

import rx.Observable;

public interface ILoginRepository {

    Observable<UserInfoEntity> login(String username,
                   String password,
                   String zjhm,
                   String mobile,
                   String deviceId,
                   String devicetype,
                   String basesystem,
                   String systemtype);
    /**
     * Emits the response's status string rather than an entity.
     */
    Observable<String> loginOut();
    Observable<ResultEntity> changePassword(String oldPassword, String newPassword);
}
