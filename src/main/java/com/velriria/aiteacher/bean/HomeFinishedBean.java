/*
 * Holds a reply with two top-level lists: unfinished, a flat list of people, and data, a list of
 * titled groups that each hold their own list of entries. The classes only store and return
 * values. Nothing fills one list from the other, sorts the groups or checks them against each
 * other.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

public class HomeFinishedBean {

    /**
     * A primitive int, so it reads as 0 when never set.
     */
    private int code;
    private String msg;
    /**
     * Sits beside data at the top level rather than inside it, and reads as null when absent.
     */
    private List<UnfinishedBean> unfinished;
    private List<DataBeanX> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<UnfinishedBean> getUnfinished() {
        return unfinished;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUnfinished(List<UnfinishedBean> unfinished) {
        this.unfinished = unfinished;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * Carries only identity and photo fields, with no timing or score values. It cannot be used
     * where a DataBeanX.DataBean is expected.
     */
    public static class UnfinishedBean {

        private String id;
        private String nickname;
        private String realname;
        private String photo;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRealname() {
            return realname;
        }

        public String getPhoto() {
            return photo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }

    /**
     * Pairs a title and subtitle with a nested list, so reading one entry takes two steps: first
     * getData on the outer bean, then getData on a group.
     */
    public static class DataBeanX {

        private String title;
        private String subtitle;
        /**
         * Each group's list is independent of the others and reads as null when absent.
         */
        private List<DataBean> data;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * err_num is a primitive int, so it defaults to 0. The other values, such as
             * expend_time, percent and submit_time, are strings that the caller must parse before
             * using them as numbers or times.
             */
            private int err_num;
            private String expend_time;
            private String id;
            private String nickname;
            private String realname;
            private String percent;
            private String submit_time;
            private String photo;

            public int getErr_num() {
                return err_num;
            }

            public String getExpend_time() {
                return expend_time;
            }

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getRealname() {
                return realname;
            }

            public String getPercent() {
                return percent;
            }

            public String getSubmit_time() {
                return submit_time;
            }

            public String getPhoto() {
                return photo;
            }

            public void setErr_num(int err_num) {
                this.err_num = err_num;
            }

            public void setExpend_time(String expend_time) {
                this.expend_time = expend_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }

            public void setSubmit_time(String submit_time) {
                this.submit_time = submit_time;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }
        }
    }
}
