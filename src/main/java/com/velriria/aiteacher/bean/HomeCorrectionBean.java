/*
 * Holds a reply whose data splits people into three lists named checked, unchecked and undone.
 * Each list holds a nested type with per-person text fields. The classes only store and return
 * values: nothing sorts, counts, moves entries between lists or keeps them consistent with one
 * another.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

public class HomeCorrectionBean {

    /**
     * A primitive int, so it reads as 0 when never set.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; callers reading the three lists must check this first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The three lists are separate fields with no link between them. Nothing here stops the same
     * id from appearing in more than one list, and any list left unset reads as null rather than
     * empty. Each getter returns the stored list itself, so a caller's changes to it change this
     * bean.
     */
    public static class DataBean {
        private List<CheckedBean> checked;
        private List<UncheckedBean> unchecked;
        private List<UndoneBean> undone;

        public List<CheckedBean> getChecked() {
            return checked;
        }

        public List<UncheckedBean> getUnchecked() {
            return unchecked;
        }

        public List<UndoneBean> getUndone() {
            return undone;
        }

        public void setChecked(List<CheckedBean> checked) {
            this.checked = checked;
        }

        public void setUnchecked(List<UncheckedBean> unchecked) {
            this.unchecked = unchecked;
        }

        public void setUndone(List<UndoneBean> undone) {
            this.undone = undone;
        }

        /**
         * Has the same seven String fields as UncheckedBean, but the two are separate types, so
         * code cannot put an entry of one kind into the other list without copying it field by
         * field.
         */
        public static class CheckedBean {

            private String url;
            /**
             * Counts such as unchecked_num and wrong_num are kept as text, so a caller must parse
             * them and handle null or non-numeric values before doing arithmetic.
             */
            private String unchecked_num;
            private String wrong_num;
            private String id;
            private String nickname;
            private String realname;
            private String photo;

            public String getUrl() {
                return url;
            }

            public String getUnchecked_num() {
                return unchecked_num;
            }

            public String getWrong_num() {
                return wrong_num;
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

            public String getPhoto() {
                return photo;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUnchecked_num(String unchecked_num) {
                this.unchecked_num = unchecked_num;
            }


            public void setWrong_num(String wrong_num) {
                this.wrong_num = wrong_num;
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
         * Mirrors CheckedBean field for field. A change to one class's fields has to be repeated
         * here for the two to stay alike.
         */
        public static class UncheckedBean {

            private String url;
            private String unchecked_num;
            private String wrong_num;
            private String id;
            private String nickname;
            private String realname;
            private String photo;

            public String getUrl() {
                return url;
            }

            public String getUnchecked_num() {
                return unchecked_num;
            }

            public String getWrong_num() {
                return wrong_num;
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

            public String getPhoto() {
                return photo;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUnchecked_num(String unchecked_num) {
                this.unchecked_num = unchecked_num;
            }


            public void setWrong_num(String wrong_num) {
                this.wrong_num = wrong_num;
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
         * Differs from the other two entry types only in having no url field, so code that reads
         * getUrl cannot treat an undone entry like the others.
         */
        public static class UndoneBean {

            /**
             * Still carries unchecked_num and wrong_num as text, like the other entry types, and
             * nothing fills or checks them here.
             */
            private String unchecked_num;
            private String wrong_num;
            private String id;
            private String nickname;
            private String realname;
            private String photo;

            /**
             * Each getter returns null for any field that was never set.
             */
            public String getUnchecked_num() {
                return unchecked_num;
            }

            public String getWrong_num() {
                return wrong_num;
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

            public String getPhoto() {
                return photo;
            }

            public void setUnchecked_num(String unchecked_num) {
                this.unchecked_num = unchecked_num;
            }


            public void setWrong_num(String wrong_num) {
                this.wrong_num = wrong_num;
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
    }
}
