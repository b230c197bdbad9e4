/*
 * Holds the root LinearLayoutCompat of one layout and four child views looked up by id. inflate
 * builds the views from the layout resource and passes the root to bind, and bind can also be
 * called on a root inflated elsewhere. bind throws naming the first absent id, so a returned
 * instance has every field set. The ids it needs also appear in WordFragmentAddWordBinding. bind
 * does not check which layout a root came from, so any LinearLayoutCompat root holding these four
 * ids passes.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.libary.jetpack.widget.poptab.PopWindowTabView;
import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

public final class WordFragmentAddWordChildSubjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ShadowLayout wordAddWordPopWindowShadow;

    @NonNull
    public final PopWindowTabView wordAddWordPopwindowTabview;

    @NonNull
    public final RecyclerView wordAddWordRv;

    @NonNull
    public final SmartRefreshLayout wordAddWordSmartRefreshLayout;

    /**
     * Called only from bind, after all four lookups have returned non-null.
     */
    private WordFragmentAddWordChildSubjectBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ShadowLayout wordAddWordPopWindowShadow,
            @NonNull PopWindowTabView wordAddWordPopwindowTabview, @NonNull RecyclerView wordAddWordRv,
            @NonNull SmartRefreshLayout wordAddWordSmartRefreshLayout) {
        this.rootView = rootView;
        this.wordAddWordPopWindowShadow = wordAddWordPopWindowShadow;
        this.wordAddWordPopwindowTabview = wordAddWordPopwindowTabview;
        this.wordAddWordRv = wordAddWordRv;
        this.wordAddWordSmartRefreshLayout = wordAddWordSmartRefreshLayout;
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
    public static WordFragmentAddWordChildSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because this method calls parent.addView
     * itself.
     */
    @NonNull
    public static WordFragmentAddWordChildSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the returned view is this layout's root, while a non-null parent
        // still supplies its layout parameters.
        View root = inflater.inflate(R.layout.word_fragment_add_word_child_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordFragmentAddWordChildSubjectBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id still set, for the error message below.
        int id;
        // Lookups run in declaration order and stop at the first null, so if both the tab view and
        // the RecyclerView are missing only the tab view's id is reported.
        missingId: {
            id = R.id.word_add_word_popWindow_shadow;
            ShadowLayout wordAddWordPopWindowShadow = ViewBindings.findChildViewById(rootView, id);
            if (wordAddWordPopWindowShadow == null) {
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

            // Throws ClassCastException instead if the root is not a LinearLayoutCompat.
            return new WordFragmentAddWordChildSubjectBinding((LinearLayoutCompat) rootView,
                    wordAddWordPopWindowShadow, wordAddWordPopwindowTabview, wordAddWordRv,
                    wordAddWordSmartRefreshLayout);
        }
        // getResourceName turns the stored int into a readable name of the form package:id/entry
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
