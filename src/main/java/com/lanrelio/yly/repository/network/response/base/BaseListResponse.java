package com.lanrelio.yly.repository.network.response.base;

import java.util.List;

/**
 * An envelope whose "response" is a JSON array. It stays null when the key is absent or was
 * stripped as empty.
 */
public class BaseListResponse<T> extends BaseResponse {

    private List<T> response;

    public List<T> getResponse() {
        return response;
    }

}
