/*
 * Holds the root ConstraintLayout of one inflated item layout plus nine child views found inside
 * it, so callers reach them through fields instead of repeated lookups. inflate builds the views
 * from the layout resource and passes the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up each required child by id in a fixed order, throws naming the
 * first one it cannot find, and otherwise builds the object through the private constructor. The
 * root is exposed twice, through getRoot and through wordLayoutWordAddItemBgQxk.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.NoClickRecyclerView;

public final class WordAdapterSelectedQxkBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy; kept private and handed out only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLImageView itemWordAddContentPlayQxk;

    @NonNull
    public final BLTextView itemWordAddContentQxk;

    @NonNull
    public final AppCompatImageView itemWordAddEscapeIv1;

    @NonNull
    public final AppCompatTextView itemWordAddEscapeTv1;

    @NonNull
    public final AppCompatTextView itemWordAddEscapeTv2;

    @NonNull
    public final BLImageView itemWordAddJoinQxk;

    @NonNull
    public final NoClickRecyclerView itemWordAddWordClassRvQxk;

    @NonNull
    public final AppCompatTextView itemWordAddWordMean;

    /**
     * The same object as rootView: bind fills it from the cast root itself rather than from a
     * child lookup.
     */
    @NonNull
    public final ConstraintLayout wordLayoutWordAddItemBgQxk;

    @NonNull
    public final AppCompatTextView wordLayoutWordClassItemCountQxk;

    /**
     * Private, so instances come only from bind, which has already checked that every view
     * argument is non-null.
     */
    private WordAdapterSelectedQxkBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLImageView itemWordAddContentPlayQxk, @NonNull BLTextView itemWordAddContentQxk,
            @NonNull AppCompatImageView itemWordAddEscapeIv1, @NonNull AppCompatTextView itemWordAddEscapeTv1,
            @NonNull AppCompatTextView itemWordAddEscapeTv2, @NonNull BLImageView itemWordAddJoinQxk,
            @NonNull NoClickRecyclerView itemWordAddWordClassRvQxk,
            @NonNull AppCompatTextView itemWordAddWordMean,
            @NonNull ConstraintLayout wordLayoutWordAddItemBgQxk,
            @NonNull AppCompatTextView wordLayoutWordClassItemCountQxk) {
        this.rootView = rootView;
        this.itemWordAddContentPlayQxk = itemWordAddContentPlayQxk;
        this.itemWordAddContentQxk = itemWordAddContentQxk;
        this.itemWordAddEscapeIv1 = itemWordAddEscapeIv1;
        this.itemWordAddEscapeTv1 = itemWordAddEscapeTv1;
        this.itemWordAddEscapeTv2 = itemWordAddEscapeTv2;
        this.itemWordAddJoinQxk = itemWordAddJoinQxk;
        this.itemWordAddWordClassRvQxk = itemWordAddWordClassRvQxk;
        this.itemWordAddWordMean = itemWordAddWordMean;
        this.wordLayoutWordAddItemBgQxk = wordLayoutWordAddItemBgQxk;
        this.wordLayoutWordClassItemCountQxk = wordLayoutWordClassItemCountQxk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so layout_ attributes on the layout's root take no effect until the
     * root is added to some parent.
     */
    @NonNull
    public static WordAdapterSelectedQxkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because this method calls parent.addView
     * itself.
     */
    @NonNull
    public static WordAdapterSelectedQxkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the parent only supplies layout parameters;
        // attaching is done below, and the returned view stays this layout's root rather than the
        // parent.
        View root = inflater.inflate(R.layout.word_adapter_selected_qxk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordAdapterSelectedQxkBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id still set, for the error message below.
        int id;
        // Lookups run in declaration order and stop at the first null, so when several views are
        // missing only the earliest one in this order is reported.
        missingId: {
            id = R.id.item_word_add_content_play_qxk;
            // findChildViewById searches the views inside rootView and returns null when none has
            // this id.
            BLImageView itemWordAddContentPlayQxk = ViewBindings.findChildViewById(rootView, id);
            if (itemWordAddContentPlayQxk == null) {
                break missingId;
            }

            id = R.id.item_word_add_content_qxk;
            BLTextView itemWordAddContentQxk = ViewBindings.findChildViewById(rootView, id);
            if (itemWordAddContentQxk == null) {
                break missingId;
            }

            id = R.id.item_word_add_escape_iv_1;
            AppCompatImageView itemWordAddEscapeIv1 = ViewBindings.findChildViewById(rootView, id);
            if (itemWordAddEscapeIv1 == null) {
                break missingId;
            }

            id = R.id.item_word_add_escape_tv_1;
            AppCompatTextView itemWordAddEscapeTv1 = ViewBindings.findChildViewById(rootView, id);
            if (itemWordAddEscapeTv1 == null) {
                break missingId;
            }

            id = R.id.item_word_add_escape_tv_2;
            AppCompatTextView itemWordAddEscapeTv2 = ViewBindings.findChildViewById(rootView, id);
            if (itemWordAddEscapeTv2 == null) {
                break missingId;
            }

            id = R.id.item_word_add_join_qxk;
            BLImageView itemWordAddJoinQxk = ViewBindings.findChildViewById(rootView, id);
            if (itemWordAddJoinQxk == null) {
                break missingId;
            }

            id = R.id.item_word_add_word_class_rv_qxk;
            NoClickRecyclerView itemWordAddWordClassRvQxk = ViewBindings.findChildViewById(rootView, id);
            if (itemWordAddWordClassRvQxk == null) {
                break missingId;
            }

            id = R.id.item_word_add_word_mean;
            AppCompatTextView itemWordAddWordMean = ViewBindings.findChildViewById(rootView, id);
            if (itemWordAddWordMean == null) {
                break missingId;
            }

            // No id is set and nothing can fail here because the root itself is used; a root that
            // is not a ConstraintLayout throws ClassCastException instead.
            ConstraintLayout wordLayoutWordAddItemBgQxk = (ConstraintLayout) rootView;

            id = R.id.word_layout_word_class_item_count_qxk;
            AppCompatTextView wordLayoutWordClassItemCountQxk = ViewBindings.findChildViewById(rootView, id);
            if (wordLayoutWordClassItemCountQxk == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null.
            return new WordAdapterSelectedQxkBinding((ConstraintLayout) rootView,
                    itemWordAddContentPlayQxk, itemWordAddContentQxk, itemWordAddEscapeIv1,
                    itemWordAddEscapeTv1, itemWordAddEscapeTv2, itemWordAddJoinQxk,
                    itemWordAddWordClassRvQxk, itemWordAddWordMean, wordLayoutWordAddItemBgQxk,
                    wordLayoutWordClassItemCountQxk);
        }
        // Example: if the third lookup fails, id still holds R.id.item_word_add_escape_iv_1, and
        // getResourceName turns it into a full name of the form
        // package:id/item_word_add_escape_iv_1.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers never get a partly built binding; the failure surfaces as a NullPointerException
        // carrying the resolved id name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
