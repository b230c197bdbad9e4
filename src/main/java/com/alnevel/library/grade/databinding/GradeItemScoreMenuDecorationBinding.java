/*
 * Wraps a menu decoration layout that has no child views the code refers to. inflate creates the
 * tree and hands its root to bind. Because there are no ids to resolve, bind only checks the root
 * for null and wraps it. The root may be any View type.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.grade.R;

public final class GradeItemScoreMenuDecorationBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private GradeItemScoreMenuDecorationBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GradeItemScoreMenuDecorationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GradeItemScoreMenuDecorationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than the parent, with optional parent-derived layout
        // params.
        View root = inflater.inflate(R.layout.grade_item_score_menu_decoration, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GradeItemScoreMenuDecorationBinding bind(@NonNull View rootView) {
        // Uses an explicit null check in place of child lookups; it throws with the message
        // "rootView" instead of failing later in getRoot callers.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No cast, so any non-null view is accepted as the decoration root.
        return new GradeItemScoreMenuDecorationBinding(rootView);
    }
}
