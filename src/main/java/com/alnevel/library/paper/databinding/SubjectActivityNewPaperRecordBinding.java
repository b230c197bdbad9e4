/*
 * Binds the subject_activity_new_paper_record layout, a LinearLayout root holding a ViewPager2 and
 * an included toolbar, to typed fields. bind finds the pager, then finds the toolbar's root view
 * and hands it to SubjectLayoutPaperRecordToolbarBinding.bind. The toolbar field therefore holds
 * that layout's own binding, not a single view. A missing id here throws a NullPointerException
 * naming it.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

public final class SubjectActivityNewPaperRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ViewPager2 paperRecordViewpager;
    @NonNull
    public final SubjectLayoutPaperRecordToolbarBinding subjectPaperRecordToolbar;

    private SubjectActivityNewPaperRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager2 paperRecordViewpager,
            @NonNull SubjectLayoutPaperRecordToolbarBinding subjectPaperRecordToolbar) {
        this.rootView = rootView;
        this.paperRecordViewpager = paperRecordViewpager;
        this.subjectPaperRecordToolbar = subjectPaperRecordToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectActivityNewPaperRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectActivityNewPaperRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.subject_activity_new_paper_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectActivityNewPaperRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The resource id is snake_case while the field is camelCase; renaming the id in the
            // layout means changing this reference too.
            id = R.id.paper_record_viewpager;
            ViewPager2 paperRecordViewpager = ViewBindings.findChildViewById(rootView, id);
            if (paperRecordViewpager == null) {
                break missingId;
            }

            id = R.id.subjectPaperRecordToolbar;
            // Found as a plain View because it only serves as the root handed to the nested
            // binding.
            View subjectPaperRecordToolbar = ViewBindings.findChildViewById(rootView, id);
            if (subjectPaperRecordToolbar == null) {
                break missingId;
            }
            // The nested bind runs only once this view is found, so a missing toolbar root is
            // reported by this method; lookups inside the toolbar are left to
            // SubjectLayoutPaperRecordToolbarBinding.bind.
            SubjectLayoutPaperRecordToolbarBinding binding_subjectPaperRecordToolbar = SubjectLayoutPaperRecordToolbarBinding.bind(subjectPaperRecordToolbar);

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new SubjectActivityNewPaperRecordBinding((LinearLayout) rootView, paperRecordViewpager,
                    binding_subjectPaperRecordToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
