/*
 * Mutable holder of six int ranks, one class-level (Clazz) and one grade-level for each of three
 * metrics: accuracy, topic count and use time. Every field stays 0 until set, so a 0 rank cannot
 * be told apart from one that was never supplied.
 */
package com.alnevel.library.net.entity;

public class HxbUseRankEntity {

    /**
     * Each class rank and its matching grade rank are set separately, and no relation between the
     * two is enforced.
     */
    private int accuracyClazzRank;
    private int accuracyGradeRank;
    private int topicNumClazzRank;
    private int topicNumGradeRank;
    private int useTimeClazzRank;
    private int useTimeGradeRank;

    public int getAccuracyClazzRank() {
        return accuracyClazzRank;
    }

    public int getAccuracyGradeRank() {
        return accuracyGradeRank;
    }

    public int getTopicNumClazzRank() {
        return topicNumClazzRank;
    }

    public int getTopicNumGradeRank() {
        return topicNumGradeRank;
    }

    public int getUseTimeClazzRank() {
        return useTimeClazzRank;
    }

    public int getUseTimeGradeRank() {
        return useTimeGradeRank;
    }

    public void setAccuracyClazzRank(int accuracyClazzRank) {
        this.accuracyClazzRank = accuracyClazzRank;
    }

    public void setAccuracyGradeRank(int accuracyGradeRank) {
        this.accuracyGradeRank = accuracyGradeRank;
    }

    public void setTopicNumClazzRank(int topicNumClazzRank) {
        this.topicNumClazzRank = topicNumClazzRank;
    }

    public void setTopicNumGradeRank(int topicNumGradeRank) {
        this.topicNumGradeRank = topicNumGradeRank;
    }

    public void setUseTimeClazzRank(int useTimeClazzRank) {
        this.useTimeClazzRank = useTimeClazzRank;
    }

    public void setUseTimeGradeRank(int useTimeGradeRank) {
        this.useTimeGradeRank = useTimeGradeRank;
    }
}
