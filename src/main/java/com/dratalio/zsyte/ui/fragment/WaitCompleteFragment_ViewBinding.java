/*
 * Connects the fragment's RecyclerView field to the view with id recycler_base, and clears it
 * again on unbind. The unbinder drops its fragment reference when unbinding, so a second unbind
 * throws.
 */
package com.dratalio.zsyte.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class WaitCompleteFragment_ViewBinding implements Unbinder {
    private WaitCompleteFragment fragment;

    public WaitCompleteFragment_ViewBinding(WaitCompleteFragment fragment, View source) {
        this.fragment = fragment;

        // Fails at bind time if the layout lacks this id or the view is not a RecyclerView.
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_base, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WaitCompleteFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference here is what makes a second unbind throw instead of silently
        // doing nothing.
        this.fragment = null;

        fragment.mRecyclerView = null;
    }
}
