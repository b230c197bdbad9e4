/*
 * Header progress strip made of a progress bar and a schedule text, which callers set through
 * setMax, setProgressBar and setSchedule.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.alnevel.library.grade.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ScoreProgressLayout extends ScoreLayout {

    public ScoreProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindView(R.id.header_score_progress)
    MaterialProgressBar progressBar;
    @BindView(R.id.header_score_schedule)
    AppCompatTextView schedule;

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_layout_score_progress;
    }

    public void setMax(int max) {
        if (progressBar.getMax() == max) {
            return;
        }
        progressBar.setMax(max);
    }

    /**
     * A count of 0 also clears the schedule text; any other count leaves it as is, so callers
     * update it through setSchedule.
     */
    public void setProgressBar(int count) {
        if (count == 0) {
            schedule.setText("");
        }
        progressBar.setProgress(count);
    }

    /**
     * Only the drawable used while the bar is indeterminate changes; the determinate look stays as
     * it is.
     */
    public void setProgressDrawable(Drawable drawable) {
        //设置无限模式的样式
        progressBar.setIndeterminateDrawable(drawable);
    }

    public void setSchedule(String text) {
        schedule.setText(text);
    }
}
