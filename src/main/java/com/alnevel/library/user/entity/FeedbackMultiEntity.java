/*
 * Pairs an icon object with a list position for a multi-type list. Every instance reports the same
 * fixed item type, so they all share one view type.
 */
package com.alnevel.library.user.entity;

import adapter.PositionedMultiItem;

public class FeedbackMultiEntity implements PositionedMultiItem {

    private int position;
    public Object icon;

    public FeedbackMultiEntity(Object icon, int position) {
        this.icon = icon;
        this.position = position;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public int getItemType() {
        return -11;
    }
}
