package com.lanrelio.yly.repository.network.response.base;

/**
 * The reply envelope: "status", "message" and "isEnd". Subclasses add the "response" payload.
 */
public class BaseResponse {

    private String status;

    private String message;

    private String isEnd;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getIsEnd() {
        return isEnd;
    }

}
