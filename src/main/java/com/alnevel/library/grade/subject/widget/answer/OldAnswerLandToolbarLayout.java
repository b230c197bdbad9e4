/*
 * Toolbar of the old landscape score screen: it shows marking progress, the topic number, the
 * student name and the score field, and passes its three buttons on to a TopicView. Clicks do
 * nothing until setOnScoreLandToolbarAction has been called. The setters only write into the views
 * bound from the layout that getLayoutId names, so they need that layout bound first.
 */
package com.alnevel.library.grade.subject.widget.answer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.ScoreFractionEditTextLayout;
import com.alnevel.library.grade.subject.widget.ScoreLayout;
import com.alnevel.library.grade.subject.widget.ScoreProgressLayout;

import com.alnevel.library.net.entity.GroupQuotaEntity;

import qd.TopicView;

/**
 * ## 旧版横屏顶部菜单
 * Toolbar of the old landscape scoring screen: progress, topic count, name, score input and the
 * issues, more and finish buttons.
 */
@Deprecated
public class OldAnswerLandToolbarLayout extends ScoreLayout {

    @BindView(R.id.score_progress_layout)
    ScoreProgressLayout progressLayout;
    @BindView(R.id.answer_land_toolbar_topic_count)
    AppCompatTextView topicCount;
    @BindView(R.id.answer_land_toolbar_percentage)
    AppCompatTextView percentage;
    @BindView(R.id.answer_land_toolbar_name)
    AppCompatTextView name;
    @BindView(R.id.answer_land_toolbar_et_fraction)
    ScoreFractionEditTextLayout editText;
    @BindView(R.id.answer_land_toolbar_max_topic_score)
    AppCompatTextView maxTopicScore;
    @BindView(R.id.answer_land_toolbar_issues)
    AppCompatImageView issuesView;

    /**
     * Receiver of the button clicks; null until setOnScoreLandToolbarAction is called.
     */
    private TopicView action;

    public OldAnswerLandToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_layout_answer_land_toolbar_old;
    }

    @OnClick({R.id.answer_land_toolbar_issues, R.id.answer_land_toolbar_more, R.id.answer_land_toolbar_finish})
    public void onClicked(View view) {
        // With no receiver there is nobody to tell, so clicks made before
        // setOnScoreLandToolbarAction are dropped.
        if (action == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.answer_land_toolbar_more) {
            // As in the current toolbar, saving is allowed only once the page has loaded.
            if (!TextUtils.equals(action.currentStatus(), "StatusLayout:Success")) {
                return;
            }
            action.onTopicChanged();
        } else if (id == R.id.answer_land_toolbar_issues) {
            action.onIssuesClick();
        } else if (id == R.id.answer_land_toolbar_finish) {
            action.exit();
        }
    }

    public void setOnScoreLandToolbarAction(TopicView action) {
        this.action = action;
    }

    /** The score typed in the toolbar; "" when none. */
    public String getLandFraction() {
        return editText.getFractionText();
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        // The score field is cleared as well, so the field itself gives up focus too.
        editText.clearFocus();
    }

    public void setScore(String score) {
        editText.setFractionText(score);
    }

    public void setMaxScore(String maxScore) {
        maxTopicScore.setText(maxScore);
    }

    public void setStudentName(String studentName) {
        name.setText(studentName);
    }

    /** The number of the topic on screen. */
    public void setTitle(String index) {
        topicCount.setText(index);
    }

    /**
     * The quota must not be null; every figure shown here comes from it.
     */
    public void setGroupQuota(GroupQuotaEntity quota) {
        // The total is the papers already marked plus those still being marked. For example, 30
        // marked and 10 being marked give a bar with max 40 at 30 and the label "30/40".
        int total = quota.getMarkedNum() + quota.getMarkingNum();
        progressLayout.setMax(total);
        progressLayout.setProgressBar(quota.getMarkedNum());
        progressLayout.setSchedule(quota.getMarkedNum() + "/" + total);
        // The correct rate is shown as the string the quota gives, without any formatting here.
        percentage.setText(quota.getCorrectRate());
    }
}
