package com.lanrelio.yly.repository.network.response;

import com.lanrelio.yly.repository.network.entity.UserInfoEntity;
import com.lanrelio.yly.repository.network.response.base.BaseResponse;

/**
 * login is different
 * the last fields with key "response" then the network framework"s response entry is same
 */
public class LoginResponse extends BaseResponse {

    /**
     * Declared here rather than inherited, but it must keep the JSON key "response", like the
     * generic envelopes.
     */
    private UserInfoEntity response;

    public UserInfoEntity getResponse() {
        return response;
    }

    public void setResponse(UserInfoEntity response) {
        this.response = response;
    }
}
