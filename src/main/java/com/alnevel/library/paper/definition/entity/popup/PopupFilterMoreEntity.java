/*
 * Describes one entry of a filter popup: a type and a parent type, a label, left and right icon
 * ids, a numeric value, an arrow direction and flags for select-on-click and checked. Several
 * constructors fill different subsets; fields they skip keep their defaults, so icons stay at
 * DEFAULT_DRAWABLE_RES and the remaining ints at 0. Equality and hashing cover every field but the
 * checked flag. A list can therefore match an entry against a fresh copy without knowing whether
 * it is currently checked.
 */
package com.alnevel.library.paper.definition.entity.popup;

import java.util.Objects;

public class PopupFilterMoreEntity {
    /**
     * Start value of both icon fields; every constructor without icon arguments keeps it, so
     * callers can test an icon against this constant.
     */
    public static final int DEFAULT_DRAWABLE_RES = -1;
    public int type;
    private int upperType;
    public String text;
    private int rightIcon = DEFAULT_DRAWABLE_RES;
    private int leftIcon = DEFAULT_DRAWABLE_RES;
    private boolean selectClick = false;
    // 是否选中当前
    private boolean isChecked = false;
    private int value;
    /**
     * Public and unset by most constructors, so it is 0 there. The (type, upperType, text)
     * constructor sets it to -1, and the full constructor takes it from the caller.
     */
    public int isArrowUp;

    /**
     * Prints every field, checked flag included, even though equals ignores that flag.
     */
    @Override
    public String toString() {
        return "PopupFilterMoreEntity{" +
                "type=" + type +
                ", upperType=" + upperType +
                ", text='" + text + '\'' +
                ", rightIcon=" + rightIcon +
                ", leftIcon=" + leftIcon +
                ", selectClick=" + selectClick +
                ", isChecked=" + isChecked +
                ", value=" + value +
                ", isArrowUp=" + isArrowUp +
                '}';
    }

    /**
     * Leaves type, upperType and value at 0, text null and both icons at DEFAULT_DRAWABLE_RES.
     */
    public PopupFilterMoreEntity() {
    }

    public PopupFilterMoreEntity(int type) {
        this.type = type;
    }

    /**
     * The only constructor that puts -1 in isArrowUp, so an entry built here never equals one
     * built with the five-argument icon constructor from the same type, parent type and text.
     */
    public PopupFilterMoreEntity(int type, int upperType, String text) {
        this.type = type;
        this.upperType = upperType;
        this.isArrowUp = -1;
        this.text = text;
    }

    public PopupFilterMoreEntity(int type, int upperType, String text, int rightIcon, int leftIcon) {
        this.type = type;
        this.upperType = upperType;
        this.text = text;
        this.rightIcon = rightIcon;
        this.leftIcon = leftIcon;
    }

    public PopupFilterMoreEntity(int type, int upperType, String text, int rightIcon, int leftIcon, boolean selectClick) {
        this.type = type;
        this.upperType = upperType;
        this.text = text;
        this.rightIcon = rightIcon;
        this.leftIcon = leftIcon;
        this.selectClick = selectClick;
    }

    public PopupFilterMoreEntity(int type, int upperType, String text, int rightIcon, int leftIcon, int value) {
        this.type = type;
        this.upperType = upperType;
        this.text = text;
        this.rightIcon = rightIcon;
        this.leftIcon = leftIcon;
        this.value = value;
    }

    /**
     * Icons are not passed, so both stay at DEFAULT_DRAWABLE_RES while the checked flag is set at
     * once.
     */
    public PopupFilterMoreEntity(int type, int upperType, String text, int value, boolean isChecked) {
        this.type = type;
        this.upperType = upperType;
        this.text = text;
        this.value = value;
        this.isChecked =isChecked;
    }

    /**
     * Sets every field; entries built here can match any other constructor's output by passing
     * that constructor's defaults.
     */
    public PopupFilterMoreEntity(int type, int upperType, String text, int rightIcon, int leftIcon, boolean selectClick, int value, int isArrowUp, boolean isChecked) {
        this.type = type;
        this.upperType = upperType;
        this.text = text;
        this.rightIcon = rightIcon;
        this.leftIcon = leftIcon;
        this.selectClick = selectClick;
        this.value = value;
        this.isArrowUp = isArrowUp;
        this.isChecked = isChecked;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    public void setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;
    }

    public boolean isSelectClick() {
        return selectClick;
    }

    public void setSelectClick(boolean selectClick) {
        this.selectClick = selectClick;
    }

    public int getUpperType() {
        return upperType;
    }

    public void setUpperType(int upperType) {
        this.upperType = upperType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PopupFilterMoreEntity)) return false;
        PopupFilterMoreEntity that = (PopupFilterMoreEntity) o;
        // Compares every field except isChecked; text goes through Objects.equals, so two null
        // labels match. For example, two entries with type 1, parent 0, text "A" and value 5 are
        // equal even if only one is checked. Public fields type, text and isArrowUp take part, so
        // changing them after the entry is stored in a HashSet or HashMap key changes its hash.
        return type == that.type &&
                upperType == that.upperType &&
                rightIcon == that.rightIcon &&
                leftIcon == that.leftIcon &&
                selectClick == that.selectClick &&
                value == that.value &&
                isArrowUp == that.isArrowUp &&
                Objects.equals(text, that.text);
    }

    /**
     * Like equals, this hash leaves out isChecked, so two entries that are equal but differ in
     * checked state hash the same.
     */
    @Override
    public int hashCode() {
        return Objects.hash(type, upperType, text, rightIcon, leftIcon, selectClick, value, isArrowUp);
    }

}
