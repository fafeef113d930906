package com.velriria.aiteacher.bean;

/**
 * The id a web page passes to the app when it opens a video or a pdf.
 */
public class VideoBean {

    private String id;

    public String getId() {
        return id;
    }
}
