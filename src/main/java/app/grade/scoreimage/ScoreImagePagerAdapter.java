/*
 * Drives the image page of the marking screen, where each page is an EditImageView on which the
 * user can zoom, rotate, draw, type text and place step scores. The adapter keeps a single
 * editImageView reference: instantiateItem sets it to each new page and setPrimaryItem switches it
 * to the primary page. Nearly every public method acts on that view and returns early while it is
 * null. When a page becomes primary, the answer file is loaded, the stored step score is re-added
 * and the image is shown at a saved or width-fitting scale. The activity's first FileEntity is the
 * answer image: rotations rewrite it on disk, and the popup shows it at full size.
 */
package app.grade.scoreimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.bridge.edit.image.edit.EditImageView;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.read.newx.activity.ScoreActivity;
import com.alnevel.library.net.entity.FileEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.annotation.Annotation;
import app.annotation.TextItem;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.ImageUtils;
import app.util.NumberUtils;

import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import edit.EditCache;
import edit.EditConfig;
import edit.EditOperationListener;
import edit.EditType;
import edittext.EditTextType;
import gesture.EditGestureListener;
import toast.ToastUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;
import listener.ItemRenderer;
import popup.CommonPopup;

public class ScoreImagePagerAdapter extends PagerAdapter implements ItemRenderer<FileEntity> {

	private EditConfig editConfig;

	private EditOperationListener actionListener;

	private SubsamplingScaleImageView.OnStateChangedListener stateListener;

	/**
	 * Applied to each page that instantiateItem creates; also set through setStepScoreMode.
	 */
	private boolean stepScore = false;

	/**
	 * Step score and its scale, stored by setScore and re-added whenever setPrimaryItem adopts a
	 * new page; "-1" and 10 are used until setScore is called.
	 */
	private String scoreText = "-1";

	private double scale = 10;

	/**
	 * Saved view state from setState, read by loadImage, loadRotatedImage and showPopup; null
	 * until it is set.
	 */
	private ImageViewState state;

	/**
	 * The page that every public method acts on; replaced by instantiateItem and setPrimaryItem.
	 */
	private EditImageView editImageView;

	private CommonPopup popupWindow;

	/**
	 * These three are read only by setListOrientation, which returns early until all of them are
	 * set.
	 */
	private LinearLayoutManager layoutManager;

	private RecyclerAdapterBuilder<FileEntity> adapter;

	private RecyclerView recyclerView;

	private ScoreActivity activity;

	private int pageCount;

	public ScoreImagePagerAdapter(EditConfig editConfig, EditOperationListener actionListener, SubsamplingScaleImageView.OnStateChangedListener stateListener,
	                              ScoreActivity answerScoreActivity) {
		super();
		this.editConfig = editConfig;
		this.stateListener = stateListener;
		this.actionListener = actionListener;
		this.activity = answerScoreActivity;
		// Without an activity the count falls back to 10000; otherwise the activity's marking
		// limit is truncated to an int.
		this.pageCount = AppUtils.isNull(activity) ? 10000 : (int) activity.markingCountLimit();
	}

	@Override
	public void onBindItem(ViewHolder holder, int position, FileEntity item) {
		SubsamplingScaleImageView imageView = holder.getView(R.id.item_grade_answer_image);
		int[] imageSizeArray = ImageUtils.getImageSize(item.getFile().getAbsolutePath());
		// Fits the image to the screen width less a dp_40 margin. For example, a 1080 px screen
		// with a 120 px margin and a 1920 px wide image gives (1080 - 120) / 1920 = 0.5. The int
		// cast drops any fraction of the difference before dividing.
		float currentScale = (float) (int) (imageView.getContext().getResources().getDisplayMetrics().widthPixels - AppUtils.getDimension(R.dimen.dp_40)) / imageSizeArray[0];
		// The view's current orientation is kept, so binding does not undo a rotation.
		ImageViewState state = new ImageViewState(currentScale, new PointF(), imageView.getOrientation());
		imageView.setImage(ImageSource.uri(item.getFile().getAbsolutePath()).tilingDisabled(), state);
		imageView.setTag(item.getFile().getAbsolutePath());
	}

	public boolean isCacheEmpty() {
		// With no page yet there are no edits, so the cache reports empty.
		if (AppUtils.isNull(editImageView)) {
			return true;
		}
		return editImageView.getCacheArrayList().isEmpty();
	}

	public void resetEditImage() {
		if (AppUtils.isNull(editImageView)) {
			return;
		}
		editImageView.clearEdits();
		editImageView.refreshEdits();
	}

	public boolean hasEdits() {
		if (AppUtils.isNull(editImageView)) {
			return false;
		}
		// True while painting or erasing, or while any text edit mode is active, whether or not
		// anything has been drawn yet.
		return editImageView.getEditType() == EditType.PAINT || editImageView.getEditType() == EditType.ERASER
				|| !editImageView.getEditTextType().equals(EditTextType.NONE);
	}

	/**
	 * The flag is stored for the pages instantiateItem creates later, and applied to the current
	 * page if there is one. Enabling when already in step-score mode is a no-op.
	 */
	public void setStepScoreMode(boolean enable) {
		setStepScore(enable);
		if (AppUtils.isNull(editImageView)) {
			return;
		}
		if (enable) {
			if (editImageView.getEditType() == EditType.STEP_SCORE) {
				return;
			}
			editImageView.switchEditType(EditType.STEP_SCORE);
		} else {
			editImageView.switchEditType(EditType.NONE);
		}
	}

	/**
	 * The onImageReady override only delegates to super. Max zoom here is 10, while the popup and scale
	 * pages allow 5.
	 */
	private EditImageView createEditImageView(Context context) {
		EditImageView imageView = new EditImageView(context) {
			@Override
			protected void onImageReady() {
				super.onImageReady();
			}
		};
		imageView.setGestureListener(new EditGestureListener())
				.setEditCache(new EditCache())
				.setEditConfig(editConfig)
				.setMaxScale(10);
		imageView.setOnClickListener(this::onImageClick);
		// Zoom and pan changes of every page go to the listener passed to the constructor.
		imageView.setOnStateChangedListener(stateListener);

		return imageView;
	}

	private void onPopupDismissClick(View v) {
		dismissPopup();
	}

	private void setupPopupView(File file, View contentView, int layoutPos) {
		SubsamplingScaleImageView imageView = contentView.findViewById(R.id.scaleImageView);
		AppCompatImageView imageButton = contentView.findViewById(R.id.popupLookFillImageRotate);
		imageView.setMaxScale(5);
		// Fallback state, used only when the main view has none: scale 0 with the main view's
		// orientation.
		ImageViewState state = new ImageViewState(0f, new PointF(), editImageView.getOrientation());
		// Prefers the main view's current state, so the popup opens at the same zoom, position and
		// rotation.
		imageView.setImage(ImageSource.uri(file.getAbsolutePath()).tilingEnabled(), AppUtils.isNotNull(editImageView.getState()) ? editImageView.getState() : state);
		// Tapping the popup image closes the popup.
		imageView.setOnClickListener(this::onPopupDismissClick);
		imageButton.setImageResource(R.drawable.grade_ic_score_image_rotate_90);
		// The rotate button turns only the popup image; the main view's orientation is left alone.
		imageButton.setOnClickListener(new RotateClickListener(this, imageView));
	}

	private void onImageClick(View v) {
		if (AppUtils.isNull(editImageView)) {
			return;
		}
		// In step-score mode, taps are not forwarded to the action listener.
		if (editImageView.getEditType() != EditType.STEP_SCORE) {
			actionListener.onImageClick();
		}
	}

	public float getMinScale() {
		if (AppUtils.isNull(editImageView)) {
			// -1 signals that no page exists yet.
			return -1f;
		}
		return editImageView.getMinScale();
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		return pageCount;
	}

	@NonNull
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		// Every new page replaces the shared reference, so until setPrimaryItem runs, calls act on
		// the newest page, which may not be the one shown.
		editImageView = createEditImageView(container.getContext());
		if (stepScore) {
			editImageView.switchEditType(EditType.STEP_SCORE);
		}
		editImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		container.addView(editImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return editImageView;
	}

	public void setState(ImageViewState state) {
		this.state = state;
	}

	public void setStepScore(boolean stepScore) {
		this.stepScore = stepScore;
	}

	public void setScore(String score, double scale) {
		this.scoreText = score;
		this.scale = scale;
		if (AppUtils.isNull(editImageView)) {
			return;
		}
		// Commits any pending edit before switching to step-score mode; the score string is
		// converted by NumberUtils.parseScore.
		editImageView.applyPendingEdit().switchEditType(EditType.STEP_SCORE).addStepScore(NumberUtils.parseScore(score), scale);
	}

	public void resetRotation() {
		// Returns when there is no page or the page is already at 0, so nothing is rewritten.
		if (AppUtils.isNull(editImageView) || editImageView.getOrientation() == SubsamplingScaleImageView.ORIENTATION_0) {
			return;
		}
		editImageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_0);
		List<FileEntity> datas = activity.getFileList();
		if (AppUtils.isListEmpty(datas)) {
			return;
		}
		// After the orientation is reset, the first answer file is rotated on disk and reloaded
		// with the saved state.
		loadRotatedImage(datas.get(0).getFile());
	}

	public void showFirstPopup() {
		if (!AppUtils.isNull(editImageView)) {
			List<FileEntity> datas = activity.getFileList();
			if (AppUtils.isListEmpty(datas)) {
				return;
			}
			showPopup(datas.get(0).getFile());
		}
	}

	public void clearEditMode() {
		clearTextEdit();
		if (AppUtils.isNull(editImageView)) {
			return;
		}
		// While the activity shows annotations, the edit type is left as it is; otherwise edit
		// mode is turned off. Pending text has already been committed by clearTextEdit either way.
		if (!activity.isShowAnnotation()) {
			editImageView.switchEditType(EditType.NONE);
		}
	}

	public void clearEditCache(boolean switchMode) {
		if (AppUtils.isNull(editImageView)) {
			return;
		}
		for (Annotation annotation : editImageView.getCacheArrayList()) {
			annotation.recycle();
		}
		editImageView.getCacheArrayList().clear();
		// With switchMode, the view returns to step-score mode and the step-score listener is
		// notified only after the cache is empty.
		if (switchMode) {
			editImageView.switchEditType(EditType.STEP_SCORE);
			editImageView.getOnEditImageStepScoreActionListener().notifyStepScore();
		}
	}

	public void undoEdit() {
		if (!AppUtils.isNull(editImageView)) {
			editImageView.undo();
			editImageView.refreshEdits();
		}
	}

	public Bitmap getNewBitmap() {
		if (AppUtils.isNull(editImageView)) {
			return null;
		}
		return editImageView.getDrawBitmap();
	}

	/**
	 * Overwrites target with the bitmap as JPEG at quality 80. A null bitmap or target writes
	 * nothing, and an IOException is only printed.
	 */
	void saveBitmap(Bitmap bitmap, File target) {
		if (AppUtils.isNull(bitmap) || AppUtils.isNull(target)) {
			return;
		}
		FileOutputStream outStream;
		try {
			outStream = new FileOutputStream(target);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
			outStream.flush();
			outStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void setListOrientation(boolean isLand) {
		if (adapter == null || recyclerView == null || layoutManager == null) {
			return;
		}
		// A list with a single image keeps its current layout.
		if (adapter.getData().size() <= 1) {
			return;
		}
		layoutManager.setOrientation(isLand ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
		// Setting the layout manager and adapter again makes the list lay itself out in the new
		// orientation.
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
	}

	public void stepScoreAction() {
		if (!AppUtils.isNull(editImageView)) {
			editImageView.getOnEditImageStepScoreActionListener().commitStepScore(editImageView);
		}
	}

	public void setPaintMode(float strokeWidth, boolean erase) {
		if (AppUtils.isNull(editImageView)) {
			return;
		}
		clearTextEdit();
		// Erasing only switches the edit type to NONE; the stroke width is not changed.
		if (erase) {
			editImageView.switchEditType(EditType.NONE);
			return;
		}
		editImageView.switchEditType(EditType.PAINT);
		editImageView.getPointPaint().setStrokeWidth(strokeWidth);
	}

	public void rotate() {
		// Rotation is refused with a toast while the activity shows annotations, even before the
		// null check.
		if (activity.isShowAnnotation()) {
			ToastUtils.show("分步打分时不允许旋转");
			return;
		}
		if (AppUtils.isNull(editImageView)) {
			return;
		}
		// Toggles only between 0 and 180; after that, the first answer file is rotated on disk
		// through loadRotatedImage.
		editImageView.setOrientation(editImageView.getOrientation() == SubsamplingScaleImageView.ORIENTATION_0 ? SubsamplingScaleImageView.ORIENTATION_180 : SubsamplingScaleImageView.ORIENTATION_0);
		List<FileEntity> datas = activity.getFileList();
		if (AppUtils.isListEmpty(datas)) {
			return;
		}
		loadRotatedImage(datas.get(0).getFile());
	}

	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((EditImageView) object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		// Each time a page becomes primary, the answer file is fetched through ImageLoader and
		// handled in the callbacks below.
		ImageLoader.loadFile(activity, activity.getAnswerFileUrl(), new SimpleTarget<File>() {
			@Override
			public void onLoadFailed(Drawable errorDrawable) {
				// continue with a placeholder file so the page still gets bound
				onResourceReady(new File("file://error"), null);
			}

			@Override
			public void onResourceReady(File resource, Transition<? super File> transition) {
				// Only a newly adopted page gets the stored step score and the image; a repeat
				// call for the same page skips both.
				if (editImageView != object) {
					editImageView = (EditImageView) object;
					editImageView.addStepScore(NumberUtils.parseScore(scoreText), scale);
					loadImage(resource);
				}
				// When the activity has no files yet, the loaded file becomes its single entry at
				// index 0, which later rotations and popups read.
				if (AppUtils.isListEmpty(activity.getFileList())) {
					List<FileEntity> datas = new ArrayList<>();
					datas.add(new FileEntity(0, resource));
					activity.updateFileList(datas);
				}
			}
		});
	}

	public void loadImage(File resource) {
		if (AppUtils.isNull(editImageView) || AppUtils.isNull(resource)) {
			return;
		}
		ImageViewState state;
		ImageViewState oldState = getState();
		// A saved scale is reused only while the view is unrotated, with the center at (0, 0).
		if (oldState != null && editImageView.getOrientation() == SubsamplingScaleImageView.ORIENTATION_0) {
			state = new ImageViewState(oldState.getScale(), new PointF(0, 0), editImageView.getOrientation());
		} else {
			// Otherwise the image is fitted to the screen width; for example, a 1080 px screen and
			// a 2160 px wide image give 0.5.
			float currentScale = (float) editImageView.getContext().getResources().getDisplayMetrics().widthPixels / ImageUtils.getImageSize(resource.getAbsolutePath())[0];
			state = new ImageViewState(currentScale, new PointF(), editImageView.getOrientation());
		}
		editImageView.setImage(ImageSource.uri(resource.getAbsolutePath()).tilingDisabled(), state);
	}

	public void loadRotatedImage(File resource) {
		if (AppUtils.isNull(editImageView) || AppUtils.isNull(resource)) {
			return;
		}
		ImageViewState state = getState();
		// decodeFile yields null for a file it cannot decode. rotateBitmap then returns null and
		// saveBitmap writes nothing, so the file stays as it was.
		Bitmap bitmap = BitmapFactory.decodeFile(resource.getPath());
		// Always turns the file content 90 degrees; the callers set the view's orientation
		// separately.
		Bitmap rotatedBitmap = rotateBitmap(bitmap, 90);
		saveBitmap(rotatedBitmap, resource);
		// Reloads from the same path with the saved state, so the rewritten file is shown.
		editImageView.setImage(ImageSource.uri(resource.getAbsolutePath()).tilingDisabled(), state);
	}

	public void showPopup(File resource) {
		if (AppUtils.isNull(editImageView) || AppUtils.isNull(resource)) {
			return;
		}
		getState();
		// The view listener hands the inflated content view to setupPopupView, which fills in the
		// image and the rotate button.
		popupWindow = new CommonPopup.Builder(activity)
				.setLayout(R.layout.popup_look_fill_image)
				.setViewListener((contentView, layoutPos) -> setupPopupView(resource, contentView, layoutPos))
				.setBackground(AppUtils.getDrawable(R.color.transparent50_blank))
				.setAnimationStyle(R.style.BottomToTopAnim)
				.build();
		// Shown at offset 0, 0 in the window of the edit view.
		popupWindow.showAtLocation(editImageView, Gravity.NO_GRAVITY, 0, 0);
	}

	public void dismissPopup() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		// Cleared even when the popup was not showing, so a second dismissPopup call does nothing.
		popupWindow = null;
	}

	public Bitmap rotateBitmap(Bitmap origin, int degrees) {
		// A null or empty bitmap gives null, which saveBitmap ignores.
		if (AppUtils.isNull(origin) || origin.getWidth() <= 0 || origin.getHeight() <= 0) {
			return null;
		}
		Matrix matrix = new Matrix();
		float translateX = 0, translateY = 0;
		matrix.setRotate(degrees, origin.getWidth() / 2f, origin.getHeight() / 2f);
		if (degrees == 90) {
			// For 90 degrees the translation is forced to (height, 0), so the turned image fills
			// the new bitmap. A 400x300 source goes into a 300x400 bitmap, with (0, 0) landing at
			// (300, 0) and (400, 300) at (0, 400).
			translateX = origin.getHeight();
		} else {
			translateX = origin.getHeight();
			translateY = origin.getWidth();
		}
		// shift the rotated image back into the visible area of the swapped-size bitmap
		float[] values = new float[9];
		matrix.getValues(values);
		// values[2] and values[5] are the matrix's x and y translation, so subtracting them leaves
		// exactly translateX and translateY.
		matrix.postTranslate(translateX - values[2], translateY - values[5]);
		// Width and height are swapped for the quarter-turned result.
		Bitmap newBM = Bitmap.createBitmap(origin.getHeight(), origin.getWidth(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(newBM);
		Paint paint = new Paint();
		canvas.drawBitmap(origin, matrix, paint);
		return newBM;
	}

	public void confirmStepScore() {
		if (AppUtils.isNull(editImageView)) {
			return;
		}
		// Only notifies the listener; stepScoreAction instead passes the view to commitStepScore.
		editImageView.getOnEditImageStepScoreActionListener().notifyStepScore();
	}

	public void addText(String text) {
		clearTextEdit();
		if (AppUtils.isNull(editImageView)) {
			return;
		}
		DisplayMetrics metrics = editImageView.getContext().getResources().getDisplayMetrics();
		// In landscape the screen height is used in place of the width.
		int width = AppUtils.isLandscape(editImageView.getContext()) ? metrics.heightPixels : metrics.widthPixels;
		// Integer division places the text at half the width on both axes; a 1080 px width gives
		// (540, 540).
		PointF pointF = new PointF(width / 2, width / 2);
		// The new item takes the text paint's current color and size.
		TextItem textItem = new TextItem(pointF, 1, 0, text, editImageView.getTextPaint().getColor(), editImageView.getTextPaint().getTextSize());
		editImageView.addTextItem(textItem).switchEditType(EditType.TEXT);
	}

	public void clearTextEdit() {
		if (AppUtils.isNull(editImageView)) {
			return;
		}
		// Commits any pending edit and leaves text mode; addText, setPaintMode and clearEditMode
		// call this first.
		editImageView.applyPendingEdit().setEditTextType(EditTextType.NONE);
	}

	/** The answer image file of the current task (rotations are saved into it). */
	public File getEditedFile() {
		List<FileEntity> datas = activity.getFileList();
		return AppUtils.isListEmpty(datas) ? null : datas.get(0).getFile();
	}

	public ImageViewState getCurrentState() {
		if (AppUtils.isNull(editImageView)) {
			// Null before any page exists.
			return null;
		}
		return editImageView.getState();
	}

	public Bitmap getDrawBitmap() {
		if (AppUtils.isNull(editImageView)) {
			return null;
		}
		return editImageView.getDrawBitmap();
	}

	public ImageViewState getState() {
		return state;
	}
}
