/*
 * Wires AnswerScoreMoreDialog's views. It stores the recycler and the bottom frame in the dialog's
 * fields. For three text views and a finish view, it sets a debouncing click listener that
 * forwards to the dialog's onViewClicked. The clickable views are kept in this class's own fields
 * so unbind can detach their listeners. unbind nulls the dialog's fields, removes each listener
 * and, like other generated bindings, fails if called twice.
 */
package com.dratalio.zsyte.ui.dialog;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class AnswerScoreMoreDialog_ViewBinding implements Unbinder {
  private AnswerScoreMoreDialog target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View leftTvView;
  private View centerTvView;
  private View rightTvView;
  private View finishView;

  public AnswerScoreMoreDialog_ViewBinding(final AnswerScoreMoreDialog target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up first, then cast into the dialog's field where
    // there is one, then given a listener.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_answer_more_recycler, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the method, so a missing id reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.dialog_answer_score_more_left_tv, "field 'mLeftTv' and method 'onViewClicked'");
    target.mLeftTv = Utils.castView(view, R.id.dialog_answer_score_more_left_tv, "field 'mLeftTv'", AppCompatTextView.class);
    leftTvView = view;
    // All four clickable views call the same onViewClicked, which must tell them apart by the view
    // it receives. The debouncing listener keeps a quick double tap from forwarding twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_answer_score_more_center_tv, "field 'mCenterTv' and method 'onViewClicked'");
    target.mCenterTv = Utils.castView(view, R.id.dialog_answer_score_more_center_tv, "field 'mCenterTv'", AppCompatTextView.class);
    centerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_answer_score_more_right_tv, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.dialog_answer_score_more_right_tv, "field 'mRightTv'", AppCompatTextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.dialog_answer_bottom_view, "field 'frameLayout'", FrameLayout.class);
    // The finish view has no field in the dialog, so only its click is bound and its reference
    // lives only in finishView.
    view = Utils.findRequiredView(source, R.id.dialog_finish, "method 'onViewClicked'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling the field lets the rest of unbind clear the dialog while
    // any later call hits the check.
    AnswerScoreMoreDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mLeftTv = null;
    target.mCenterTv = null;
    target.mRightTv = null;
    target.frameLayout = null;

    // Removing the listeners stops these views from calling into the dialog after unbinding.
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    centerTvView.setOnClickListener(null);
    centerTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
