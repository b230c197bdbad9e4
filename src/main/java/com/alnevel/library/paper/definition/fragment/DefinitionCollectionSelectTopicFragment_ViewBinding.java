/*
 * Connects DefinitionCollectionSelectTopicFragment to its inflated layout. The constructor looks
 * up each bound id in source, stores the views in the fragment's fields, routes taps on the folder
 * text, the preview button and the status image to onViewClick, and loads the empty and error
 * drawables. unbind reverses this by clearing those fields and click listeners, and it may be
 * called only once.
 */
package com.alnevel.library.paper.definition.fragment;

import android.content.Context;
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

public class DefinitionCollectionSelectTopicFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It becomes null in unbind, and a second unbind call detects this.
     */
    private DefinitionCollectionSelectTopicFragment target;

    /**
     * The three clickable views are kept so unbind can remove the listeners set on them.
     */
    private View filesView;
    private View organizePaperView;
    private View netStatusView;

    /**
     * Every lookup is required, so a layout missing any of these ids fails here with a message
     * naming the field.
     */
    public DefinitionCollectionSelectTopicFragment_ViewBinding(DefinitionCollectionSelectTopicFragment target, View source) {
        this.target = target;

        View view;
        target.rootView = Utils.findRequiredViewAsType(source, R.id.collection_select_topic_root_view, "field 'rootView'", FrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_collection_select_topic, "field 'recyclerView'", RecyclerView.class);
        target.tvSelectTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_select_topic_num, "field 'tvSelectTopicNum'", AppCompatTextView.class);
        target.tvFillTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_fill_topic_num, "field 'tvFillTopicNum'", AppCompatTextView.class);
        target.tvAnswerTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_answer_topic_num, "field 'tvAnswerTopicNum'", AppCompatTextView.class);
        target.tvMultipleTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_multiple_topic_num, "field 'tvMultipleTopicNum'", AppCompatTextView.class);
        target.tvOptionalTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_optional_topic_num, "field 'tvOptionalTopicNum'", AppCompatTextView.class);
        // The folder text is found once as a plain View so the same reference serves both the
        // typed field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_collection_select_topic_files, "field 'tvFiles' and method 'onViewClick'");
        target.tvFiles = Utils.castView(view, R.id.tv_collection_select_topic_files, "field 'tvFiles'", AppCompatTextView.class);
        filesView = view;
        // A debounced listener forwards the tap to onViewClick, which tells the three views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_topic_organize_paper, "field 'btnSelectTopicOrganizePaper' and method 'onViewClick'");
        target.btnSelectTopicOrganizePaper = Utils.castView(view, R.id.btn_select_topic_organize_paper, "field 'btnSelectTopicOrganizePaper'", AppCompatButton.class);
        organizePaperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_net_status_collection_select_topic, "field 'ivNetStatus' and method 'onViewClick'");
        target.ivNetStatus = Utils.castView(view, R.id.iv_net_status_collection_select_topic, "field 'ivNetStatus'", AppCompatImageView.class);
        netStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The five row layouts are bound after the click targets. Their own tap handlers are
        // attached later by refreshTopicCounts.
        target.llLayoutSelectTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_select_topic, "field 'llLayoutSelectTopic'", LinearLayout.class);
        target.llLayoutFillTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_fill_topic, "field 'llLayoutFillTopic'", LinearLayout.class);
        target.llLayoutAnswerTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_answer_topic, "field 'llLayoutAnswerTopic'", LinearLayout.class);
        target.llLayoutMultipleTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_multiple_topic, "field 'llLayoutMultipleTopic'", LinearLayout.class);
        target.llLayoutOptionalTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_optional_topic, "field 'llLayoutOptionalTopic'", LinearLayout.class);

        // The two status drawables are resolved from the layout's context and stored in the fields
        // declared with @BindDrawable.
        Context context = source.getContext();
        target.emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_error);
    }

    @Override
    public void unbind() {
        DefinitionCollectionSelectTopicFragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fragment's view fields are released so it holds no views after unbinding; its
        // drawable fields are left as they are.
        target.rootView = null;
        target.recyclerView = null;
        target.tvSelectTopicNum = null;
        target.tvFillTopicNum = null;
        target.tvAnswerTopicNum = null;
        target.tvMultipleTopicNum = null;
        target.tvOptionalTopicNum = null;
        target.tvFiles = null;
        target.btnSelectTopicOrganizePaper = null;
        target.ivNetStatus = null;
        target.llLayoutSelectTopic = null;
        target.llLayoutFillTopic = null;
        target.llLayoutAnswerTopic = null;
        target.llLayoutMultipleTopic = null;
        target.llLayoutOptionalTopic = null;

        // Listeners are removed from the stored views so they no longer call back into the
        // fragment.
        filesView.setOnClickListener(null);
        filesView = null;
        organizePaperView.setOnClickListener(null);
        organizePaperView = null;
        netStatusView.setOnClickListener(null);
        netStatusView = null;
    }
}
