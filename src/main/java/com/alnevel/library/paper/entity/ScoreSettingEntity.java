package com.alnevel.library.paper.entity;

import java.util.List;

/**
 * One topic kind of the score setting screen with its topics; each topic has a number, a title and
 * a score.
 */
public class ScoreSettingEntity {

    private final String topicType;
    private final List<TopicBean> topicBeans;

    public ScoreSettingEntity(String topicType, List<TopicBean> topicBeans) {
        this.topicType = topicType;
        this.topicBeans = topicBeans;
    }

    public String getTopicType() {
        return topicType;
    }

    public List<TopicBean> getTopicBeans() {
        return topicBeans;
    }

    public static class TopicBean {
        private final int topicId;
        private final String topicNum;
        private int score;

        public TopicBean(int topicId, String topicNum, int score) {
            this.topicId = topicId;
            this.topicNum = topicNum;
            this.score = score;
        }

        public String getTopicNum() {
            return topicNum;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /** The score the topic counts for: its set score. */
        public int getCountScore() {
            return score;
        }
    }
}
