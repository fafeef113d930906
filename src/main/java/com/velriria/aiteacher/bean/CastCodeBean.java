package com.velriria.aiteacher.bean;

/**
 * Screen cast code reply.
 */
public class CastCodeBean {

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
     * The code to type on the big screen.
     */
    public static class DataBean {

        private String code;

        public String getCode() {
            return code;
        }
    }
}
