package model;

/**
 * One key of a score keyboard: its place, its text (a score such as "2" or "0.5", or another
 * key text), its type (-11 a key parsed from the keyboard text, 0 / 101 the issues key the
 * keyboards put first) and a value carried with it (a number, or the data of a detail row).
 */
public class ScoreEvent {
    public final int position;
    /** The key's text; content is the same text under the name the fill keyboards read. */
    public final String text;
    public final String content;
    private final int itemType;
    private final Object value;

    public ScoreEvent(int position, String text, int itemType, Object value) {
        this.position = position;
        this.text = text;
        this.content = text;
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
}
