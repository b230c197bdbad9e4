package item;

import java.util.ArrayList;
import java.util.List;

import adapter.MultiItem;

/**
 * A row of the old scoring screen's drawer menu (route /grade/v1/score). A row's place is its
 * action: 0 topic details, 1 send the page (fill-in topics only, else a blank row), 2 score bar
 * settings, then the switches 3 screen orientation, 4 teacher comments, 5 show the unmarked papers
 * (not for problem papers or a check), 6 turn the page by itself. Rows are type -11; a highlighted
 * row is a setting the topic asks for (score bar settings for a topic with small questions).
 */
public class ScoreMenuItem implements MultiItem {
    public final int position;
    public final String title;
    /** The row's text again, under the name the highlighting reads. */
    public final String content;
    public final boolean highlighted;
    private final int itemType;

    public ScoreMenuItem(int position, String title, int itemType, boolean highlighted) {
        this.position = position;
        this.title = title;
        this.content = title;
        this.itemType = itemType;
        this.highlighted = highlighted;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int getPosition() {
        return position;
    }

    public static List<ScoreMenuItem> createItems(int scoreType, boolean problem, boolean review, boolean hasQuestion) {
        List<ScoreMenuItem> rows = new ArrayList<>();
        rows.add(new ScoreMenuItem(0, "\u8bd5\u9898\u8be6\u60c5", -11, false));
        rows.add(new ScoreMenuItem(1, scoreType == 5 ? "\u63d0\u4ea4" : "", -11, false));
        rows.add(new ScoreMenuItem(2, "\u6253\u5206\u680f\u8bbe\u7f6e", -11, hasQuestion));
        rows.add(new ScoreMenuItem(3, "\u6a2a\u5c4f", -11, false));
        rows.add(new ScoreMenuItem(4, "\u663e\u793a\u6279\u6ce8", -11, false));
        rows.add(new ScoreMenuItem(5, problem || review ? "" : "\u663e\u793a\u672a\u9605\u5377", -11, false));
        rows.add(new ScoreMenuItem(6, "\u81ea\u52a8\u7ffb\u9875", -11, false));
        return rows;
    }
}
