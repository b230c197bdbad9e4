/*
 * Supplies fixed default values for every LayoutStyle property: mask and shadow colors, border
 * width, text and icon size, corner radius, spacing, offsets and padding.
 */
package core.style;

import layout.LayoutStyle;

/**
 * 当前类注释：默认布局样式
 */
public class DefaultLayoutStyle implements LayoutStyle {
    @Override
    public int getMaskColor() {
        return 0x88000000;
    }

    @Override
    public int getBorderWidth() {
        return 3;
    }

    @Override
    public float getTextSize() {
        return 14f;
    }

    @Override
    public int getOffsetY() {
        return 0;
    }

    @Override
    public int getOffsetX() {
        return 0;
    }

    @Override
    public int getShadowColor() {
        return 0xEEFFFFFF;
    }

    /**
     * Bottom padding is read through getPaddingTop, so a subclass that overrides only the top
     * value changes both; by default both are 16.
     */
    @Override
    public int getPaddingBottom() {
        return getPaddingTop();
    }

    @Override
    public int getCornerRadius() {
        return 17;
    }

    /**
     * Right padding follows getPaddingLeft the same way, giving 24 by default.
     */
    @Override
    public int getPaddingRight() {
        return getPaddingLeft();
    }

    @Override
    public int getIconSize() {
        return 30;
    }

    @Override
    public int getSpacing() {
        return 6;
    }

    @Override
    public int getPaddingTop() {
        return 16;
    }

    @Override
    public int getPaddingLeft() {
        return 24;
    }
}
