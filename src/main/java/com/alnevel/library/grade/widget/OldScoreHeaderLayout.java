package com.alnevel.library.grade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.GroupQuotaEntity;

import grade.read.callback.HeaderCallback;

/**
 * ## 旧版打分头部
 * Header of the old scoring screen: progress, student name, score input and the all-right,
 * all-wrong and answer buttons.
 */
@Deprecated
public class OldScoreHeaderLayout extends ScoreLayout {

    @BindView(R.id.score_header_progress_layout)
    ScoreProgressLayout progressLayout;
    @BindView(R.id.score_header_percentage)
    AppCompatTextView percentage;
    @BindView(R.id.answer_header_name)
    AppCompatTextView name;
    @BindView(R.id.answer_header_arbitration_name)
    AppCompatTextView arbitrationName;
    @BindView(R.id.answer_header_et_fraction)
    ScoreFractionEditTextLayout editText;
    @BindView(R.id.answer_header_max_topic_score)
    AppCompatTextView maxTopicScore;
    @BindView(R.id.score_header_all_false)
    View allFalse;
    @BindView(R.id.score_header_all_true)
    View allTrue;
    @BindView(R.id.answer_header_line)
    View answerHeaderLine;
    @BindView(R.id.answer_header_title)
    View answerHeaderTitle;

    private HeaderCallback action;

    public OldScoreHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_score_header_old;
    }

    @OnClick({R.id.score_header_all_false, R.id.score_header_all_true, R.id.score_header_answer})
    public void onClicked(View view) {
        // Clicks before a callback is set are dropped.
        if (action == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.score_header_all_true) {
            action.markAll(true);
        } else if (id == R.id.score_header_all_false) {
            action.markAll(false);
        } else if (id == R.id.score_header_answer) {
            action.showAnswer();
        }
    }

    public void setOnScoreHeaderAction(HeaderCallback action) {
        this.action = action;
    }

    /** The score typed in the header; "" when none. */
    public String getAnswerFraction() {
        return editText.getFractionText();
    }

    /** Drops the focus of the score input, so a typed score is no longer being edited. */
    public void resetInput() {
        editText.clearFocus();
    }

    /** The score given to the student on screen; "" when not scored yet. */
    public void setScore(String score) {
        editText.setFractionText(score);
    }

    public void setMaxScore(String maxScore) {
        maxTopicScore.setText(maxScore);
    }

    public void setStudentName(String studentName) {
        name.setText(studentName);
        name.setVisibility(VISIBLE);
    }

    /** The progress of the marking group: papers marked of all given, and the score rate. */
    public void setGroupQuota(GroupQuotaEntity quota) {
        int total = quota.getMarkedNum() + quota.getMarkingNum();
        progressLayout.setMax(total);
        progressLayout.setProgressBar(quota.getMarkedNum());
        progressLayout.setSchedule(quota.getMarkedNum() + "/" + total);
        percentage.setText(quota.getCorrectRate());
    }
}
