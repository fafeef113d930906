/*
 * Maps the reply behind homework assignment: a list of classes, each with its groups, and, beside
 * data, two page addresses for the screen's preview and question views. The device marks targets
 * through check on both levels. A class flag and its group flags are separate fields, so keeping
 * them consistent, such as checking every group when its class is checked, is up to the caller.
 */
package com.velriria.aiteacher.bean.cls;

import java.util.List;

/**
 * Classes and their groups to assign homework to, plus the two web pages of the assignment screen.
 */
public class ClassGroupBean {

    private int code;
    private String msg;
    /**
     * These sit at the top level, not per class, so the same preview and question pages apply to
     * the whole list.
     */
    private String preview;
    private String question;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPreview() {
        return preview;
    }

    public String getQuestion() {
        return question;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A class; check is a local selection flag.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String plate_id;
        private List<GroupBean> group;
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPlate_id() {
            return plate_id;
        }

        public List<GroupBean> getGroup() {
            return group;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * A group of the class; check is a local selection flag.
         */
        public static class GroupBean {

            private String id;
            private String name;
            /**
             * Repeats the id of the enclosing class, so a checked group can be sent on its own
             * without walking back up to its DataBean.
             */
            private String class_id;
            private boolean check;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getClass_id() {
                return class_id;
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
