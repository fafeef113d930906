/*
 * Holds one login reply as nested data classes: LoginBean carries the status code and message,
 * DataBean the account fields, a list of SchoolIdBean entries and a JuserBean. Every field is
 * exposed only through a getter, and nothing in these classes assigns the fields. Each one
 * therefore keeps its Java default (0 or null) unless it is filled from outside.
 */
package com.velriria.aiteacher.bean.login;

import java.util.List;

/**
 * Login reply. data holds the account, its school list and the chat login.
 */
public class LoginBean {

    private int code;
    private String msg;
    /**
     * Null when the reply carries no data block, so callers must check getData() before reading
     * any account field.
     */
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
     * sex and phone_bind are strings ("1"), read back as strings from the preferences.
     */
    public static class DataBean {

        private String token;
        /**
         * The ids are kept as text like every other field here, so comparing them needs equals,
         * not ==.
         */
        private String user_id;
        private String member_id;
        private String realname;
        private String nickname;
        private String sex;
        private String photo;
        private String plate_id;
        private String plate_name;
        private String grade_id;
        private String phone_no;
        private String phone_bind;
        /**
         * Each entry is an id and name pair. The list may be null or empty, and getSchool_id
         * returns this same list object, so changes made through it change the bean.
         */
        private List<SchoolIdBean> school_id;
        private JuserBean juser;

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getRealname() {
            return realname;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPlate_id() {
            return plate_id;
        }

        public String getPlate_name() {
            return plate_name;
        }

        public String getGrade_id() {
            return grade_id;
        }

        public String getPhone_no() {
            return phone_no;
        }

        public String getPhone_bind() {
            return phone_bind;
        }

        public List<SchoolIdBean> getSchool_id() {
            return school_id;
        }

        public JuserBean getJuser() {
            return juser;
        }

        /**
         * An id and a name; also used for the class and subject choices of the exam list.
         */
        public static class SchoolIdBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Chat account of the user.
         */
        public static class JuserBean {

            private String username;
            /**
             * The chat account's password, held as plain text in this object.
             */
            private String userpwd;

            public String getUsername() {
                return username;
            }

            public String getUserpwd() {
                return userpwd;
            }
        }
    }
}
