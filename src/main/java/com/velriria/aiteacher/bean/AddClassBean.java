/*
 * Holds the reply to looking up a class by its join code: code and msg, with data giving the class
 * name, member count and logo address, all read-only.
 */
package com.velriria.aiteacher.bean;

/**
 * A class found by its join code.
 */
public class AddClassBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * num is the member count.
     */
    public static class DataBean {

        private String name;
        /**
         * The member count arrives as a string, so any arithmetic on it needs parsing first.
         */
        private String num;
        private String logo_url;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getLogo_url() {
            return logo_url;
        }
    }
}
