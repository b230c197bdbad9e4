/*
 * Binds the read_item_pairs_class_blend_ordinary_mode layout, whose LinearLayout root holds two
 * required text views. inflate inflates the layout and calls bind. bind finds both children by id
 * and builds the instance. A missing child makes bind throw NullPointerException naming the id,
 * and a root that is not a LinearLayout makes it throw ClassCastException.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadItemPairsClassBlendOrdinaryModeBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, not CardView as in the other item bindings; getRoot returns this
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemTaskSizeTv;

    @NonNull
    public final AppCompatTextView itemTeacherNameTv;

    /**
     * Private; only bind creates instances, passing two children already checked against null.
     */
    private ReadItemPairsClassBlendOrdinaryModeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView itemTaskSizeTv, @NonNull AppCompatTextView itemTeacherNameTv) {
        this.rootView = rootView;
        this.itemTaskSizeTv = itemTaskSizeTv;
        this.itemTeacherNameTv = itemTeacherNameTv;
    }

    /**
     * Returns the LinearLayout root directly, so callers can add it to a container without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadItemPairsClassBlendOrdinaryModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent for layout params only, then attaches by hand. A null parent works only
     * when attachToParent is false.
     */
    @NonNull
    public static ReadItemPairsClassBlendOrdinaryModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.read_item_pairs_class_blend_ordinary_mode, parent, false);
        // The root is added before bind, so it stays in parent even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadItemPairsClassBlendOrdinaryModeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Both lookups search below rootView. Example: if only the teacher name view is missing,
        // the task size lookup passes and id ends as the teacher name's id.
        missingId:
        {
            id = R.id.item_task_size_tv;
            AppCompatTextView itemTaskSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTaskSizeTv == null) {
                break missingId;
            }

            id = R.id.item_teacher_name_tv;
            AppCompatTextView itemTeacherNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTeacherNameTv == null) {
                break missingId;
            }

            // The LinearLayout cast is the last check and throws ClassCastException for any other
            // root type.
            return new ReadItemPairsClassBlendOrdinaryModeBinding((LinearLayout) rootView, itemTaskSizeTv,
                    itemTeacherNameTv);
        }
        // The numeric id becomes its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
