package popup.model;

/**
 * Four edges a popup can be placed against.
 */
public enum Side {
    /**
     * 左
     */
    Left,
    /**
     * 右
     */
    Right,
    /**
     * 上
     */
    Top,
    /**
     * 下
     */
    Bottom;
}
