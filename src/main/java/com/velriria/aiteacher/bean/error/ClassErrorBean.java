package com.velriria.aiteacher.bean.error;

/**
 * Wrong question counts of a class in one subject.
 */
public class ClassErrorBean {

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
     * Counts for the recent, middle and long term, as text.
     */
    public static class DataBean {

        private String recentWrongCount;
        private String midWrongCount;
        private String longWrongCount;

        public String getRecentWrongCount() {
            return recentWrongCount;
        }

        public String getMidWrongCount() {
            return midWrongCount;
        }

        public String getLongWrongCount() {
            return longWrongCount;
        }
    }
}
