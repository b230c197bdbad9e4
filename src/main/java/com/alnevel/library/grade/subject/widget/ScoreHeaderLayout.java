/*
 * Portrait header for the grading screen, holding two progress bars and the answer, mark review,
 * original volume and continue-marking buttons. onSwitchChanged hides it in landscape; in portrait
 * it shows it and passes the switch flags to updateProgress. setProgress fills the bars from a
 * ProgressEntity, and clicks are forwarded to a FooterView set through setOnScoreHeaderAction. The
 * layout resource comes from getLayoutId, and the bound fields and format strings are filled by
 * ScoreHeaderLayout_ViewBinding.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.ProgressEntity;

import app.util.AppUtils;
import app.util.ViewUtils2;

import qd.FooterView;

import app.grade.review.SwitchCallback;

/***
 * 批改界面头部布局
 */
public class ScoreHeaderLayout extends ScoreLayout implements SwitchCallback {
    /**
     * Bar for the assigned marking count; progressLayout2 below holds the dynamic task count.
     */
    @BindView(R.id.score_header_progress_layout)
    ScoreProgressLayout progressLayout;
    @BindView(R.id.score_header_progress_layout2)
    ScoreProgressLayout progressLayout2;
    /**
     * Divider that stays visible only while both bars are shown.
     */
    @BindView(R.id.score_header_progress_layout_middle)
    View scoreHeaderProgressMiddle;
    @BindView(R.id.score_header_answer)
    AppCompatTextView scoreAnswer;
    @BindView(R.id.score_header_mark_review)
    AppCompatTextView markReview;
    @BindView(R.id.score_header_original_volume)
    AppCompatTextView originalVolume;
    @BindView(R.id.score_header_continue_marking)
    AppCompatTextView continueMarking;
    @BindView(R.id.score_header_progress_root)
    LinearLayoutCompat scoreHeaderProgressRoot;
    @BindView(R.id.score_header_progress_xian)
    View scoreHeaderProgressXian;
    @BindView(R.id.score_header_line)
    View answerLine;

    /**
     * Format strings that take the marked count and then the total, used by setProgress.
     */
    @BindString(R.string.grade_score_schedule_v2)
    String mGradeScoreScheduleV2;
    @BindString(R.string.grade_score_schedule_v2_autonomy)
    String mGradeScoreScheduleV2Autonomy;

    private FooterView scoreHeaderAction;

    public ScoreHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSwitchChanged(int oldType,
                                int newType,
                                boolean addEnable,
                                boolean judgeEnable,
                                boolean normalEnable,
                                boolean photoEnable,
                                boolean summaryEnable,
                                boolean materialEnable) {
        boolean landscape = AppUtils.isLandscape(getContext());

        if (landscape) {//横屏
            ViewUtils2.hide(this);
        } else {//竖屏
            ViewUtils2.show(this);
            // Arguments are positional: oldType 1 becomes autoMode, and judgeEnable, photoEnable
            // and normalEnable fill the addEnable, judgeEnable and needsEnable parameters.
            updateProgress(oldType == 1, judgeEnable, photoEnable, normalEnable);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Both bars are filled with solid primary colour.
        progressLayout.setProgressDrawable(new ColorDrawable(AppUtils.getColor(R.color.colorPrimary)));
        progressLayout2.setProgressDrawable(new ColorDrawable(AppUtils.getColor(R.color.colorPrimary)));
    }

    /**
     * Hides the whole progress area and shows the single line view in its place.
     */
    public void hideProgressRoot() {
        scoreHeaderProgressRoot.setVisibility(View.GONE);
        scoreHeaderProgressXian.setVisibility(View.VISIBLE);
    }

    /**
     * Only autoMode changes anything here, resetting both bars to zero. When it is false the bars
     * keep their values.
     */
    public void updateProgress(boolean autoMode, boolean addEnable, boolean judgeEnable, boolean needsEnable) {
        if (autoMode) {
            progressLayout.setProgressBar(0);
            progressLayout2.setProgressBar(0);
        }
    }

    public void setProgress(ProgressEntity progress) {
        ViewUtils2.show(progressLayout);

        // For example, assignNum 40 and markNum 12 set the bar to 12 of 40, and the schedule text
        // below is filled with 12 and 40.
        progressLayout.setMax(progress.getAssignNum());
        progressLayout.setProgressBar(progress.getMarkNum());
        // The middle divider is shown first and then hidden again by either zero check below, so
        // it stays visible only when both totals are nonzero.
        scoreHeaderProgressMiddle.setVisibility(View.VISIBLE);

        // With no dynamic tasks the second bar is not needed, so it is hidden.
        if (progress.getDynamicTaskTotal() == 0) {
            progressLayout2.setVisibility(View.GONE);
            scoreHeaderProgressMiddle.setVisibility(View.GONE);
        } else {
            progressLayout2.setVisibility(View.VISIBLE);
            progressLayout2.setMax(progress.getDynamicTaskTotal());
            progressLayout2.setProgressBar(progress.getDynamicMarkTotal());
            progressLayout2.setSchedule(String.format(mGradeScoreScheduleV2Autonomy, progress.getDynamicMarkTotal(), progress.getDynamicTaskTotal()));
        }

        progressLayout.setSchedule(String.format(mGradeScoreScheduleV2, progress.getMarkNum(), progress.getAssignNum()));

        // This check runs after the text is set, so a zero total hides the first bar whatever it
        // was given.
        if (progress.getAssignNum() == 0) {
            progressLayout.setVisibility(View.GONE);
            scoreHeaderProgressMiddle.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_layout_score_header;
    }

    @OnClick({R.id.score_header_answer, R.id.score_header_mark_review, R.id.score_header_original_volume, R.id.score_header_continue_marking})
    public void onClicked(View view) {
        // Clicks do nothing until an action is set. After that, each id maps to one action call,
        // and the original volume and continue-marking calls also receive the clicked view.
        if (scoreHeaderAction == null) return;
        int id = view.getId();
        if (id == R.id.score_header_answer) {
            scoreHeaderAction.showAnswer();
        }

        if (id == R.id.score_header_mark_review) {
            scoreHeaderAction.onMarkReviewClick();
        }

        if (id == R.id.score_header_original_volume) {
            scoreHeaderAction.onHeaderVolumeClick(view);
        }

        if (id == R.id.score_header_continue_marking) {
            scoreHeaderAction.onContinueMarkingClick(view);
        }
    }

    public void setOnScoreHeaderAction(FooterView scoreHeaderAction) {
        this.scoreHeaderAction = scoreHeaderAction;
    }

}
