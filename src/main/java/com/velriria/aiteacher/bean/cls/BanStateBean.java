package com.velriria.aiteacher.bean.cls;

/**
 * Mute state: data is the remaining mute time, 0 when not muted.
 */
public class BanStateBean {

    private int code;
    private String msg;
    private long data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getData() {
        return data;
    }
}
