/*
 * Holds a reply with an integer code, a message and one nested video record. The outer class
 * carries only those three values, and all the detail sits in the nested DataBean. Neither class
 * checks, converts or links its fields: each setter stores what it is given, including null, and
 * each getter returns the stored value unchanged.
 */
package com.velriria.aiteacher.bean;

public class AddVideoPlayBean {

    /**
     * A primitive int, so a reply that never sets it reads as 0 rather than null, and callers
     * cannot tell an absent code from a real 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, so callers must check it before reading any video field.
     */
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every one of these fields is a String, including ones that look numeric or boolean such as
     * duration, file_size, hits, state and is_del. A caller that needs a number must parse it and
     * must handle null or non-numeric text, because nothing here converts or checks the values.
     */
    public static class DataBean {

        private String is_del;
        private String id;
        private String edition_id;
        private String grade_id;
        private String subject_id;
        private String title;
        private String knowledge_id;
        private String qc_state;
        private String qcid;
        /**
         * The five URL fields are independent strings. Nothing here picks one, falls back from one
         * to another or checks that any of them is set.
         */
        private String cover_url;
        private String file_url;
        private String hd_url;
        private String sd_url;
        private String md_url;
        /**
         * Both hash fields hold whatever text is assigned and are never compared with the file or
         * with each other here.
         */
        private String sha1_code;
        private String file_md5;
        private String file_ext;
        private String duration;
        private String file_size;
        private String type;
        private String state;
        private String hits;
        private String src_id;
        private String src_name;
        private String chapter_id;
        private String teacher_name;
        /**
         * Kept as raw text. Any date or time parsing happens outside this class, which never
         * interprets the value.
         */
        private String create_time;

        /**
         * Each getter below returns null for a field whose setter was never called, since every
         * field here is a String with no default.
         */
        public String getIs_del() {
            return is_del;
        }

        public String getId() {
            return id;
        }

        public String getEdition_id() {
            return edition_id;
        }

        public String getGrade_id() {
            return grade_id;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public String getTitle() {
            return title;
        }

        public String getKnowledge_id() {
            return knowledge_id;
        }

        public String getQc_state() {
            return qc_state;
        }

        public String getQcid() {
            return qcid;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getHd_url() {
            return hd_url;
        }

        public String getSd_url() {
            return sd_url;
        }

        public String getMd_url() {
            return md_url;
        }

        public String getSha1_code() {
            return sha1_code;
        }

        public String getFile_md5() {
            return file_md5;
        }

        public String getFile_ext() {
            return file_ext;
        }

        public String getDuration() {
            return duration;
        }

        public String getFile_size() {
            return file_size;
        }

        public String getType() {
            return type;
        }

        public String getState() {
            return state;
        }

        public String getHits() {
            return hits;
        }

        public String getSrc_id() {
            return src_id;
        }

        public String getSrc_name() {
            return src_name;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        /**
         * Each setter below overwrites its field with no validation, so a blank or null value
         * replaces any earlier one.
         */
        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setEdition_id(String edition_id) {
            this.edition_id = edition_id;
        }

        public void setGrade_id(String grade_id) {
            this.grade_id = grade_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setKnowledge_id(String knowledge_id) {
            this.knowledge_id = knowledge_id;
        }

        public void setQc_state(String qc_state) {
            this.qc_state = qc_state;
        }

        public void setQcid(String qcid) {
            this.qcid = qcid;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setHd_url(String hd_url) {
            this.hd_url = hd_url;
        }

        public void setSd_url(String sd_url) {
            this.sd_url = sd_url;
        }

        public void setMd_url(String md_url) {
            this.md_url = md_url;
        }

        public void setSha1_code(String sha1_code) {
            this.sha1_code = sha1_code;
        }

        public void setFile_md5(String file_md5) {
            this.file_md5 = file_md5;
        }

        public void setFile_ext(String file_ext) {
            this.file_ext = file_ext;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public void setSrc_id(String src_id) {
            this.src_id = src_id;
        }

        public void setSrc_name(String src_name) {
            this.src_name = src_name;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
