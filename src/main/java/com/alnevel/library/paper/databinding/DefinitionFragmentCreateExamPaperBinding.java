/*
 * Holds the views of one inflated layout whose root is a ConstraintLayout: a guideline, a text
 * view, an image view and a RecyclerView. Both inflate overloads build the layout from
 * R.layout.definition_fragment_create_exam_paper and pass its root to bind. bind looks up each
 * required child by id in a fixed order and stores it in a final field, so a caller gets either a
 * binding with every field set or an exception. getRoot hands back the same root view that bind
 * received.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Definition布局对象
 **/
public final class DefinitionFragmentCreateExamPaperBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it receives to ConstraintLayout, so a root of any
     * other type fails with ClassCastException before the binding is built.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatTextView ivCreateExamPaperGrade;
    @NonNull
    public final AppCompatImageView ivCreateExamPaperTopBg;
    @NonNull
    public final RecyclerView recyclerViewCreateExamPaper;

    private DefinitionFragmentCreateExamPaperBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull Guideline guideline,
                                                     @NonNull AppCompatTextView ivCreateExamPaperGrade,
                                                     @NonNull AppCompatImageView ivCreateExamPaperTopBg,
                                                     @NonNull RecyclerView recyclerViewCreateExamPaper) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.ivCreateExamPaperGrade = ivCreateExamPaperGrade;
        this.ivCreateExamPaperTopBg = ivCreateExamPaperTopBg;
        this.recyclerViewCreateExamPaper = recyclerViewCreateExamPaper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static DefinitionFragmentCreateExamPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionFragmentCreateExamPaperBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // false is passed so the inflater uses parent only to resolve layout params and never
        // attaches the root itself; attaching happens below with addView when asked. With
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.definition_fragment_create_exam_paper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionFragmentCreateExamPaperBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so when a lookup returns null the exception below
        // names that view. For example, if the guideline is found but the text view is not, id
        // still equals R.id.iv_create_exam_paper_grade, the later lookups never run, and the
        // message names that resource.
        int id;
        id = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = R.id.iv_create_exam_paper_grade;
            AppCompatTextView ivCreateExamPaperGrade = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (ivCreateExamPaperGrade != null) {
                id = R.id.iv_create_exam_paper_top_bg;
                AppCompatImageView ivCreateExamPaperTopBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivCreateExamPaperTopBg != null) {
                    id = R.id.recycler_view_create_exam_paper;
                    RecyclerView recyclerViewCreateExamPaper = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerViewCreateExamPaper != null) {
                        // Reached only when all four lookups return a view.
                        return new DefinitionFragmentCreateExamPaperBinding((ConstraintLayout) rootView, guideline,
                                ivCreateExamPaperGrade, ivCreateExamPaperTopBg,
                                recyclerViewCreateExamPaper);
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full "package:id/name" form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
