/*
 * Holds an exam group id, an int count, a teacher id and a topic id. The constructor fills all
 * four in field order, and every field also has a getter and setter, so values can change after
 * construction.
 */
package com.alnevel.library.net.body;

public class PairsTakeBackkBody {

    private String examGroupId;
    /**
     * No range check applies, so zero or negative counts are stored as given.
     */
    private int num;
    private String teacherId;
    private String topicId;

    public PairsTakeBackkBody(String examGroupId, int num, String teacherId, String topicId) {
        this.examGroupId = examGroupId;
        this.num = num;
        this.teacherId = teacherId;
        this.topicId = topicId;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public int getNum() {
        return num;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
