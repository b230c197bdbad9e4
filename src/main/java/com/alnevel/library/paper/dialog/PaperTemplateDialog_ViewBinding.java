/*
 * Finds the dialog's two recycler views and its status icon in the source view and assigns them to
 * its fields, then sets those fields back to null on unbind.
 */
package com.alnevel.library.paper.dialog;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class PaperTemplateDialog_ViewBinding implements Unbinder {
    private PaperTemplateDialog target;

    public PaperTemplateDialog_ViewBinding(PaperTemplateDialog target, View source) {
        this.target = target;

        // Each lookup is by resource id; the quoted text names the field in the error raised when
        // the view is missing or has the wrong type.
        target.classRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.class_recycler_view,
                "field 'classRecyclerView'", RecyclerView.class);
        target.templateRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.template_recycler_view,
                "field 'templateRecyclerView'", RecyclerView.class);
        target.ivItemStatus = Utils.findRequiredViewAsType(source,
                R.id.iv_item_status,
                "field 'ivItemStatus'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        PaperTemplateDialog target = this.target;
        // A binding can be unbound only once; a second call throws because target was cleared on
        // the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.classRecyclerView = null;
        target.templateRecyclerView = null;
        target.ivItemStatus = null;
    }
}
