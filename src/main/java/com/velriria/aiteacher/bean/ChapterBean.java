/*
 * Holds a two-level chapter tree for picking questions: each chapter lists sections with their
 * question totals. Server fields have getters only. The chapter's check and selectCount and each
 * section's count have setters and change only on the device. They start at false and 0.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * Chapters with their sections and question counts.
 */
public class ChapterBean {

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
     * check (expanded) and selectCount (shows the picked count) are set on the device.
     */
    public static class DataBean {

        private String id;
        private String name;
        private List<ChildrenBean> children;
        /**
         * Expanded state of the chapter row; false until setCheck.
         */
        private boolean check;
        /**
         * Whether the chapter row shows the picked count; false until set.
         */
        private boolean selectCount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public boolean isCheck() {
            return check;
        }

        public boolean isSelectCount() {
            return selectCount;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setSelectCount(boolean selectCount) {
            this.selectCount = selectCount;
        }

        /**
         * A section; question_num is how many questions it has, count how many are picked on the device.
         */
        public static class ChildrenBean {

            private String id;
            private String name;
            /**
             * Total questions in the section, as sent by the server.
             */
            private int question_num;
            /**
             * Picked count kept on the device; starts at 0 and is the only section field with a
             * setter.
             */
            private int count;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getQuestion_num() {
                return question_num;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
