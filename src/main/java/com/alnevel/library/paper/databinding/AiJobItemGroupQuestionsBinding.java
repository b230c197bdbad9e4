/*
 * Binds the ai_job_item_group_questions layout, whose root is a single AppCompatTextView with no
 * children to look up. bind casts the root and stores it twice, once as the root and once as the
 * named field, so getRoot and aiJobItemGroupName return the same object.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class AiJobItemGroupQuestionsBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView aiJobItemGroupName;

    private AiJobItemGroupQuestionsBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView aiJobItemGroupName) {
        this.rootView = rootView;
        this.aiJobItemGroupName = aiJobItemGroupName;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        // Returns the same text view object as aiJobItemGroupName.
        return rootView;
    }

    @NonNull
    public static AiJobItemGroupQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiJobItemGroupQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the text view itself and not parent.
        View root = inflater.inflate(R.layout.ai_job_item_group_questions, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiJobItemGroupQuestionsBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here explicitly with a
        // NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the named view; if the layout's top element is not an
        // AppCompatTextView, this cast throws ClassCastException.
        AppCompatTextView aiJobItemGroupName = (AppCompatTextView) rootView;

        return new AiJobItemGroupQuestionsBinding((AppCompatTextView) rootView, aiJobItemGroupName);
    }
}
