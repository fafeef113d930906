package com.velriria.aiteacher.bean.test;

/**
 * Reply of an exam settings change.
 */
public class TestEditBackBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
