/*
 * Maps a reply whose data wraps one page of wrong knowledge points in an extra object, so callers
 * go through getData().getKnowledgepoints(). Either level is null when the reply omits it. Each
 * point carries its id, name, wrong question text, last update time and a video flag.
 */
package com.velriria.aiteacher.bean.error;

import java.util.List;

/**
 * Knowledge points a student got wrong.
 */
public class KnowledgePointBean {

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
     * One page of points.
     */
    public static class DataBean {

        private List<KnowledgepointsBean> knowledgepoints;

        public List<KnowledgepointsBean> getKnowledgepoints() {
            return knowledgepoints;
        }

        /**
         * video tells whether the point has a video.
         */
        public static class KnowledgepointsBean {

            private String knowledge_id;
            private String knowledge_name;
            private String wrong_question;
            private String update_time;
            /**
             * A boolean, unlike the text flags in other replies here, so it is tested directly; a
             * missing key leaves it false.
             */
            private boolean video;

            public String getKnowledge_id() {
                return knowledge_id;
            }

            public String getKnowledge_name() {
                return knowledge_name;
            }

            public String getWrong_question() {
                return wrong_question;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public boolean isVideo() {
                return video;
            }
        }
    }
}
