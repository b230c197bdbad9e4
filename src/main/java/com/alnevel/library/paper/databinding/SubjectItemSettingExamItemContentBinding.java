/*
 * Binds the views of the subject_item_setting_exam_item_content layout to typed final fields: a
 * LinearLayout root holding an edit field, a score container, three text views and an image view.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by its R.id in a fixed order and constructs the instance only once all six are
 * found. If any child is absent, bind stops at the first missing id and throws a
 * NullPointerException naming it, so a binding is never built with a null field.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private; every field is final and
 * assigned once.
 */
public final class SubjectItemSettingExamItemContentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the
     * passed view to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText itemEditSubjectSettingInfoContent;

    @NonNull
    public final LinearLayout itemLlLayoutSubjectSettingInfoScore;

    @NonNull
    public final AppCompatTextView itemTvSubjectSettingInfoContent;

    /**
     * Typed AppCompatImageView; bind assigns it the view found under
     * R.id.item_tv_subject_setting_info_icon.
     */
    @NonNull
    public final AppCompatImageView itemTvSubjectSettingInfoIcon;

    @NonNull
    public final AppCompatTextView itemTvSubjectSettingInfoScore;

    @NonNull
    public final AppCompatTextView itemTvSubjectSettingInfoTitle;

    private SubjectItemSettingExamItemContentBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText itemEditSubjectSettingInfoContent,
            @NonNull LinearLayout itemLlLayoutSubjectSettingInfoScore,
            @NonNull AppCompatTextView itemTvSubjectSettingInfoContent,
            @NonNull AppCompatImageView itemTvSubjectSettingInfoIcon,
            @NonNull AppCompatTextView itemTvSubjectSettingInfoScore,
            @NonNull AppCompatTextView itemTvSubjectSettingInfoTitle) {
        this.rootView = rootView;
        this.itemEditSubjectSettingInfoContent = itemEditSubjectSettingInfoContent;
        this.itemLlLayoutSubjectSettingInfoScore = itemLlLayoutSubjectSettingInfoScore;
        this.itemTvSubjectSettingInfoContent = itemTvSubjectSettingInfoContent;
        this.itemTvSubjectSettingInfoIcon = itemTvSubjectSettingInfoIcon;
        this.itemTvSubjectSettingInfoScore = itemTvSubjectSettingInfoScore;
        this.itemTvSubjectSettingInfoTitle = itemTvSubjectSettingInfoTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectItemSettingExamItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectItemSettingExamItemContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent fixed at false so bind always receives the layout root
        // itself, while a given parent only supplies layout params; attaching happens in the next
        // step and needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.subject_item_setting_exam_item_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectItemSettingExamItemContentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so when a check breaks out of this block, id
        // holds exactly the one that failed and later lookups are skipped.
        missingId: {
            id = R.id.item_edit_subject_setting_info_content;
            // The found view is returned as the declared local type; if the view under this id has
            // a different class, the assignment throws ClassCastException.
            AppCompatEditText itemEditSubjectSettingInfoContent = ViewBindings.findChildViewById(rootView, id);
            if (itemEditSubjectSettingInfoContent == null) {
                break missingId;
            }

            id = R.id.item_ll_layout_subject_setting_info_score;
            LinearLayout itemLlLayoutSubjectSettingInfoScore = ViewBindings.findChildViewById(rootView, id);
            if (itemLlLayoutSubjectSettingInfoScore == null) {
                break missingId;
            }

            id = R.id.item_tv_subject_setting_info_content;
            AppCompatTextView itemTvSubjectSettingInfoContent = ViewBindings.findChildViewById(rootView, id);
            if (itemTvSubjectSettingInfoContent == null) {
                break missingId;
            }

            id = R.id.item_tv_subject_setting_info_icon;
            AppCompatImageView itemTvSubjectSettingInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemTvSubjectSettingInfoIcon == null) {
                break missingId;
            }

            id = R.id.item_tv_subject_setting_info_score;
            AppCompatTextView itemTvSubjectSettingInfoScore = ViewBindings.findChildViewById(rootView, id);
            if (itemTvSubjectSettingInfoScore == null) {
                break missingId;
            }

            id = R.id.item_tv_subject_setting_info_title;
            AppCompatTextView itemTvSubjectSettingInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTvSubjectSettingInfoTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast requires the root of the bound
            // tree to be a LinearLayout.
            return new SubjectItemSettingExamItemContentBinding((LinearLayout) rootView,
                    itemEditSubjectSettingInfoContent, itemLlLayoutSubjectSettingInfoScore,
                    itemTvSubjectSettingInfoContent, itemTvSubjectSettingInfoIcon, itemTvSubjectSettingInfoScore,
                    itemTvSubjectSettingInfoTitle);
        }
        // Example: if item_tv_subject_setting_info_content is absent, the first two lookups pass
        // and the third breaks out with id set to it, so the message ends with its full resource
        // name, such as package:id/item_tv_subject_setting_info_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
