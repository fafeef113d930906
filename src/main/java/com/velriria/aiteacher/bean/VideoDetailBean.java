/*
 * Maps a reply listing the viewers of a video with their names, photo and watch time. Every field
 * has a getter only.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * Who watched a homework video and for how long.
 */
public class VideoDetailBean {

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
     * time is seconds as text.
     */
    public static class DataBean {

        private String realname;
        private String nickname;
        /**
         * Seconds as text, so it must be parsed before being split into minutes and seconds; for
         * example, "125" gives 2 min 5 s.
         */
        private String time;
        private String photo;

        public String getRealname() {
            return realname;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTime() {
            return time;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
