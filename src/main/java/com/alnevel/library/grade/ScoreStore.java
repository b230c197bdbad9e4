package com.alnevel.library.grade;

import com.alnevel.library.db.LocalScoreDao;
import com.alnevel.library.db.entity.LocalScoreRecord;
import com.alnevel.library.grade.entity.FractionItem;

import java.util.ArrayList;
import java.util.List;

import app.util.NumberUtils;

/**
 * The score buttons of a marking group: every whole score from 0 to the full score, and the full
 * score itself when it has a half. The portrait bar shows 15 buttons; with more scores its 15th
 * button (score "0") opens the dialog with all scores.
 */
public final class ScoreStore {
    private static final int PORT_COUNT = 15;

    private ScoreStore() {
    }

    public static void initScores(String markingGroupId, double maxScore) {
        List<FractionItem> scores = new ArrayList<>();
        for (int score = 0; score <= (int) maxScore; score++) {
            scores.add(new FractionItem(String.valueOf(score)));
        }
        if (maxScore != (int) maxScore) {
            scores.add(new FractionItem(NumberUtils.formatNumber(maxScore)));
        }
        LocalScoreDao.save(new LocalScoreRecord(markingGroupId, maxScore, scores));
    }

    public static List<FractionItem> getLandFractions(String markingGroupId) {
        LocalScoreRecord record = LocalScoreDao.query(markingGroupId);
        return record == null ? new ArrayList<>() : new ArrayList<>(record.getScoreList());
    }

    public static List<FractionItem> getPortFractions(String markingGroupId) {
        List<FractionItem> scores = getLandFractions(markingGroupId);
        if (scores.size() <= PORT_COUNT) {
            return scores;
        }
        List<FractionItem> port = new ArrayList<>(scores.subList(1, PORT_COUNT));
        port.add(new FractionItem("0"));
        return port;
    }
}
