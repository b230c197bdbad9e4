/*
 * Wraps one inflated copy of R.layout.subject_item_score_setting_question_child_drawer and exposes
 * four of its child views: two image views and two text views. Unlike the other score-setting
 * drawer bindings, it has no container or list field, only the add, min, number and title views
 * under the same ids. Both inflate overloads pass the new root to bind. bind checks each id in
 * turn and throws on the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectItemScoreSettingQuestionChildDrawerBinding implements ViewBinding {
    /**
     * The caller's root view, kept as a LinearLayout so getRoot can return it without a further
     * cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four view fields are filled only from lookups that bind has already checked, so they are
     * non-null for the life of the binding.
     */
    @NonNull
    public final AppCompatImageView subjectScoreSettingDrawerItemAdd;

    @NonNull
    public final AppCompatImageView subjectScoreSettingDrawerItemMin;

    @NonNull
    public final AppCompatTextView subjectScoreSettingDrawerItemNumber;

    @NonNull
    public final AppCompatTextView subjectScoreSettingDrawerItemTitle;

    /**
     * Private, so bind is the single way to create a binding.
     */
    private SubjectItemScoreSettingQuestionChildDrawerBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView subjectScoreSettingDrawerItemAdd,
            @NonNull AppCompatImageView subjectScoreSettingDrawerItemMin,
            @NonNull AppCompatTextView subjectScoreSettingDrawerItemNumber,
            @NonNull AppCompatTextView subjectScoreSettingDrawerItemTitle) {
        this.rootView = rootView;
        this.subjectScoreSettingDrawerItemAdd = subjectScoreSettingDrawerItemAdd;
        this.subjectScoreSettingDrawerItemMin = subjectScoreSettingDrawerItemMin;
        this.subjectScoreSettingDrawerItemNumber = subjectScoreSettingDrawerItemNumber;
        this.subjectScoreSettingDrawerItemTitle = subjectScoreSettingDrawerItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectItemScoreSettingQuestionChildDrawerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectItemScoreSettingQuestionChildDrawerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root pick up layout params from
        // parent. When attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.subject_item_score_setting_question_child_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectItemScoreSettingQuestionChildDrawerBinding bind(@NonNull View rootView) {
        int id;
        // A break from the labeled block leaves id set to the view that could not be found, and
        // the code after the block reports it. If the add and min images are found but the number
        // text is not, the message names the number id.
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

            // Requires the layout root to be a LinearLayout, otherwise a ClassCastException is
            // thrown.
            return new SubjectItemScoreSettingQuestionChildDrawerBinding((LinearLayout) rootView,
                    subjectScoreSettingDrawerItemAdd, subjectScoreSettingDrawerItemMin,
                    subjectScoreSettingDrawerItemNumber, subjectScoreSettingDrawerItemTitle);
        }
        // Turns the failed integer id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
