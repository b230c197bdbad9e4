package com.alnevel.library.net.entity;

/**
 * One student of a class in the HXB topic-accuracy ranking: topics done, wrong and right, and the
 * accuracy in percent.
 */
public class HxbClassAccuracyEntity {

    private String studentId;
    private String studentName;
    private int topicNum;
    private int errorTopicNum;
    private int rightTopicNum;
    private double accuracy;
    private long totalTime;

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public int getTopicNum() {
        return topicNum;
    }

    public int getErrorTopicNum() {
        return errorTopicNum;
    }

    public int getRightTopicNum() {
        return rightTopicNum;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public long getTotalTime() {
        return totalTime;
    }
}
