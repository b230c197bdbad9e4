/*
 * Stores the RecyclerView with id recycler_base into the activity's recyclerView field, and clears
 * that field again on unbind.
 */
package com.dratalio.zsyte.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class SeeCommentProgressActivity_ViewBinding implements Unbinder {
  private SeeCommentProgressActivity target;

  public SeeCommentProgressActivity_ViewBinding(SeeCommentProgressActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_base, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeeCommentProgressActivity target = this.target;
    // A second unbind throws because the constructor's target reference was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
