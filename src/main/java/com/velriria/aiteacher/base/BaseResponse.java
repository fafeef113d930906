package com.velriria.aiteacher.base;

/**
 * Reply of the calls that send back only a result: code 0 means success, msg is the server text.
 */
public class BaseResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
