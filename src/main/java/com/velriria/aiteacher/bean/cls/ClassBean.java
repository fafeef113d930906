/*
 * Maps a reply listing the teacher's classes, each with its pictures, messaging group id and last
 * message. It also holds a check flag that the device toggles; check is the only field with a
 * setter.
 */
package com.velriria.aiteacher.bean.cls;

import java.util.List;

/**
 * The teacher's classes. check is a local selection flag.
 */
public class ClassBean {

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
     * jpush_gid is a numeric string; msg_num is the unread count.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String plate_id;
        private String qr_url;
        private String logo_url;
        /**
         * Numeric but kept as text, so parse it before handing it to any call that takes a number.
         */
        private String jpush_gid;
        private String last_msg;
        private String last_msg_time;
        /**
         * An int, unlike most counts in these replies, so it can be compared with 0 directly,
         * without parsing.
         */
        private int msg_num;
        /**
         * Defaults to false for every parsed class; the device sets it to mark a selection.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPlate_id() {
            return plate_id;
        }

        public String getQr_url() {
            return qr_url;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public String getJpush_gid() {
            return jpush_gid;
        }

        public String getLast_msg() {
            return last_msg;
        }

        public String getLast_msg_time() {
            return last_msg_time;
        }

        public int getMsg_num() {
            return msg_num;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
