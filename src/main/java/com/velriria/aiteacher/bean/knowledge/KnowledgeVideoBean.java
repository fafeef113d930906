/*
 * Holds a response whose data is a list of video entries, each with a file id, a title, an id, a
 * folder flag and a boolean check flag that starts false.
 */
package com.velriria.aiteacher.bean.knowledge;

import java.util.List;

public class KnowledgeVideoBean {

    private int code;
    private String msg;

    /**
     * A list, unlike the single data object in the sibling response classes; it is null when unset
     * and handed out by reference.
     */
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String file_id;
        private String title;
        private String id;
        private String is_folder;

        public String getFile_id() {
            return file_id;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getIs_folder() {
            return is_folder;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_folder(String is_folder) {
            this.is_folder = is_folder;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * Primitive, so it is false on each new entry until setCheck(true) runs.
         */
        private boolean check;
    }
}
