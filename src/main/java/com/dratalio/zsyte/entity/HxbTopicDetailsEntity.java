/*
 * Holds a student's answer statistics: counts of choice and non-choice topics, the wrong count for
 * each, and accuracy and errorRate as doubles, all set through setters.
 */
package com.dratalio.zsyte.entity;

/**
 * 学生做题详情
 */
public class HxbTopicDetailsEntity {

    /**
     * accuracy and errorRate are stored, not computed from the counts, so nothing keeps them
     * consistent with each other or with the error counts. A caller that changes a count must
     * update the rates itself.
     */
    private double accuracy;
    private int choiceTopicNum;
    private int errorChoiceTopicNum;
    private int errorNonChoiceTopicNum;
    private double errorRate;
    private int nonChoiceTopicNum;

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public int getChoiceTopicNum() {
        return choiceTopicNum;
    }

    public void setChoiceTopicNum(int choiceTopicNum) {
        this.choiceTopicNum = choiceTopicNum;
    }

    public int getErrorChoiceTopicNum() {
        return errorChoiceTopicNum;
    }

    public void setErrorChoiceTopicNum(int errorChoiceTopicNum) {
        this.errorChoiceTopicNum = errorChoiceTopicNum;
    }

    public int getErrorNonChoiceTopicNum() {
        return errorNonChoiceTopicNum;
    }

    public void setErrorNonChoiceTopicNum(int errorNonChoiceTopicNum) {
        this.errorNonChoiceTopicNum = errorNonChoiceTopicNum;
    }

    public double getErrorRate() {
        return errorRate;
    }

    public void setErrorRate(double errorRate) {
        this.errorRate = errorRate;
    }

    public int getNonChoiceTopicNum() {
        return nonChoiceTopicNum;
    }

    public void setNonChoiceTopicNum(int nonChoiceTopicNum) {
        this.nonChoiceTopicNum = nonChoiceTopicNum;
    }
}
