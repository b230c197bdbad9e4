/*
 * Binds the read_item_autonomy_teacher layout, a ConstraintLayout holding an ImageView and a
 * BLTextView, to typed fields. Inflate creates the tree and passes it to bind. bind looks up the
 * image first and the text view second, and throws on the first one that is absent.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.alnevel.library.read.R;

public final class ReadItemAutonomyTeacherBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView itemAutonomyTeacherDelete;

    public final BLTextView itemAutonomyTeacherName;

    private ReadItemAutonomyTeacherBinding(ConstraintLayout rootView,
            ImageView itemAutonomyTeacherDelete, BLTextView itemAutonomyTeacherName) {
        this.rootView = rootView;
        this.itemAutonomyTeacherDelete = itemAutonomyTeacherDelete;
        this.itemAutonomyTeacherName = itemAutonomyTeacherName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReadItemAutonomyTeacherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReadItemAutonomyTeacherBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached so parent only supplies layout parameters. parent must
        // be non-null when attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.read_item_autonomy_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReadItemAutonomyTeacherBinding bind(View rootView) {
        int id;
        missingId: {
            // If the ImageView is missing, the break happens here and the name view is never
            // searched for, so only the first absence is reported.
            id = R.id.item_autonomy_teacher_delete;
            ImageView itemAutonomyTeacherDelete = ViewBindings.findChildViewById(rootView, id);
            if (itemAutonomyTeacherDelete == null) {
                break missingId;
            }

            id = R.id.item_autonomy_teacher_name;
            BLTextView itemAutonomyTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (itemAutonomyTeacherName == null) {
                break missingId;
            }

            // Both children exist at this point. The cast requires the layout root to be a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new ReadItemAutonomyTeacherBinding((ConstraintLayout) rootView, itemAutonomyTeacherDelete, itemAutonomyTeacherName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
