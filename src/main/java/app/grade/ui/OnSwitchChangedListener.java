/*
 * Callback that reports one item's full set of display and scoring toggles in a single call.
 */
package app.grade.ui;

public interface OnSwitchChangedListener {

    /**
     * Both the adapter position and the item position are passed, together with every flag's
     * current value.
     */
    void onItemSwitchChanged(int adapterPosition, int itemPosition, boolean autoScore,
                        boolean labelMode, boolean fastMarking, boolean fullPage,
                        boolean showScoreRange, boolean showScore, boolean isLandscape);
}
