/*
 * Shows a paper, loaded by exam group id, as a list of topic types, each with a nested list of
 * topics rendered as HTML in web views, and offers edit, reuse, parallel-paper and download
 * actions on it. initCreate reads the inherited bundle, builds the outer adapter and calls
 * onStatusRetry, which asks the presenter to load; onViewSuccess then stores paperReview and fills
 * the header texts and the adapter. The edit button writes the adapter's current data into
 * BasketCache before it opens a preview or asks the presenter to convert topic ids or add a
 * record, and the presenter answers through onTopicsReused, onBasketSaved and
 * jumpToSubjectPreview. Downloads run from the toolbar popup through buildDownloadBody and the
 * presenter into onFileSelected and startDownload, with one shared DownloadDialog showing progress
 * and pausing the task when it is dismissed.
 */
package com.alnevel.library.paper.definition.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import contract.ReuseSelectPaperView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import app.download.DismissListener;
import com.alnevel.library.paper.journal.dialog.DownloadDialog;
import com.alnevel.library.bridge.entity.TopicGroupPopupChildEntity;
import com.alnevel.library.bridge.entity.TopicGroupPopupEntity;
import com.alnevel.library.bridge.popup.TopicGroupPopup;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.db.entity.DbTopicsEntity;
import com.alnevel.library.net.body.home.DownloadBody;
import com.alnevel.library.net.entity.DefinitionSelectPaperEntity;
import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity;
import com.alnevel.library.net.entity.subject.BatchAddBasketEntity;
import com.alnevel.library.paper.PaperJsInterface;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.TopicNumEntity;
import com.alnevel.library.paper.definition.entity.popup.PaperDownloadEntity;
import com.alnevel.library.paper.definition.impl.DefinitionReuseSelectPaperPresenterImpl;
import com.alnevel.library.paper.subject.activity.SubjectPreviewPaperActivity;
import com.alnevel.library.paper.truetopic.utlis.TrueTopicDownloadListPopWindow;
import com.alnevel.library.widget.custom.CustomWebView;

import kotlin.Unit;

import com.lxj.xpopup.XPopup;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.settings.SubjectPrefsKt;

import app.util.AppUtils;
import app.util.CacheDirUtils;
import app.util.NumberUtils;

import user.UserManager;

import adapter.RecyclerAdapterBuilder;

import listener.ItemRenderer;
import topic.ui.TopicHtmlBuilder;

import cache.BasketCache;
import app.util.SpUtils;

import paper.definition.helper.PaperDefinitionHelper;
import paper.definition.helper.PopupDataFactory;

import holder.ViewHolder;


import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException;

public class DefinitionReuseSelectPaperActivity extends BaseMvpActivity<DefinitionReuseSelectPaperPresenterImpl, BasketPaperReviewEntity> implements ReuseSelectPaperView, ItemRenderer<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean>, DismissListener {

    @BindView(R.id.recycler_view_preview_paper)
    RecyclerView mRecyclerView;

    /**
     * Ordinal labels for topic types, indexed by the outer row position in onBindItem.
     */
    @BindArray(R.array.definition_paper_topic_num)
    String[] definitionRalroDexNum;
    /**
     * Takes one argument, the formatted total score of the loaded paper.
     */
    @BindString(R.string.definition_paper_record_full_info_format)
    String topicFullScoreFormat;
    /**
     * Takes four arguments in order: the ordinal label, the type name, the number of topics in the
     * type and the formatted type score.
     */
    @BindString(R.string.definition_preview_paper_topic_type_format)
    String topicTypeFormat;
    @BindView(R.id.tv_definition_paper_record_full_info)
    AppCompatTextView tvPaperRecordFullInfo;
    @BindView(R.id.tv_definition_paper_record_topic_info)
    AppCompatTextView tvPaperRecordTopicInfo;
    @BindView(R.id.btn_definition_review_edit_paper_info)
    AppCompatButton btnReviewEditRecordPaperInfo;
    /**
     * Hidden when isRecordEdit is set, so the parallel-paper flow is offered only when reviewing.
     */
    @BindView(R.id.btn_definition_review_parallel)
    View btnReviewEditRecordPaperParallel;

    /**
     * Outer adapter, one row per topic type. Its data is turned into a basket entity whenever the
     * basket is saved. It stays null if initCreate returns early for a missing bundle.
     */
    private RecyclerAdapterBuilder<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean> orderAdapter;

    /**
     * isRecordEdit comes from the bundle key "isReviewPaperRecordEdit" and chooses the edit button
     * text, the visibility of the parallel button and download action, and the branch taken on
     * edit. isOperation is sent to addMathRecord as 1 or 0.
     */
    private boolean isRecordEdit, isOperation;
    /**
     * Used as the load key, the basket cache key, part of the download directory and the download
     * task tag.
     */
    private String examGroupId;
    /**
     * Built in onViewSuccess and passed to the preview on record edit. It is null until the first
     * load succeeds.
     */
    private TopicNumEntity topicNumEntity;

    /**
     * Download options shown in the popup. An option's index in this list is sent as the download
     * type and is later used as the position passed back to onFileSelected.
     */
    private ArrayList<PaperDownloadEntity> paperDownloadList;
    private TrueTopicDownloadListPopWindow downloadListPopWindow;
    /**
     * Null until onViewSuccess runs. The parallel button and buildDownloadBody read it.
     */
    private BasketPaperReviewEntity paperReview;

    /**
     * Turns the current adapter order into a basket entity stored under the given key, then reuses
     * the inherited bundle to open the preview with examGroupId set to that key and isWrong false.
     */
    @Override
    public void onBasketSaved(String key) {
        showLoading();
        if (isFinishing()) {
            return;
        }
        DbTopicBasketEntity entity = null;
        if (null != orderAdapter) {
            entity = PaperDefinitionHelper.toBasketEntity(orderAdapter.getData());
            entity.setKey(key);
            BasketCache.save(entity);
        }
        bundle.putString("examGroupId", key);
        bundle.putBoolean("isWrong", false);
        DefinitionPreviewPaperActivity.start(bundle);
    }

    /**
     * position indexes paperDownloadList. The savePath argument is stored as the entity's file
     * path and is also passed on as the download URL, while the directory built from examGroupId
     * and savePath becomes the target path.
     */
    @Override
    public void onFileSelected(String savePath, int position) {
        if (isFinishing()) {
            return;
        }

        PaperDownloadEntity entity = paperDownloadList.get(position);
        entity.setFilePath(savePath);
        String path = CacheDirUtils.getDownloadPath(this, this.examGroupId, savePath);
        CacheDirUtils.createDirectory(path);
        startDownload(path, savePath, this.examGroupId, position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_reuse_select_paper;
    }

    @Override
    protected DefinitionReuseSelectPaperPresenterImpl initPresenter() {
        return new DefinitionReuseSelectPaperPresenterImpl(this);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // With no bundle the screen shows its empty state and nothing else is set up, so no load
        // is started.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        paperDownloadList = PopupDataFactory.paperDownloadOptions();
        examGroupId = bundle.getString("examGroupId", "");
        // Download options are built before the flags are read, so onFileSelected can index them
        // once the popup is in use.
        isRecordEdit = bundle.getBoolean("isReviewPaperRecordEdit", false);
        isOperation = bundle.getBoolean("isOperation", false);
        btnReviewEditRecordPaperInfo.setText(AppUtils.getString(isRecordEdit ? R.string.definition_record_edit_paper_info_btn : R.string.definition_record_review_paper_info_btn));
        btnReviewEditRecordPaperParallel.setVisibility(isRecordEdit ? View.GONE : View.VISIBLE);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        // The activity renders each row itself through onBindItem.
        orderAdapter = new RecyclerAdapterBuilder<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean>().attachTo(mRecyclerView).layout(R.layout.definition_item_exam_topic_order_adjust).renderer(this);
        mRecyclerView.setAdapter(orderAdapter);

        // The download action appears only when reviewing, not when editing a record.
        if (!isRecordEdit) {
            toolBar.setRightTvText("下载试卷");
            toolBar.getRightTv().setVisibility(View.VISIBLE);
            toolBar.getRightTv().setOnClickListener(this::showDownloadPopup);
        }
        // Starts the first load through the same method the status layout calls on retry.
        onStatusRetry();
    }

    @Override
    protected void initToolBar() {
        toolBar.setCenterTvText(R.string.definition_organize_paper);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    /**
     * An empty URL shows a toast and starts nothing. The dialog is created once and reused, and
     * its dismiss listener pauses the task.
     */
    private void startDownload(String savePath, String filePath, Object tag, int index) {
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.show(AppUtils.getString(R.string.download_address_is_empty));
            return;
        }
        if (null == loadingDialog) {
            loadingDialog = new DownloadDialog();
            loadingDialog.setDismissListener(this);
        }
        // Each call replaces downloadTask, so onDismiss pauses only the latest task.
        downloadTask = createDownloadTask(savePath, filePath, tag, index);

        downloadTask.start();
    }

    private BaseDownloadTask downloadTask;

    /**
     * pathAsDirectory is false, so savePath is treated as the target file. The task re-downloads
     * even if the file exists, retries up to 5 times and reports progress at most 300 times, at
     * least 400 ms apart. The tag, examGroupId, names the dialog fragment in pending.
     */
    private BaseDownloadTask createDownloadTask(String savePath, String filePath, Object tag, int index) {
        return FileDownloader.getImpl().create(filePath).setPath(savePath, false).setForceReDownload(true).setAutoRetryTimes(5).setCallbackProgressTimes(300).setCallbackProgressMinInterval(400).setTag(tag).setListener(new FileDownloadSampleListener() {
            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                super.error(task, e);
                // An out-of-space failure gets its own message. Any other failure gets a generic
                // reload message.
                if (task.getErrorCause() instanceof FileDownloadOutOfSpaceException) {
                    ToastUtils.show(AppUtils.getString(R.string.insufficient_memory_capacity));
                } else {
                    ToastUtils.show(AppUtils.getString(R.string.download_error_please_reload));
                }
                // The dialog is dismissed only when it is attached and showing. After the state is
                // saved, dismissAllowingStateLoss is used because a plain dismiss would throw
                // then.
                if (null != loadingDialog && loadingDialog.isAdded() && null != loadingDialog.getDialog() && loadingDialog.getDialog().isShowing()) {
                    if (loadingDialog.isStateSaved()) {
                        loadingDialog.dismissAllowingStateLoss();
                    } else {
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.paused(task, soFarBytes, totalBytes);

                ToastUtils.show(AppUtils.getString(R.string.download_discontinuity));
                if (null != loadingDialog && loadingDialog.isAdded() && null != loadingDialog.getDialog() && loadingDialog.getDialog().isShowing()) {
                    if (loadingDialog.isStateSaved()) {
                        loadingDialog.dismissAllowingStateLoss();
                    } else {
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                super.completed(task);
                ToastUtils.show(AppUtils.getString(R.string.download_complete));
                if (null != loadingDialog && loadingDialog.isAdded() && null != loadingDialog.getDialog() && loadingDialog.getDialog().isShowing()) {
                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        return;
                    }
                    if (loadingDialog.isStateSaved()) {
                        loadingDialog.dismissAllowingStateLoss();
                    } else {
                        loadingDialog.dismiss();
                    }
                    // index is the option position given to startDownload, so the downloaded path
                    // is stored on the chosen option.
                    paperDownloadList.get(index).setFileDownLoadPath(task.getTargetFilePath());
                    CacheDirUtils.openFile(DefinitionReuseSelectPaperActivity.this, task.getTargetFilePath());
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                super.warn(task);
                ToastUtils.show(AppUtils.getString(R.string.already_in_download_queue));
                if (null != loadingDialog && loadingDialog.isAdded() && null != loadingDialog.getDialog() && loadingDialog.getDialog().isShowing()) {
                    if (loadingDialog.isStateSaved()) {
                        loadingDialog.dismissAllowingStateLoss();
                    } else {
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.pending(task, soFarBytes, totalBytes);
                if (null != loadingDialog && !loadingDialog.isAdded()) {
                    loadingDialog.show(getSupportFragmentManager(), task.getTag().toString());
                }
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.progress(task, soFarBytes, totalBytes);
                if (null != loadingDialog && loadingDialog.isAdded() && null != loadingDialog.getDialog() && loadingDialog.getDialog().isShowing()) {
                    loadingDialog.updateProgress(soFarBytes, totalBytes);
                }

            }
        });
    }

    private DownloadDialog loadingDialog;

    /**
     * Callback from the download popup with the chosen option, paper sheet and answer type. It
     * returns null as the Kotlin Unit result. The download type is the option's index, or -1 if
     * the option is not in the list. The later setTotalScore call replaces the earlier 0d with the
     * review's total, or 0 before any load.
     */
    private Unit buildDownloadBody(PaperDownloadEntity entity, Integer paper, Integer answerType) {
        DownloadBody downloadBody = new DownloadBody();
        List<DownloadBody.TypeBean> typeList = PaperDefinitionHelper.buildDownloadTypeList(paperReview);
        downloadBody.setApplyBy(UserManager.getInstance().getTeacherName()).setCreateBy("*").setHasBindLine(1).setHasSealFlag(1).setTotalScore(0d).setTypes(typeList).setExamTime(120L).setDownloadType(paperDownloadList.indexOf(entity)).setWordType(answerType).setPaperName("预览试卷").setPaperId("000000").setTotalScore(AppUtils.isNotNull(paperReview) ? paperReview.getTotalScore() : 0).setPaperSheet(paper);
        presenter.downloadPaper(downloadBody, paperDownloadList.indexOf(entity));
        return null;
    }

    /**
     * A new popup is built on each click and closes on an outside touch.
     */
    private void showDownloadPopup(View view) {
        downloadListPopWindow = new TrueTopicDownloadListPopWindow(this, paperDownloadList, this::buildDownloadBody);
        new XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(downloadListPopWindow).show();
    }

    /**
     * End action of the parallel-paper popup. It opens the preview for the returned basket id with
     * the intelligence flag set. Being static, it holds no reference to this activity.
     */
    private static Unit openIntelligencePreview(String basketId) {
        Bundle previewBundle = new Bundle();
        previewBundle.putString("basketId", basketId);
        previewBundle.putBoolean("intelligence", true);
        DefinitionPreviewPaperActivity.start(previewBundle);
        return null;
    }

    @Override
    public void onTopicsReused(Map<String, DefinitionSelectPaperEntity> paper, ArrayList<String> oldEntity) {

        // A null or empty result stops the reuse with a toast, and nothing is sent to the basket.
        if (paper == null || paper.size() == 0) {
            ToastUtils.show("复用过程中未找到与新题库题目对应试题");
            return;
        }
        // The shortfall is counted as old ids minus found topics. For example, 10 old ids and 8
        // found topics give a toast that 2 topics were not reused.
        if (oldEntity.size() - paper.size() > 0) {
            int nullTopic = oldEntity.size() - paper.size();
            ToastUtils.show("有" + nullTopic + "题没有复用成功，复用过程中未找到与新题库题目对应关系");
        }
        ArrayList<BatchAddBasketEntity> addBasketEntity = new ArrayList<>();
        for (DefinitionSelectPaperEntity entity : paper.values()) {
            // Topics of type id 17 are flagged with isFiling 1. All others get 0.
            int isFiling = entity.getTypeId() == 17 ? 1 : 0;
            addBasketEntity.add(new BatchAddBasketEntity(isFiling, entity.getTopicId(), entity.getTypeId()));
        }
        // The basket check runs for the currently selected subject.
        presenter.checkBasket(String.valueOf(SubjectPrefsKt.getSubjectId()), addBasketEntity);

    }

    @Override
    public void onViewSuccess(BasketPaperReviewEntity entity) {
        // A late result after the activity starts finishing is ignored.
        if (isFinishing()) {
            return;
        }
        this.paperReview = entity;

        tvPaperRecordFullInfo.setText(String.format(topicFullScoreFormat, NumberUtils.formatNumber(entity.getTotalScore())));
        topicNumEntity = PaperDefinitionHelper.buildTopicNumEntity(entity);
        tvPaperRecordTopicInfo.setText(topicNumEntity.getSp());

        // Clearing before setting data replaces the rows of an earlier load rather than adding to
        // them. The helper assigns topic numbers across the types.
        orderAdapter.clear();
        orderAdapter.setData(PaperDefinitionHelper.assignTopicNumbers(entity.getMathReviewTopicTypeResDTOList()));
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean item) {
        // The ordinal label is looked up by row position, so there can be no more topic types than
        // entries in definitionRalroDexNum.
        holder.setText(R.id.item_tv_order_adjust_topic_type, String.format(topicTypeFormat, definitionRalroDexNum[position], item.getName(), item.getMathReviewTopicResDTOList().size(), NumberUtils.formatNumber(item.getScore())));
        // Each outer row holds its own nested list, and its layout manager is replaced on every
        // bind.
        RecyclerView recyclerView = holder.getView(R.id.item_recycler_view_order_adjust_topic);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        // This runs on every bind. The divider decoration is added only once per holder, so a
        // recycled holder keeps a single divider when it is rebound.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(holder.getContext(), RecyclerView.VERTICAL));
        }
        // A new inner adapter is set on every bind. The outer position is captured so each topic's
        // JS interface knows its type row.
        recyclerView.setAdapter(new RecyclerAdapterBuilder<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean>().data(item.getMathReviewTopicResDTOList()).attachTo(recyclerView).layout(R.layout.definition_item_exam_topic_order_record_child).renderer((childHolder, childPosition, childItem) -> bindTopicWebView(position, childHolder, childPosition, childItem)));

    }

    private void bindTopicWebView(int position, ViewHolder holder, int childPosition, BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean childItem) {
        CustomWebView customWebView = holder.getView(R.id.child_web_view);
        // Web views are recycled, so the previous topic is cleared before the new HTML loads.
        customWebView.clear();
        String content = TopicHtmlBuilder.buildReviewTopicHtml(childItem);
        customWebView.loadHtml(content);
        // The interface argument is a comma-joined string of topic id, topic type, the stored
        // basketId, outer row position and two zeros.
        PaperJsInterface<?, ?> jsInterface = new PaperJsInterface<>(childItem.getTopicId() + "," + childItem.getTopicType() + "," + SpUtils.getString("basketId") + "," + position + "," + 0 + "," + 0, this);
        customWebView.addJavascriptInterface(jsInterface, "JsTopicListener");
    }

    @Override
    public void onDismiss() {
        if (downloadTask != null) {
            downloadTask.pause();
        }
    }

    @Override
    protected void onStatusRetry() {
        presenter.loadReviewPaper(examGroupId);
    }

    @OnClick({R.id.btn_definition_review_edit_paper_info, R.id.btn_definition_review_parallel, R.id.tv_exam_paper_analyze})
    public void onViewClick(View view) {
        DbTopicBasketEntity entity = null;
        if (view.getId() == R.id.tv_exam_paper_analyze) {
            DefinitionExamPaperAnalysisActivity.startAnalysis(true, examGroupId);
        } else if (view.getId() == R.id.btn_definition_review_edit_paper_info) {
            if (null != orderAdapter) {
                entity = PaperDefinitionHelper.toBasketEntity(orderAdapter.getData());
                entity.setKey(examGroupId);
                BasketCache.save(entity);
            }
            if (isRecordEdit) {
                bundle.putString("examGroupId", examGroupId);
                // The topicNumEntity from the last load is passed on, or null if no load has
                // succeeded.
                bundle.putParcelable("topicNumEntity", topicNumEntity);
                bundle.putBoolean("isWrong", false);
                DefinitionPreviewPaperActivity.start(bundle);
            } else {
                // Collects topic ids from the saved entity in this order: choice, certainty
                // choice, completion, answer and choose-to-do topics. A null or empty group is
                // skipped. Nothing is sent when the entity is null because the adapter was never
                // built.
                if (SubjectPrefsKt.isGrayscale()) {
                    ArrayList<String> selectList = new ArrayList<>();
                    if (AppUtils.isNotNull(entity)) {
                        if (AppUtils.isNotNull(entity.getChoiceTopics()) && entity.getChoiceTopics().size() > 0) {
                            for (DbTopicsEntity choiceTopic : entity.getChoiceTopics()) {
                                selectList.add(choiceTopic.getTopicId());
                            }
                        }
                        if (AppUtils.isNotNull(entity.getCertaintyChoiceTopics()) && entity.getCertaintyChoiceTopics().size() > 0) {
                            for (DbTopicsEntity choiceTopic : entity.getCertaintyChoiceTopics()) {
                                selectList.add(choiceTopic.getTopicId());
                            }
                        }
                        if (AppUtils.isNotNull(entity.getCompletionTopics()) && entity.getCompletionTopics().size() > 0) {
                            for (DbTopicsEntity choiceTopic : entity.getCompletionTopics()) {
                                selectList.add(choiceTopic.getTopicId());
                            }
                        }
                        if (AppUtils.isNotNull(entity.getAnswerTopics()) && entity.getAnswerTopics().size() > 0) {
                            for (DbTopicsEntity choiceTopic : entity.getAnswerTopics()) {
                                selectList.add(choiceTopic.getTopicId());
                            }
                        }
                        if (AppUtils.isNotNull(entity.getChooseToDoTopics()) && entity.getChooseToDoTopics().size() > 0) {
                            for (DbTopicsEntity choiceTopic : entity.getChooseToDoTopics()) {
                                selectList.add(choiceTopic.getTopicId());
                            }
                        }
                        presenter.convertTopicIds(selectList);
                    }

                } else {
                    // Otherwise a record is added for this exam group with isOperation sent as 1
                    // or 0.
                    presenter.addMathRecord(examGroupId, isOperation ? 1 : 0);
                }
            }
        } else if (view.getId() == R.id.btn_definition_review_parallel) {
            //按照题型重新拼装数据
            ArrayList<TopicGroupPopupEntity> typeLists = new ArrayList<>();
            // This needs paperReview from a successful load. A click before that does nothing.
            if (null == paperReview) {
                return;
            }
            // Builds one popup group per topic type, keeping each topic's number and id, with
            // every topic starting unselected.
            for (BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean bean : paperReview.getMathReviewTopicTypeResDTOList()) {
                // 重置题型和题目
                TopicGroupPopupEntity resetType = new TopicGroupPopupEntity(bean.getName(), new ArrayList<>());
                ArrayList<TopicGroupPopupChildEntity> resetItem = new ArrayList<>();
                for (BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean resDTOListBean : bean.getMathReviewTopicResDTOList()) {
                    resetItem.add(new TopicGroupPopupChildEntity(resDTOListBean.getTopicNo(), resDTOListBean.getTopicId(), false));
                }
                resetType.setTopicList(resetItem);
                typeLists.add(resetType);
            }
            TopicGroupPopup popup = new TopicGroupPopup(this, typeLists, examGroupId);
            // The popup hands the resulting basket id to openIntelligencePreview.
            popup.setOnEndAction(DefinitionReuseSelectPaperActivity::openIntelligencePreview);
            popup.showDialog();
        }
    }

    @Override
    public void jumpToSubjectPreview() {
        SubjectPreviewPaperActivity.Companion.start(this, false, true, "", SubjectPrefsKt.getSubjectId(), false);
    }
}
