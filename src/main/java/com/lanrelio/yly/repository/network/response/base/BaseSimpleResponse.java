/*
 * Adds a typed response payload to BaseResponse; it has a getter only and is filled by reflection,
 * e.g. by Gson.
 */
package com.lanrelio.yly.repository.network.response.base;

public class BaseSimpleResponse<T> extends BaseResponse {

    private T response;

    public T getResponse() {
        return response;
    }

}
