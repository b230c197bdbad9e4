/*
 * Assigns the dialog's two annotated fields from views found under the given source view, and
 * clears them again on unbind. The constructor fails through findRequiredViewAsType if either view
 * is absent or has the wrong type.
 */
package com.alnevel.library.hxb.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.hxb.R;

import butterknife.internal.Utils;

public class SelectTagDialog_ViewBinding implements Unbinder {
    private SelectTagDialog target;

    public SelectTagDialog_ViewBinding(SelectTagDialog target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_content_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_tv_title, "field 'tvDialogTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        SelectTagDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind call finds null and throws instead of
        // running twice.
        this.target = null;

        target.recyclerView = null;
        target.tvDialogTitle = null;
    }
}
