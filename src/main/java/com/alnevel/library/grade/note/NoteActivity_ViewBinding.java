/*
 * Binds the activity's required RecyclerView from a root view when constructed and clears it on
 * unbind; keeping the activity reference lets a second unbind be detected.
 */
package com.alnevel.library.grade.note;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.Utils;

public class NoteActivity_ViewBinding implements Unbinder {
    private NoteActivity activity;

    public NoteActivity_ViewBinding(NoteActivity activity, View view) {
        this.activity = activity;
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NoteActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes any later unbind call throw.
        this.activity = null;
        activity.mRecyclerView = null;
    }
}
