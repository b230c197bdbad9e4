/*
 * Connects the fragment's annotated fields to views and resources from the inflated layout and
 * routes the five clickable views to onViewClick. The constructor must run against the fragment's
 * root view before any bound field is used. unbind nulls the view fields, which the fragment's
 * null checks on its views then detect, and it may be called only once.
 */
package com.alnevel.library.paper.definition.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class DefinitionSQBSelectTopicFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; set to null by unbind, which is how a second unbind is detected.
     */
    private DefinitionSQBSelectTopicFragment target;

    /**
     * Views that received click listeners, kept so unbind can remove them.
     */
    private View viewRightContent;

    private View viewTestPaper;

    private View viewBasket;

    private View viewExamPoint;

    private View viewNetStatus;

    /**
     * Required lookups throw, naming the field, if an id is missing from source. Each clickable
     * view is found once, cast for its field and given a debouncing listener that collapses rapid
     * repeat taps before forwarding to onViewClick.
     */
    public DefinitionSQBSelectTopicFragment_ViewBinding(final DefinitionSQBSelectTopicFragment target, View source) {
        this.target = target;

        View view;
        target.tvTableLeftContents = Utils.findRequiredViewAsType(source, R.id.tv_sqb_select_topic_left_content, "field 'tvTableLeftContents'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sqb_select_topic_right_content, "field 'tvTableRightContent' and method 'onViewClick'");
        target.tvTableRightContent = Utils.castView(view, R.id.tv_sqb_select_topic_right_content, "field 'tvTableRightContent'", AppCompatTextView.class);
        viewRightContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.llLayoutTreeView = Utils.findRequiredViewAsType(source, R.id.ll_layout_sqb_select_topic_tree_view, "field 'llLayoutTreeView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_select_test_paper_child_basket, "field 'flBasket' and method 'onViewClick'");
        target.flBasket = Utils.castView(view, R.id.fl_select_test_paper_child_basket, "field 'flBasket'", FrameLayout.class);
        viewBasket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvSelectPaperBasketNum = Utils.findRequiredViewAsType(source, R.id.tv_select_test_paper_child_basket_num, "field 'tvSelectPaperBasketNum'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_layout_select_test_paper_child_exam_point, "field 'llLayoutSelectKnowledgePoint' and method 'onViewClick'");
        target.llLayoutSelectKnowledgePoint = Utils.castView(view, R.id.ll_layout_select_test_paper_child_exam_point, "field 'llLayoutSelectKnowledgePoint'", LinearLayout.class);
        viewExamPoint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvSelectKnowledgePointNum = Utils.findRequiredViewAsType(source, R.id.tv_select_test_paper_child_exam_point_num, "field 'tvSelectKnowledgePointNum'", AppCompatTextView.class);
        target.tvSelectKnowledgePoint = Utils.findRequiredViewAsType(source, R.id.tv_select_exam_point_num, "field 'tvSelectKnowledgePoint'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_topic_test_paper, "field 'tvTestPaper' and method 'onViewClick'");
        target.tvTestPaper = Utils.castView(view, R.id.tv_select_topic_test_paper, "field 'tvTestPaper'", AppCompatTextView.class);
        viewTestPaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_net_status, "field 'ivNetStatus' and method 'onViewClick'");
        target.ivNetStatus = Utils.castView(view, R.id.iv_net_status, "field 'ivNetStatus'", AppCompatImageView.class);
        viewNetStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // Drawables and strings come from the source view's context. The fragment compares tab
        // label text against these two strings to tell which tree is shown.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_error);
        target.knowledgePointStr = res.getString(R.string.definition_knowledge_point_table_of_contents);
        target.customStr = res.getString(R.string.definition_custom_table_of_contents);
    }

    /**
     * Throws if already unbound. Only view fields are nulled; the drawables and strings stay set
     * on the fragment.
     */
    @Override
    public void unbind() {
        DefinitionSQBSelectTopicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTableLeftContents = null;
        target.tvTableRightContent = null;
        target.llLayoutTreeView = null;
        target.flBasket = null;
        target.tvSelectPaperBasketNum = null;
        target.llLayoutSelectKnowledgePoint = null;
        target.tvSelectKnowledgePointNum = null;
        target.tvSelectKnowledgePoint = null;
        target.tvTestPaper = null;
        target.ivNetStatus = null;

        // The anonymous listeners hold the fragment, so removing them drops the views' references
        // to it.
        viewRightContent.setOnClickListener(null);
        viewRightContent = null;
        viewBasket.setOnClickListener(null);
        viewBasket = null;
        viewExamPoint.setOnClickListener(null);
        viewExamPoint = null;
        viewTestPaper.setOnClickListener(null);
        viewTestPaper = null;
        viewNetStatus.setOnClickListener(null);
        viewNetStatus = null;
    }
}
