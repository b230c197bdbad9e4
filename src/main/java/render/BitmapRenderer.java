/*
 * Declares a contract for drawing a bitmap onto an Android canvas with a paint, within a bounds
 * rectangle.
 */
package render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface BitmapRenderer {

    void setBounds(Rect bounds);

    void drawBitmap(Canvas canvas, Paint paint, Bitmap bitmap);
}
