/*
 * Binds subject_grade_item_step_score, a FrameLayout root holding two text views. inflate creates
 * the layout and hands it to bind, which resolves the content view and then the topic number view.
 * It builds the binding only after both lookups succeed. The result carries no state beyond these
 * three references, and getRoot returns the FrameLayout.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeItemStepScoreBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Text view under tv_item_step_score_content. It is resolved first, so a layout lacking both
     * ids reports this one.
     */
    public final AppCompatTextView tvItemStepScoreContent;
    /**
     * Text view under tv_item_step_score_topic_num, checked only after the content view has been
     * found.
     */
    public final AppCompatTextView tvItemStepScoreTopicNum;

    private SubjectGradeItemStepScoreBinding(FrameLayout rootView, AppCompatTextView tvItemStepScoreContent, AppCompatTextView tvItemStepScoreTopicNum) {
        this.rootView = rootView;
        this.tvItemStepScoreContent = tvItemStepScoreContent;
        this.tvItemStepScoreTopicNum = tvItemStepScoreTopicNum;
    }

    /**
     * Each lookup searches under rootView by id. A miss throws a NullPointerException made from
     * the fixed prefix plus the full resource name; for example, a layout without the topic number
     * view fails on the second check after the first passed. Wrongly typed views or a
     * non-FrameLayout root raise a ClassCastException at the casts.
     */
    public static SubjectGradeItemStepScoreBinding bind(View rootView) {
        String missingId;
        int id = R.id.tv_item_step_score_content;
        AppCompatTextView tvItemStepScoreContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvItemStepScoreContent == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.tv_item_step_score_topic_num;
            AppCompatTextView tvItemStepScoreTopicNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemStepScoreTopicNum == null) {
                missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                return new SubjectGradeItemStepScoreBinding((FrameLayout)rootView, tvItemStepScoreContent, tvItemStepScoreTopicNum);
            }
        }
    }

    public static SubjectGradeItemStepScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * The parent is used only for layout params during inflation, because attachToRoot is false.
     * The view is then added explicitly when attachToParent is true, which requires a non-null
     * parent.
     */
    public static SubjectGradeItemStepScoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subject_grade_item_step_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
