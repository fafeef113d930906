/*
 * Maps a reply with one member's profile: names, id, photo and two role flags. Fields have getters
 * only.
 */
package com.velriria.aiteacher.bean.group;

/**
 * Profile of one class member.
 */
public class MemberBean {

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
     * is_teacher and is_manager are "1" or "0".
     */
    public static class DataBean {

        private String realname;
        private String nickname;
        private String member_id;
        private String photo;
        /**
         * A flag kept as text, so test it with "1".equals(...) rather than parsing; that form also
         * gives false when the field is null.
         */
        private String is_teacher;
        /**
         * Read on its own; nothing here ties it to is_teacher.
         */
        private String is_manager;

        public String getRealname() {
            return realname;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getPhoto() {
            return photo;
        }

        public String getIs_teacher() {
            return is_teacher;
        }

        public String getIs_manager() {
            return is_manager;
        }
    }
}
