/*
 * Assigns ExamPointActivity's recyclerView from the source view when constructed and clears it on
 * unbind. unbind may run only once.
 */
package com.alnevel.library.paper.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class ExamPointActivity_ViewBinding implements Unbinder {

    private ExamPointActivity target;

    public ExamPointActivity_ViewBinding(ExamPointActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView; the quoted field name
        // appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_exam_point, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the field be nulled first while the activity's view is still cleared
        // below.
        ExamPointActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
