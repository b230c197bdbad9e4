/*
 * Shows a paged list of test paper records that can be filtered by semester, teacher and status.
 * The three filters share one ScorePopupWindow. Each filter choice is written to SpUtils, and
 * every page query reads semester, teacher and status back from there, so a choice keeps applying
 * to later refreshes, retries and load-more calls. On first load, or while organizeEntity is
 * unset, onStatusRetry asks the presenter for semesters. The view callbacks then fill the popup
 * lists (onMergeEntityLoaded), show rows (onViewSuccess) and advance pageIndex (onDataLoaded).
 * Item taps open different screens according to create type, status, template and homework flags,
 * and deletions come back through onRecordRemoved.
 */
package com.alnevel.library.paper.definition.fragment;

import listener.ClickBindable;
import binder.ItemBinder;
import listener.ItemRenderer;
import decoration.SpaceItemDecoration;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import paper.definition.helper.PopupDataFactory;
import holder.ViewHolder;
import contract.DefinitionTestPaperRecordView;
import paper.definition.popup.ScorePopupWindow;
import app.support.TrackingUtils;
import user.UserManager;
import app.util.AppUtils;
import app.shared.DateUtils;
import app.util.SpUtils;
import ui.ext.ViewUtils;
import app.widget.LoadMoreAdapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.core.BaseMvpFragment;
import com.alnevel.library.net.entity.EventBusEntity;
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
import com.alnevel.library.paper.wrong.activity.WrongCreateDetailActivity;

import java.net.URLEncoder;
import java.util.List;

/**
 * Implements two ItemBinder interfaces for two different lists: bind fills rows of the filter
 * popup, and onBindItem fills rows of the record list.
 */
public class DefinitionTestPaperRecordFragment extends BaseMvpFragment<DefinitionTestPaperRecordPresenterImpl, List<TestPaperRecordEntity>>
        implements DefinitionTestPaperRecordView, paper.scoreSetting.ItemBinder<PopupEntity>, ItemRenderer<TestPaperRecordEntity>, ClickBindable, ItemBinder<TestPaperRecordEntity> {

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

    @BindString(R.string.definition_organize_paper_record_item_content_format)
    String contentFormat;

    @BindDrawable(R.drawable.ic_net_empty)
    Drawable emptyDrawable;
    @BindDrawable(R.drawable.ic_net_error)
    Drawable errorDrawable;

    /**
     * Created lazily on the first filter tap in onViewClick; the same window shows whichever of
     * the three popup lists belongs to the tapped tab.
     */
    private ScorePopupWindow<PopupEntity> popupWindow;
    /**
     * Which list the popup last showed: 0 semester, 1 teacher, 2 status. Tapping the same tab
     * again toggles the popup instead of reloading it.
     */
    private int tabIndex = 0;

    private LoadMoreAdapter<TestPaperRecordEntity> adapter;
    /**
     * Pages are 1-based. Any new filter, refresh or retry resets this to 1, and the presenter
     * advances it through onDataLoaded.
     */
    private int pageIndex = 1;

    /**
     * These ids mirror the values stored in SpUtils, but queries read SpUtils. Only a status pick
     * passes statusId directly, and a teacher pick passes teacherId directly.
     */
    private String semesterId;
    private String statusId;
    private String teacherId;
    private OrganizePaperRecordMergeEntity organizeEntity;
    /**
     * Stays true until the first onViewSuccess. While true, onStatusRetry reloads semesters
     * instead of querying a page, and onMergeEntityLoaded passes it to semesterPopups.
     */
    private boolean firstLoad = true;
    private List<PopupEntity> teacherPopupList;
    private List<PopupEntity> statusPopupList;
    private List<PopupEntity> semesterPopupList;

    public static DefinitionTestPaperRecordFragment newInstance(Bundle bundle) {
        DefinitionTestPaperRecordFragment fragment = new DefinitionTestPaperRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }

    /**
     * The retry listener reuses onLoadMore, so a failed load-more retries the same pageIndex.
     * Refresh is routed to onRefreshRequested, which restarts at page 1.
     */
    private void initRecyclerView() {
        recyclerViewContent.setHasFixedSize(true);
        recyclerViewContent.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerViewContent.addItemDecoration(new SpaceItemDecoration(0, (int) AppUtils.getDimension(R.dimen.dp_10)));
        adapter = (LoadMoreAdapter<TestPaperRecordEntity>) new LoadMoreAdapter<TestPaperRecordEntity>()
                .setRetryListener(this::onLoadMore)
                .setRecyclerView(recyclerViewContent)
                .setLayoutRes(R.layout.definition_item_test_paper_record)
                .setLoadMoreEnabled(true)
                .setRefreshEnabled(true)
                .setItemRenderer(this)
                .setClickBindable(this)
                .setItemBinder(this);
        recyclerViewContent.setAdapter(adapter);
    }

    /**
     * Maps status 0..3 to statusPopupList entries 1..4 and any other value to entry 5; entry 0 is
     * never used here. The list must therefore hold at least six entries. Example: status 2 takes
     * entry 3's text and the exam-end icon.
     */
    private void bindStatus(AppCompatTextView tvStatus, TestPaperRecordEntity entity) {
        switch (entity.getStatus()) {
            case 0:
                tvStatus.setText(statusPopupList.get(1).getContent());
                ViewUtils.setDrawable(tvStatus, R.drawable.definition_ic_edit);
                break;
            case 1:
                tvStatus.setText(statusPopupList.get(2).getContent());
                ViewUtils.setDrawable(tvStatus, R.drawable.definition_ic_send_print);
                break;
            case 2:
                tvStatus.setText(statusPopupList.get(3).getContent());
                ViewUtils.setDrawable(tvStatus, R.drawable.definition_ic_exam_end);
                break;
            case 3:
                tvStatus.setText(statusPopupList.get(4).getContent());
                ViewUtils.setDrawable(tvStatus, R.drawable.definition_ic_complte_read);
                break;
            default:
                tvStatus.setText(statusPopupList.get(5).getContent());
                ViewUtils.setDrawable(tvStatus, R.drawable.definition_ic_hide);
                break;
        }
    }

    /**
     * Tapping an already checked entry only closes the popup. Otherwise pageIndex goes back to 1,
     * and the entity's tab position picks which id, title, check marks and SpUtils key to update
     * before the next load.
     */
    private void onPopupItemClick(PopupEntity entity, int i, View view) {
        if (!entity.isChecked()) {
            pageIndex = 1;
            switch (entity.getTabPosition()) {
                case 0:
                    semesterId = entity.getId();
                    tvSemester.setText(entity.getContent());
                    // Leaves exactly one entry checked, the tapped index i, so the next tap on it
                    // takes the dismiss-only path.
                    for (int j = 0; j < semesterPopupList.size(); j++)
                        semesterPopupList.get(j).setChecked(j == i);
                    SpUtils.put("semesterId", semesterId);
                    // A semester change reloads the teacher list rather than querying a page,
                    // because the teacher choices depend on the semester. The subject id falls
                    // back to 3 when SpUtils has none.
                    mPresenter.loadTeachers(semesterId, String.valueOf(SpUtils.getInt("SP_SUBJECT_ID_KEY", 3)), false);
                    break;
                case 1:
                    teacherId = entity.getId();
                    tvTeacher.setText(entity.getContent());
                    for (int j = 0; j < teacherPopupList.size(); j++)
                        teacherPopupList.get(j).setChecked(j == i);
                    SpUtils.put("teacherId", teacherId);
                    // The sixth queryPage argument is a tag: 0 for filter changes and retries, 1
                    // in onRefreshRequested, 2 in onLoadMore.
                    mPresenter.queryPage(SpUtils.getString("semesterId", ""), teacherId,
                            String.valueOf(SpUtils.getInt("SP_SUBJECT_ID_KEY", 3)), pageIndex,
                            SpUtils.getString("status", ""), 0, false);
                    break;
                case 2:
                    // Logs a tracking event before the status changes, with the chosen entry's
                    // text appended to the topic path.
                    TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.MakePaperEvents.paperStatus, "组卷/查看试卷/全部状态/" + entity.getContent());
                    statusId = entity.getId();
                    tvStatus.setText(entity.getContent());
                    for (int j = 0; j < statusPopupList.size(); j++) statusPopupList.get(j).setChecked(j == i);
                    SpUtils.put("status", statusId);
                    mPresenter.queryPage(SpUtils.getString("semesterId", ""), SpUtils.getString("teacherId", ""),
                            String.valueOf(SpUtils.getInt("SP_SUBJECT_ID_KEY", 3)), pageIndex, statusId, 0, false);
                    break;
                default:
                    break;
            }
            dismissPopup();
        } else {
            dismissPopup();
        }
    }

    @Override
    public void onLoadMore() {
        // pageIndex is not reset here; it still holds the value that onDataLoaded advanced after
        // the last page arrived.
        if (mActivity == null || mActivity.isFinishing()) return;
        mPresenter.queryPage(SpUtils.getString("semesterId", ""), SpUtils.getString("teacherId", ""),
                String.valueOf(SpUtils.getInt("SP_SUBJECT_ID_KEY", 3)), pageIndex, SpUtils
                        .getString("status", ""), 2, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_fragment_test_paper_record;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        dismissPopup();
    }

    @Override
    public void onRefreshRequested() {
        if (mActivity == null || mActivity.isFinishing()) return;
        // A pull-to-refresh always restarts from the first page, with tag 1.
        pageIndex = 1;
        mPresenter.queryPage(SpUtils.getString("semesterId", ""), SpUtils.getString("teacherId", ""),
                String.valueOf(SpUtils.getInt("SP_SUBJECT_ID_KEY", 3)), pageIndex, SpUtils
                        .getString("status", ""), 1, false);
    }

    private void onItemDelete(final TestPaperRecordEntity entity, final int pos, View view) {
        // The row stays in place until the presenter calls onRecordRemoved with the same position.
        mPresenter.removeRecord(entity, pos);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public void onNetRetryClick(int tag) {
        if (mActivity == null || mActivity.isFinishing()) return;
        onStatusRetry();
    }

    @Override
    public void setViewState(int tag) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (isShowProgress()) hideProgress();
        onChangeRootUI("StatusLayout:Success");
        ivNetStatus.setVisibility(View.VISIBLE);
        // tag 0 shows the empty image and any other tag shows the error image. The list is hidden,
        // and tapping the image retries through onViewClick.
        ivNetStatus.setImageDrawable(tag == 0 ? emptyDrawable : errorDrawable);
        recyclerViewContent.setVisibility(View.GONE);
    }

    /**
     * The branches are checked in order and the first match wins. Example: createType 6 with
     * status 0 opens IntellectPaperActivity even though a later branch also accepts 6. createType
     * 1 with homework 1 and status 0 opens the preview before the template check. The bundle is
     * only used by the preview and reuse branches.
     */
    @Override
    public void onItemClick(View view, int index, TestPaperRecordEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("examGroupId", entity.getExamGroupId());
        bundle.putBoolean("isReviewPaperRecordEdit", entity.getStatus() == 0);
        bundle.putBoolean("isReviewPaperRecord", true);
        bundle.putBoolean("isOperation", entity.getHomework() == 1);
        if (entity.getCreateType() == 6 && entity.getStatus() == 0) {
            IntellectPaperActivity.Companion.start(entity.getExamGroupId(), entity.getSubjectId(), entity.getTextBookId(), false, 2);
        } else if (entity.getStatus() == 0 && entity.getExamCreateType() == 2 && entity.getTeacherId().equals(UserManager.getUser().getTeacherId())) {
            WrongCreateDetailActivity.Companion.start(entity.getExamGroupId(), true);
        } else if (entity.getCreateType() == 2) {
            if (entity.getStatus() == 0) {
                if (entity.getIntelligencePaperSource() == 1) {
                    // Status is sent as 2 here; the general preview below sends 2 for status 0 and
                    // 3 otherwise.
                    String ext = "&paperId=" + entity.getPaperId() + "&status=2&from=app&subjectId=" + entity.getSubjectId();
                    // The whole path, including its own & parameters, is URL-encoded so that it
                    // reaches the web screen as a single path value.
                    DefinitionWebViewActivity.start("&path=" + URLEncoder.encode("/ai/preview" + ext));
                } else {
                    IntellectPaperActivity.Companion.start(entity.getExamGroupId(), entity.getSubjectId(), entity.getTextBookId(), true, 5);
                }
            } else {
                // Request code 5 is used for both reuse-select launches.
                AppUtils.startActivityForResult(this, DefinitionReuseSelectPaperActivity.class, 5, bundle);
            }
        } else if (entity.getCreateType() == 1 && entity.getHomework() == 1 && entity.getStatus() == 0) {
            DefinitionPreviewPaperActivity.start(bundle);
        } else if (entity.getCreateType() == 1 || entity.getCreateType() == 6) {
            if (entity.getTemplate() == 1) {
                DefinitionWebViewActivity.start("&path=" + URLEncoder.encode("/previewGeneral" + "&paperId="
                        + entity.getPaperId() + "&status=" + (entity.getStatus() == 0 ? 2 : 3) + "&from=app" +
                        "&subjectId=" + entity.getSubjectId()));
            } else {
                if (entity.getStatus() == 0) {
                    bundle.putBoolean("isWrong", false);
                    DefinitionPreviewPaperActivity.start(bundle);
                } else {
                    AppUtils.startActivityForResult(this, DefinitionReuseSelectPaperActivity.class, 5, bundle);
                }
            }
        } else {
            String ext = "&paperId=" + entity.getPaperId() + "&status=" + (entity.getStatus() == 0 ? 2 : 3) + "&from=app" +
                    "&subjectId=" + entity.getSubjectId();
            DefinitionWebViewActivity.start("&path=" + URLEncoder.encode("/previewGeneral" + ext));
        }
    }

    @Override
    public void onPageLoaded(int tag) {
        if (mActivity.isFinishing()) return;
        if (isShowProgress()) hideProgress();
        // Hands the presenter's tag straight to the adapter, which picks the load-more footer
        // state.
        adapter.setLoadResult(tag);
    }

    @Override
    public void onRefreshStart() {
        if (mActivity == null || mActivity.isFinishing()) return;
        adapter.finishRefresh();
    }

    @Subscribe
    public void changeList(EventBusEntity entity) {
        if (entity.getTag() == 19) onStatusRetry();
    }

    @Override
    public void onLoadMoreEmpty() {
        adapter.setLoadCompleteState();
    }

    @Override
    public void onPageError(int tag) {
        if (isShowProgress()) hideProgress();
        // The tag passed in decides how the adapter ends the refresh.
        adapter.setRefreshResult(tag);
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void onDataLoaded() {
        pageIndex++;
    }

    @Override
    public void bind(ViewHolder viewHolder, final int i, final PopupEntity entity) {
        AppCompatTextView textView = viewHolder.findView(R.id.item_popup_view_default_tv_content);
        View checkView = viewHolder.getView(R.id.item_popup_view_default_iv_checkbox);
        checkView.setVisibility(View.GONE);
        textView.setSelected(entity.isChecked());
        textView.setText(entity.getContent());
        viewHolder.itemView.setOnClickListener(v -> onPopupItemClick(entity, i, v));
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, final int i, final TestPaperRecordEntity entity) {
        AppCompatImageView ivDelete = viewHolder.getView(R.id.item_organize_paper_record_delete);
        AppCompatTextView tvType = viewHolder.findView(R.id.item_organize_paper_record_edit_mode);
        bindStatus(tvType, entity);
        ivDelete.setVisibility(entity.getStatus() == 0 && TextUtils.equals(UserManager.getUser().getTeacherId(),
                entity.getTeacherId()) && !TextUtils.equals(entity.getExamGroupId(), "") ? View.VISIBLE : View.GONE);
        viewHolder.findView(R.id.item_organize_paper_record_type).setVisibility(entity.getCreateType() == 2 ? View.VISIBLE : View.GONE);
        viewHolder.findView(R.id.item_organize_paper_record_home_work).setVisibility(entity.getHomework() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.setText(R.id.item_organize_paper_record_title, entity.getExamName());
        viewHolder.setText(R.id.item_organize_paper_record_exam_type, entity.getExamTypeName());
        viewHolder.setText(R.id.item_organize_paper_record_content,
                String.format(contentFormat,
                        DateUtils.format(entity.getExamDate()), entity.getAuthor(), entity.getClazzNum()));
        ivDelete.setOnClickListener(v -> onItemDelete(entity, i, v));
    }

    @Override
    protected void initActivityCreated() {
        // EventBus rejects a second registration of the same subscriber, so the check lets this
        // method run again safely.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // The recycler view and adapter must exist before onStatusRetry, because the load
        // callbacks write to the adapter.
        initRecyclerView();
        onStatusRetry();
        if (bundle != null && bundle.getBoolean("isPreviewPaper", false)) {
            // Clearing the flag in the bundle first means a later pass through this method with
            // the same bundle does not open the preview again.
            bundle.putBoolean("isPreviewPaper", false);
            bundle.putBoolean("isWrong", false);
            DefinitionPreviewPaperActivity.start(bundle);
        }
    }

    @Override
    public void onViewSuccess(List<TestPaperRecordEntity> testPaperRecordEntities) {
        if (mActivity.isFinishing()) return;
        // From now on, onStatusRetry goes straight to a page query as long as organizeEntity is
        // set.
        firstLoad = false;
        recyclerViewContent.setVisibility(View.VISIBLE);
        ivNetStatus.setVisibility(View.GONE);
        adapter.setData(testPaperRecordEntities);
    }

    @Override
    public void onChangeRootUI(String layoutName) {
        if (isShowProgress()) hideProgress();
        super.onChangeRootUI(layoutName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        onFinish();
        super.onDestroyView();
    }

    @Override
    protected void onStatusRetry() {
        // Without the merge entity there are no filter lists yet, so everything is rebuilt from
        // the semester list. Otherwise the first page is queried again with the stored filters.
        if (firstLoad || AppUtils.isNull(organizeEntity)) {
            mPresenter.loadSemesters(String.valueOf(SpUtils.getInt("SP_SUBJECT_ID_KEY", 3)));
        } else {
            pageIndex = 1;
            mPresenter.queryPage(SpUtils.getString("semesterId", ""), SpUtils.getString(
                            "teacherId", ""), String.valueOf(SpUtils.getInt("SP_SUBJECT_ID_KEY", 3)),
                    pageIndex, SpUtils.getString("status", ""),
                    0, false);
        }
    }

    @OnClick(value = {R.id.iv_test_paper_record_net_status, R.id.ll_test_paper_record_semester, R.id
            .tv_test_paper_record_semester, R.id.ll_test_paper_record_teacher, R.id.tv_test_paper_record_teacher,
            R.id.ll_test_paper_record_status, R.id.tv_test_paper_record_status})
    public void onViewClick(View v) {
        if (popupWindow == null)
            popupWindow = new ScorePopupWindow<>(AppUtils.getAppContext(), R.layout.definition_item_popup_default, this);

        int id = v.getId();
        if (id == R.id.tv_test_paper_record_semester || id == R.id.ll_test_paper_record_semester) {
            TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.MakePaperEvents.paperSee, "组卷/查看试卷/全部班级");
            if (AppUtils.isListEmpty(semesterPopupList)) return;
            // Same tab as last time: close the popup if it is open, otherwise reopen it with the
            // same list.
            if (tabIndex == 0) {
                if (popupWindow.isShowing()) popupWindow.dismiss();
                else popupWindow.updateData(semesterPopupList, viewTabLine, popupWindow.isShowing());
                return;
            }
            // A different tab switches tabIndex and loads that tab's list into the popup, passing
            // whether it is already showing.
            tabIndex = 0;
            popupWindow.updateData(semesterPopupList, viewTabLine, popupWindow.isShowing());
        } else if (id == R.id.tv_test_paper_record_teacher || id == R.id.ll_test_paper_record_teacher) {
            if (AppUtils.isListEmpty(teacherPopupList)) return;
            if (tabIndex == 1) {
                if (popupWindow.isShowing()) popupWindow.dismiss();
                else popupWindow.updateData(teacherPopupList, viewTabLine, popupWindow.isShowing());
                return;
            }
            tabIndex = 1;
            popupWindow.updateData(teacherPopupList, viewTabLine, popupWindow.isShowing());
        } else if (id == R.id.ll_test_paper_record_status || id == R.id.tv_test_paper_record_status) {
            TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.MakePaperEvents.paperSee, "组卷/查看试卷/全部状态");
            if (AppUtils.isListEmpty(statusPopupList)) return;
            if (tabIndex == 2) {
                if (popupWindow.isShowing()) popupWindow.dismiss();
                else popupWindow.updateData(statusPopupList, viewTabLine, popupWindow.isShowing());
                return;
            }
            tabIndex = 2;
            popupWindow.updateData(statusPopupList, viewTabLine, popupWindow.isShowing());
        } else if (id == R.id.iv_test_paper_record_net_status) {
            onStatusRetry();
        }
    }

    @Override
    protected DefinitionTestPaperRecordPresenterImpl initPresenter() {
        return new DefinitionTestPaperRecordPresenterImpl(this);
    }

    @Override
    public void onSurveyLoaded(SurveyEntity entity) {

    }

    @Override
    public void setFilterTitles(String semester, String teacher, String status) {
        if (mActivity == null || mActivity.isFinishing()) return;
        tvSemester.setText(semester);
        tvTeacher.setText(teacher);
        tvStatus.setText(status);
    }

    @Override
    public void onFinish() {
        dismissPopup();
    }

    @Override
    public void onRecordRemoved(int position) {
        adapter.removeItem(position);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (!visible) dismissPopup();
        else onStatusRetry();
    }

    @Override
    public void onMergeEntityLoaded(OrganizePaperRecordMergeEntity entity) {
        if (mActivity == null || mActivity.isFinishing()) return;
        this.organizeEntity = entity;
        semesterPopupList = PopupDataFactory.semesterPopups(entity.getSemesterEntities(), firstLoad);
        teacherPopupList = PopupDataFactory.teacherPopups(entity.getTeacherEntities());
        statusPopupList = entity.getPopupEntities();
    }
}
