/*
 * Holds one brush stroke: its path, width, color and a point, each stored exactly as passed to the
 * constructor.
 */
package app.annotation;

import android.graphics.Path;
import android.graphics.PointF;

public class Stroke {
    public float width;
    public Path path;
    public int color;
    public PointF point;

    public Stroke(Path path, float width, int color , PointF point) {
        this.path = path;
        this.width = width;
        this.color = color;
        this.point = point;
    }

}
