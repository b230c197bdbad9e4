/*
 * Gives typed access to a row layout whose FrameLayout root holds one text view and one image
 * view. inflate creates the tree and always delegates to bind. bind finds both children by id,
 * first the content text and then the tips image. It stops with a NullPointerException naming
 * whichever is missing first. The resulting object holds only final references, so reuse means
 * calling bind again on another root.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradeItemScoreAutoDetailSentenceChildBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView itemAutoReadSentenceContent;

    @NonNull
    public final AppCompatImageView itemAutoReadSentenceTips;

    private GradeItemScoreAutoDetailSentenceChildBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView itemAutoReadSentenceContent, @NonNull AppCompatImageView itemAutoReadSentenceTips) {
        this.rootView = rootView;
        this.itemAutoReadSentenceContent = itemAutoReadSentenceContent;
        this.itemAutoReadSentenceTips = itemAutoReadSentenceTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GradeItemScoreAutoDetailSentenceChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: with no parent, the layout's root params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GradeItemScoreAutoDetailSentenceChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root itself, which bind needs for its
        // cast. The optional parent only provides layout params here.
        View root = inflater.inflate(R.layout.grade_item_score_auto_detail_sentence_child, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException; callers must
            // pair the flag with a real container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GradeItemScoreAutoDetailSentenceChildBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view not found.
        int id;
        missingId: {
            // Checked first, so a layout missing both views reports
            // item_auto_read_sentence_content.
            id = R.id.item_auto_read_sentence_content;
            AppCompatTextView itemAutoReadSentenceContent = ViewBindings.findChildViewById(rootView, id);
            if (itemAutoReadSentenceContent == null) {
                break missingId;
            }

            id = R.id.item_auto_read_sentence_tips;
            AppCompatImageView itemAutoReadSentenceTips = ViewBindings.findChildViewById(rootView, id);
            if (itemAutoReadSentenceTips == null) {
                break missingId;
            }

            // Both children were found. A root that is not a FrameLayout fails here with
            // ClassCastException instead of the missing-view error.
            return new GradeItemScoreAutoDetailSentenceChildBinding((FrameLayout) rootView,
                    itemAutoReadSentenceContent, itemAutoReadSentenceTips);
        }
        // id still holds the last id tried, which is the one that failed, and it is rendered as a
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
