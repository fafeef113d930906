package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * Subjects (or stages) to choose from. check is a local selection flag.
 */
public class SubjectBean {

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
     * An id and a name.
     */
    public static class DataBean {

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
