/*
 * Binds the report_item_popup_unified_left layout. inflate builds the view tree and passes it to
 * bind, which looks up the one required child and returns an instance holding it and the
 * ConstraintLayout root.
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

public final class ReportItemPopupUnifiedLeftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView reportPopupSelectTitle;

    private ReportItemPopupUnifiedLeftBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView reportPopupSelectTitle) {
        this.rootView = rootView;
        this.reportPopupSelectTitle = reportPopupSelectTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportItemPopupUnifiedLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportItemPopupUnifiedLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached here even when attachToParent is true. The parent only supplies
        // layout params, and addView below needs a non-null parent whenever the flag is set.
        View root = inflater.inflate(R.layout.report_item_popup_unified_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportItemPopupUnifiedLeftBinding bind(@NonNull View rootView) {
        // If the lookup fails, id is left holding R.id.report_popup_select_title for the error
        // message.
        int id;
        missingId: {
            id = R.id.report_popup_select_title;
            AppCompatTextView reportPopupSelectTitle = ViewBindings.findChildViewById(rootView, id);
            if (reportPopupSelectTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // fails here with ClassCastException.
            return new ReportItemPopupUnifiedLeftBinding((ConstraintLayout) rootView, reportPopupSelectTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
