/*
 * Binds FillChildFragment's recyclerView field to the view with the recyclerView id under the
 * given root. unbind clears that field and the fragment reference, and throws if called a second
 * time.
 */
package com.alnevel.library.grade.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.grade.R;

public class FillChildFragment_ViewBinding implements Unbinder {
    private FillChildFragment target;

    public FillChildFragment_ViewBinding(FillChildFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FillChildFragment target = this.target;
        // A null target means unbind already ran on this binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
        }
    }
}
