/*
 * Binds the subject_fragment_record_me_exam layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a PopWindowTabView. Both inflate overloads delegate to bind. bind looks
 * up the three children in that order and stops at the first absent one. It then throws a
 * NullPointerException carrying that id's resource name. If all three are found, the resulting
 * instance exposes them through public final fields that never change.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.libary.jetpack.widget.poptab.PopWindowTabView;
import com.alnevel.library.paper.R;

public final class SubjectFragmentRecordMeExamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recordMeExamRecycler;

    @NonNull
    public final SmartRefreshLayout recordMeExamSmart;

    @NonNull
    public final PopWindowTabView recordMeExamTab;

    private SubjectFragmentRecordMeExamBinding(@NonNull LinearLayout rootView,
                                               @NonNull RecyclerView recordMeExamRecycler,
                                               @NonNull SmartRefreshLayout recordMeExamSmart,
                                               @NonNull PopWindowTabView recordMeExamTab) {
        this.rootView = rootView;
        this.recordMeExamRecycler = recordMeExamRecycler;
        this.recordMeExamSmart = recordMeExamSmart;
        this.recordMeExamTab = recordMeExamTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectFragmentRecordMeExamBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectFragmentRecordMeExamBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout parameters; the view is attached by the
        // explicit addView below.
        View root = inflater.inflate(R.layout.subject_fragment_record_me_exam, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectFragmentRecordMeExamBinding bind(@NonNull View rootView) {
        int id;
        // Checks run recycler, refresh layout, then tab. If the recycler and tab are both absent,
        // only recordMeExamRecycler is reported.
        missingId: {
            id = R.id.recordMeExamRecycler;
            RecyclerView recordMeExamRecycler = ViewBindings.findChildViewById(rootView, id);
            if (recordMeExamRecycler == null) {
                break missingId;
            }

            id = R.id.recordMeExamSmart;
            SmartRefreshLayout recordMeExamSmart = ViewBindings.findChildViewById(rootView, id);
            if (recordMeExamSmart == null) {
                break missingId;
            }

            id = R.id.recordMeExamTab;
            // PopWindowTabView comes from a separate module; the layout must declare that exact
            // type under recordMeExamTab.
            PopWindowTabView recordMeExamTab = ViewBindings.findChildViewById(rootView, id);
            if (recordMeExamTab == null) {
                break missingId;
            }

            // The root has to be a LinearLayout, or the cast throws ClassCastException.
            return new SubjectFragmentRecordMeExamBinding((LinearLayout) rootView, recordMeExamRecycler,
                    recordMeExamSmart, recordMeExamTab);
        }
        // id still holds the value from the lookup that broke out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
