/*
 * Generated binding that fills SelectDialog's recycler and title fields from the dialog's view and
 * clears them on unbind. Both views are required, so a layout missing either id fails when
 * binding, and a second unbind throws IllegalStateException.
 */
package com.dratalio.zsyte.ui.dialog;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class SelectDialog_ViewBinding implements Unbinder {
  private SelectDialog target;

  public SelectDialog_ViewBinding(SelectDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_base, "field 'recyclerView'", RecyclerView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind call fails at the check above.
    this.target = null;

    target.recyclerView = null;
    target.tvDialogTitle = null;
  }
}
