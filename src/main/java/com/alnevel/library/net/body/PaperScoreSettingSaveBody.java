/*
 * Carries a paper's score-setting request: two score-type codes, the basket and exam-group ids, a
 * newRule value and two lists of per-topic scores, with no logic beyond plain getters and setters.
 */
package com.alnevel.library.net.body;

import java.util.List;

public class PaperScoreSettingSaveBody {

    /**
     * The three Integer fields are boxed, so a value that was never set stays null rather than 0,
     * unlike the int fields of TopicBasketScoreSettingBody.
     */
    private Integer answerScoreType;
    private String basketId;
    private Integer completionScoreType;
    private String examGroupId;
    private Integer newRule;
    /**
     * Both lists hold TopicBean items and are stored by reference, so a caller who changes its
     * list after setting it changes this body too.
     */
    private List<TopicBean> topics;

    private List<TopicBean> mathTopicResDTOList;

    public Integer getAnswerScoreType() {
        return answerScoreType;
    }

    public String getBasketId() {
        return basketId;
    }

    public Integer getCompletionScoreType() {
        return completionScoreType;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public List<TopicBean> getMathTopicResDTOList() {
        return mathTopicResDTOList;
    }

    public Integer getNewRule() {
        return newRule;
    }

    public List<TopicBean> getTopics() {
        return topics;
    }

    public void setAnswerScoreType(Integer answerScoreType) {
        this.answerScoreType = answerScoreType;
    }

    public void setBasketId(String basketId) {
        this.basketId = basketId;
    }

    public void setCompletionScoreType(Integer completionScoreType) {
        this.completionScoreType = completionScoreType;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public void setMathTopicResDTOList(List<TopicBean> mathTopicResDTOList) {
        this.mathTopicResDTOList = mathTopicResDTOList;
    }

    public void setNewRule(Integer newRule) {
        this.newRule = newRule;
    }

    public void setTopics(List<TopicBean> topics) {
        this.topics = topics;
    }

    /**
     * Values are fixed at construction because there are no setters; topicScore is a double, so a
     * score such as 2.5 is kept, while the ids and types are longs.
     */
    public static class TopicBean {

        private long topicId;
        private double topicScore;
        private long topicType;

        public TopicBean(long topicId, double topicScore, long topicType) {
            this.topicId = topicId;
            this.topicScore = topicScore;
            this.topicType = topicType;
        }

        @Override
        public String toString() {
            return "TopicBean{" +
                "topicId=" + topicId +
                ", topicScore=" + topicScore +
                ", topicType=" + topicType +
                '}';
        }
    }
}
