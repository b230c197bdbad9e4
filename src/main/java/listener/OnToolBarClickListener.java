package listener;

/**
 * Taps on the parts of a CustomToolBar: the left icon, the right icon or text, and the title.
 */
public interface OnToolBarClickListener {
    void onLeftClick();

    void onRightClick();

    void onCenterClick();
}
