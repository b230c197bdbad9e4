/*
 * Carries the input for generating a two-way detail table: exam type, filter type, subject and
 * textbook ids, plus a list of topic items. Each item gives its chapter, kp and module, math
 * quality and thought codes, a difficulty, a score and a topic type. The constructor sets all five
 * top-level fields, while items have only a default constructor and are filled through setters.
 */
package com.alnevel.library.net.body;

import java.util.List;

/**
 * desc: 生成双向细目表Body
 */
public class TwoWayTableBody {

    /**
     * Keeps topicItems by reference; an empty list is stored as is, and null is accepted since
     * nothing checks it.
     */
    public TwoWayTableBody(int examType, int filterType, int subjectId, int textBookId, List<TopicItemsBean> topicItems) {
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
     * Declared after the accessors; its position has no effect on behaviour.
     */
    private int examType;

    private int filterType;
    private int subjectId;
    private int textBookId;
    private List<TopicItemsBean> topicItems;

    /**
     * A distinct type from TwoWayTableRecreateBody.TopicItemsBean despite identical fields, so a
     * list of one cannot be passed where the other is expected without copying each item.
     */
    public static class TopicItemsBean {

        /**
         * Each item pairs an id with a display name for chapter, kp and module; id and name are
         * set separately, so nothing keeps them consistent.
         */
        private int chapterId;
        private String chapterName;
        /**
         * difficulty, mathQuality, mathThought and topicType are int codes whose meaning lies
         * outside this class; one that was never set reads as 0.
         */
        private int difficulty;
        private int kpId;
        private String kpName;
        private int mathQuality;
        private int mathThought;
        private int moduleId;
        private String moduleName;
        /**
         * topicScore is an int, so a fractional score cannot be held.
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
