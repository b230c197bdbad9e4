package com.alnevel.library.db.entity;

import com.alnevel.library.grade.entity.FractionItem;

import java.util.List;

/** The score buttons kept for one marking group: its full score and the scores offered. */
public class LocalScoreRecord {
    private final String markingGroupId;
    private final double maxScore;
    private final List<FractionItem> scoreList;

    public LocalScoreRecord(String markingGroupId, double maxScore, List<FractionItem> scoreList) {
        this.markingGroupId = markingGroupId;
        this.maxScore = maxScore;
        this.scoreList = scoreList;
    }

    public String getMarkingGroupId() {
        return markingGroupId;
    }

    public double getMaxScore() {
        return maxScore;
    }

    public List<FractionItem> getScoreList() {
        return scoreList;
    }
}
