/*
 * Holds the videos of a homework: code and msg, then each video's id, title and length.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * Videos of a homework.
 */
public class HomeVideoBean {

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
     * time is the video length in seconds.
     */
    public static class DataBean {

        private String id;
        private String title;
        /**
         * Length in whole seconds as an int; for example, 125 is 2 min 5 s.
         */
        private int time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getTime() {
            return time;
        }
    }
}
