package com.velriria.aiteacher.bean.logid;

/**
 * Reply of the leave-log report, read for its code only.
 */
public class Error {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
