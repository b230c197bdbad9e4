/*
 * Mutable progress record for one topic within a marking group and class. It holds a marked count,
 * a marking count, a percentage kept as text, the topic index, type and type name, a question flag
 * and per-question scores as strings. Only the implicit constructor exists, so every field is
 * filled through its setter.
 */
package com.alnevel.library.net.entity;

import java.util.List;

//交叉互评批阅进度
public class BlendStartCorrectProgressEntity {

    private String clazzId;
    private String examGroupId;
    private int markedNum;
    /**
     * Held as a string separate from markedNum and markingNum, so nothing here recomputes it when
     * those counts change.
     */
    private String markedPercent;
    private String markingGroupId;
    private int markingNum;
    private String topicIndexName;
    private int topicType;
    private String topicTypeName;
    private String topicId;
    /**
     * This is an int flag rather than a boolean, and nothing in this class ties its value to
     * whether questionScores is null or empty.
     */
    private int hasQuestion;
    private List<String> questionScores;

    public String getClazzId() {
        return clazzId;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public int getHasQuestion() {
        return hasQuestion;
    }

    public int getMarkedNum() {
        return markedNum;
    }

    public String getMarkedPercent() {
        return markedPercent;
    }

    public String getMarkingGroupId() {
        return markingGroupId;
    }

    public int getMarkingNum() {
        return markingNum;
    }

    public List<String> getQuestionScores() {
        return questionScores;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicIndexName() {
        return topicIndexName;
    }

    public int getTopicType() {
        return topicType;
    }

    public String getTopicTypeName() {
        return topicTypeName;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public void setHasQuestion(int hasQuestion) {
        this.hasQuestion = hasQuestion;
    }

    public void setMarkedNum(int markedNum) {
        this.markedNum = markedNum;
    }

    public void setMarkedPercent(String markedPercent) {
        this.markedPercent = markedPercent;
    }

    public void setMarkingGroupId(String markingGroupId) {
        this.markingGroupId = markingGroupId;
    }

    public void setMarkingNum(int markingNum) {
        this.markingNum = markingNum;
    }

    /**
     * The setter and getter pass the list reference straight through, so edits by either holder
     * are seen by the other.
     */
    public void setQuestionScores(List<String> questionScores) {
        this.questionScores = questionScores;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicIndexName(String topicIndexName) {
        this.topicIndexName = topicIndexName;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public void setTopicTypeName(String topicTypeName) {
        this.topicTypeName = topicTypeName;
    }
}
