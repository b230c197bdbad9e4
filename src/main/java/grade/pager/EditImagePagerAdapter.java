/*
 * Pager adapter whose pages are zoomable, editable image views that share one edit configuration.
 * The ViewPager's primary page becomes editView, and each time the primary page changes, the
 * student's file from the host's score data is loaded into it. Every public edit, state and cache
 * method then acts on that one view. Each returns early or gives a default (null, true, false, -1)
 * while no primary page has been set. A state held in pendingState is applied on the next load in
 * place of the computed fit scale.
 */
package grade.pager;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.annotation.Annotation;
import app.annotation.TextItem;
import app.util.AppUtils;
import app.util.ImageUtils;

import com.davemorrissey.labs.subscaleview.ImageViewState;
import edit.EditCache;
import edit.EditConfig;
import edit.EditType;
import edittext.EditTextType;
import gesture.EditGestureListener;
import app.grade.score.ScoreDataActivity;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.alnevel.library.bridge.edit.image.edit.EditImageView;
import com.alnevel.library.grade.subject.read.oldx.fragment.OldAnswerScoreFragment;

import java.io.File;

@Deprecated
public class EditImagePagerAdapter extends PagerAdapter {
    /**
     * Also cast to OldAnswerScoreFragment in setPrimaryItem, so it must be one for that cast to
     * succeed.
     */
    private EditConfig host;
    private int pageCount;
    private SubsamplingScaleImageView.OnStateChangedListener stateChangeListener;
    private EditImageView editView;
    /**
     * Stays set after use, so each later loadImage reuses it until setPendingState replaces it or
     * sets it back to null.
     */
    private ImageViewState pendingState;

    public EditImagePagerAdapter(EditConfig host, SubsamplingScaleImageView.OnStateChangedListener stateChangeListener, int countImages) {
        this.host = host;
        this.stateChangeListener = stateChangeListener;
        this.pageCount = countImages;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @SuppressLint({"ClickableViewAccessibility", "NewApi"})
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        EditImageView imageView = new EditImageView(container.getContext()) {
            @Override
            protected void onImageReady() {
                super.onImageReady();
            }
        };
        //初始化 -- 关键代码
        imageView.setGestureListener(new EditGestureListener()).setEditCache(new EditCache()).setEditConfig(host).setMaxScale(10);
        //编辑操作回调
        imageView.setOnStateChangedListener(stateChangeListener);
        // -1 for width and height is ViewGroup.LayoutParams.MATCH_PARENT, so each page fills the
        // pager.
        container.addView(imageView, -1, -1);
        return imageView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The ViewPager calls setPrimaryItem repeatedly for the same page; comparing with editView
        // means the image is loaded only when the primary page actually changes, and the same file
        // is loaded whatever the position.
        if (editView != object) {
            editView = ((EditImageView) object);
            ScoreDataActivity paper = ((OldAnswerScoreFragment) host).getScoreData();
            if (AppUtils.isNotNull(paper) && !AppUtils.isNull(paper.getScore2())) {
                loadImage(paper.getScore2().getStudentRalroDex().getFile());
            }
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((EditImageView) object);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void loadImage(File file) {
        if (AppUtils.isNull(editView)) return;
        if (AppUtils.isNull(file)) return;
        ImageViewState pendingState = getPendingState();
        // With no saved state, the scale is screen width divided by the first value
        // ImageUtils.getImageSize returns for the file, e.g. 1080 / 2160 = 0.5, paired with a zero
        // PointF centre and the view's current orientation.
        if (pendingState == null) {
            float size = editView.getContext().getResources().getDisplayMetrics().widthPixels;
            float scale = size / ImageUtils.getImageSize(file.getAbsolutePath())[0];
            pendingState = new ImageViewState(scale, new PointF(), editView.getOrientation());
        }
        editView.setImage(ImageSource.uri(file.getAbsolutePath()), pendingState);
    }

    public ImageViewState getEditState() {
        if (AppUtils.isNull(editView)) return null;
        return editView.getState();
    }

    public void setPendingState(ImageViewState state){
        this.pendingState = state;
    }

    public ImageViewState getPendingState() {
        return pendingState;
    }

    public void setPaintWidth(float pointWidth) {
        // clearTextType runs first so any text being typed is committed before the mode switches
        // to painting; it does nothing itself when there is no view.
        clearTextType();
        if (AppUtils.isNull(editView)) return;
        editView.setEditType(EditType.PAINT);
        editView.getPointPaint().setStrokeWidth(pointWidth);
    }

    public void addText(String text) {
        clearTextType();
        if (AppUtils.isNull(editView)) return;

        DisplayMetrics metrics = editView.getContext().getResources().getDisplayMetrics();
        // Landscape uses the screen height and portrait the width, and the text starts at (size/2,
        // size/2) by integer division, e.g. 1080 gives (540, 540).
        int size = AppUtils.isLandscape(editView.getContext()) ? metrics.heightPixels : metrics.widthPixels;
        PointF point = new PointF(size / 2, size / 2);

        // The new item takes the text paint's current color and text size.
        TextItem textItem = new TextItem(point, 1, 0, text, editView.getTextPaint().getColor(), editView.getTextPaint().getTextSize());
        editView.addTextItem(textItem).setEditType(EditType.TEXT);
    }

    public void stopEdit() {
        clearTextType();
        if (AppUtils.isNull(editView)) return;
        editView.setEditType(EditType.NONE);
    }

    public void clearTextType() {
        //清除文本输入状态
        if (AppUtils.isNull(editView)) return;
        editView.applyPendingEdit().setEditTextType(EditTextType.NONE);
    }

    public Bitmap getBitmap() {
        if (AppUtils.isNull(editView)) return null;
        return editView.getDrawBitmap();
    }

    public boolean isCacheEmpty() {
        if (AppUtils.isNull(editView)) return true;
        return editView.getCacheArrayList().isEmpty();
    }

    public void clearCache() {
        if (AppUtils.isNull(editView)) return;
        // recycle runs on every cached annotation before the list itself is emptied.
        for (Annotation annotation : editView.getCacheArrayList()) {
            annotation.recycle();
        }
        editView.getCacheArrayList().clear();
    }

    public float getMinScale() {
        // -1 is returned when there is no view; otherwise the minimum scale comes from the view.
        if (AppUtils.isNull(editView)) return -1;
        return editView.getMinScale();
    }

    public void resetEdit() {
        if (AppUtils.isNull(editView)) return;
        editView.clearEdits();
    }

    public void applyEdit() {
        if (AppUtils.isNull(editView)) return;
        editView.refreshDrawBitmap();
    }

    public boolean isEditing() {
        //判断是否处于编辑状态
        if (AppUtils.isNull(editView)) return false;
        // An edit type of TEXT alone does not count; text editing is detected only through an edit
        // text type other than NONE.
        return editView.getEditType() == EditType.PAINT ||
                editView.getEditType() == EditType.ERASER ||
                !editView.getEditTextType().equals(EditTextType.NONE);
    }
}
