/*
 * Carries a list of grades, each holding its editions, for a two-level pick. The reply fills id,
 * name and edition, while the device toggles check on both levels. Boolean fields default to false
 * unless set, so a freshly parsed list starts with nothing checked. The check fields are the only
 * mutable state, so the selection lives in these objects.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * Grades of a subject, each with its textbook editions. check is a local selection flag.
 */
public class SetEditionGradeBean {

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
     * A grade.
     */
    public static class DataBean {

        private String id;
        private String name;
        /**
         * Null when a grade has no edition key in the reply, so check for null before iterating.
         */
        private List<EditionBean> edition;
        /**
         * Nothing here ties this flag to the edition flags, so a grade and its editions are
         * checked independently.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<EditionBean> getEdition() {
            return edition;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * A textbook edition.
         */
        public static class EditionBean {

            private String id;
            private String name;
            private boolean check;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
