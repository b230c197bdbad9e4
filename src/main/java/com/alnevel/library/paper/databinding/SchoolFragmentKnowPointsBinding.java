/*
 * Wraps the school_fragment_know_points layout: a count text, a linear container, a submit text, a
 * tree image and a tree container under a LinearLayoutCompat root. Instances come only from
 * inflate or bind. bind finds the five children one after another, each lookup nested so it runs
 * only after the previous one succeeded, and builds the binding from them and the cast root. A
 * missing child ends the chain with a NullPointerException that names that child's id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SchoolFragmentKnowPointsBinding implements ViewBinding {
    public final AppCompatTextView selectKnowledgePointsCount;
    public final LinearLayout selectKnowledgePointsLinear;
    public final AppCompatTextView selectKnowledgePointsSubmit;
    public final AppCompatImageView selectKnowledgePointsTreeImage;
    public final LinearLayout selectKnowledgePointsTreeView;
    /**
     * getRoot returns this with its LinearLayoutCompat type, so callers need no cast.
     */
    private final LinearLayoutCompat rootView;

    /**
     * Only bind calls this, after every lookup has succeeded, so none of the stored views is null.
     */
    private SchoolFragmentKnowPointsBinding(LinearLayoutCompat rootView, AppCompatTextView selectKnowledgePointsCount, LinearLayout selectKnowledgePointsLinear, AppCompatTextView selectKnowledgePointsSubmit, AppCompatImageView selectKnowledgePointsTreeImage, LinearLayout selectKnowledgePointsTreeView) {
        this.rootView = rootView;
        this.selectKnowledgePointsCount = selectKnowledgePointsCount;
        this.selectKnowledgePointsLinear = selectKnowledgePointsLinear;
        this.selectKnowledgePointsSubmit = selectKnowledgePointsSubmit;
        this.selectKnowledgePointsTreeImage = selectKnowledgePointsTreeImage;
        this.selectKnowledgePointsTreeView = selectKnowledgePointsTreeView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static SchoolFragmentKnowPointsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SchoolFragmentKnowPointsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always passed false, and the optional attach is done by hand below, so
        // bind always receives the layout root and not the parent.
        View root = layoutInflater.inflate(R.layout.school_fragment_know_points, viewGroup, false);
        // When this is true, viewGroup must be non-null, because addView is called on it directly.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SchoolFragmentKnowPointsBinding bind(View view) {
        // id follows the lookup in progress. If count, linear and submit are found but the tree
        // image is missing, id is still selectKnowledgePointsTreeImage when the chain falls
        // through, and the tree view is never looked up.
        int id = R.id.selectKnowledgePointsCount;
        AppCompatTextView countView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (countView != null) {
            id = R.id.selectKnowledgePointsLinear;
            LinearLayout linearView = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearView != null) {
                id = R.id.selectKnowledgePointsSubmit;
                AppCompatTextView submitView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (submitView != null) {
                    id = R.id.selectKnowledgePointsTreeImage;
                    AppCompatImageView treeImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (treeImage != null) {
                        id = R.id.selectKnowledgePointsTreeView;
                        LinearLayout treeView = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (treeView != null) {
                            // The arguments must stay in the order count, linear, submit, tree
                            // image, tree view. Count and submit are both AppCompatTextView, and
                            // linear and tree view are both LinearLayout, so swapping either pair
                            // would compile but bind the wrong views.
                            return new SchoolFragmentKnowPointsBinding((LinearLayoutCompat) view, countView, linearView, submitView, treeImage, treeView);
                        }
                    }
                }
            }
        }
        // The resource name of the failed id is appended, for example one ending in
        // id/selectKnowledgePointsSubmit.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
