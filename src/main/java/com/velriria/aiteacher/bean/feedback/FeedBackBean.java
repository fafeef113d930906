/*
 * Holds one feedback item built on the device. The type field picks which of text, url and
 * duration is meaningful, and fields that are not set keep their defaults.
 */
package com.velriria.aiteacher.bean.feedback;

/**
 * One feedback item, built on the device: type 0 text, 1 image, 2 audio (duration in seconds).
 */
public class FeedBackBean {

    private int type;
    private String text;
    private String url;
    /**
     * Whole seconds for an audio item; for example, 65 for a clip of 1 min 5 s.
     */
    private int duration;

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public int getDuration() {
        return duration;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
