/*
 * ButterKnife binding for SelectReadActivity: the constructor looks up the required RecyclerView
 * in the source view and assigns it, and unbind nulls both the field and the target.
 */
package com.alnevel.library.read.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.read.R;

import butterknife.internal.Utils;

public class SelectReadActivity_ViewBinding implements Unbinder {
  private SelectReadActivity target;

  public SelectReadActivity_ViewBinding(SelectReadActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is absent or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recycler_view_base, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectReadActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
