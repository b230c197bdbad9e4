/*
 * Holds the root LinearLayoutCompat of one layout together with six child views looked up by id,
 * so callers use fields instead of searching the hierarchy. inflate builds the views from the
 * layout resource and passes the root to bind, and bind can also be called on a root inflated
 * elsewhere. bind checks each child in turn and throws naming the first absent id. As a result,
 * any returned instance has every field non-null.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.libary.jetpack.widget.poptab.PopWindowTabView;
import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

public final class WordFragmentAddWordBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ShadowLayout wordAddWordPopWindowShadow;

    /**
     * A separate LinearLayoutCompat found by id inside the root, not the root itself.
     */
    @NonNull
    public final LinearLayoutCompat wordAddWordPopWindowShadowCl;

    @NonNull
    public final PopWindowTabView wordAddWordPopwindowTabview;

    @NonNull
    public final RecyclerView wordAddWordRv;

    @NonNull
    public final SmartRefreshLayout wordAddWordSmartRefreshLayout;

    @NonNull
    public final BLImageView wordAddWordSort;

    /**
     * Called only from bind, after every lookup has succeeded.
     */
    private WordFragmentAddWordBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ShadowLayout wordAddWordPopWindowShadow,
            @NonNull LinearLayoutCompat wordAddWordPopWindowShadowCl,
            @NonNull PopWindowTabView wordAddWordPopwindowTabview, @NonNull RecyclerView wordAddWordRv,
            @NonNull SmartRefreshLayout wordAddWordSmartRefreshLayout,
            @NonNull BLImageView wordAddWordSort) {
        this.rootView = rootView;
        this.wordAddWordPopWindowShadow = wordAddWordPopWindowShadow;
        this.wordAddWordPopWindowShadowCl = wordAddWordPopWindowShadowCl;
        this.wordAddWordPopwindowTabview = wordAddWordPopwindowTabview;
        this.wordAddWordRv = wordAddWordRv;
        this.wordAddWordSmartRefreshLayout = wordAddWordSmartRefreshLayout;
        this.wordAddWordSort = wordAddWordSort;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so layout_ attributes on the layout's root are not applied until the
     * root is added to some parent.
     */
    @NonNull
    public static WordFragmentAddWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because this method calls parent.addView
     * itself.
     */
    @NonNull
    public static WordFragmentAddWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the parent supply layout parameters without adding the
        // view, and keeps the returned view this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.word_fragment_add_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordFragmentAddWordBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id still set, for the error message below.
        int id;
        // The six lookups run in declaration order and stop at the first null, so only the
        // earliest missing view is reported.
        missingId: {
            id = R.id.word_add_word_popWindow_shadow;
            // findChildViewById searches the views inside rootView and returns null when none has
            // this id.
            ShadowLayout wordAddWordPopWindowShadow = ViewBindings.findChildViewById(rootView, id);
            if (wordAddWordPopWindowShadow == null) {
                break missingId;
            }

            id = R.id.word_add_word_popWindow_shadow_cl;
            LinearLayoutCompat wordAddWordPopWindowShadowCl = ViewBindings.findChildViewById(rootView, id);
            if (wordAddWordPopWindowShadowCl == null) {
                break missingId;
            }

            id = R.id.word_add_word_popwindow_tabview;
            PopWindowTabView wordAddWordPopwindowTabview = ViewBindings.findChildViewById(rootView, id);
            if (wordAddWordPopwindowTabview == null) {
                break missingId;
            }

            id = R.id.word_add_word_rv;
            RecyclerView wordAddWordRv = ViewBindings.findChildViewById(rootView, id);
            if (wordAddWordRv == null) {
                break missingId;
            }

            id = R.id.word_add_word_smart_refresh_layout;
            SmartRefreshLayout wordAddWordSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (wordAddWordSmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.word_add_word_sort;
            BLImageView wordAddWordSort = ViewBindings.findChildViewById(rootView, id);
            if (wordAddWordSort == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayoutCompat, for
            // example when bind is handed a root from a layout with a different root type.
            return new WordFragmentAddWordBinding((LinearLayoutCompat) rootView, wordAddWordPopWindowShadow,
                    wordAddWordPopWindowShadowCl, wordAddWordPopwindowTabview, wordAddWordRv,
                    wordAddWordSmartRefreshLayout, wordAddWordSort);
        }
        // Example: if word_add_word_rv is absent, the first three lookups succeed, the fourth
        // breaks out with id equal to R.id.word_add_word_rv, and the message ends with that id's
        // resolved name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
