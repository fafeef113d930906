/*
 * Maps a reply listing report reasons as pairs of id and text. Nothing is writable, so any
 * selection state must be kept outside these objects, for example as the chosen id.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * Reasons a user can be reported for.
 */
public class complainTypeBean {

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
     * An id and its text.
     */
    public static class DataBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
