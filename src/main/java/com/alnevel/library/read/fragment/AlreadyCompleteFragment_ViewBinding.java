/*
 * Binds AlreadyCompleteFragment's recycler view from the inflated layout and clears it again on
 * unbind. The lookup fails if no view with that id exists or it is not a RecyclerView. A second
 * unbind throws, because the target reference has already been cleared.
 */
package com.alnevel.library.read.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.read.R;

import butterknife.internal.Utils;

public class AlreadyCompleteFragment_ViewBinding implements Unbinder {

  private AlreadyCompleteFragment fragment;

  public AlreadyCompleteFragment_ViewBinding(AlreadyCompleteFragment target, View source) {
    this.fragment = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.read_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlreadyCompleteFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.fragment = null;

    target.mRecyclerView = null;
  }
}
