package com.alnevel.library.grade.entity;

/**
 * One entry of the score screen: a drawer menu row (title, row type) or a score button of the
 * score bars (score).
 */
public class FractionItem {
    public String title;
    /** Drawable shown before the title of a menu row; 0 for none. */
    public int icon;
    public int type;
    public String score;

    public FractionItem(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public FractionItem(String score) {
        this.score = score;
        this.title = score;
    }
}
