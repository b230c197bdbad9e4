/*
 * Links the fragment's recyclerView field to the view with that id in the inflated layout and
 * clears the field again on unbind.
 */
package com.dratalio.zsyte.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class FillChildFragment_ViewBinding implements Unbinder {
  private FillChildFragment target;

  public FillChildFragment_ViewBinding(FillChildFragment target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the view is absent or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FillChildFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
