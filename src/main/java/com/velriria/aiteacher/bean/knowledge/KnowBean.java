/*
 * Maps a reply whose data list reuses ImproveBean's knowledge entry type, so each item has the
 * same fields and getters as that type.
 */
package com.velriria.aiteacher.bean.knowledge;

import com.velriria.aiteacher.bean.increase.ImproveBean;
import java.util.List;

/**
 * Class mastery of the asked knowledge points.
 */
public class KnowBean {

    private int code;
    private String msg;
    private List<ImproveBean.DataBean.KnowledgesBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ImproveBean.DataBean.KnowledgesBean> getData() {
        return data;
    }
}
