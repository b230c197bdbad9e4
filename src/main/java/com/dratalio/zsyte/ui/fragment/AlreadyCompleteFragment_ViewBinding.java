/*
 * Finds the fragment's RecyclerView in the inflated layout, stores it in the fragment's field, and
 * clears that field again on unbind.
 */
package com.dratalio.zsyte.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class AlreadyCompleteFragment_ViewBinding implements Unbinder {

    private AlreadyCompleteFragment target;

    public AlreadyCompleteFragment_ViewBinding(AlreadyCompleteFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a RecyclerView, naming
        // the field in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_base, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AlreadyCompleteFragment target = this.target;
        // A second unbind throws, because the first call already dropped the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
