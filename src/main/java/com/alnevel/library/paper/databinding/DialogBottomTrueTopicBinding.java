/*
 * Holds typed references to the views of the dialog_bottom_true_topic layout: a ConstraintLayout
 * root with five text views, three RecyclerViews and one plain View. Both inflate overloads build
 * the tree from that layout and hand its root to bind. bind looks up each child by id in a fixed
 * order and stops at the first absent one. Only when all nine are found does it build the holder,
 * so a caller never receives a binding with a null field. getRoot gives back the root that bind
 * was given.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class DialogBottomTrueTopicBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept as the ConstraintLayout that bind cast it to, and returned
     * by getRoot so callers can place the whole tree.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once by the private constructor, and bind rejects nulls
     * first, so every field is non-null for the life of the binding.
     */
    public final AppCompatTextView dialogBottomTrueTopicCancelTv;

    public final AppCompatTextView dialogBottomTrueTopicDetermineTv;

    public final RecyclerView dialogBottomTrueTopicDifficultyRv;

    public final AppCompatTextView dialogBottomTrueTopicDifficultyTv;

    /**
     * Typed as a plain View, so only View methods are available on it without a further cast.
     */
    public final View dialogBottomTrueTopicView;

    public final RecyclerView dialogBottomTrueTopicVolumeRv;

    public final AppCompatTextView dialogBottomTrueTopicVolumeTv;

    public final RecyclerView dialogBottomTrueTopicYearRv;

    public final AppCompatTextView dialogBottomTrueTopicYearTv;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogBottomTrueTopicBinding(ConstraintLayout rootView,
            AppCompatTextView dialogBottomTrueTopicCancelTv,
            AppCompatTextView dialogBottomTrueTopicDetermineTv,
            RecyclerView dialogBottomTrueTopicDifficultyRv,
            AppCompatTextView dialogBottomTrueTopicDifficultyTv, View dialogBottomTrueTopicView,
            RecyclerView dialogBottomTrueTopicVolumeRv,
            AppCompatTextView dialogBottomTrueTopicVolumeTv,
            RecyclerView dialogBottomTrueTopicYearRv,
            AppCompatTextView dialogBottomTrueTopicYearTv) {
        this.rootView = rootView;
        this.dialogBottomTrueTopicCancelTv = dialogBottomTrueTopicCancelTv;
        this.dialogBottomTrueTopicDetermineTv = dialogBottomTrueTopicDetermineTv;
        this.dialogBottomTrueTopicDifficultyRv = dialogBottomTrueTopicDifficultyRv;
        this.dialogBottomTrueTopicDifficultyTv = dialogBottomTrueTopicDifficultyTv;
        this.dialogBottomTrueTopicView = dialogBottomTrueTopicView;
        this.dialogBottomTrueTopicVolumeRv = dialogBottomTrueTopicVolumeRv;
        this.dialogBottomTrueTopicVolumeTv = dialogBottomTrueTopicVolumeTv;
        this.dialogBottomTrueTopicYearRv = dialogBottomTrueTopicYearRv;
        this.dialogBottomTrueTopicYearTv = dialogBottomTrueTopicYearTv;
    }

    public static DialogBottomTrueTopicBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's own layout_ attributes get no LayoutParams until the view
        // is added to some container.
        return inflate(inflater, null, false);
    }

    public static DialogBottomTrueTopicBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, so the returned view is the layout root rather
        // than the parent; the parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_bottom_true_topic, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflating, so parent must be non-null whenever
            // attachToParent is true, or this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout: the lookups search only below it, and it is cast
     * to ConstraintLayout at the end.
     */
    public static DialogBottomTrueTopicBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.dialogBottomTrueTopicCancelTv;
            // findChildViewById searches rootView's descendants, not rootView itself, and returns
            // null when nothing has the id; the result is cast to the local's type, so a view with
            // this id but another class throws ClassCastException.
            AppCompatTextView dialogBottomTrueTopicCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomTrueTopicCancelTv == null) {
                break missingId;
            }

            id = R.id.dialogBottomTrueTopicDetermineTv;
            AppCompatTextView dialogBottomTrueTopicDetermineTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomTrueTopicDetermineTv == null) {
                break missingId;
            }

            id = R.id.dialogBottomTrueTopicDifficultyRv;
            RecyclerView dialogBottomTrueTopicDifficultyRv = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomTrueTopicDifficultyRv == null) {
                break missingId;
            }

            id = R.id.dialogBottomTrueTopicDifficultyTv;
            AppCompatTextView dialogBottomTrueTopicDifficultyTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomTrueTopicDifficultyTv == null) {
                break missingId;
            }

            id = R.id.dialogBottomTrueTopicView;
            View dialogBottomTrueTopicView = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomTrueTopicView == null) {
                break missingId;
            }

            id = R.id.dialogBottomTrueTopicVolumeRv;
            RecyclerView dialogBottomTrueTopicVolumeRv = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomTrueTopicVolumeRv == null) {
                break missingId;
            }

            id = R.id.dialogBottomTrueTopicVolumeTv;
            AppCompatTextView dialogBottomTrueTopicVolumeTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomTrueTopicVolumeTv == null) {
                break missingId;
            }

            id = R.id.dialogBottomTrueTopicYearRv;
            RecyclerView dialogBottomTrueTopicYearRv = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomTrueTopicYearRv == null) {
                break missingId;
            }

            id = R.id.dialogBottomTrueTopicYearTv;
            AppCompatTextView dialogBottomTrueTopicYearTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogBottomTrueTopicYearTv == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new DialogBottomTrueTopicBinding((ConstraintLayout) rootView,
                    dialogBottomTrueTopicCancelTv, dialogBottomTrueTopicDetermineTv,
                    dialogBottomTrueTopicDifficultyRv, dialogBottomTrueTopicDifficultyTv,
                    dialogBottomTrueTopicView, dialogBottomTrueTopicVolumeRv,
                    dialogBottomTrueTopicVolumeTv, dialogBottomTrueTopicYearRv,
                    dialogBottomTrueTopicYearTv);
        }
        // id still holds the last id assigned, which is the one that failed. For example, if the
        // two text buttons exist but the difficulty list does not, id is
        // R.id.dialogBottomTrueTopicDifficultyRv and getResourceName returns a name ending in
        // ":id/dialogBottomTrueTopicDifficultyRv".
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets a NullPointerException naming the missing view instead of a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
