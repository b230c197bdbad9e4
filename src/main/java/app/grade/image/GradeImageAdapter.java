/*
 * Backs a pager of EditImageView pages used to annotate and score an answer image, keeping
 * editImageView pointed at the page the pager made primary. setPrimaryItem switches that reference
 * and loads the first file of the activity's file list into it. The public methods then act on
 * that one view: edit modes, text, step scores, rotation and the zoom popup. Annotation edits flow
 * back into the activity, where the cache listener mirrors each add, remove or clear into
 * activity.pageGroups and replaces the matching activity.bitmaps entry, both indexed by
 * getSelectedIndex(). onBindItem serves a separate list binding that fits each image to the screen
 * width.
 */
package app.grade.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import app.annotation.Annotation;
import app.annotation.TextItem;
import app.util.AppUtils;
import app.util.ImageUtils;
import app.util.NumberUtils;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.bridge.edit.image.edit.EditImageView;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.read.newx.activity.ScoreActivity;
import com.alnevel.library.net.entity.FileEntity;

import com.davemorrissey.labs.subscaleview.ImageViewState;
import edit.EditCache;
import edit.EditCacheListener;
import edit.EditConfig;
import edit.EditOperationListener;
import edit.EditType;
import edittext.EditTextType;
import gesture.EditGestureListener;
import toast.ToastUtils;
import holder.ViewHolder;
import listener.ItemRenderer;
import popup.CommonPopup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 提供数据源，显示图片
 */
public class GradeImageAdapter extends PagerAdapter implements ItemRenderer<FileEntity> {

    /**
     * 当前页面显示的编辑图片
     */
    private EditImageView editImageView;

    /**
     * 最近一次加载过图片的主页面
     */
    private Object loadedPrimaryItem;

    /**
     * Read by getCount; set once in the constructor.
     */
    private int pageCount;
    private ScoreActivity activity;

    /**
     * Handed to every EditImageView that createEditImageView builds.
     */
    private EditConfig editConfig;

    /**
     * 为true时，新建的editImageView直接进入分步打分的mode
     * <p>
     * 默认为false
     */
    private boolean stepScoreEnabled = false;

    /**
     * Receives taps on the image through onEditImageClick, but not while the view is in STEP_SCORE
     * mode.
     */
    private EditOperationListener editCallback;

    /**
     * Attached to each new EditImageView, so the caller hears of its scale and centre changes.
     */
    private SubsamplingScaleImageView.OnStateChangedListener stateChangedListener;

    /**
     * 记录进入批改页面时，原始图片到预览状态的缩放
     */
    private ImageViewState viewState;

    /**
     * Many later calls read activity.pageGroups, activity.bitmaps or activity.getFileList(), so
     * most of this adapter's behaviour depends on the activity passed here.
     */
    public GradeImageAdapter(EditConfig editConfig, EditOperationListener listener, SubsamplingScaleImageView.OnStateChangedListener changedListener, ScoreActivity activity) {
        this.editConfig = editConfig;
        this.stateChangedListener = changedListener;
        this.activity = activity;
        this.editCallback = listener;
        // The page count falls back to 10000 when the AppUtils.isNull check reports no activity.
        // The cast narrows whatever numeric type getPageSize returns, dropping any fraction.
        this.pageCount = AppUtils.isNull(activity) ? 10000 : (int) (activity.getPageSize());
    }

    /**
     * 创建{@link #editImageView}对象，添加监听
     */
    private EditImageView createEditImageView(Context parent) {
        EditImageView imageView = new EditImageView(parent) {
            @Override
            protected void onImageReady() {
                super.onImageReady();
            }
        };
        EditCache cache = new EditCache();
        // Each view gets its own EditCache, so annotations live per page view until restoreCache
        // copies a stored group back in.
        imageView.setGestureListener(new EditGestureListener())
                .setEditCache(cache)
                .setEditConfig(editConfig)
                .setMaxScale(10);
        imageView.setOnStateChangedListener(stateChangedListener);
        imageView.setOnClickListener(this::onEditImageClick);
        // Keeps activity.pageGroups and activity.bitmaps in step with the view's annotation cache.
        // Each callback first returns when there are no page groups or no current view.
        imageView.setOnEditCacheChangeListener(new EditCacheListener() {

            @Override
            public void onCacheCleared() {
                if (activity.pageGroups.size() == 0) {
                    return;
                }
                if (null == editImageView) {
                    return;
                }
                // The group and the bitmap are both picked by getSelectedIndex. That index must
                // lie inside pageGroups and bitmaps, because only an empty pageGroups is guarded
                // here.
                activity.pageGroups.get(activity.getSelectedIndex()).clear();
                activity.bitmaps.set(activity.getSelectedIndex(), editImageView.getDrawBitmap());
            }

            @Override
            public void onCacheAdded(Annotation annotation) {
                if (activity.pageGroups.size() == 0) {
                    return;
                }
                if (null == editImageView) {
                    return;
                }
                // Appends to the selected page's group in the same order as the view's cache, so a
                // later removeLast drops the matching annotation.
                activity.pageGroups.get(activity.getSelectedIndex()).add(annotation);
                // 给这张图片设置一个新的具有标注信息的bitmap
                activity.bitmaps.set(activity.getSelectedIndex(), editImageView.getDrawBitmap());
            }

            @Override
            public void onCacheRemoved() {
                if (activity.pageGroups.size() == 0) {
                    return;
                }
                if (null == editImageView) {
                    return;
                }
                activity.pageGroups.get(activity.getSelectedIndex()).removeLast();
                // 给这张图片设置一个新的具有标注信息的bitmap
                activity.bitmaps.set(activity.getSelectedIndex(), editImageView.getDrawBitmap());
            }
        });
        return imageView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each instantiated page replaces editImageView, so until setPrimaryItem runs it points at
        // the most recently created page. That may be a neighbour rather than the visible page.
        editImageView = createEditImageView(container.getContext());
        if (stepScoreEnabled) {
            editImageView.setEditType(EditType.STEP_SCORE);
        }
        // Software layering makes this view draw through a software bitmap instead of hardware
        // acceleration.
        editImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The two -1 arguments are MATCH_PARENT for both width and height.
        container.addView(editImageView, -1, -1);

        return editImageView;
    }

    /**
     * 设置为分步打分的mode。
     */
    public void setStepScoreMode(boolean enabled) {
        // Affects only views that instantiateItem creates later; setEditMode also applies the mode
        // to the current view.
        this.stepScoreEnabled = enabled;
    }

    /**
     * 给该页面设置一个ViewState
     */
    public void setViewState(ImageViewState state) {
        // Read by loadImage and loadRotatedImage. loadImage uses only its scale, and only when the
        // view is unrotated.
        this.viewState = state;
    }

    public ImageViewState getViewState() {
        return viewState;
    }

    /**
     * 延时200毫秒后恢复缓存内容
     */
    public void scheduleCacheRestore() {
        // Runs the same three checks as restoreCache so that no delayed task is posted when there
        // is nothing to restore. restoreCache checks again, since the selection can change within
        // the delay.
        if (null == editImageView) {
            return;
        }
        if (activity.getSelectedIndex() >= activity.pageGroups.size()) {
            return;
        }
        if (activity.pageGroups.get(activity.getSelectedIndex()).size() == 0) {
            return;
        }
        editImageView.postDelayed(this::restoreCache, 200);
    }

    /**
     * 恢复进入页面时的缓存内容
     */
    private void restoreCache() {
        if (null == editImageView) {
            return;
        }
        if (activity.getSelectedIndex() >= activity.pageGroups.size()) {
            return;
        }
        if (activity.pageGroups.get(activity.getSelectedIndex()).size() == 0) {
            return;
        }
        // Gives the view a copy of the stored group, so the view's list and pageGroups stay
        // separate objects; the cache listener mirrors later changes instead.
        editImageView.setCacheArrayList(new java.util.ArrayList<>(activity.pageGroups.get(activity.getSelectedIndex())));
        // Leaves the view with no active tool after the restore, with any pending text edit
        // applied.
        resetEditType();
        // 将bitmap更新一遍
        activity.bitmaps.set(activity.getSelectedIndex(), editImageView.getDrawBitmap());
    }

    private void onEditImageClick(View v) {
        if (null == editImageView) {
            return;
        }
        // Clicks made in STEP_SCORE mode are not forwarded to editCallback.
        if (editImageView.getEditType() == EditType.STEP_SCORE) {
            return;
        }
        editCallback.onImageClick();
    }

    /**
     * 添加分步打分
     */
    public void addStepScore(String sourceScore, double realScore) {
        if (AppUtils.isNull(editImageView)) {
            return;
        }
        // applyPendingEdit runs before the switch to STEP_SCORE, as it also does in resetTextMode.
        // The score text is converted by NumberUtils.parse.
        editImageView
                .applyPendingEdit()
                .setEditType(EditType.STEP_SCORE)
                .addStepScore(NumberUtils.parse(sourceScore), realScore);
    }

    /**
     * 显示放大图片
     */
    public void showLookPopup() {
        if (AppUtils.isNull(editImageView)) {
            return;
        }

        // Only the first file of the activity's list is used, here as in setPrimaryItem,
        // resetRotation and rotateImage.
        List<FileEntity> data = activity.getFileList();
        if (AppUtils.isListEmpty(data)) {
            return;
        }
        // showPopup opens the zoom popup at the edit view's current state when it has one.
        showPopup(data.get(0).getFile());
    }

    /**
     * 开始/关闭打分
     */
    public void setEditMode(boolean enabled) {
        // The flag is stored in both branches, so pages created later start in the same mode. Only
        // a present view also has its edit type changed.
        if (AppUtils.isNull(editImageView)) {
            setStepScoreMode(enabled);
        } else {
            setStepScoreMode(enabled);
            if (enabled) {
                editImageView.setEditType(EditType.STEP_SCORE);
            } else {
                editImageView.setEditType(EditType.NONE);
            }
        }
    }

    public void setReadOnly(boolean readOnly) {

    }

    /**
     * 开启/关闭绘制，设置画笔粗细
     */
    public void applyPaintMode(float penSize, boolean visible) {
        if (AppUtils.isNull(editImageView)) {
            return;
        }
        // Text editing is ended before the tool changes, whichever branch follows.
        resetTextMode();
        // The flag works inversely to the pen. For example, applyPaintMode(4f, false) selects
        // PAINT with a 4-pixel stroke, while passing true selects NONE and ignores penSize.
        if (visible) {
            // 关闭绘制模式
            editImageView.setEditType(EditType.NONE);
        } else {
            // 启用画笔模式
            editImageView.setEditType(EditType.PAINT);
            editImageView.getPointPaint().setStrokeWidth(penSize);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; editImageView may still refer to it until setPrimaryItem picks
        // another page.
        container.removeView((EditImageView) object);
    }

    /**
     * 当翻页时，需要将editImageView的引用更改为新页面的改变量
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        // With an empty file list the method returns before switching editImageView. The reference
        // then stays on whichever page was last created or made primary.
        List<FileEntity> data = activity.getFileList();
        if (AppUtils.isListEmpty(data)) {
            return;
        }
        // Loads when the primary page changes or has not been loaded as the primary page yet,
        // avoiding repeated loads on every layout pass.
        if (editImageView != object || loadedPrimaryItem != object) {
            // This assignment, rather than the one in instantiateItem, is the one that matches the
            // visible page.
            editImageView = (EditImageView) object;
            loadedPrimaryItem = object;
            // Every page loads the same first file; pages differ only in the annotations restored
            // into them.
            loadImage(data.get(0).getFile());
        }
    }

    /**
     * 加载图片
     */
    public void loadImage(File file) {
        if (AppUtils.isNull(editImageView) || AppUtils.isNull(file)) {
            return;
        }
        ImageViewState state;
        ImageViewState previewState = getViewState();
        // A saved preview state is reused only for an unrotated view, keeping its scale and
        // putting the centre at (0, 0). Otherwise the image is fitted to the screen width.
        if (previewState != null && editImageView.getOrientation() == SubsamplingScaleImageView.ORIENTATION_0) {
            state = new ImageViewState(previewState.getScale(), new PointF(0, 0), editImageView.getOrientation());
        } else {
            // Example: with size[0] = 2000 and a 1080-pixel-wide screen, the float division gives
            // a scale of 0.54.
            int[] size = ImageUtils.getImageSize(file.getAbsolutePath());
            float screenWidth = editImageView.getContext().getResources().getDisplayMetrics().widthPixels;
            state = new ImageViewState(screenWidth / size[0], new PointF(), editImageView.getOrientation());
        }
        // With tiling disabled, the library decodes the image as a single bitmap rather than in
        // tiles.
        editImageView.setImage(ImageSource.uri(file.getAbsolutePath()).tilingDisabled(), state);
    }

    /**
     * 返回不缩放、以当前方向显示的图片状态
     */
    public ImageViewState getDefaultState() {
        // Orientation falls back to 0 when there is no current view.
        return new ImageViewState(0, new PointF(), AppUtils.isNull(editImageView) ? 0 : editImageView.getOrientation());
    }

    /**
     * 重置编辑显示的图片方向
     */
    public void resetRotation() {
        if (AppUtils.isNull(editImageView)) {
            return;
        }
        // An unrotated view returns here, and the file on disk is left untouched.
        if (editImageView.getOrientation() == SubsamplingScaleImageView.ORIENTATION_0) {
            return;
        }
        editImageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_0);

        List<FileEntity> data = activity.getFileList();
        if (AppUtils.isListEmpty(data)) {
            return;
        }
        // loadRotatedImage rewrites the first file on disk, turned 90 degrees, and reloads it.
        loadRotatedImage(data.get(0).getFile());
    }

    /**
     * 清除所有的缓存信息
     */
    public void clearEditCache(boolean update) {
        if (AppUtils.isNull(editImageView)) {
            return;
        }
        // Recycles every annotation before emptying the view's list. The selected page's group in
        // the activity is cleared only when the index is in range, and activity.bitmaps is not
        // changed by this method.
        for (Annotation a : editImageView.getCacheArrayList()) {
            a.recycle();
        }
        editImageView.getCacheArrayList().clear();
        if (activity.getSelectedIndex() < activity.pageGroups.size()) {
            activity.pageGroups.get(activity.getSelectedIndex()).clear();
        }
        // With update true, the view is also put in STEP_SCORE mode and its step-score listener is
        // notified after the clear.
        if (update) {
            editImageView.setEditType(EditType.STEP_SCORE);
            editImageView.getOnEditImageStepScoreActionListener().notifyStepScore();
        }
    }

    /**
     * 按屏幕宽度缩放显示列表中的答题图片
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindItem(ViewHolder holder, int position, FileEntity item) {
        SubsamplingScaleImageView imageView = holder.getView(R.id.item_grade_answer_image);

        int[] size = ImageUtils.getImageSize(item.getFile().getAbsolutePath());
        int screenWidth = imageView.getContext().getResources().getDisplayMetrics().widthPixels;
        // The (int) cast truncates the width left after the margin, before dividing by size[0].
        // Example: a 1080-pixel screen, dp_40 at 120 pixels and an image 1920 wide give (1080 -
        // 120) / 1920 = 0.5.
        float scale = (float) (int) (screenWidth - AppUtils.getDimension(R.dimen.dp_40)) / size[0];
        ImageViewState state = new ImageViewState(scale, new PointF(), imageView.getOrientation());
        imageView.setImage(ImageSource.uri(item.getFile().getAbsolutePath()).tilingDisabled(), state);
        // The view's tag holds the path of the bound image file.
        imageView.setTag(item.getFile().getAbsolutePath());
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by {@link #instantiateItem(ViewGroup, int)}. This method is
     * required for a PagerAdapter to function properly.
     *
     * @param view   Page View to check for association with <code>object</code>
     * @param object Object to check for association with <code>view</code>
     * @return true if <code>view</code> is associated with the key object <code>object</code>
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the EditImageView instances themselves, because instantiateItem returns the
        // same view it adds to the container.
        return view == object;
    }

    /**
     * 显示放大图片弹窗
     */
    public void showPopup(File absFile) {
        if (AppUtils.isNull(editImageView) || AppUtils.isNull(absFile)) {
            return;
        }

        getViewState();
        // Builds a new popup on each call and stores it in popupWindow, where dismissPopup reads
        // it.
        popupWindow = new CommonPopup.Builder(activity)
                .setLayout(R.layout.popup_look_fill_image)
                .setViewListener((popup, position) -> initPopupView(absFile, popup, position))
                .setBackground(AppUtils.getDrawable(R.color.transparent50_blank))
                .setAnimationStyle(R.style.BottomToTopAnim)
                .build();
        // editImageView serves as the parent for the window token; the popup is placed at (0, 0)
        // with no gravity.
        popupWindow.showAtLocation(editImageView, Gravity.NO_GRAVITY, 0, 0);
    }

    // popup窗口
    private CommonPopup popupWindow;

    private void initPopupView(File absFile, View contentView, int position) {
        SubsamplingScaleImageView popupScaleImageView = contentView.findViewById(R.id.scaleImageView);
        AppCompatImageView rotatePopBtn = contentView.findViewById(R.id.popupLookFillImageRotate);

        // 设置显示Popup时，图片的最大缩放倍数
        popupScaleImageView.setMaxScale(5);
        // The popup opens at the edit view's current zoom and centre when it has a state;
        // otherwise at scale 0 with the edit view's orientation. Unlike the edit view, tiling is
        // enabled here.
        popupScaleImageView.setImage(ImageSource.uri(absFile.getAbsolutePath()).tilingEnabled(),
                AppUtils.isNotNull(editImageView.getState()) ? editImageView.getState() : new ImageViewState(0, new PointF(), editImageView.getOrientation()));
        popupScaleImageView.setOnClickListener(this::onPopupClick);
        rotatePopBtn.setImageResource(R.drawable.grade_ic_score_image_rotate_90);
        // The rotate button turns only the popup image; the file and the edit view keep their
        // orientation.
        rotatePopBtn.setOnClickListener(new RotateClickListener(popupScaleImageView));
    }

    /**
     * Cycles a popup image through 0, 90, 180 and 270 degrees and back to 0. Any other orientation
     * value, such as ORIENTATION_USE_EXIF, also goes to 0.
     */
    class RotateClickListener implements View.OnClickListener {

        final SubsamplingScaleImageView imageView;

        RotateClickListener(SubsamplingScaleImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onClick(View v) {
            if (imageView.getOrientation() == SubsamplingScaleImageView.ORIENTATION_0) {
                imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_90);
            } else if (imageView.getOrientation() == SubsamplingScaleImageView.ORIENTATION_90) {
                imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_180);
            } else if (imageView.getOrientation() == SubsamplingScaleImageView.ORIENTATION_180) {
                imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_270);
            } else {
                imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_0);
            }
        }
    }

    /**
     * Tapping the popup image closes the popup.
     */
    private void onPopupClick(View v) {
        dismissPopup();
    }

    /**
     * 关闭弹窗
     */
    public void dismissPopup() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The reference is cleared even when the popup was not showing.
        popupWindow = null;
    }

    /**
     * 获取绘制图片，返回绘制信息
     */
    public Bitmap getDrawBitmap() {
        if (AppUtils.isNull(editImageView)) {
            return null;
        }
        return editImageView.getDrawBitmap();
    }

    /**
     * 获取最低缩放比例
     */
    public float getMinScale() {
        // A result of -1 signals that there is no current view.
        if (AppUtils.isNull(editImageView)) {
            return -1;
        }
        return editImageView.getMinScale();
    }

    /**
     * Reports true both when there is no view and when its annotation list is empty.
     */
    public boolean isCacheEmpty() {
        if (AppUtils.isNull(editImageView)) {
            return true;
        }

        return editImageView.getCacheArrayList().isEmpty();
    }

    /**
     * 返回当前图片的状态信息
     */
    public ImageViewState getState() {
        if (AppUtils.isNull(editImageView)) {
            return null;
        }
        return editImageView.getState();
    }

    /**
     * 添加文字标注
     */
    public void addText(String text) {
        // resetTextMode runs before this null check, but it has its own check.
        resetTextMode();
        if (AppUtils.isNull(editImageView)) {
            return;
        }

        // 当横屏设置时，宽/高需要互换
        DisplayMetrics metrics = editImageView.getContext().getResources().getDisplayMetrics();
        int screenSize = AppUtils.isLandscape(editImageView.getContext()) ? metrics.heightPixels : metrics.widthPixels;

        // 获取文字，标注中心点
        float center = screenSize / 2;
        PointF startPoint = new PointF(center, center);
        // The colour and text size are read from the text paint as int and float values at this
        // moment, so later paint changes don't alter this item.
        TextItem item = new TextItem(startPoint, 1, 0, text, editImageView.getTextPaint().getColor(), editImageView.getTextPaint().getTextSize());
        editImageView
                .addTextItem(item)
                .setEditType(EditType.TEXT);
    }

    /**
     * After this call isEditing reports true only when PAINT or ERASER is the edit type.
     */
    public void resetTextMode() {
        if (AppUtils.isNull(editImageView)) {
            return;
        }

        editImageView.applyPendingEdit().setEditTextType(EditTextType.NONE);
    }

    /**
     * 重置编辑的类型，变成对图片无操作状态。
     */
    public void resetEditType() {
        resetTextMode();

        if (AppUtils.isNull(editImageView)) {
            return;
        }
        editImageView.setEditType(EditType.NONE);
    }

    /**
     * 清除Canvas所有绘制物体
     */
    public void resetEdit() {
        if (AppUtils.isNull(editImageView)) {
            return;
        }
        editImageView.clearItems();

        // 要显示追加了新的标注信息的图片，就一定要将它显示的Bitmap刷新
        editImageView.refreshDrawBitmap();
    }

    /**
     * 刷新当前对象
     */
    public void refreshEditView() {
        if (AppUtils.isNull(editImageView)) {
            return;
        }
        editImageView.invalidateItems();
        editImageView.refreshDrawBitmap();
    }

    /**
     * 提交当前页面的分步打分
     */
    public void commitStepScore() {
        if (AppUtils.isNull(editImageView)) {
            return;
        }
        // The view is passed to its own step-score listener as the source of the commit.
        editImageView.getOnEditImageStepScoreActionListener().commitStepScore(editImageView);
    }

    /**
     * 通知分步打分监听
     */
    public void notifyStepScore() {
        if (AppUtils.isNull(editImageView)) {
            return;
        }
        editImageView.getOnEditImageStepScoreActionListener().notifyStepScore();
    }

    /**
     * 是否处于绘制、擦除或文字编辑状态
     */
    public boolean isEditing() {
        if (AppUtils.isNull(editImageView)) {
            return false;
        }

        // TEXT or STEP_SCORE as the edit type does not count as editing unless a text edit type
        // other than NONE is also set.
        return editImageView.getEditType() == EditType.PAINT
                || editImageView.getEditType() == EditType.ERASER
                || !editImageView.getEditTextType().equals(EditTextType.NONE);
    }

    /**
     * 旋转图片
     */
    public void rotateImage() {
        // This check comes before the null guard, so the toast appears even when there is no
        // current view.
        if (activity.isStepScoreMode()) {
            ToastUtils.show("分步打分时不允许旋转");
            return;
        }

        if (AppUtils.isNull(editImageView)) {
            return;
        }
        // Toggles the view between 0 and 180 degrees, and any other orientation goes to 0. The
        // first file is then rewritten turned 90 degrees by loadRotatedImage.
        editImageView.setOrientation(editImageView.getOrientation() == SubsamplingScaleImageView.ORIENTATION_0 ? SubsamplingScaleImageView.ORIENTATION_180 : SubsamplingScaleImageView.ORIENTATION_0);

        List<FileEntity> data = activity.getFileList();
        if (AppUtils.isListEmpty(data)) {
            return;
        }
        loadRotatedImage(data.get(0).getFile());
    }

    /**
     * 将图片文件旋转90度覆盖保存后重新加载
     */
    public void loadRotatedImage(File absFile) {
        if (AppUtils.isNull(editImageView) || AppUtils.isNull(absFile)) {
            return;
        }
        // The saved preview state is read before the file is rewritten and is handed to setImage;
        // it may be null.
        ImageViewState state = getViewState();
        // If decodeFile returns null, rotateBitmap returns null and saveBitmap writes nothing, so
        // the unchanged file is reloaded.
        saveBitmap(rotateBitmap(BitmapFactory.decodeFile(absFile.getPath()), 90), absFile);
        editImageView.setImage(ImageSource.uri(absFile.getAbsolutePath()).tilingDisabled(), state);
    }

    /**
     * 重新写入本地图片，覆盖
     */
    void saveBitmap(Bitmap bitmap, File file) {
        if (AppUtils.isNull(bitmap) || AppUtils.isNull(file)) {
            return;
        }
        // Overwrites the file as JPEG at quality 80, whatever its earlier format. An IOException
        // is only printed and does not reach the caller.
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 旋转Bitmap，source为空或无尺寸时返回null
     */
    public Bitmap rotateBitmap(Bitmap source, int angle) {
        Bitmap returnBitmap = null;
        // Returns null for a null source or for one with zero width or height.
        if (AppUtils.isNotNull(source) && source.getWidth() > 0 && source.getHeight() > 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(angle, source.getWidth() / 2.0F, source.getHeight() / 2.0F);

            float translateX = 0;
            float translateY = 0;
            // Example at 90 degrees for a 400x300 source: rotating about (200, 150) gives a
            // translation of (350, -50). Post-translating by (300 - 350, 0 + 50) moves the image
            // to x 0..300 and y 0..400.
            if (angle == 90) {
                translateX = source.getHeight();
            } else {
                translateX = source.getHeight();
                translateY = source.getWidth();
            }
            float[] values = new float[9];
            matrix.getValues(values);
            // Adding translateX - values[2] and translateY - values[5] makes the matrix's final
            // translation exactly (translateX, translateY).
            matrix.postTranslate(translateX - values[2], translateY - values[5]);

            // The result swaps width and height, giving 300x400 for a 400x300 source, and it
            // always uses ARGB_8888.
            returnBitmap = Bitmap.createBitmap(source.getHeight(), source.getWidth(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnBitmap);
            Paint paint = new Paint();
            canvas.drawBitmap(source, matrix, paint);
        }
        return returnBitmap;
    }
}
