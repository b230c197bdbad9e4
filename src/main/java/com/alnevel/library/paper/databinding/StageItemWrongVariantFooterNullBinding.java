/*
 * Holds only the root ConstraintLayout of the stage_item_wrong_variant_footer_null layout and
 * exposes no child views. The inflate overloads create that root and pass it to bind, which
 * rejects null and casts it.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;

public final class StageItemWrongVariantFooterNullBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private StageItemWrongVariantFooterNullBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StageItemWrongVariantFooterNullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StageItemWrongVariantFooterNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens manually after inflating, so with attachToParent true the parent must
        // not be null.
        View root = inflater.inflate(R.layout.stage_item_wrong_variant_footer_null, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StageItemWrongVariantFooterNullBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so this check is what actually stops a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookups are needed. A root of any other type fails this cast with
        // ClassCastException.
        return new StageItemWrongVariantFooterNullBinding((ConstraintLayout) rootView);
    }
}
