/*
 * A ScoreLayout whose layout holds a MaterialProgressBar and a schedule text, reached through
 * ButterKnife @BindView fields; each setter passes its value to one of these views.
 */
package com.alnevel.library.grade.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.alnevel.library.grade.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ScoreProgressLayout extends ScoreLayout {
    @BindView(R.id.header_score_progress)
    MaterialProgressBar progressBar;
    @BindView(R.id.header_score_schedule)
    AppCompatTextView schedule;

    public ScoreProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_score_progress;
    }

    public void setMax(int max) {
        if (progressBar.getMax() == max) {
            return;
        }

        progressBar.setMax(max);
    }

    public void setProgressBar(int progress) {
        // Progress 0 also blanks the schedule text, while other values leave the text that
        // setSchedule last set.
        if (progress == 0) {
            schedule.setText("");
        }
        progressBar.setProgress(progress);
    }

    public void setProgressDrawable(Drawable drawable) {
        // This replaces the bar's indeterminate drawable, which shows only in indeterminate mode;
        // the determinate progress drawable stays unchanged.
        progressBar.setIndeterminateDrawable(drawable);
    }

    public void setSchedule(String schedule) {
        this.schedule.setText(schedule);
    }
}
