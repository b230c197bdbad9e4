/*
 * Binds the definition_activity_text_book layout, a ConstraintLayout root holding a RecyclerView
 * and a text view. inflate creates the tree and calls bind, which looks up both children by id.
 * The binding is built only when both are found; otherwise bind throws with the name of the one it
 * lacks.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionActivityTextBookBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerViewExamPaperBookModule;
    public final AppCompatTextView tvChangeExamPaperGrade;

    private DefinitionActivityTextBookBinding(ConstraintLayout rootView, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        this.rootView = rootView;
        this.recyclerViewExamPaperBookModule = recyclerView;
        this.tvChangeExamPaperGrade = appCompatTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DefinitionActivityTextBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionActivityTextBookBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params but is not attached to here. With attachToParent
        // true, it must be non-null for addView.
        View root = inflater.inflate(R.layout.definition_activity_text_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefinitionActivityTextBookBinding bind(View rootView) {
        // The recycler is looked up first. If it exists but the grade text does not, id holds
        // tv_change_exam_paper_grade at the throw, so the message names that view.
        int id = R.id.recycler_view_exam_paper_book_module;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.tv_change_exam_paper_grade;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView != null) {
                // The cast requires a ConstraintLayout root.
                return new DefinitionActivityTextBookBinding((ConstraintLayout) rootView, recyclerView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
