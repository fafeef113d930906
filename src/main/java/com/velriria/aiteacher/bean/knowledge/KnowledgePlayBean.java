/*
 * Holds the response for one media record: a code, a message and a single DataBean. The DataBean
 * stores many attributes of the record, among them several URL strings, the file size and
 * extension, two digest strings, and identifiers for subject, grade, chapter and edition. Every
 * attribute except from is a String, so numeric-looking values arrive unparsed, and nothing here
 * chooses between the URL variants or checks the digests. Each getter returns its field untouched.
 */
package com.velriria.aiteacher.bean.knowledge;

public class KnowledgePlayBean {

    /**
     * Primitive int, so it stays 0 if never set, and callers cannot tell that apart from a real 0.
     */
    private int code;
    private String msg;

    /**
     * Null until setData runs, so callers must check it before reading any URL.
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
     * Flat record with no nested types; all fields start null except from, which starts at 0.
     */
    public static class DataBean {
        /**
         * The digest is kept as plain text alongside sha1_code, and this class compares neither of
         * them with any file content.
         */
        private String file_md5;
        /**
         * sd_url, md_url, hd_url and file_url are independent strings; any of them may be null or
         * empty, and there is no fallback from one to another here.
         */
        private String sd_url;
        private String state;
        private String create_time;
        private String title;
        private String md_url;
        private String file_url;
        private String hd_url;
        /**
         * Text, unlike CourseBean where duration is an int, so parse it before use; for example,
         * "90" becomes 90.
         */
        private String duration;
        private String teacher_name;
        private String src_id;
        private String subject_id;
        /**
         * A flag held as text, not as a boolean, so test it with equals on the string rather than
         * with ==.
         */
        private String is_del;
        private String src_name;
        private String qc_state;
        private String type;
        private String hits;
        private String qcid;
        /**
         * The only int in this class, so an absent value reads as 0 rather than null.
         */
        private int from;
        private String knowledge_id;
        private String sha1_code;
        private String cover_url;
        private String chapter_id;
        private String grade_id;
        private String edition_id;
        /**
         * Size as text. Parsing it with Long.parseLong avoids the failure Integer.parseInt hits on
         * values above 2147483647.
         */
        private String file_size;
        private String file_ext;
        private String id;

        public String getFile_md5() {
            return file_md5;
        }

        public String getSd_url() {
            return sd_url;
        }

        public String getState() {
            return state;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public String getMd_url() {
            return md_url;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getHd_url() {
            return hd_url;
        }

        public String getDuration() {
            return duration;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getSrc_id() {
            return src_id;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public String getIs_del() {
            return is_del;
        }

        public String getSrc_name() {
            return src_name;
        }

        public String getQc_state() {
            return qc_state;
        }

        public String getType() {
            return type;
        }

        public String getHits() {
            return hits;
        }

        public String getQcid() {
            return qcid;
        }

        public int getFrom() {
            return from;
        }

        public String getKnowledge_id() {
            return knowledge_id;
        }

        public String getSha1_code() {
            return sha1_code;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public String getGrade_id() {
            return grade_id;
        }

        public String getEdition_id() {
            return edition_id;
        }

        public String getFile_size() {
            return file_size;
        }

        public String getFile_ext() {
            return file_ext;
        }

        public String getId() {
            return id;
        }

        public void setFile_md5(String file_md5) {
            this.file_md5 = file_md5;
        }

        public void setSd_url(String sd_url) {
            this.sd_url = sd_url;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMd_url(String md_url) {
            this.md_url = md_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setHd_url(String hd_url) {
            this.hd_url = hd_url;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public void setSrc_id(String src_id) {
            this.src_id = src_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setSrc_name(String src_name) {
            this.src_name = src_name;
        }

        public void setQc_state(String qc_state) {
            this.qc_state = qc_state;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public void setQcid(String qcid) {
            this.qcid = qcid;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setKnowledge_id(String knowledge_id) {
            this.knowledge_id = knowledge_id;
        }

        public void setSha1_code(String sha1_code) {
            this.sha1_code = sha1_code;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setGrade_id(String grade_id) {
            this.grade_id = grade_id;
        }

        public void setEdition_id(String edition_id) {
            this.edition_id = edition_id;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public void setFile_ext(String file_ext) {
            this.file_ext = file_ext;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
