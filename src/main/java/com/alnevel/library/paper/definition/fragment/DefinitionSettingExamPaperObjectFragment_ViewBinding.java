/*
 * Connects the settings fragment to its layout: it looks up the grade label, subject label and
 * list by id, reads the grade and branch string arrays, and routes clicks on both labels to the
 * fragment's onViewClick. unbind reverses the view part once and fails on a second call.
 */
package com.alnevel.library.paper.definition.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class DefinitionSettingExamPaperObjectFragment_ViewBinding implements Unbinder {
    private DefinitionSettingExamPaperObjectFragment target;
    /**
     * The clicked views are kept so unbind can detach their listeners.
     */
    private View gradeView;
    private View subjectView;

    public DefinitionSettingExamPaperObjectFragment_ViewBinding(final DefinitionSettingExamPaperObjectFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the text names the field
        // and method for that error.
        view = Utils.findRequiredView(source, R.id.tv_definition_setting_object_grade, "field 'tvGrade' and method 'onViewClick'");
        target.tvGrade = Utils.castView(view, R.id.tv_definition_setting_object_grade, "field 'tvGrade'", AppCompatTextView.class);
        gradeView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap opens a single
        // dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_definition_setting_object_subject, "field 'tvSubject' and method 'onViewClick'");
        target.tvSubject = Utils.castView(view, R.id.tv_definition_setting_object_subject, "field 'tvSubject'", AppCompatTextView.class);
        subjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_definition_setting_object_content, "field 'recyclerView'", RecyclerView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // The arrays are read with the layout's context; unbind leaves them on the target.
        target.branchArray = res.getStringArray(R.array.definition_dialog_branch_array);
        target.gradeArray = res.getStringArray(R.array.definition_grade_tab_array);
    }

    @Override
    public void unbind() {
        DefinitionSettingExamPaperObjectFragment target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGrade = null;
        target.tvSubject = null;
        target.recyclerView = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the fragment.
        gradeView.setOnClickListener(null);
        gradeView = null;
        subjectView.setOnClickListener(null);
        subjectView = null;
    }
}
