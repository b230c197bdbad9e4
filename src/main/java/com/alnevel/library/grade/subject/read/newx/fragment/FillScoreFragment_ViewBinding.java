/*
 * Binds the fragment's step grid, both page arrows and the guide line by view id, and loads the
 * unknown-score string from resources. Both arrows get debounced click listeners that call
 * onViewClick. unbind clears those fields and listeners, and a second unbind throws.
 */
package com.alnevel.library.grade.subject.read.newx.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.GridStepScoreLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FillScoreFragment_ViewBinding extends BaseScoreFragment_ViewBinding {
  private FillScoreFragment target;

  /**
   * Kept so unbind can remove the arrow's click listener.
   */
  private View prevPageView;

  private View nextPageView;

  @UiThread
  public FillScoreFragment_ViewBinding(final FillScoreFragment target, View source) {
    super(target, source);
    this.target = target;
    target.stepScoreLayout = Utils.findRequiredViewAsType(source, R.id.fill_grid_step_score_layout, "field 'stepScoreLayout'", GridStepScoreLayout.class);
    View view = Utils.findRequiredView(source, R.id.fill_previous_page, "field 'prevImage' and method 'onViewClick'");
    target.prevImage = Utils.castView(view, R.id.fill_previous_page, "field 'prevImage'", AppCompatImageView.class);
    prevPageView = view;
    // Debounced, so a rapid second tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_next_page, "field 'nextImage' and method 'onViewClick'");
    target.nextImage = Utils.castView(view, R.id.fill_next_page, "field 'nextImage'", AppCompatImageView.class);
    nextPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.scoreFillGuideLine = Utils.findRequiredView(source, R.id.score_fill_guide_line, "field 'scoreFillGuideLine'");
    Context context = source.getContext();
    target.gradeUnknown = context.getResources().getString(R.string.grade_unknown);
  }

  @Override
  public void unbind() {
    FillScoreFragment target = this.target;
    // The target is cleared first, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepScoreLayout = null;
    target.prevImage = null;
    target.nextImage = null;
    target.scoreFillGuideLine = null;

    prevPageView.setOnClickListener(null);
    prevPageView = null;
    nextPageView.setOnClickListener(null);
    nextPageView = null;

    // Runs after this class's own bindings are cleared.
    super.unbind();
  }
}
