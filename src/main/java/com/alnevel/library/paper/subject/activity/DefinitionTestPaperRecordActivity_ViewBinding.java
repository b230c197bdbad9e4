/*
 * Connects the record screen's views and resources to the activity's fields, following its
 * ButterKnife annotations. The constructor looks up each view by id, stores it in the activity,
 * attaches debounced click listeners that call onViewClick, and loads the two drawables and the
 * format string. unbind reverses this: it clears the view fields, detaches the listeners and drops
 * the activity reference. It may be called only once.
 */
package com.alnevel.library.paper.subject.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the activity and every clicked view so unbind can later detach exactly the listeners set
 * here.
 */
public class DefinitionTestPaperRecordActivity_ViewBinding implements Unbinder {
    private DefinitionTestPaperRecordActivity target;
    /**
     * Kept only to remove click listeners in unbind; the two layout wrappers have no matching
     * activity field.
     */
    private View viewTvSemester;
    private View viewTvTeacher;
    private View viewTvStatus;
    private View viewIvNetStatus;
    private View viewLlSemester;
    private View viewLlTeacher;
    private View viewLlStatus;

    /**
     * findRequiredView fails with an error naming the field or method when an id is missing from
     * the layout, and castView fails when the view has the wrong type.
     */
    public DefinitionTestPaperRecordActivity_ViewBinding(DefinitionTestPaperRecordActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_test_paper_record_semester, "field 'tvSemester' and method 'onViewClick'");
        target.tvSemester = Utils.castView(view, R.id.tv_test_paper_record_semester, "field 'tvSemester'", AppCompatTextView.class);
        viewTvSemester = view;
        // The debouncing listener ignores further clicks until its re-enable step runs after the
        // current one, so a quick double tap does not toggle the tab popup twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_test_paper_record_teacher, "field 'tvTeacher' and method 'onViewClick'");
        target.tvTeacher = Utils.castView(view, R.id.tv_test_paper_record_teacher, "field 'tvTeacher'", AppCompatTextView.class);
        viewTvTeacher = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_test_paper_record_status, "field 'tvStatus' and method 'onViewClick'");
        target.tvStatus = Utils.castView(view, R.id.tv_test_paper_record_status, "field 'tvStatus'", AppCompatTextView.class);
        viewTvStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_test_paper_record_net_status, "field 'ivNetStatus' and method 'onViewClick'");
        target.ivNetStatus = Utils.castView(view, R.id.iv_test_paper_record_net_status, "field 'ivNetStatus'", AppCompatImageView.class);
        viewIvNetStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        // The tab line, list and tab bar are bound without click handling.
        target.viewTabLine = Utils.findRequiredView(source, R.id.view_test_paper_record_tab_line, "field 'viewTabLine'");
        target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recycler_view_test_paper_record_content, "field 'recyclerViewContent'", RecyclerView.class);
        target.llDefinitionCreatePaperTopTab = Utils.findRequiredViewAsType(source, R.id.ll_definition_create_paper_top_tab, "field 'llDefinitionCreatePaperTopTab'", LinearLayout.class);
        // These row containers get only a click listener, routed to the same onViewClick as the
        // text views inside them.
        view = Utils.findRequiredView(source, R.id.ll_test_paper_record_semester, "method 'onViewClick'");
        viewLlSemester = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_test_paper_record_teacher, "method 'onViewClick'");
        viewLlTeacher = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_test_paper_record_status, "method 'onViewClick'");
        viewLlStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });


        // The resources are resolved once, from the source view's context, at bind time.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_error);
        target.contentFormat = res.getString(R.string.definition_organize_paper_record_item_content_format);
    }


    @Override
    public void unbind() {
        DefinitionTestPaperRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Only the view fields are cleared; the drawables and the format string stay on the
        // activity.
        target.tvSemester = null;
        target.tvTeacher = null;
        target.tvStatus = null;
        target.ivNetStatus = null;
        target.viewTabLine = null;
        target.recyclerViewContent = null;
        target.llDefinitionCreatePaperTopTab = null;

        // Removing the listeners drops their references to the activity held by the views.
        viewTvSemester.setOnClickListener(null);
        viewTvSemester = null;
        viewTvTeacher.setOnClickListener(null);
        viewTvTeacher = null;
        viewTvStatus.setOnClickListener(null);
        viewTvStatus = null;
        viewIvNetStatus.setOnClickListener(null);
        viewIvNetStatus = null;
        viewLlSemester.setOnClickListener(null);
        viewLlSemester = null;
        viewLlTeacher.setOnClickListener(null);
        viewLlTeacher = null;
        viewLlStatus.setOnClickListener(null);
        viewLlStatus = null;

    }
}
