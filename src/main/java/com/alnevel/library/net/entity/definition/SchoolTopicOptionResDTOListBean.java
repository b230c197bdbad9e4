/*
 * Holds one answer option of a question: its text, an int correctness flag, id, score, sort
 * position and the owning question's id, with a plain getter and setter for each field.
 */
package com.alnevel.library.net.entity.definition;

public class SchoolTopicOptionResDTOListBean {
    /**
     * optionContent : QQWE
     * optionCorrect : 1
     * optionId : 2
     * optionScore : 0
     * sortOrder : 0
     * topicId : 1609059457574031360
     */

    private String optionContent;
    private int optionCorrect;
    private int optionId;
    private int optionScore;
    private int sortOrder;
    /**
     * Kept as a long because question ids exceed the int range: the sample 1609059457574031360 is
     * far above the int maximum of 2147483647 but fits in a long.
     */
    private long topicId;

    public String getOptionContent() {
        return optionContent;
    }

    public int getOptionCorrect() {
        return optionCorrect;
    }

    public int getOptionId() {
        return optionId;
    }

    public int getOptionScore() {
        return optionScore;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setOptionContent(String optionContent) {
        this.optionContent = optionContent;
    }

    public void setOptionCorrect(int optionCorrect) {
        this.optionCorrect = optionCorrect;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public void setOptionScore(int optionScore) {
        this.optionScore = optionScore;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }
}
