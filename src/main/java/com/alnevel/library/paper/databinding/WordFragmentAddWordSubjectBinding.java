/*
 * Holds the root LinearLayoutCompat of one layout and four child views, among them a ViewPager2,
 * each found by id. inflate builds the views from the layout resource and passes the root to bind,
 * and bind can also be called on a root inflated elsewhere. bind checks the children in a fixed
 * order and throws naming the first absent id, so a returned instance has every field set.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class WordFragmentAddWordSubjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final BLTextView wordAddWordShortTv;

    @NonNull
    public final BLImageView wordAddWordSort;

    @NonNull
    public final BLTextView wordAddWordTv;

    @NonNull
    public final ViewPager2 wordAddWordVp;

    /**
     * Called only from bind, after all four lookups have succeeded.
     */
    private WordFragmentAddWordSubjectBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull BLTextView wordAddWordShortTv, @NonNull BLImageView wordAddWordSort,
            @NonNull BLTextView wordAddWordTv, @NonNull ViewPager2 wordAddWordVp) {
        this.rootView = rootView;
        this.wordAddWordShortTv = wordAddWordShortTv;
        this.wordAddWordSort = wordAddWordSort;
        this.wordAddWordTv = wordAddWordTv;
        this.wordAddWordVp = wordAddWordVp;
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
    public static WordFragmentAddWordSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because this method calls parent.addView
     * itself.
     */
    @NonNull
    public static WordFragmentAddWordSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is this layout's root; a non-null parent still
        // supplies its layout parameters.
        View root = inflater.inflate(R.layout.word_fragment_add_word_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordFragmentAddWordSubjectBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id still set, for the error message below.
        int id;
        // Lookups stop at the first null in declaration order. For example, if word_add_word_tv is
        // absent, the block exits on the third check with id holding that view's id.
        missingId: {
            id = R.id.word_add_word_short_tv;
            BLTextView wordAddWordShortTv = ViewBindings.findChildViewById(rootView, id);
            if (wordAddWordShortTv == null) {
                break missingId;
            }

            id = R.id.word_add_word_sort;
            BLImageView wordAddWordSort = ViewBindings.findChildViewById(rootView, id);
            if (wordAddWordSort == null) {
                break missingId;
            }

            id = R.id.word_add_word_tv;
            BLTextView wordAddWordTv = ViewBindings.findChildViewById(rootView, id);
            if (wordAddWordTv == null) {
                break missingId;
            }

            id = R.id.word_add_word_vp;
            ViewPager2 wordAddWordVp = ViewBindings.findChildViewById(rootView, id);
            if (wordAddWordVp == null) {
                break missingId;
            }

            // Throws ClassCastException instead if the root is not a LinearLayoutCompat.
            return new WordFragmentAddWordSubjectBinding((LinearLayoutCompat) rootView,
                    wordAddWordShortTv, wordAddWordSort, wordAddWordTv, wordAddWordVp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
