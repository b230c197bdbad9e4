/*
 * Mutable holder for a student id and name, plus four long time values: preview, topic, video and
 * total.
 */
package com.alnevel.library.net.entity;

public class HxbUseTimeEntity {

    private long previewTime;
    private String studentId;
    private String studentName;
    private long topicTime;
    /**
     * totalTime is stored on its own; this class does not sum it from the preview, topic and video
     * values.
     */
    private long totalTime;
    private long videoTime;

    public long getPreviewTime() {
        return previewTime;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public long getTopicTime() {
        return topicTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setPreviewTime(long previewTime) {
        this.previewTime = previewTime;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setTopicTime(long topicTime) {
        this.topicTime = topicTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }
}
