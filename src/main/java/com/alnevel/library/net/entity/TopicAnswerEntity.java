/*
 * Keeps the answer, analysis text and judgment of one topic, keyed by topicId and topicNo, all as
 * plain String fields.
 */
package com.alnevel.library.net.entity;

/**
 * The answer and analysis of a topic.
 */
public class TopicAnswerEntity {

    private String topicId;
    private String answer;
    private String analysis;
    /**
     * Kept as a String here, and ScoreTaskEntity also keeps topicNo as a String, so the two can be
     * compared with equals.
     */
    private String topicNo;
    /** The marking rule of the topic. */
    private String judgment;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getTopicNo() {
        return topicNo;
    }

    public void setTopicNo(String topicNo) {
        this.topicNo = topicNo;
    }

    public String getJudgment() {
        return judgment;
    }
}
