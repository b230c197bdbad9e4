/*
 * Binds the activity's grade label and recycler view from the inflated layout and routes label
 * clicks to onViewClick. unbind reverses this once: it clears the fields, removes the click
 * listener and drops the target.
 */
package com.alnevel.library.paper.subject.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubjectSelectTopicActivity_ViewBinding implements Unbinder {
  private SubjectSelectTopicActivity target;

  private View gradeView;

  public SubjectSelectTopicActivity_ViewBinding(final SubjectSelectTopicActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with the given description if the layout lacks this view, naming both the field and
    // the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_create_exam_paper_grade, "field 'tvCreatePaperGrade' and method 'onViewClick'");
    target.tvCreatePaperGrade = Utils.castView(view, R.id.iv_create_exam_paper_grade, "field 'tvCreatePaperGrade'", AppCompatTextView.class);
    // Kept so unbind can remove the click listener later.
    gradeView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_create_exam_paper, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubjectSelectTopicActivity target = this.target;
    // A second unbind fails fast, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreatePaperGrade = null;
    target.mRecyclerView = null;

    gradeView.setOnClickListener(null);
    gradeView = null;
  }
}
