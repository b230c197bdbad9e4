package com.alnevel.library.grade.entity.keyboard;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.alnevel.library.net.entity.PairsAutoDetailCommentEntity;

import model.ScoreEvent;

/**
 * Turns a score keyboard's text into its keys: the keys are separated by commas, each becomes a
 * key of type -11 in order (an empty piece gives an empty key, which does nothing when tapped).
 */
public class PairsCommentMapper {
    public static final int TYPE_KEY = -11;

    public static ArrayList<ScoreEvent> parse(String keyboard) {
        ArrayList<ScoreEvent> keys = new ArrayList<>();
        if (TextUtils.isEmpty(keyboard)) {
            return keys;
        }
        String[] pieces = keyboard.split(",", -1);
        for (int i = 0; i < pieces.length; i++) {
            keys.add(new ScoreEvent(i, pieces[i].trim(), TYPE_KEY, 0));
        }
        return keys;
    }

    public static ArrayList<ScoreEvent> parseKeyboard(String keyboard) {
        return parse(keyboard);
    }

    /**
     * The rows of the auto-marking detail: per comment the system score (type 5), then each part
     * that is present under its header (type 0): the dimension scores (4), the general comment and
     * the guide (2), the highlights (8) and each commented sentence (6) with its comments (7); a
     * line (type 1) closes each comment.
     */
    public static ArrayList<ScoreEvent> map(List<PairsAutoDetailCommentEntity> comments) {
        ArrayList<ScoreEvent> rows = new ArrayList<>();
        if (comments == null) {
            return rows;
        }
        for (PairsAutoDetailCommentEntity comment : comments) {
            if (comment == null) {
                continue;
            }
            if (comment.getTotalScore() != null) {
                rows.add(new ScoreEvent(rows.size(), null, 5, comment.getTotalScore()));
            }
            if (comment.getDimensions() != null && !comment.getDimensions().isEmpty()) {
                rows.add(new ScoreEvent(rows.size(), null, 0, "\u7ef4\u5ea6\u5f97\u5206"));
                rows.add(new ScoreEvent(rows.size(), null, 4, comment.getDimensions()));
            }
            if (!TextUtils.isEmpty(comment.getGeneralComments())) {
                rows.add(new ScoreEvent(rows.size(), null, 0, "\u603b\u4f53\u8bc4\u4ef7"));
                rows.add(new ScoreEvent(rows.size(), null, 2, comment.getGeneralComments()));
            }
            if (!TextUtils.isEmpty(comment.getHighlights())) {
                rows.add(new ScoreEvent(rows.size(), null, 0, "\u4eae\u70b9"));
                rows.add(new ScoreEvent(rows.size(), null, 8, comment.getHighlights()));
            }
            if (!TextUtils.isEmpty(comment.getGuide())) {
                rows.add(new ScoreEvent(rows.size(), null, 0, "\u63d0\u5347\u5efa\u8bae"));
                rows.add(new ScoreEvent(rows.size(), null, 2, comment.getGuide()));
            }
            List<PairsAutoDetailCommentEntity.SentenceCommentsBean> sentences = comment.getSentenceComments();
            if (sentences != null && !sentences.isEmpty()) {
                rows.add(new ScoreEvent(rows.size(), null, 0, "\u9010\u53e5\u70b9\u8bc4"));
                for (int i = 0; i < sentences.size(); i++) {
                    PairsAutoDetailCommentEntity.SentenceCommentsBean sentence = sentences.get(i);
                    rows.add(new ScoreEvent(i, null, 6, sentence.getSentence()));
                    rows.add(new ScoreEvent(i, null, 7, sentence.getComments()));
                }
            }
            rows.add(new ScoreEvent(rows.size(), null, 1, null));
        }
        return rows;
    }
}
