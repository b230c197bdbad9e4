/*
 * Carries one set of identifier strings, counters, text labels and a list of score strings, as a
 * plain mutable holder with a getter and setter for each field. Nothing is checked or derived.
 * Each setter stores its argument as given, including null, and each getter returns the stored
 * value or reference directly. Fields that are never set stay null for references and 0 for ints.
 */
package com.alnevel.library.net.entity;

import java.util.List;

public class SelectReadEntity {

    /**
     * Identifiers are held as text, and no format or non-null check is applied.
     */
    private String clazzId;
    private String examGroupId;
    /**
     * Stored as an int rather than a boolean, so any integer is accepted, and an unset value reads
     * as 0.
     */
    private int hasQuestion;
    /**
     * markedNum and markingNum are independent counts, and nothing here keeps markedPercent
     * consistent with them.
     */
    private int markedNum;
    private String markedPercent;
    private String markingGroupId;
    private int markingNum;
    private String topicId;
    private String topicIndexName;
    private String topicNoText;
    private int topicType;
    private String topicTypeName;
    /**
     * Scores are held as strings rather than numbers, so sorting or summing them needs parsing,
     * and the list stays null until setQuestionScores is called.
     */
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

    public String getTopicId() {
        return topicId;
    }

    public String getTopicIndexName() {
        return topicIndexName;
    }

    public String getTopicNoText() {
        return topicNoText;
    }

    public int getTopicType() {
        return topicType;
    }

    public String getTopicTypeName() {
        return topicTypeName;
    }

    /**
     * Returns the stored list itself, so adding to it or clearing it changes this entity's state
     * as well.
     */
    public List<String> getQuestionScores() {
        return questionScores;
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

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicIndexName(String topicIndexName) {
        this.topicIndexName = topicIndexName;
    }

    public void setTopicNoText(String topicNoText) {
        this.topicNoText = topicNoText;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public void setTopicTypeName(String topicTypeName) {
        this.topicTypeName = topicTypeName;
    }

    public void setQuestionScores(List<String> questionScores) {
        this.questionScores = questionScores;
    }

}
