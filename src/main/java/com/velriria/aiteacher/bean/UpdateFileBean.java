package com.velriria.aiteacher.bean;

/**
 * Upload reply. The stored file's url and size sit beside code and msg, not in data.
 */
public class UpdateFileBean {

    private int code;
    private String msg;
    private String file_url;
    private String file_size;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getFile_size() {
        return file_size;
    }
}
