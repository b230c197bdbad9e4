/*
 * Binds the item_report_popup_unified_right layout, whose ConstraintLayout root must hold one
 * AppCompatTextView, exposed as reportPopupUnifiedRightTitle. Callers either inflate a new tree or
 * pass an existing root to bind. bind performs the one lookup and returns a binding only if it
 * succeeds; otherwise it throws naming the missing id.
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

public final class ItemReportPopupUnifiedRightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView reportPopupUnifiedRightTitle;

    /**
     * Only bind calls this, so the title field is never null on a live instance.
     */
    private ItemReportPopupUnifiedRightBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView reportPopupUnifiedRightTitle) {
        this.rootView = rootView;
        this.reportPopupUnifiedRightTitle = reportPopupUnifiedRightTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached item with no parent, so the root's XML layout params are not applied. The
     * caller adds getRoot() to a container later.
     */
    @NonNull
    public static ItemReportPopupUnifiedRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. Adding the view here, instead of
     * through the inflater, keeps root pointing at the item itself for bind. A null parent with
     * attachToParent true throws at addView.
     */
    @NonNull
    public static ItemReportPopupUnifiedRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_report_popup_unified_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportPopupUnifiedRightBinding bind(@NonNull View rootView) {
        // id is held outside the block so the failure path can report it. With one lookup, it can
        // only be report_popup_unified_right_title.
        int id;
        missingId: {
            id = R.id.report_popup_unified_right_title;
            AppCompatTextView reportPopupUnifiedRightTitle =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (reportPopupUnifiedRightTitle == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new ItemReportPopupUnifiedRightBinding((ConstraintLayout) rootView,
                    reportPopupUnifiedRightTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
