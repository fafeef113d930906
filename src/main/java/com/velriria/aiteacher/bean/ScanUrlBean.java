package com.velriria.aiteacher.bean;

/**
 * Reply whose data is a single string (a deep link or a course id).
 */
public class ScanUrlBean {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
