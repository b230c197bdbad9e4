/*
 * Exposes the read_item_pairs_class_blend_pairs_mode layout through typed fields: a LinearLayout
 * root, a task size and teacher name view for each of first and second, and a topic mode view.
 * inflate inflates the layout and passes its root to bind. bind checks the five children in order
 * and builds the instance through the private constructor. All fields are final and non-null. A
 * missing child or a root that is not a LinearLayout stops bind with an exception.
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

public final class ReadItemPairsClassBlendPairsModeBinding implements ViewBinding {
    /**
     * Private LinearLayout root, reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemFirstTaskSizeTv;

    @NonNull
    public final AppCompatTextView itemFirstTeacherNameTv;

    @NonNull
    public final AppCompatTextView itemSecondTaskSizeTv;

    @NonNull
    public final AppCompatTextView itemSecondTeacherNameTv;

    @NonNull
    public final AppCompatTextView itemTopicModeTv;

    /**
     * Private; bind is the sole caller and has already found all five children.
     */
    private ReadItemPairsClassBlendPairsModeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView itemFirstTaskSizeTv, @NonNull AppCompatTextView itemFirstTeacherNameTv, @NonNull AppCompatTextView itemSecondTaskSizeTv, @NonNull AppCompatTextView itemSecondTeacherNameTv, @NonNull AppCompatTextView itemTopicModeTv) {
        this.rootView = rootView;
        this.itemFirstTaskSizeTv = itemFirstTaskSizeTv;
        this.itemFirstTeacherNameTv = itemFirstTeacherNameTv;
        this.itemSecondTaskSizeTv = itemSecondTaskSizeTv;
        this.itemSecondTeacherNameTv = itemSecondTeacherNameTv;
        this.itemTopicModeTv = itemTopicModeTv;
    }

    /**
     * Narrows getRoot to LinearLayout so no cast is needed at call sites.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadItemPairsClassBlendPairsModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to build layout params during inflation; attaching is done below when
     * requested. attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ReadItemPairsClassBlendPairsModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.read_item_pairs_class_blend_pairs_mode, parent, false);
        // Attaching before bind means a missing child still leaves the root inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadItemPairsClassBlendPairsModeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // The first pair is checked before the second, then topic mode. Example: if the second
        // task size view and the topic mode view are both absent, the second task size id is
        // reported because its lookup runs earlier.
        missingId:
        {
            // findChildViewById searches only the root's descendants, so the root's own id never
            // satisfies a lookup.
            id = R.id.item_first_task_size_tv;
            AppCompatTextView itemFirstTaskSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemFirstTaskSizeTv == null) {
                break missingId;
            }

            id = R.id.item_first_teacher_name_tv;
            AppCompatTextView itemFirstTeacherNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemFirstTeacherNameTv == null) {
                break missingId;
            }

            id = R.id.item_second_task_size_tv;
            AppCompatTextView itemSecondTaskSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemSecondTaskSizeTv == null) {
                break missingId;
            }

            id = R.id.item_second_teacher_name_tv;
            AppCompatTextView itemSecondTeacherNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemSecondTeacherNameTv == null) {
                break missingId;
            }

            id = R.id.item_topic_mode_tv;
            AppCompatTextView itemTopicModeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTopicModeTv == null) {
                break missingId;
            }

            // The root is cast after every lookup succeeds; a non-LinearLayout root throws
            // ClassCastException rather than the missing-view error.
            return new ReadItemPairsClassBlendPairsModeBinding((LinearLayout) rootView,
                    itemFirstTaskSizeTv, itemFirstTeacherNameTv, itemSecondTaskSizeTv,
                    itemSecondTeacherNameTv, itemTopicModeTv);
        }
        // getResourceName gives the package:type/entry form of the failing id, which the exception
        // message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
