package com.velriria.aiteacher.bean.error;

/**
 * One error type of a question report, built on the device.
 */
public class SubmitErrorBean {

    private String id;
    private String errortext;

    public String getId() {
        return id;
    }

    public String getErrortext() {
        return errortext;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setErrortext(String errortext) {
        this.errortext = errortext;
    }
}
