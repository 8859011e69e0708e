package com.lanrelio.yly.repository.network.entity;

/**
 * The outcome of an action such as a password change: "1" means success.
 */
public class ResultEntity {

    private String result;

    public String getResult() {
        return result;
    }

}
