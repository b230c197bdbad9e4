package edit;

/**
 * The tool an answer image is edited with: none (the image only pans and zooms), the brush, the
 * eraser, a text note, or a step score placed on the image.
 */
public enum EditType {
    NONE,
    PAINT,
    ERASER,
    TEXT,
    STEP_SCORE
}
