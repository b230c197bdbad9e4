/*
 * Finds the RecyclerView by id and assigns it to StartCorrectProgressFragment's field, then clears
 * it on unbind. Because unbind nulls the target the first time, a second call throws
 * IllegalStateException.
 */
package com.dratalio.zsyte.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class StartCorrectProgressFragment_ViewBinding implements Unbinder {
  private StartCorrectProgressFragment target;

  public StartCorrectProgressFragment_ViewBinding(StartCorrectProgressFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_base, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StartCorrectProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
