/*
 * Holds the folder list of the materials tab: code and msg, then each folder's id, title, cover
 * address, plate (stage), subject, creation time and web page url. All are strings with getters
 * only.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * Material folders of the materials tab.
 */
public class FileBean {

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
     * One folder: cover, stage (plate), subject, creation time and its web page.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String cover_url;
        private String plate;
        private String subject;
        /**
         * Kept as the server's string; nothing here parses it.
         */
        private String time;
        private String url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getPlate() {
            return plate;
        }

        public String getSubject() {
            return subject;
        }

        public String getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }
    }
}
