/*
 * Lets the user pick reviewers, or arbitrators when the incoming entity asks for them, for one
 * topic of a paired marking task, then hands the edited entity back to the caller. initToolBar
 * reads briraRex from the bundle and from it sets arbitrationMode, arbitrationTeachers and
 * taskBatch, while initCreate sets up the list and calls onStatusRetry to load the school
 * extension, grades and subjects through the presenter. onGradeList settles gradeId and asks the
 * presenter for that grade's teachers. The view callbacks then fill the list, the letter side bar
 * and the counter, and write the chosen teachers back into briraRex. Tapping a row, the allot
 * button or back ends in onLeftClick, which returns briraRex with RESULT_OK when a bundle exists.
 */
package com.alnevel.library.read.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.GradeAllEntity;
import com.alnevel.library.net.entity.PairsClassBlendReadEntity;
import com.alnevel.library.net.entity.ReadPeopleEntity;
import com.alnevel.library.net.entity.SelectReadPeopleEntity;
import com.alnevel.library.net.entity.SelectTagDialogEntity;
import com.alnevel.library.net.entity.SubjectEntity;
import com.alnevel.library.net.entity.UserEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.dialog.ReadSelectTagDialog;
import com.alnevel.library.read.entity.CheckedEntity;
import com.alnevel.library.read.entity.PairsBriraRexEntity;
import com.alnevel.library.read.entity.SubjectsEnum;
import com.alnevel.library.read.impl.PairsSelectReadPeoplePresenterImpl;
import com.alnevel.library.read.utils.SpanTextUtils;
import com.alnevel.library.read.utils.SubjectCountHolder;
import com.alnevel.library.read.utils.TopicTypeButtons;

import app.zalmevo.ZalmeVoHelper;
import app.util.AppUtils;
import app.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import user.UserManager;

import kotlin.collections.CollectionsKt;

import adapter.RecyclerAdapterBuilder;
import contract.PairsSelectReadPeopleView;

import holder.ViewHolder;

import listener.ItemRenderer;
/**
 * 描述：配对任务分配教师
 */
public class PairsSelectReadPeopleActivity extends BaseMvpActivity<PairsSelectReadPeoplePresenterImpl, List<SelectReadPeopleEntity>> implements PairsSelectReadPeopleView, ItemRenderer<SelectReadPeopleEntity>, WaveSideBar.OnSelectIndexItemListener, ReadSelectTagDialog.SelectTagListener {


    /**
     * Letter index beside the list; picking a letter calls onSelectIndexItem, which scrolls the
     * list to that letter.
     */
    @BindView(R.id.pairs_select_read_people_sidebar)
    WaveSideBar sideBar;
    @BindView(R.id.pairs_read_topic_num_tv)
    AppCompatTextView tvTopicNum;
    @BindView(R.id.pairs_read_topic_type_tv)
    AppCompatTextView tvTopicType;
    @BindView(R.id.pairs_read_task_num_tv)
    AppCompatTextView tvTaskNum;
    @BindView(R.id.pairs_read_topic_mode_tv)
    AppCompatTextView tvPairsMode;
    @BindView(R.id.pairs_select_read_people_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.pairs_select_read_people_iv_net_status)
    AppCompatImageView ivNetStatus;
    @BindView(R.id.pairs_allot_task_btn)
    AppCompatButton btnBriraRex;


    /**
     * Colour for the span that showTeachers puts on the total in the counter text.
     */
    @BindColor(R.color.colorOrange)
    int colorOrange;
    @BindString(R.string.read_topic_index)
    String topicNumFormat;
    /**
     * Label shown in bindTaskInfo when isAddPairsFirstMode is true and modeType is not 0;
     * twoReview covers the other case.
     */
    @BindString(R.string.read_pairs_one_review)
    String oneReview;
    @BindString(R.string.read_pairs_two_review)
    String twoReview;
    /**
     * Entity read from the bundle under "briraRex", edited in place by this screen and put back
     * into the bundle by onLeftClick; stays null when the bundle lacks it.
     */
    private PairsBriraRexEntity briraRex;
    /**
     * Arbitration teacher list taken from briraRex; in arbitration mode it is the list the
     * presenter edits, and showTeachers replaces it.
     */
    private List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> arbitrationTeachers;


    private RecyclerAdapterBuilder<SelectReadPeopleEntity> adapter;

    private UserEntity user;

    private ReadSelectTagDialog tagDialog;
    private boolean loaded = false;

    private String gradeName = "";
    /**
     * Zero until a grade is known; seeded from the user's grade in initToolBar, then set by
     * onGradeList and onGradeSelected.
     */
    private int gradeId = 0;
    private List<GradeAllEntity> grades = new ArrayList<>();
    private List<SubjectEntity> subjects = new ArrayList<>();
    private String subjectName;
    /**
     * Copied from briraRex.isAddArbitrationTeacher(); decides whether selections edit
     * arbitrationTeachers or the teachers of taskBatch.
     */
    private boolean arbitrationMode;
    /**
     * Batch picked by PairsBriraRexActivity.getTaskBatch from the mode flags; outside arbitration
     * mode its teacher list is the one being edited, and its total feeds the counter in both
     * modes.
     */
    private PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean taskBatch;
    /**
     * Created only in arbitration mode, in initToolBar; otherwise stays null.
     */
    private SparseArray<CheckedEntity> checkedEntities;
    private List<ReadPeopleEntity> readPeople;


    /**
     * 回收资源
     */
    private void releaseResources() {
        if (checkedEntities != null) {
            checkedEntities.clear();
            checkedEntities = null;
        }
        if (tagDialog != null) {
            // DialogFragment.dismiss() throws once the host state is saved, so
            // dismissAllowingStateLoss is used then.
            if (tagDialog.isStateSaved()) {
                tagDialog.dismissAllowingStateLoss();
            } else {
                tagDialog.dismiss();
            }
            tagDialog = null;
        }
        if (briraRex != null) {
            briraRex = null;
        }
        if (taskBatch != null) {
            taskBatch = null;
        }
    }

    /**
     * The activity itself renders each row through onBindItem; layout_empty is shown when the
     * adapter holds no rows.
     */
    private RecyclerAdapterBuilder<SelectReadPeopleEntity> createAdapter(RecyclerView recyclerView) {
        return (RecyclerAdapterBuilder<SelectReadPeopleEntity>) new RecyclerAdapterBuilder<SelectReadPeopleEntity>()
            .setRecyclerView(recyclerView)
            .setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null))
            .setItemLayoutId(R.layout.read_item_select_read_people)
            .setItemRenderer(this);
    }

    private void bindTaskInfo(PairsBriraRexEntity entity) {
        // Shows the topic type, number and review pass. A null entity leaves the header views
        // unchanged, which happens when the bundle had no "briraRex".
        if (entity != null) {
            TopicTypeButtons.setTopicTypeButton(tvTopicType, entity.getPairsAssignTopicsBean().getTopicType());
            tvTopicNum.setText(String.format(topicNumFormat, entity.getPairsAssignTopicsBean().getTopicNo()));
            if (arbitrationMode) {
                tvPairsMode.setText("");
            } else {
                // modeType 0 shows no label; any other modeType shows oneReview when
                // isAddPairsFirstMode is true, otherwise twoReview.
                tvPairsMode.setText(entity.getModeType() != 0 ? entity.isAddPairsFirstMode() ? oneReview : twoReview : "");
            }
        }
    }


    /**
     * True when the grade's id equals the current gradeId; used by onGradeList to check that the
     * saved grade is in the loaded list.
     */
    private Boolean matchesCurrentGrade(GradeAllEntity gradeAllEntity) {
        return gradeAllEntity.getGradeId() == gradeId;
    }

    private Boolean matchesSelectedGrade(GradeAllEntity gradeAllEntity) {
        return gradeAllEntity.getGradeId() == gradeId;
    }

    /**
     * 选择学段和科目
     */
    private void showSubjectDialog(View view) {
        // Passes the current subject id from briraRex, so the dialog opens with that subject
        // marked.
        showTagDialog(briraRex.getSubjects(), getSupportFragmentManager());
    }

    /**
     * matchesChecked is the state captured when the row was bound. The entity is flipped, and the
     * presenter gets the list to edit, the new state and whether it is the arbitration list.
     * notifyItemChanged rebinds the row, so its next click listener captures the new state;
     * without it a second tap would write the same value again.
     */
    private void onPeopleChecked(SelectReadPeopleEntity entity, boolean matchesChecked, int position, View view) {
        entity.setChecked(!matchesChecked);
        if (arbitrationMode) {
            presenter.applyTeacherSelection(arbitrationTeachers, entity, !matchesChecked, true);
        } else {
            presenter.applyTeacherSelection(taskBatch.getTeachers(), entity, !matchesChecked, false);
        }
        adapter.notifyItemChanged(position, entity);
    }

    /**
     * 显示标签选择控件
     */
    private void showTagDialog(int subjectId, FragmentManager fm) {
        // The dialog and its tag lists are built only on first use; later changes reach it through
        // updateGradeList and updateSubjectList.
        if (tagDialog == null) {
            List<SelectTagDialogEntity> gradeList = ZalmeVoHelper.buildGradeTags(gradeId, grades);
            List<SelectTagDialogEntity> subjectList = ZalmeVoHelper.buildSubjectTags(subjectId, subjects);
            tagDialog = new ReadSelectTagDialog();
            tagDialog.setListener(this);
            tagDialog.setGradeList(gradeList);
            tagDialog.setSubjectList(subjectList);
        }
        tagDialog.show(fm, ReadSelectTagDialog.class.getSimpleName());
    }

    public static void start(Activity activity, PairsBriraRexEntity briraRex) {
        Bundle bundle = new Bundle();
        // The key "briraRex" must match the key read in initToolBar and the key written back in
        // onLeftClick.
        bundle.putParcelable("briraRex", briraRex);
        // The caller receives the edited entity with request code 100.
        AppUtils.startActivityForResult(activity, PairsSelectReadPeopleActivity.class, 100, bundle);
    }

    @Override
    public void onSubmit() {
        // Shows the names picked in the dialog, then reloads teachers for the gradeId that
        // onGradeSelected set; the subject picked in onSubjectSelected is already stored in
        // briraRex.
        toolBar.setRightTvText(gradeName + subjectName);
        tagDialog.dismiss();
        if (arbitrationMode) {
            presenter.loadGradeTeachers(arbitrationTeachers, briraRex, gradeId);
        } else {
            presenter.loadGradeTeachers(taskBatch.getTeachers(), briraRex, gradeId);
        }

    }

    @Override
    public void onGradeList(List<GradeAllEntity> gradeAllEntityList) {
        if (isFinishing()) {
            return;
        }
        // Grades are replaced, so each call to onStatusRetry keeps a single copy of the list.
        grades.clear();
        grades.addAll(gradeAllEntityList);
        // With no grade yet (gradeId 0) the first loaded grade is used. With a saved grade its
        // name is looked up. Example: saved id 3 with loaded ids [3, 4] keeps 3 and takes its
        // name, while loaded ids [1, 2] switch to 1.
        if (gradeId == 0 && grades.size() > 0) {
            this.gradeId = grades.get(0).getGradeId();
            this.gradeName = grades.get(0).getGradeName();
        } else {
            List<GradeAllEntity> list = CollectionsKt.filter(grades, entity -> matchesCurrentGrade(entity));
            if (list.size() > 0) {
                this.gradeName = CollectionsKt.filter(grades, entity -> matchesSelectedGrade(entity)).get(0).getGradeName();
            } else if (grades.size() > 0) {
                // The saved grade is not in the loaded list, so the screen falls back to the first
                // grade. An empty list keeps the saved grade.
                this.gradeId = grades.get(0).getGradeId();
                this.gradeName = grades.get(0).getGradeName();
            }
        }
        toolBar.setRightTvText(gradeName + subjectName);
        // Each grade list load triggers a teacher load for the resolved grade.
        if (arbitrationMode) {
            presenter.loadGradeTeachers(arbitrationTeachers, briraRex, gradeId);
        } else {
            presenter.loadGradeTeachers(taskBatch.getTeachers(), briraRex, gradeId);
        }

    }

    @Override
    public void onSubjectList(List<SubjectEntity> subjectEntityList) {
        if (isFinishing()) {
            return;
        }
        for (int i = 0; i < subjectEntityList.size(); i++) {
            // Matches the subject id held in SubjectCountHolder, the same id initToolBar stored in
            // briraRex, and shows its name; when nothing matches, the name from initToolBar stays.
            if (SubjectCountHolder.INSTANCE.getSubjects3() == subjectEntityList.get(i).getSubjectId()) {
                subjectName = subjectEntityList.get(i).getSubjectName();
                toolBar.setRightTvText(gradeName + subjectName);
            }
        }
        // The full list is kept for the subject tags that the dialog builds.
        subjects.clear();
        subjects.addAll(subjectEntityList);
    }


    @OnClick(R.id.pairs_allot_task_btn)
    public void btnAllot(View view) {
        // Leaving the screen is allowed outside arbitration mode once the current batch has
        // teachers, or in arbitration mode once arbitration teachers exist. Otherwise a prompt
        // asks the user to pick people.
        if (!arbitrationMode && AppUtils.isNotNull(taskBatch) && !AppUtils.isListEmpty(taskBatch.getTeachers())) {
            onLeftClick();
        } else {
            if (arbitrationMode) {
                // Reads the list from briraRex; after showTeachers in arbitration mode it is the
                // same list as the field.
                List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> arbitrationTeachers = briraRex.getPairsAssignTopicsBean().getArbitrationTeachers();
                if (arbitrationTeachers.size() > 0) {
                    onLeftClick();
                    return;
                }
            }
            // isAddArbitrationTeacher matches arbitrationMode, so the prompt asks for arbitrators
            // in arbitration mode and for reviewers otherwise.
            if (briraRex.isAddArbitrationTeacher()) {
                AppUtils.showMessageRes(R.string.read_allot_task_select_arbitragre_people);
            } else {
                AppUtils.showMessageRes(R.string.read_allot_task_select_read_people);
            }
        }
    }

    @Override
    protected PairsSelectReadPeoplePresenterImpl initPresenter() {
        return new PairsSelectReadPeoplePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_activity_pairs_select_read_people;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // onSelectIndexItem casts the layout manager to LinearLayoutManager, so it must stay one.
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerView.setHasFixedSize(true);
        adapter = createAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        sideBar.setOnSelectIndexItemListener(this);
        // Starts the first load; onStatusRetry also serves as the retry hook of the status layout.
        onStatusRetry();
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        toolBar.setCenterTvText("选择阅卷员");
        // Without a bundle the screen shows the empty status and leaves briraRex null. Later
        // handlers that dereference briraRex must not run in that state.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // Assigns user and tests it in one step; the user's grade seeds gradeId, and onGradeList
        // may replace it later.
        if (AppUtils.isNotNull(user = UserManager.getUser())) {
            gradeId = NumberUtils.toInt(user.getGrade());
        }
        briraRex = bundle.getParcelable("briraRex");
        if (briraRex == null) {
            return;
        }
        // Whatever subject id came in is replaced by the one held in SubjectCountHolder; only
        // onSubjectSelected changes it afterwards.
        briraRex.setSubjects(SubjectCountHolder.INSTANCE.getSubjects3());
        arbitrationMode = briraRex.isAddArbitrationTeacher();
        toolBar.setCenterTvText(arbitrationMode ? "选择仲裁员" : "选择阅卷员");
        toolBar.getRightTv().setVisibility(View.VISIBLE);
        if (arbitrationMode) {
            checkedEntities = new SparseArray<>();
        }
        arbitrationTeachers = briraRex.getPairsAssignTopicsBean().getArbitrationTeachers();
        taskBatch = PairsBriraRexActivity.getTaskBatch(briraRex, briraRex.getModeType() == 0, briraRex.isAddPairsFirstMode());

        // Initial subject name from the enum; onSubjectList replaces it when the loaded list
        // contains the same id.
        this.subjectName = SubjectsEnum.Companion.byType(briraRex.getSubjects()).getSubjectText();
        toolBar.getRightTv().setOnClickListener(v -> showSubjectDialog(v));

    }


    @Override
    public void onSelectIndexItem(String index) {
        // Linear scan for the first row whose short letter equals the index, scrolled to the top
        // with no offset; with no match the list does not move.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getShortLetter().equals(index)) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, SelectReadPeopleEntity entity) {
        // Rows are never reused by another position, so each row keeps its own holder and
        // listener.
        holder.setIsRecyclable(false);
        holder.setText(R.id.item_select_tv_user_name, entity.getTeacherName());
        ImageView ivSelect = holder.getImageView(R.id.item_select_iv_select);
        View llRoot = holder.getView(R.id.item_select_ll_root);
        boolean matchesChecked = entity.isChecked();
        // Default entries are shown selected and cannot be changed.
        if (entity.isDefault()) {
            ivSelect.setSelected(true);
            ivSelect.setEnabled(false);
            llRoot.setEnabled(false);
        } else {
            // Checks the other pair batch: index 1 when isAddPairsFirstMode is true, while
            // showTeachers writes index 0 in that case, and the reverse otherwise. Outside
            // arbitration and mode 0, a teacher already in that batch is shown selected and
            // locked.
            boolean showSelected = ZalmeVoHelper.containsTeacher(briraRex.getPairsAssignTopicsBean().getTaskBatches().get(briraRex.isAddPairsFirstMode() ? 1 : 0).getTeachers(), entity.getTeacherId());
            if (briraRex.isAddArbitrationTeacher()) {
                ivSelect.setEnabled(true);
                llRoot.setEnabled(true);
                ivSelect.setSelected(entity.isChecked());
            } else if (briraRex.getModeType() != 0 && showSelected) {
                ivSelect.setSelected(true);
                ivSelect.setEnabled(false);
                llRoot.setEnabled(false);
            } else {
                ivSelect.setSelected(matchesChecked);
                ivSelect.setEnabled(true);
                llRoot.setEnabled(true);
            }
        }
        // Enabled rows use the selector image, which follows setSelected; locked rows get a fixed
        // image.
        if (ivSelect.isEnabled()) {
            ivSelect.setImageResource(R.drawable.read_selector_select_read_people_iv);
        } else {
            ivSelect.setImageResource(R.drawable.read_green_over);
        }
        // The listener keeps this bind's checked state; onPeopleChecked relies on the rebind after
        // each toggle.
        llRoot.setOnClickListener(v -> onPeopleChecked(entity, matchesChecked, position, v));
    }

    @Override
    public void onViewSuccess(List<SelectReadPeopleEntity> data) {
        if (isFinishing()) {
            return;
        }
        // An empty result shows the status image instead of the list and leaves the old rows in
        // the adapter.
        if (AppUtils.isListEmpty(data)) {
            ivNetStatus.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        ivNetStatus.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The rows are replaced, not appended.
        adapter.clearData();
        adapter.addData(data);
    }


    @Override
    protected void onDestroy() {
        // Dialog and references are released before the base teardown runs.
        releaseResources();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through onLeftClick so the result is set before finishing; other keys
        // return false and are left unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onLeftClick();
            return true;
        }
        return false;
    }

    @Override
    public void onLeftClick() {
        // The edited briraRex is put back into the original bundle and returned with RESULT_OK.
        if (bundle != null) {
            Intent intent = new Intent();
            bundle.putParcelable("briraRex", briraRex);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
        }
        // Without a bundle the screen finishes with no result set.
        finish();
    }


    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // Refreshes the header from briraRex; the three loads below are independent requests
        // through the presenter.
        bindTaskInfo(briraRex);
        presenter.loadSchoolExtend(UserManager.getUser().getSchoolId());
        presenter.loadGrades();
        presenter.loadSubjects();
    }

    @Override
    public void onGradeSelected(SelectTagDialogEntity entity) {
        // Only records the choice and refreshes the grade tags; teachers reload when onSubmit
        // runs.
        gradeName = entity.getSelectName();
        gradeId = NumberUtils.toInt(entity.getSelectId());
        tagDialog.updateGradeList(ZalmeVoHelper.buildGradeTags(NumberUtils.toInt(entity.getSelectId()), grades));
    }

    @Override
    public void setLetterIndex(String[] shortLetter) {
        if (isFinishing()) {
            return;
        }
        // Letters for the side bar, one per index entry.
        sideBar.setIndexItems(shortLetter);
    }

    @Override
    public void showTeachers(List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> teacherEntityList, String teacherName, String code, boolean isCode) {
        if (isFinishing()) {
            return;
        }
        // Mode 0 stores taskBatch into slot 0 of the ordinary batches. Pair modes store the new
        // list either as the arbitration teachers or as taskBatch's teachers in slot 0 (first
        // mode) or slot 1.
        if (briraRex.getModeType() == 0) {
            briraRex.getOrdinaryAssignTopicsBean().getTaskBatches().set(0, taskBatch);
        } else {
            if (arbitrationMode) {
                arbitrationTeachers = teacherEntityList;
                briraRex.getPairsAssignTopicsBean().setArbitrationTeachers(arbitrationTeachers);
            } else {
                taskBatch.setTeachers(teacherEntityList);
                briraRex.getPairsAssignTopicsBean().getTaskBatches().set(briraRex.isAddPairsFirstMode() ? 0 : 1, taskBatch);
            }
        }
        String checkedPeopleNumString;
        // Counter text built from the batch total and the size of the new list; both branches use
        // the same format.
        if (arbitrationMode) {
            checkedPeopleNumString = String.format(AppUtils.getString(R.string.read_pairs_checked_people_num_format), taskBatch.getTotalNum(), teacherEntityList.size());
        } else {
            checkedPeopleNumString = String.format(AppUtils.getString(R.string.read_pairs_checked_people_num_format), taskBatch.getTotalNum(), teacherEntityList.size());
        }
        // Colours the characters that end one before the string's end, as many as the total has
        // digits. Example: length 20 and total 15 give a span from 17 to 19.
        tvTaskNum.setText(SpanTextUtils.colorSpan(checkedPeopleNumString, checkedPeopleNumString.length()
                - String.valueOf(taskBatch.getTotalNum()).length() - 1, checkedPeopleNumString.length() - 1, colorOrange));
    }

    @Override
    public void onSubjectSelected(SelectTagDialogEntity entity) {
        // Stored in briraRex right away, so the next teacher load and the returned entity both use
        // the new subject.
        briraRex.setSubjects(NumberUtils.toInt(entity.getSelectId()));
        subjectName = entity.getSelectName();
        tagDialog.updateSubjectList(ZalmeVoHelper.buildSubjectTags(NumberUtils.toInt(entity.getSelectId()), subjects));
    }

    @Override
    public void onSchoolSubjectExtend(List<ReadPeopleEntity> data) {
        if (isFinishing()) {
            return;
        }
        // Keeps the school extension result from loadSchoolExtend.
        readPeople = data;
    }
}
