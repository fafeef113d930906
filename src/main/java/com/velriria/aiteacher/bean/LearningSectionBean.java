package com.velriria.aiteacher.bean;

/**
 * Reply of a profile change.
 */
public class LearningSectionBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
