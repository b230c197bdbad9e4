/*
 * Declares the hooks an EditImageView passes its work to: touch down, move and up with x/y
 * coordinates, drawing on a Canvas with the image Matrix, restoring an Annotation, and detaching.
 */
package ui.image.listener;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.alnevel.library.bridge.edit.image.edit.EditImageView;

import app.annotation.Annotation;

public interface EditImageCallback {

    boolean onTouchDown(EditImageView view, float x, float y);

    void onTouchMove(EditImageView view, float x, float y, Matrix image);

    boolean onTouchUp(EditImageView view, float x, float y);

    void onDraw(EditImageView view, Canvas canvas, Matrix image);

    void onStateRestored(EditImageView view, Annotation annotation);

    void onDetached(EditImageView view);

}
