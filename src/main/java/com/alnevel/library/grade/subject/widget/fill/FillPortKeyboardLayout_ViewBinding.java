/*
 * Wires FillPortKeyboardLayout to its inflated view tree. The constructor resolves each required
 * child by id into the layout's fields and gives the six buttons click listeners that call
 * onViewClicked. unbind later sets those fields to null and detaches the listeners, and only one
 * unbind is allowed. A missing id or a view of the wrong type throws during construction.
 */
package com.alnevel.library.grade.subject.widget.fill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FillPortKeyboardLayout_ViewBinding implements Unbinder {
  private FillPortKeyboardLayout target;

  /**
   * Kept only so that unbind can clear the listeners of the six clickable views.
   */
  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  public FillPortKeyboardLayout_ViewBinding(final FillPortKeyboardLayout target, View source) {
    this.target = target;

    View view;
    target.bottomRootView = Utils.findRequiredViewAsType(source, R.id.fill_bottom_root_view, "field 'bottomRootView'", LinearLayout.class);
    target.fractionRootView = Utils.findRequiredViewAsType(source, R.id.fill_bottom_recycler_root_view, "field 'fractionRootView'", LinearLayout.class);
    target.fractionView = Utils.findRequiredViewAsType(source, R.id.fill_bottom_recycler, "field 'fractionView'", RecyclerView.class);
    // The cancel view is both the cancelView field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.fill_bottom_cancel, "field 'cancelView' and method 'onViewClicked'");
    target.cancelView = view;
    view6 = view;
    // Each debouncing listener ignores clicks until the main thread re-enables them after the
    // previous click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_score_bottom_score, "field 'showHideImg' and method 'onViewClicked'");
    // castView checks that the score toggle is an ImageView and throws with the quoted field name
    // if it is not.
    target.showHideImg = Utils.castView(view, R.id.fill_score_bottom_score, "field 'showHideImg'", ImageView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_score_bottom_all_true, "method 'onViewClicked'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_score_bottom_all_false, "method 'onViewClicked'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_score_bottom_right, "method 'onViewClicked'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_score_bottom_wrong, "method 'onViewClicked'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FillPortKeyboardLayout target = this.target;
    // Throws on a second call instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomRootView = null;
    target.fractionRootView = null;
    target.fractionView = null;
    target.cancelView = null;
    target.showHideImg = null;

    // Detaching each listener drops its reference back to the layout.
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
  }
}
