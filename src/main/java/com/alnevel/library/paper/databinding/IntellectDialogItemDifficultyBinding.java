/*
 * Wraps the difficulty item layout, whose single view is the AppCompatTextView root, exposed both
 * through getRoot and as tvIntellectDifficulty.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class IntellectDialogItemDifficultyBinding implements ViewBinding {
    private final AppCompatTextView rootView;

    public final AppCompatTextView tvIntellectDifficulty;

    private IntellectDialogItemDifficultyBinding(AppCompatTextView rootView,
                                                 AppCompatTextView tvIntellectDifficulty) {
        this.rootView = rootView;
        this.tvIntellectDifficulty = tvIntellectDifficulty;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    /**
     * Null is rejected before the cast, with a NullPointerException whose message is rootView. The
     * root is the only view, so there is no id lookup and no missing-view message. Any root that
     * is not an AppCompatTextView fails at the cast.
     */
    public static IntellectDialogItemDifficultyBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView tvIntellectDifficulty = (AppCompatTextView) view;

        return new IntellectDialogItemDifficultyBinding((AppCompatTextView) view, tvIntellectDifficulty);
    }

    /**
     * Same as inflate(inflater, null, false): the result has no parent layout params and is not
     * attached anywhere.
     */
    public static IntellectDialogItemDifficultyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectDialogItemDifficultyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.intellect_dialog_item_difficulty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
