/*
 * Binds the word_popup_theme_context layout's complete and reset BLTextViews and its RecyclerView
 * to typed fields. The inflate overloads inflate the layout, optionally attach it to a parent, and
 * then pass the tree to bind. bind looks up the three children in order and builds the binding
 * only if all are present; otherwise it throws, naming the first missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WordPopupThemeContextBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final BLTextView wordPopupThemeContextCompleteTv;

    @NonNull
    public final BLTextView wordPopupThemeContextResetTv;

    @NonNull
    public final RecyclerView wordPopupThemeContextRv;

    /**
     * Reached only from bind, with every view already found.
     */
    private WordPopupThemeContextBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull BLTextView wordPopupThemeContextCompleteTv,
            @NonNull BLTextView wordPopupThemeContextResetTv,
            @NonNull RecyclerView wordPopupThemeContextRv) {
        this.rootView = rootView;
        this.wordPopupThemeContextCompleteTv = wordPopupThemeContextCompleteTv;
        this.wordPopupThemeContextResetTv = wordPopupThemeContextResetTv;
        this.wordPopupThemeContextRv = wordPopupThemeContextRv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static WordPopupThemeContextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root carries no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordPopupThemeContextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that the attach step stays under the caller's flag;
        // a non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.word_popup_theme_context, parent, false);
        // parent must be non-null here, since addView is invoked on it unconditionally.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordPopupThemeContextBinding bind(@NonNull View rootView) {
        // Stays at the last id tried, which is the id named in the exception after a break.
        int id;
        missingId: {
            // If the complete and reset views are both missing, only the complete view's id is
            // reported, since it is looked up first.
            id = R.id.word_popup_theme_context_complete_tv;
            BLTextView wordPopupThemeContextCompleteTv = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupThemeContextCompleteTv == null) {
                break missingId;
            }

            id = R.id.word_popup_theme_context_reset_tv;
            BLTextView wordPopupThemeContextResetTv = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupThemeContextResetTv == null) {
                break missingId;
            }

            id = R.id.word_popup_theme_context_rv;
            RecyclerView wordPopupThemeContextRv = ViewBindings.findChildViewById(rootView, id);
            if (wordPopupThemeContextRv == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayoutCompat.
            return new WordPopupThemeContextBinding((LinearLayoutCompat) rootView, wordPopupThemeContextCompleteTv,
                    wordPopupThemeContextResetTv, wordPopupThemeContextRv);
        }
        // Only reachable by a break out of the block, since the successful path returns from
        // inside it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
