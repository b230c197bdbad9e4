package edit;

/**
 * The host of an answer image editor: told the total of the step scores placed on the image
 * (-1 when none is placed), and when a stroke starts and ends.
 */
public interface EditConfig {

    void onScoreChanged(double score);

    /** A brush or eraser stroke starts; the default does nothing. */
    default void onEditStarted() {
    }

    /** A brush or eraser stroke ends; the default does nothing. */
    default void onEditFinished() {
    }
}
