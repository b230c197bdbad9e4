/*
 * Holds the root and the single RecyclerView of the layout_report_popup_semester layout. inflate
 * creates the tree from that resource and bind finds report_semester_recyclerview within it,
 * returning the holder or throwing a NullPointerException that names the id when the list is
 * absent.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.report.R;

public final class LayoutReportPopupSemesterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView reportSemesterRecyclerview;

    private LayoutReportPopupSemesterBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView reportSemesterRecyclerview) {
        this.rootView = rootView;
        this.reportSemesterRecyclerview = reportSemesterRecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReportPopupSemesterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the returned root is unattached and its layout attributes are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReportPopupSemesterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the new root instead of parent;
        // attachToParent then adds it explicitly, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_report_popup_semester, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportPopupSemesterBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the only way to leave this block without returning is a missing
        // report_semester_recyclerview.
        missingId: {
            id = R.id.report_semester_recyclerview;
            RecyclerView reportSemesterRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (reportSemesterRecyclerview == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type fails this cast with
            // ClassCastException.
            return new LayoutReportPopupSemesterBinding((LinearLayout) rootView, reportSemesterRecyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
