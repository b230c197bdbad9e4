package com.alnevel.library.grade.subject.keyboard;

import com.alnevel.library.db.entity.KeyboardEntity;
import com.alnevel.library.db.entity.KeyboardScoreEntity;

import java.util.List;

import app.util.NumberUtils;
import cache.BasketCache;

import android.text.TextUtils;

import com.alnevel.library.grade.entity.keyboard.PairsCommentMapper;
import com.alnevel.library.net.entity.PairsAutoDetailCommentEntity;

import java.util.ArrayList;
import java.util.Collections;

import model.ScoreEvent;
import model.ScoreItem;

/**
 * The subject keyboards' keys from a keyboard's text: the keys are separated by commas, each
 * becomes a key of type -11 in order (an empty piece gives an empty key, which does nothing).
 */
public class KeyboardScoreUtils {
    public static final int TYPE_KEY = -11;

    public static ArrayList<ScoreItem> parseScoreItems(String keyboard) {
        ArrayList<ScoreItem> keys = new ArrayList<>();
        if (TextUtils.isEmpty(keyboard)) {
            return keys;
        }
        String[] pieces = keyboard.split(",", -1);
        for (int i = 0; i < pieces.length; i++) {
            keys.add(new ScoreItem(i, pieces[i].trim(), TYPE_KEY, 0));
        }
        return keys;
    }

    public static ArrayList<ScoreItem> getScoreList(String keyboard) {
        return parseScoreItems(keyboard);
    }

    /**
     * Stores the score keyboard of a topic that has none: its full score and one key per whole
     * point from 0 up to the full score (and the full score itself when it is not whole).
     */
    public static void insertScore(String topicId, double topicScore) {
        KeyboardEntity entity = new KeyboardEntity();
        entity.setMarkingGroupId(topicId);
        updateScore(entity, topicScore);
    }

    /** The topic's full score changed: its keys are made again for the new full score and stored. */
    public static void updateScore(KeyboardEntity entity, double topicScore) {
        List<KeyboardScoreEntity> keys = new ArrayList<>();
        for (int i = 0; i <= (int) Math.floor(topicScore); i++) {
            keys.add(new KeyboardScoreEntity(String.valueOf(i), false));
        }
        if (topicScore != Math.floor(topicScore)) {
            keys.add(new KeyboardScoreEntity(NumberUtils.formatNumber(topicScore), false));
        }
        entity.setTopicScore(topicScore);
        entity.setHasDecimal(topicScore != Math.floor(topicScore));
        entity.setScoreList(keys);
        entity.setDefaultScoreList(new ArrayList<>(keys));
        BasketCache.saveKeyboard(entity);
    }

    /** Stores the topic's keyboard unless it has one. */
    public static void initScores(String topicId, double topicScore) {
        if (BasketCache.getKeyboard(topicId) == null) {
            insertScore(topicId, topicScore);
        }
    }

    /** The keys of a topic's stored keyboard as a keyboard string ("0,1,2"); empty when it has none. */
    public static String getKeyboardText(String topicId) {
        KeyboardEntity entity = BasketCache.getKeyboard(topicId);
        if (entity == null || entity.getScoreList() == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (KeyboardScoreEntity key : entity.getScoreList()) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(key.getScore());
        }
        return text.toString();
    }

    /** Leaves out the keys whose score is above max (max below 0: keeps all); keys without a number stay. */
    public static void dropKeysAbove(List<ScoreItem> keys, double max) {
        if (max < 0) {
            return;
        }
        for (int i = keys.size() - 1; i >= 0; i--) {
            String score = keys.get(i).score;
            if (!TextUtils.isEmpty(score) && score.matches("\\d+(\\.\\d+)?") && Double.parseDouble(score) > max) {
                keys.remove(i);
            }
        }
    }

    /** The rows of one auto-marking comment, as the auto-marking detail lists them. */
    public static ArrayList<ScoreEvent> convertAutoDetailList(PairsAutoDetailCommentEntity comment) {
        return PairsCommentMapper.map(Collections.singletonList(comment));
    }
}
