package com.velriria.aiteacher.bean;

/**
 * Video of a course: title and its three play urls.
 */
public class videoInfo2Bean {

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
     * Any url may be empty; the player tries md, then hd, then sd.
     */
    public static class DataBean {

        private String title;
        private String mdUrl;
        private String hdUrl;
        private String sdUrl;

        public String getTitle() {
            return title;
        }

        public String getMdUrl() {
            return mdUrl;
        }

        public String getHdUrl() {
            return hdUrl;
        }

        public String getSdUrl() {
            return sdUrl;
        }
    }
}
