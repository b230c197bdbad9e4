/*
 * Shows a test paper's basic info form: time and exam-date text fields that open pickers, two edit
 * fields, and a list of tag groups. A Calendar taken when the view is built seeds both pickers.
 * The fragment passes itself as the TestPaperInfoView, whose showTime and showExamDate write the
 * chosen values into the two text fields. The tag list is filled once, from two locally built
 * groups.
 */
package com.alnevel.library.paper.fragment;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.base.BaseFragment;
import app.util.ActivityNavigator;
import mvp.BasePresenter;
import com.alnevel.library.net.entity.TagTypeEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.helper.PaperAdapters;
import com.alnevel.library.paper.listener.TestPaperInfoView;
import com.alnevel.library.paper.dialog.PickerDialogs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 试卷基本信息
 */
public class SettingTestPaperInfoFragment extends BaseFragment implements TestPaperInfoView {
    @BindView(R.id.tv_setting_info_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_setting_info_exam_date)
    AppCompatTextView tvExamDate;
    @BindView(R.id.edit_setting_info_create_test_paper_people)
    AppCompatEditText editCreateTestPaperPeople;
    @BindView(R.id.edit_setting_info_auditor)
    AppCompatEditText editAuditor;
    @BindView(R.id.recycler_view_setting_info_tag)
    RecyclerView recyclerViewTag;
    
    /**
     * The time captured in initView; it is only read to seed the pickers.
     */
    private Calendar calendar;
    
    public static SettingTestPaperInfoFragment newInstance() {
        return new SettingTestPaperInfoFragment();
    }
    
    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle arguments) {
        // Created here so the picker defaults reflect the moment the view is built.
        calendar = Calendar.getInstance();
    
        recyclerViewTag.setHasFixedSize(true);
        recyclerViewTag.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getContext()));
        // PaperAdapters builds the tag adapter for this RecyclerView from the groups in
        // createTagList.
        recyclerViewTag.setAdapter(PaperAdapters.createTagAdapter(recyclerViewTag, createTagList()));
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_setting_test_paper_info;
    }
    
    /**
     * One handler serves both text fields and dispatches on the clicked view's id; any other id
     * does nothing.
     */
    @OnClick({R.id.tv_setting_info_time, R.id.tv_setting_info_exam_date})
    public void onViewClick(View view) {
        int viewID = view.getId();
        if (viewID == R.id.tv_setting_info_time) {
            // Seeds the time picker with the calendar's 24-hour hour and minute, e.g. 14 and 5 for
            // 14:05.
            PickerDialogs.showTimePicker(context, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), this);
        } else if (viewID == R.id.tv_setting_info_exam_date) {
            // Calendar.MONTH is zero-based, so the +1 sends the month as 1 to 12 (in March MONTH
            // is 2 and 3 is sent); the calendar itself is passed too.
            PickerDialogs.showDatePicker(context, calendar, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE), this);
        }
    }
    
    @Override
    public void showExamDate(String date) {
        tvExamDate.setText(date);
    }
    
    @Override
    public void showTime(String timeSpan) {
        tvTime.setText(timeSpan);
    }
    
    private List<TagTypeEntity> createTagList() {
        // Builds two tag groups with the same title resource, the same false, 1 and true
        // arguments, and each its own empty bean list.
        List<TagTypeEntity> entities = new ArrayList<>();
        ArrayList<TagTypeEntity.TagBean> listGradeAndExam = new ArrayList<>();
        ArrayList<TagTypeEntity.TagBean> listMarkingMode = new ArrayList<>();
        entities.add(new TagTypeEntity(ActivityNavigator.getString(R.string.paper_setting_info_marking_mode), false, 1, true, listGradeAndExam));
        entities.add(new TagTypeEntity(ActivityNavigator.getString(R.string.paper_setting_info_marking_mode), false, 1, true, listMarkingMode));
        return entities;
    }
    
    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }
}
