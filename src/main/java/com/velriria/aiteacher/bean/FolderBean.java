/*
 * Holds a subject's question folders: code and msg, then each folder's id, name and web page url,
 * all read-only.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * Question folders of a subject.
 */
public class FolderBean {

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
     * A folder and its web page.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
