package popup.model;

/**
 * Two settled states plus two transitional ones for show/dismiss.
 */
public enum ShowState {
    /**
     * 已经显示
     */
    Show,
    /**
     * 正在显示
     */
    Showing,
    /**
     * 已经消失
     */
    Dismiss,
    /**
     * 正在消失
     */
    Dismissing,
}
