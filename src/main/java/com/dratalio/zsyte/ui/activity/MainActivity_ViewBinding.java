/*
 * Binds MainActivity's tab host from the source view when constructed and clears it on unbind. The
 * stored target works as a one-time flag, so a second unbind throws instead of clearing twice.
 */
package com.dratalio.zsyte.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

import framework.widget.tabhost.TabHostLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType looks up the view by id and casts it, and throws if
    // the view is missing.
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.activity_tabHost, "field 'tabHost'", TabHostLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHost = null;
  }
}
