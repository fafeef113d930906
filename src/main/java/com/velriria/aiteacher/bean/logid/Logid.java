/*
 * Plain data holder for an int code, a msg string and a log_id string; each getter returns its
 * field as stored and each setter stores its argument with no checks.
 */
package com.velriria.aiteacher.bean.logid;

public class Logid {

    private int code;
    private String msg;
    private String log_id;

    public int getCode() {
        return code;
    }

    public void setCode(final int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(final String msg) {
        this.msg = msg;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(final String log_id) {
        this.log_id = log_id;
    }
}
