/*
 * Holds one paper and its topic list as plain fields, with a getter and setter per field and no
 * other logic. Each TopicsBean in topics carries only a topic id, a score and a type. Unset lists
 * and strings read as null and unset numbers as 0.
 */
package com.alnevel.library.net.entity.home;

import java.util.List;

public class HomeQualitySubjectPaperInfoEntity {
    private int categoryId;
    private int downLoadNum;
    /**
     * grade and tag hold untyped elements, so each entry must be type-checked before use.
     */
    private List<Object> grade;
    /**
     * Elements are boxed Integers, so an element can be null, and unboxing a null element into an
     * int throws.
     */
    private List<Integer> itemIds;
    /**
     * paperLibId and ralroDexCount share their names with the alternate keys that
     * HomeQualityPaperInfoEntity accepts for its paperId and totalTopicCount.
     */
    private String paperLibId;
    private String paperName;
    private int ralroDexCount;
    /**
     * Stored as given; unlike HomeQualityPaperInfoEntity, no getter here turns a numeric value
     * into a date.
     */
    private String publishTime;
    private int subjectId;
    private List<Object> tag;
    private List<TopicsBean> topics;
    private int useNum;
    private int viewNum;

    public int getCategoryId() {
        return categoryId;
    }

    public int getDownLoadNum() {
        return downLoadNum;
    }

    public List<Object> getGrade() {
        return grade;
    }

    public List<Integer> getItemIds() {
        return itemIds;
    }

    public String getPaperLibId() {
        return paperLibId;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getRalroDexCount() {
        return ralroDexCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public List<Object> getTag() {
        return tag;
    }

    public List<TopicsBean> getTopics() {
        return topics;
    }

    public int getUseNum() {
        return useNum;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setDownLoadNum(int downLoadNum) {
        this.downLoadNum = downLoadNum;
    }

    public void setGrade(List<Object> grade) {
        this.grade = grade;
    }

    public void setItemIds(List<Integer> itemIds) {
        this.itemIds = itemIds;
    }

    public void setPaperLibId(String paperLibId) {
        this.paperLibId = paperLibId;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setRalroDexCount(int ralroDexCount) {
        this.ralroDexCount = ralroDexCount;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTag(List<Object> tag) {
        this.tag = tag;
    }

    public void setTopics(List<TopicsBean> topics) {
        this.topics = topics;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    /**
     * Holds its topic id as a long, whereas the topic ids in HomeMathTestPaperDetailEntity are
     * Strings, so matching the two needs a conversion.
     */
    public static class TopicsBean {

        private long topicId;
        /**
         * topicScore defaults to 0.0 when unset.
         */
        private double topicScore;
        private int topicType;

        public long getTopicId() {
            return topicId;
        }

        public double getTopicScore() {
            return topicScore;
        }

        public int getTopicType() {
            return topicType;
        }

        public void setTopicId(long topicId) {
            this.topicId = topicId;
        }

        public void setTopicScore(double topicScore) {
            this.topicScore = topicScore;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }
    }
}
