package model;

import java.util.ArrayList;
import java.util.List;

/**
 * A score keyboard key as the subject keyboards name it: the same key as ScoreEvent, with its
 * text also read as score.
 */
public class ScoreItem extends ScoreEvent {
    public final String score;
    /** A menu row drawn highlighted (value 1), under the name the subject menu reads. */
    public final boolean titleFormat;

    public ScoreItem(int position, String text, int itemType, int value) {
        super(position, text, itemType, value);
        this.score = text;
        this.titleFormat = value == 1;
    }

    /**
     * The rows of the subject score screen's settings menu (the drawer), in the places its menu
     * adapter (app.grade.review.ScoreMenuAdapter) acts by: 0 the header, 1 screen orientation,
     * 2 show unmarked, 3 step scoring, 4 auto page, 5 auto submit, 6 writing orientation, then the
     * rows that open a screen (7 score bar settings, 8 count per screen, 9 marking info, 10 topic
     * settings, 11 topic details, 12 batch fill: none here) and the footer. A setting that does not apply stays
     * as a blank row (type 2). Topic types below 8 are fill-in topics; a read-only screen (preview,
     * locked) has no setting that changes scores; a topic of several small questions (slave group)
     * highlights step scoring (value 1).
     */
    public static List<ScoreItem> buildItems(int topicType, boolean readOnly, boolean review, boolean pageLocked, boolean landscape,
                                             boolean singleMarking, boolean editable, boolean slaveGroup, boolean specialType) {
        boolean fill = topicType < 8;
        boolean scoring = editable && !readOnly;
        List<ScoreItem> rows = new ArrayList<>();
        rows.add(new ScoreItem(0, "\u8bbe\u7f6e", 0, 0));
        rows.add(new ScoreItem(1, landscape ? "\u6a2a\u5c4f" : "\u7ad6\u5c4f", 3, 0));
        rows.add(new ScoreItem(2, "\u663e\u793a\u672a\u9605\u5377", 3, 0));
        rows.add(fill || !scoring || specialType ? blank(3) : new ScoreItem(3, "\u5206\u6b65\u6253\u5206", 3, slaveGroup ? 1 : 0));
        rows.add(new ScoreItem(4, "\u81ea\u52a8\u7ffb\u9875", 3, 0));
        rows.add(scoring ? new ScoreItem(5, "\u81ea\u52a8\u63d0\u4ea4", 3, 0) : blank(5));
        rows.add(new ScoreItem(6, "\u4e66\u5199\u65b9\u5411", 3, 0));
        rows.add(scoring ? new ScoreItem(7, "\u6253\u5206\u680f\u8bbe\u7f6e", 3, 0) : blank(7));
        rows.add(fill && !pageLocked ? new ScoreItem(8, "\u6bcf\u5c4f\u663e\u793a\u6570\u91cf", 3, 0) : blank(8));
        rows.add(new ScoreItem(9, "\u9605\u5377\u4fe1\u606f", 3, 0));
        rows.add(new ScoreItem(10, "\u9898\u76ee\u8bbe\u7f6e", 3, 0));
        rows.add(new ScoreItem(11, "\u8bd5\u9898\u8be6\u60c5", 3, 0));
        rows.add(blank(12));
        rows.add(blank(13));
        rows.add(new ScoreItem(14, singleMarking ? "\u5355\u8bc4" : "\u53cc\u8bc4", 1, 0));
        return rows;
    }

    private static ScoreItem blank(int position) {
        return new ScoreItem(position, "", 2, 0);
    }
}
