/*
 * Holds one mute duration option: an id, its label and a check flag. All three have setters
 * because the device builds the list itself.
 */
package com.velriria.aiteacher.bean.cls;

/**
 * One mute duration choice, built on the device.
 */
public class SpeakBean {

    private String id;
    private String title;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
