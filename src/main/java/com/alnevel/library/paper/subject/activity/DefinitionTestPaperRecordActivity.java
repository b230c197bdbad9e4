/*
 * Shows a paged list of test-paper records with three filter tabs (semester, teacher, status).
 * Each record opens a different screen depending on its creation type, status, homework flag and
 * template. initCreate builds the adapter and calls onStatusRetry, which asks the presenter for
 * semesters or for page 1. The presenter reports back through the RecordView callbacks here, such
 * as onTabDataLoaded, onViewSuccess, showEmptyOrError and onLoadFailed. The chosen filters are
 * written to SpUtils under "semesterId", "teacherId" and "status", and every page query reads them
 * back. This makes SpUtils the state shared between the tab popups, retry, refresh and load-more.
 * pageIndex is reset to 1 whenever a filter, retry or refresh starts over, and it grows only
 * through nextPage.
 */
package com.alnevel.library.paper.subject.activity;

import app.support.TrackingUtils;

import paper.scoreSetting.PopupItemBinder;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import contract.RecordView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.SurveyEntity;
import com.alnevel.library.net.entity.definition.TestPaperRecordEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.activity.DefinitionPreviewPaperActivity;
import com.alnevel.library.paper.definition.activity.DefinitionReuseSelectPaperActivity;
import com.alnevel.library.paper.definition.activity.DefinitionWebViewActivity;
import com.alnevel.library.paper.definition.entity.OrganizePaperRecordMergeEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.alnevel.library.paper.definition.impl.DefinitionTestPaperRecordPresenterImpl;
import com.alnevel.library.paper.intellect.activity.IntellectPaperActivity;
import com.alnevel.library.paper.subject.popup.SubjectQuestionnairePopup;
import com.alnevel.library.paper.wrong.activity.WrongCreateDetailActivity;

import com.lxj.xpopup.XPopup;

import paper.definition.helper.PopupDataFactory;

import kotlin.Unit;

import java.net.URLEncoder;
import java.util.List;

import app.util.SpUtils;
import app.shared.DateUtils;
import app.util.AppUtils;
import ui.ext.ViewUtils;

import user.UserManager;

import app.widget.LoadMoreAdapter;

import listener.ClickBindable;
import listener.ItemRenderer;

import paper.definition.popup.ScorePopupWindow;

import holder.ViewHolder;
public class DefinitionTestPaperRecordActivity extends BaseMvpActivity<DefinitionTestPaperRecordPresenterImpl, List<TestPaperRecordEntity>>
        implements RecordView, PopupItemBinder<PopupEntity>, ItemRenderer<TestPaperRecordEntity>, ClickBindable, binder.ItemBinder<TestPaperRecordEntity> {
    /**
     * Filled in by the generated view binding's constructor; the semester, teacher and status text
     * views also send their clicks to onViewClick.
     */
    @BindView(R.id.tv_test_paper_record_semester)
    AppCompatTextView tvSemester;
    @BindView(R.id.tv_test_paper_record_teacher)
    AppCompatTextView tvTeacher;
    @BindView(R.id.tv_test_paper_record_status)
    AppCompatTextView tvStatus;
    @BindView(R.id.iv_test_paper_record_net_status)
    AppCompatImageView ivNetStatus;
    @BindView(R.id.view_test_paper_record_tab_line)
    View viewTabLine;
    @BindView(R.id.recycler_view_test_paper_record_content)
    RecyclerView recyclerViewContent;
    @BindView(R.id.ll_definition_create_paper_top_tab)
    LinearLayout llDefinitionCreatePaperTopTab;
    /**
     * showEmptyOrError shows this for type 0 and errorDrawable for any other type.
     */
    @BindDrawable(R.drawable.ic_net_empty)
    Drawable emptyDrawable;
    @BindDrawable(R.drawable.ic_net_error)
    Drawable errorDrawable;
    /**
     * Formatted in onBindItem with the formatted exam date, the author and the class count, in
     * that order.
     */
    @BindString(R.string.definition_organize_paper_record_item_content_format)
    String contentFormat;
    /**
     * Which tab filled the shared popup last: 0 semester, 1 teacher, 2 status. A second click on
     * the same tab while the popup shows closes it.
     */
    private int currentTab = 0;
    /**
     * Page to request next; loadMore sends it unchanged, so it asks for a new page only after
     * nextPage has advanced it.
     */
    private int pageIndex = 1;
    /**
     * Stays true until the first onViewSuccess; while true, onStatusRetry reloads semesters
     * instead of querying a page. It is also passed to PopupDataFactory.semesterPopups.
     */
    private boolean isFirstLoad = true;
    private LoadMoreAdapter<TestPaperRecordEntity> adapter;
    /**
     * The three selected ids are also written to SpUtils; most queries read the SpUtils copies
     * rather than these fields.
     */
    private String selectedSemesterId;
    private String selectedTeacherId;
    private String selectedStatusId;
    /**
     * Popup rows per tab. statusPopupEntities also supplies the status labels that bindEditMode
     * reads by index.
     */
    private List<PopupEntity> semesterPopupEntities;
    private List<PopupEntity> teacherPopupEntities;
    private List<PopupEntity> statusPopupEntities;
    /**
     * Created on the first tab click and reused by all three tabs with whichever list is current.
     */
    private ScorePopupWindow<PopupEntity> tabPopup;
    /**
     * Both come from the launch extras; a survey is requested only when isIntellect is true and
     * typeId is non-zero.
     */
    private boolean isIntellect = false;
    private int typeId = 0;
    /**
     * Set only when tab data arrives with a non-empty status list; while it is null, onStatusRetry
     * reloads semesters.
     */
    private OrganizePaperRecordMergeEntity mergeEntity;

    @Override
    protected DefinitionTestPaperRecordPresenterImpl initPresenter() {
        return new DefinitionTestPaperRecordPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_fragment_test_paper_record;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }


    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // The adapter must exist before onStatusRetry starts a request, because the presenter's
        // callbacks write into it.
        toolbar.setCenterTvText(AppUtils.getString(R.string.definition_organize_paper_record));
        initRecyclerView();
        onStatusRetry();
        if (extras != null) {
            if (extras.getBoolean("isPreviewPaper", false)) {
                // Clears the flag in the extras before forwarding them, so the preview screen
                // receives isPreviewPaper and isWrong both false.
                extras.putBoolean("isPreviewPaper", false);
                extras.putBoolean("isWrong", false);
                DefinitionPreviewPaperActivity.start(extras);
            }
        }

        isIntellect = extras.getBoolean("isIntellect", false);
        typeId = extras.getInt("typeId", 0);
        if (isIntellect && typeId != 0) {
            presenter.loadSurvey(typeId);
        }
    }

    @Override
    protected void onStatusRetry() {
        if (isFirstLoad || AppUtils.isNull(mergeEntity)) {
            // The subject id is read from SpUtils and falls back to 3 when the key is missing;
            // every query in this class uses the same default.
            presenter.loadSemesters(String.valueOf(SpUtils.getInt("SP_SUBJECT_ID_KEY", 3)));
        } else {
            // The assignment inside the argument list also resets the field, so a later loadMore
            // continues from page 1.
            presenter.queryPage(SpUtils.getString("semesterId", ""), SpUtils.getString("teacherId", ""),
                    String.valueOf(SpUtils.getInt("SP_SUBJECT_ID_KEY", 3)), pageIndex = 1,
                    SpUtils.getString("status", ""), 0, false);
        }
    }

    private void initRecyclerView() {
        recyclerViewContent.setHasFixedSize(true);
        recyclerViewContent.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerViewContent.addItemDecoration(new decoration.SpaceItemDecoration(0, (int) AppUtils.getDimension(R.dimen.dp_10)));
        // The retry listener and auto-load both lead to loadMore. This activity acts as item
        // binder, renderer and click binder, so onBindItem and onItemClick run for each row.
        adapter = (LoadMoreAdapter<TestPaperRecordEntity>) new LoadMoreAdapter<TestPaperRecordEntity>()
                .setRetryListener(this::loadMore)
                .attachRecyclerView(recyclerViewContent)
                .setItemLayout(R.layout.definition_item_test_paper_record)
                .setLoadMoreEnabled(true)
                .setAutoLoad(true)
                .setItemBinder(this)
                .setItemRenderer(this)
                .setClickBinder(this);
        recyclerViewContent.setAdapter(adapter);
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void nextPage() {
        pageIndex++;
    }

    @Override
    public void loadMore() {
        if (isFinishing()) return;
        presenter.queryPage(SpUtils.getString("semesterId", ""), SpUtils.getString("teacherId", ""),
                String.valueOf(SpUtils.getInt("SP_SUBJECT_ID_KEY", 3)), pageIndex, SpUtils.getString("status", ""), 2, false);
    }

    @Override
    public void showSurvey(SurveyEntity surveyEntity) {
        if (surveyEntity.getStatus() == 1) {
            if (surveyEntity.getOperation() == 0) {
                SubjectQuestionnairePopup popup = new SubjectQuestionnairePopup(this, surveyEntity);
                new XPopup.Builder(this).asCustom(popup).show();
                // The cancel callback is attached after show(); on cancel the presenter marks the
                // survey read by its id.
                popup.setOnCancel(this::onSurveyCancel);
            }
        }
    }

    /**
     * Returns Unit so it fits the Kotlin callback taken by setOnCancel; null is returned in place
     * of the Unit instance.
     */
    private Unit onSurveyCancel(SurveyEntity surveyEntity) {
        presenter.markSurveyRead(surveyEntity.getSurveyId());
        return null;
    }

    @Override
    public void onFinish() {
        hidePopupWindow();
    }

    @Override
    public void dismissPopup() {
        hidePopupWindow();
    }

    @Override
    public void refresh() {
        if (isFinishing()) return;
        if (!AppUtils.isListEmpty(adapter.getItems())) {
            presenter.queryPage(SpUtils.getString("semesterId", ""), SpUtils.getString("teacherId", ""),
                    String.valueOf(SpUtils.getInt("SP_SUBJECT_ID_KEY", 3)), pageIndex = 1,
                    SpUtils.getString("status", ""), 1, false);
        } else {
            adapter.setLoadState(0);
        }
    }

    @Override
    public void onRetryClick(int position) {
        if (isFinishing()) return;
        onStatusRetry();
    }

    @Override
    public void showEmptyOrError(int type) {
        if (isFinishing()) return;
        if (isShowProgress()){
            hideProgress();
        }
        onChangeRootUI("StatusLayout:Success");
        ivNetStatus.setVisibility(View.VISIBLE);
        ivNetStatus.setImageDrawable(type == 0 ? emptyDrawable : errorDrawable);
        recyclerViewContent.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed(int status) {
        if (isShowProgress()){
            hideProgress();
        }
        adapter.setLoadResult(status);
    }

    @Override
    public void onLoadFinished() {
        if (isFinishing()) return;
        adapter.finishRefresh();
    }

    @Override
    public void onRefreshFinished() {
        adapter.setLoadCompleteState();
    }

    @Override
    public void onItemClick(View itemView, int position, TestPaperRecordEntity item) {
        Bundle bundle = new Bundle();
        bundle.putString("examGroupId", item.getExamGroupId());
        bundle.putBoolean("isReviewPaperRecordEdit", item.getStatus() == 0);
        bundle.putBoolean("isReviewPaperRecord", true);
        bundle.putBoolean("isOperation", item.getHomework() == 1);

        // createType 6 with status 0 is handled here first, so the later createType 1-or-6 branch
        // sees type 6 only with a non-zero status.
        if (((item.getCreateType() == 6) && (item.getStatus() == 0))) {
            IntellectPaperActivity.Companion.start(item.getExamGroupId(),
                    item.getSubjectId(), item.getTextBookId(),
                    false, 2);
        } else {
            // Draft records from examCreateType 2 open the wrong-question editor only for the
            // teacher who owns them; other teachers fall through to the type checks.
            if ((item.getStatus() == 0) && (item.getExamCreateType() == 2) && (item.getTeacherId().equals(UserManager.getUser().getTeacherId()))) {
                WrongCreateDetailActivity.Companion.start(item.getExamGroupId(), true);
            } else {
                // For createType 2, status 0 goes to the web preview when intelligencePaperSource
                // is 1 and to the intellect screen otherwise. Any other status opens reuse-select
                // for result with request code 5.
                if (item.getCreateType() == 2) {
                    if (item.getStatus() == 0) {
                        if (item.getIntelligencePaperSource() == 1) {
                            // The inner path with its query string is URL-encoded as one value so
                            // it travels inside the outer path parameter; status 2 is sent for
                            // drafts.
                            DefinitionWebViewActivity.start("&path=" +
                                    URLEncoder.encode("/ai/preview?paperId="
                                            + item.getPaperId() + "&status=" + 2 + "&from=app" + "&subjectId=" + item.getSubjectId()));

                        } else {
                            IntellectPaperActivity.Companion.start(item.getExamGroupId(),
                                    item.getSubjectId(), item.getTextBookId(),
                                    true, 5);
                        }

                    } else {
                        AppUtils.startActivityForResult(this, DefinitionReuseSelectPaperActivity.class, 5, bundle);
                    }
                } else {

                    // Draft homework of createType 1 opens the preview with the bundle as built,
                    // without setting isWrong.
                    if ((item.getCreateType() == 1) && item.getHomework() == 1 && (item.getStatus() == 0)) {
                        DefinitionPreviewPaperActivity.start(bundle);
                    } else if (((item.getCreateType() == 1) || (item.getCreateType() == 6)) && (item.getTemplate() != 1)) {
                        if (item.getStatus() == 0) {
                            bundle.putBoolean("isWrong", false);
                            DefinitionPreviewPaperActivity.start(bundle);
                        } else {
                            AppUtils.startActivityForResult(this, DefinitionReuseSelectPaperActivity.class, 5, bundle);
                        }
                    } else {
                        // Every remaining case opens the general web preview, sending status 2 for
                        // drafts and 3 for any other status.
                        DefinitionWebViewActivity.start("&path=" +
                                URLEncoder.encode("/previewGeneral?paperId="
                                        + item.getPaperId() + "&status=" + ((item.getStatus() != 0) ? 3 : 2) + "&from=app" + "&subjectId=" + item.getSubjectId()));
                    }
                }
            }
        }
    }

    @Override
    public void bindPopupItem(ViewHolder holder, int position, PopupEntity item) {
        AppCompatTextView tvDefault = holder.getView(R.id.item_popup_view_default_tv_content);
        holder.findView(R.id.item_popup_view_default_iv_checkbox).setVisibility(View.GONE);
        tvDefault.setSelected(item.isChecked());
        tvDefault.setText(item.getContent());
        holder.itemView.setOnClickListener(view -> onPopupItemSelected(item, position, view));
    }

    @Override
    public void onChangeRootUI(String status) {
        if (isShowProgress()) hideProgress();
        super.onChangeRootUI(status);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, TestPaperRecordEntity item) {
        AppCompatImageView ivDelete = holder.findView(R.id.item_organize_paper_record_delete);
        bindEditMode(holder.getView(R.id.item_organize_paper_record_edit_mode), item);
        ivDelete.setVisibility(((item.getStatus() == 0) && (TextUtils.equals(UserManager.getUser().getTeacherId(), item.getTeacherId())) &&
                !TextUtils.equals(item.getExamGroupId(), "")) ? View.VISIBLE : View.GONE);
        holder.getView(R.id.item_organize_paper_record_type).setVisibility((item.getCreateType() == 2) ? View.VISIBLE : View.GONE);
        holder.getView(R.id.item_organize_paper_record_home_work).setVisibility((item.getHomework() == 1) ? View.VISIBLE : View.GONE);
        holder.setText(R.id.item_organize_paper_record_title, item.getExamName());
        holder.setText(R.id.item_organize_paper_record_exam_type, item.getExamTypeName());
        holder.setText(R.id.item_organize_paper_record_content, String.format(contentFormat,
                DateUtils.formatDate(item.getExamDate()), item.getAuthor(), item.getClazzNum()));

        ivDelete.setOnClickListener(view -> onDeleteClick(item, position, view));
    }

    @Override
    public void onViewSuccess(List<TestPaperRecordEntity> data) {
        if (isFinishing()) return;
        isFirstLoad = false;
        recyclerViewContent.setVisibility(View.VISIBLE);
        ivNetStatus.setVisibility(View.GONE);
        adapter.setItems(data);
    }

    @Override
    public void onError(int code) {
        if (isShowProgress()){
            hideProgress();
        }
        onChangeRootUI("StatusLayout:Error");
    }

    @Override
    protected void onDestroy() {
        onFinish();
        super.onDestroy();
    }

    @OnClick({R.id.tv_test_paper_record_semester, R.id.tv_test_paper_record_teacher, R.id.tv_test_paper_record_status, R.id.iv_test_paper_record_net_status, R.id.ll_test_paper_record_semester, R.id.ll_test_paper_record_teacher, R.id.ll_test_paper_record_status})
    public void onViewClick(View view) {
        // The popup is built with the application context and the default popup row layout;
        // bindPopupItem fills its rows.
        if (tabPopup == null) {
            tabPopup = new ScorePopupWindow<>(AppUtils.getAppContext(), R.layout.definition_item_popup_default, this);
        }
        int id = view.getId();
        // Each tab logs its tracking event (the teacher tab logs none) before checking for data.
        // It then ignores clicks while its list is empty, closes the popup if the same tab is
        // already open, or loads its list into the popup anchored at viewTabLine.
        if (id == R.id.tv_test_paper_record_semester || id == R.id.ll_test_paper_record_semester) {
            TrackingUtils.onEventWithTopic(this, TrackingUtils.MakePaperEvents.paperSee, "组卷/查看试卷/全部班级");
            if (AppUtils.isListEmpty(semesterPopupEntities)) return;
            if (currentTab == 0 && tabPopup.isShowing()) {
                tabPopup.dismiss();
                return;
            }
            currentTab = 0;
            tabPopup.updateData(semesterPopupEntities, viewTabLine, tabPopup.isShowing());
        } else if (id == R.id.tv_test_paper_record_teacher || id == R.id.ll_test_paper_record_teacher) {
            if (AppUtils.isListEmpty(teacherPopupEntities)) return;
            if (currentTab == 1 && tabPopup.isShowing()) {
                tabPopup.dismiss();
                return;
            }
            currentTab = 1;
            tabPopup.updateData(teacherPopupEntities, viewTabLine, tabPopup.isShowing());
        } else if (id == R.id.ll_test_paper_record_status || id == R.id.tv_test_paper_record_status) {
            TrackingUtils.onEventWithTopic(this, TrackingUtils.MakePaperEvents.paperSee, "组卷/查看试卷/全部状态");
            if (AppUtils.isListEmpty(statusPopupEntities)) return;
            if (currentTab == 2 && tabPopup.isShowing()) {
                tabPopup.dismiss();
                return;
            }
            currentTab = 2;
            tabPopup.updateData(statusPopupEntities, viewTabLine, tabPopup.isShowing());
        } else if (id == R.id.iv_test_paper_record_net_status) {
            onStatusRetry();
        }
    }

    private void onPopupItemSelected(PopupEntity item, int position, View view) {
        // Tapping the row that is already checked only closes the popup. The branch is chosen by
        // the item's own tab position, not by currentTab.
        if (!item.isChecked()) {
            pageIndex = 1;
            // An unknown tab position changes nothing, but the popup still closes below.
            switch (item.getTabPosition()) {
                case 0:
                    selectedSemesterId = item.getId();
                    tvSemester.setText(item.getContent());
                    // Only the tapped row stays checked. For example, tapping position 2 of four
                    // rows leaves the flags false, false, true, false.
                    for (int i = 0; i < semesterPopupEntities.size(); i++)
                        semesterPopupEntities.get(i).setChecked(i == position);
                    SpUtils.putString("semesterId", selectedSemesterId);
                    // A new semester reloads the teacher list for that semester instead of
                    // querying records directly.
                    presenter.loadTeachers(selectedSemesterId, String.valueOf(SpUtils.getInt("SP_SUBJECT_ID_KEY", 3)), false);
                    break;
                case 1:
                    selectedTeacherId = item.getId();
                    tvTeacher.setText(item.getContent());
                    for (int i = 0; i < teacherPopupEntities.size(); i++)
                        teacherPopupEntities.get(i).setChecked(i == position);
                    SpUtils.putString("teacherId", selectedTeacherId);
                    // Uses the new teacher id directly; the semester and status still come from
                    // SpUtils.
                    presenter.queryPage(SpUtils.getString("semesterId", ""), selectedTeacherId,
                            String.valueOf(SpUtils.getInt("SP_SUBJECT_ID_KEY", 3)), pageIndex, SpUtils.getString("status", ""), 0, false);
                    break;
                case 2:
                    TrackingUtils.onEventWithTopic(this, TrackingUtils.MakePaperEvents.paperStatus,
                            "组卷/查看试卷/全部状态/" + item.getContent());
                    selectedStatusId = item.getId();
                    tvStatus.setText(item.getContent());
                    for (int i = 0; i < statusPopupEntities.size(); i++)
                        statusPopupEntities.get(i).setChecked(i == position);
                    SpUtils.putString("status", selectedStatusId);
                    presenter.queryPage(SpUtils.getString("semesterId", ""), SpUtils.getString("teacherId", ""),
                            String.valueOf(SpUtils.getInt("SP_SUBJECT_ID_KEY", 3)),
                            pageIndex, selectedStatusId, 0, false);
                    break;
            }
            hidePopupWindow();
        } else {
            hidePopupWindow();
        }
    }

    private void onDeleteClick(TestPaperRecordEntity item, int position, View view) {
        // The position is passed along so the presenter can identify the row to remove.
        presenter.removeRecord(item, position);
    }

    private void hidePopupWindow() {
        // The popup may never have been created if no tab was clicked, hence the null check.
        if (tabPopup != null) {
            if (tabPopup.isShowing()) tabPopup.dismiss();
        }
    }

    private void bindEditMode(AppCompatTextView tvEditMode, TestPaperRecordEntity item) {
        // The status popup entry at (status + 1) holds the label; any other status uses entry 5
        switch (item.getStatus()) {
            // The label is taken from the status list only once tab data has arrived, but the icon
            // is always set. For example, status 2 reads entry 3 and shows the exam-end icon.
            case 0:
                if (!AppUtils.isListEmpty(statusPopupEntities) && AppUtils.isNotNull(statusPopupEntities.get(1))) {
                    tvEditMode.setText(statusPopupEntities.get(1).getContent());
                }
                ViewUtils.setLeftDrawable(tvEditMode, R.drawable.definition_ic_edit);
                break;
            case 1:
                if (!AppUtils.isListEmpty(statusPopupEntities) && AppUtils.isNotNull(statusPopupEntities.get(2))) {
                    tvEditMode.setText(statusPopupEntities.get(2).getContent());
                }
                ViewUtils.setLeftDrawable(tvEditMode, R.drawable.definition_ic_send_print);
                break;
            case 2:
                if (!AppUtils.isListEmpty(statusPopupEntities) && AppUtils.isNotNull(statusPopupEntities.get(3))) {
                    tvEditMode.setText(statusPopupEntities.get(3).getContent());
                }
                ViewUtils.setLeftDrawable(tvEditMode, R.drawable.definition_ic_exam_end);
                break;
            case 3:
                if (!AppUtils.isListEmpty(statusPopupEntities) && AppUtils.isNotNull(statusPopupEntities.get(4))) {
                    tvEditMode.setText(statusPopupEntities.get(4).getContent());
                }
                ViewUtils.setLeftDrawable(tvEditMode, R.drawable.definition_ic_complte_read);
                break;
            default:
                if (!AppUtils.isListEmpty(statusPopupEntities) && AppUtils.isNotNull(statusPopupEntities.get(5))) {
                    tvEditMode.setText(statusPopupEntities.get(5).getContent());
                }
                ViewUtils.setLeftDrawable(tvEditMode, R.drawable.definition_ic_hide);
                break;
        }
    }

    @Override
    public void setTabTexts(String semesterContent, String teacherContent, String statusContent) {
        if (isFinishing()) return;
        tvSemester.setText(semesterContent);
        tvTeacher.setText(teacherContent);
        tvStatus.setText(statusContent);
    }

    @Override
    public void onTabDataLoaded(OrganizePaperRecordMergeEntity entity) {
        if (isFinishing()) return;
        if (entity != null && entity.getPopupEntities() != null && entity.getPopupEntities().size() > 0) {
            llDefinitionCreatePaperTopTab.setVisibility(View.VISIBLE);
            mergeEntity = entity;
            // isFirstLoad is passed through while it is still true, so the semester list is built
            // differently before any record page has loaded.
            semesterPopupEntities = PopupDataFactory.semesterPopups(entity.getSemesterEntities(), isFirstLoad);
            teacherPopupEntities = PopupDataFactory.teacherPopups(entity.getTeacherEntities());
            statusPopupEntities = entity.getPopupEntities();
        } else {
            llDefinitionCreatePaperTopTab.setVisibility(View.GONE);
        }
    }

    public static void start(Bundle bundle) {
        // Launches this screen with the given bundle as extras, which initCreate reads.
        AppUtils.startActivityWithExtras(DefinitionTestPaperRecordActivity.class, bundle);
    }

}
