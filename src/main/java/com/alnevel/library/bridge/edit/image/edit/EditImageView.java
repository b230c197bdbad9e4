package com.alnevel.library.bridge.edit.image.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;

import app.annotation.Annotation;
import app.annotation.Stroke;
import app.annotation.TextItem;
import edit.EditCache;
import edit.EditCacheListener;
import edit.EditConfig;
import edit.EditType;
import edittext.EditTextType;
import gesture.EditGestureListener;

import android.view.GestureDetector;

/**
 * A zoomable answer image that can be written on: with the brush or the eraser a finger draws a
 * stroke, kept in image coordinates so it stays in place when the image pans or zooms; text notes
 * and step scores are placed at a point of the image. Every edit is kept, in order, in the cache
 * list (undo takes the last one back); with no tool chosen the image only pans and zooms.
 */
public class EditImageView extends SubsamplingScaleImageView {

    private EditType editType = EditType.NONE;
    private ArrayList<Annotation> cacheArrayList = new ArrayList<>();
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path drawingPath;
    private PointF drawingStart;
    private EditTextType editTextType = EditTextType.NONE;
    private EditConfig editConfig;
    private EditCacheListener cacheListener;
    private GestureDetector gestureDetector;
    /** The step score chosen to be placed with the next tap, as shown; null when none is chosen. */
    private String pendingStepScore;
    private final OnEditImageStepScoreActionListener stepScoreActionListener = new OnEditImageStepScoreActionListener();

    public EditImageView(Context context) {
        this(context, null);
    }

    public EditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        pointPaint.setStrokeJoin(Paint.Join.ROUND);
        pointPaint.setColor(Color.RED);
        pointPaint.setStrokeWidth(4f);
        eraserPaint.set(pointPaint);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        textPaint.setColor(Color.RED);
        textPaint.setTextSize(36f);
    }

    public EditType getEditType() {
        return editType;
    }

    public EditImageView setEditType(EditType editType) {
        this.editType = editType == null ? EditType.NONE : editType;
        // While a tool draws, the finger must not also pan the image.
        setPanEnabled(this.editType == EditType.NONE || this.editType == EditType.STEP_SCORE);
        return this;
    }

    public EditTextType getEditTextType() {
        return editTextType;
    }

    public EditImageView setEditTextType(EditTextType editTextType) {
        this.editTextType = editTextType == null ? EditTextType.NONE : editTextType;
        return this;
    }

    /** Ends a text note being typed or moved, so the next tool starts clean. */
    public EditImageView applyPendingEdit() {
        editTextType = EditTextType.NONE;
        return this;
    }

    /** The edits are kept in the given cache from now on. */
    public EditImageView setEditCache(EditCache cache) {
        if (cache != null) {
            cacheArrayList = cache.getItems();
        }
        return this;
    }

    public EditImageView setEditConfig(EditConfig editConfig) {
        this.editConfig = editConfig;
        return this;
    }

    public EditImageView setGestureListener(EditGestureListener listener) {
        listener.attach(this);
        gestureDetector = new GestureDetector(getContext(), listener);
        return this;
    }

    public void setOnEditCacheChangeListener(EditCacheListener listener) {
        this.cacheListener = listener;
    }

    public OnEditImageStepScoreActionListener getOnEditImageStepScoreActionListener() {
        return stepScoreActionListener;
    }

    /** Chooses the step score the next tap places; the real score is what it counts for. */
    public EditImageView addStepScore(double sourceScore, double realScore) {
        pendingStepScore = app.util.NumberUtils.formatDouble(realScore);
        return this;
    }

    /** Places the chosen step score at a point of the view; false when none is chosen or the image is not ready. */
    public boolean placeStepScore(float viewX, float viewY) {
        if (pendingStepScore == null || !isReady()) {
            return false;
        }
        PointF point = viewToSourceCoord(viewX, viewY);
        if (point == null) {
            return false;
        }
        addEdit(Annotation.newStepScore(getState(), null, new TextItem(point, 0, 0, pendingStepScore, textPaint.getColor(), textPaint.getTextSize() / getScale())));
        pendingStepScore = null;
        stepScoreActionListener.notifyStepScore();
        return true;
    }

    private void addEdit(Annotation annotation) {
        cacheArrayList.add(annotation);
        if (cacheListener != null) {
            cacheListener.onCacheAdded(annotation);
        }
        invalidate();
    }

    /** Drops every edit and tells the cache listener. */
    public void clearItems() {
        clearEdits();
        if (cacheListener != null) {
            cacheListener.onCacheCleared();
        }
    }

    public void invalidateItems() {
        invalidate();
    }

    /** The edits are drawn over the image again; getDrawBitmap draws them afresh. */
    public void refreshDrawBitmap() {
        invalidate();
    }

    /** Runs once the image is ready: the kept edits are drawn over it. */
    protected void onImageReady() {
        invalidate();
    }

    @Override
    protected void onReady() {
        super.onReady();
        onImageReady();
    }

    public EditImageView switchEditType(EditType editType) {
        setEditType(editType);
        return this;
    }

    public ArrayList<Annotation> getCacheArrayList() {
        return cacheArrayList;
    }

    public void setCacheArrayList(ArrayList<Annotation> cacheArrayList) {
        this.cacheArrayList = cacheArrayList == null ? new ArrayList<>() : cacheArrayList;
        invalidate();
    }

    public Paint getPointPaint() {
        return pointPaint;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    /** Places a text note; its origin is a point of the image. */
    public EditImageView addTextItem(TextItem item) {
        addEdit(Annotation.newText(getState(), null, item));
        return this;
    }

    /** Takes the last edit back. */
    public void undo() {
        if (!cacheArrayList.isEmpty()) {
            Annotation removed = cacheArrayList.remove(cacheArrayList.size() - 1);
            boolean wasStepScore = removed.tool == EditType.STEP_SCORE;
            removed.recycle();
            if (cacheListener != null) {
                cacheListener.onCacheRemoved();
            }
            if (wasStepScore) {
                stepScoreActionListener.notifyStepScore();
            }
        }
        invalidate();
    }

    public void clearEdits() {
        for (Annotation annotation : cacheArrayList) {
            annotation.recycle();
        }
        cacheArrayList.clear();
        invalidate();
    }

    public void refreshEdits() {
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (editType == EditType.STEP_SCORE && gestureDetector != null && gestureDetector.onTouchEvent(event)) {
            return true;
        }
        if (!isReady() || (editType != EditType.PAINT && editType != EditType.ERASER)) {
            return super.onTouchEvent(event);
        }
        PointF point = viewToSourceCoord(event.getX(), event.getY());
        if (point == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the stroke is this view's: a pager or drawer above must not take it as a swipe
                getParent().requestDisallowInterceptTouchEvent(true);
                drawingPath = new Path();
                drawingPath.moveTo(point.x, point.y);
                drawingStart = point;
                if (editConfig != null) {
                    editConfig.onEditStarted();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (drawingPath != null) {
                    drawingPath.lineTo(point.x, point.y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (drawingPath != null) {
                    drawingPath.lineTo(point.x, point.y);
                    // The width is kept in image units, so the stroke scales with the image.
                    Stroke stroke = new Stroke(drawingPath, pointPaint.getStrokeWidth() / getScale(), pointPaint.getColor(), drawingStart);
                    addEdit(editType == EditType.ERASER
                            ? Annotation.newEraser(getState(), null, stroke)
                            : Annotation.newPaint(getState(), null, stroke));
                    if (editConfig != null) {
                        editConfig.onEditFinished();
                    }
                }
                drawingPath = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                drawingPath = null;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isReady()) {
            return;
        }
        PointF origin = sourceToViewCoord(0, 0);
        if (origin == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(getScale(), getScale());
        matrix.postTranslate(origin.x, origin.y);
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.concat(matrix);
        drawEdits(canvas, 1f);
        if (drawingPath != null) {
            Paint paint = editType == EditType.ERASER ? eraserPaint : pointPaint;
            float width = paint.getStrokeWidth();
            paint.setStrokeWidth(width / getScale());
            canvas.drawPath(drawingPath, paint);
            paint.setStrokeWidth(width);
        }
        canvas.restoreToCount(layer);
    }

    /** Draws the kept edits in image coordinates (times the given scale); the eraser clears what was drawn before it. */
    private void drawEdits(Canvas canvas, float scale) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Annotation annotation : cacheArrayList) {
            if (annotation.stroke != null) {
                paint.set(annotation.tool == EditType.ERASER ? eraserPaint : pointPaint);
                paint.setColor(annotation.stroke.color);
                paint.setStrokeWidth(annotation.stroke.width * scale);
                Path path = new Path(annotation.stroke.path);
                if (scale != 1f) {
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);
                    path.transform(matrix);
                }
                canvas.drawPath(path, paint);
            } else if (annotation.text != null && annotation.text.origin != null && annotation.text.text != null) {
                TextItem item = annotation.text;
                paint.set(textPaint);
                paint.setColor(item.fontColor);
                paint.setTextSize((item.fontSize > 0 ? item.fontSize : textPaint.getTextSize()) * scale);
                canvas.drawText(item.text, (item.origin.x + item.offsetX) * scale, (item.origin.y + item.offsetY) * scale, paint);
            }
        }
    }

    /** The edits alone, drawn on a transparent bitmap of the image's size; null before the image is ready. */
    public Bitmap getDrawBitmap() {
        if (!isReady() || getSWidth() <= 0 || getSHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getSWidth(), getSHeight(), Bitmap.Config.ARGB_8888);
        drawEdits(new Canvas(bitmap), 1f);
        return bitmap;
    }

    /**
     * The step scores placed on this image: notifyStepScore tells the host their total (-1 when
     * none is placed); commitStepScore places the chosen step score at the middle of the view.
     */
    public class OnEditImageStepScoreActionListener {

        public void notifyStepScore() {
            if (editConfig == null) {
                return;
            }
            double total = 0;
            boolean any = false;
            for (Annotation annotation : cacheArrayList) {
                if (annotation.tool == EditType.STEP_SCORE && annotation.text != null) {
                    total += app.util.NumberUtils.parseDouble(annotation.text.text);
                    any = true;
                }
            }
            editConfig.onScoreChanged(any ? total : -1);
        }

        public void commitStepScore(EditImageView view) {
            view.placeStepScore(view.getWidth() / 2f, view.getHeight() / 2f);
        }
    }
}
