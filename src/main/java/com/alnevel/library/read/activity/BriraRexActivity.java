/*
 * Lets the user hand out a marking process's remaining papers among its teachers, with one count
 * typed per teacher and a running total of what is left. initCreate reads the task from the
 * "briraRex" extra, fills the header and binds the process's teacher list. Row edits and deletions
 * write straight into the teachers of briraRex, and updateSurplus recomputes the remainder from
 * that same list after every change. Submit hands the whole task object to the presenter. Leaving
 * by submit success, the toolbar's left button or the back key returns the task as it now stands
 * through backToPicker.
 */
package com.alnevel.library.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.BriraRexEntity;
import com.alnevel.library.net.entity.ClassBlendReadEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.databinding.ReadActivityBriraRexBinding;
import com.alnevel.library.read.databinding.ReadItemBriraRexBinding;
import com.alnevel.library.read.impl.BriraRexPresenterImpl;

import adapter.RecyclerAdapterBuilder;
import app.contract.BriraRexView;
import app.util.AppUtils;
import holder.ViewHolder;

/**
 * 班级混评分配任务: the teachers picked for one marking process, each with the number of papers
 * handed to them now (inputNum) next to what they hold already (size). Submitting sends the
 * non-zero counts through BriraRexPresenterImpl; the picker (SelectReadPeopleActivity) gets the
 * task back under "briraRex", request code 100.
 */
public class BriraRexActivity extends BaseMvpActivity<BriraRexPresenterImpl, Object> implements BriraRexView {

    private ReadActivityBriraRexBinding mBind;
    private RecyclerAdapterBuilder<ClassBlendReadEntity.ProcessBean.TeacherBean> teacherAdapter;
    /**
     * The one task object that everything here reads and writes: row watchers store typed counts
     * in its teachers, delete removes teachers from it, and it is the object returned as the
     * result.
     */
    private BriraRexEntity briraRex;

    @Override
    protected int getLayoutId() {
        return R.layout.read_activity_allot_task;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected BriraRexPresenterImpl initPresenter() {
        return new BriraRexPresenterImpl(this);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        mToolBar.setCenterTvText(R.string.read_toast_allot_task);
        mBind = ReadActivityBriraRexBinding.inflate(getLayoutInflater());
        statusLayout.setSuccessView(mBind.getRoot());
        briraRex = getIntent().getParcelableExtra("briraRex");
        // With no task or no process the screen shows its empty state and no adapter is built;
        // onLeftClick then finishes without setting a result.
        if (briraRex == null || briraRex.getProcessBean() == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        ClassBlendReadEntity.ProcessBean process = briraRex.getProcessBean();
        mBind.briraRexTvTopicNum.setText(String.format(AppUtils.getString(R.string.read_topic_index), process.getAlis()));
        mBind.briraRexTvTopicType.setText(process.getTopicTypeName());
        mBind.briraRexTvTotalNum.setText(String.format(AppUtils.getString(R.string.read_in_all_num_share), process.getTotal()));
        mBind.briraRexBtnSelect.setText(R.string.read_allot_task_select_read_people);
        mBind.briraRexBtnSubmit.setText(R.string.btn_allot);
        mBind.briraRexRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        teacherAdapter = new RecyclerAdapterBuilder<ClassBlendReadEntity.ProcessBean.TeacherBean>()
                .setRecyclerView(mBind.briraRexRecyclerView)
                .setLayoutId(R.layout.read_item_allot_task)
                .setItemRenderer(this::bindTeacher);
        mBind.briraRexRecyclerView.setAdapter(teacherAdapter);
        teacherAdapter.setData(process.getTeachers());
        // Computed once here so the remainder is shown before anything is typed.
        updateSurplus();
        mBind.briraRexBtnSelect.setOnClickListener(v -> onLeftClick());
        mBind.briraRexBtnSubmit.setOnClickListener(v -> presenter.submitAllot(briraRex));
    }

    /**
     * Runs for every bind of a reused row, so any state left by the teacher the row showed before
     * has to be undone first.
     */
    private void bindTeacher(ViewHolder holder, int position, ClassBlendReadEntity.ProcessBean.TeacherBean teacher) {
        ReadItemBriraRexBinding item = ReadItemBriraRexBinding.bind(holder.itemView);
        item.itemBriraRexTvUserName.setText(teacher.getTeacherName());
        item.itemBriraRexTvTaskNum.setText(String.format(AppUtils.getString(R.string.read_pairs_allot_task_already_num_format), teacher.getSize()));
        // The watcher of the row's previous teacher is dropped before the text is set again.
        if (item.itemBriraRexEditTaskNum.getTag() instanceof TextWatcher) {
            item.itemBriraRexEditTaskNum.removeTextChangedListener((TextWatcher) item.itemBriraRexEditTaskNum.getTag());
        }
        // This comes after the old watcher is removed, so it doesn't write into the previous
        // teacher, and before the new one is added, so filling the row doesn't call setInputNum or
        // updateSurplus.
        item.itemBriraRexEditTaskNum.setText(teacher.getInputNum());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is stored as typed, even if empty or not numeric; updateSurplus
                // decides what counts.
                teacher.setInputNum(s.toString().trim());
                updateSurplus();
            }
        };
        item.itemBriraRexEditTaskNum.addTextChangedListener(watcher);
        // The tag holds the watcher so the next bind of this row can find and remove it.
        item.itemBriraRexEditTaskNum.setTag(watcher);
        // A default teacher stays on the task after its first commit.
        boolean removable = !teacher.isDefault() || briraRex.isFirstCommit();
        // For example, a default teacher shows the delete icon while isFirstCommit is true and
        // hides it once it is false; a non-default teacher always shows it.
        item.itemBriraRexIvDelete.setVisibility(removable ? View.VISIBLE : View.GONE);
        item.itemBriraRexIvDelete.setOnClickListener(v -> {
            // Removal is by object from the task's own list, so the teacher's typed count drops
            // out of the next surplus sum.
            briraRex.getProcessBean().getTeachers().remove(teacher);
            teacherAdapter.notifyDataSetChanged();
            updateSurplus();
        });
    }

    /** Papers not handed out yet, less what is being handed out now. */
    private void updateSurplus() {
        int assigning = 0;
        for (ClassBlendReadEntity.ProcessBean.TeacherBean teacher : briraRex.getProcessBean().getTeachers()) {
            String input = teacher.getInputNum();
            // Only non-empty all-digit input is added; "", "5a" and "-3" each count as 0.
            if (!TextUtils.isEmpty(input) && TextUtils.isDigitsOnly(input)) {
                // A digit string too long for an int, such as "99999999999", still fails to parse,
                // and the catch just leaves it out.
                try {
                    assigning += Integer.parseInt(input);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // For example, notAssigned 20 with inputs "5", "8" and "" gives 13 being assigned and a
        // remainder of 7; typing more than is free shows a negative remainder.
        int surplus = briraRex.getProcessBean().getNotAssigned() - assigning;
        mBind.briraRexTvSurplus.setText(String.format(AppUtils.getString(R.string.read_still_have_share), surplus));
    }

    /**
     * Skipped if the screen is already closing; otherwise the task is marked as no longer on its
     * first commit before it goes back, so default teachers lose their delete icon from then on.
     */
    @Override
    public void onAssignSuccess(String examGroupId) {
        if (isFinishing()) {
            return;
        }
        briraRex.setFirstCommit(false);
        backToPicker();
    }

    /** Back to the teacher picker with the task as it stands. */
    private void backToPicker() {
        Intent data = new Intent();
        data.putExtra("briraRex", briraRex);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onLeftClick() {
        // Without a task there is nothing to return, so the screen closes with no result.
        if (briraRex == null) {
            finish();
            return;
        }
        backToPicker();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes the same way as the left button, so the picker gets the task
        // back either way; returning true keeps the default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onLeftClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
