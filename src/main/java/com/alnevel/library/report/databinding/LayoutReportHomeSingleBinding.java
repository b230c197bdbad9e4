/*
 * Binds the layout_report_home_single layout: a LinearLayout root that must contain the text view
 * reportHomeSingleAll and the list reportHomeSingleRecycler. The inflate overloads create the tree
 * and hand its root to bind. bind checks the text view first, then the list, and returns a binding
 * only when both exist. Otherwise it throws naming the first missing id.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.report.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReportHomeSingleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView reportHomeSingleAll;

    @NonNull
    public final RecyclerView reportHomeSingleRecycler;

    /**
     * Private: bind is the only caller, and it supplies views already checked for null.
     */
    private LayoutReportHomeSingleBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView reportHomeSingleAll,
            @NonNull RecyclerView reportHomeSingleRecycler) {
        this.rootView = rootView;
        this.reportHomeSingleAll = reportHomeSingleAll;
        this.reportHomeSingleRecycler = reportHomeSingleRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReportHomeSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout's own root, and attaches
     * it here only on request. parent must be non-null if attachToParent is true.
     */
    @NonNull
    public static LayoutReportHomeSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_report_home_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportHomeSingleBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it names the view that was not found.
        int id;
        // Each lookup breaks out on null before the next one runs. For example, if
        // report_home_single_all is absent, the list is never looked up and the error names
        // report_home_single_all.
        missingId: {
            id = R.id.report_home_single_all;
            AppCompatTextView reportHomeSingleAll = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (reportHomeSingleAll == null) {
                break missingId;
            }

            id = R.id.report_home_single_recycler;
            RecyclerView reportHomeSingleRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (reportHomeSingleRecycler == null) {
                break missingId;
            }

            // The root view must be a LinearLayout; any other class makes this cast throw
            // ClassCastException.
            return new LayoutReportHomeSingleBinding((LinearLayout) rootView,
                    reportHomeSingleAll, reportHomeSingleRecycler);
        }
        // The message appends the id's full resource name from getResourceName, which throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
