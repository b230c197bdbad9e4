package model;

import adapter.MultiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One key of a score keyboard: its place, its text (a score such as "2" or "0.5", or another
 * key text), its type (-11 a key parsed from the keyboard text, 0 / 101 the issues key the
 * keyboards put first) and a value carried with it (a number, or the data of a detail row).
 */
public class ScoreEvent implements MultiItem {
    public final int position;
    /** The key's text; content is the same text under the name the fill keyboards read. */
    public final String text;
    public final String content;
    /** The same text again, under the name the score menu rows read. */
    public final String title;
    /** A menu row drawn highlighted (a setting the current topic asks for). */
    public final boolean highlighted;
    private final int itemType;
    private final Object value;

    public ScoreEvent(int position, String text, int itemType, Object value) {
        this.position = position;
        this.text = text;
        this.content = text;
        this.title = text;
        this.highlighted = Boolean.TRUE.equals(value);
        this.itemType = itemType;
        this.value = value;
    }

    public int getPosition() {
        return position;
    }

    public int getItemType() {
        return itemType;
    }

    public Object getValue() {
        return value;
    }

    /**
     * The rows of the scoring screen's settings menu. A row's place is its action (the menu
     * adapter and the pager adapter act by position), so a setting that does not apply keeps its
     * place as a blank row (type 2): 0 the header, 1 screen orientation, 2 show unmarked, 3 step
     * scoring (not for blanks; highlighted for a topic with small questions), 4 auto submit,
     * 5 auto page, 6 writing orientation, 7 score bar settings, 8 count per screen (blanks only),
     * 9 marking info, 10 topic settings, 11 topic details, 12 batch fill (blanks only), 13 release
     * settings (not for problem papers, arbitration or the question bank), then the footer.
     */
    public static List<ScoreEvent> create(int scoreType, boolean problem, boolean arbitration, boolean hasQuestion,
                                          boolean landscape, boolean singleMark, boolean mixing, boolean bank) {
        boolean fill = scoreType == 5;
        List<ScoreEvent> rows = new ArrayList<>();
        rows.add(new ScoreEvent(0, "\u8bbe\u7f6e", 0, null));
        rows.add(new ScoreEvent(1, landscape ? "\u6a2a\u5c4f" : "\u7ad6\u5c4f", 3, null));
        rows.add(new ScoreEvent(2, "\u663e\u793a\u672a\u9605\u5377", 3, null));
        rows.add(fill ? blank(3) : new ScoreEvent(3, "\u5206\u6b65\u6253\u5206", 3, hasQuestion));
        rows.add(new ScoreEvent(4, "\u81ea\u52a8\u63d0\u4ea4", 3, null));
        rows.add(new ScoreEvent(5, "\u81ea\u52a8\u7ffb\u9875", 3, null));
        rows.add(new ScoreEvent(6, "\u4e66\u5199\u65b9\u5411", 3, null));
        rows.add(new ScoreEvent(7, "\u6253\u5206\u680f\u8bbe\u7f6e", 3, null));
        rows.add(fill ? new ScoreEvent(8, "\u6bcf\u5c4f\u663e\u793a\u6570\u91cf", 3, null) : blank(8));
        rows.add(new ScoreEvent(9, "\u9605\u5377\u4fe1\u606f", 3, null));
        rows.add(new ScoreEvent(10, "\u9898\u76ee\u8bbe\u7f6e", 3, null));
        rows.add(new ScoreEvent(11, "\u8bd5\u9898\u8be6\u60c5", 3, null));
        rows.add(fill ? new ScoreEvent(12, "\u6279\u91cf\u586b\u5145", 3, null) : blank(12));
        rows.add(problem || arbitration || bank ? blank(13) : new ScoreEvent(13, "\u53d1\u5e03\u8bbe\u7f6e", 3, null));
        rows.add(new ScoreEvent(14, singleMark ? "\u5355\u8bc4" : mixing ? "\u6df7\u8bc4" : "\u53cc\u8bc4", 1, null));
        return rows;
    }

    private static ScoreEvent blank(int position) {
        return new ScoreEvent(position, "", 2, null);
    }
}
