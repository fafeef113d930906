/*
 * Holds a knowledge response: a code, a message and a payload whose info record and more list use
 * the MoreBean defined here, while knowledge_related and sections reuse
 * ImproveBean.DataBean.KnowledgesBean. The sections field carries a Gson SerializedName annotation
 * naming the key it binds to. MoreBean keeps every server value as text and adds a boolean check
 * flag that is not tied to any other field. Getters return the stored objects and lists directly,
 * so edits made through them change the bean.
 */
package com.velriria.aiteacher.bean.knowledge;

import com.google.gson.annotations.SerializedName;
import com.velriria.aiteacher.bean.increase.ImproveBean;

import java.util.List;

public class KnowledgeBean {

    private int code;
    private String msg;

    /**
     * Null until set, so check getData() before reaching info or the lists.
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

    public static class DataBean {

        /**
         * Typed as MoreBean, the same class as the elements of the more list, so one record type
         * serves both the single info object and each list entry.
         */
        private MoreBean info;
        /**
         * The element type comes from ImproveBean, so a change to KnowledgesBean there alters how
         * these entries are filled.
         */
        private List<ImproveBean.DataBean.KnowledgesBean> knowledge_related;
        private List<MoreBean> more;
        /**
         * Binds the JSON key "sections" to this field through Gson. The Java field can be renamed
         * without changing the key, as long as the annotation keeps the string.
         */
        @SerializedName("sections")
        private List<ImproveBean.DataBean.KnowledgesBean> sections;

        public MoreBean getInfo() {
            return info;
        }

        public List<ImproveBean.DataBean.KnowledgesBean> getKnowledge_related() {
            return knowledge_related;
        }

        public List<MoreBean> getMore() {
            return more;
        }

        public List<ImproveBean.DataBean.KnowledgesBean> getSections() {
            return sections;
        }

        public void setInfo(MoreBean info) {
            this.info = info;
        }

        public void setKnowledge_related(List<ImproveBean.DataBean.KnowledgesBean> knowledge_related) {
            this.knowledge_related = knowledge_related;
        }

        public void setMore(List<MoreBean> more) {
            this.more = more;
        }

        public void setSections(List<ImproveBean.DataBean.KnowledgesBean> sections) {
            this.sections = sections;
        }

    }

    /**
     * Nested directly in KnowledgeBean, not in DataBean, so other code names it
     * KnowledgeBean.MoreBean. It holds twenty-two text fields, including flags such as is_del and
     * is_review, and interprets none of them.
     */
    public static class MoreBean {
        private String parent_id;
        private String chapter_id;
        private String is_folder;
        private String book_id;
        private String description;
        private String hits;
        private String type_id;
        private String subject_id;
        private String file_source;
        private String file_id;
        private String grade_id;
        private String title;
        private String cover_url;
        /**
         * Text here, while CourseBean's duration is an int, so values moved between the two need
         * parsing; for example, "120" becomes 120 via Integer.parseInt.
         */
        private String duration;
        private String create_time;
        private String knowledge_id;
        private String creator;
        private String id;
        private String sort_id;
        private String is_del;
        private String question_id;
        private String is_review;

        public String getParent_id() {
            return parent_id;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public String getIs_folder() {
            return is_folder;
        }

        public String getBook_id() {
            return book_id;
        }

        public String getDescription() {
            return description;
        }

        public String getHits() {
            return hits;
        }

        public String getType_id() {
            return type_id;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public String getFile_source() {
            return file_source;
        }

        public String getFile_id() {
            return file_id;
        }

        public String getGrade_id() {
            return grade_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_url() {
            return cover_url;
        }

        public String getDuration() {
            return duration;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getKnowledge_id() {
            return knowledge_id;
        }

        public String getCreator() {
            return creator;
        }

        public String getId() {
            return id;
        }

        public String getSort_id() {
            return sort_id;
        }

        public String getIs_del() {
            return is_del;
        }

        public String getQuestion_id() {
            return question_id;
        }

        public String getIs_review() {
            return is_review;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setIs_folder(String is_folder) {
            this.is_folder = is_folder;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public void setFile_source(String file_source) {
            this.file_source = file_source;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public void setGrade_id(String grade_id) {
            this.grade_id = grade_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setKnowledge_id(String knowledge_id) {
            this.knowledge_id = knowledge_id;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSort_id(String sort_id) {
            this.sort_id = sort_id;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public void setIs_review(String is_review) {
            this.is_review = is_review;
        }

        /**
         * Reads the check flag, which is false unless it has been set to true.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * Declared after its accessors; as a primitive boolean it starts false on every new
         * instance.
         */
        private boolean check;
    }
}
