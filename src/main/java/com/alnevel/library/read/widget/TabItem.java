package com.alnevel.library.read.widget;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

/**
 * @description: 底部按钮和fragment的实体类
 */
@Deprecated
public class TabItem {

    /**
     * The tab's label, which TabHostLayout.setup shows.
     */
    private String title;
    private Drawable normalIcon;
    private Drawable selectedIcon;
    /**
     * May be null; selectTab skips null fragments when hiding, but the selected tab's fragment
     * must be non-null.
     */
    private Fragment fragment;

    /**
     * Instantiates a new Tab item.
     * @param title        the title
     * @param normalIcon   the normal icon
     * @param selectedIcon the selected icon
     * @param fragment     the fragment
     */
    public TabItem(String title, Drawable normalIcon, Drawable selectedIcon, Fragment fragment) {
        this.title = title;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
        this.fragment = fragment;
    }

    /**
     * Gets title.
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets selected icon.
     * @return the selected icon
     */
    public Drawable getSelectedIcon() {
        return selectedIcon;
    }

    /**
     * Gets normal icon.
     * @return the normal icon
     */
    public Drawable getNormalIcon() {
        return normalIcon;
    }

    /**
     * Gets fragment.
     * @return the fragment
     */
    public Fragment getFragment() {
        return fragment;
    }

}
