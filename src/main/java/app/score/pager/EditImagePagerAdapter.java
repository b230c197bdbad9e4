/*
 * ViewPager adapter for image-editing pages in which each page is an EditImageView, and only the
 * primary page is tracked in the editImageView field. When the shown page changes, setPrimaryItem
 * swaps that field and loads the current student file into it. Every public editing call (paint,
 * text, undo, reset, cache) then acts on that view and returns a default or does nothing while the
 * field is null. A stored ImageViewState, set through setState, is passed when loading, so a newly
 * shown page opens with that zoom and position.
 */
package app.score.pager;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.bridge.edit.image.edit.EditImageView;
import com.alnevel.library.grade.subject.read.oldx.fragment.OldAnswerScoreFragment;

import java.io.File;

import app.annotation.Annotation;
import app.annotation.TextItem;
import app.grade.score.ScoreDataActivity;
import app.util.AppUtils;
import app.util.ImageUtils;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import edit.EditCache;
import edit.EditConfig;
import edit.EditType;
import edittext.EditTextType;
import gesture.EditGestureListener;

@Deprecated
public class EditImagePagerAdapter extends PagerAdapter {
    /**
     * Holds the page currently set as primary. It changes only in setPrimaryItem and is not
     * cleared when a page is destroyed.
     */
    private EditImageView editImageView;
    /**
     * View state reused by loadImage; null means the image is fitted to the screen width instead.
     */
    private ImageViewState state;
    private SubsamplingScaleImageView.OnStateChangedListener stateListener;
    private EditConfig editConfig;
    private int pageCount;

    public EditImagePagerAdapter(EditConfig editConfig, SubsamplingScaleImageView.OnStateChangedListener stateListener, int pageCount) {
        this.editConfig = editConfig;
        this.stateListener = stateListener;
        this.pageCount = pageCount;
    }
    public boolean isCacheEmpty() {
        if (AppUtils.isNull(editImageView)) {
            return true;
        }
        return editImageView.getCacheArrayList().isEmpty();
    }

    public void undo() {
        if (!AppUtils.isNull(editImageView)) {
            editImageView.undo();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void loadImage(File imageFile) {
        if (AppUtils.isNull(editImageView) || AppUtils.isNull(imageFile)) {
            return;
        }
        // This local shadows the field and is filled from getState, so a saved state takes
        // priority over the computed fit.
        ImageViewState state = getState();
        if (state == null) {
            // The scale is the screen width divided by the first value from getImageSize; for
            // example, 1080 / 2160 gives 0.5. The float cast keeps the division from being integer
            // division, and the centre is the point (0,0).
            float scale = (float) editImageView.getContext().getResources().getDisplayMetrics().
                    widthPixels / ImageUtils.getImageSize(imageFile.getAbsolutePath())[0];
            state = new ImageViewState(scale, new PointF(), editImageView.getOrientation());
        }
        editImageView.setImage(ImageSource.uri(imageFile.getAbsolutePath()), state);
    }

    public Bitmap getBitmap() {
        return AppUtils.isNull(editImageView) ? null : editImageView.getDrawBitmap();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; the editImageView field still points at it until another page
        // becomes primary.
        container.removeView((EditImageView) object);
    }

    public ImageViewState getViewState() {
        return AppUtils.isNull(editImageView) ? null : editImageView.getState();
    }

    public float getMinScale() {
        // -1 signals that no page is available.
        return AppUtils.isNull(editImageView) ? -1 : editImageView.getMinScale();
    }

    public void reset() {
        if (!AppUtils.isNull(editImageView)) {
            // Edits are cleared first and then redrawn, so the view shows the image without
            // annotations.
            editImageView.clearEdits();
            editImageView.refreshEdits();
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    public boolean isEditing() {
        if (AppUtils.isNull(editImageView)) return false;
        // Editing means paint or eraser mode, or any text mode other than NONE.
        return editImageView.getEditType() == EditType.PAINT ||
                editImageView.getEditType() == EditType.ERASER || !editImageView.getEditTextType().equals(EditTextType.NONE);
    }

    public void setPaintWidth(float width) {
        // Text mode is reset before switching to paint, in the same way as addText and
        // clearEditMode.
        resetTextType();
        if (!AppUtils.isNull(editImageView)) {
            editImageView.setEditType(EditType.PAINT);
            editImageView.getPointPaint().setStrokeWidth(width);
        }
    }

    @NonNull
    @Override
    @SuppressLint({"ClickableViewAccessibility", "NewApi"})
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page gets its own gesture listener and edit cache, while the edit config and state
        // listener are shared by all pages.
        EditImageView editImageView = new EditImageView(container.getContext()) {
            @Override
            protected void onReady() {
                super.onReady();
            }
        };
        editImageView.setGestureListener(new EditGestureListener())
                .setEditCache(new EditCache())
                .setEditConfig(editConfig).setMaxScale(10);
        editImageView.setOnStateChangedListener(stateListener);
        container.addView(editImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The view itself is returned as the page key, and isViewFromObject relies on that
        // identity.
        return editImageView;
    }

    /**
     * 停止编辑
     */
    public void clearEditMode() {
        resetTextType();
        if (!AppUtils.isNull(editImageView)) {
            editImageView.setEditType(EditType.NONE);
        }
    }

    public void clearCache() {
        if (AppUtils.isNull(editImageView)) return;
        // Annotations are recycled one by one before the list is cleared.
        for (Annotation annotation : editImageView.getCacheArrayList()) {
            annotation.recycle();
        }
        editImageView.getCacheArrayList().clear();
    }

    public void setState(ImageViewState state) {
        this.state = state;
    }

    public void addText(String text) {
        resetTextType();
        if (!AppUtils.isNull(editImageView)) {
            DisplayMetrics metrics = editImageView.getContext().getResources().getDisplayMetrics();
            int size = AppUtils.isLandscape(editImageView.getContext()) ? metrics.heightPixels : metrics.widthPixels;
            // The text starts at half the height in landscape or half the width in portrait on
            // both axes; for example, a portrait width of 1080 gives (540,540). Integer division
            // drops the half pixel for odd sizes.
            PointF pointF = new PointF(size / 2, size / 2);
            TextItem textItem = new TextItem(pointF, 1, 0, text, editImageView.getTextPaint().getColor(), editImageView.getTextPaint().getTextSize());
            editImageView.addTextItem(textItem).setEditType(EditType.TEXT);
        }
    }

    public ImageViewState getState() {
        return state;
    }

    public void resetTextType() {
        if (!AppUtils.isNull(editImageView)) {
            editImageView.setEditTextType(EditTextType.NONE);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager can call this repeatedly for the same page, so the image is loaded only when
        // the primary page actually changes.
        if (editImageView != object) {
            editImageView = (EditImageView) object;
            // editConfig must be an OldAnswerScoreFragment here, otherwise this cast throws
            // ClassCastException.
            OldAnswerScoreFragment fragment = (OldAnswerScoreFragment) editConfig;
            ScoreDataActivity scoreDataActivity = fragment.getScoreData();
            if (AppUtils.isNotNull(scoreDataActivity) && !AppUtils.isNull(scoreDataActivity.getScore2())) {
                // Whichever page becomes primary is loaded with the same file, taken from the
                // activity's getScore2 entry.
                File file = scoreDataActivity.getScore2().getStudentRalroDex().getFile();
                loadImage(file);
            }
        }
    }

}
