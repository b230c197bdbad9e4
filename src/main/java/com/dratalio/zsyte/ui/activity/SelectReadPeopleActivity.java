/*
 * Lets the user tick teachers for one topic's marking and forward the task. The BriraRexEntity
 * from the launching intent is the shared state. The title bar shows its subject, and loadData
 * shows its topic details and asks SelectReadPeoplePresenter for teachers. Results come back
 * through showIndexItems, showData, updateTeachers and clearPeople. Ticking a row and picking a
 * subject both hand the entity's current teacher list to the presenter, and updateTeachers writes
 * the list it receives back into the entity. A result from BriraRexActivity replaces the entity
 * and repeats the load.
 */
package com.dratalio.zsyte.ui.activity;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.xadapter.listener.OnXBindListener;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.common.HxbModuleDetailsMapper;
import com.dratalio.zsyte.mvp.presenter.impl.SelectReadPeoplePresenter;
import com.dratalio.zsyte.mvp.view.SelectReadPeopleView;
import com.dratalio.zsyte.entity.BriraRexEntity;
import com.dratalio.zsyte.entity.ClassBlendReadEntity;
import com.dratalio.zsyte.entity.SelectDialogEntity;
import com.dratalio.zsyte.entity.SelectReadPeopleEntity;
import com.dratalio.zsyte.ui.dialog.SelectDialog;

import framework.base.BaseActivity;
import framework.util.SelectDataUtils;
import toast.ToastUtils;
import framework.util.UIUtils;

import java.util.List;

/**
 * Lists teachers for one topic, lets the user tick them, and passes the task on to
 * BriraRexActivity. The side bar jumps to a letter in the list and a dialog switches the subject.
 */
public class SelectReadPeopleActivity extends BaseActivity implements OnXBindListener<SelectReadPeopleEntity>,
        WaveSideBar.OnSelectIndexItemListener, SelectReadPeopleView
        , SelectDialog.OnSelectListener {


    @BindView(R.id.sidebar)
    WaveSideBar sideBar;
    @BindView(R.id.tv_topicNum)
    AppCompatTextView tvTopicNum;
    @BindView(R.id.tv_topicType)
    AppCompatTextView tvTopicType;
    @BindView(R.id.tv_taskNum)
    AppCompatTextView tvTaskNum;
    @BindView(R.id.tv_peopleNum)
    AppCompatTextView tvPeopleNum;

    @BindView(R.id.recycler_base)
    RecyclerView recyclerBase;
    @BindView(R.id.btn_briraRex)
    AppCompatButton btnBriraRex;

    private XRecyclerViewAdapter<SelectReadPeopleEntity> adapter;
    /**
     * Created on the first subject-dialog open and kept, so later opens reuse the same dialog and
     * its refreshed list.
     */
    private SelectDialog selectDialog;
    /**
     * The task being edited; replaced when BriraRexActivity returns a result, and changed in place
     * by subject changes and teacher updates.
     */
    private BriraRexEntity briraRex;



    @Override
    protected SelectReadPeoplePresenter createPresenter() {
        return new SelectReadPeoplePresenter(this);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        recyclerBase.setLayoutManager(new LinearLayoutManager(UIUtils.getContext()));
        recyclerBase.setHasFixedSize(true);
        adapter = createAdapter(recyclerBase);
        recyclerBase.setAdapter(adapter);
        sideBar.setOnSelectIndexItemListener(this);
        loadData();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();

        // The task is read in initTitleBar, which runs before loadData, so briraRex is already
        // set when initCreate triggers the first load.
        briraRex = getIntent().getParcelableExtra("briraRex");
        setupTitleBar(briraRex);

    }

    private void setupTitleBar(BriraRexEntity briraRex) {
        titleBar.setCenterTvText(R.string.f0);
        // The right text is made visible even when no task was passed, but it then has no text or
        // click handler.
        titleBar.getRightTv().setVisibility(View.VISIBLE);
        if (briraRex != null) {
            titleBar.setRightTvText(HxbModuleDetailsMapper.getSubjectName(briraRex.getSubjects()));
            titleBar.getRightTv().setOnClickListener(v -> showSelectDialog(briraRex.getSubjects(), getSupportFragmentManager()));
        }
    }

    @Override
    public void onBackClick() {
        Bundle bundle = new Bundle();
        // briraRex is dereferenced without a check; this also runs on the hardware back key
        // through onKeyDown.
        bundle.putString("examGroupId", briraRex.getExamGroupId());
        UIUtils.startActivityWithBundle(ClassBlendReadActivity.class, bundle);
        finish();
    }


    @Override
    public void showIndexItems(String[] indexItems) {
        sideBar.setIndexItems(indexItems);
    }

    @Override
    public void showData(Object data) {
        refreshPeople((List<SelectReadPeopleEntity>) data);
    }

    /**
     * topicName must have at least two characters because the badge shows only its first two;
     * topic type 5 gets the other badge background.
     */
    public void showTopicInfo(String alis, int total, int topicType, String topicName) {
        tvTopicType.setText(topicName.substring(0, 2));
        if (topicType != 5) {
            tvTopicType.setBackground(UIUtils.getDrawable(R.drawable.bi));
        } else {
            tvTopicType.setBackground(UIUtils.getDrawable(R.drawable.bl));
        }
        tvTopicNum.setText(alis);
        String taskNum = String.format(UIUtils.getString(R.string.fa), total);
        tvTaskNum.setText(taskNum);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Without a task, neither the topic details nor the teachers are loaded.
        if (briraRex != null) {
            showTopicInfo(briraRex.getProcessBean().getAlis(),
                    briraRex.getProcessBean().getTotal(),
                    briraRex.getProcessBean().getTopicType(),
                    briraRex.getProcessBean().getTopicTypeName());

            ((SelectReadPeoplePresenter) presenter).loadTeachers(briraRex.getProcessBean().getTeachers(), briraRex.getClassName(), briraRex.getSubjects());
        }
    }

    /**
     * Only appends, so a fresh list needs clearPeople to empty the adapter first.
     */
    public void refreshPeople(List<SelectReadPeopleEntity> selectReadEntities) {
        adapter.addAll(selectReadEntities);
    }

    private XRecyclerViewAdapter<SelectReadPeopleEntity> createAdapter(RecyclerView recyclerView) {

        return (XRecyclerViewAdapter<SelectReadPeopleEntity>) new XRecyclerViewAdapter<SelectReadPeopleEntity>()
                .addRecyclerView(recyclerView)
                .setEmptyView(LayoutInflater.from(this).inflate(R.layout.cm, null))
                .setLayoutId(R.layout.cb)
                .onXBind(this);
    }


    @Override
    public void onXBind(XViewHolder holder, final int position, final SelectReadPeopleEntity item) {

        holder.setText(R.id.tv_userName, item.getTeacherName());
        AppCompatImageView iv = (AppCompatImageView) holder.getView(R.id.iv_select);
        // The state is captured at bind time; after a toggle, notifyItemChanged rebinds the row so
        // the next click sees the new value.
        final boolean isChecked = item.isChecked();
        iv.setImageDrawable(isChecked ? UIUtils.getDrawable(R.drawable.er) : UIUtils.getDrawable(R.drawable.eq));
        holder.getView(R.id.iv_select).setOnClickListener(v -> {

            // A default teacher can be toggled only on the task's first commit; non-default
            // teachers can always be toggled.
            if (!item.isDefault() || briraRex.isFirstCommit()) {

                // toggleTeacher gets the state from before the click, so true means the teacher
                // was just unticked.
                item.setChecked(!isChecked);
                adapter.notifyItemChanged(position, item);
                ((SelectReadPeoplePresenter) presenter).toggleTeacher(briraRex.getProcessBean().getTeachers(),item,isChecked);

            }

        });

    }

    @OnClick(R.id.btn_briraRex)
    public void btnAllot(View view) {
        // Forwarding needs at least one teacher; otherwise a toast is shown and nothing starts.
        // Request code 100 is the one onActivityResult handles.
        if (!briraRex.getProcessBean().getTeachers().isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("briraRex", briraRex);
            UIUtils.startActivityForResult(this, BriraRexActivity.class, 100, bundle);
        } else {
            ToastUtils.show(R.string.f0);
        }

    }


    private void showSelectDialog(int subjectId, FragmentManager supportFragmentManager) {
        // The subject list is built from the subject current at the first open; after that only
        // onSelect refreshes it.
        if (selectDialog == null) {
            List<SelectDialogEntity> selectDialogEntities = SelectDataUtils.getSubjectList(subjectId);
            selectDialog = new SelectDialog();
            selectDialog.setOnSelectListener(this);
            selectDialog.setData(selectDialogEntities);
        }
        selectDialog.show(supportFragmentManager, SelectDialog.class.getSimpleName());
    }


    @Override
    public void onSelectIndexItem(String indexItem) {

        // Linear scan for the first row whose short letter equals the tapped index, which is
        // scrolled to the top with no offset; if no row matches, the list stays where it is.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getShortLetter().equals(indexItem)) {
                ((LinearLayoutManager) recyclerBase.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }

    }

    @Override
    public void onSelect(SelectDialogEntity entity) {
        // The dialog list is rebuilt from the picked subject id before closing, so the next open
        // reflects the new choice.
        selectDialog.refreshData(SelectDataUtils.getSubjectList(Integer.valueOf(entity.getSelectId())));
        selectDialog.dismiss();
        // The subject id arrives as a string and is parsed here; a non-numeric id throws
        // NumberFormatException.
        briraRex.setSubjects(Integer.valueOf(entity.getSelectId()));
        titleBar.setRightTvText(entity.getSelectName());
        ((SelectReadPeoplePresenter) presenter).changeSubject(briraRex.getProcessBean().getTeachers(), briraRex.getClassName(), Integer.valueOf(entity.getSelectId()));

    }

    @Override
    public void updateTeachers(List<ClassBlendReadEntity.ProcessBean.TeacherBean> teachers) {
        // Keeps the entity's teacher list in step with the presenter, so btnAllot and the next
        // toggle see it, and shows its size as the people count.
        briraRex.getProcessBean().setTeachers(teachers);
        tvPeopleNum.setText(String.valueOf(teachers.size()));
    }


    @Override
    public void clearPeople() {
        adapter.removeAll();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and only request 100 is handled.
        if (resultCode == RESULT_CANCELED)
            return;

        if (requestCode == 100) {
            // If the result has no extras, the current task is kept, but the title bar and list
            // are still refreshed.
            if (data.getExtras() != null)
                briraRex = (BriraRexEntity) data.getExtras().get("briraRex");
            setupTitleBar(briraRex);
            loadData();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is routed to onBackClick and consumed; every other key returns false without
        // reaching the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
            return true;
        }
        return false;
    }


    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ah;
    }
}
