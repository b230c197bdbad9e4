/*
 * Butter Knife binding for SettingTestPaperInfoFragment: it finds the form views, routes clicks on
 * the time and exam-date fields to onViewClick, and keeps those two views so unbind can detach
 * their listeners. unbind may run only once; it nulls the fields and then removes the listeners.
 */
package com.alnevel.library.paper.fragment;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class SettingTestPaperInfoFragment_ViewBinding implements Unbinder {
    private SettingTestPaperInfoFragment target;
    
    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View timeView;
    private View examDateView;
    
    public SettingTestPaperInfoFragment_ViewBinding(final SettingTestPaperInfoFragment target, View source) {
        this.target = target;
        
        View view;
        // One lookup serves both the field and the click method, which is why the description
        // names both.
        view = Utils.findRequiredView(source, R.id.tv_setting_info_time, "field 'tvTime' and method 'onViewClick'");
        // castView checks the found view against AppCompatTextView and fails with the field
        // description if the type differs.
        target.tvTime = Utils.castView(view, R.id.tv_setting_info_time, "field 'tvTime'", AppCompatTextView.class);
        timeView = view;
        // A debouncing listener drops taps repeated in quick succession before they reach
        // onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting_info_exam_date, "field 'tvExamDate' and method 'onViewClick'");
        target.tvExamDate = Utils.castView(view, R.id.tv_setting_info_exam_date, "field 'tvExamDate'", AppCompatTextView.class);
        examDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.editCreateTestPaperPeople = Utils.findRequiredViewAsType(source, R.id.edit_setting_info_create_test_paper_people, "field 'editCreateTestPaperPeople'", AppCompatEditText.class);
        target.editAuditor = Utils.findRequiredViewAsType(source, R.id.edit_setting_info_auditor, "field 'editAuditor'", AppCompatEditText.class);
        target.recyclerViewTag = Utils.findRequiredViewAsType(source, R.id.recycler_view_setting_info_tag, "field 'recyclerViewTag'", RecyclerView.class);
    }
    
    @Override
    public void unbind() {
        SettingTestPaperInfoFragment target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.tvTime = null;
        target.tvExamDate = null;
        target.editCreateTestPaperPeople = null;
        target.editAuditor = null;
        target.recyclerViewTag = null;
        
        // Removing the listeners stops these views from holding the fragment through the anonymous
        // listener classes.
        timeView.setOnClickListener(null);
        timeView = null;
        examDateView.setOnClickListener(null);
        examDateView = null;
    }
}
