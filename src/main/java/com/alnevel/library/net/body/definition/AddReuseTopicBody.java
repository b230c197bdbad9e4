/*
 * Holds an exam group id, a topic id and a numeric topic type as a mutable value object. The
 * constructor sets all three fields at once, and each getter returns the stored value exactly as
 * given, with no null or range checks.
 */
package com.alnevel.library.net.body.definition;

/**
 * Description: 添加利用请求实体类
 */

public class AddReuseTopicBody {
    private String examGroupId;
    private String topicId;
    private int topicType;

    /**
     * Arguments are stored as passed, so a null id stays null until a setter replaces it.
     */
    public AddReuseTopicBody(String examGroupId, String topicId, int topicType) {
        this.examGroupId = examGroupId;
        this.topicId = topicId;
        this.topicType = topicType;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }
}
