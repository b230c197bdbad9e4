package com.alnevel.library.db.entity;

/**
 * 键盘分值: one key of a score keyboard (its text, e.g. "2" or "自定义") and whether it is selected.
 * Stored inside the keyboard and step-score rows as JSON.
 */
public class KeyboardScoreEntity {

    private String score;
    private boolean select;

    public KeyboardScoreEntity() {
    }

    public KeyboardScoreEntity(String score, boolean select) {
        this.score = score;
        this.select = select;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
