/*
 * Wires ExamSelectTopicFragment's annotated fields to views in an inflated layout, routes two
 * click targets to onViewClick, and clears all of it on unbind. The constructor looks up each view
 * by id in source and throws, naming the field, when an id is missing or has the wrong type. It
 * keeps both clickable views so unbind can detach their listeners. unbind nulls the fragment's
 * view fields and this binding's own references, and it may run only once.
 */
package com.alnevel.library.paper.fragment;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class ExamSelectTopicFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as cleared.
     */
    private ExamSelectTopicFragment target;
    /**
     * Kept only so unbind can remove the click listener; the fragment's field holds the same view
     * cast to LinearLayout.
     */
    private View teachingMaterialView;
    private View organizePaperView;

    public ExamSelectTopicFragment_ViewBinding(final ExamSelectTopicFragment target, View source) {
        this.target = target;

        View view;
        target.llLayoutTreeView = Utils.findRequiredViewAsType(source, R.id.ll_layout_select_topic_tree_view, "field 'llLayoutTreeView'", LinearLayout.class);
        target.tvTeachingMaterial = Utils.findRequiredViewAsType(source, R.id.tv_teaching_material, "field 'tvTeachingMaterial'", AppCompatTextView.class);
        // The view is found once and used both for the field cast and for the listener; the
        // description string names both uses in any lookup error.
        view = Utils.findRequiredView(source, R.id.ll_layout_teaching_material, "field 'llLayoutTeachingMaterial' and method 'onViewClick'");
        target.llLayoutTeachingMaterial = Utils.castView(view, R.id.ll_layout_teaching_material, "field 'llLayoutTeachingMaterial'", LinearLayout.class);
        teachingMaterialView = view;
        // DebouncingOnClickListener ignores a further click that arrives before the current one
        // has been processed, so a quick double tap does not normally start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.tvSelectTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_select_topic_num, "field 'tvSelectTopicNum'", AppCompatTextView.class);
        target.llLayoutSelectTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_select_topic, "field 'llLayoutSelectTopic'", LinearLayout.class);
        target.tvFillTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_fill_topic_num, "field 'tvFillTopicNum'", AppCompatTextView.class);
        target.llLayoutFillTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_fill_topic, "field 'llLayoutFillTopic'", LinearLayout.class);
        target.tvAnswerTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_answer_topic_num, "field 'tvAnswerTopicNum'", AppCompatTextView.class);
        target.llLayoutAnswerTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_answer_topic, "field 'llLayoutAnswerTopic'", LinearLayout.class);
        target.tvAdditionalTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_additional_topic_num, "field 'tvAdditionalTopicNum'", AppCompatTextView.class);
        target.llLayoutAdditionalTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_additional_topic, "field 'llLayoutAdditionalTopic'", LinearLayout.class);
        target.tvSelectExamPointNum = Utils.findRequiredViewAsType(source, R.id.tv_select_exam_point_num, "field 'tvSelectExamPointNum'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_topic_organize_paper, "field 'tvSelectTopicOrganizePaper' and method 'onViewClick'");
        target.tvSelectTopicOrganizePaper = Utils.castView(view, R.id.tv_select_topic_organize_paper, "field 'tvSelectTopicOrganizePaper'", AppCompatTextView.class);
        organizePaperView = view;
        // The same debounced routing; onViewClick tells the two sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        ExamSelectTopicFragment target = this.target;
        // A second unbind throws instead of passing silently, because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.llLayoutTreeView = null;
            target.tvTeachingMaterial = null;
            target.llLayoutTeachingMaterial = null;
            target.tvSelectTopicNum = null;
            target.llLayoutSelectTopic = null;
            target.tvFillTopicNum = null;
            target.llLayoutFillTopic = null;
            target.tvAnswerTopicNum = null;
            target.llLayoutAnswerTopic = null;
            target.tvAdditionalTopicNum = null;
            target.llLayoutAdditionalTopic = null;
            target.tvSelectExamPointNum = null;
            target.tvSelectTopicOrganizePaper = null;
            // Detaching the listeners releases the anonymous click classes, which each capture the
            // fragment.
            teachingMaterialView.setOnClickListener(null);
            teachingMaterialView = null;
            organizePaperView.setOnClickListener(null);
            organizePaperView = null;
        }
    }
}
