/*
 * Wires OriginalVolumeActivity's pager and indicator fields to the inflated layout; unbind clears
 * them again and throws on a second call.
 */
package com.alnevel.library.grade.read.newx.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.IndicatorView;

import butterknife.internal.Utils;

public class OriginalVolumeActivity_ViewBinding implements Unbinder {
  private OriginalVolumeActivity target;

  public OriginalVolumeActivity_ViewBinding(OriginalVolumeActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'mIndicatorView'", IndicatorView.class);
  }

  @Override
  public void unbind() {
    OriginalVolumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicatorView = null;
  }
}
