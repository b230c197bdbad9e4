/*
 * Binds StartCorrectActivity's tab host from the inflated layout and clears it on unbind.
 * findRequiredViewAsType fails if the view is missing or not a TabHostLayout, and a second unbind
 * throws IllegalStateException.
 */
package com.dratalio.zsyte.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

import framework.widget.tabhost.TabHostLayout;

public class StartCorrectActivity_ViewBinding implements Unbinder {
  private StartCorrectActivity target;

  public StartCorrectActivity_ViewBinding(StartCorrectActivity target, View source) {
    this.target = target;

    target.tabHostLayout = Utils.findRequiredViewAsType(source, R.id.correct_tabHost, "field 'tabHostLayout'", TabHostLayout.class);
  }

  @Override
  public void unbind() {
    StartCorrectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHostLayout = null;
  }
}
