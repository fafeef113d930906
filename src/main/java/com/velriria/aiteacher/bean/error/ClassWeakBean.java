package com.velriria.aiteacher.bean.error;

import java.util.List;

/**
 * Weak knowledge points of a class.
 */
public class ClassWeakBean {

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
     * knowledge_id and video_num are whole numbers and percent a number, all as text. check is a local selection flag.
     */
    public static class DataBean {

        private String knowledge_id;
        private String knowledge_name;
        private String wrong_times;
        private String percent;
        private String video_num;
        private boolean check;

        public String getKnowledge_id() {
            return knowledge_id;
        }

        public String getKnowledge_name() {
            return knowledge_name;
        }

        public String getWrong_times() {
            return wrong_times;
        }

        public String getPercent() {
            return percent;
        }

        public String getVideo_num() {
            return video_num;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
