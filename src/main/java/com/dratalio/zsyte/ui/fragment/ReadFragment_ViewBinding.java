/*
 * Links the fragment's mTabHostLayout field to the view with id read_tabHost and clears it on
 * unbind. A missing or wrongly typed view throws during binding, and a second unbind throws.
 */
package com.dratalio.zsyte.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

import framework.widget.tabhost.TabHostLayout;

public class ReadFragment_ViewBinding implements Unbinder {
  private ReadFragment target;

  public ReadFragment_ViewBinding(ReadFragment target, View source) {
    this.target = target;

    target.mTabHostLayout = Utils.findRequiredViewAsType(source, R.id.read_tabHost, "field 'mTabHostLayout'", TabHostLayout.class);
  }

  @Override
  public void unbind() {
    ReadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabHostLayout = null;
  }
}
