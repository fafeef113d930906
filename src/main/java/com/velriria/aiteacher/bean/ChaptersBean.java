/*
 * Holds a textbook's chapter tree; each node has a name, a web page url, child nodes and a local
 * check flag. Every level implements Serializable, because Java serialization of the tree into an
 * Intent fails on any node class that does not.
 */
package com.velriria.aiteacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Textbook chapter tree. Serializable, since chapters are passed in an Intent.
 */
public class ChaptersBean implements Serializable {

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
     * A chapter and its web page; check is a local flag.
     */
    public static class DataBean implements Serializable {

        private String name;
        private String url;
        /**
         * Chapters hold ChildrenBean sections, which repeat the same shape.
         */
        private List<ChildrenBean> children;
        /**
         * Local flag, false until setCheck; it is serialized with the rest, so its state travels
         * in the Intent too.
         */
        private boolean check;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * A section; children nest to any depth.
         */
        public static class ChildrenBean implements Serializable {

            private String name;
            private String url;
            /**
             * Recursive: a section lists sections of its own type, so code that walks the tree has
             * to recurse through this list.
             */
            private List<ChildrenBean> children;
            private boolean check;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public List<ChildrenBean> getChildren() {
                return children;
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
