/*
 * Connects the activity's recyclerView field to the view with id recycler_view_order_adjust in the
 * source view, and sets that field back to null on unbind.
 */
package com.alnevel.library.paper.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class TestTopicOrderAdjustActivity_ViewBinding implements Unbinder {
    private TestTopicOrderAdjustActivity target;

    public TestTopicOrderAdjustActivity_ViewBinding(TestTopicOrderAdjustActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycler_view_order_adjust, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TestTopicOrderAdjustActivity target = this.target;
        // Unbind can succeed only once; the first call clears target, so any later call throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
