/*
 * Wraps the stage_item_wrong_topic_type layout, whose top view is itself a BLTextView, so no child
 * lookups are needed. bind only casts the root and stores the same object twice: as the private
 * root and as the public text field.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class StageItemWrongTopicTypeBinding implements ViewBinding {
    @NonNull
    private final BLTextView rootView;

    @NonNull
    public final BLTextView stageItemTopicTypeText;

    private StageItemWrongTopicTypeBinding(@NonNull BLTextView rootView,
                                           @NonNull BLTextView stageItemTopicTypeText) {
        this.rootView = rootView;
        this.stageItemTopicTypeText = stageItemTopicTypeText;
    }

    @Override
    @NonNull
    public BLTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static StageItemWrongTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StageItemWrongTopicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from parent. With attachToParent true, parent must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.stage_item_wrong_topic_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StageItemWrongTopicTypeBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with
        // a named message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the root object itself. A root that is not a BLTextView fails this cast with
        // ClassCastException.
        BLTextView stageItemTopicTypeText = (BLTextView) rootView;

        return new StageItemWrongTopicTypeBinding((BLTextView) rootView, stageItemTopicTypeText);
    }
}
