/*
 * Holds a result response: a code, a message, and a payload with a title, scores and times as
 * text, an int has_video, two intro strings and a list of questions. Each question carries a
 * label, a url and two text flags for whether it was answered and whether it was right. Nothing
 * here computes the score or the percent; both are stored as given.
 */
package com.velriria.aiteacher.bean.knowledge;

import java.util.List;

public class XResultBean {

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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String knowledge_id;
        /**
         * score, credits_reward, total_time and knowledge_percent are all text, so convert them
         * before comparing; as strings, "9" sorts after "10".
         */
        private String score;
        private String credits_reward;
        private String total_time;
        private String knowledge_percent;
        /**
         * An int, so an unset value reads as 0.
         */
        private int has_video;
        private String intro_1;
        private String intro_2;

        /**
         * Null until set, and getQuestions returns it by reference.
         */
        private List<QuestionsBean> questions;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getKnowledge_id() {
            return knowledge_id;
        }

        public String getScore() {
            return score;
        }

        public String getCredits_reward() {
            return credits_reward;
        }

        public String getTotal_time() {
            return total_time;
        }

        public String getKnowledge_percent() {
            return knowledge_percent;
        }

        public int getHas_video() {
            return has_video;
        }

        public String getIntro_1() {
            return intro_1;
        }

        public String getIntro_2() {
            return intro_2;
        }

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setKnowledge_id(String knowledge_id) {
            this.knowledge_id = knowledge_id;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setCredits_reward(String credits_reward) {
            this.credits_reward = credits_reward;
        }

        public void setTotal_time(String total_time) {
            this.total_time = total_time;
        }

        public void setKnowledge_percent(String knowledge_percent) {
            this.knowledge_percent = knowledge_percent;
        }

        public void setHas_video(int has_video) {
            this.has_video = has_video;
        }

        public void setIntro_1(String intro_1) {
            this.intro_1 = intro_1;
        }

        public void setIntro_2(String intro_2) {
            this.intro_2 = intro_2;
        }

        public void setQuestions(List<QuestionsBean> questions) {
            this.questions = questions;
        }

        /**
         * One question outcome; both flags are Strings, so test them with equals rather than
         * treating them as booleans.
         */
        public static class QuestionsBean {
            private String label;
            private String url;
            /**
             * A text flag that is null when absent; put the literal first in an equals call to
             * avoid a NullPointerException.
             */
            private String is_answerd;
            private String is_right;
            public String getLabel() {
                return label;
            }

            public String getUrl() {
                return url;
            }

            public String getIs_answerd() {
                return is_answerd;
            }

            public String getIs_right() {
                return is_right;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setIs_answerd(String is_answerd) {
                this.is_answerd = is_answerd;
            }

            public void setIs_right(String is_right) {
                this.is_right = is_right;
            }
        }
    }
}
