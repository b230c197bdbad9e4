/*
 * Binds the layout_report_home_nav_item layout: a LinearLayout root with a required image view and
 * title text view, exposed as reportHomeTopNavItemImg and reportHomeTopNavItemTitle. The inflate
 * overloads build the tree and then call bind. bind finds both children, image first, and returns
 * a binding only when both are present. Otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.report.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReportHomeNavItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView reportHomeTopNavItemImg;

    @NonNull
    public final AppCompatTextView reportHomeTopNavItemTitle;

    /**
     * Private, so the only way to get an instance is through bind, which passes in views it has
     * already checked for null.
     */
    private LayoutReportHomeNavItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView reportHomeTopNavItemImg,
            @NonNull AppCompatTextView reportHomeTopNavItemTitle) {
        this.rootView = rootView;
        this.reportHomeTopNavItemImg = reportHomeTopNavItemImg;
        this.reportHomeTopNavItemTitle = reportHomeTopNavItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReportHomeNavItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches through the inflater; when attachToParent is true the root is added
     * to parent here, so parent must then be non-null. This keeps root as the item's LinearLayout
     * for bind, not the container.
     */
    @NonNull
    public static LayoutReportHomeNavItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_report_home_nav_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportHomeNavItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup and kept outside the block, so the error path knows which
        // lookup failed.
        int id;
        // The lookups run in a fixed order, image then title. For example, if
        // report_home_top_nav_item_img exists but report_home_top_nav_item_title does not, the
        // second break leaves id on the title, and the message names it.
        missingId: {
            id = R.id.report_home_top_nav_item_img;
            AppCompatImageView reportHomeTopNavItemImg =
                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (reportHomeTopNavItemImg == null) {
                break missingId;
            }

            id = R.id.report_home_top_nav_item_title;
            AppCompatTextView reportHomeTopNavItemTitle =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (reportHomeTopNavItemTitle == null) {
                break missingId;
            }

            // Reached only when both views were found. The root must be a LinearLayout, or this
            // cast throws ClassCastException.
            return new LayoutReportHomeNavItemBinding((LinearLayout) rootView,
                    reportHomeTopNavItemImg, reportHomeTopNavItemTitle);
        }
        // getResourceName turns the int id into its package:type/entry name for the message, and
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
