/*
 * Holds two flags, selected and enabled, that are fixed at construction and have no setters; the
 * constructor takes selected first.
 */
package com.alnevel.library.read.entity;

public class CheckedEntity {
    private boolean isEnabled;
    private boolean isSelected;

    public CheckedEntity(boolean isSelected, boolean isEnabled) {
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
