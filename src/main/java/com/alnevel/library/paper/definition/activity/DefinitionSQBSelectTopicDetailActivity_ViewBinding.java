/*
 * Binds the select-topic detail activity's views and resources. The constructor looks up each
 * required view in the given source view, casts it, and writes it straight into the activity's
 * fields. It also wires the organize-paper button to the activity's onViewClick and loads string
 * arrays and drawables from resources. unbind later nulls the view fields and removes the click
 * listener, while the resource fields stay set. unbind may run only once after the constructor.
 */
package com.alnevel.library.paper.definition.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DefinitionSQBSelectTopicDetailActivity_ViewBinding implements Unbinder {
    private DefinitionSQBSelectTopicDetailActivity target;
    /**
     * Holds the organize-paper button apart from the activity field, so unbind can still clear its
     * click listener after target is nulled.
     */
    private View organizePaperView;

    public DefinitionSQBSelectTopicDetailActivity_ViewBinding(DefinitionSQBSelectTopicDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id
        // is absent or the view has another type, so a layout missing any of these views fails at
        // bind time rather than later with a null.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.select_topic_detail_root_view, "field 'rootView'", FrameLayout.class);
        target.recyclerViewTab = Utils.findRequiredViewAsType(source, R.id.recycler_view_select_topic_tab, "field 'recyclerViewTab'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_select_topic_detail, "field 'recyclerView'", RecyclerView.class);
        target.ivNetStatus = Utils.findRequiredViewAsType(source, R.id.select_topic_iv_net_status, "field 'ivNetStatus'", AppCompatImageView.class);
        // viewTabLine is taken as a plain View, so no type cast is checked here.
        target.viewTabLine = Utils.findRequiredView(source, R.id.view_select_topic_tab_line, "field 'viewTabLine'");
        target.tvSelectTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_select_topic_num, "field 'tvSelectTopicNum'", AppCompatTextView.class);
        target.tvFillTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_fill_topic_num, "field 'tvFillTopicNum'", AppCompatTextView.class);
        target.tvAnswerTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_answer_topic_num, "field 'tvAnswerTopicNum'", AppCompatTextView.class);
        target.tvMultipleTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_multiple_topic_num, "field 'tvMultipleTopicNum'", AppCompatTextView.class);
        target.tvOptionalTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_optional_topic_num, "field 'tvOptionalTopicNum'", AppCompatTextView.class);
        target.llLayoutSelectTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_select_topic, "field 'llLayoutSelectTopic'", LinearLayout.class);
        target.llLayoutFillTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_fill_topic, "field 'llLayoutFillTopic'", LinearLayout.class);
        target.llLayoutAnswerTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_answer_topic, "field 'llLayoutAnswerTopic'", LinearLayout.class);
        target.llLayoutMultipleTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_multiple_topic, "field 'llLayoutMultipleTopic'", LinearLayout.class);
        target.llLayoutOptionalTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_optional_topic, "field 'llLayoutOptionalTopic'", LinearLayout.class);
        View view;
        // The description names both the field and the click method, so an error for a missing
        // button points at both uses.
        view = Utils.findRequiredView(source, R.id.btn_select_topic_organize_paper, "field 'btnSelectTopicOrganizePaper' and method 'onViewClick'");
        target.btnSelectTopicOrganizePaper = Utils.castView(view, R.id.btn_select_topic_organize_paper, "field 'btnSelectTopicOrganizePaper'", AppCompatButton.class);
        organizePaperView = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs on the main
        // thread, so a quick double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        // Resources come from the source view's context; these arrays and drawables hold no view
        // references, so unbind leaves them in place.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.schoolExamSelectTabIds = res.getStringArray(R.array.definition_school_exam_select_topic_tab_id_array);
        target.schoolExamSelectTabValues = res.getStringArray(R.array.definition_school_exam_select_topic_tab_array);
        target.topicTypeValues = res.getStringArray(R.array.definition_topic_type_array);
        target.emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_error);

    }

    @Override
    public void unbind() {
        DefinitionSQBSelectTopicDetailActivity target = this.target;
        // A second unbind fails loudly instead of working on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rootView = null;
        target.recyclerViewTab = null;
        target.recyclerView = null;
        target.ivNetStatus = null;
        target.viewTabLine = null;
        target.tvSelectTopicNum = null;
        target.tvFillTopicNum = null;
        target.tvAnswerTopicNum = null;
        target.tvMultipleTopicNum = null;
        target.tvOptionalTopicNum = null;
        target.llLayoutSelectTopic = null;
        target.llLayoutFillTopic = null;
        target.llLayoutAnswerTopic = null;
        target.llLayoutMultipleTopic = null;
        target.llLayoutOptionalTopic = null;
        target.btnSelectTopicOrganizePaper = null;

        // Removing the listener drops the anonymous listener's captured reference to the activity,
        // which the button would otherwise keep.
        organizePaperView.setOnClickListener(null);
        organizePaperView = null;
    }
}
