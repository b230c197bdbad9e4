/*
 * Wraps the subject_fragment_school_record layout: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout and a PopWindowTabView. Each inflate overload ends in bind. bind resolves the
 * three children in declaration order and builds the holder only when all are present. Otherwise
 * it throws a NullPointerException naming the first id it could not find. The fields are final and
 * public, set once by the private constructor.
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

public final class SubjectFragmentSchoolRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recordSchoolRecyclerView;

    @NonNull
    public final SmartRefreshLayout recordSchoolSmart;

    @NonNull
    public final PopWindowTabView recordSchoolTab;

    private SubjectFragmentSchoolRecordBinding(@NonNull LinearLayout rootView,
                                               @NonNull RecyclerView recordSchoolRecyclerView,
                                               @NonNull SmartRefreshLayout recordSchoolSmart,
                                               @NonNull PopWindowTabView recordSchoolTab) {
        this.rootView = rootView;
        this.recordSchoolRecyclerView = recordSchoolRecyclerView;
        this.recordSchoolSmart = recordSchoolSmart;
        this.recordSchoolTab = recordSchoolTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectFragmentSchoolRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectFragmentSchoolRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; whether to add the view is decided by the
        // flag below.
        View root = inflater.inflate(R.layout.subject_fragment_school_record, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectFragmentSchoolRecordBinding bind(@NonNull View rootView) {
        int id;
        // Order matters for the message: with the refresh layout and tab both absent, only
        // recordSchoolSmart is reported.
        missingId: {
            id = R.id.recordSchoolRecyclerView;
            RecyclerView recordSchoolRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recordSchoolRecyclerView == null) {
                break missingId;
            }

            id = R.id.recordSchoolSmart;
            SmartRefreshLayout recordSchoolSmart = ViewBindings.findChildViewById(rootView, id);
            if (recordSchoolSmart == null) {
                break missingId;
            }

            id = R.id.recordSchoolTab;
            // The tab view type comes from another module and must match the type the layout
            // declares for recordSchoolTab.
            PopWindowTabView recordSchoolTab = ViewBindings.findChildViewById(rootView, id);
            if (recordSchoolTab == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException before any
            // view is exposed.
            return new SubjectFragmentSchoolRecordBinding((LinearLayout) rootView, recordSchoolRecyclerView,
                    recordSchoolSmart, recordSchoolTab);
        }
        // id holds the failed lookup's value because each assignment precedes its null check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
