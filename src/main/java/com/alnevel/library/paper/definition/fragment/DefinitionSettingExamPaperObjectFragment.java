/*
 * Lets the user choose a grade and a subject, loads the matching class groups through the
 * presenter, and shows each group as a row with a checkbox over a three-column grid of class tags.
 * Picking a grade refetches from the server, while picking a subject only rebuilds the rows from
 * the cached `testPaperObjects`. The `selectingGrade` flag is set when a dialog opens and is read
 * when an item comes back, so it routes the result to grade or subject. After each rebuild or
 * check change, the ids of all checked tags are written into the host activity's print body.
 */
package com.alnevel.library.paper.definition.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import contract.DefinitionSettingExamPaperObjectView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.definition.SettingTestPaperObjectEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.activity.DefinitionSettingExamPaperAttributeActivity;
import com.alnevel.library.paper.definition.dialog.DefinitionSingleSelectDialog;
import com.alnevel.library.paper.definition.entity.SettingPaperObjectListEntity;
import com.alnevel.library.paper.definition.entity.dialog.SelectTagDialogEntity;
import com.alnevel.library.paper.definition.impl.DefinitionSettingExamPaperObjectPresenterImpl;

import app.util.AppUtils;
import ui.ext.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;

import listener.ItemRenderer;
import paper.definition.helper.PaperDefinitionHelper;
import paper.definition.helper.SelectTagBuilder;

/**
 * 设置组卷对象
 */
public class DefinitionSettingExamPaperObjectFragment extends BaseMvpFragment2<DefinitionSettingExamPaperObjectPresenterImpl, List<SettingTestPaperObjectEntity>>
        implements DefinitionSettingExamPaperObjectView, DefinitionSingleSelectDialog.OnItemSelectListener, ItemRenderer<SettingPaperObjectListEntity> {
    //============================================= 从服务器读取所有的数据
    //============================================= 年级、科目
    private List<SelectTagDialogEntity> gradeTags, subjectTags;
    /**
     * Last server result. It is reused to rebuild rows when the subject changes and to rebuild
     * subject tags when none are cached.
     */
    private List<SettingTestPaperObjectEntity> testPaperObjects;
    /* 那些科目 */
    private int subjects = 3;
    //============================================= 普通变量
    private String gradeId, subjectId;
    /**
     * Set by onViewClick to match the label that opened the dialog; onItemSelected reads it to
     * decide which field the chosen tag updates.
     */
    private boolean selectingGrade = true;

    //============================================= 视图变量
    private RecyclerAdapterBuilder<SettingPaperObjectListEntity> adapter;
    /**
     * The outer row index is carried into every tag renderer, so a tag click can update its parent
     * row's checkbox.
     */
    private RecyclerAdapterBuilder<SettingPaperObjectListEntity.ItemBean> createChildAdapter(RecyclerView childRecyclerView, int firstIndexOfEntity, List<SettingPaperObjectListEntity.ItemBean> subItemBeans) {
        return new RecyclerAdapterBuilder<SettingPaperObjectListEntity.ItemBean>()
                .setData(subItemBeans).bindTo(childRecyclerView)
                .setLayoutId(R.layout.definition_item_setting_exam_paper_child)
                .setRenderer((holder1, position1, itemBean1) -> bindTagView(childRecyclerView, firstIndexOfEntity, holder1, position1, itemBean1));
    }

    //==============================================================================================
    @BindView(R.id.recycler_view_definition_setting_object_content)
    RecyclerView recyclerView;
    @BindView(R.id.tv_definition_setting_object_grade)
    AppCompatTextView tvGrade;
    @BindView(R.id.tv_definition_setting_object_subject)
    AppCompatTextView tvSubject;
    /**
     * Filled from resources by the view binding before initCreate runs; element 0 of each is the
     * starting label.
     */
    @BindArray(R.array.definition_grade_tab_array) String[] gradeArray; @BindArray(R.array.definition_dialog_branch_array) String[] branchArray;

    //==============================================================================================
    private DefinitionSingleSelectDialog selectDialog;

    public static DefinitionSettingExamPaperObjectFragment newInstance() {
        return new DefinitionSettingExamPaperObjectFragment();
    }

    /**
     * @return DefinitionSettingExamPaperAttributeActivity
     */
    private DefinitionSettingExamPaperAttributeActivity getAttributeActivity() {
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        return (DefinitionSettingExamPaperAttributeActivity) mActivity;
    }

    @Override
    protected DefinitionSettingExamPaperObjectPresenterImpl initPresenter() {
        // The presenter gets this fragment as its view, and results come back through
        // onViewSuccess.
        return new DefinitionSettingExamPaperObjectPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_fragment_setting_exam_paper_object;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // gradeId and subjects must be set before onStatusRetry at the end, because the request
        // reads both.
        tvGrade.setText(gradeArray[0]);
        tvSubject.setText(branchArray[0]);
        gradeTags = SelectTagBuilder.tagsFromArray(gradeArray);
        // 初始点击选项为第一个
        gradeId = gradeTags.get(0).getSelectId();
        /* 科目 */
        subjects = getAttributeActivity().getUserEntity().getSubjects();

        // The outer list is vertical; each row's renderer is this fragment's onBindItem.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        adapter = new RecyclerAdapterBuilder<SettingPaperObjectListEntity>().bindTo(recyclerView)
                .setLayoutId(R.layout.definition_item_setting_exam_paper).setRenderer(this);
        recyclerView.setAdapter(adapter);
        // 加载数据
        onStatusRetry();
    }

    @Override
    public void onItemSelected(SelectTagDialogEntity tagDialogEntity, int position, boolean isTab) {
        // A grade change refetches because the class groups depend on the grade; a subject change
        // is applied locally.
        if (selectingGrade) {
            // 设置年级
            gradeId = tagDialogEntity.getSelectId();
            // Replaces the tag at the chosen position with the entity the dialog returned, so its
            // checked state persists for the next dialog.
            gradeTags.set(position, tagDialogEntity);
            tvGrade.setText(tagDialogEntity.getSelectName());
        } else {
            // 设置科目
            subjectId = tagDialogEntity.getSelectId();
            subjectTags.set(position, tagDialogEntity);
            tvSubject.setText(tagDialogEntity.getSelectName());
        }
        selectDialog.dismiss();
        // 选择科目之后刷新recycler
        if (!selectingGrade) {
            adapter.clearData();
            // subjectId must parse as an integer here; Integer.valueOf throws
            // NumberFormatException otherwise.
            adapter.addData(PaperDefinitionHelper.buildClassObjectItems(testPaperObjects, Integer.valueOf(subjectId)));
            // Runs after the rebuild, so the print body only holds tags from the rows now shown.
            updatePrintBodyClazzIds();
        } else {
            onStatusRetry();
        }
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onViewSuccess(List<SettingTestPaperObjectEntity> settingTestPaperObjects) {
        // A response that arrives while the activity is finishing is dropped.
        if (!mActivity.isFinishing()) {
            // 根据设置的班级来设置科目
            subjectTags = SelectTagBuilder.buildClassTags(settingTestPaperObjects);
            this.testPaperObjects = settingTestPaperObjects;
            // Local fallback that shadows the field. It is used only when the field is still null
            // or empty, for example when the first response has no subject tags.
            int subjectId = 0;
            boolean b = false;
            // Every tag is unchecked first. Any tag whose name equals the subject label is then
            // checked; if several match, the last one sets subjectId.
            for (SelectTagDialogEntity dialogEntity : subjectTags) {
                dialogEntity.setChecked(false);
                if (TextUtils.equals(tvSubject.getText(), dialogEntity.getSelectName())) {
                    dialogEntity.setChecked(true);
                    this.subjectId = dialogEntity.getSelectId();
                    b = true;
                }
            }
            // If the label matches no tag, the first tag becomes the subject and the label is
            // rewritten. For example, the default branchArray[0] label is replaced when the grade
            // has no class with that name.
            if (!b && !AppUtils.isListEmpty(subjectTags)) {
                subjectTags.get(0).setChecked(true);
                this.subjectId = subjectTags.get(0).getSelectId();
                tvSubject.setText(subjectTags.get(0).getSelectName());
            }
            adapter.clearData();
            adapter.addData(PaperDefinitionHelper.buildClassObjectItems(testPaperObjects,
                    !TextUtils.isEmpty(this.subjectId) ? Integer.valueOf(this.subjectId).intValue() : subjectId));
            updatePrintBodyClazzIds();
        }
    }

    //==============================================================================================
    @Override
    protected void onStatusRetry() {
        // Called at startup, after each grade pick, and as the base class's retry hook; it always
        // sends the current gradeId and subjects.
        mPresenter.sendClazzPrint(gradeId, subjects);
    }

    @OnClick({R.id.tv_definition_setting_object_grade, R.id.tv_definition_setting_object_subject})
    public void onViewClick(View v) {
        // A fresh dialog is made on every click and any earlier one is closed, so only one
        // listener is ever active.
        if (selectDialog != null) {
            selectDialog.dismiss();
            selectDialog = null;
        }
        selectDialog = new DefinitionSingleSelectDialog();
        selectDialog.setListener(this);
        List<SelectTagDialogEntity> tags;
        if (v.getId() == R.id.tv_definition_setting_object_grade) {
            // 年级集合
            if (AppUtils.isListEmpty(gradeTags)) gradeTags = SelectTagBuilder.tagsFromArray(gradeArray);
            tags = gradeTags;
            selectingGrade = true;
        } else {
            // 科目可能会根据 sendClazzPrint 获取的数据进行设置
            if (AppUtils.isListEmpty(subjectTags)) subjectTags = SelectTagBuilder.buildClassTags(testPaperObjects);
            tags = subjectTags;
            selectingGrade = false;
        }
        selectDialog.setItems(tags);
        selectDialog.show(getFragmentManager(), DefinitionSingleSelectDialog.class.getSimpleName());
    }

    /**
     * Returns true for an empty list, so a row with no tags counts as fully checked.
     */
    private boolean allTagsChecked(List<SettingPaperObjectListEntity.ItemBean> tagItems) {
        for (SettingPaperObjectListEntity.ItemBean itemBean : tagItems) {
            if (!itemBean.isTagChecked()) return false;
        }
        return true;
    }

    /**
     * The parent row is only rechecked or unchecked when its 'all checked' state flips. Notifying
     * that row rebinds it with a new child adapter, so the clicked tag is redrawn too. Otherwise
     * only the clicked cell is refreshed. Example: three tags with two checked and the row
     * unchecked; clicking the third checks the row.
     */
    private void onTagClicked(RecyclerView recyclerView1, int index, AppCompatTextView view, int firstIndex, View v1) {
        RecyclerAdapterBuilder<SettingPaperObjectListEntity.ItemBean> goAdapter
                = (RecyclerAdapterBuilder<SettingPaperObjectListEntity.ItemBean>) recyclerView1.getAdapter();
        // The new state is the inverse of the view's selected flag, which bindTagView keeps equal
        // to the bean's state.
        goAdapter.getData().get(index).setTagChecked(!view.isSelected());
        //==========================================================================================
        // 1、判断所有的是否都被选中了
        if (allTagsChecked(goAdapter.getData()) && !adapter.getData().get(firstIndex).isChecked()) {
            adapter.getData().get(firstIndex).setChecked(true);
            adapter.notifyItemChanged(firstIndex);
        } else if (!allTagsChecked(goAdapter.getData()) && adapter.getData().get(firstIndex).isChecked()) {
            // 是否之前为全选，之后为未全选
            adapter.getData().get(firstIndex).setChecked(false);
            adapter.notifyItemChanged(firstIndex);
        } else {
            goAdapter.notifyItemChanged(index);
        }
        //==========================================================================================
        // 2、设置总的班级数量
        // 如果是 home 跳转，只需要设置班级就行了
        if (getAttributeActivity().isHomeJump()) {
            getAttributeActivity().getPrintBody().setClazzIds(getCheckedTagIds());
        } else {
            // 完善新生成的组卷任务
            getAttributeActivity().getPrintBody().setClazzIdList(getCheckedTagIds());
        }
    }

    /**
     * The end drawable marks checked tags. The selected flag is what onTagClicked reads to toggle.
     */
    private void bindTagView(RecyclerView recyclerView1, int firstIndexOfEntity, ViewHolder holder1, int position1, SettingPaperObjectListEntity.ItemBean itemBean1) {
        AppCompatTextView view = holder1.getView(R.id.child_tv_setting_exam_paper_tag);
        if (itemBean1.isTagChecked()) ViewUtils.setEndDrawable(view, R.drawable.definition_ic_setting_paper_object_clazz_true);
        else ViewUtils.clearDrawables(view);
        view.setText(itemBean1.getTagContent());
        view.setSelected(itemBean1.isTagChecked());
        // position1 is captured at bind time, so a tag must be rebound whenever its position
        // changes.
        view.setOnClickListener(v12 -> onTagClicked(recyclerView1, position1, view, firstIndexOfEntity, v12));
    }

    /**
     * Every tag in the row and the row itself take the inverse of the checkbox's current selected
     * state, so one click checks or clears the whole row.
     */
    private void onEntityCheckClicked(SettingPaperObjectListEntity entity, AppCompatImageView checkboxView, int firstListIndex, View v) {
        if (adapter == null) return;
        for (int i = 0; i < entity.getTagBeans().size(); i++) {
            entity.getTagBeans().get(i).setTagChecked(!checkboxView.isSelected());
        }
        entity.setChecked(!checkboxView.isSelected());
        // Rebinding the row rebuilds its child adapter, which redraws all the changed tags.
        adapter.notifyItemChanged(firstListIndex);
        //==========================================================================================
        // 2、设置总的班级数量
        // 如果是 home 跳转，只需要设置班级就行了
        if (getAttributeActivity().isHomeJump()) {
            getAttributeActivity().getPrintBody().setClazzIds(getCheckedTagIds());
        } else {
            // 完善新生成的组卷任务
            getAttributeActivity().getPrintBody().setClazzIdList(getCheckedTagIds());
        }
    }

    @Override
    public void onBindItem(ViewHolder holder1, int i1, SettingPaperObjectListEntity entity) {
        // Each bind creates a new GridLayoutManager and child adapter for the nested grid,
        // capturing i1 as the parent index.
        AppCompatImageView mCheck = holder1.getView(R.id.item_iv_checkbox_setting_exam_paper);
        holder1.setText(R.id.item_tv_setting_exam_paper_title, entity.getContent());
        mCheck.setSelected(entity.isChecked());
        RecyclerView mRecyclerView = holder1.getView(R.id.item_recycler_view_flow);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(holder1.getContext(), 3));
        mRecyclerView.setAdapter(createChildAdapter(mRecyclerView, i1, entity.getTagBeans()));
        mCheck.setOnClickListener(view -> onEntityCheckClicked(entity, mCheck, i1, view));
    }

    //==============================================================================================
    private void updatePrintBodyClazzIds() {
        // Both setters receive a newly built list on each call.
        if (getAttributeActivity().isHomeJump()) {
            getAttributeActivity().getPrintBody().setClazzIds(getCheckedTagIds());
        } else {
            getAttributeActivity().getPrintBody().setClazzIdList(getCheckedTagIds());
        }
    }

    /**
     * Walks the rows in order and collects the ids of checked tags, skipping rows without tags.
     * Duplicates are kept, and the result is empty before the adapter exists or while it holds no
     * rows.
     */
    private List<String> getCheckedTagIds() {
        List<String> ids = new ArrayList<>();
        if (adapter != null && !AppUtils.isListEmpty(adapter.getData())) {
            for (SettingPaperObjectListEntity objectListEntity : adapter.getData()) {
                if (AppUtils.isListEmpty(objectListEntity.getTagBeans())) continue;
                for (SettingPaperObjectListEntity.ItemBean tagBean : objectListEntity.getTagBeans()) {
                    if (tagBean.isTagChecked()) ids.add(tagBean.getTagId());
                }
            }
        }
        return ids;
    }
}
