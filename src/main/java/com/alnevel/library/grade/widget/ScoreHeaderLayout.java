/*
 * A portrait-only header for the scoring screen that shows marking progress and four action
 * buttons. onItemSwitchChanged hides it in landscape; in portrait it shows it and may reset the
 * progress bar. updateProgress fills the bar and its caption from a progress entity. onClicked
 * passes button taps to the HeaderCallback set through setOnScoreHeaderAction, and until one is
 * set, taps do nothing.
 */
package com.alnevel.library.grade.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.PairsMyProgressEntity;

import app.util.AppUtils;
import app.util.ViewUtils2;

import app.grade.ui.OnSwitchChangedListener;

import grade.read.callback.HeaderCallback;

public class ScoreHeaderLayout extends ScoreLayout implements OnSwitchChangedListener {

    /**
     * Format string that takes the marked count and then the total, for the progress caption.
     */
    @BindString(R.string.grade_score_schedule_v2)
    String mGradeScoreScheduleV2;

    @BindView(R.id.score_header_progress_layout)
    ScoreProgressLayout progressLayout;
    @BindView(R.id.score_header_answer)
    AppCompatTextView scoreAnswer;
    @BindView(R.id.score_header_mark_review)
    AppCompatTextView markReview;
    @BindView(R.id.score_header_original_volume)
    AppCompatTextView originalVolume;
    @BindView(R.id.score_header_continue_marking)
    AppCompatTextView continueMarking;
    @BindView(R.id.score_header_line)
    View answerLine;

    private HeaderCallback action;

    public ScoreHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onItemSwitchChanged(int type, int position, boolean fullScore, boolean paging, boolean history, boolean compound, boolean student, boolean rotate, boolean open) {
        // In landscape the header is hidden and the bar keeps its value; in portrait a type of 1
        // resets the bar to zero through updateProgressBar.
        if (AppUtils.isLandscape(getContext())) {
            ViewUtils2.hide(this);
            return;
        }
        ViewUtils2.show(this);
        updateProgressBar(type == 1, paging, history, student, compound);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // progressLayout is used here, so it must already be bound when the base initViews
        // returns.
        progressLayout.setProgressDrawable(new ColorDrawable(AppUtils.getColor(R.color.colorPrimary)));
    }

    public void updateProgressBar(boolean reShowScale, boolean finish, boolean history, boolean oneStudent, boolean complete) {
        if (reShowScale) {
            progressLayout.setProgressBar(0);
        }
    }

    public void updateProgress(PairsMyProgressEntity entity) {
        ViewUtils2.show(progressLayout);
        // The total is marking plus marked: with 30 still to mark and 10 marked, the max is 40,
        // the bar sits at 10 and the caption gets 10 and 40. A null entity throws.
        progressLayout.setMax(entity.getMarkingNum() + entity.getMarkedNum());
        progressLayout.setProgressBar(entity.getMarkedNum());
        progressLayout.setSchedule(String.format(mGradeScoreScheduleV2, entity.getMarkedNum(), entity.getMarkingNum() + entity.getMarkedNum()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_score_header;
    }

    @OnClick({R.id.score_header_answer, R.id.score_header_mark_review, R.id.score_header_original_volume, R.id.score_header_continue_marking})
    public void onClicked(View view) {
        // Taps before setOnScoreHeaderAction, or after it is given null, are dropped.
        if (action == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.score_header_answer) {
            action.showAnswer();
        } else if (id == R.id.score_header_mark_review) {
            action.onHelpClick();
        } else if (id == R.id.score_header_original_volume) {
            action.onHeaderVolumeClick(view);
        } else if (id == R.id.score_header_continue_marking) {
            action.bindView(view);
        }
    }

    public void setOnScoreHeaderAction(HeaderCallback action) {
        this.action = action;
    }
}
