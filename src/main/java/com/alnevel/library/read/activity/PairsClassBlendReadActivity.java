/*
 * Lists the topics of one exam group together with their marking assignments. The presenter loads
 * them for the examGroupId passed in the bundle. Each topic row shows either an unassigned label
 * or a nested list of teachers: mode 1 uses the two-batch pairs adapter plus up to two arbitration
 * teacher names, and other modes use a two-column grid of the first batch's teachers. The assigned
 * flag from the latest response decides the allot button's text and colour and whether the submit
 * area is shown. The detail icon opens a popup whose teacher rows are drawn by onBindItem, and
 * submit asks the presenter to commit, after which onAssignTaskSubmitted closes the screen.
 */
package com.alnevel.library.read.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.PairsClassBlendReadEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.impl.PairsClassBlendReadPresenterImpl;
import com.alnevel.library.read.utils.SpanTextUtils;
import com.alnevel.library.read.utils.TopicTypeButtons;
import com.alnevel.library.read.widget.PairsPopupWindow;
import com.alnevel.library.read.widget.PopupCallback;

import java.util.ArrayList;
import java.util.List;

import app.zalmevo.ZalmeVoHelper;
import app.util.AppUtils;
import app.util.JsonUtils;
import app.util.SpUtils;
import app.util.ViewUtils2;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;

import listener.OnToolBarClickListener;
import contract.ClassBlendReadView;

import listener.ItemRenderer;
/**
 * 班级混评
 */
public class PairsClassBlendReadActivity extends BaseMvpActivity<PairsClassBlendReadPresenterImpl, PairsClassBlendReadEntity> implements
        OnToolBarClickListener, ClassBlendReadView, PopupCallback<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> {
    /**
     * Indexed by batch number in the pairs adapter, which clamps the index to 0 or 1, so the array
     * needs at least two entries.
     */
    @BindArray(R.array.pairs_review_mode_value)
    String[] mReviewMode;
    @BindString(R.string.read_topic_index)
    String topicIndex;
    @BindString(R.string.read_pairs_marking_people_format)
    String mPopupTitleFormat;
    @BindColor(R.color.colorGray)
    int colorGray;
    @BindString(R.string.read_pairs_mode_score_error_format)
    String pairsMode;
    @BindString(R.string.btn_allot)
    String allot;
    @BindString(R.string.read_pairs_again_allot)
    String againAllot;
    @BindView(R.id.pairs_class_flLayout)
    FrameLayout mFlLayout;
    @BindView(R.id.pairs_class_submit_btn)
    AppCompatButton mBtnSubmit;
    @BindView(R.id.pairs_class_recycler_view)
    RecyclerView recyclerView;
    private RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean> topicAdapter;
    private PairsPopupWindow<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> mPopup;
    /**
     * Set once in initCreate, and empty when the activity has no bundle; every presenter call
     * sends it.
     */
    private String mExamGroupId;


    /**
     * 题目适配器
     */
    private RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean> createTopicAdapter(RecyclerView mRecyclerView) {
        // Starts with no data; rows are filled by onViewSuccess and drawn by render.
        return (RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean>) new RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean>()
                .setRecyclerView(mRecyclerView)
                .setLayoutId(R.layout.read_item_pairs_class_blend_read)
                .setRenderer(this::render);
    }

    /**
     * 普通模式列表
     */
    private RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> createTeacherAdapter(RecyclerView mRecyclerView, List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean> list) {
        // Each grid cell shows one teacher's name and that teacher's task count.
        return (RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean>) new RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean>()
                .setRecyclerView(mRecyclerView)
                .setData(list)
                .setLayoutId(R.layout.read_item_pairs_class_blend_ordinary_mode)
                .setRenderer((holder, position, bean) -> {
                    holder.setText(R.id.item_teacher_name_tv, bean.getTeacherName());
                    holder.setText(R.id.item_task_size_tv, String.valueOf(bean.getSize()));
                });
    }

    /**
     * 批次适配器
     */
    private RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean> createPairsAdapter(RecyclerView mRecyclerView, List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean> batchesList) {
        // Returns null unless there are exactly two batches, and render passes the result straight
        // to setAdapter, so any other batch count leaves that nested list without an adapter.
        if (batchesList.size() != 2) return null;
        return (RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean>) new RecyclerAdapterBuilder<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean>()
                .setRecyclerView(mRecyclerView)
                .setData(batchesList)
                .setLayoutId(R.layout.read_item_pairs_class_blend_pairs_mode)
                .setRenderer((holder, position, bean) -> {
                    // batchNo is clamped before indexing: 2 or above uses mReviewMode[1], a
                    // negative value uses mReviewMode[0], and 0 or 1 index directly, so batchNo 5
                    // shows the same text as 1.
                    if (bean.getBatchNo() >= 2) {
                        holder.setText(R.id.item_topic_mode_tv, mReviewMode[1]);
                    } else if (bean.getBatchNo() < 0) {
                        holder.setText(R.id.item_topic_mode_tv, mReviewMode[0]);
                    } else {
                        holder.setText(R.id.item_topic_mode_tv, mReviewMode[bean.getBatchNo()]);
                    }
                    TextView firstTeacher = holder.findView(R.id.item_first_teacher_name_tv);
                    TextView firstSize = holder.findView(R.id.item_first_task_size_tv);
                    TextView secondTeacher = holder.findView(R.id.item_second_teacher_name_tv);
                    TextView secondSize = holder.findView(R.id.item_second_task_size_tv);
                    // Zero teachers hide both slots, one teacher fills the first slot, and two or
                    // more fill both slots; only the first two are ever shown.
                    if (bean.getTeachers().isEmpty()) {
                        ViewUtils2.gone(firstSize, firstTeacher, secondSize, secondTeacher);
                    } else if (bean.getTeachers().size() == 1) {
                        ViewUtils2.visible(firstSize, firstTeacher);
                        ViewUtils2.gone(secondSize, secondTeacher);
                        firstSize.setText(String.valueOf(bean.getTeachers().get(0).getSize()));
                        firstTeacher.setText(bean.getTeachers().get(0).getTeacherName());
                    } else {
                        ViewUtils2.visible(firstSize, firstTeacher, secondSize, secondTeacher);
                        firstSize.setText(String.valueOf(bean.getTeachers().get(0).getSize()));
                        firstTeacher.setText(bean.getTeachers().get(0).getTeacherName());

                        secondSize.setText(String.valueOf(bean.getTeachers().get(1).getSize()));
                        secondTeacher.setText(bean.getTeachers().get(1).getTeacherName());
                    }
                });
    }

    /**
     * 查看分配详情
     */
    private void openExamDetails(View view) {
        // Passes the activity's own bundle on, which carries examGroupId. It is wired only when
        // that bundle exists, in initToolBar.
        AppUtils.startActivityWithExtras(ExamAndTopicDetailsActivity.class, bundle);
    }

    /**
     * AppCompatButton 事件
     */
    private void submitAllot(View view) {
        presenter.submitAssignTask(mExamGroupId);
    }

    /**
     * 布局详情 事件
     */
    private void onAllotDetailClick(PairsClassBlendReadEntity.AssignTopicsBean taskBatchesBean, View v) {
        showAllotPopup(taskBatchesBean);
    }

    /**
     * 设置分配
     */
    private void onAllotClick(PairsClassBlendReadEntity.AssignTopicsBean bean, boolean allocate, int position, View v) {
        // The third argument is true only when the exam group is already assigned and this topic
        // cannot set its mode. allocate is the hasTeachers value that render captured for this
        // row.
        presenter.openBriraRex(bean, mExamGroupId, assigned && !bean.isCanSetMode(), allocate, position);
    }

    /**
     * 显示分配弹框
     */
    private void showAllotPopup(PairsClassBlendReadEntity.AssignTopicsBean assignBean) {
        // Created once on first use and reused for every topic; onDestroy dismisses and releases
        // it.
        if (mPopup == null) {
            mPopup = new PairsPopupWindow<>(this, 1, this);
        }
        // The topic index is formatted first and then placed in the popup title. Characters from
        // index 3 to the end are drawn in colorGray at size 14, and the first three keep the
        // default style.
        String formatTitle = String.format(this.mPopupTitleFormat, String.format(this.topicIndex, assignBean.getTopicNo()));
        SpannableStringBuilder spannableString = SpanTextUtils.colorAndSizeSpan(formatTitle, 3, formatTitle.length(), colorGray, 14);
        List<PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean> taskBatches = assignBean.getTaskBatches();
        // The first batch's teachers are always read, so a topic here needs at least one batch.
        // The second list is the next batch's teachers or an empty list, and mode 1 is passed as a
        // flag.
        mPopup.updateContent(toolBar, taskBatches.get(0).getTeachers(), taskBatches.size() > 1 ? taskBatches.get(1).getTeachers() : new ArrayList<>(), assignBean.getArbitrationTeachers(), assignBean.getMode() == 1, spannableString, "", -1, "");
    }

    @Override
    public void onWindowClick() {
        if (this.mPopup != null) this.mPopup.dismiss();
    }

    @Override
    public void onAssignTaskSubmitted() {
        // Presenter callbacks can arrive after the user has left, so nothing is done once
        // finishing.
        if (isFinishing()) return;
        onLeftClick();
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, PairsClassBlendReadEntity.AssignTopicsBean.TaskBatchesBean.TeacherBean bean) {
        // The count view is hidden for a teacher with zero tasks, though its text is still set
        // below.
        if (bean.getSize()==0) {
            holder.findView(R.id.item_popup_marking_people_num_tv).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.item_popup_marking_people_num_tv).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.item_popup_marking_people_teacher_tv, bean.getTeacherName());
        holder.setText(R.id.item_popup_marking_people_num_tv, String.valueOf(bean.getSize()));
    }

    @Override
    protected PairsClassBlendReadPresenterImpl initPresenter() {
        return new PairsClassBlendReadPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_activity_pairs_class_blend_read;
    }

    /**
     * Replaced on every successful load and read by render and onAllotClick; true means the whole
     * exam group is already assigned.
     */
    private boolean assigned = false;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        //获取考试的ID
        this.mExamGroupId = bundle == null ? "" : bundle.getString("examGroupId", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerView.setHasFixedSize(true);
        topicAdapter = createTopicAdapter(recyclerView);
        recyclerView.setAdapter(topicAdapter);
        // Data is requested only when a bundle exists; without one, initToolBar shows the Empty
        // status instead.
        if (bundle != null) onStatusRetry();
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        toolBar.setCenterTvText(R.string.read_class_blend_read);
        toolBar.getRightIv().setVisibility(View.VISIBLE);
        // The cast needs the right icon to sit in a ConstraintLayout; the icon is resized to 23dp
        // square.
        ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) toolBar.getRightIv().getLayoutParams();
        lp.width = (int) AppUtils.getDimension(R.dimen.dp_23);
        lp.height = (int) AppUtils.getDimension(R.dimen.dp_23);
        toolBar.getRightIv().setLayoutParams(lp);
        toolBar.setRightIvIcon(R.drawable.read_ic_pairs_detail);
        // Without a bundle, the detail icon stays visible but gets no click listener.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        toolBar.getRightIv().setOnClickListener(this::openExamDetails);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.mPopup != null) {
            this.mPopup.dismiss();
            this.mPopup.release();
            this.mPopup = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes through onLeftClick, the same path used after a submitted assignment.
        if ((keyCode) == KeyEvent.KEYCODE_BACK) {
            onLeftClick();
            return true;
        }
        return false;
    }

    @Override
    public void onLeftClick() {
        finish();
    }


    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // Used both for the first load and for retries from the status layout, always with the
        // same exam group id.
        presenter.loadAssignTaskList(this.mExamGroupId);
    }


    @Override
    public void onViewSuccess(PairsClassBlendReadEntity entity) {
        if (isFinishing()) return;
        // assigned is updated before rows are added, because render reads it to pick each allot
        // button's text and colour.
        this.assigned = entity.isAssigned();
        // The whole response is cached as JSON under "lastBriraRexBean" each time it loads.
        SpUtils.put("lastBriraRexBean", JsonUtils.toJson(entity));
        // clear then addAll replaces all rows, so a reload never appends duplicates.
        topicAdapter.clear();
        topicAdapter.addAll(entity.getAssignTopics());
        // Scrolls to the row given by the intent's "position" extra, or to the top when the extra
        // is absent.
        recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
        mBtnSubmit.setBackground(AppUtils.getDrawable(R.drawable.read_shape_pairs_green_btn));
        mFlLayout.setVisibility(assigned ? View.GONE : View.VISIBLE);
        // The submit listener is attached only after a successful load, so the button does nothing
        // before data arrives.
        mBtnSubmit.setOnClickListener(this::submitAllot);
    }

    public void render(ViewHolder holder, int position, PairsClassBlendReadEntity.AssignTopicsBean taskBatchesBean) {
        holder.setText(R.id.item_class_topic_num_tv, String.format(this.topicIndex, taskBatchesBean.getTopicNo()));
        TextView itemClassTopicModeTv = holder.findView(R.id.item_class_topic_mode_tv);
        TextView itemClassAllotBtn = holder.getView(R.id.item_class_allot_btn);
        View itemClassUnallocatedTv = holder.findView(R.id.item_class_unallocated_tv);
        TextView itemClassArbitrationTv = holder.findView(R.id.item_class_arbitration_tv);
        View itemClassDetailIv = holder.getChildView(R.id.item_class_detail_iv);
        TopicTypeButtons.setTopicTypeButton(holder.findView(R.id.item_class_topic_type_tv), taskBatchesBean.getTopicType());
        RecyclerView itemClassRecyclerView = holder.getView(R.id.item_class_recycler_view);
        // Decides the layout of the whole row: without assigned teachers only the unassigned label
        // and the plain mode text show.
        boolean hasTeachers = ZalmeVoHelper.hasAssignedTeachers(taskBatchesBean.getTaskBatches());
        if (!hasTeachers) {
            ViewUtils2.gone(itemClassRecyclerView, itemClassDetailIv);
            itemClassUnallocatedTv.setVisibility(View.VISIBLE);
            itemClassTopicModeTv.setText(taskBatchesBean.getModeText());
            itemClassArbitrationTv.setVisibility(View.GONE);
        } else {
            // Combines the mode text with the score error through the pairs-mode format string.
            String modeText = String.format(this.pairsMode, taskBatchesBean.getModeText(), taskBatchesBean.getScoreError());
            ViewUtils2.gone(itemClassUnallocatedTv);
            ViewUtils2.visible(itemClassRecyclerView, itemClassDetailIv);
            itemClassDetailIv.setOnClickListener(view -> onAllotDetailClick(taskBatchesBean, view));
            itemClassRecyclerView.setHasFixedSize(true);
            if (taskBatchesBean.getMode() == 1) {
                itemClassArbitrationTv.setVisibility(View.VISIBLE);
                StringBuffer arbitrationString = new StringBuffer("<font color='#62B75D'>仲裁：</font>");
                for (int i = 0; i < taskBatchesBean.getArbitrationTeachers().size(); i++) {
                    // At most two arbitration names are added, each followed by two ideographic
                    // spaces, after the coloured label, and the result is rendered as HTML.
                    if (i >= 2) break;
                    arbitrationString.append(taskBatchesBean.getArbitrationTeachers().get(i).getTeacherName() + "　　");
                }
                itemClassArbitrationTv.setText(AppUtils.fromHtml(arbitrationString.toString()));
                itemClassRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
                // Characters from index 4 of the combined mode text to the end are drawn in
                // colorGray.
                itemClassTopicModeTv.setText(SpanTextUtils.colorSpan(modeText, 4, modeText.length(), colorGray));
                itemClassRecyclerView.setAdapter(createPairsAdapter(itemClassRecyclerView, taskBatchesBean.getTaskBatches()));
            } else {
                itemClassArbitrationTv.setVisibility(View.GONE);
                // Only the first four characters of the combined mode text are shown, so that text
                // needs at least four characters.
                itemClassTopicModeTv.setText(modeText.substring(0, 4));
                itemClassRecyclerView.setLayoutManager(new GridLayoutManager(AppUtils.getAppContext(), 2));
                // Two-column grid of the first batch's teachers; any other batches are not shown
                // in this mode.
                itemClassRecyclerView.setAdapter(createTeacherAdapter(itemClassRecyclerView, taskBatchesBean.getTaskBatches().get(0).getTeachers()));
            }
        }
        // Visible only when the topic can be assigned. When the group is not yet assigned and the
        // topic has teachers, it reads "again allot" on a green background; otherwise it reads
        // "allot" on orange.
        itemClassAllotBtn.setVisibility(taskBatchesBean.isCanAssign() ? View.VISIBLE : View.GONE);
        itemClassAllotBtn.setText(!assigned && hasTeachers ? againAllot : allot);
        itemClassAllotBtn.setBackground(AppUtils.getDrawable(!assigned && hasTeachers ? R.drawable.read_shape_pairs_green_btn : R.drawable.read_shape_pairs_orange_btn));
        // The lambda captures this row's hasTeachers and position for onAllotClick.
        itemClassAllotBtn.setOnClickListener(view -> onAllotClick(taskBatchesBean, hasTeachers, position, view));
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

}
