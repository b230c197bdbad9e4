/*
 * Binds the item_report_popup_semester layout: a ConstraintLayout root that must contain one
 * AppCompatTextView, exposed as reportPopupSemesterTitle. The inflate overloads create the tree
 * and hand its root to bind. bind looks up that title, builds the binding if it exists and
 * otherwise throws with the id's resource name.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.report.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReportPopupSemesterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView reportPopupSemesterTitle;

    /**
     * Private: instances come only from bind, after the title lookup has succeeded.
     */
    private ItemReportPopupSemesterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView reportPopupSemesterTitle) {
        this.rootView = rootView;
        this.reportPopupSemesterTitle = reportPopupSemesterTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportPopupSemesterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches through addView afterwards, so bind gets the
     * item root and not the parent. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemReportPopupSemesterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_report_popup_semester, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportPopupSemesterBinding bind(@NonNull View rootView) {
        // There is a single lookup, so a break can only mean report_popup_semester_title is
        // absent, and the thrown message names that id.
        int id;
        missingId: {
            id = R.id.report_popup_semester_title;
            AppCompatTextView reportPopupSemesterTitle =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (reportPopupSemesterTitle == null) {
                break missingId;
            }

            // The root passed to bind must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ItemReportPopupSemesterBinding((ConstraintLayout) rootView,
                    reportPopupSemesterTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
