/*
 * Maps a reply listing the groups of one class, each with a logo, creation time and member count.
 * Fields have getters only, so every value comes from the parsed reply.
 */
package com.velriria.aiteacher.bean.group;

import java.util.List;

/**
 * The groups of one class.
 */
public class ClassGroupBean {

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
     * stu_num is the member count as text.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String logo_url;
        private String create_time;
        /**
         * Text, so parse it before comparing counts; for example, "12" parses to 12 members.
         */
        private String stu_num;
        /**
         * Each group carries its owning class id, so a single group holds enough to refer back to
         * its class.
         */
        private String class_id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStu_num() {
            return stu_num;
        }

        public String getClass_id() {
            return class_id;
        }
    }
}
