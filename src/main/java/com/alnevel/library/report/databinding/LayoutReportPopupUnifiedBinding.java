/*
 * Holds the root and four children of the layout_report_popup_unified layout: two text views and
 * two RecyclerViews named left and right. inflate produces the tree, and bind resolves the four
 * children in the order cancel, confirm, left list, right list. It returns a holder only if all of
 * them are present. The root is typed as ConstraintLayout, so getRoot and the cast in bind both
 * expect that type.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.report.R;

public final class LayoutReportPopupUnifiedBinding implements ViewBinding {
    /**
     * Returned by getRoot; because bind casts to ConstraintLayout, a layout whose root is of
     * another type cannot be bound.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView reportPopupUnifiedCancel;

    @NonNull
    public final AppCompatTextView reportPopupUnifiedConfirm;

    @NonNull
    public final RecyclerView reportPopupUnifiedRecyclerviewLeft;

    @NonNull
    public final RecyclerView reportPopupUnifiedRecyclerviewRight;

    private LayoutReportPopupUnifiedBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView reportPopupUnifiedCancel,
            @NonNull AppCompatTextView reportPopupUnifiedConfirm,
            @NonNull RecyclerView reportPopupUnifiedRecyclerviewLeft,
            @NonNull RecyclerView reportPopupUnifiedRecyclerviewRight) {
        this.rootView = rootView;
        this.reportPopupUnifiedCancel = reportPopupUnifiedCancel;
        this.reportPopupUnifiedConfirm = reportPopupUnifiedConfirm;
        this.reportPopupUnifiedRecyclerviewLeft = reportPopupUnifiedRecyclerviewLeft;
        this.reportPopupUnifiedRecyclerviewRight = reportPopupUnifiedRecyclerviewRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReportPopupUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReportPopupUnifiedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater so the layout's own root comes back; parent is still used
        // for layout params when given.
        View root = inflater.inflate(R.layout.layout_report_popup_unified, parent, false);
        // Passing true with a null parent fails here, since addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportPopupUnifiedBinding bind(@NonNull View rootView) {
        // Each step writes the id it is about to search for, so when a lookup returns null the
        // value left here identifies that view for the error message.
        int id;
        missingId: {
            // Checked first; if it and a later view are both missing, only this id is reported
            // because the break skips the remaining lookups.
            id = R.id.report_popup_unified_cancel;
            AppCompatTextView reportPopupUnifiedCancel = ViewBindings.findChildViewById(rootView, id);
            if (reportPopupUnifiedCancel == null) {
                break missingId;
            }

            id = R.id.report_popup_unified_confirm;
            AppCompatTextView reportPopupUnifiedConfirm = ViewBindings.findChildViewById(rootView, id);
            if (reportPopupUnifiedConfirm == null) {
                break missingId;
            }

            id = R.id.report_popup_unified_recyclerview_left;
            RecyclerView reportPopupUnifiedRecyclerviewLeft = ViewBindings.findChildViewById(rootView, id);
            if (reportPopupUnifiedRecyclerviewLeft == null) {
                break missingId;
            }

            id = R.id.report_popup_unified_recyclerview_right;
            RecyclerView reportPopupUnifiedRecyclerviewRight = ViewBindings.findChildViewById(rootView, id);
            if (reportPopupUnifiedRecyclerviewRight == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all four children are found; a mismatched
            // root still fails here with ClassCastException.
            return new LayoutReportPopupUnifiedBinding((ConstraintLayout) rootView, reportPopupUnifiedCancel,
                    reportPopupUnifiedConfirm, reportPopupUnifiedRecyclerviewLeft,
                    reportPopupUnifiedRecyclerviewRight);
        }
        // Runs only after a break, converting the failing id into its resource name for the
        // NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
