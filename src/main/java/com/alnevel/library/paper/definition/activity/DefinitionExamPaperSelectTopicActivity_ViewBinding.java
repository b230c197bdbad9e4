/*
 * Connects the select-topic activity to its layout by looking up every required view by id and
 * storing it in the activity's fields. Clicks from the organize button, the two center toolbar
 * labels and the left and right toolbar icons are all routed to the activity's onViewClick. Tab id
 * and label arrays, topic type names and two drawables are loaded from resources. The constructor
 * does all of this in one pass against a single inflated view tree. unbind reverses it by nulling
 * the activity's view fields, detaching each click listener and dropping its own references, and
 * it may run only once.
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

public class DefinitionExamPaperSelectTopicActivity_ViewBinding implements Unbinder {
    private DefinitionExamPaperSelectTopicActivity target;

    /**
     * Clickable views are kept here, apart from the activity's fields, so unbind can still remove
     * their listeners after those fields are nulled.
     */
    private View btnSelectTopicOrganizePaperView;
    private View centerLeftView;
    private View centerRightView;
    private View leftIconView;
    private View rightIconView;

    public DefinitionExamPaperSelectTopicActivity_ViewBinding(DefinitionExamPaperSelectTopicActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the tree or the view has the wrong type,
        // with the quoted description naming the field in the message. A layout that lacks one of
        // these views therefore fails at bind time rather than later through a null field.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.text_paper_select_topic_root_view,
                "field 'rootView'", FrameLayout.class);
        target.recyclerViewTab = Utils.findRequiredViewAsType(source, R.id.recycler_view_select_topic_tab,
                "field 'recyclerViewTab'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_select_topic_content,
                "field 'recyclerView'", RecyclerView.class);
        target.ivNetStatus = Utils.findRequiredViewAsType(source, R.id.select_topic_iv_net_status,
                "field 'ivNetStatus'", AppCompatImageView.class);
        // This one is stored as a plain View, so no type cast is needed.
        target.viewTabLine = Utils.findRequiredView(source, R.id.view_select_topic_tab_line, "field 'viewTabLine'");
        target.tvFillTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_fill_topic_num,
                "field 'tvFillTopicNum'", AppCompatTextView.class);
        target.tvAnswerTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_answer_topic_num,
                "field 'tvAnswerTopicNum'", AppCompatTextView.class);
        target.tvMultipleTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_multiple_topic_num,
                "field 'tvMultipleTopicNum'", AppCompatTextView.class);
        target.tvSelectTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_select_topic_num,
                "field 'tvSelectTopicNum'", AppCompatTextView.class);
        target.tvOptionalTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_optional_topic_num,
                "field 'tvOptionalTopicNum'", AppCompatTextView.class);

        // Clickable views are fetched untyped first and then cast for the field; the raw View is
        // kept so the listener is set and later cleared on the same object.
        View btnSelectTopicOrganizePaper = Utils.findRequiredView(source, R.id.btn_select_topic_organize_paper,
                "field 'btnSelectTopicOrganizePaper' and method 'onViewClick'");
        target.btnSelectTopicOrganizePaper = Utils.castView(btnSelectTopicOrganizePaper,
                R.id.btn_select_topic_organize_paper, "field 'btnSelectTopicOrganizePaper'", AppCompatButton.class);
        btnSelectTopicOrganizePaperView = btnSelectTopicOrganizePaper;
        // The debouncing listener drops rapid repeat clicks, then passes the clicked view on so
        // onViewClick can tell the sources apart by id.
        btnSelectTopicOrganizePaper.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        target.llLayoutSelectTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_select_topic,
                "field 'llLayoutSelectTopic'", LinearLayout.class);
        target.llLayoutFillTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_fill_topic,
                "field 'llLayoutFillTopic'", LinearLayout.class);
        target.llLayoutAnswerTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_answer_topic,
                "field 'llLayoutAnswerTopic'", LinearLayout.class);
        target.llLayoutMultipleTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_multiple_topic,
                "field 'llLayoutMultipleTopic'", LinearLayout.class);
        target.llLayoutOptionalTopic = Utils.findRequiredViewAsType(source, R.id.ll_layout_optional_topic,
                "field 'llLayoutOptionalTopic'", LinearLayout.class);

        target.toolbarRootView = Utils.findRequiredViewAsType(source, R.id.definition_toolbar_root_view,
                "field 'toolbarRootView'", LinearLayout.class);

        View centerLeft = Utils.findRequiredView(source, R.id.definition_center_left,
                "field 'centerLeft' and method 'onViewClick'");
        target.centerLeft = Utils.castView(centerLeft, R.id.definition_center_left, "field 'centerLeft'",
                AppCompatTextView.class);
        centerLeftView = centerLeft;
        centerLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        View centerRight = Utils.findRequiredView(source, R.id.definition_center_right,
                "field 'centerRight' and method 'onViewClick'");
        target.centerRight = Utils.castView(centerRight, R.id.definition_center_right, "field 'centerRight'",
                AppCompatTextView.class);
        centerRightView = centerRight;
        centerRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        target.frameLayoutNetStatus = Utils.findRequiredViewAsType(source, R.id.select_topic_fragment_net_status,
                "field " + "'frameLayoutNetStatus'", FrameLayout.class);

        // The toolbar icons have no field in the activity and are bound only for their click
        // handler, so only these local references track them.
        leftIconView = Utils.findRequiredView(source, R.id.definition_left_iv, "method 'onViewClick'");
        leftIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        rightIconView = Utils.findRequiredView(source, R.id.definition_right_iv, "method 'onViewClick'");
        rightIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });

        // Resources come from the view's context, so the arrays and drawables follow that
        // context's current configuration, such as locale and theme.
        Context context = source.getContext();
        Resources resources = context.getResources();
        // Each tab set is loaded as two separate arrays, one of ids and one of labels, for the
        // paper tabs and for the school exam tabs.
        target.paperSelectTabIds = resources.getStringArray(R.array.definition_exam_paper_select_topic_tab_id_array);
        target.paperSelectTabValues = resources.getStringArray(R.array.definition_exam_paper_select_topic_tab_array);
        target.schoolExamSelectTabIds = resources.getStringArray(R.array.definition_school_exam_select_topic_tab_id_array);
        target.schoolExamSelectTabValues = resources.getStringArray(R.array.definition_school_exam_select_topic_tab_array);
        target.topicTypeValues = resources.getStringArray(R.array.definition_topic_type_array);

        // ContextCompat resolves each drawable against the context's theme in a way that works
        // across API levels.
        target.emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_error);
    }

    @Override
    public void unbind() {
        DefinitionExamPaperSelectTopicActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // View fields are nulled so the activity no longer holds the old view tree; the string
        // arrays and drawables loaded from resources are left in place.
        target.rootView = null;
        target.recyclerViewTab = null;
        target.recyclerView = null;
        target.ivNetStatus = null;
        target.viewTabLine = null;
        target.tvFillTopicNum = null;
        target.tvAnswerTopicNum = null;
        target.tvMultipleTopicNum = null;
        target.tvSelectTopicNum = null;
        target.tvOptionalTopicNum = null;
        target.btnSelectTopicOrganizePaper = null;
        target.llLayoutSelectTopic = null;
        target.llLayoutFillTopic = null;
        target.llLayoutAnswerTopic = null;
        target.llLayoutMultipleTopic = null;
        target.llLayoutOptionalTopic = null;
        target.toolbarRootView = null;
        target.centerLeft = null;
        target.centerRight = null;
        target.frameLayoutNetStatus = null;

        // Listeners are detached before the references are dropped, since each anonymous listener
        // captures the activity and would otherwise keep it reachable from the views.
        btnSelectTopicOrganizePaperView.setOnClickListener(null);
        btnSelectTopicOrganizePaperView = null;
        centerLeftView.setOnClickListener(null);
        centerLeftView = null;
        centerRightView.setOnClickListener(null);
        centerRightView = null;
        leftIconView.setOnClickListener(null);
        leftIconView = null;
        rightIconView.setOnClickListener(null);
        rightIconView = null;
    }
}
