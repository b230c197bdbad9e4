/*
 * Holds one row of per-topic marking figures, keyed by class, exam group, marking group and topic
 * ids. It is read and written only through plain getters and setters, with no checks and no
 * derived values.
 */
package com.dratalio.zsyte.entity;

public class SelectReadEntity {

    private String clazzId;
    private String examGroupId;
    /**
     * markedNum and markingNum are ints that default to 0 when never set, so a 0 cannot be told
     * apart from a missing value.
     */
    private int markedNum;
    /**
     * Kept as a String, so the class never computes it from markedNum and markingNum; whatever
     * text is set is returned unchanged.
     */
    private String markedPercent;
    private String markingGroupId;
    private int markingNum;
    private String topicId;
    private String topicIndexName;
    /**
     * The numeric code and its display name are set separately, and nothing here keeps topicType
     * and topicTypeName consistent.
     */
    private int topicType;
    private String topicTypeName;

    public String getClazzId() {
        return clazzId;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public int getMarkedNum() {
        return markedNum;
    }

    public void setMarkedNum(int markedNum) {
        this.markedNum = markedNum;
    }

    public String getMarkedPercent() {
        return markedPercent;
    }

    public void setMarkedPercent(String markedPercent) {
        this.markedPercent = markedPercent;
    }

    public String getMarkingGroupId() {
        return markingGroupId;
    }

    public void setMarkingGroupId(String markingGroupId) {
        this.markingGroupId = markingGroupId;
    }

    public int getMarkingNum() {
        return markingNum;
    }

    public void setMarkingNum(int markingNum) {
        this.markingNum = markingNum;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicIndexName() {
        return topicIndexName;
    }

    public void setTopicIndexName(String topicIndexName) {
        this.topicIndexName = topicIndexName;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public String getTopicTypeName() {
        return topicTypeName;
    }

    public void setTopicTypeName(String topicTypeName) {
        this.topicTypeName = topicTypeName;
    }
}
