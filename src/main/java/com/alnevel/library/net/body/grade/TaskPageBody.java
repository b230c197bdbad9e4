package com.alnevel.library.net.body.grade;

/**
 * A page of marking tasks.
 */
public class TaskPageBody {

    private String examGroupId;
    private String largeTopicId;
    private int flag;
    private int type;
    private int pageSize;
    private String topicId;

    public String getExamGroupId() {
        return examGroupId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public String getLargeTopicId() {
        return largeTopicId;
    }

    public void setLargeTopicId(String largeTopicId) {
        this.largeTopicId = largeTopicId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public TaskPageBody() {
    }

    public TaskPageBody(String examGroupId, String largeTopicId, int flag, int type, int pageSize, String topicId) {
        this.examGroupId = examGroupId;
        this.largeTopicId = largeTopicId;
        this.flag = flag;
        this.type = type;
        this.pageSize = pageSize;
        this.topicId = topicId;
    }
}
