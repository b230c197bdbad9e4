/*
 * Lists every topic of an exam group for class mixed marking, with its totals and the teachers it
 * already has, and routes each topic to the teacher picker. initCreate reads examGroupId and asks
 * the presenter to load the process data, which comes back in onViewSuccess and fills the topic
 * list. A topic's allot button passes that topic to presenter.prepareAllot, and the presenter
 * opens the picker through navigateToSelectPeople with the bundle it builds. Any return from the
 * picker reloads the list. The bottom button hands the group to presenter.loadCompleted, and
 * onBack closes with RESULT_OK for the fragment that called start.
 */
package com.alnevel.library.read.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.ClassBlendReadEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.impl.ClassBlendReadPresenterImpl;
import com.alnevel.library.read.utils.TopicTypeButtons;

import adapter.RecyclerAdapterBuilder;
import app.contract.ClassBlendReadView;
import app.util.AppUtils;
import holder.ViewHolder;

/**
 * 班级混评 (older marking): one row per topic with the papers still to assign and the teachers
 * already given some; "分配" opens the teacher picker for that topic, the bottom button finishes
 * the assignment.
 */
public class ClassBlendReadActivity extends BaseMvpActivity<ClassBlendReadPresenterImpl, ClassBlendReadEntity>
        implements ClassBlendReadView {

    private String examGroupId = "";
    private RecyclerAdapterBuilder<ClassBlendReadEntity.ProcessBean> topicAdapter;
    private AppCompatButton submitBtn;

    /**
     * Opens with request code 101 from the calling fragment, so that fragment receives the
     * RESULT_OK set in onBack.
     */
    public static void start(Fragment fragment, String examGroupId, int subjectId) {
        Bundle bundle = new Bundle();
        bundle.putString("examGroupId", examGroupId);
        bundle.putInt("subjectId", subjectId);
        AppUtils.startActivityForResult(fragment, ClassBlendReadActivity.class, 101, bundle);
    }

    @Override
    protected ClassBlendReadPresenterImpl initPresenter() {
        return new ClassBlendReadPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_activity_class_blend_read;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        toolBar.setCenterTvText(R.string.read_class_blend_read);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // With no bundle the empty state is shown and nothing is loaded; the list and the submit
        // button are left unset.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        examGroupId = bundle.getString("examGroupId", "");
        RecyclerView recyclerView = findViewById(R.id.class_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        topicAdapter = (RecyclerAdapterBuilder<ClassBlendReadEntity.ProcessBean>) new RecyclerAdapterBuilder<ClassBlendReadEntity.ProcessBean>()
                .setRecyclerView(recyclerView)
                .setLayoutId(R.layout.read_item_class_blend_read)
                .setRenderer(this::bindTopic);
        recyclerView.setAdapter(topicAdapter);
        submitBtn = findViewById(R.id.class_btn_submit);
        submitBtn.setOnClickListener(v -> presenter.loadCompleted(examGroupId));
        // The first load goes through the same path as a retry from the status layout.
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // If the extra was missing, examGroupId is still "" and that is what gets sent.
        presenter.loadProcess(examGroupId);
    }

    @Override
    public void onViewSuccess(ClassBlendReadEntity entity) {
        if (isFinishing()) return;
        // Each load replaces the whole topic list, so a reload after the picker shows fresh
        // counts.
        topicAdapter.setData(entity.getProcess());
        topicAdapter.notifyDataSetChanged();
        // A finished assignment can no longer be submitted.
        submitBtn.setVisibility(entity.isIsFinished() ? View.GONE : View.VISIBLE);
    }

    private void bindTopic(ViewHolder holder, int position, ClassBlendReadEntity.ProcessBean process) {
        holder.setText(R.id.item_class_tv_topic_num, String.format(AppUtils.getString(R.string.read_topic_index), process.getAlis()));
        TopicTypeButtons.setTopicTypeButtonText(holder.findView(R.id.item_class_topic_type_tv), process.getTopicType(), process.getTopicTypeName());
        holder.setText(R.id.item_class_tv_total_num, String.valueOf(process.getTotal()));
        holder.setText(R.id.item_class_pairs_tv, String.valueOf(process.getNotAssigned()));
        // A topic with no teachers, whether the list is null or empty, is on its first commit. For
        // example, no teachers gives the btn_allot label and firstCommit true; two teachers give
        // the again-allot label and false.
        boolean firstCommit = process.getTeachers() == null || process.getTeachers().isEmpty();
        RecyclerView teachers = holder.findView(R.id.item_class_recycler_view);
        // Each bind gives the row's inner list a new layout manager and adapter, because reused
        // rows show different topics.
        teachers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        teachers.setAdapter(new RecyclerAdapterBuilder<ClassBlendReadEntity.ProcessBean.TeacherBean>()
                .setRecyclerView(teachers)
                .setData(process.getTeachers())
                .setLayoutId(R.layout.read_item_class_blend_tagflow)
                .setRenderer((h, p, teacher) -> {
                    h.setText(R.id.tv_flow_userName, teacher.getTeacherName());
                    h.setText(R.id.tv_flow_number, String.valueOf(teacher.getSize()));
                }));
        TextView allot = holder.findView(R.id.item_class_btn_allot);
        allot.setText(firstCommit ? R.string.btn_allot : R.string.read_pairs_again_allot);
        // The flag and the total are taken at bind time; the reload after the picker rebinds rows
        // with new values.
        allot.setOnClickListener(v -> presenter.prepareAllot(process, examGroupId, firstCommit, process.getTotal()));
    }

    @Override
    public void navigateToSelectPeople(Bundle bundle) {
        // Uses the same request code, 101, as start.
        AppUtils.startActivityForResult(this, SelectReadPeopleActivity.class, 101, bundle);
    }

    @Override
    public void onBack() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Reloads whatever the request or result code, including when the picker was closed without a
     * result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the teacher picker: the assignment may have changed.
        onStatusRetry();
    }
}
