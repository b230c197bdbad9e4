/*
 * Links the fragment's pager, bottom panels and unknown button to views in the inflated layout. It
 * also sends clicks from five bottom-bar buttons to onViewClicked. The unknown button is both a
 * bound field and a click source. unbind clears the fields, detaches every listener and may run
 * only once.
 */
package com.dratalio.zsyte.ui.fragment;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

import com.alnevel.library.widget.custom.CustomViewPager;

/**
 * Holds the bottom-bar buttons so their listeners can be detached in unbind.
 */
public class FillScoreFragment_ViewBinding implements Unbinder {
  private FillScoreFragment target;

  private View viewUnknown;

  private View viewCancel;

  private View viewRight;

  private View viewWrong;

  private View viewScore;

  public FillScoreFragment_ViewBinding(final FillScoreFragment target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredViewAsType throws if the view is absent or has another type, so
    // the layout must contain every one of these ids.
    target.mBottomRootView = Utils.findRequiredViewAsType(source, R.id.fill_bottom_root_view, "field 'mBottomRootView'", LinearLayout.class);
    target.mBottomRecycler = Utils.findRequiredViewAsType(source, R.id.fill_bottom_recycler, "field 'mBottomRecycler'", RecyclerView.class);
    target.mFillBottomRecyclerRootView = Utils.findRequiredViewAsType(source, R.id.fill_bottom_recycler_root_view, "field 'mFillBottomRecyclerRootView'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fill_score_viewpager, "field 'viewPager'", CustomViewPager.class);
    // The same view is both stored in the unknown field and given a click listener.
    view = Utils.findRequiredView(source, R.id.fill_score_bottom_unknown, "field 'unknown' and method 'onViewClicked'");
    target.unknown = Utils.castView(view, R.id.fill_score_bottom_unknown, "field 'unknown'", AppCompatTextView.class);
    viewUnknown = view;
    // Butterknife's debouncing listener ignores clicks that arrive before its posted re-enable
    // runs, so a fast double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_score_bottom_right, "method 'onViewClicked'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_score_bottom_wrong, "method 'onViewClicked'");
    viewWrong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_score_bottom_score, "method 'onViewClicked'");
    viewScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_bottom_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FillScoreFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomRootView = null;
    target.mBottomRecycler = null;
    target.mFillBottomRecyclerRootView = null;
    target.viewPager = null;
    target.unknown = null;

    // Listeners are detached before the references are dropped, so a later click cannot reach the
    // unbound fragment.
    viewUnknown.setOnClickListener(null);
    viewUnknown = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewWrong.setOnClickListener(null);
    viewWrong = null;
    viewScore.setOnClickListener(null);
    viewScore = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
