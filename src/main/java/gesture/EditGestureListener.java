package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.alnevel.library.bridge.edit.image.edit.EditImageView;

import edit.EditType;

/**
 * Taps on an answer image: in step-score mode a single tap places the chosen step score at the
 * tapped point.
 */
public class EditGestureListener extends GestureDetector.SimpleOnGestureListener {
    private EditImageView view;

    public void attach(EditImageView view) {
        this.view = view;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (view == null || view.getEditType() != EditType.STEP_SCORE) {
            return false;
        }
        return view.placeStepScore(e.getX(), e.getY());
    }
}
