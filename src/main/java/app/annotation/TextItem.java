/*
 * Holds one piece of text placed on an image: an origin point with x and y offsets, the string,
 * its font color and size, and a rotation.
 */
package app.annotation;

import android.graphics.PointF;

public class TextItem {

    public PointF origin;
    public float offsetX;
    public float offsetY;
    public String text;
    public int fontColor;
    public float fontSize;
    public double rotation;

    /**
     * Leaves origin and text null and every number at zero.
     */
    public TextItem() {
    }

    /**
     * Rotation is not set here, so it stays at its default of 0.0.
     */
    public TextItem(PointF p,float x,float y, String text, int fontColor, float fontSize) {
        this.origin = p;
        this.offsetX = x;
        this.offsetY = y;
        this.text = text;
        this.fontColor = fontColor;
        this.fontSize = fontSize;
    }

    public TextItem(PointF p, float x, float y, String text, int fontColor, float fontSize, double rotation) {
        this.origin = p;
        this.offsetX = x;
        this.offsetY = y;
        this.text = text;
        this.fontColor = fontColor;
        this.fontSize = fontSize;
        this.rotation = rotation;
    }
}
