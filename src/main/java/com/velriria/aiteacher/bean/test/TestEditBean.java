/*
 * Models the reply to a request for one exam's settings. TestEditBean carries the status code and
 * message, DataBean wraps a single ExamBean, and ExamBean holds the exam's fields. Every value is
 * text and is only read through getters. A caller reaching the exam details goes through getData()
 * and then getExam(), and either of them may return null.
 */
package com.velriria.aiteacher.bean.test;

/**
 * Settings of one exam.
 */
public class TestEditBean {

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
     * The exam.
     */
    public static class DataBean {

        private ExamBean exam;

        public ExamBean getExam() {
            return exam;
        }

        /**
         * allow_minutes "0" means no limit.
         */
        public static class ExamBean {

            /**
             * The start time is kept as text in whatever form the reply uses; nothing here parses
             * it.
             */
            private String start_time;
            private String desc;
            private String name;
            private String subject_name;
            private String paper;
            private String teachers;
            /**
             * Minutes are text, so using them as a number needs parsing, and parsing fails on an
             * empty or non-numeric value.
             */
            private String duration_minutes;
            private String allow_minutes;

            public String getStart_time() {
                return start_time;
            }

            public String getDesc() {
                return desc;
            }

            public String getName() {
                return name;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getPaper() {
                return paper;
            }

            public String getTeachers() {
                return teachers;
            }

            public String getDuration_minutes() {
                return duration_minutes;
            }

            public String getAllow_minutes() {
                return allow_minutes;
            }
        }
    }
}
