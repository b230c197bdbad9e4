/*
 * Lets the user choose a textbook module for a paper and returns it to the caller opened with
 * request code 8. onStatusRetry asks the presenter for subject textbooks, and presenter callbacks
 * fill the grade label, `subjectTextbooks` and the module list. The grade button opens
 * DefinitionPaperTemplateDialog with the current list. Its callbacks update the chosen subject,
 * and onModuleSelected relabels the button and reloads modules. Tapping a module returns its id
 * and name, the textbook id and the subject id.
 */
package com.alnevel.library.paper.definition.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import contract.DefinitionTextBookView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity;
import com.alnevel.library.net.entity.definition.TextBookModuleEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.dialog.DefinitionPaperTemplateDialog;
import com.alnevel.library.paper.definition.impl.DefinitionTextBookPresenterImpl;

import java.util.List;

import app.util.AppUtils;
import app.util.SpUtils;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;

import paper.definition.helper.PaperDefinitionHelper;

/**
 * <p>
 * Description: 组卷-更换教材
 */
public class DefinitionTextBookActivity extends BaseMvpActivity<DefinitionTextBookPresenterImpl, Object> implements DefinitionTextBookView, DefinitionPaperTemplateDialog.PaperTemplateListener {
    @BindView(R.id.tv_change_exam_paper_grade)
    AppCompatTextView tvChangePaperGrade;
    @BindView(R.id.recycler_view_exam_paper_book_module)
    RecyclerView mRecyclerView;
    private String examGroupId;
    private String moduleId;
    private String moduleName;
    /**
     * Set by showTextbookModules and sent back in the result; it stays null if no module list has
     * arrived yet.
     */
    private String textBookId;
    private boolean reviewPaperRecord = false;
    private List<SubjectTextbookEntity> subjectTextbooks;
    /**
     * Index into `subjectTextbooks`, set by the initial load and by the grade dialog;
     * onModuleSelected depends on it.
     */
    private int subjectPosition;
    private DefinitionPaperTemplateDialog paperTemplateDialog;

    /**
     * Default subject id, also used when the "SubjectId" argument is missing.
     */
    private int subjectId = 3;
    private RecyclerAdapterBuilder<TextBookModuleEntity> moduleAdapter;

    public static void start(Activity context, boolean isReviewPaperRecord, String examGroupId, String moduleId, int subjectId, String moduleName) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        bundle.putString("examGroupId", examGroupId);
        bundle.putString("moduleId", moduleId);
        bundle.putString("moduleName", moduleName);
        bundle.putInt("SubjectId", subjectId);
        // Request code 8 identifies this screen's result to the caller.
        AppUtils.startActivityForResult(context, DefinitionTextBookActivity.class, 8, bundle);
    }

    @Override
    protected DefinitionTextBookPresenterImpl initPresenter() {
        return new DefinitionTextBookPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_text_book;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolbar.setCenterTvText(R.string.definition_change_text_book);
        if (arguments == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        reviewPaperRecord = arguments.getBoolean("isReviewPaperRecord", false);
        examGroupId = arguments.getString("examGroupId", "");
        moduleId = arguments.getString("moduleId", "");
        moduleName = arguments.getString("moduleName", "");
        subjectId = arguments.getInt("SubjectId", 3);
        paperTemplateDialog = new DefinitionPaperTemplateDialog();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        moduleAdapter = new RecyclerAdapterBuilder<TextBookModuleEntity>()
            .bindRecyclerView(mRecyclerView)
            .setLayoutId(R.layout.definition_item_exam_moudle)
            .setItemRenderer(this::bindModuleItem)
            .setOnItemClickListener(this::onModuleItemClick);
        mRecyclerView.setAdapter(moduleAdapter);
        // The first load goes through the same retry hook the status layout uses.
        onStatusRetry();
    }

    private void bindModuleItem(ViewHolder holder, int position, TextBookModuleEntity entity) {
        holder.setText(R.id.item_tv_exam_module_content, entity.getModuleName());
        // Highlighting compares names with the module name passed in, so every row with that name
        // is marked.
        holder.getView(R.id.item_tv_exam_module_content).setSelected(TextUtils.equals(entity.getModuleName(), moduleName));
        holder.findView(R.id.item_tv_exam_module_checkbox).setSelected(TextUtils.equals(entity.getModuleName(), moduleName));
    }

    private void onModuleItemClick(View v, int position, TextBookModuleEntity entity) {
        Intent intent = new Intent();
        intent.putExtra("moduleId", entity.getModuleId());
        intent.putExtra("moduleName", entity.getModuleName());
        intent.putExtra("textBookId", textBookId);
        // The subject id is returned under the key "SP_SUBJECT_ID_KEY" and reflects any grade
        // change made in the dialog.
        intent.putExtra("SP_SUBJECT_ID_KEY", subjectId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onStatusRetry() {
        presenter.loadSubjectTextbooks(reviewPaperRecord, moduleId);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @OnClick(R.id.tv_change_exam_paper_grade)
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_change_exam_paper_grade) {
            // The listener is attached before every show, and the dialog gets the current list,
            // which is null until the presenter has delivered it.
            paperTemplateDialog.setListener(this);
            paperTemplateDialog.showWithEntities(getSupportFragmentManager(), subjectTextbooks);
        }
    }

    @Override
    public void onGradeSelected(List<SubjectTextbookEntity> tempSubjectTextbookList, int subjectPosition) {
        if (isFinishing())
            return;
        this.subjectTextbooks = tempSubjectTextbookList;
        this.subjectPosition = subjectPosition;
        // Both branches update subjectId; only review-record entries also persist it in
        // preferences as "reuseSubjectId".
        if (reviewPaperRecord) {
            SpUtils.putInt("reuseSubjectId", subjectTextbooks.get(subjectPosition).getSubjectId());
            subjectId = subjectTextbooks.get(subjectPosition).getSubjectId();
        } else {
            subjectId = subjectTextbooks.get(subjectPosition).getSubjectId();
        }
    }

    @Override
    public void onSubjectTextbooksLoaded(List<SubjectTextbookEntity> entities, int subjectPosition, int moduleId) {
        if (isFinishing()) return;
        this.subjectPosition = subjectPosition;
        // The helper's result replaces the list, so later dialog and module lookups use it.
        subjectTextbooks = PaperDefinitionHelper.selectTextbookModule(entities, subjectPosition, moduleId);
    }

    @Override
    public void showGradeText(String first) {
        if (isFinishing())
            return;
        tvChangePaperGrade.setVisibility(View.VISIBLE);
        tvChangePaperGrade.setText(first);
    }

    @Override
    public void showTextbookModules(List<TextBookModuleEntity> entities, String textBookId) {
        if (isFinishing()) return;
        moduleAdapter.clearData();
        moduleAdapter.addData(entities);
        this.textBookId = textBookId;
    }

    @Override
    public void onModuleSelected(int position) {
        if (isFinishing()) return;
        // Looks up the module through the stored subject position; `position` indexes that book's
        // module list.
        SubjectTextbookEntity book = subjectTextbooks.get(subjectPosition);
        SubjectTextbookEntity.TextbookModuleBean module = book.getTextbookModuleList().get(position);
        tvChangePaperGrade.setText(String.format(AppUtils.getString(R.string.definition_create_paper_grade_format), book.getSubjectName(), module.getName()));
        presenter.loadTextbookModules(module.getTextbookModuleId(), true);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed only if it is attached. After state has been saved,
        // dismissAllowingStateLoss is used because a plain dismiss would throw at that point.
        if (paperTemplateDialog != null && paperTemplateDialog.isAdded()) {
            if (paperTemplateDialog.isStateSaved()) {
                paperTemplateDialog.dismissAllowingStateLoss();
            } else {
                paperTemplateDialog.dismiss();
            }
        }
        super.onDestroy();
    }
}
