/*
 * Maps the version check reply. Unlike most reply beans here, DataBean also has setters, so a
 * caller can build or adjust an update description on the device as well as read a parsed one.
 */
package com.velriria.aiteacher.bean;

/**
 * Version check reply.
 */
public class UpdateBean {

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
     * version is a whole number as text; must_upgrade "1" makes the update mandatory.
     */
    public static class DataBean {

        /**
         * A whole number kept as text, so comparing it with the installed version needs an integer
         * parse first; comparing the strings would put "9" after "10".
         */
        private String version;
        /**
         * Compare it by calling equals on the "1" literal, since the field is null when the reply
         * omits it.
         */
        private String must_upgrade;
        private String filepath;
        private String upgrade_text;

        public String getVersion() {
            return version;
        }

        public String getMust_upgrade() {
            return must_upgrade;
        }

        public String getFilepath() {
            return filepath;
        }

        public String getUpgrade_text() {
            return upgrade_text;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setMust_upgrade(String must_upgrade) {
            this.must_upgrade = must_upgrade;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public void setUpgrade_text(String upgrade_text) {
            this.upgrade_text = upgrade_text;
        }
    }
}
