/*
 * Carries how scores are set for a topic basket: two int score-type codes, the basket id and a
 * list of per-topic entries, each with an id, a score and a type.
 */
package com.alnevel.library.net.body;

import java.util.List;

/**
 * desc: 试题篮试题分值设定方式
 */
public class TopicBasketScoreSettingBody {

    /**
     * Requires every field; the score types are primitive ints, so they are never null and an
     * unset value cannot be expressed, unlike the Integer fields of PaperScoreSettingSaveBody.
     */
    public TopicBasketScoreSettingBody(int answerScoreType, String basketId, int completionScoreType, List<TopicsBean> topics) {
        this.answerScoreType = answerScoreType;
        this.basketId = basketId;
        this.completionScoreType = completionScoreType;
        this.topics = topics;
    }

    private int answerScoreType;
    private String basketId;
    private int completionScoreType;
    /**
     * Held by reference, so later changes to the caller's list carry into this body.
     */
    private List<TopicsBean> topics;

    public int getAnswerScoreType() {
        return answerScoreType;
    }

    public String getBasketId() {
        return basketId;
    }

    public int getCompletionScoreType() {
        return completionScoreType;
    }

    public List<TopicsBean> getTopics() {
        return topics;
    }

    public void setAnswerScoreType(int answerScoreType) {
        this.answerScoreType = answerScoreType;
    }

    public void setBasketId(String basketId) {
        this.basketId = basketId;
    }

    public void setCompletionScoreType(int completionScoreType) {
        this.completionScoreType = completionScoreType;
    }

    public void setTopics(List<TopicsBean> topics) {
        this.topics = topics;
    }

    /**
     * Built empty and filled by setters; all three fields are ints, so topicScore cannot hold a
     * fraction such as 2.5, which TopicBean's double can.
     */
    public static class TopicsBean {
        private int topicId;
        private int topicScore;
        private int topicType;

        public int getTopicId() {
            return topicId;
        }

        public int getTopicScore() {
            return topicScore;
        }

        public int getTopicType() {
            return topicType;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public void setTopicScore(int topicScore) {
            this.topicScore = topicScore;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }
    }
}
