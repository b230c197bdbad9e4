/*
 * ButterKnife binding for SeeCommentProgressActivity: the constructor sets the activity's
 * recyclerView from the inflated source view, and unbind clears it, leaving the binding unusable
 * afterwards.
 */
package com.alnevel.library.read.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.read.R;

import butterknife.internal.Utils;

public class SeeCommentProgressActivity_ViewBinding implements Unbinder {
  private SeeCommentProgressActivity target;

  public SeeCommentProgressActivity_ViewBinding(SeeCommentProgressActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView; the error
    // message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recycler_view_base, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeeCommentProgressActivity target = this.target;
    // A second call to unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
