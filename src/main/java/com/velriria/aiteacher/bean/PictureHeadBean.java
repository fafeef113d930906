/*
 * Pairs a day label with the PictureBean.DataBean entries sent on that day. The device code sets
 * both fields after the reply is parsed, and both stay null until then.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

/**
 * One day of class pictures, grouped on the device.
 */
public class PictureHeadBean {

    private String head_time;
    private List<PictureBean.DataBean> dataBeans;

    public String getHead_time() {
        return head_time;
    }

    public List<PictureBean.DataBean> getDataBeans() {
        return dataBeans;
    }

    public void setHead_time(String head_time) {
        this.head_time = head_time;
    }

    public void setDataBeans(List<PictureBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }
}
