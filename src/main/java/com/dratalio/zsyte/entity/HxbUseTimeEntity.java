/*
 * Holds one student's id and name plus preview, topic, video and total times as longs. These are
 * the same fields as HxbClassTimeEntity, but without Parcelable support, so as written an instance
 * cannot be placed in a Parcel.
 */
package com.dratalio.zsyte.entity;

/**
 * 用时统计
 */
public class HxbUseTimeEntity {

    /**
     * The times are stored as given; totalTime is its own field and is not derived from the other
     * three here.
     */
    private long previewTime;
    private String studentId;
    private String studentName;
    private long topicTime;
    private long totalTime;
    private long videoTime;

    public long getPreviewTime() {
        return previewTime;
    }

    public void setPreviewTime(long previewTime) {
        this.previewTime = previewTime;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public long getTopicTime() {
        return topicTime;
    }

    public void setTopicTime(long topicTime) {
        this.topicTime = topicTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }
}
