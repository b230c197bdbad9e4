/*
 * Carries one basket topic as plain data: id, number, title, topic and list type codes, and its
 * options. Its fields are a subset of the topic bean nested in BasketPaperReviewEntity, without
 * selection, difficulty or source, and no accessor checks or copies its value.
 */
package com.alnevel.library.net.entity.definition;

import com.alnevel.library.net.entity.intellect.TopicOptionEntity;

import java.util.List;

public class BasketTopicsEntity {
    private int listType;
    private List<TopicOptionEntity> options;
    private String title;
    private String topicId;
    private String topicNo;
    private int topicType;

    public int getListType() {
        return listType;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<TopicOptionEntity> getOptions() {
        return options;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicNo() {
        return topicNo;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setOptions(List<TopicOptionEntity> options) {
        this.options = options;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicNo(String topicNo) {
        this.topicNo = topicNo;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }
}
