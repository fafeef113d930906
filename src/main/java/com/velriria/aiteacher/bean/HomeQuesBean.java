/*
 * Holds a reply with a list of question records. Each record carries options and may carry a list
 * of child questions, and the child type shares OptionsBean with its parent. Only ChildrenBean
 * adds a boolean check flag, which defaults to false. The classes store and return values as
 * given, so nothing here grades answers or computes rates.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

public class HomeQuesBean {

    /**
     * A primitive int, so it reads as 0 when never set.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called. When set, getData returns the stored list itself.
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

        /**
         * All scalar fields here are text, including num, right_rate and is_objective, so a caller
         * must parse them and cope with null before comparing or doing arithmetic.
         */
        private String id;
        private String mode_id;
        private String type_id;
        private String num;
        private String answer;
        private String answer_remark;
        private String url;
        private String is_objective;
        private String type_name;
        private String right_rate;
        /**
         * Null when a record has no child questions set. Callers must check it before iterating.
         */
        private List<ChildrenBean> children;
        /**
         * Holds DataBean.OptionsBean entries, the same type used by ChildrenBean. A change to
         * OptionsBean affects both levels.
         */
        private List<OptionsBean> options;

        public String getId() {
            return id;
        }

        public String getMode_id() {
            return mode_id;
        }

        public String getType_id() {
            return type_id;
        }

        public String getNum() {
            return num;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnswer_remark() {
            return answer_remark;
        }

        public String getUrl() {
            return url;
        }

        public String getIs_objective() {
            return is_objective;
        }

        public String getType_name() {
            return type_name;
        }

        public String getRight_rate() {
            return right_rate;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMode_id(String mode_id) {
            this.mode_id = mode_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswer_remark(String answer_remark) {
            this.answer_remark = answer_remark;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setIs_objective(String is_objective) {
            this.is_objective = is_objective;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setRight_rate(String right_rate) {
            this.right_rate = right_rate;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        /**
         * Repeats most of the parent's fields but has no url, right_rate or children field, so
         * nesting goes only one level deep in this model.
         */
        public static class ChildrenBean {

            private String id;
            private String mode_id;
            private String type_id;
            private String num;
            private String answer;
            private String answer_remark;
            private String is_objective;
            private String type_name;
            private List<OptionsBean> options;
            /**
             * The only boolean in these classes. It is false until setCheck(true) is called, and
             * nothing else here reads or changes it.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getMode_id() {
                return mode_id;
            }

            public String getType_id() {
                return type_id;
            }

            public String getNum() {
                return num;
            }

            public String getAnswer() {
                return answer;
            }

            public String getAnswer_remark() {
                return answer_remark;
            }

            public String getIs_objective() {
                return is_objective;
            }

            public String getType_name() {
                return type_name;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            /**
             * Follows the is-prefix form for a boolean getter, so its name differs from the other
             * getters.
             */
            public boolean isCheck() {
                return check;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMode_id(String mode_id) {
                this.mode_id = mode_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public void setAnswer_remark(String answer_remark) {
                this.answer_remark = answer_remark;
            }

            public void setIs_objective(String is_objective) {
                this.is_objective = is_objective;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public void setOptions(List<OptionsBean> options) {
                this.options = options;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

        }

        /**
         * Shared by DataBean and ChildrenBean. name and color are text, while num is a primitive
         * int that defaults to 0 when unset.
         */
        public static class OptionsBean {

            private String name;
            private String color;
            private int num;

            public String getName() {
                return name;
            }

            public String getColor() {
                return color;
            }

            /**
             * Returns an int, unlike the String num on DataBean and ChildrenBean, so the two num
             * values cannot be compared without converting one of them.
             */
            public int getNum() {
                return num;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
