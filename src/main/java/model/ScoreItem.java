package model;

/**
 * A score keyboard key as the subject keyboards name it: the same key as ScoreEvent, with its
 * text also read as score.
 */
public class ScoreItem extends ScoreEvent {
    public final String score;

    public ScoreItem(int position, String text, int itemType, int value) {
        super(position, text, itemType, value);
        this.score = text;
    }
}
