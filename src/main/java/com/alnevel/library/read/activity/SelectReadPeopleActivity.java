/*
 * Lets a user pick which teachers read a question before the task is allotted. The task arrives as
 * a parcelable extra and is held in briraRex. onStatusRetry fills the header from its process data
 * and asks the presenter for the teachers of its class and subject; results come back through
 * onViewSuccess, setLetters and onSelectedPeopleChanged. Tapping a row toggles that teacher and
 * tells the presenter, the side bar scrolls to the first teacher under a letter, and the toolbar's
 * right text opens a subject picker that reloads the list. The allot button hands briraRex to
 * BriraRexActivity with request code 100 and reloads when a result comes back.
 */
package com.alnevel.library.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.BriraRexEntity;
import com.alnevel.library.net.entity.ClassBlendReadEntity;
import com.alnevel.library.net.entity.SelectReadPeopleEntity;
import com.alnevel.library.net.entity.SelectTagDialogEntity;
import com.alnevel.library.net.entity.SubjectEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.dialog.ReadSelectTagDialog;
import com.alnevel.library.read.impl.SelectReadPeoplePresenterImpl;

import app.util.AppUtils;
import app.zalmevo.ZalmeVoHelper;
import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;
import contract.SelectReadPeopleView;
import listener.ItemRenderer;
import java.util.ArrayList;
import java.util.List;

/**
 * desc : 测阅任务分配
 */
public class SelectReadPeopleActivity extends BaseMvpActivity<SelectReadPeoplePresenterImpl, List<SelectReadPeopleEntity>>
        implements SelectReadPeopleView, ItemRenderer<SelectReadPeopleEntity>, WaveSideBar.OnSelectIndexItemListener, ReadSelectTagDialog.SelectTagListener {

    @BindView(R.id.select_sidebar)
    WaveSideBar sideBar;
    @BindView(R.id.select_tv_topic_num)
    AppCompatTextView tvTopicNum;
    @BindView(R.id.select_tv_topic_type)
    AppCompatTextView tvTopicType;
    @BindView(R.id.select_tv_task_num)
    AppCompatTextView tvTaskNum;
    @BindView(R.id.select_tv_people_num)
    AppCompatTextView tvPeopleNum;
    @BindView(R.id.select_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.select_btn_allot_task)
    AppCompatButton btnBriraRex;

    /**
     * 所有老师
     */
    private RecyclerAdapterBuilder<SelectReadPeopleEntity> peopleAdapter;

    /**
     * 题目信息+老师列表
     */
    private BriraRexEntity briraRex;

    /**
     * 学科信息
     */
    private List<SubjectEntity> subjects = new ArrayList<>();

    /**
     * 选择tag弹窗
     */
    private ReadSelectTagDialog tagDialog;

    /**
     * Builds the list adapter with an empty-state view, the row layout and this activity as
     * renderer, so every row is drawn by onBindItem.
     */
    private RecyclerAdapterBuilder<SelectReadPeopleEntity> createAdapter(RecyclerView recyclerView) {
        return (RecyclerAdapterBuilder<SelectReadPeopleEntity>) new RecyclerAdapterBuilder<SelectReadPeopleEntity>()
                .setRecyclerView(recyclerView).setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null))
                .setItemLayout(R.layout.read_item_select_read_people)
                .setItemRenderer(this);
    }

    /**
     * The title and right text are always shown, but only a non-null task sets the subject name
     * and click handler. With null, the right text is visible but does nothing when tapped.
     */
    private void setupRightTv(BriraRexEntity task) {
        toolBar.setCenterTvText(R.string.read_allot_task_select_read_people);
        toolBar.getRightTv().setVisibility(View.VISIBLE);
        if (task != null) {
            toolBar.setRightTvText(ZalmeVoHelper.getSubjectName(task.getSubjects()));
            toolBar.getRightTv().setOnClickListener(view -> onRightTvClick(task, view));
        }
    }

    /**
     * Opens the subject picker seeded with the task's current subject id.
     */
    private void onRightTvClick(BriraRexEntity task, View view) {
        showSelectTagDialog(task.getSubjects(), getSupportFragmentManager());
    }

    /**
     * checked is the state captured when the row was bound, so the new state is its inverse. A
     * default teacher can only be toggled while the task is on its first commit; otherwise the tap
     * is ignored.
     */
    private void onTeacherChecked(SelectReadPeopleEntity user, boolean checked, int position, CompoundButton buttonView, boolean isChecked) {
        if (!user.isDefault() || briraRex.isFirstCommit()) {
            user.setChecked(!checked);
            // Rebinding the row is what refreshes the captured state in onBindItem. Without it the
            // next tap would still see the old value and set the same state again.
            peopleAdapter.notifyItemChanged(position, user);
            // The presenter receives the state from before the tap, together with the task's
            // current teacher list.
            presenter.addReadPerson(briraRex.getProcessBean().getTeachers(), user, checked);
        }
    }

    /**
     * The dialog is built only once, with tags made from the subject id passed on first use. Later
     * calls reuse it as it is, and onSubjectSelected keeps its tag list in step with each new
     * choice.
     */
    private void showSelectTagDialog(int subjectId, FragmentManager fragmentManager) {
        if (tagDialog == null) {
            List<SelectTagDialogEntity> subjectTags = ZalmeVoHelper.buildSubjectTags(subjectId, subjects);
            tagDialog = new ReadSelectTagDialog();
            tagDialog.setListener(this);
            tagDialog.setGradeHidden(true);
            tagDialog.setSubjectList(subjectTags);
        }
        tagDialog.show(fragmentManager, ReadSelectTagDialog.class.getSimpleName());
    }

    @Override
    public void onSelectedPeopleChanged(List<ClassBlendReadEntity.ProcessBean.TeacherBean> teachers) {
        if (isFinishing()) {
            return;
        }
        // The task's teacher list is replaced here, so the allot button and the result passed to
        // BriraRexActivity both read this list.
        briraRex.getProcessBean().setTeachers(teachers);
        // The count shows the size of the new list; for example, it shows 3 after three teachers
        // are chosen.
        tvPeopleNum.setText(String.valueOf(teachers.size()));
    }

    @Override
    public void clearLetters() {
        peopleAdapter.finishRefresh();
    }

    @Override
    protected SelectReadPeoplePresenterImpl initPresenter() {
        return new SelectReadPeoplePresenterImpl(this);
    }

    @OnClick(R.id.select_btn_allot_task)
    public void btnAllot(View view) {
        // Only a non-empty teacher list may move on. Request code 100 is matched in
        // onActivityResult, which takes back the edited task.
        if (!briraRex.getProcessBean().getTeachers().isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("briraRex", briraRex);
            AppUtils.startActivityForResult(this, BriraRexActivity.class, 100, bundle);
        } else {
            AppUtils.showMessageRes(R.string.read_allot_task_select_read_people);
        }
    }

    /**
     * topicTypeName must have at least two characters, because only its first two are shown. Topic
     * type 5 gets the orange background and every other type gets the blue one. aliases fills the
     * task-count format string.
     */
    public void setTopicInfo(String topicNums, int aliases, int topicType, String topicTypeName) {
        tvTopicType.setText(topicTypeName.substring(0, 2));
        if (topicType != 5) {
            tvTopicType.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_blue));
        } else {
            tvTopicType.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_orange));
        }
        tvTopicNum.setText(topicNums);
        tvTaskNum.setText(String.format(AppUtils.getString(R.string.read_select_task_num_share), aliases));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_activity_select_read_people;
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, SelectReadPeopleEntity item) {
        holder.setText(R.id.item_select_tv_user_name, item.getTeacherName());
        // The state is captured here, so the click handler below works from this value until the
        // row is rebound.
        boolean checked = item.isChecked();
        holder.getView(R.id.item_select_iv_select).setSelected(checked);
        // No CompoundButton exists for this row, so null is passed. The handler only reads item,
        // checked and position.
        holder.getView(R.id.item_select_iv_select).setOnClickListener(v ->
                onTeacherChecked(item, checked, position, null, !checked)
        );
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerView.setHasFixedSize(true);
        peopleAdapter = createAdapter(recyclerView);
        recyclerView.setAdapter(peopleAdapter);
        // The side bar reports taps to onSelectIndexItem.
        sideBar.setOnSelectIndexItemListener(this);
        // Loading starts here, which relies on initToolBar having already read briraRex from the
        // intent.
        onStatusRetry();
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        // A missing extra leaves briraRex null; onStatusRetry then skips loading, but btnAllot
        // and onLeftClick would dereference it.
        briraRex = getIntent().getParcelableExtra("briraRex");
        setupRightTv(briraRex);
    }

    @Override
    public void onSelectIndexItem(String letter) {
        // Scans the rows in adapter order and scrolls the first teacher whose short letter equals
        // the tapped letter to the top. The match is exact and case-sensitive, and with no match
        // the list stays where it is.
        for (int i = 0; i < peopleAdapter.getData().size(); i++) {
            if (peopleAdapter.getData().get(i).getShortLetter().equals(letter)) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public void setLetters(String[] indexItems) {
        // Callbacks that arrive after finish() are dropped, so a closing screen is not updated;
        // onSelectedPeopleChanged and onViewSuccess apply the same rule.
        if (isFinishing()) {
            return;
        }
        sideBar.setIndexItems(indexItems);
    }

    @Override
    public void onGradeSelected(SelectTagDialogEntity data) {
    }

    @Override
    public void onSubjectSelected(SelectTagDialogEntity data) {
        // selectId is parsed as an int, so a non-numeric id throws NumberFormatException. The
        // dialog's tags are rebuilt to mark the new subject before the dialog is dismissed.
        tagDialog.updateSubjectList(ZalmeVoHelper.buildSubjectTags(Integer.valueOf(data.getSelectId()), subjects));
        tagDialog.dismiss();
        briraRex.setSubjects(Integer.valueOf(data.getSelectId()));
        toolBar.setRightTvText(data.getSelectName());
        // The reload sends the current teacher list along with the new subject, in the same call
        // that onStatusRetry makes.
        presenter.loadSubjectTeachers(briraRex.getProcessBean().getTeachers(), briraRex.getClassName(), briraRex.getSubjects());
    }

    @Override
    public void onSubmit() {
    }

    @Override
    public void onViewSuccess(List<SelectReadPeopleEntity> list) {
        if (isFinishing()) {
            return;
        }
        peopleAdapter.setData(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return changes nothing. For request 100, the task is replaced when the
        // result carries extras and kept otherwise; in both cases the toolbar and list are
        // rebuilt.
        if (resultCode == RESULT_CANCELED) return;
        if (requestCode == 100) {
            if (data.getExtras() != null) {
                briraRex = (BriraRexEntity) data.getExtras().get("briraRex");
            }
            setupRightTv(briraRex);
            onStatusRetry();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is sent to onLeftClick and consumed; every other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onLeftClick();
            return true;
        }
        return false;
    }

    @Override
    public void onLeftClick() {
        Bundle bundle = new Bundle();
        // Instead of simply closing, this reopens ClassBlendReadActivity with the exam group id,
        // or with an empty string when AppUtils.isNull reports the id missing, and then finishes.
        bundle.putString("examGroupId", AppUtils.isNull(briraRex.getExamGroupId()) ? "" : briraRex.getExamGroupId());
        AppUtils.startActivityWithExtras(ClassBlendReadActivity.class, bundle);
        finish();
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // Runs after the base retry; without a task, only the base behaviour happens.
        if (briraRex != null) {
            setTopicInfo(briraRex.getProcessBean().getAlis(), briraRex.getProcessBean().getTotal(),
                    briraRex.getProcessBean().getTopicType(), briraRex.getProcessBean().getTopicTypeName());
            presenter.loadSubjectTeachers(briraRex.getProcessBean().getTeachers(), briraRex.getClassName(), briraRex.getSubjects());
        }
    }
}
