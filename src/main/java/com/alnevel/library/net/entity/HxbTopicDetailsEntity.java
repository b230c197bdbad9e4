/*
 * Mutable holder of question statistics. It keeps choice and non-choice counts, their error
 * counts, and an accuracy and an error rate as doubles.
 */
package com.alnevel.library.net.entity;

public class HxbTopicDetailsEntity {

    /**
     * accuracy and errorRate are stored exactly as given. Nothing here derives them from the
     * counts or keeps them consistent with each other, so setting accuracy to 0.8 leaves errorRate
     * unchanged.
     */
    private double accuracy;
    private int choiceTopicNum;
    /**
     * Error counts are not checked against their totals, so errorChoiceTopicNum can exceed
     * choiceTopicNum if the source says so.
     */
    private int errorChoiceTopicNum;
    private int errorNonChoiceTopicNum;
    private double errorRate;
    private int nonChoiceTopicNum;

    public double getAccuracy() {
        return accuracy;
    }

    public int getChoiceTopicNum() {
        return choiceTopicNum;
    }

    public int getErrorChoiceTopicNum() {
        return errorChoiceTopicNum;
    }

    public int getErrorNonChoiceTopicNum() {
        return errorNonChoiceTopicNum;
    }

    public double getErrorRate() {
        return errorRate;
    }

    public int getNonChoiceTopicNum() {
        return nonChoiceTopicNum;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setChoiceTopicNum(int choiceTopicNum) {
        this.choiceTopicNum = choiceTopicNum;
    }

    public void setErrorChoiceTopicNum(int errorChoiceTopicNum) {
        this.errorChoiceTopicNum = errorChoiceTopicNum;
    }

    public void setErrorNonChoiceTopicNum(int errorNonChoiceTopicNum) {
        this.errorNonChoiceTopicNum = errorNonChoiceTopicNum;
    }

    public void setErrorRate(double errorRate) {
        this.errorRate = errorRate;
    }

    public void setNonChoiceTopicNum(int nonChoiceTopicNum) {
        this.nonChoiceTopicNum = nonChoiceTopicNum;
    }
}
