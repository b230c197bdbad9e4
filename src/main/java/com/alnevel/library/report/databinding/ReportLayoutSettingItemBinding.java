/*
 * Gives typed access to the report_layout_setting_item layout and its four required children:
 * reportSettingItemName, reportSettingItemTip, reportSettingItemSee and reportSettingItemUnSee.
 * The inflate overloads build the view tree and delegate to bind. bind checks the children in a
 * fixed order and constructs the binding only when all are present, so every public field of a
 * returned instance is non-null.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;
import com.alnevel.library.report.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportLayoutSettingItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView reportSettingItemName;

    @NonNull
    public final BLTextView reportSettingItemSee;

    /**
     * Declared as a plain TextView, unlike the other children, so callers get only the TextView
     * API on it.
     */
    @NonNull
    public final TextView reportSettingItemTip;

    @NonNull
    public final BLTextView reportSettingItemUnSee;

    private ReportLayoutSettingItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView reportSettingItemName, @NonNull BLTextView reportSettingItemSee,
            @NonNull TextView reportSettingItemTip, @NonNull BLTextView reportSettingItemUnSee) {
        this.rootView = rootView;
        this.reportSettingItemName = reportSettingItemName;
        this.reportSettingItemSee = reportSettingItemSee;
        this.reportSettingItemTip = reportSettingItemTip;
        this.reportSettingItemUnSee = reportSettingItemUnSee;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportLayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportLayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. Attaching is done by addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.report_layout_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportLayoutSettingItemBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Each failed lookup breaks out with id naming that view. With the tip missing, for
        // example, name and see were already found, un see is never searched, and the message
        // names report_setting_item_tip.
        missingId: {
            id = R.id.report_setting_item_name;
            AppCompatTextView reportSettingItemName = ViewBindings.findChildViewById(rootView, id);
            if (reportSettingItemName == null) {
                break missingId;
            }

            id = R.id.report_setting_item_see;
            // The lookup's result is cast to the variable's type. A view with this id but of
            // another class therefore fails with ClassCastException here, not later at use.
            BLTextView reportSettingItemSee = ViewBindings.findChildViewById(rootView, id);
            if (reportSettingItemSee == null) {
                break missingId;
            }

            id = R.id.report_setting_item_tip;
            TextView reportSettingItemTip = ViewBindings.findChildViewById(rootView, id);
            if (reportSettingItemTip == null) {
                break missingId;
            }

            id = R.id.report_setting_item_un_see;
            BLTextView reportSettingItemUnSee = ViewBindings.findChildViewById(rootView, id);
            if (reportSettingItemUnSee == null) {
                break missingId;
            }

            return new ReportLayoutSettingItemBinding((ConstraintLayout) rootView, reportSettingItemName,
                    reportSettingItemSee, reportSettingItemTip, reportSettingItemUnSee);
        }
        // Turns the failing numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
