package edittext;

/**
 * What a text note on the answer image is doing: nothing (NONE), being typed (INPUT) or being
 * moved (MOVE).
 */
public enum EditTextType {
    NONE,
    INPUT,
    MOVE
}
