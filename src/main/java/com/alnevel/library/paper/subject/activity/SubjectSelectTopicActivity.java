/*
 * A deprecated screen that lists the ways to create an exam paper and sends each tapped entry to
 * another screen. On tablets the entries are a one-column list; on phones they are a two-column
 * grid. On start the screen registers with EventBus, builds the template dialog and asks the
 * presenter to load subject textbooks. Callbacks such as onTextbookListChanged, onGradeSelected
 * and onModuleSelected fill subjectTextbookList, subjectIndex and textbookIndex, which the grade
 * label and the last entry read. A ChangeTextbookEvent or a status retry reloads the textbooks.
 */
package com.alnevel.library.paper.subject.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity;
import com.alnevel.library.net.entity.definition.TextBookEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.activity.DefinitionSelectTestPaperActivity;
import com.alnevel.library.paper.definition.activity.DefinitionWebViewActivity;
import com.alnevel.library.paper.definition.dialog.DefinitionPaperTemplateDialog;
import com.alnevel.library.paper.definition.entity.CreateExamPaperEntity;
import com.alnevel.library.paper.definition.fragment.DefinitionCreateExamPaperFragment;
import com.alnevel.library.paper.definition.impl.DefinitionCreateExamPaperPresenterImpl;
import com.alnevel.library.paper.intellect.activity.IntellectExamCreateActivity;
import com.alnevel.library.paper.operation.activity.OperationHomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.net.URLEncoder;
import java.util.List;

import app.screen.ScreenUtils;
import app.util.SpUtils;
import app.util.AppUtils;

import decoration.GridSpacingItemDecoration;

import adapter.RecyclerAdapterBuilder;

import binder.ItemBinder;
import listener.ItemRenderer;

import holder.ViewHolder;

import app.support.TrackingUtils;

import app.shared.EventTracker;
import app.shared.TrackEvent;

import paper.definition.helper.PaperDefinitionHelper;

import contract.ExamPaperCreateView;

/**
 * The class is its own presenter view, item binder, click renderer and dialog listener, so all of
 * these callbacks share the fields below.
 */
@Deprecated
public class SubjectSelectTopicActivity extends BaseMvpActivity<DefinitionCreateExamPaperPresenterImpl, List<TextBookEntity>> implements ExamPaperCreateView, ItemRenderer<CreateExamPaperEntity>, ItemBinder<CreateExamPaperEntity>, DefinitionPaperTemplateDialog.PaperTemplateListener {
    /**
     * Shows the chosen subject and module or grade, and opens the template dialog when tapped; it
     * is hidden unless the isShowGrade argument is true.
     */
    @BindView(R.id.iv_create_exam_paper_grade)
    AppCompatTextView tvCreatePaperGrade;
    @BindView(R.id.recycler_view_create_exam_paper)
    RecyclerView mRecyclerView;
    /**
     * Stays null until the first textbook callback; onViewClick can pass it to the dialog while
     * still null.
     */
    private List<SubjectTextbookEntity> subjectTextbookList;
    /**
     * Index into subjectTextbookList that picks the current subject.
     */
    private int subjectIndex;
    /**
     * Index into the current subject's textbook module list; it is only meaningful together with
     * subjectIndex.
     */
    private int textbookIndex;
    /**
     * Read from the arguments in initCreate and passed on every textbook load made through
     * onStatusRetry.
     */
    private boolean showGrade;
     //选择年级科目的dialog
    private DefinitionPaperTemplateDialog paperTemplateDialog;

    @Override
    public void onGradeSelected(List<SubjectTextbookEntity> textbookEntities, int subjectIndex) {
        this.subjectTextbookList = textbookEntities;
        // Resets the module index so an index from the previous subject is not used against the
        // new subject's module list.
        this.textbookIndex = 0;
        this.subjectIndex = subjectIndex;
        // Persists the chosen subject id; an out-of-range subjectIndex throws here.
        SpUtils.putString("SP_SUBJECT_ID_KEY", subjectTextbookList.get(subjectIndex).getSubjectId());
    }

    @Override
    public void onModuleSelected(int index) {
        textbookIndex = index;
        SubjectTextbookEntity moduleEntity = subjectTextbookList.get(subjectIndex);
        SubjectTextbookEntity.TextbookModuleBean bean = moduleEntity.getTextbookModuleList().get(index);
        // Fills the format string with the subject name and then the module name.
        tvCreatePaperGrade.setText(String.format(AppUtils.getString(R.string.definition_create_paper_grade_format), moduleEntity.getSubjectName(), bean.getName()));
        // Asks the presenter to store this subject and module pair as the default textbook.
        presenter.saveDefaultTextbook(moduleEntity.getSubjectId(), bean.getTextbookModuleId());
    }

    @Override
    public void onGradeChanged(String grade) {
        // Results can arrive after finish() was called, so UI updates are skipped while the
        // activity is closing.
        if (isFinishing()) return;
        SpUtils.put("gradeValue", grade);
        // Broadcasts the new grade to other EventBus subscribers, after it has been saved under
        // gradeValue.
        EventBus.getDefault().post(new EventBusEntity(9, grade));
        tvCreatePaperGrade.setText(grade);
    }

    @Override
    public void onTextbookListChanged(List<SubjectTextbookEntity> textbookEntities, int selectedSubjectIndex, int selectedModuleIndex) {
        if (isFinishing()) return;
        this.subjectIndex = selectedSubjectIndex;
        this.textbookIndex = selectedModuleIndex;
        // The label is hidden if the list is empty or the isShowGrade argument is missing or
        // false; for example, null arguments give GONE even with a full list.
        tvCreatePaperGrade.setVisibility((AppUtils.isListEmpty(textbookEntities) || (arguments == null || !arguments.getBoolean("isShowGrade", false))) ? View.GONE : View.VISIBLE);
        // Stores the helper's result for the given subject and module indices, not the list
        // exactly as received.
        subjectTextbookList = PaperDefinitionHelper.selectTextbookModule(textbookEntities, selectedSubjectIndex, selectedModuleIndex);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Must precede any posting of ChangeTextbookEvent to reach changeTextbook; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        toolbar.setCenterTvText("选题组卷");
        paperTemplateDialog = new DefinitionPaperTemplateDialog();
        paperTemplateDialog.setListener(this);
        // Set before onStatusRetry below, because the load reads showGrade.
        showGrade = arguments != null && arguments.getBoolean("isShowGrade", false);
        tvCreatePaperGrade.setVisibility(showGrade ? View.VISIBLE : View.GONE);
        mRecyclerView.setHasFixedSize(true);
        RecyclerAdapterBuilder<?> builder;
        // Tablets get a single-column list with the tablet template data and item layout; phones
        // get a two-column grid with 16dp spacing.
        if (ScreenUtils.isPad(this)) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            builder = new RecyclerAdapterBuilder<CreateExamPaperEntity>().setData(PaperDefinitionHelper.getPaperTemplatesIpad()).setRecyclerView(mRecyclerView)
                    .setLayoutRes(R.layout.definition_item_create_exam_pager_ipad).setItemBinder(this).setItemRenderer(this);
        } else {
            mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(ScreenUtils.dpToPx(this, 16.0F), 2));
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            builder = new RecyclerAdapterBuilder<CreateExamPaperEntity>().setData(PaperDefinitionHelper.getPaperTemplates()).setRecyclerView(mRecyclerView)
                    .setLayoutRes(R.layout.definition_item_create_exam_paper).setItemBinder(this).setItemRenderer(this);
        }
        mRecyclerView.setAdapter(builder);
        // First load of subject textbooks; its results come back through the callbacks above.
        onStatusRetry();
    }

    @Override
    protected DefinitionCreateExamPaperPresenterImpl initPresenter() {
        return new DefinitionCreateExamPaperPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        // The dialog is torn down and released only if it is currently attached; otherwise the
        // reference is left as is.
        if (paperTemplateDialog != null && paperTemplateDialog.isAdded()) {
            paperTemplateDialog.onDestroy();
            paperTemplateDialog = null;
        }
        // Unregistered before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void changeTextbook(DefinitionCreateExamPaperFragment.ChangeTextbookEvent changeEvent) {
        // Any textbook change event reloads the list with the same showGrade flag.
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        presenter.loadSubjectTextbooks(showGrade);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_fragment_create_exam_paper;
    }

    @OnClick(R.id.iv_create_exam_paper_grade)
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_create_exam_paper_grade) {
            // Hands the dialog the current list, which is null until the first load finishes.
            paperTemplateDialog.showWithEntities(getSupportFragmentManager(), subjectTextbookList);
        }
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public void hideGradeView(int status) {
        // The status argument is ignored; INVISIBLE keeps the label's space in the layout, unlike
        // the GONE used elsewhere.
        tvCreatePaperGrade.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBindItem(ViewHolder holder, int pos, CreateExamPaperEntity entity) {
        // An arrow value of 0 selects the simple item with text and one icon; any other value
        // fills the left icon, right icon and arrow image views.
        if (entity.getArrow() == 0) {
            holder.setText(R.id.item_tv_create_exam_paper_mode, entity.getContent());
            holder.getImageView(R.id.item_iv_create_exam_paper_icon).setImageResource(entity.getLeftIcon());
        } else {
            holder.setText(R.id.item_tv_create_exam_paper_mode, entity.getContent());
            holder.getImageView(R.id.item_iv_create_exam_paper_left_icon).setImageResource(entity.getLeftIcon());
            holder.getImageView(R.id.item_iv_create_exam_paper_right_icon).setImageResource(entity.getRightIcon());
            holder.getImageView(R.id.item_iv_create_exam_paper_arrow).setImageResource(entity.getArrow());
        }
        // The left tag is shown only on the item at position 2.
        holder.getView(R.id.item_iv_create_exam_paper_left_tag).setVisibility(pos == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View view, int position, CreateExamPaperEntity entity) {
        // Routing depends on position alone, so it must match the order of the template data set
        // in initCreate; reordering that data changes where each tap leads.
        switch (position) {
            case 0:
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.MakePaperEvents.makePaper, "组卷/创建试卷/固定模板");
                EventTracker.track(TrackEvent.FIXED_TEMPLATE.value(),null);
                // The web path is URL-encoded and appended as a query parameter, so "/settledtmpl"
                // becomes "%2Fsettledtmpl".
                DefinitionWebViewActivity.start("&path=" + URLEncoder.encode("/settledtmpl"));
                break;
            case 1:
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.MakePaperEvents.makePaper, "组卷/创建试卷/我的模板");
                EventTracker.track(TrackEvent.MY_TEMPLATE.value(),null);
                DefinitionWebViewActivity.start("&path=" + URLEncoder.encode("/mytmpl"));
                break;
            case 2:
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.MakePaperEvents.makePaper, "组卷/创建试卷/作业");
                EventTracker.track(TrackEvent.OPERATION_HOME.value(),null);
                OperationHomeActivity.Companion.start();
                break;
            case 3:
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.MakePaperEvents.makePaper, "组卷/创建试卷/自定义组卷-新版");
                EventTracker.track(TrackEvent.INTELLECT_EXAM_CREATE.value(),null);
                IntellectExamCreateActivity.Companion.start();
                break;
            case 4:
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.MakePaperEvents.makePaper, "组卷/创建试卷/自定义组卷-新版");
                EventTracker.track(TrackEvent.DEFINITION_SELECT_PAPER.value(),null);
                // With no textbooks loaded, this tap only starts a load with showGrade forced to
                // true and opens nothing, so the user has to tap again.
                if (AppUtils.isListEmpty(subjectTextbookList)) presenter.loadSubjectTextbooks(true);
                else
                    DefinitionSelectTestPaperActivity.launchWithSubject(subjectTextbookList.get(subjectIndex).getSubjectId(), subjectTextbookList.get(subjectIndex).getTextbookModuleList().get(textbookIndex).getTextbookModuleId(), false);
                break;
        }
    }
}
