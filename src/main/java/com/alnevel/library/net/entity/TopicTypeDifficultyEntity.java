/*
 * Plain holder of four strings: a difficulty and one value each for select, fill and answer
 * topics. The constructor sets all four together, and each one can then be read or replaced alone.
 * No parsing, checking or conversion is done, so any of them may be null or in any format.
 */
package com.alnevel.library.net.entity;

public class TopicTypeDifficultyEntity {
    private String difficulty;
    private String selectTopic;
    private String fillTopic;
    private String answerTopic;

    /**
     * All four parameters are strings, so passing them in the wrong order compiles without error.
     * The order is difficulty, then select, fill and answer topic.
     */
    public TopicTypeDifficultyEntity(String difficulty, String selectTopic, String fillTopic, String answerTopic) {
        this.difficulty = difficulty;
        this.selectTopic = selectTopic;
        this.fillTopic = fillTopic;
        this.answerTopic = answerTopic;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getSelectTopic() {
        return selectTopic;
    }

    public void setSelectTopic(String selectTopic) {
        this.selectTopic = selectTopic;
    }

    public String getFillTopic() {
        return fillTopic;
    }

    public void setFillTopic(String fillTopic) {
        this.fillTopic = fillTopic;
    }

    public String getAnswerTopic() {
        return answerTopic;
    }

    public void setAnswerTopic(String answerTopic) {
        this.answerTopic = answerTopic;
    }
}
