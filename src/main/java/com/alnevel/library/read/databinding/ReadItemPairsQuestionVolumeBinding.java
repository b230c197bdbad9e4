/*
 * Binds the views of the read_item_pairs_question_volume layout to final public fields: a CardView
 * root holding three AppCompatTextView children and one AppCompatButton. inflate builds the view
 * tree and hands it to bind, and bind can also wrap a tree that was inflated elsewhere. All four
 * children must exist under the root, or bind throws before any binding is made.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

/**
 * 问题卷
 */
public final class ReadItemPairsQuestionVolumeBinding implements ViewBinding {
    /**
     * Must be a CardView, because bind casts the root it receives; a root of another type throws
     * ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView itemQuestionVolumeClassTv;

    @NonNull
    public final AppCompatTextView itemQuestionVolumeStudentNameTv;

    /**
     * The view under this id must be an AppCompatButton or a subclass of it, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton itemQuestionVolumeSubmitBtn;

    @NonNull
    public final AppCompatTextView itemQuestionVolumeTopicTv;

    private ReadItemPairsQuestionVolumeBinding(@NonNull CardView rootView,
            @NonNull AppCompatTextView itemQuestionVolumeClassTv,
            @NonNull AppCompatTextView itemQuestionVolumeStudentNameTv,
            @NonNull AppCompatButton itemQuestionVolumeSubmitBtn,
            @NonNull AppCompatTextView itemQuestionVolumeTopicTv) {
        this.rootView = rootView;
        this.itemQuestionVolumeClassTv = itemQuestionVolumeClassTv;
        this.itemQuestionVolumeStudentNameTv = itemQuestionVolumeStudentNameTv;
        this.itemQuestionVolumeSubmitBtn = itemQuestionVolumeSubmitBtn;
        this.itemQuestionVolumeTopicTv = itemQuestionVolumeTopicTv;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadItemPairsQuestionVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is a detached root with no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadItemPairsQuestionVolumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while forcing false lets the inflater take layout params from parent
        // without adding the root to it. The addView below does the attach.
        View root = inflater.inflate(R.layout.read_item_pairs_question_volume, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, or NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadItemPairsQuestionVolumeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in field order (class, student name, submit button, topic) and stop at the
        // first miss. When several views are absent, only the first of them is reported.
        missingId:
        {
            id = R.id.item_question_volume_class_tv;
            AppCompatTextView itemQuestionVolumeClassTv = ViewBindings.findChildViewById(rootView, id);
            if (itemQuestionVolumeClassTv == null) {
                break missingId;
            }

            id = R.id.item_question_volume_student_name_tv;
            AppCompatTextView itemQuestionVolumeStudentNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemQuestionVolumeStudentNameTv == null) {
                break missingId;
            }

            id = R.id.item_question_volume_submit_btn;
            AppCompatButton itemQuestionVolumeSubmitBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemQuestionVolumeSubmitBtn == null) {
                break missingId;
            }

            id = R.id.item_question_volume_topic_tv;
            AppCompatTextView itemQuestionVolumeTopicTv = ViewBindings.findChildViewById(rootView, id);
            if (itemQuestionVolumeTopicTv == null) {
                break missingId;
            }

            return new ReadItemPairsQuestionVolumeBinding((CardView) rootView, itemQuestionVolumeClassTv,
                    itemQuestionVolumeStudentNameTv, itemQuestionVolumeSubmitBtn, itemQuestionVolumeTopicTv);
        }
        // Runs only after a break, when id still names the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
