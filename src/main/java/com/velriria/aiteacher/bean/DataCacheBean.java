/*
 * Holds a code, a message and a list of strings through plain accessors. getData returns the
 * stored list itself rather than a copy, so any change a caller makes to that list is seen by
 * every later reader.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

public class DataCacheBean {

    private int Code;
    private List<String> data;
    private String msg;

    public int getCode() {
        return Code;
    }

    public List<String> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
