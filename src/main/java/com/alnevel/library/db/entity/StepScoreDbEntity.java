/*
 * Holds one row of STEP_SCORE_DB_ENTITY: an optional id, a topic id and a list of score entries,
 * which the DAO stores as JSON text.
 */
package com.alnevel.library.db.entity;

import java.util.List;

public class StepScoreDbEntity {

    /**
     * Stays null until a DAO insert writes the generated row id back through setId.
     */
    private Long id;

    private String topicId;

    private List<KeyboardScoreEntity> scoreList;

    public StepScoreDbEntity(Long id, String topicId, List<KeyboardScoreEntity> scoreList) {
        this.id = id;
        this.topicId = topicId;
        this.scoreList = scoreList;
    }

    public StepScoreDbEntity() {
    }

    public Long getId() {
        return id;
    }

    public List<KeyboardScoreEntity> getScoreList() {
        return scoreList;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setScoreList(List<KeyboardScoreEntity> scoreList) {
        this.scoreList = scoreList;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
