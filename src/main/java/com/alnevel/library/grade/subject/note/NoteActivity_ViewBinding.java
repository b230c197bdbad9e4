/*
 * Binds the activity's RecyclerView field from the inflated source view on construction and nulls
 * it on unbind; unbind works only once, because the stored target is cleared first and a second
 * call hits the already-cleared check.
 */
package com.alnevel.library.grade.subject.note;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.Utils;

public class NoteActivity_ViewBinding implements Unbinder {
    private NoteActivity target;
    public NoteActivity_ViewBinding(NoteActivity target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }
    @Override
    public void unbind() {
        NoteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
    }
}
