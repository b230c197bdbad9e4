package com.alnevel.library.paper.listener;

/**
 * A tap on a filter tab: visibility is true when the tab is now open (its popup to be shown).
 */
public interface OnTabClickListener {

    void onTabClick(boolean visibility, int tab);
}
