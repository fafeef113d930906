/*
 * Holds one chapter's video list: code and msg, then each video's id, title and cover address,
 * with a check flag for selection on the device.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * Videos of one chapter.
 */
public class ChapterVideoBean {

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
     * One video; check is a local selection flag.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String cover_url;
        /**
         * Selection flag, false until setCheck; the only video field with a setter.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_url() {
            return cover_url;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
