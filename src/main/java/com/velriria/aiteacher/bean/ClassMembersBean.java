/*
 * Holds the members of a class or group: code and msg, then each member's ids, real name, photo
 * and role flags. Two fields are set on the device: an index letter for grouping and a check flag
 * for selection.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * Members of a class or a group.
 */
public class ClassMembersBean {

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
     * is_master, is_manager and is_teacher are "1" or "0". letters (index letter) and check are set on the device.
     */
    public static class DataBean {

        private String id;
        private String user_id;
        private String realname;
        private String photo;
        /**
         * Role flags are strings, so they are compared with "1" rather than read as booleans.
         */
        private String is_master;
        private String is_manager;
        private String is_teacher;
        /**
         * Starts null and is filled on the device through setLetters.
         */
        private String letters;
        /**
         * Selection flag, false until setCheck.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getRealname() {
            return realname;
        }

        public String getPhoto() {
            return photo;
        }

        public String getIs_master() {
            return is_master;
        }

        public String getIs_manager() {
            return is_manager;
        }

        public String getIs_teacher() {
            return is_teacher;
        }

        public String getLetters() {
            return letters;
        }

        public boolean isCheck() {
            return check;
        }

        public void setLetters(String letters) {
            this.letters = letters;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
