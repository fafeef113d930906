package com.velriria.aiteacher.bean.test;

import com.velriria.aiteacher.bean.login.LoginBean;
import java.util.List;

/**
 * Choices of the exam list: the teacher's classes and subjects.
 */
public class FilterBean {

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
     * Each choice is an id and a name.
     */
    public static class DataBean {

        private List<LoginBean.DataBean.SchoolIdBean> classes;
        private List<LoginBean.DataBean.SchoolIdBean> subjects;

        public List<LoginBean.DataBean.SchoolIdBean> getClasses() {
            return classes;
        }

        public List<LoginBean.DataBean.SchoolIdBean> getSubjects() {
            return subjects;
        }
    }
}
