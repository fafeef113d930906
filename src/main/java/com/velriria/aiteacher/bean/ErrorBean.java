package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * Class error book: one tile per subject.
 */
public class ErrorBean {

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
     * id is the subject id; count is the wrong question count and know the unmastered knowledge count.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String count;
        private String know;
        private String plate_id;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }

        public String getKnow() {
            return know;
        }

        public String getPlate_id() {
            return plate_id;
        }
    }
}
