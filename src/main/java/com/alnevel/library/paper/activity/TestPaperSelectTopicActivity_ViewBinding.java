/*
 * Binds the select-topic activity's annotated fields to views in its layout, fills its two
 * string-array fields from resources, and routes clicks on the organize-paper button to
 * onViewClick. The constructor finds each required view by id; the description string names the
 * field in the error raised when a view is missing or has the wrong type. unbind undoes this: it
 * nulls every view field, detaches the click listener, and fails on a second call.
 */
package com.alnevel.library.paper.activity;

import android.content.res.Resources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class TestPaperSelectTopicActivity_ViewBinding implements Unbinder {

    /**
     * Held until unbind. null afterwards marks the bindings as cleared.
     */
    private TestPaperSelectTopicActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View organizePaperView;

    public TestPaperSelectTopicActivity_ViewBinding(TestPaperSelectTopicActivity activity, View sourceView) {
        this.target = activity;

        activity.rootView = Utils.findRequiredViewAsType(sourceView, R.id.text_paper_select_topic_root_view, "field 'rootView'", FrameLayout.class);
        activity.recyclerViewTab = Utils.findRequiredViewAsType(sourceView, R.id.recycler_view_select_topic_tab, "field 'recyclerViewTab'", RecyclerView.class);
        activity.recyclerViewContent = Utils.findRequiredViewAsType(sourceView, R.id.recycler_view_select_topic_content, "field 'recyclerViewContent'", RecyclerView.class);
        activity.viewTabLine = Utils.findRequiredView(sourceView, R.id.view_select_topic_tab_line, "field 'viewTabLine'");
        activity.tvSelectTopicNum = Utils.findRequiredViewAsType(sourceView, R.id.tv_select_topic_num, "field 'tvSelectTopicNum'", AppCompatTextView.class);
        activity.llLayoutSelectTopic = Utils.findRequiredViewAsType(sourceView, R.id.ll_layout_select_topic, "field 'llLayoutSelectTopic'", LinearLayout.class);
        activity.tvFillTopicNum = Utils.findRequiredViewAsType(sourceView, R.id.tv_fill_topic_num, "field 'tvFillTopicNum'", AppCompatTextView.class);
        activity.llLayoutFillTopic = Utils.findRequiredViewAsType(sourceView, R.id.ll_layout_fill_topic, "field 'llLayoutFillTopic'", LinearLayout.class);
        activity.tvAnswerTopicNum = Utils.findRequiredViewAsType(sourceView, R.id.tv_answer_topic_num, "field 'tvAnswerTopicNum'", AppCompatTextView.class);
        activity.llLayoutAnswerTopic = Utils.findRequiredViewAsType(sourceView, R.id.ll_layout_answer_topic, "field 'llLayoutAnswerTopic'", LinearLayout.class);
        activity.tvAdditionalTopicNum = Utils.findRequiredViewAsType(sourceView, R.id.tv_additional_topic_num, "field 'tvAdditionalTopicNum'", AppCompatTextView.class);
        activity.llLayoutAdditionalTopic = Utils.findRequiredViewAsType(sourceView, R.id.ll_layout_additional_topic, "field 'llLayoutAdditionalTopic'", LinearLayout.class);
        activity.tvSelectExamPointNum = Utils.findRequiredViewAsType(sourceView, R.id.tv_select_exam_point_num, "field 'tvSelectExamPointNum'", AppCompatTextView.class);
        // The same view fills the field and receives the click handler, so the description names
        // both.
        View view = Utils.findRequiredView(sourceView, R.id.tv_select_topic_organize_paper, "field 'tvSelectTopicOrganizePaper' and method 'onViewClick'");
        activity.tvSelectTopicOrganizePaper = Utils.castView(view, R.id.tv_select_topic_organize_paper, "field 'tvSelectTopicOrganizePaper'", AppCompatTextView.class);
        organizePaperView = view;
        // DebouncingOnClickListener ignores rapid repeat taps before it forwards to onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });

        // The arrays are read from the resources of the layout's context.
        Resources res = sourceView.getContext().getResources();
        activity.screenTabValues = res.getStringArray(R.array.paper_test_paper_select_topic_tab_array);
        activity.topicTypeValues = res.getStringArray(R.array.paper_topic_type_array);
    }

    @Override
    public void unbind() {
        TestPaperSelectTopicActivity target = this.target;
        // A second unbind call throws here, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.recyclerViewTab = null;
        target.recyclerViewContent = null;
        target.viewTabLine = null;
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

        // The listener is removed so the view no longer calls the activity.
        organizePaperView.setOnClickListener(null);
        organizePaperView = null;
    }
}
