/*
 * Binds the subject_grade_item_score_auto_detail_sentence_child layout, a FrameLayout root that
 * holds a sentence text view and a tips image view. Both inflate overloads hand the new view to
 * bind, which looks up the two children by id and then builds the binding through the private
 * constructor. If either child is absent, bind throws a NullPointerException naming that child's
 * resource instead of returning a binding.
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

public final class SubjectGradeItemScoreAutoDetailSentenceChildBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView itemAutoReadSentenceContent;

    /**
     * An image view rather than text; bind checks its type through the generic lookup.
     */
    @NonNull
    public final AppCompatImageView itemAutoReadSentenceTips;

    private SubjectGradeItemScoreAutoDetailSentenceChildBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView itemAutoReadSentenceContent, @NonNull AppCompatImageView itemAutoReadSentenceTips) {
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
    public static SubjectGradeItemScoreAutoDetailSentenceChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, so there are no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailSentenceChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView attaches the view only on
        // request; that call needs a non-null parent.
        View root = inflater.inflate(R.layout.subject_grade_item_score_auto_detail_sentence_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailSentenceChildBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one breaks out to report its id.
        int id;
        missingId: {
            // The content text is looked up first, so when both children are missing, its id is
            // the one reported.
            id = R.id.item_auto_read_sentence_content;
            AppCompatTextView itemAutoReadSentenceContent = ViewBindings.findChildViewById(rootView, id);
            if (itemAutoReadSentenceContent == null) {
                break missingId;
            }

            id = R.id.item_auto_read_sentence_tips;
            // Reached only if the content view was found; id is overwritten so a failure here
            // reports the tips view.
            AppCompatImageView itemAutoReadSentenceTips = ViewBindings.findChildViewById(rootView, id);
            if (itemAutoReadSentenceTips == null) {
                break missingId;
            }

            // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
            return new SubjectGradeItemScoreAutoDetailSentenceChildBinding((FrameLayout) rootView,
                    itemAutoReadSentenceContent, itemAutoReadSentenceTips);
        }
        // id holds the child that failed its lookup, and getResourceName turns it into a readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
