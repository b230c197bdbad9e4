/*
 * Binds a LinearLayout row inflated from subject_item_subject_paper_topic_info, giving typed
 * access to a delete control, up and down move images, a difficulty label, a paper label and a
 * divider view. Both inflate overloads end in bind, which finds six children by id one after
 * another. It returns a binding only when all six exist. A missing child makes bind throw a
 * NullPointerException with that child's resource name, and a root that is not a LinearLayout
 * makes the final cast throw.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectItemSubjectRalroDexInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as an AppCompatTextView, the type bind expects under R.id.child_iv_order_adjust_delete.
     */
    @NonNull
    public final AppCompatTextView childIvOrderAdjustDelete;

    @NonNull
    public final AppCompatImageView childIvOrderAdjustDownMove;

    @NonNull
    public final AppCompatImageView childIvOrderAdjustUpMove;

    @NonNull
    public final AppCompatTextView childTvOrderAdjustTopicDifficulty;

    @NonNull
    public final AppCompatTextView childTvSubjectPaper;

    /**
     * Typed as plain View, so any view class under R.id.lineIntellectPaper satisfies bind.
     */
    @NonNull
    public final View lineIntellectPaper;

    private SubjectItemSubjectRalroDexInfoBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView childIvOrderAdjustDelete,
            @NonNull AppCompatImageView childIvOrderAdjustDownMove,
            @NonNull AppCompatImageView childIvOrderAdjustUpMove,
            @NonNull AppCompatTextView childTvOrderAdjustTopicDifficulty,
            @NonNull AppCompatTextView childTvSubjectPaper, @NonNull View lineIntellectPaper) {
        this.rootView = rootView;
        this.childIvOrderAdjustDelete = childIvOrderAdjustDelete;
        this.childIvOrderAdjustDownMove = childIvOrderAdjustDownMove;
        this.childIvOrderAdjustUpMove = childIvOrderAdjustUpMove;
        this.childTvOrderAdjustTopicDifficulty = childTvOrderAdjustTopicDifficulty;
        this.childTvSubjectPaper = childTvSubjectPaper;
        this.lineIntellectPaper = lineIntellectPaper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectItemSubjectRalroDexInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectItemSubjectRalroDexInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout inflated is subject_item_subject_paper_topic_info; it is inflated detached,
        // then added to the parent only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.subject_item_subject_paper_topic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectItemSubjectRalroDexInfoBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search lets the single error path after the block report
        // whichever lookup failed, without a separate message per view.
        missingId: {
            id = R.id.child_iv_order_adjust_delete;
            AppCompatTextView childIvOrderAdjustDelete = ViewBindings.findChildViewById(rootView, id);
            if (childIvOrderAdjustDelete == null) {
                break missingId;
            }

            id = R.id.child_iv_order_adjust_down_move;
            AppCompatImageView childIvOrderAdjustDownMove = ViewBindings.findChildViewById(rootView, id);
            if (childIvOrderAdjustDownMove == null) {
                break missingId;
            }

            id = R.id.child_iv_order_adjust_up_move;
            AppCompatImageView childIvOrderAdjustUpMove = ViewBindings.findChildViewById(rootView, id);
            if (childIvOrderAdjustUpMove == null) {
                break missingId;
            }

            id = R.id.child_tv_order_adjust_topic_difficulty;
            AppCompatTextView childTvOrderAdjustTopicDifficulty = ViewBindings.findChildViewById(rootView, id);
            if (childTvOrderAdjustTopicDifficulty == null) {
                break missingId;
            }

            id = R.id.child_tv_subject_paper;
            AppCompatTextView childTvSubjectPaper = ViewBindings.findChildViewById(rootView, id);
            if (childTvSubjectPaper == null) {
                break missingId;
            }

            // Last lookup; a failure here means the first five views were all found, so the error
            // names lineIntellectPaper.
            id = R.id.lineIntellectPaper;
            View lineIntellectPaper = ViewBindings.findChildViewById(rootView, id);
            if (lineIntellectPaper == null) {
                break missingId;
            }

            return new SubjectItemSubjectRalroDexInfoBinding((LinearLayout) rootView, childIvOrderAdjustDelete,
                    childIvOrderAdjustDownMove, childIvOrderAdjustUpMove, childTvOrderAdjustTopicDifficulty,
                    childTvSubjectPaper, lineIntellectPaper);
        }
        // getResourceName gives the full package:type/entry name of the failed id, for example
        // package:id/child_iv_order_adjust_up_move when only that move image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
