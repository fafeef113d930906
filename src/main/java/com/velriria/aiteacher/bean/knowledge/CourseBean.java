/*
 * Holds a course response: an integer code, a message, and a payload with one info record, a list
 * of sections and a list of further items. InfoBean and SectionsBean declare the same fields yet
 * are separate types, and MoreBean adds a section count. Unlike the similarly named classes in
 * ImproveBean and KnowledgeBean, duration here is an int in all three nested classes, so it
 * defaults to 0 when never set. Nothing converts or checks values, and getters return exactly what
 * the setters stored.
 */
package com.velriria.aiteacher.bean.knowledge;

import java.util.List;

public class CourseBean {

    /**
     * Zero when unset, the same as a real 0 code.
     */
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
     * Payload of three independent parts; any of them may be null, and both lists are handed out
     * by reference.
     */
    public static class DataBean {

        private InfoBean info;

        private List<SectionsBean> sections;

        private List<MoreBean> more;

        public InfoBean getInfo() {
            return info;
        }

        public List<SectionsBean> getSections() {
            return sections;
        }

        public List<MoreBean> getMore() {
            return more;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setSections(List<SectionsBean> sections) {
            this.sections = sections;
        }

        public void setMore(List<MoreBean> more) {
            this.more = more;
        }

        /**
         * Describes the course itself; parent_id and type_id are kept as text, and nothing here
         * looks them up.
         */
        public static class InfoBean {
            private String parent_id;
            private String id;
            private String is_folder;
            private String hits;
            private String type_id;
            private String title;
            private String cover_url;

            public String getParent_id() {
                return parent_id;
            }

            public String getId() {
                return id;
            }

            public String getIs_folder() {
                return is_folder;
            }

            public String getHits() {
                return hits;
            }

            public String getType_id() {
                return type_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_folder(String is_folder) {
                this.is_folder = is_folder;
            }

            public void setHits(String hits) {
                this.hits = hits;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }
            /**
             * Declared after the accessors above. As an int, a missing duration reads as 0,
             * whereas the same-named field in KnowledgeBean.MoreBean is a String and reads as
             * null.
             */
            private int duration;

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }
        }

        /**
         * Same shape as InfoBean field for field, but a separate class, so code that handles both
         * must treat each type on its own or copy values across.
         */
        public static class SectionsBean {
            private String parent_id;
            private String id;
            private String is_folder;
            private String hits;
            private String type_id;
            private String title;
            private String cover_url;

            public String getParent_id() {
                return parent_id;
            }

            public String getId() {
                return id;
            }

            public String getIs_folder() {
                return is_folder;
            }

            public String getHits() {
                return hits;
            }

            public String getType_id() {
                return type_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_folder(String is_folder) {
                this.is_folder = is_folder;
            }

            public void setHits(String hits) {
                this.hits = hits;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }
            private int duration;

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }
        }

        /**
         * Entry in the more list; it has no parent_id or hits, and it counts its sections in an
         * int rather than holding a list.
         */
        public static class MoreBean {
            private String id;
            private String title;
            private String type_id;
            private String is_folder;
            /**
             * An int, so 0 stands both for an empty entry and for an unset one; it is not derived
             * from any list here.
             */
            private int section_count;
            private String cover_url;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getType_id() {
                return type_id;
            }

            public String getIs_folder() {
                return is_folder;
            }

            public int getSection_count() {
                return section_count;
            }

            public String getCover_url() {
                return cover_url;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public void setIs_folder(String is_folder) {
                this.is_folder = is_folder;
            }

            public void setSection_count(int section_count) {
                this.section_count = section_count;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }
            private int duration;

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }
        }
    }
}
