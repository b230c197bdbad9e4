package com.alnevel.library.grade.subject.widget.answer;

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
import com.alnevel.library.grade.subject.widget.ScoreLayout;
import com.alnevel.library.grade.subject.widget.ScribblePopup;
import com.alnevel.library.net.entity.AnnotationEntity;

import adapter.RecyclerAdapterBuilder;

import app.util.SpUtils;
import app.util.ViewUtils2;

import holder.ViewHolder;

import qd.ScrollPanel;

/**
 * ## 答案批注栏
 * The unfold button opens the tool panel (mScoreCallOut). The actions go to the ScrollPanel the
 * scoring page implements: onAnnotationToggled, applyPaintMode (pen width / off), deleteAnnotation,
 * resetAnnotation, loadLabels (annotation list), addAnnotationText, undoAnnotation, markError and
 * markExcellent.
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

    private ScrollPanel action;
    private RecyclerAdapterBuilder<AnnotationEntity> annotationAdapter;
    private boolean rotateEnabled;
    private boolean keyboardVisible;

    public AnswerAnnotationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_layout_answer_annotation;
    }

    @Override
    protected void initView() {
        super.initView();
        ViewUtils2.gone(mScoreCallOut);
        // The list is shown by the annotation dialog; a tap checks one entry and unchecks the rest.
        annotationAdapter = new RecyclerAdapterBuilder<AnnotationEntity>()
                .setLayoutId(R.layout.subject_grade_item_annotation)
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
     * @param problem      problem mode: the reset and error / excellent marks are hidden
     * @param arbitration  arbitration mode: likewise
     * @param singleMode   single-marking mode (not used by the bar)
     * @param open         open the tool panel at once
     * @param multiTopic   several topics on one answer: the error / excellent marks are hidden
     * @param arbitration2 second arbitration: as arbitration
     */
    public void setup(boolean problem, boolean arbitration, boolean singleMode, boolean open, boolean multiTopic, boolean arbitration2) {
        boolean locked = problem || arbitration || arbitration2;
        setShown(scoreReduction, !locked);
        setShown(findViewById(R.id.score_annotation_error), !locked && !multiTopic);
        setShown(findViewById(R.id.score_annotation_excellent), !locked && !multiTopic);
        if (open) {
            showAnnotation();
        } else {
            hideAnnotation();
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

    public void setOnAnswerAnnotationAction(ScrollPanel action) {
        this.action = action;
    }

    public RecyclerAdapterBuilder<AnnotationEntity> getAnnotationAdapter() {
        return annotationAdapter;
    }

    public boolean isAnnotationVisible() {
        return mScoreCallOut.getVisibility() == VISIBLE;
    }

    public void showAnnotation() {
        ViewUtils2.visible(mScoreCallOut);
        scoreUnfold.setSelected(true);
    }

    /**
     * Closes the panel and drops the selected tool.
     */
    public void hideAnnotation() {
        ViewUtils2.gone(mScoreCallOut);
        scoreUnfold.setSelected(false);
        selectAnnotation(-1);
    }

    /**
     * Drops the selected tool and the checked annotation, keeping the panel as it is.
     */
    public void reset() {
        selectAnnotation(-1);
        for (AnnotationEntity entity : annotationAdapter.getData()) {
            entity.setChecked(false);
        }
        annotationAdapter.notifyDataSetChanged();
    }

    /**
     * Marks one tool as selected by its view id; -1 (or any other id) selects none.
     */
    public void selectAnnotation(int id) {
        scoreScribble.setSelected(id == R.id.score_annotation_scribble);
        findViewById(R.id.score_annotation_text).setSelected(id == R.id.score_annotation_text);
        findViewById(R.id.score_annotation).setSelected(id == R.id.score_annotation);
    }

    /**
     * Keyboard mode: the rotate keyboard may cover the page.
     */
    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    /**
     * The rotate keyboard and the open panel cover the same side of the page, so the panel closes
     * when the keyboard comes up.
     */
    public void setKeyboardVisible(boolean visible) {
        keyboardVisible = visible;
        if (visible && isAnnotationVisible()) {
            hideAnnotation();
        }
    }

    @OnClick({R.id.score_annotation_unfold, R.id.score_annotation_scribble, R.id.score_annotation_delete, R.id.score_annotation_reduction, R.id.score_annotation, R.id.score_annotation_text, R.id.score_annotation_undo, R.id.score_annotation_error, R.id.score_annotation_excellent})
    public void onViewClicked(View view) {
        if (action == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.score_annotation_unfold) {
            // While the rotate keyboard covers the page the panel stays closed.
            if (isAnnotationVisible() || (rotateEnabled && keyboardVisible)) {
                hideAnnotation();
            } else {
                showAnnotation();
            }
            action.onAnnotationToggled();
        } else if (id == R.id.score_annotation_scribble) {
            if (scoreScribble.isSelected()) {
                selectAnnotation(-1);
                action.applyPaintMode(0, true);
            } else {
                selectAnnotation(id);
                // The picker reports the saved pen width to the action as it opens.
                int type = SpUtils.getInt("POPUP_TYPE", 1);
                new ScribblePopup(getContext(), type, action).showAtAnchor(view, type);
            }
        } else if (id == R.id.score_annotation_delete) {
            action.deleteAnnotation();
        } else if (id == R.id.score_annotation_reduction) {
            action.resetAnnotation();
        } else if (id == R.id.score_annotation) {
            selectAnnotation(id);
            action.loadLabels();
        } else if (id == R.id.score_annotation_text) {
            selectAnnotation(id);
            action.addAnnotationText();
        } else if (id == R.id.score_annotation_undo) {
            action.undoAnnotation();
        } else if (id == R.id.score_annotation_error) {
            action.markError();
        } else if (id == R.id.score_annotation_excellent) {
            action.markExcellent();
        }
    }
}
