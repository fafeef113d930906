package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * One student's answers to a homework.
 */
public class HomeworkResultBean {

    private int code;
    private String msg;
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

    /**
     * percent, right and wrong are shown as they come; expend_time is seconds as text.
     */
    public static class DataBean {

        private HomeworkBean homework;
        private String percent;
        private String right;
        private String wrong;
        private String expend_time;
        private List<UserQuestionBean> user_question;
        private List<QuestionBean> question;

        public HomeworkBean getHomework() {
            return homework;
        }

        public String getPercent() {
            return percent;
        }

        public String getRight() {
            return right;
        }

        public String getWrong() {
            return wrong;
        }

        public String getExpend_time() {
            return expend_time;
        }

        public List<UserQuestionBean> getUser_question() {
            return user_question;
        }

        public List<QuestionBean> getQuestion() {
            return question;
        }

        /**
         * The homework answered.
         */
        public static class HomeworkBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }

        /**
         * A question the student uploaded; is_right 0 wrong, 1 right, else not marked.
         */
        public static class UserQuestionBean {

            private String url;
            private int is_right;

            public String getUrl() {
                return url;
            }

            public int getIs_right() {
                return is_right;
            }
        }

        /**
         * A question of the homework; is_right 0 wrong, 1 right, else not marked.
         */
        public static class QuestionBean {

            private String url;
            private int is_right;

            public String getUrl() {
                return url;
            }

            public int getIs_right() {
                return is_right;
            }
        }
    }
}
