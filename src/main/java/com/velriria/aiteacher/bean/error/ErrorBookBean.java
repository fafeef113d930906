package com.velriria.aiteacher.bean.error;

/**
 * A student's error book of one subject.
 */
public class ErrorBookBean {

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
     * qt_1, qt_2 and qt_3 count the wrong questions by source; questionNum_self those uploaded by the student.
     */
    public static class DataBean {

        private String subject_name;
        private String qt_1;
        private String qt_2;
        private String qt_3;
        private String questionNum_self;

        public String getSubject_name() {
            return subject_name;
        }

        public String getQt_1() {
            return qt_1;
        }

        public String getQt_2() {
            return qt_2;
        }

        public String getQt_3() {
            return qt_3;
        }

        public String getQuestionNum_self() {
            return questionNum_self;
        }
    }
}
