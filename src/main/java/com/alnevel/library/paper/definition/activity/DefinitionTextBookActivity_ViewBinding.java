/*
 * Binds the grade button and module recycler for the textbook activity and routes grade button
 * clicks to onViewClick. unbind clears both fields and the click listener.
 */
package com.alnevel.library.paper.definition.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DefinitionTextBookActivity_ViewBinding implements Unbinder {
    private DefinitionTextBookActivity target;
    /**
     * Kept so unbind can remove the click listener after the target is released.
     */
    private View clickView;

    public DefinitionTextBookActivity_ViewBinding(DefinitionTextBookActivity target, View source) {
        this.target = target;
        View tvChangePaperGrade = Utils.findRequiredView(source, R.id.tv_change_exam_paper_grade, "field 'tvChangePaperGrade' and method 'onViewClick'");
        target.tvChangePaperGrade = Utils.castView(tvChangePaperGrade, R.id.tv_change_exam_paper_grade, "field 'tvChangePaperGrade'", AppCompatTextView.class);
        clickView = tvChangePaperGrade;
        // A DebouncingOnClickListener drops rapid repeat clicks, so the dialog is not opened twice
        // by a double tap.
        tvChangePaperGrade.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_exam_paper_book_module, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DefinitionTextBookActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvChangePaperGrade = null;
        target.mRecyclerView = null;
        // Detaches the listener so the view no longer holds a reference back to the activity.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
