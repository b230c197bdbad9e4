/*
 * Wraps any content object as a list row for a multi-type adapter, adding the row's type, position
 * and a subject id; the MultiItem methods read the type and position fields.
 */
package com.alnevel.library.home.entity;

import adapter.MultiItem;

/**
 * className: HomeMultiItemEntity
 */
public class HomeMultiItemEntity implements MultiItem {

    private Object content;
    private int itemType;
    private int itemPosition;
    private int subjectId;


    /**
     * Argument order is content, position, type, subject id, so the two ints in the middle are
     * easy to swap by mistake.
     */
    public HomeMultiItemEntity(Object content, int itemPosition, int itemType, int subjectId) {
        this.content = content;
        this.itemPosition = itemPosition;
        this.itemType = itemType;
        this.subjectId = subjectId;
    }

    public Object getContent() {
        return content;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returns the same field as getItemPosition, so setItemPosition changes what both report.
     */
    @Override
    public int getPosition() {
        return itemPosition;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }
}
