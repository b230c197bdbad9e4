/*
 * Holds two int ids, subjectId and textBookId, set by its only constructor; as primitives they can
 * never be null, and with no no-arg constructor both must be given up front.
 */
package com.alnevel.library.net.body;

/**
 * desc: 保存默认选择的教材版本Body
 */
public class PreserveDefaultBody {

    public PreserveDefaultBody(int subjectId, int textBookId) {
        this.subjectId = subjectId;
        this.textBookId = textBookId;
    }

    private int subjectId;
    private int textBookId;

    public int getSubjectId() {
        return subjectId;
    }

    public int getTextBookId() {
        return textBookId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTextBookId(int textBookId) {
        this.textBookId = textBookId;
    }
}
