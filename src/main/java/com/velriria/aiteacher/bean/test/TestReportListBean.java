/*
 * Models a class's score list for one exam. TestReportListBean holds the status and DataBean, and
 * DataBean holds a list of ListBean rows. The two *_self fields are the only writable ones. The
 * caller sets them after reading the reply, so each row carries the exam and class ids it was
 * requested with.
 */
package com.velriria.aiteacher.bean.test;

import java.util.List;

/**
 * Scores of a class in one exam.
 */
public class TestReportListBean {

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
     * One page of scores.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Scores are text. examId_self and classId_self are the exam and class the list was asked for.
         */
        public static class ListBean {

            private String id;
            private String name;
            /**
             * score, obj_score and sub_score are separate texts. Nothing here checks that score
             * equals the other two added together, and summing them needs parsing first.
             */
            private String score;
            private String obj_score;
            private String sub_score;
            private String user_id;
            /**
             * Null until setExamId_self is called; classId_self likewise stays null until
             * setClassId_self is called.
             */
            private String examId_self;
            private String classId_self;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getScore() {
                return score;
            }

            public String getObj_score() {
                return obj_score;
            }

            public String getSub_score() {
                return sub_score;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getExamId_self() {
                return examId_self;
            }

            public String getClassId_self() {
                return classId_self;
            }

            public void setExamId_self(String examId_self) {
                this.examId_self = examId_self;
            }

            public void setClassId_self(String classId_self) {
                this.classId_self = classId_self;
            }
        }
    }
}
