/*
 * Connects DefinitionTestPaperRecordFragment to its layout. It looks up each required view in
 * source, casts it into the matching fragment field, and sends clicks from seven views to
 * onViewClick through DebouncingOnClickListener. It also loads the two status drawables and the
 * row format string from the source view's context. unbind can run only once: it clears the
 * fragment fields and removes every listener it set.
 */
package com.alnevel.library.paper.definition.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

public class DefinitionTestPaperRecordFragment_ViewBinding implements Unbinder {
    private DefinitionTestPaperRecordFragment target;

    /**
     * Holds each view that received a click listener so unbind can remove it. The three layout
     * containers have no fragment field, so these references are the only handle on them.
     */
    private View viewSemester;
    private View viewTeacher;
    private View viewStatus;
    private View viewNetStatus;
    private View viewSemesterLayout;
    private View viewTeacherLayout;
    private View viewStatusLayout;

    public DefinitionTestPaperRecordFragment_ViewBinding(final DefinitionTestPaperRecordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout; the description text
        // names the field and method for that failure message.
        view = Utils.findRequiredView(source, R.id.tv_test_paper_record_semester, "field 'tvSemester' and method 'onViewClick'");
        target.tvSemester = Utils.castView(view, R.id.tv_test_paper_record_semester, "field 'tvSemester'", AppCompatTextView.class);
        viewSemester = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_test_paper_record_teacher, "field 'tvTeacher' and method 'onViewClick'");
        target.tvTeacher = Utils.castView(view, R.id.tv_test_paper_record_teacher, "field 'tvTeacher'", AppCompatTextView.class);
        viewTeacher = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_test_paper_record_status, "field 'tvStatus' and method 'onViewClick'");
        target.tvStatus = Utils.castView(view, R.id.tv_test_paper_record_status, "field 'tvStatus'", AppCompatTextView.class);
        viewStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_test_paper_record_net_status, "field 'ivNetStatus' and method 'onViewClick'");
        target.ivNetStatus = Utils.castView(view, R.id.iv_test_paper_record_net_status, "field 'ivNetStatus'", AppCompatImageView.class);
        viewNetStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // The tab line and the recycler view get no click listener, so unbind only nulls their
        // fields.
        target.viewTabLine = Utils.findRequiredView(source, R.id.view_test_paper_record_tab_line, "field 'viewTabLine'");
        target.recyclerViewContent = Utils.findRequiredViewAsType(source,
                R.id.recycler_view_test_paper_record_content, "field 'recyclerViewContent'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.ll_test_paper_record_semester, "method 'onViewClick'");
        viewSemesterLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_test_paper_record_teacher, "method 'onViewClick'");
        viewTeacherLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_test_paper_record_status, "method 'onViewClick'");
        viewStatusLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // Resources come from the source view's context at bind time, so the fragment's drawables
        // and format string are set before any row is bound.
        Context context = source.getContext();
        Resources resources = context.getResources();

        target.emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_empty);
        target.errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_net_error);
        target.contentFormat = resources.getString(R.string.definition_organize_paper_record_item_content_format);
    }

    @Override
    public void unbind() {
        DefinitionTestPaperRecordFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvSemester = null;
        target.tvTeacher = null;
        target.tvStatus = null;
        target.ivNetStatus = null;
        target.viewTabLine = null;
        target.recyclerViewContent = null;

        // Removing the listeners means these views no longer hold DebouncingOnClickListener
        // instances that call back into the fragment.
        viewSemester.setOnClickListener(null);
        viewSemester = null;

        viewTeacher.setOnClickListener(null);
        viewTeacher = null;

        viewStatus.setOnClickListener(null);
        viewStatus = null;

        viewNetStatus.setOnClickListener(null);
        viewNetStatus = null;

        viewSemesterLayout.setOnClickListener(null);
        viewSemesterLayout = null;

        viewTeacherLayout.setOnClickListener(null);
        viewTeacherLayout = null;

        viewStatusLayout.setOnClickListener(null);
        viewStatusLayout = null;
    }
}
