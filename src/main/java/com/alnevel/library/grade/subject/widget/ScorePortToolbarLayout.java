/*
 * Portrait toolbar for the scoring screen. It shows a title of at most seven characters plus an
 * ellipsis and an auto icon, and onSwitchChanged toggles its continue-marking buttons. Clicks on
 * its buttons are forwarded to the NavigationView set through setOnScoreToolbarAction.
 */
package com.alnevel.library.grade.subject.widget;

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

import app.util.AppUtils;
import app.util.ViewUtils2;
import highlight.ViewHighlighter;

import java.util.regex.Pattern;

import qd.NavigationView;

import app.grade.review.SwitchCallback;

public class ScorePortToolbarLayout extends ScoreLayout implements SwitchCallback {

    public ScorePortToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R.id.score_toolbar_auto)
    AppCompatImageView auto;
    @BindView(R.id.score_toolbar_title) AppCompatTextView title; @BindView(R.id.score_toolbar_continue_marking) AppCompatTextView continueMarking; @BindView(R.id.score_toolbar_continue_marking_review) AppCompatTextView continueMarkingReview; @BindView(R.id.score_toolbar_continue_marking_answer) AppCompatTextView continueMarkingAnswer;
    @BindString(R.string.grade_score_title)
    String mGradeScoreTitle;

    /**
     * Receiver of every toolbar click; it stays null until setOnScoreToolbarAction is called.
     */
    private NavigationView toolbarAction;

    @Override
    public void onSwitchChanged(int action, int subjectType, boolean isDoubt, boolean isScore, boolean isVipType, boolean isMultiple, boolean isSpit, boolean isLandscape) {
        if (AppUtils.isLandscape(getContext())) {
            ViewUtils2.gone(this);
        } else {
            ViewUtils2.visible(this);

            ViewUtils2.gone(continueMarking);
            if (isScore || isMultiple) {
                ViewUtils2.gone(continueMarkingReview);
            } else {
                ViewUtils2.visible(continueMarkingReview);
            }

            if (isScore) {
                ViewHighlighter.highlight(title);
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Needs super first so title and auto are bound; it starts with "0" and the auto icon
        // hidden.
        setTitle("0", false);
    }

    /**
     * isAuto is unboxed, so null throws NullPointerException. Example: "Question12" is shown as
     * "Questio...".
     */
    public void setTitle(String title, Boolean isAuto) {
        String numberStr = "[0-9]*";
        // 将给定正则表达式编译到模式中
        Pattern pattern = Pattern.compile(numberStr);
        if (title.length() > 7) {
            title = title.substring(0, 7) + "...";
        }
        this.title.setText(title);
        this.auto.setVisibility(isAuto ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_layout_score_port_toolbar;
    }

    @OnClick({R.id.score_toolbar_title, R.id.score_toolbar_continue_marking, R.id.score_toolbar_continue_marking_review, R.id.score_toolbar_continue_marking_answer, R.id.score_toolbar_finish, R.id.score_toolbar_more})
    public void onClicked(View view) {
        // Clicks made before a receiver is set, or after it is set to null, are ignored.
        if (toolbarAction == null) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.score_toolbar_finish) {
            toolbarAction.exit();
        } else if (viewId == R.id.score_toolbar_title) {
            toolbarAction.onToolbarSelect(view);
        } else if (viewId == R.id.score_toolbar_continue_marking) {
            toolbarAction.onContinueMarkingClick(view);
        } else if (viewId == R.id.score_toolbar_more) {
            // More refreshes only while the navigation status equals "StatusLayout:Success";
            // otherwise the click does nothing.
            if (TextUtils.equals(toolbarAction.currentStatus(), "StatusLayout:Success")){
                toolbarAction.onRefresh();
            }
        } else if (viewId == R.id.score_toolbar_continue_marking_review) {
            toolbarAction.onMarkReviewClick();
        } else if (viewId == R.id.score_toolbar_continue_marking_answer) {
            toolbarAction.showAnswer();
        }
    }

    public void setOnScoreToolbarAction(NavigationView action) {
        this.toolbarAction = action;
    }
}
