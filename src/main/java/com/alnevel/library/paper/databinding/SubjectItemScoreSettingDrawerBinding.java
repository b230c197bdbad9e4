/*
 * Wraps one inflated copy of R.layout.subject_item_score_setting_drawer and exposes six of its
 * child views as typed final fields. It looks up the same six ids as
 * SubjectItemScoreSettingChildDrawerBinding, but against a different layout resource. Both inflate
 * overloads finish in bind. bind either returns a binding with every view found or throws, naming
 * the first id that is absent. No state is shared between bindings, and each one refers only to
 * the views of its own root.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.alnevel.library.paper.R;

public final class SubjectItemScoreSettingDrawerBinding implements ViewBinding {
    /**
     * Same object that bind received; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The add and min image views, the number and title texts, the BLLinearLayout container and
     * the RecyclerView are each assigned once from a checked lookup, so none is ever null.
     */
    @NonNull
    public final AppCompatImageView subjectScoreSettingDrawerItemAdd;

    @NonNull
    public final AppCompatImageView subjectScoreSettingDrawerItemMin;

    @NonNull
    public final AppCompatTextView subjectScoreSettingDrawerItemNumber;

    @NonNull
    public final AppCompatTextView subjectScoreSettingDrawerItemTitle;

    @NonNull
    public final BLLinearLayout subjectScoreSettingDrawerRadiusLayout;

    @NonNull
    public final RecyclerView subjectScoreSettingDrawerRecycler;

    /**
     * Private, so a binding can only be built by bind after all six lookups succeed.
     */
    private SubjectItemScoreSettingDrawerBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView subjectScoreSettingDrawerItemAdd,
            @NonNull AppCompatImageView subjectScoreSettingDrawerItemMin,
            @NonNull AppCompatTextView subjectScoreSettingDrawerItemNumber,
            @NonNull AppCompatTextView subjectScoreSettingDrawerItemTitle,
            @NonNull BLLinearLayout subjectScoreSettingDrawerRadiusLayout,
            @NonNull RecyclerView subjectScoreSettingDrawerRecycler) {
        this.rootView = rootView;
        this.subjectScoreSettingDrawerItemAdd = subjectScoreSettingDrawerItemAdd;
        this.subjectScoreSettingDrawerItemMin = subjectScoreSettingDrawerItemMin;
        this.subjectScoreSettingDrawerItemNumber = subjectScoreSettingDrawerItemNumber;
        this.subjectScoreSettingDrawerItemTitle = subjectScoreSettingDrawerItemTitle;
        this.subjectScoreSettingDrawerRadiusLayout = subjectScoreSettingDrawerRadiusLayout;
        this.subjectScoreSettingDrawerRecycler = subjectScoreSettingDrawerRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attach, suitable when the caller adds the root to a
     * container later.
     */
    @NonNull
    public static SubjectItemScoreSettingDrawerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectItemScoreSettingDrawerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at this step and attachment happens below. With
        // attachToParent true and a null parent, the addView call fails.
        View root = inflater.inflate(R.layout.subject_item_score_setting_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns the binding for the new root, whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static SubjectItemScoreSettingDrawerBinding bind(@NonNull View rootView) {
        int id;
        // The order of the lookups decides which id is reported: a missing add image is named even
        // if the recycler is also missing, because the first break exits the block.
        missingId: {
            id = R.id.subject_score_setting__drawer_item_add;
            AppCompatImageView subjectScoreSettingDrawerItemAdd = ViewBindings.findChildViewById(rootView, id);
            if (subjectScoreSettingDrawerItemAdd == null) {
                break missingId;
            }

            id = R.id.subject_score_setting_drawer_item_min;
            AppCompatImageView subjectScoreSettingDrawerItemMin = ViewBindings.findChildViewById(rootView, id);
            if (subjectScoreSettingDrawerItemMin == null) {
                break missingId;
            }

            id = R.id.subject_score_setting_drawer_item_number;
            AppCompatTextView subjectScoreSettingDrawerItemNumber = ViewBindings.findChildViewById(rootView, id);
            if (subjectScoreSettingDrawerItemNumber == null) {
                break missingId;
            }

            id = R.id.subject_score_setting_drawer_item_title;
            AppCompatTextView subjectScoreSettingDrawerItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (subjectScoreSettingDrawerItemTitle == null) {
                break missingId;
            }

            id = R.id.subject_score_setting_drawer_radius_layout;
            BLLinearLayout subjectScoreSettingDrawerRadiusLayout = ViewBindings.findChildViewById(rootView, id);
            if (subjectScoreSettingDrawerRadiusLayout == null) {
                break missingId;
            }

            // The recycler lookup comes last, so its absence is reported only when the five
            // earlier views all exist.
            id = R.id.subject_score_setting_drawer_recycler;
            RecyclerView subjectScoreSettingDrawerRecycler = ViewBindings.findChildViewById(rootView, id);
            if (subjectScoreSettingDrawerRecycler == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new SubjectItemScoreSettingDrawerBinding((LinearLayout) rootView,
                    subjectScoreSettingDrawerItemAdd, subjectScoreSettingDrawerItemMin,
                    subjectScoreSettingDrawerItemNumber, subjectScoreSettingDrawerItemTitle,
                    subjectScoreSettingDrawerRadiusLayout, subjectScoreSettingDrawerRecycler);
        }
        // Runs only after a break, with id holding the failed lookup's id. The message carries its
        // resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
