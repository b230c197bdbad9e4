/*
 * Wraps the chapter-selection layout, exposing its root LinearLayout and nine required descendant
 * views as final fields, with the toolbar held as a nested binding. Both inflate overloads build
 * the view tree from the layout resource and pass it to bind, and bind can also be called on a
 * tree that already exists. bind resolves the ids in a fixed order and builds the object only
 * after every lookup succeeds; the first id not found aborts with a NullPointerException naming
 * that resource.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 视图绑定 - SubjectActivitySelectChapter
 */
public final class SubjectActivitySelectChapterBinding implements ViewBinding {
    /**
     * Returned by getRoot; the private constructor is only reached from bind, which casts the root
     * to LinearLayout first, so this field is never another view type.
     */
    private final LinearLayout rootView;

    public final LinearLayout selectSiteChange;

    public final AppCompatTextView selectSiteCount;

    public final LinearLayout selectSiteLinear;

    public final LinearLayout selectSiteLoadView;

    public final AppCompatTextView selectSiteSubjectText;

    public final TextView selectSiteSubmit;

    /**
     * A binding object, not a raw view, so callers reach the toolbar's inner views through this
     * object's own fields.
     */
    public final DefinitionLayoutToolbarPagerBinding selectSiteToolbar;

    public final AppCompatImageView selectSiteTreeImage;

    public final LinearLayout selectSiteTreeView;

    private SubjectActivitySelectChapterBinding(LinearLayout rootView,
            LinearLayout selectSiteChange, AppCompatTextView selectSiteCount,
            LinearLayout selectSiteLinear, LinearLayout selectSiteLoadView,
            AppCompatTextView selectSiteSubjectText, TextView selectSiteSubmit,
            DefinitionLayoutToolbarPagerBinding selectSiteToolbar,
            AppCompatImageView selectSiteTreeImage, LinearLayout selectSiteTreeView) {
        this.rootView = rootView;
        this.selectSiteChange = selectSiteChange;
        this.selectSiteCount = selectSiteCount;
        this.selectSiteLinear = selectSiteLinear;
        this.selectSiteLoadView = selectSiteLoadView;
        this.selectSiteSubjectText = selectSiteSubjectText;
        this.selectSiteSubmit = selectSiteSubmit;
        this.selectSiteToolbar = selectSiteToolbar;
        this.selectSiteTreeImage = selectSiteTreeImage;
        this.selectSiteTreeView = selectSiteTreeView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SubjectActivitySelectChapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubjectActivitySelectChapterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater create layout params from
        // the parent while keeping the root detached; the attach is then done explicitly below, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.subject_activity_select_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubjectActivitySelectChapterBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the error path after it, and id
        // still holds the id that failed; the return inside is reached only when all nine views
        // exist.
        missingId: {
            id = R.id.selectSiteChange;
            // findChildViewById searches only below the root, and the result is cast to the
            // declared type, so a view that has this id but a different class fails with a
            // ClassCastException instead of the missing-view error.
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
            TextView selectSiteSubmit = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteSubmit == null) {
                break missingId;
            }

            id = R.id.selectSiteToolbar;
            View selectSiteToolbar = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteToolbar == null) {
                break missingId;
            }
            DefinitionLayoutToolbarPagerBinding binding_selectSiteToolbar = DefinitionLayoutToolbarPagerBinding.bind(selectSiteToolbar);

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

            // The root is cast only after every lookup has succeeded, so a root that is not a
            // LinearLayout fails here with a ClassCastException.
            return new SubjectActivitySelectChapterBinding((LinearLayout) rootView, selectSiteChange,
                    selectSiteCount, selectSiteLinear, selectSiteLoadView, selectSiteSubjectText,
                    selectSiteSubmit, binding_selectSiteToolbar, selectSiteTreeImage,
                    selectSiteTreeView);
        }
        // Turns the failed id into its full resource name of the form package:id/entry; for
        // example, if selectSiteCount is absent, id still holds R.id.selectSiteCount and the
        // message ends with :id/selectSiteCount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
