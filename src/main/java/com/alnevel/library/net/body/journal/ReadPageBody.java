/*
 * Carries difficulty, label group, talk and label id lists and a page number for a paged read
 * request. It has no getters, so within this class its values are read back only through toString.
 */
package com.alnevel.library.net.body.journal;

import java.util.List;

public class ReadPageBody {
    /**
     * Both lists are stored by reference, not copied, so later changes the caller makes to them
     * show up in this object.
     */
    public ReadPageBody(int difficulty, int labelGroupId, List<String> talkId, List<String> labelId, int page) {
        this.difficulty = difficulty;
        this.labelGroupId = labelGroupId;
        this.page = page;
        this.talkId = talkId;
        this.labelId = labelId;
    }

    private List<String> talkId;
    private List<String> labelId;

    private int difficulty;
    private int labelGroupId;
    /**
     * Every instance has order 1 and limit 10, because no constructor or setter changes these two
     * fields.
     */
    private int order = 1;
    private int limit = 10;
    private int page;

    @Override
    public String toString() {
        return "ReadPageBody{" +
                "difficulty=" + difficulty +
                ", labelGroupId=" + labelGroupId +
                ", order=" + order +
                ", limit=" + limit +
                ", page=" + page +
                ", talkId=" + talkId +
                ", labelId=" + labelId +
                '}';
    }
}
