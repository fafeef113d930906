/*
 * Holds a class's homework list: code and msg, then each homework's id, title, type text, question
 * and video counts, state text, start time and deadline. Nested objects give the subject, teacher,
 * class and finish counts. All fields are read-only, and each nested object carries only the one
 * or two values its getters return.
 */
package com.velriria.aiteacher.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Homework list of a class.
 */
public class HomeworkBean {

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
     * state is the shown state text (进行中, 未开始, 已结束, 已完成). The JSON key of classX is "class".
     */
    public static class DataBean {

        private String id;
        private String title;
        private String type_txt;
        /**
         * Question and video counts arrive as strings.
         */
        private String ques_num;
        private String video_num;
        /**
         * Already display text, so code that branches on it has to compare these exact strings.
         */
        private String state;
        private String start_time;
        private String deadline;
        private SubjectBean subject;
        private TeacherBean teacher;
        /**
         * class is reserved in Java, so the field is named classX and this Gson annotation maps it
         * back to the JSON key.
         */
        @SerializedName("class")
        private ClassBean classX;
        /**
         * Finished and unfinished student counts for this homework.
         */
        private FinishBean finish;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType_txt() {
            return type_txt;
        }

        public String getQues_num() {
            return ques_num;
        }

        public String getVideo_num() {
            return video_num;
        }

        public String getState() {
            return state;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getDeadline() {
            return deadline;
        }

        public SubjectBean getSubject() {
            return subject;
        }

        public TeacherBean getTeacher() {
            return teacher;
        }

        public ClassBean getClassX() {
            return classX;
        }

        public FinishBean getFinish() {
            return finish;
        }

        /**
         * Subject of the homework.
         */
        public static class SubjectBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * Teacher who assigned it.
         */
        public static class TeacherBean {

            private String realname;

            public String getRealname() {
                return realname;
            }
        }

        /**
         * Class it was assigned to.
         */
        public static class ClassBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * How many students finished and how many did not.
         */
        public static class FinishBean {

            /**
             * Both counts are strings as sent; nothing here adds or compares them.
             */
            private String finished;
            private String unfinished;

            public String getFinished() {
                return finished;
            }

            public String getUnfinished() {
                return unfinished;
            }
        }
    }
}
