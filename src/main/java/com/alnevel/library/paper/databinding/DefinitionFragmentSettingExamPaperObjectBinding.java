/*
 * Holds the views of one inflated layout with a LinearLayout root: a RecyclerView and two text
 * views. inflate builds R.layout.definition_fragment_setting_exam_paper_object and passes its root
 * to bind. bind looks up the three children in a fixed order and stores each one in a final field.
 * It returns a binding with all of them set, or throws naming the first that could not be found.
 * getRoot returns the root given to bind.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Definition布局对象
 **/
public final class DefinitionFragmentSettingExamPaperObjectBinding implements ViewBinding {
    /**
     * Set by casting the root passed to bind to LinearLayout, so a root of a different type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewDefinitionSettingObjectContent;
    @NonNull
    public final AppCompatTextView tvDefinitionSettingObjectGrade;
    @NonNull
    public final AppCompatTextView tvDefinitionSettingObjectSubject;

    private DefinitionFragmentSettingExamPaperObjectBinding(@NonNull LinearLayout rootView,
                                                            @NonNull RecyclerView recyclerViewDefinitionSettingObjectContent,
                                                            @NonNull AppCompatTextView tvDefinitionSettingObjectGrade,
                                                            @NonNull AppCompatTextView tvDefinitionSettingObjectSubject) {
        this.rootView = rootView;
        this.recyclerViewDefinitionSettingObjectContent = recyclerViewDefinitionSettingObjectContent;
        this.tvDefinitionSettingObjectGrade = tvDefinitionSettingObjectGrade;
        this.tvDefinitionSettingObjectSubject = tvDefinitionSettingObjectSubject;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionFragmentSettingExamPaperObjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionFragmentSettingExamPaperObjectBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup parent,
                                                                          boolean attachToParent) {
        // The inflater only borrows parent for layout params because false is passed; attaching
        // happens here when attachToParent is true, which requires parent to be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.definition_fragment_setting_exam_paper_object, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionFragmentSettingExamPaperObjectBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when one returns null it still holds that
        // view's id. Example: if the RecyclerView and the grade text view are found but
        // tv_definition_setting_object_subject is not, the message names
        // tv_definition_setting_object_subject.
        int id;
        id = R.id.recycler_view_definition_setting_object_content;
        RecyclerView recyclerViewDefinitionSettingObjectContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewDefinitionSettingObjectContent != null) {
            id = R.id.tv_definition_setting_object_grade;
            AppCompatTextView tvDefinitionSettingObjectGrade = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDefinitionSettingObjectGrade != null) {
                id = R.id.tv_definition_setting_object_subject;
                AppCompatTextView tvDefinitionSettingObjectSubject = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvDefinitionSettingObjectSubject != null) {
                    // Reached only after all three lookups returned non-null views.
                    return new DefinitionFragmentSettingExamPaperObjectBinding((LinearLayout) rootView,
                            recyclerViewDefinitionSettingObjectContent, tvDefinitionSettingObjectGrade,
                            tvDefinitionSettingObjectSubject);
                }
            }
        }
        // Thrown when any lookup fails; getResourceName turns the stored id into its
        // "package:id/name" form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
