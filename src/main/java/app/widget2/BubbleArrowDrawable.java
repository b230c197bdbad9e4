/*
 * Draws a downward arrow that fills its bounds: a vertical shaft of width h from the top, widening
 * into a head whose tip is at the bottom centre. The path is rebuilt only when the bounds size
 * changes, and is drawn with the base class's paint.
 */
package app.widget2;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import app.widget.BaseDrawable;

public class BubbleArrowDrawable extends BaseDrawable {
    private int lastWidth = 0;
    private int lastHeight = 0;
    private Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        Rect r = this.getBounds();
        int width = r.width();
        int height = r.height();
        if (lastWidth != width || lastHeight != height) {
            // Shaft width is 30/225 of the width, truncated by integer division; for example a
            // width of 225 gives h = 30.
            int h = width * 30 / 225;
            path.reset();
            // 0.70710677 is cos 45°, so hh is h projected at 45° and h1 is h·√2; for h = 30, hh ≈
            // 21.2 and h1 ≈ 42.4.
            float scale = 0.70710677F;
            float hh = h * scale;
            float h1 = (float) h / scale;
            path.moveTo((float) width / 2.0F, (float) height);
            path.lineTo(0.0F, (float) height / 2.0F);
            path.lineTo(hh, (float) height / 2.0F - hh);
            // The shaft meets the head at height - h1 - h/2; for example, a height of 200 with h =
            // 30 gives about 142.6.
            path.lineTo((float) width / 2.0F - (float) h / 2.0F, (float) height - h1 - (float) h / 2.0F);
            path.lineTo((float) width / 2.0F - (float) h / 2.0F, 0.0F);
            path.lineTo((float) width / 2.0F + (float) h / 2.0F, 0.0F);
            path.lineTo((float) width / 2.0F + (float) h / 2.0F, (float) height - h1 - (float) h / 2.0F);
            path.lineTo((float) width - hh, (float) height / 2.0F - hh);
            path.lineTo((float) width, (float) height / 2.0F);
            path.close();
            lastWidth = width;
            lastHeight = height;
        }

        canvas.drawPath(this.path, this.paint);
    }
}
