/*
 * Holds a basket id, a topic id and a numeric topic type as a mutable value object. The
 * constructor fills every field, and the setters can later change any one of them without touching
 * the others.
 */
package com.alnevel.library.net.body.definition;

/**
 * Description: 加入试题篮请求实体类
 */

public class AddTopicBody {
    private String basketId;
    private String topicId;
    private int topicType;

    /**
     * No checks are made, so null ids or any int topic type are kept as given.
     */
    public AddTopicBody(String basketId, String topicId, int topicType) {
        this.basketId = basketId;
        this.topicId = topicId;
        this.topicType = topicType;
    }

    public String getBasketId() {
        return basketId;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setBasketId(String basketId) {
        this.basketId = basketId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }
}
