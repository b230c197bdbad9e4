package com.dratalio.zsyte.entity;

/**
 * Plain mutable holder for one topic's marking progress, with a getter and setter per field and no
 * logic between them, so values stay exactly as a caller sets them and unset fields remain null or
 * 0.
 */
public class BlendStartCorrectProgressEntity {

    /**
     * clazzId :
     * examGroupId : 0
     * markedNum : 1
     * markedPercent : 百分比 eg:1%
     * markingGroupId : 0
     * markingNum : 10
     * topicId : 0
     * topicIndexName : 1
     * topicType : 0
     * topicTypeName : 选择题
     */

    private String clazzId;
    /**
     * The ids here are Strings even where the sample above shows numbers, so they are compared as
     * text, not numerically.
     */
    private String examGroupId;
    /**
     * markedNum and markingNum are independent ints; nothing here keeps markedNum within
     * markingNum.
     */
    private int markedNum;
    /**
     * Stored as ready-made text and not computed from the two counts, so it can disagree with them
     * if they are set separately.
     */
    private String markedPercent;
    private String markingGroupId;
    private int markingNum;
    private String topicId;
    private String topicIndexName;
    /**
     * topicType is a numeric code and topicTypeName is its text; they are set separately, with no
     * mapping between them.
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
