package popup.model;

/**
 * Two settled states plus two transitional ones for an open/close cycle.
 */
public enum OpenState {
    /**
     * 已经打开
     */
    Open,
    /**
     * 已经关闭
     */
    Close,
    /**
     * 正在打开
     */
    Opening,
    /**
     * 正在关闭
     */
    Closing;
}
