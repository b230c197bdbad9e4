/*
 * Fills ScoreProgressLayout's two view fields by looking up their ids in the source view, where
 * Utils.findRequiredViewAsType fails if a view is missing or has another type. unbind clears both
 * fields and the stored target, so a second call throws.
 */
package com.alnevel.library.grade.widget;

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

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.header_score_progress, "field 'progressBar'", MaterialProgressBar.class);
    target.schedule = Utils.findRequiredViewAsType(source, R.id.header_score_schedule, "field 'schedule'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ScoreProgressLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.progressBar = null;
    target.schedule = null;
  }
}
