/*
 * Holds six ranks, one class rank and one grade rank for each of three measures: accuracy, topic
 * count and use time. Each is a plain int with its own getter and setter, and an unset rank reads
 * as 0, Java's default for an int field.
 */
package com.dratalio.zsyte.entity;

/**
 * 排名统计
 */
public class HxbUseRankEntity {

    /**
     * The fields pair up by measure, class rank first and grade rank second; keep that pairing
     * when adding a measure.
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

    public void setAccuracyClazzRank(int accuracyClazzRank) {
        this.accuracyClazzRank = accuracyClazzRank;
    }

    public int getAccuracyGradeRank() {
        return accuracyGradeRank;
    }

    public void setAccuracyGradeRank(int accuracyGradeRank) {
        this.accuracyGradeRank = accuracyGradeRank;
    }

    public int getTopicNumClazzRank() {
        return topicNumClazzRank;
    }

    public void setTopicNumClazzRank(int topicNumClazzRank) {
        this.topicNumClazzRank = topicNumClazzRank;
    }

    public int getTopicNumGradeRank() {
        return topicNumGradeRank;
    }

    public void setTopicNumGradeRank(int topicNumGradeRank) {
        this.topicNumGradeRank = topicNumGradeRank;
    }

    public int getUseTimeClazzRank() {
        return useTimeClazzRank;
    }

    public void setUseTimeClazzRank(int useTimeClazzRank) {
        this.useTimeClazzRank = useTimeClazzRank;
    }

    public int getUseTimeGradeRank() {
        return useTimeGradeRank;
    }

    public void setUseTimeGradeRank(int useTimeGradeRank) {
        this.useTimeGradeRank = useTimeGradeRank;
    }
}
