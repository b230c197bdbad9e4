/*
 * Connects FillLandKeyboardLayout to its inflated view tree. The constructor looks up each
 * required child by id and stores it in the layout's fields. It gives the six buttons click
 * listeners that forward to onViewClicked, and it reads the dp_60 dimension in pixels. unbind
 * undoes all of this and may be called only once.
 */
package com.alnevel.library.grade.subject.widget.fill;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FillLandKeyboardLayout_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the binding as already released.
   */
  private FillLandKeyboardLayout target;

  /**
   * The six clickable views are kept here only so that unbind can remove their listeners.
   */
  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  public FillLandKeyboardLayout_ViewBinding(final FillLandKeyboardLayout target, View source) {
    this.target = target;

    View view;
    target.landRootView = Utils.findRequiredViewAsType(source, R.id.fill_score_land_root_view, "field 'landRootView'", LinearLayout.class);
    target.fractionRootView = Utils.findRequiredViewAsType(source, R.id.land_keyboard_root_view, "field 'fractionRootView'", LinearLayout.class);
    target.fractionView = Utils.findRequiredViewAsType(source, R.id.fill_land_recycler_view, "field 'fractionView'", RecyclerView.class);
    // The score toggle is both a bound field and a click target, so it is looked up once and then
    // cast to ImageView. A missing id or a wrong view type throws, and the error carries the
    // quoted description.
    view = Utils.findRequiredView(source, R.id.fill_score_land_score, "field 'showHideImg' and method 'onViewClicked'");
    target.showHideImg = Utils.castView(view, R.id.fill_score_land_score, "field 'showHideImg'", ImageView.class);
    view3 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread
    // re-enables clicks after the first one, so a quick double tap does not toggle the panel
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_score_land_all_true, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_score_land_all_false, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_score_land_right, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_score_land_wrong, "method 'onViewClicked'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_land_cancel, "method 'onViewClicked'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dp resource to whole pixels for the current display.
    target.dimenDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    FillLandKeyboardLayout target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.landRootView = null;
    target.fractionRootView = null;
    target.fractionView = null;
    target.showHideImg = null;

    // Removing each listener drops the anonymous class's reference back to the layout.
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
  }
}
