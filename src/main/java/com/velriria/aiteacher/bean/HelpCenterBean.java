/*
 * Holds the help categories: code and msg, then each category's id and the name shown on its tab,
 * both read-only.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * Help categories.
 */
public class HelpCenterBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One category tab.
     */
    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
