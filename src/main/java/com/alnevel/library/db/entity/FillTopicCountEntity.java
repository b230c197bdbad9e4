/*
 * Plain holder pairing an exam id with its count of fill-in topics, plus a nullable Long id.
 */
package com.alnevel.library.db.entity;

/**
 * 题筐填空题数量实体
 */
public class FillTopicCountEntity {

    /**
     * A boxed Long, so it can be null, unlike topicCount, which defaults to zero.
     */
    private Long id;

    private String examId; // 考试id

    private int topicCount; // 填空题数量

    public FillTopicCountEntity(Long id, String examId, int topicCount) {
        this.id = id;
        this.examId = examId;
        this.topicCount = topicCount;
    }

    public FillTopicCountEntity() {
    }

    public String getExamId() {
        return this.examId;
    }

    public Long getId() {
        return this.id;
    }

    public int getTopicCount() {
        return this.topicCount;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }
}
