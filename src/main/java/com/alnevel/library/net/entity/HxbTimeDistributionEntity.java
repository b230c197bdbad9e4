/*
 * Describes one student's study time: a total and three per-kind times (video, topic, preview),
 * each kept both as a String and as a RecordTime object. It also holds accuracy and error rate as
 * Strings, class and grade ranks, and choice and non-choice topic counts with their error counts.
 * The String times and the RecordTime values are separate fields, so setting one leaves the other
 * unchanged.
 */
package com.alnevel.library.net.entity;

/**
 * How a student's study time is spread over the modules.
 */
public class HxbTimeDistributionEntity {

    private String studentId;
    private String studentName;
    /**
     * hour and moduleType are ints that start at 0, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private int hour;
    private int moduleType;
    private String moduleTypeName;
    /**
     * totalTime is a String independent of videoTime, topicTime and previewTime; nothing here adds
     * the three together or checks that they match it.
     */
    private String totalTime;
    private String videoTime;
    private String topicTime;
    private String previewTime;
    /**
     * Null until setVideoRecordTime is called, so calling getVideoRecordTime().getTimeLength() on
     * an object that was never given one throws NullPointerException.
     */
    private RecordTime videoRecordTime;
    private RecordTime topicRecordTime;
    private RecordTime previewRecordTime;
    /**
     * accuracy and errorRate are Strings, so any arithmetic on them needs parsing first.
     */
    private String accuracy;
    private String errorRate;
    private int classRank;
    private int gradeRank;
    /**
     * No field holds the combined count: summing choiceTopicNum and nonChoiceTopicNum, for example
     * 8 and 4, gives 12, and the two error counts add up the same way.
     */
    private int choiceTopicNum;
    private int nonChoiceTopicNum;
    private int errorChoiceTopicNum;
    private int errorNonChoiceTopicNum;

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

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleTypeName() {
        return moduleTypeName;
    }

    public void setModuleTypeName(String moduleTypeName) {
        this.moduleTypeName = moduleTypeName;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public String getTopicTime() {
        return topicTime;
    }

    public void setTopicTime(String topicTime) {
        this.topicTime = topicTime;
    }

    public String getPreviewTime() {
        return previewTime;
    }

    public void setPreviewTime(String previewTime) {
        this.previewTime = previewTime;
    }

    public RecordTime getVideoRecordTime() {
        return videoRecordTime;
    }

    public void setVideoRecordTime(RecordTime videoRecordTime) {
        this.videoRecordTime = videoRecordTime;
    }

    public RecordTime getTopicRecordTime() {
        return topicRecordTime;
    }

    public void setTopicRecordTime(RecordTime topicRecordTime) {
        this.topicRecordTime = topicRecordTime;
    }

    public RecordTime getPreviewRecordTime() {
        return previewRecordTime;
    }

    public void setPreviewRecordTime(RecordTime previewRecordTime) {
        this.previewRecordTime = previewRecordTime;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getErrorRate() {
        return errorRate;
    }

    public void setErrorRate(String errorRate) {
        this.errorRate = errorRate;
    }

    public int getClassRank() {
        return classRank;
    }

    public void setClassRank(int classRank) {
        this.classRank = classRank;
    }

    public int getGradeRank() {
        return gradeRank;
    }

    public void setGradeRank(int gradeRank) {
        this.gradeRank = gradeRank;
    }

    public int getChoiceTopicNum() {
        return choiceTopicNum;
    }

    public void setChoiceTopicNum(int choiceTopicNum) {
        this.choiceTopicNum = choiceTopicNum;
    }

    public int getNonChoiceTopicNum() {
        return nonChoiceTopicNum;
    }

    public void setNonChoiceTopicNum(int nonChoiceTopicNum) {
        this.nonChoiceTopicNum = nonChoiceTopicNum;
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

    /** The time spent on one kind of study within the hour, in seconds. */
    public static class RecordTime {
        /**
         * RecordTime declares no constructor or setter, so code in this file never sets
         * timeLength, and a new RecordTime() reads 0.
         */
        private long timeLength;

        public long getTimeLength() {
            return timeLength;
        }
    }
}
