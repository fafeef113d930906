/*
 * Holds a reply whose data carries summary statistics, a difficulty breakdown and a list of
 * per-knowledge entries. Most values are strings, so callers parse any numbers themselves. The
 * difficulty counts are primitive ints and default to 0. Nothing here computes percentages or
 * totals: each value is stored and returned as given.
 */
package com.velriria.aiteacher.bean;

import java.util.List;

public class HomeExportBean {

    private String msg;
    private DataBean data;
    /**
     * A primitive int, so it reads as 0 when never set.
     */
    private int code;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean {

        /**
         * percent, total, marked, finished and un_mark are all text. Nothing here checks that
         * marked plus un_mark matches total, or that percent agrees with the counts.
         */
        private String percent;
        private String total;
        /**
         * start and deadline are stored as raw strings and are never parsed or compared here.
         */
        private String start;
        private String deadline;
        /**
         * Null until setDifficulty is called. Callers must check it before reading the three
         * counts.
         */
        private DifficultyBean difficulty;
        private String marked;
        private String finished;
        private String un_mark;
        /**
         * Null until set. When set, getKnowledge returns this same list object rather than a copy.
         */
        private List<KnowledgeBean> knowledge;

        public String getPercent() {
            return percent;
        }

        public String getTotal() {
            return total;
        }

        public String getStart() {
            return start;
        }

        public String getDeadline() {
            return deadline;
        }

        public DifficultyBean getDifficulty() {
            return difficulty;
        }

        public String getMarked() {
            return marked;
        }

        public String getFinished() {
            return finished;
        }

        public String getUn_mark() {
            return un_mark;
        }

        public List<KnowledgeBean> getKnowledge() {
            return knowledge;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public void setDifficulty(DifficultyBean difficulty) {
            this.difficulty = difficulty;
        }

        public void setMarked(String marked) {
            this.marked = marked;
        }

        public void setFinished(String finished) {
            this.finished = finished;
        }

        public void setUn_mark(String un_mark) {
            this.un_mark = un_mark;
        }

        public void setKnowledge(List<KnowledgeBean> knowledge) {
            this.knowledge = knowledge;
        }

        /**
         * Its three fields are primitive ints, so a missing count reads as 0, and nothing keeps
         * them non-negative or checks their sum.
         */
        public static class DifficultyBean {

            private int simple;
            private int middle;
            private int hardly;

            public int getSimple() {
                return simple;
            }

            public int getMiddle() {
                return middle;
            }

            public int getHardly() {
                return hardly;
            }

            public void setSimple(int simple) {
                this.simple = simple;
            }

            public void setMiddle(int middle) {
                this.middle = middle;
            }

            public void setHardly(int hardly) {
                this.hardly = hardly;
            }
        }

        /**
         * index, percent and all_percent are strings, so ordering by index or comparing
         * percentages needs parsing by the caller. A plain string comparison would put "10" before
         * "9".
         */
        public static class KnowledgeBean {

            private String index;
            private String knowledge_name;
            private String percent;
            private String id;
            private String all_percent;

            public String getIndex() {
                return index;
            }

            public String getKnowledge_name() {
                return knowledge_name;
            }

            public String getPercent() {
                return percent;
            }

            public String getId() {
                return id;
            }

            public String getAll_percent() {
                return all_percent;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            public void setKnowledge_name(String knowledge_name) {
                this.knowledge_name = knowledge_name;
            }

            public void setPercent(String percent) {
                this.percent = percent;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setAll_percent(String all_percent) {
                this.all_percent = all_percent;
            }
        }
    }
}
