package layout;

/**
 * The look of a highlight layout: its mask and shadow colours, border, text size, corner radius,
 * icon size, spacing, paddings and offsets.
 */
public interface LayoutStyle {

    int getMaskColor();

    int getBorderWidth();

    float getTextSize();

    int getOffsetY();

    int getOffsetX();

    int getShadowColor();

    int getPaddingBottom();

    int getCornerRadius();

    int getPaddingRight();

    int getIconSize();

    int getSpacing();

    int getPaddingTop();

    int getPaddingLeft();
}
