package com.alnevel.library.grade.widget.answer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.ScoreLayout;
import com.alnevel.library.grade.widget.ScribbleSizeAltPopup;
import com.alnevel.library.net.entity.AnnotationEntity;

import adapter.RecyclerAdapterBuilder;

import app.util.SpUtils;
import app.util.ViewUtils2;

import grade.read.callback.ZoomCallback;

import holder.ViewHolder;

/**
 * ## 答案批注栏
 * The unfold button opens the tool panel (mScoreCallOut): scribble, text, annotation list,
 * delete, undo, reset and the error / excellent marks. One drawing tool (scribble, text or
 * annotation) is selected at a time; selectItem(-1) clears the selection.
 */
public class AnswerAnnotationLayout extends ScoreLayout {

    @BindView(R.id.gone_score_iv_call_out)
    LinearLayout mScoreCallOut;
    @BindView(R.id.score_annotation_unfold)
    AppCompatImageView scoreUnfold;
    @BindView(R.id.score_annotation_scribble)
    AppCompatImageView scoreScribble;
    @BindView(R.id.score_annotation_delete)
    AppCompatImageView scoreDelete;
    @BindView(R.id.score_annotation_reduction)
    AppCompatTextView scoreReduction;

    private ZoomCallback action;
    private RecyclerAdapterBuilder<AnnotationEntity> annotationAdapter;
    private boolean rotateKeyboardShowing;

    public AnswerAnnotationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_answer_annotation;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ViewUtils2.gone(mScoreCallOut);
        // The list is shown by the annotation dialog; a tap checks one entry and unchecks the rest.
        annotationAdapter = new RecyclerAdapterBuilder<AnnotationEntity>()
                .setLayoutId(R.layout.grade_item_annotation)
                .onBind(this::bindAnnotation)
                .onItemClick(this::onAnnotationClicked);
    }

    private void bindAnnotation(ViewHolder holder, int position, AnnotationEntity item) {
        TextView text = holder.findView(R.id.tv_annotation);
        text.setText(item.getMarkingLabel());
        ImageView check = holder.findView(R.id.iv_annotation);
        check.setSelected(item.isChecked());
        text.setSelected(item.isChecked());
    }

    private void onAnnotationClicked(View view, int position, AnnotationEntity item) {
        for (AnnotationEntity entity : annotationAdapter.getData()) {
            entity.setChecked(entity == item);
        }
        annotationAdapter.notifyDataSetChanged();
    }

    /**
     * @param markingLocked problem or judge mode: the reset and error / excellent marks are hidden
     * @param arbitration   arbitration mode: likewise
     * @param enabled       annotations allowed (the fragment answers it from 分步打分): not used by the bar
     * @param open          open the tool panel at once
     */
    public void init(boolean markingLocked, boolean arbitration, boolean enabled, boolean open) {
        boolean marks = !markingLocked && !arbitration;
        setShown(scoreReduction, marks);
        setShown(findViewById(R.id.score_annotation_error), marks);
        setShown(findViewById(R.id.score_annotation_excellent), marks);
        if (open) {
            show();
        } else {
            hide();
        }
    }

    /**
     * The old panel has no error / excellent marks, and binds no reduction field.
     */
    private static void setShown(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    public void setOnAnswerAnnotationAction(ZoomCallback action) {
        this.action = action;
    }

    public RecyclerAdapterBuilder<AnnotationEntity> getAnnotationAdapter() {
        return annotationAdapter;
    }

    public boolean isShowing() {
        return mScoreCallOut.getVisibility() == VISIBLE;
    }

    /**
     * Opens or closes the tool panel; while the rotate keyboard covers the page it stays closed.
     */
    public void toggle(boolean rotateKeyboardEnabled) {
        if (isShowing() || (rotateKeyboardEnabled && rotateKeyboardShowing)) {
            hide();
        } else {
            show();
        }
    }

    public void show() {
        ViewUtils2.visible(mScoreCallOut);
        scoreUnfold.setSelected(true);
    }

    /**
     * Closes the panel and drops the selected tool.
     */
    public void hide() {
        ViewUtils2.gone(mScoreCallOut);
        scoreUnfold.setSelected(false);
        selectItem(-1);
    }

    /**
     * Drops the selected tool and the checked annotation, keeping the panel as it is.
     */
    public void clear() {
        selectItem(-1);
        for (AnnotationEntity entity : annotationAdapter.getData()) {
            entity.setChecked(false);
        }
        annotationAdapter.notifyDataSetChanged();
    }

    /**
     * Marks one tool as selected by its view id; -1 (or any other id) selects none.
     */
    public void selectItem(int id) {
        scoreScribble.setSelected(id == R.id.score_annotation_scribble);
        findViewById(R.id.score_annotation_text).setSelected(id == R.id.score_annotation_text);
        findViewById(R.id.score_annotation).setSelected(id == R.id.score_annotation);
    }

    /**
     * The rotate keyboard and the open panel cover the same side of the page, so the panel closes
     * when the keyboard comes up.
     */
    public void setRotateKeyboardShowing(boolean showing) {
        rotateKeyboardShowing = showing;
        if (showing && isShowing()) {
            hide();
        }
    }

    @OnClick({R.id.score_annotation_unfold, R.id.score_annotation_scribble, R.id.score_annotation_delete, R.id.score_annotation_reduction, R.id.score_annotation, R.id.score_annotation_text, R.id.score_annotation_undo, R.id.score_annotation_error, R.id.score_annotation_excellent})
    public void onViewClicked(View view) {
        if (action == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.score_annotation_unfold) {
            action.toggleAnnotationLayout();
        } else if (id == R.id.score_annotation_scribble) {
            if (scoreScribble.isSelected()) {
                selectItem(-1);
                action.onBrushChanged(0, true);
            } else {
                selectItem(id);
                // The picker reports the saved pen width to the action as it opens.
                int type = SpUtils.getInt("POPUP_TYPE", 1);
                new ScribbleSizeAltPopup(getContext(), type, action).showAtAnchor(view, type);
            }
        } else if (id == R.id.score_annotation_delete) {
            action.onClearEdits();
        } else if (id == R.id.score_annotation_reduction) {
            action.onResubmit();
        } else if (id == R.id.score_annotation) {
            selectItem(id);
            action.onAnnotationRequested();
        } else if (id == R.id.score_annotation_text) {
            selectItem(id);
            action.onAddTextAnnotation();
        } else if (id == R.id.score_annotation_undo) {
            action.onUndo();
        } else if (id == R.id.score_annotation_error) {
            action.onMarkError();
        } else if (id == R.id.score_annotation_excellent) {
            action.onMarkExcellent();
        }
    }
}
