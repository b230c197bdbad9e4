/*
 * Groups the topics of one type for display, with values fixed by the constructors and no setters.
 */
package com.alnevel.library.net.entity.definition;

import java.util.List;

/**
 * One topic type of the topic order screen ("一丶单选题") with its topics in paper order.
 */
public class TestTopicOrderAdjustEntity {
    private String topicType;
    private List<TopicBean> topicBeans;

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show
     * through getTopicBeans.
     */
    public TestTopicOrderAdjustEntity(String topicType, List<TopicBean> topicBeans) {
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
        private int topicNo;
        private String title;
        private String topicId;

        /**
         * Each topic keeps its number as an int, along with its title and id, all fixed at
         * construction.
         */
        public TopicBean(int topicNo, String title, String topicId) {
            this.topicNo = topicNo;
            this.title = title;
            this.topicId = topicId;
        }

        public String getTitle() {
            return title;
        }
    }
}
