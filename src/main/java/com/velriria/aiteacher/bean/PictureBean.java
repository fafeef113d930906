/*
 * Holds a reply whose data is a list of sent files, each with its own metadata and a nested
 * sender. Every field has a getter only, so each value comes from the parsed reply.
 * PictureHeadBean reuses DataBean to group these entries by day.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * Files and pictures sent in a class.
 */
public class PictureBean {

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
     * create_time is "yyyy-MM-dd HH:mm:ss"; file_size is a byte count as text; user is the sender.
     */
    public static class DataBean {

        private String create_time;
        private String file_url;
        private String file_name;
        /**
         * Kept as text, so a caller must parse it before doing any arithmetic on the byte count,
         * such as scaling it to kilobytes.
         */
        private String file_size;
        private String file_ext;
        /**
         * Null unless the reply carries a sender object, so callers must check it before reading
         * photo or realname.
         */
        private UserBean user;

        public String getCreate_time() {
            return create_time;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getFile_name() {
            return file_name;
        }

        public String getFile_size() {
            return file_size;
        }

        public String getFile_ext() {
            return file_ext;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * The sender.
         */
        public static class UserBean {

            private String photo;
            private String realname;

            public String getPhoto() {
                return photo;
            }

            public String getRealname() {
                return realname;
            }
        }
    }
}
