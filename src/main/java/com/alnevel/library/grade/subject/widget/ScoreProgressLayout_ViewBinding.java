/*
 * Binder that fills ScoreProgressLayout's progress bar and schedule text from the inflated view
 * and clears both on unbind.
 */
package com.alnevel.library.grade.subject.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import butterknife.internal.Utils;

public class ScoreProgressLayout_ViewBinding implements Unbinder {
    private ScoreProgressLayout target;

    public ScoreProgressLayout_ViewBinding(ScoreProgressLayout target, View source) {
        this.target = target;

        // Throws if either ID is missing from the layout or points to another view type.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.header_score_progress, "field 'progressBar'", MaterialProgressBar.class);
        target.schedule = Utils.findRequiredViewAsType(source, R.id.header_score_schedule, "field 'schedule'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ScoreProgressLayout target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.schedule = null;
    }
}
