/*
 * Wraps one inflated copy of R.layout.subject_item_score_setting_child_drawer and exposes six of
 * its child views as typed final fields. Both inflate overloads end in bind, and callers may also
 * call bind on a view they already hold. bind looks up every id in a fixed order. It either builds
 * a binding with all views present or throws, naming the first id it could not find. The binding
 * holds references to the views in the live layout tree, so changes made through its fields show
 * on screen.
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

public final class SubjectItemScoreSettingChildDrawerBinding implements ViewBinding {
    /**
     * Holds the exact view passed to bind, cast to LinearLayout, so getRoot hands back the
     * caller's own root object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is set once by the private constructor from a lookup that bind has
     * already null-checked, so none is ever null on a constructed binding.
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
     * Private, so instances only come from bind, which passes a view only after checking that it
     * exists.
     */
    private SubjectItemScoreSettingChildDrawerBinding(@NonNull LinearLayout rootView,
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
     * Inflates with no parent, so the root is created without layout params taken from a
     * container.
     */
    @NonNull
    public static SubjectItemScoreSettingChildDrawerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectItemScoreSettingChildDrawerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while leaving attachment to the next step. When attachToParent is true, parent must be
        // non-null or the addView call fails.
        View root = inflater.inflate(R.layout.subject_item_score_setting_child_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if an id is missing the exception is thrown with the view
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static SubjectItemScoreSettingChildDrawerBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out while id still holds the id that failed, so
        // only the first missing view in this order is reported. For example, if the add and min
        // images exist but the number text does not, id holds the number id at the break.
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

            id = R.id.subject_score_setting_drawer_recycler;
            RecyclerView subjectScoreSettingDrawerRecycler = ViewBindings.findChildViewById(rootView, id);
            if (subjectScoreSettingDrawerRecycler == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout, and any other root
            // type throws ClassCastException here.
            return new SubjectItemScoreSettingChildDrawerBinding((LinearLayout) rootView,
                    subjectScoreSettingDrawerItemAdd, subjectScoreSettingDrawerItemMin,
                    subjectScoreSettingDrawerItemNumber, subjectScoreSettingDrawerItemTitle,
                    subjectScoreSettingDrawerRadiusLayout, subjectScoreSettingDrawerRecycler);
        }
        // Reached only through a break. getResourceName turns the integer id into its
        // package:id/entry name for the message, and throwing here means no partial binding is
        // ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
