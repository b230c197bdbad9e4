/*
 * Carries the input for rebuilding a two-way detail table, with the same shape as TwoWayTableBody:
 * exam and filter type codes, subject and textbook ids, and a list of topic items. Only the top
 * level has a full constructor. Each item starts with zeroed ints and null names and is filled
 * through its setters. No method computes or checks anything.
 */
package com.alnevel.library.net.body;

import java.util.List;

/**
 * desc: 重组双向细目表Body
 */
public class TwoWayTableRecreateBody {

    /**
     * Stores the given list itself rather than a copy, so editing that list later also edits this
     * request; a null list is kept as null.
     */
    public TwoWayTableRecreateBody(int examType, int filterType, int subjectId, int textBookId, List<TopicItemsBean> topicItems) {
        this.examType = examType;
        this.filterType = filterType;
        this.subjectId = subjectId;
        this.textBookId = textBookId;
        this.topicItems = topicItems;
    }

    public int getExamType() {
        return examType;
    }

    public int getFilterType() {
        return filterType;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public int getTextBookId() {
        return textBookId;
    }

    public List<TopicItemsBean> getTopicItems() {
        return topicItems;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTextBookId(int textBookId) {
        this.textBookId = textBookId;
    }

    public void setTopicItems(List<TopicItemsBean> topicItems) {
        this.topicItems = topicItems;
    }

    /**
     * The four int fields get no default worth relying on, since the only constructor assigns each
     * one from its argument.
     */
    private int examType;

    private int filterType;
    private int subjectId;
    private int textBookId;
    private List<TopicItemsBean> topicItems;

    /**
     * A separate type from TwoWayTableBody.TopicItemsBean, though the fields match; items built
     * for generation must be copied field by field to reuse them here.
     */
    public static class TopicItemsBean {

        /**
         * Chapter, kp and module each appear as an id plus a name set by separate setters, so
         * changing an id does not update its name.
         */
        private int chapterId;
        private String chapterName;
        /**
         * Unset int codes here, such as difficulty or mathThought, read as 0, which cannot be told
         * apart from a real code of 0.
         */
        private int difficulty;
        private int kpId;
        private String kpName;
        private int mathQuality;
        private int mathThought;
        private int moduleId;
        private String moduleName;
        /**
         * An int score, so a value like 1.5 cannot be represented.
         */
        private int topicScore;
        private int topicType;

        public int getChapterId() {
            return chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public int getDifficulty() {
            return difficulty;
        }

        public int getKpId() {
            return kpId;
        }

        public String getKpName() {
            return kpName;
        }

        public int getMathQuality() {
            return mathQuality;
        }

        public int getMathThought() {
            return mathThought;
        }

        public int getModuleId() {
            return moduleId;
        }

        public String getModuleName() {
            return moduleName;
        }

        public int getTopicScore() {
            return topicScore;
        }

        public int getTopicType() {
            return topicType;
        }

        public void setChapterId(int chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public void setDifficulty(int difficulty) {
            this.difficulty = difficulty;
        }

        public void setKpId(int kpId) {
            this.kpId = kpId;
        }

        public void setKpName(String kpName) {
            this.kpName = kpName;
        }

        public void setMathQuality(int mathQuality) {
            this.mathQuality = mathQuality;
        }

        public void setMathThought(int mathThought) {
            this.mathThought = mathThought;
        }

        public void setModuleId(int moduleId) {
            this.moduleId = moduleId;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public void setTopicScore(int topicScore) {
            this.topicScore = topicScore;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }
    }
}
