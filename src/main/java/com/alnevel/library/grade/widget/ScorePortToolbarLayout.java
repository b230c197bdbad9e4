/*
 * Portrait scoring toolbar: it shows a numbered title with an auto icon and hides itself in
 * landscape. On each item change it toggles the review button and highlights the title for first
 * or recent items. Clicks on six bound views go to one onClicked handler, which dispatches by view
 * id to the FooterCallback set through setOnScoreToolbarAction. Until a callback is set, clicks do
 * nothing.
 */
package com.alnevel.library.grade.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;

import highlight.ViewHighlighter;

import app.util.AppUtils;
import app.util.ViewUtils2;

import grade.read.callback.FooterCallback;

import app.grade.ui.OnSwitchChangedListener;

public class ScorePortToolbarLayout extends ScoreLayout implements OnSwitchChangedListener {

    /**
     * A format string with one placeholder, which updateTitle fills with the item count text.
     */
    @BindString(R.string.grade_score_title)
    String mGradeScoreTitle;
    @BindView(R.id.score_toolbar_title)
    AppCompatTextView title;
    @BindView(R.id.score_toolbar_auto)
    AppCompatImageView auto;
    @BindView(R.id.score_toolbar_continue_marking)
    AppCompatTextView continueMarking;
    @BindView(R.id.score_toolbar_continue_marking_review)
    AppCompatTextView continueMarkingReview;
    @BindView(R.id.score_toolbar_continue_marking_answer)
    AppCompatTextView continueMarkingAnswer;

    private FooterCallback toolbarAction;

    public ScorePortToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onItemSwitchChanged(int state, int type, boolean inputHasText, boolean first, boolean recent, boolean maybeStudent, boolean isTotalMode, boolean isLast, boolean isResumed) {
        if (AppUtils.isLandscape(getContext())) {
            ViewUtils2.hide(this);
        } else {
            ViewUtils2.show(this);
            // Each portrait item change hides continueMarking.
            ViewUtils2.hide(continueMarking);

            // Review shows only when the item is neither first, recent nor in total mode.
            if (first || recent || isTotalMode) {
                ViewUtils2.hide(continueMarkingReview);
            } else {
                ViewUtils2.show(continueMarkingReview);
            }

            if (recent || first) {
                ViewHighlighter.highlight(title);
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // This runs inside the ScoreLayout constructor after binding, so the title starts at "0"
        // with the auto icon hidden.
        updateTitle("0", false);
    }

    /**
     * isAuto is a boxed Boolean, so passing null throws NullPointerException on unboxing; num "12"
     * sets the title from the format with "12".
     */
    public void updateTitle(String num, Boolean isAuto) {
        title.setText(String.format(mGradeScoreTitle, num));
        auto.setVisibility(isAuto ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_score_port_toolbar;
    }

    @OnClick({R.id.score_toolbar_title, R.id.score_toolbar_continue_marking, R.id.score_toolbar_continue_marking_review, R.id.score_toolbar_continue_marking_answer, R.id.score_toolbar_finish, R.id.score_toolbar_more})
    public void onClicked(View view) {
        // Before setOnScoreToolbarAction is called, every click returns here.
        if (toolbarAction == null) {
            return;
        }

        int id = view.getId();
        if (id == R.id.score_toolbar_finish) {
            toolbarAction.exit();
        } else if (id == R.id.score_toolbar_title) {
            toolbarAction.onToolbarSelect(view);
        } else if (id == R.id.score_toolbar_continue_marking) {
            toolbarAction.bindView(view);
        } else if (id == R.id.score_toolbar_more) {
            // More confirms only when the status equals "StatusLayout:Success"; a null or
            // different status returns without action.
            String status = toolbarAction.getStatus();
            if (!TextUtils.equals(status, "StatusLayout:Success")) {
                return;
            }

            toolbarAction.onConfirm();
        } else if (id == R.id.score_toolbar_continue_marking_review) {
            toolbarAction.onHelpClick();
        } else if (id == R.id.score_toolbar_continue_marking_answer) {
            toolbarAction.showAnswer();
        }
    }

    public void setOnScoreToolbarAction(FooterCallback action) {
        this.toolbarAction = action;
    }
}
