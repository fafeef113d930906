/*
 * Models one month's exams for a class and subject. The reply wraps DataBean, whose list holds one
 * ListBean per exam. class_id_self is the only field with a setter, so the caller can stamp each
 * entry with the class it asked for, since no other field of ListBean names a class.
 */
package com.velriria.aiteacher.bean.test;

import java.util.List;

/**
 * Exams of a class and subject in one month.
 */
public class TestListBean {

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
     * One page of exams.
     */
    public static class DataBean {

        /**
         * Null if the reply had no list. The getter returns this list itself, so changes made
         * through it change the bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * id is numeric text; state_id is "0" to "3". class_id_self is the class the list was asked for.
         */
        public static class ListBean {

            private String id;
            private String name;
            private String state;
            private String state_id;
            private String subject_name;
            private String subject_id;
            private String time;
            /**
             * Stays null until the caller sets it after the reply has been read.
             */
            private String class_id_self;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getState() {
                return state;
            }

            public String getState_id() {
                return state_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getSubject_id() {
                return subject_id;
            }

            public String getTime() {
                return time;
            }

            public String getClass_id_self() {
                return class_id_self;
            }

            public void setClass_id_self(String class_id_self) {
                this.class_id_self = class_id_self;
            }
        }
    }
}
