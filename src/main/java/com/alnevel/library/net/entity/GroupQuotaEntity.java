package com.alnevel.library.net.entity;

import java.util.List;

/**
 * The score quota of a marking group: the topic's full score, its number in the paper, the
 * scores of its small questions and whether it has them, and the caller's progress (papers
 * marked, papers left, the score rate of those marked).
 */
public class GroupQuotaEntity {

    private double score;
    private String index;
    private int hasQuestion;
    private List<String> questionScores;
    private int markedNum;
    private int markingNum;
    private String correctRate;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getIndex() {
        return index;
    }

    public int getHasQuestion() {
        return hasQuestion;
    }

    public List<String> getQuestionScores() {
        return questionScores;
    }

    public int getMarkedNum() {
        return markedNum;
    }

    public int getMarkingNum() {
        return markingNum;
    }

    public String getCorrectRate() {
        return correctRate;
    }
}
