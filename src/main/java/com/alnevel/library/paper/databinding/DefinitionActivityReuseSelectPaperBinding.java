/*
 * Binds the reuse-selection paper layout to six typed final child fields under a LinearLayout
 * root. inflate produces the root and passes it to bind. bind resolves an edit button, a
 * FrameLayout, a list and three text views in a fixed order. It throws a NullPointerException
 * naming the first id that is absent, so a returned instance has every field set.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionActivityReuseSelectPaperBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatButton btnDefinitionReviewEditPaperInfo;

    /**
     * Declared as a FrameLayout, not a button type; bind casts the view with
     * btn_definition_review_parallel to FrameLayout.
     */
    public final FrameLayout btnDefinitionReviewParallel;

    /**
     * Uses the id name recycler_view_preview_paper, which the preview binding also uses; the
     * lookup only searches under this rootView, so another layout's view with that id is not
     * picked up.
     */
    public final RecyclerView recyclerViewPreviewPaper;

    public final AppCompatTextView tvDefinitionPaperRecordFullInfo;

    public final AppCompatTextView tvDefinitionPaperRecordTopicInfo;

    public final AppCompatTextView tvExamPaperAnalyze;

    /**
     * Private; only bind calls it, after all six lookups succeed.
     */
    private DefinitionActivityReuseSelectPaperBinding(LinearLayout rootView,
                                                      AppCompatButton btnDefinitionReviewEditPaperInfo,
                                                      FrameLayout btnDefinitionReviewParallel,
                                                      RecyclerView recyclerViewPreviewPaper,
                                                      AppCompatTextView tvDefinitionPaperRecordFullInfo,
                                                      AppCompatTextView tvDefinitionPaperRecordTopicInfo,
                                                      AppCompatTextView tvExamPaperAnalyze) {
        this.rootView = rootView;
        this.btnDefinitionReviewEditPaperInfo = btnDefinitionReviewEditPaperInfo;
        this.btnDefinitionReviewParallel = btnDefinitionReviewParallel;
        this.recyclerViewPreviewPaper = recyclerViewPreviewPaper;
        this.tvDefinitionPaperRecordFullInfo = tvDefinitionPaperRecordFullInfo;
        this.tvDefinitionPaperRecordTopicInfo = tvDefinitionPaperRecordTopicInfo;
        this.tvExamPaperAnalyze = tvExamPaperAnalyze;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attachment.
     */
    public static DefinitionActivityReuseSelectPaperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; the root is added to it afterwards
     * when attachToParent is true, which needs a non-null parent.
     */
    public static DefinitionActivityReuseSelectPaperBinding inflate(LayoutInflater inflater,
                                                                    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.definition_activity_reuse_select_paper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefinitionActivityReuseSelectPaperBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves the failing id for the message
        // after the block.
        missingId:
        {
            // First lookup; a missing edit button is reported even if later views are also absent.
            id = R.id.btn_definition_review_edit_paper_info;
            AppCompatButton btnDefinitionReviewEditPaperInfo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDefinitionReviewEditPaperInfo == null) {
                break missingId;
            }

            id = R.id.btn_definition_review_parallel;
            // The cast throws ClassCastException if this view is not a FrameLayout.
            FrameLayout btnDefinitionReviewParallel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnDefinitionReviewParallel == null) {
                break missingId;
            }

            id = R.id.recycler_view_preview_paper;
            RecyclerView recyclerViewPreviewPaper = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPreviewPaper == null) {
                break missingId;
            }

            // The two record text views are resolved full-info first, then topic-info.
            id = R.id.tv_definition_paper_record_full_info;
            AppCompatTextView tvDefinitionPaperRecordFullInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDefinitionPaperRecordFullInfo == null) {
                break missingId;
            }

            id = R.id.tv_definition_paper_record_topic_info;
            AppCompatTextView tvDefinitionPaperRecordTopicInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDefinitionPaperRecordTopicInfo == null) {
                break missingId;
            }

            // Last lookup; passing it means all six children were found.
            id = R.id.tv_exam_paper_analyze;
            AppCompatTextView tvExamPaperAnalyze = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExamPaperAnalyze == null) {
                break missingId;
            }

            // The root cast requires the layout's top-level view to be a LinearLayout.
            return new DefinitionActivityReuseSelectPaperBinding((LinearLayout) rootView, btnDefinitionReviewEditPaperInfo,
                    btnDefinitionReviewParallel, recyclerViewPreviewPaper, tvDefinitionPaperRecordFullInfo,
                    tvDefinitionPaperRecordTopicInfo, tvExamPaperAnalyze);
        }
        // Example: if only tv_exam_paper_analyze is absent, five lookups pass and the message
        // names tv_exam_paper_analyze.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
