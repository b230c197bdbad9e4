/*
 * Callback for a widget with left, centre and right buttons.
 */
package com.alnevel.libary.jetpack.widget;

public interface ThreeButtonListener {
    void onLeftClick();
    void onCenterClick();
    void onRightClick();
}
