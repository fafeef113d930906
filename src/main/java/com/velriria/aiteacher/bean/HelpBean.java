/*
 * Holds the articles of one help category: code and msg, then each article's title and the url of
 * the page that answers it.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * Help articles of one category.
 */
public class HelpBean {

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
     * Title and the page that answers it.
     */
    public static class DataBean {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
