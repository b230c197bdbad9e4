/*
 * Looks up the fragment's RecyclerView in the inflated layout and assigns it to the fragment's
 * field, then nulls the field on unbind.
 */
package com.dratalio.zsyte.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class AlreadyHideFragment_ViewBinding implements Unbinder {

    private AlreadyHideFragment target;

    public AlreadyHideFragment_ViewBinding(AlreadyHideFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_base, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AlreadyHideFragment target = this.target;
        // Unbinding twice throws, since the first call sets the target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
