/*
 * Assigns the layout's RecyclerView to the fragment's mRecyclerView field and sets it back to null
 * on unbind.
 */
package com.dratalio.zsyte.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
