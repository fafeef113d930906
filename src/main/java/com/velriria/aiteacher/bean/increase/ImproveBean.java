/*
 * Holds a response made of an integer code, a message and one data payload, where the payload
 * nests a list of knowledge entries and a list of courses, each course in turn listing its
 * sections. Every class is a plain holder: setters store what they are given and getters hand back
 * the same references, with no parsing, defaults or validation. Values that read as numbers, such
 * as question_num, hits, duration and percent, are kept as strings, so callers must parse them.
 * KnowledgesBean is also the element type of two lists in KnowledgeBean, so any change to it
 * reaches that response too.
 */
package com.velriria.aiteacher.bean.increase;

import java.util.List;

public class ImproveBean {

    /**
     * Primitive int, so an unset code reads as 0, and callers cannot tell a missing code from a
     * real 0.
     */
    private int code;
    private String msg;

    /**
     * Null until setData runs; getData returns it unchecked, so callers must null-check it before
     * reaching the nested lists.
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
     * Payload of an id, a name, a question count as text, and two lists that stay null unless set.
     */
    public static class DataBean {
        private String id;
        private String name;
        /**
         * Stored as text, so reading it as a count needs Integer.parseInt or similar, which throws
         * NumberFormatException on empty or non-numeric text.
         */
        private String question_num;

        private List<KnowledgesBean> knowledges;

        private List<CoursesBean> courses;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getQuestion_num() {
            return question_num;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from it changes
         * this bean's contents.
         */
        public List<KnowledgesBean> getKnowledges() {
            return knowledges;
        }

        public List<CoursesBean> getCourses() {
            return courses;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQuestion_num(String question_num) {
            this.question_num = question_num;
        }

        public void setKnowledges(List<KnowledgesBean> knowledges) {
            this.knowledges = knowledges;
        }

        public void setCourses(List<CoursesBean> courses) {
            this.courses = courses;
        }

        /**
         * One knowledge entry; KnowledgeBean.DataBean reuses this class for its knowledge_related
         * and sections lists, so a field added or renamed here also changes those entries.
         */
        public static class KnowledgesBean {
            private String id;
            private String parent_id;
            private String chapter_id;
            private String is_folder;
            private String description;
            private String hits;
            private String type_id;
            private String file_id;
            private String title;
            private String cover_url;
            private String name;
            private String duration;
            private String knowledge_id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getKnowledge_id() {
                return knowledge_id;
            }

            public void setKnowledge_id(String knowledge_id) {
                this.knowledge_id = knowledge_id;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            /**
             * Returns percent, whose field is declared further down; a Java field is visible
             * across the whole class body, so its placement has no effect.
             */
            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }

            /**
             * Text like every other value here; a value such as "75" must be parsed to 75 before
             * any arithmetic.
             */
            private String percent;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParent_id() {
                return parent_id;
            }

            public String getChapter_id() {
                return chapter_id;
            }

            public String getIs_folder() {
                return is_folder;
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

            public String getFile_id() {
                return file_id;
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

            public void setChapter_id(String chapter_id) {
                this.chapter_id = chapter_id;
            }

            public void setIs_folder(String is_folder) {
                this.is_folder = is_folder;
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

            public void setFile_id(String file_id) {
                this.file_id = file_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }
        }

        /**
         * A course with its own list of sections; its five text fields match SectionsBean, but the
         * two are distinct classes, so one cannot be passed where the other is expected.
         */
        public static class CoursesBean {
            private String id;
            private String is_folder;
            private String hits;
            private String title;
            private String cover_url;

            /**
             * Null until set, so iterate only after a null check.
             */
            private List<SectionsBean> sections;

            public String getId() {
                return id;
            }

            public String getIs_folder() {
                return is_folder;
            }

            public String getHits() {
                return hits;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_url() {
                return cover_url;
            }

            public List<SectionsBean> getSections() {
                return sections;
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

            public void setTitle(String title) {
                this.title = title;
            }

            public void setCover_url(String cover_url) {
                this.cover_url = cover_url;
            }

            public void setSections(List<SectionsBean> sections) {
                this.sections = sections;
            }

            /**
             * A section of a course, with the same five text fields as its parent course but no
             * nested list.
             */
            public static class SectionsBean {
                private String id;
                private String is_folder;
                private String hits;
                private String title;
                private String cover_url;

                public String getId() {
                    return id;
                }

                public String getIs_folder() {
                    return is_folder;
                }

                public String getHits() {
                    return hits;
                }

                public String getTitle() {
                    return title;
                }

                public String getCover_url() {
                    return cover_url;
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

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setCover_url(String cover_url) {
                    this.cover_url = cover_url;
                }
            }
        }
    }
}
