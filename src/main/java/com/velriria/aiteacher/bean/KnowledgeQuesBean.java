package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * Knowledge points with their question counts.
 */
public class KnowledgeQuesBean {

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
     * num is how many questions there are, count how many are picked on the device.
     */
    public static class DataBean {

        private String id;
        private String name;
        private int num;
        private int count;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
