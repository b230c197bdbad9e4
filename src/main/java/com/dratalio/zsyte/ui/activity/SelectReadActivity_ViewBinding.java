/*
 * Binds SelectReadActivity's recycler view from the inflated layout and clears it again on unbind.
 * findRequiredViewAsType fails if the view is missing or has another type, and a second unbind
 * throws IllegalStateException because target is nulled the first time.
 */
package com.dratalio.zsyte.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class SelectReadActivity_ViewBinding implements Unbinder {
  private SelectReadActivity target;

  public SelectReadActivity_ViewBinding(SelectReadActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_base, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
