// Stand-in for the identity-check SDK: the result of a check ("0" means passed).
package com.custle.dyrz;

public class DYRZResultBean {

    private final String code;
    private final String msg;
    private final String data;

    DYRZResultBean(String code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
