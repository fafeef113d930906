/*
 * Maps a reply listing shared question sets, each with a nested teacher and a nested class. Gson
 * fills the fields by name. The SerializedName annotation redirects the one key that Java cannot
 * use as a field name. All members have getters only.
 */
package com.velriria.aiteacher.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Question sets shared by teachers.
 */
public class ShareListBean {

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
     * The JSON key of classX is "class"; url is opened as a deep link.
     */
    public static class DataBean {

        private String id;
        private String title;
        /**
         * The question count is kept as text, so parse it before comparing or summing counts.
         */
        private String ques_num;
        private String url;
        /**
         * Null when the reply omits the teacher object, so check it before reading photo or names.
         */
        private TeacherBean teacher;
        /**
         * Needed because class is a reserved word in Java, so the field cannot carry that name;
         * without the annotation the class object would be left null.
         */
        @SerializedName("class")
        private ClassBean classX;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getQues_num() {
            return ques_num;
        }

        public String getUrl() {
            return url;
        }

        public TeacherBean getTeacher() {
            return teacher;
        }

        public ClassBean getClassX() {
            return classX;
        }

        /**
         * Teacher who shared it.
         */
        public static class TeacherBean {

            private String photo;
            private String realname;
            private String nickname;

            public String getPhoto() {
                return photo;
            }

            public String getRealname() {
                return realname;
            }

            public String getNickname() {
                return nickname;
            }
        }

        /**
         * Class of that teacher.
         */
        public static class ClassBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
