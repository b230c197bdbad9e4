package com.alnevel.library.grade.subject.keyboard;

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

    /** The rows of one auto-marking comment, as the auto-marking detail lists them. */
    public static ArrayList<ScoreEvent> convertAutoDetailList(PairsAutoDetailCommentEntity comment) {
        return PairsCommentMapper.map(Collections.singletonList(comment));
    }
}
