/*
 * Shows the paper-creation entry points (a two-column grid on phones, a single list on tablets)
 * and a label that opens the textbook template dialog. initCreate registers on the default
 * EventBus, wires the dialog to this fragment, builds the adapter and asks the presenter for
 * subject textbooks. The callbacks below store the subject list and the selected subject and
 * module indices. The dialog, the module label and the click on position 4 all read that shared
 * state. A posted ChangeTextbookEvent reloads the textbooks, and onDestroyView releases the dialog
 * and the bus registration.
 */
package com.alnevel.library.paper.definition.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import contract.ExamPaperCreateView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity;
import com.alnevel.library.net.entity.definition.TextBookEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.activity.DefinitionSelectTestPaperActivity;
import com.alnevel.library.paper.definition.activity.DefinitionWebViewActivity;
import com.alnevel.library.paper.definition.dialog.DefinitionPaperTemplateDialog;
import com.alnevel.library.paper.definition.entity.CreateExamPaperEntity;
import com.alnevel.library.paper.definition.impl.DefinitionCreateExamPaperPresenterImpl;
import com.alnevel.library.paper.intellect.activity.IntellectExamCreateActivity;
import com.alnevel.library.paper.operation.activity.OperationHomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.net.URLEncoder;
import java.util.List;

import app.util.AppUtils;
import app.screen.ScreenUtils;
import app.util.SpUtils;

import app.support.TrackingUtils;

import adapter.RecyclerAdapterBuilder;
import listener.ItemRenderer;
import binder.ItemBinder;

import paper.definition.helper.PaperDefinitionHelper;

import decoration.GridSpacingItemDecoration;

import holder.ViewHolder;
/**
 * The fragment serves as the adapter's item renderer and item binder, the template dialog's
 * listener, and the view the presenter reports to.
 */
public class DefinitionCreateExamPaperFragment extends BaseMvpFragment2<DefinitionCreateExamPaperPresenterImpl, List<TextBookEntity>>
        implements ItemRenderer<CreateExamPaperEntity>, ItemBinder<CreateExamPaperEntity>,
        DefinitionPaperTemplateDialog.PaperTemplateListener, ExamPaperCreateView {
    @BindView(R.id.iv_create_exam_paper_grade)
    AppCompatTextView tvCreatePaperGrade;
    @BindView(R.id.recycler_view_create_exam_paper)
    RecyclerView mRecyclerView;
    /**
     * Created once in initCreate; onDestroyView only tears it down and nulls it when it has been
     * added.
     */
    private DefinitionPaperTemplateDialog paperTemplateDialog;
    /**
     * Stays null until a textbook or grade callback runs; onModuleSelected, the dialog and the
     * click on position 4 all index into it.
     */
    private List<SubjectTextbookEntity> subjectTextbooks;
    /**
     * Indices into subjectTextbooks and into the selected subject's module list; onGradeSelected
     * resets the module index to 0.
     */
    private int selectedSubjectIndex, selectedModuleIndex;
    /**
     * Read from the arguments in initCreate and passed to the presenter on every reload.
     */
    private boolean showGrade;

    /**
     * The flag is stored under "isShowGrade", the key that initCreate and onTextbookListChanged
     * read back.
     */
    public static DefinitionCreateExamPaperFragment newInstance(boolean mShowGrade) {
        DefinitionCreateExamPaperFragment createExamPaperFragment = new DefinitionCreateExamPaperFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowGrade", mShowGrade);
        createExamPaperFragment.setArguments(bundle);
        return createExamPaperFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_fragment_create_exam_paper;
    }

    @Override
    protected DefinitionCreateExamPaperPresenterImpl initPresenter() {
        return new DefinitionCreateExamPaperPresenterImpl(this);
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must stay paired with the unregister in onDestroyView, because EventBus rejects a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this);
        paperTemplateDialog = new DefinitionPaperTemplateDialog();
        paperTemplateDialog.setListener(this);
        // A missing bundle counts as false, so the grade label starts hidden.
        showGrade = bundle != null && bundle.getBoolean("isShowGrade", false);
        tvCreatePaperGrade.setVisibility(showGrade ? View.VISIBLE : View.GONE);
        mRecyclerView.setHasFixedSize(true);
        // Pad单独适配
        RecyclerAdapterBuilder<CreateExamPaperEntity> builder;
        // Tablets get one column with the tablet template list and item layout; phones get two
        // columns and a spacing decoration.
        if (ScreenUtils.isPad(mActivity)) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            builder = new RecyclerAdapterBuilder<CreateExamPaperEntity>().setDataList(PaperDefinitionHelper.getPaperTemplatesIpad())
                    .attachRecyclerView(mRecyclerView).setItemLayout(R.layout.definition_item_create_exam_pager_ipad)
                    .setViewHolderListener(this).setViewListener(this);
        } else {
            // The 16dp gap is converted to pixels, and its span count of 2 matches the
            // GridLayoutManager below.
            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(ScreenUtils.dp2px(mActivity, 16f), 2));
            mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
            builder = new RecyclerAdapterBuilder<CreateExamPaperEntity>().setDataList(PaperDefinitionHelper.getPaperTemplates())
                    .attachRecyclerView(mRecyclerView).setItemLayout(R.layout.definition_item_create_exam_paper)
                    .setViewHolderListener(this).setViewListener(this);
        }
        // The builder is passed straight to setAdapter, so it acts as the adapter itself.
        mRecyclerView.setAdapter(builder);
        // The first load goes through the same path as a retry, so it uses showGrade.
        onStatusRetry();
    }

    @Override
    public void onTextbookListChanged(List<SubjectTextbookEntity> arrays, int selectedSubjectIndex, int selectedModuleIndex) {
        // Results that arrive while the activity is finishing are dropped.
        if (mActivity.isFinishing()) return;
        this.selectedSubjectIndex = selectedSubjectIndex;
        this.selectedModuleIndex = selectedModuleIndex;
        // The label is hidden when the list is empty, the bundle is missing or the flag is false;
        // for example, three subjects with isShowGrade true make it visible.
        tvCreatePaperGrade.setVisibility(AppUtils.isListEmpty(arrays) || bundle == null || !bundle.getBoolean("isShowGrade", false) ? View.GONE : View.VISIBLE);
        // The helper's result, not the raw arrays, becomes the list that later indices refer to.
        subjectTextbooks = PaperDefinitionHelper.selectTextbookModule(arrays, selectedSubjectIndex, selectedModuleIndex);
    }

    @Override
    public void onGradeChanged(String gradeId) {
        if (mActivity.isFinishing()) return;
        // The grade is saved under "gradeValue" before event code 9 carries it to bus subscribers,
        // and the label then shows the raw id.
        SpUtils.putString("gradeValue", gradeId);
        EventBus.getDefault().post(new EventBusEntity(9, gradeId));
        tvCreatePaperGrade.setText(gradeId);
    }

    @Override
    public void onModuleSelected(int moduleIndex) {
        selectedModuleIndex = moduleIndex;
        // This requires an earlier callback to have filled subjectTextbooks and a
        // selectedSubjectIndex within its range.
        SubjectTextbookEntity subjectTextbookEntity = subjectTextbooks.get(selectedSubjectIndex);
        SubjectTextbookEntity.TextbookModuleBean textbookModuleBean = subjectTextbookEntity.getTextbookModuleList().get(moduleIndex);
        // The label is built from the format resource with the subject name and the module name.
        tvCreatePaperGrade.setText(String.format(AppUtils.getString(R.string.definition_create_paper_grade_format), subjectTextbookEntity.getSubjectName(), textbookModuleBean.getName()));
        // The presenter persists the chosen subject and module as the default.
        mPresenter.saveDefaultTextbook(subjectTextbookEntity.getSubjectId(), textbookModuleBean.getTextbookModuleId());
    }

    @Override
    public void onGradeSelected(List<SubjectTextbookEntity> arrays, int selectedSubjectIndex) {
        // The module index goes back to 0 because the previous index may not exist in the new
        // subject's module list.
        subjectTextbooks = arrays;
        selectedModuleIndex = 0;
        this.selectedSubjectIndex = selectedSubjectIndex;
        // Stores the chosen subject's id under "SP_SUBJECT_ID_KEY".
        SpUtils.save("SP_SUBJECT_ID_KEY", arrays.get(selectedSubjectIndex).getSubjectId());
    }

    @Override
    public void hideGradeView(int unused) {
        // INVISIBLE keeps the label's space in the layout, unlike the GONE used elsewhere.
        tvCreatePaperGrade.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onItemClick(View view, int position, CreateExamPaperEntity itemEntity) {
        // Positions follow the order of the helper's template list, so reordering that list
        // changes which action each row runs.
        switch (position) {
            case 0:// 固定模板
                // The single-argument URLEncoder.encode escapes the slash, so "/settledtmpl" is
                // sent as "&path=%2Fsettledtmpl".
                DefinitionWebViewActivity.start("&path=" + URLEncoder.encode("/settledtmpl"));
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.MakePaperEvents.makePaper, "组卷/创建试卷/固定模板");
                break;
            case 1:
                DefinitionWebViewActivity.start("&path=" + URLEncoder.encode("/mytmpl"));
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.MakePaperEvents.makePaper, "组卷/创建试卷/我的模板");
                break;
            case 2:
                OperationHomeActivity.Companion.start();
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.MakePaperEvents.makePaper, "组卷/创建试卷/作业");
                break;
            case 3:  //智能创题
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.MakePaperEvents.makePaper, "组卷/创建试卷/自定义组卷-新版");
                IntellectExamCreateActivity.Companion.start();
                break;
            case 4:
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.MakePaperEvents.makePaper, "组卷/创建试卷/自定义组卷-新版");
                // With no subjects loaded, the click reloads them with the grade shown instead of
                // opening the selector; otherwise it opens the selector with the current subject
                // id and module id.
                if (AppUtils.isListEmpty(subjectTextbooks))
                    mPresenter.loadSubjectTextbooks(true);
                else
                    DefinitionSelectTestPaperActivity.launchWithSubject(subjectTextbooks.get(selectedSubjectIndex).getSubjectId(),
                            subjectTextbooks.get(selectedSubjectIndex).getTextbookModuleList().get(selectedModuleIndex).getTextbookModuleId(), false);
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is only destroyed when it is added; either way the bus is unregistered before
        // the base teardown.
        if (paperTemplateDialog != null && paperTemplateDialog.isAdded()) {
            paperTemplateDialog.onDestroy();
            paperTemplateDialog = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Any ChangeTextbookEvent on the default bus triggers a full reload of the textbooks.
     */
    @Subscribe
    public void changeTextbook(ChangeTextbookEvent event) {
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        mPresenter.loadSubjectTextbooks(showGrade);
    }

    @OnClick({R.id.iv_create_exam_paper_grade})
    public void onViewClick(View view) {
        // The dialog receives the current subjectTextbooks, which is still null until the first
        // callback.
        if (view.getId() == R.id.iv_create_exam_paper_grade)
            paperTemplateDialog.showWithEntities(getChildFragmentManager(), subjectTextbooks);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, CreateExamPaperEntity modelEntity) {
        // An arrow value of 0 selects the plain form with text and one icon; any other value is
        // itself used as the arrow drawable, alongside the left and right icons.
        if (modelEntity.getArrow() == 0) {
            holder.setText(R.id.item_tv_create_exam_paper_mode, modelEntity.getContent());
            holder.getImageView(R.id.item_iv_create_exam_paper_icon).setImageResource(modelEntity.getLeftIcon());
        } else {
            holder.setText(R.id.item_tv_create_exam_paper_mode, modelEntity.getContent());
            holder.getImageView(R.id.item_iv_create_exam_paper_left_icon).setImageResource(modelEntity.getLeftIcon());
            holder.getImageView(R.id.item_iv_create_exam_paper_right_icon).setImageResource(modelEntity.getRightIcon());
            holder.getImageView(R.id.item_iv_create_exam_paper_arrow).setImageResource(modelEntity.getArrow());
        }
        // The left tag shows only on position 2, the entry that opens OperationHomeActivity.
        holder.getView(R.id.item_iv_create_exam_paper_left_tag).setVisibility(position == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Carries no data; posting any instance is enough to trigger the reload.
     */
    public static class ChangeTextbookEvent {

    }
}
