/*
 * Butter Knife binding for SQBSelectTopicFragment: the constructor looks up every annotated view
 * by id, casts each to its declared type, and loads the tab title array from the context's
 * resources. unbind may run only once; it clears the target first and then nulls each view field,
 * leaving the array in place.
 */
package com.alnevel.library.paper.fragment;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class SQBSelectTopicFragment_ViewBinding implements Unbinder {
    private SQBSelectTopicFragment target;
    
    public SQBSelectTopicFragment_ViewBinding(SQBSelectTopicFragment target, View source) {
        this.target = target;
        
        // findRequiredViewAsType fails with the quoted field description if the id is absent or
        // the view is not of the expected class, so the layout and the field types must match.
        target.recyclerViewTab = Utils.findRequiredViewAsType(source, R.id.recycler_view_sqb_select_topic_tab, "field 'recyclerViewTab'", RecyclerView.class);
        // The tab line is used only as a plain View, so no type cast is needed.
        target.viewTabLine = Utils.findRequiredView(source, R.id.view_sqb_select_topic_tab_line, "field 'viewTabLine'");
        target.tvSelectTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_select_topic_num, "field 'tvSelectTopicNum'", AppCompatTextView.class);
        target.llLayoutTreeView = Utils.findRequiredViewAsType(source, R.id.ll_layout_sqb_select_topic_tree_view, "field 'llLayoutTreeView'", LinearLayout.class);
        target.llLayoutSelectTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_select_topic, "field 'llLayoutSelectTopic'", LinearLayout.class);
        target.tvFillTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_fill_topic_num, "field 'tvFillTopicNum'", AppCompatTextView.class);
        target.llLayoutFillTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_fill_topic, "field 'llLayoutFillTopic'", LinearLayout.class);
        target.tvAnswerTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_answer_topic_num, "field 'tvAnswerTopicNum'", AppCompatTextView.class);
        target.llLayoutAnswerTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_answer_topic, "field 'llLayoutAnswerTopic'", LinearLayout.class);
        target.tvAdditionalTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_additional_topic_num, "field 'tvAdditionalTopicNum'", AppCompatTextView.class);
        target.llLayoutAdditionalTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_additional_topic, "field 'llLayoutAdditionalTopic'", LinearLayout.class);
        target.tvSelectExamPointNum = Utils.findRequiredViewAsType(source, R.id.tv_select_exam_point_num, "field 'tvSelectExamPointNum'", AppCompatTextView.class);
        target.tvSelectTopicOrganizePaper = Utils.findRequiredViewAsType(source, R.id.tv_select_topic_organize_paper, "field 'tvSelectTopicOrganizePaper'", AppCompatTextView.class);
        // The array is read through the source view's context, so the titles follow that context's
        // resource configuration, such as locale.
        target.tabValues = source.getContext().getResources().getStringArray(R.array.paper_sqb_select_topic_tab_array);
    }
    
    @Override
    public void unbind() {
        SQBSelectTopicFragment target = this.target;
        // Guards against a double unbind: the first call clears target, so a second one throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // Only the bound view fields are cleared; tabValues and the fragment's own fields are
        // untouched.
        target.recyclerViewTab = null;
        target.viewTabLine = null;
        target.tvSelectTopicNum = null;
        target.llLayoutTreeView = null;
        target.llLayoutSelectTopic = null;
        target.tvFillTopicNum = null;
        target.llLayoutFillTopic = null;
        target.tvAnswerTopicNum = null;
        target.llLayoutAnswerTopic = null;
        target.tvAdditionalTopicNum = null;
        target.llLayoutAdditionalTopic = null;
        target.tvSelectExamPointNum = null;
        target.tvSelectTopicOrganizePaper = null;
    }
}
