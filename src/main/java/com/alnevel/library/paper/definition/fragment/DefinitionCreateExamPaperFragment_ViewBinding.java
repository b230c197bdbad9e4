/*
 * Connects the create-paper fragment to its views: the constructor looks up the grade label and
 * the recycler in the given root, assigns them to the fragment's fields and gives the label a
 * debounced click listener that calls onViewClick. unbind reverses this, nulling the fields and
 * removing the listener.
 */
package com.alnevel.library.paper.definition.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DefinitionCreateExamPaperFragment_ViewBinding implements Unbinder {

    private DefinitionCreateExamPaperFragment target;

    /**
     * Kept so that unbind can detach the click listener after the fragment's fields are nulled.
     */
    private View gradeView;

    public DefinitionCreateExamPaperFragment_ViewBinding(final DefinitionCreateExamPaperFragment target, View source) {
        this.target = target;

        // Throws when the id is missing, with a message naming both the field and the click method
        // that depend on it.
        View view = Utils.findRequiredView(source, R.id.iv_create_exam_paper_grade, "field 'tvCreatePaperGrade' and method 'onViewClick'");
        target.tvCreatePaperGrade = Utils.castView(view, R.id.iv_create_exam_paper_grade, "field 'tvCreatePaperGrade'", AppCompatTextView.class);
        gradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_create_exam_paper, "field 'mRecyclerView'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        DefinitionCreateExamPaperFragment target = this.target;
        // A second unbind fails fast, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCreatePaperGrade = null;
        target.mRecyclerView = null;

        gradeView.setOnClickListener(null);
        gradeView = null;
    }
}
