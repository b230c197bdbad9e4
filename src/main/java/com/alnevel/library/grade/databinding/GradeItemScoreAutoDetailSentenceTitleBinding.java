/*
 * Gives typed access to a title row whose LinearLayout root holds two text views: a comment and
 * its index. Either inflate overload produces the root and passes it to bind. bind resolves the
 * comment view before the index view and builds the instance only when both exist. Otherwise it
 * throws NullPointerException with the resource name of the first id not found. No state beyond
 * the four final references is kept.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradeItemScoreAutoDetailSentenceTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemAutoSentenceComment;

    @NonNull
    public final AppCompatTextView itemAutoSentenceCommentIndex;

    private GradeItemScoreAutoDetailSentenceTitleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView itemAutoSentenceComment, @NonNull AppCompatTextView itemAutoSentenceCommentIndex) {
        this.rootView = rootView;
        this.itemAutoSentenceComment = itemAutoSentenceComment;
        this.itemAutoSentenceCommentIndex = itemAutoSentenceCommentIndex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GradeItemScoreAutoDetailSentenceTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GradeItemScoreAutoDetailSentenceTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root and not the parent.
        // When a parent is given, its layout params still apply to that root.
        View root = inflater.inflate(R.layout.grade_item_score_auto_detail_sentence_title, parent, false);
        if (attachToParent) {
            // This branch dereferences parent, so attachToParent true requires a non-null parent
            // or it throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GradeItemScoreAutoDetailSentenceTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view not found.
        int id;
        missingId: {
            id = R.id.item_auto_sentence_comment;
            AppCompatTextView itemAutoSentenceComment = ViewBindings.findChildViewById(rootView, id);
            if (itemAutoSentenceComment == null) {
                break missingId;
            }

            // Reached only when the comment view exists, so a failure from here on always reports
            // item_auto_sentence_comment_index.
            id = R.id.item_auto_sentence_comment_index;
            AppCompatTextView itemAutoSentenceCommentIndex = ViewBindings.findChildViewById(rootView, id);
            if (itemAutoSentenceCommentIndex == null) {
                break missingId;
            }

            // The cast assumes the root is the LinearLayout from this layout; any other root type
            // throws ClassCastException.
            return new GradeItemScoreAutoDetailSentenceTitleBinding((LinearLayout) rootView, itemAutoSentenceComment,
                    itemAutoSentenceCommentIndex);
        }
        // The failing id is converted to its full resource name so the message identifies the view
        // to add to the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
