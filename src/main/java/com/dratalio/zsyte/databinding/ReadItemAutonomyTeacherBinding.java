/*
 * Gives typed access to the views of one R.layout.read_item_autonomy_teacher tree rooted in a
 * ConstraintLayout. inflate creates the tree, and bind resolves its ImageView and BLTextView,
 * throwing before construction if either is absent.
 */
package com.dratalio.zsyte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.dratalio.zsyte.R;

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
        // Inflated unattached so the returned view is the new root, not the parent; attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.read_item_autonomy_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReadItemAutonomyTeacherBinding bind(View rootView) {
        int id;
        missingId: {
            // The IDs are snake_case while the fields are camelCase. The error message reports the
            // resource ID name, one ending in id/item_autonomy_teacher_delete, not the field name.
            id = R.id.item_autonomy_teacher_delete;
            ImageView itemAutonomyTeacherDelete = rootView.findViewById(R.id.item_autonomy_teacher_delete);
            if (itemAutonomyTeacherDelete == null) {
                break missingId;
            }
            id = R.id.item_autonomy_teacher_name;
            BLTextView itemAutonomyTeacherName = rootView.findViewById(R.id.item_autonomy_teacher_name);
            if (itemAutonomyTeacherName == null) {
                break missingId;
            }
            // Both lookups have passed by this point, so a ClassCastException here means only that
            // the root is not a ConstraintLayout.
            return new ReadItemAutonomyTeacherBinding((ConstraintLayout) rootView,
                    itemAutonomyTeacherDelete, itemAutonomyTeacherName);
        }
        // Reached only by a break, when id holds the absent view's ID; getResourceName turns it
        // into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
