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
    private String studentId;
    private String taskType;
    /** A page turn: 1 asks for the tasks after the student's, -1 for those before it. */
    private int direction;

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

    /**
     * The v2 task page of a topic: flag is set when the unmarked tasks come first, pageSize the
     * tasks asked for, type the marking type, studentId the student to start at (empty: none).
     */
    public TaskPageBody(String examGroupId, String topicId, boolean flag, int pageSize, int type, String studentId) {
        this(examGroupId, topicId, flag, pageSize, type, "", studentId);
    }

    /** As above, with the task type of a student's task page. */
    public TaskPageBody(String examGroupId, String topicId, boolean flag, int pageSize, int type, String taskType, String studentId) {
        this.examGroupId = examGroupId;
        this.topicId = topicId;
        this.flag = flag ? 1 : 0;
        this.pageSize = pageSize;
        this.type = type;
        this.taskType = taskType;
        this.studentId = studentId;
    }

    /** The tasks of a topic not marked yet. */
    public TaskPageBody(String examGroupId, String topicId, int type, String studentId) {
        this.examGroupId = examGroupId;
        this.topicId = topicId;
        this.type = type;
        this.studentId = studentId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
