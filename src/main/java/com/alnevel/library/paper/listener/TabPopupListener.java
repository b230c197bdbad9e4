package com.alnevel.library.paper.listener;

/**
 * A tap on a tab of a TabHelper strip: selected is true when the tab is now open.
 */
public interface TabPopupListener {

    void onTabChanged(boolean selected, int position);
}
