package com.lanrelio.yly.repository.network.util;

/**
 * A failed request: the reply's status (or the HTTP code) and the message to show.
 */
public class MyException extends Exception {

    private final int code;

    public MyException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
