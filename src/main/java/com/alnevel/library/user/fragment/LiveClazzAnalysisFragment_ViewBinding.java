/*
 * Binds the RecyclerView of LiveClazzAnalysisFragment and clears it on unbind, which may run only
 * once per instance.
 */
package com.alnevel.library.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.user.R;

import butterknife.internal.Utils;

public class LiveClazzAnalysisFragment_ViewBinding implements Unbinder {

    private LiveClazzAnalysisFragment target;

    public LiveClazzAnalysisFragment_ViewBinding(LiveClazzAnalysisFragment targets, View source) {
        target = targets;

        // Fails at bind time if the layout lacks recyclerView or it is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {

        LiveClazzAnalysisFragment clazzAnalysisFragment = target;
        if (clazzAnalysisFragment == null) {

            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        clazzAnalysisFragment.mRecyclerView = null;
    }
}
