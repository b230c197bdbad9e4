package com.alnevel.library.grade.entity.keyboard;

import android.text.TextUtils;

import java.util.ArrayList;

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
}
