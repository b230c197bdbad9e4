/*
 * Gives typed, final access to the eight required children of the
 * subject_activity_intellect_exam_range layout, whose root is a LinearLayout. The inflate
 * overloads build the layout and pass its root to bind. bind looks up each child by id in
 * declaration order and stores them through the private constructor. At the first id that cannot
 * be found, it throws a NullPointerException carrying that id's resource name instead.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectActivityIntellectExamRangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout selectSiteChange;
    @NonNull
    public final AppCompatTextView selectSiteCount;
    @NonNull
    public final LinearLayout selectSiteLinear;
    @NonNull
    public final LinearLayout selectSiteLoadView;
    @NonNull
    public final AppCompatTextView selectSiteSubjectText;
    /**
     * Declared as plain TextView while its neighbours are AppCompat types; bind's lookup is cast
     * to this type, so the layout's view for this id must be a TextView or a subclass.
     */
    @NonNull
    public final TextView selectSiteSubmit;
    @NonNull
    public final AppCompatImageView selectSiteTreeImage;
    @NonNull
    public final LinearLayout selectSiteTreeView;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private SubjectActivityIntellectExamRangeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout selectSiteChange, @NonNull AppCompatTextView selectSiteCount,
            @NonNull LinearLayout selectSiteLinear, @NonNull LinearLayout selectSiteLoadView,
            @NonNull AppCompatTextView selectSiteSubjectText, @NonNull TextView selectSiteSubmit,
            @NonNull AppCompatImageView selectSiteTreeImage, @NonNull LinearLayout selectSiteTreeView) {
        this.rootView = rootView;
        this.selectSiteChange = selectSiteChange;
        this.selectSiteCount = selectSiteCount;
        this.selectSiteLinear = selectSiteLinear;
        this.selectSiteLoadView = selectSiteLoadView;
        this.selectSiteSubjectText = selectSiteSubjectText;
        this.selectSiteSubmit = selectSiteSubmit;
        this.selectSiteTreeImage = selectSiteTreeImage;
        this.selectSiteTreeView = selectSiteTreeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectActivityIntellectExamRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectActivityIntellectExamRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root, not the parent, is what bind receives;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.subject_activity_intellect_exam_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectActivityIntellectExamRangeBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the exception after the labeled block can name it.
        int id;
        // A null result from any lookup breaks out of this block, skipping the return and reaching
        // the throw.
        missingId: {
            id = R.id.selectSiteChange;
            LinearLayout selectSiteChange = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteChange == null) {
                break missingId;
            }

            id = R.id.selectSiteCount;
            AppCompatTextView selectSiteCount = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteCount == null) {
                break missingId;
            }

            id = R.id.selectSiteLinear;
            LinearLayout selectSiteLinear = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteLinear == null) {
                break missingId;
            }

            id = R.id.selectSiteLoadView;
            LinearLayout selectSiteLoadView = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteLoadView == null) {
                break missingId;
            }

            id = R.id.selectSiteSubjectText;
            AppCompatTextView selectSiteSubjectText = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteSubjectText == null) {
                break missingId;
            }

            id = R.id.selectSiteSubmit;
            // The generic lookup casts its result to TextView, so an incompatible view under this
            // id throws ClassCastException rather than breaking out.
            TextView selectSiteSubmit = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteSubmit == null) {
                break missingId;
            }

            id = R.id.selectSiteTreeImage;
            AppCompatImageView selectSiteTreeImage = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteTreeImage == null) {
                break missingId;
            }

            id = R.id.selectSiteTreeView;
            LinearLayout selectSiteTreeView = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteTreeView == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the bound view is not a LinearLayout.
            return new SubjectActivityIntellectExamRangeBinding((LinearLayout) rootView, selectSiteChange,
                    selectSiteCount, selectSiteLinear, selectSiteLoadView, selectSiteSubjectText,
                    selectSiteSubmit, selectSiteTreeImage, selectSiteTreeView);
        }
        // If selectSiteChange through selectSiteSubjectText are found but selectSiteSubmit is not,
        // id holds R.id.selectSiteSubmit here and the message ends with its resource name; later
        // ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
