/*
 * Binds the subject_grade_item_score_auto_detail_sentence_title layout, a LinearLayout root with
 * two text views: a comment and a comment index. The inflate overloads create the view and pass it
 * to bind, which resolves both children by id in a fixed order. bind builds the binding only when
 * both are present and otherwise throws with the missing child's resource name.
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

public final class SubjectGradeItemScoreAutoDetailSentenceTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemAutoSentenceComment;

    /**
     * Looked up second in bind, after itemAutoSentenceComment.
     */
    @NonNull
    public final AppCompatTextView itemAutoSentenceCommentIndex;

    private SubjectGradeItemScoreAutoDetailSentenceTitleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView itemAutoSentenceComment, @NonNull AppCompatTextView itemAutoSentenceCommentIndex) {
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
    public static SubjectGradeItemScoreAutoDetailSentenceTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailSentenceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the addView below rather than by the inflater; with attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.subject_grade_item_score_auto_detail_sentence_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailSentenceTitleBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one breaks out to report its id.
        int id;
        missingId: {
            // The comment view is checked first; when both views are absent, this id is the one
            // that ends up in the message.
            id = R.id.item_auto_sentence_comment;
            AppCompatTextView itemAutoSentenceComment = ViewBindings.findChildViewById(rootView, id);
            if (itemAutoSentenceComment == null) {
                break missingId;
            }

            id = R.id.item_auto_sentence_comment_index;
            // If this lookup returns null, id already holds the index view's id when the break
            // jumps out.
            AppCompatTextView itemAutoSentenceCommentIndex = ViewBindings.findChildViewById(rootView, id);
            if (itemAutoSentenceCommentIndex == null) {
                break missingId;
            }

            // Casting the root requires the layout's top view to be a LinearLayout.
            return new SubjectGradeItemScoreAutoDetailSentenceTitleBinding((LinearLayout) rootView,
                    itemAutoSentenceComment, itemAutoSentenceCommentIndex);
        }
        // Converts the failed child's id into its resource name. For example, a layout without
        // item_auto_sentence_comment_index yields a message ending in that entry's qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
