package com.velriria.aiteacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Knowledge point folders and pages.
 */
public class ChaptersKnowledgeBean {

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
     * is_folder "1" marks a folder, anything else a page at url. Serializable, since it is passed in an Intent.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String is_folder;
        private String url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIs_folder() {
            return is_folder;
        }

        public String getUrl() {
            return url;
        }
    }
}
