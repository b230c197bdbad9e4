/*
 * Shows a preview of an assembled test paper or homework and lets the user edit it. The presenter
 * loads the paper, and onViewSuccess fills two nested RecyclerViews: one for topic types still on
 * the paper, one for removed types. Each topic is drawn as HTML in a CustomWebView with a JS
 * bridge. Deleting, reordering and re-adding topics all go to the presenter, and the
 * PreviewPaperView callbacks update the lists, the basket cache and the hasChanged flag. Bundle
 * flags pick which id is the key, the button labels, and where save and return navigate. A
 * download popup leads to a FileDownloader task whose progress drives a DownloadDialog.
 */
package com.alnevel.library.paper.definition.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import topic.ui.TopicDialogs;

import butterknife.BindArray;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import views.PreviewPaperView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import app.download.DismissListener;
import com.alnevel.library.paper.journal.dialog.DownloadDialog;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.body.home.DownloadBody;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity;
import com.alnevel.library.paper.PaperJsInterface;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.TopicNumEntity;
import com.alnevel.library.paper.definition.entity.popup.PaperDownloadEntity;
import com.alnevel.library.paper.definition.impl.DefinitionPreviewPaperPresenterImpl;
import com.alnevel.library.paper.operation.activity.OperationUploadActivity;
import com.alnevel.library.paper.truetopic.activity.TrueTopicActivity;
import com.alnevel.library.paper.truetopic.utlis.TrueTopicDownloadListPopWindow;
import com.alnevel.library.widget.custom.CustomWebView;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import com.lxj.xpopup.XPopup;

import app.support.TrackingUtils;
import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.util.ActivityNavigator;
import app.util.AppUtils;
import app.util.CacheDirUtils;
import app.util.NumberUtils;
import app.util.SpUtils;
import app.util.ViewUtils2;

import toast.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import user.UserManager;

import adapter.RecyclerAdapterBuilder;

import paper.collection.CollectionSelectTopicFragment;
import paper.definition.helper.PaperDefinitionHelper;
import paper.definition.helper.PopupDataFactory;

import listener.ItemRenderer;

import cache.BasketCache;

import holder.ViewHolder;

import topic.ui.TopicHtmlBuilder;

/**
 * Acts as the MVP view for DefinitionPreviewPaperPresenterImpl. It is its own ItemRenderer for the
 * kept topic-type rows, and a DismissListener so that closing the download dialog pauses the
 * running download.
 */
public class DefinitionPreviewPaperActivity extends BaseMvpActivity<DefinitionPreviewPaperPresenterImpl, BasketPaperReviewEntity> implements
        PreviewPaperView, ItemRenderer<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean>, DismissListener {

    /**
     * Sent as the fifth comma-separated field of the string given to each topic's
     * PaperJsInterface, right after the topic-type position.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Key for a basket being built. Every presenter call, cache lookup and download path uses
     * examGroupId instead when isReviewPaperRecord is true. onStatusRetry also uses examGroupId
     * when isWrong is true.
     */
    private String basketId;
    private String examGroupId;
    private boolean isReviewPaperRecord;
    private boolean isPaperSelect;
    private boolean isWrong;
    private boolean isOperation;
    private boolean isTrueTopic;
    private boolean intelligence;
    private boolean isSelection;
    /**
     * Set by onTopicTapped and onTopicAdded. onLeftClick reads it to decide whether to set an
     * activity result before finishing.
     */
    private boolean hasChanged = false;
    /**
     * Starts true and is cleared on the first onTopicTapped, so the long tip toast appears at most
     * once per activity instance.
     */
    private Boolean tipShown = true;

    /**
     * The most recent successfully loaded paper, stored in onViewSuccess. The save-button
     * choose-to-do count and downloadPaper both read it.
     */
    private BasketPaperReviewEntity paperReviewEntity;
    /**
     * Read from BasketCache in initCreate, but only when isWrong is false. It stays null in
     * wrong-topic mode. While it is null, onViewSuccess inserts a cache entry built from the
     * loaded list, and the cache-update branches in onTopicTapped and onTopicAdded are skipped.
     */
    private DbTopicBasketEntity basketEntity;
    /**
     * Rebuilt on every successful load. It feeds the topic-count header and the attribute screen
     * opened from the save button in record or wrong mode.
     */
    private TopicNumEntity topicNumEntity;

    /**
     * Opens this screen through AppUtils, passing the bundle as extras. The keys read in
     * initCreate and onLeftClick come from this bundle.
     */
    public static void start(Bundle bundle) {
        AppUtils.startActivityWithExtras(DefinitionPreviewPaperActivity.class, bundle);
    }

    /**
     * Ordinal labels indexed by topic-type row position. Both onBindItem and bindDeleteTopicType
     * place them first in topicTypeFormat.
     */
    @BindArray(R.array.definition_paper_topic_num)
    String[] definitionRalroDexNum;
    /**
     * Format patterns filled with String.format. The difficulty pattern takes degree and text, the
     * type pattern takes ordinal, name, topic count and formatted score, and the full-score
     * pattern takes the paper's formatted total.
     */
    @BindString(R.string.definition_preview_paper_topic_difficulty_format) String topicDifficultyFormat; @BindString(R.string.definition_preview_paper_topic_type_format) String topicTypeFormat; @BindString(R.string.definition_paper_topic_info_format) String topicInfoFormat; @BindString(R.string.definition_paper_record_full_info_format) String topicInfoFullScoreFormat;
    /**
     * Picked by onNetworkError: emptyDrawable when the status is 0, errorDrawable for any other
     * status.
     */
    @BindDrawable(R.drawable.ic_net_empty) Drawable emptyDrawable; @BindDrawable(R.drawable.ic_net_error) Drawable errorDrawable;

    @BindView(R.id.ll_layout_preview_paper_top) LinearLayout llLayoutTop; @BindView(R.id.ll_layout_preview_paper_bottom) LinearLayout llLayoutBottom;

    /**
     * Outer scroll container. Each successful load scrolls it back to the top after a 200 ms
     * delay.
     */
    @BindView(R.id.already_remove_view_scrollview)
    NestedScrollView alreadyScrollView;
    @BindView(R.id.recycler_view_preview_paper) RecyclerView recyclerView; @BindView(R.id.recycler_view_preview_delete) RecyclerView recyclerViewDelete;
    @BindView(R.id.btn_save_edit_paper_info) AppCompatButton btnSaveEditPaperInfo; @BindView(R.id.btn_preview_paper_return_topic) AppCompatButton btnReturnTopic;
    @BindView(R.id.tv_preview_paper_topic_info) AppCompatTextView tvRalroDexInfo; @BindView(R.id.tv_preview_paper_full_score_info) AppCompatTextView tvRalroDexFullScoreInfo; @BindView(R.id.tv_preview_paper_analyze) AppCompatTextView tvPaperAnalyze; @BindView(R.id.already_remove_view_preview_paper) AppCompatTextView alreadyRemoveTextView;
    @BindView(R.id.net_status_iv)
    AppCompatImageView ivNetStatus;
    @BindView(R.id.view_replace_weight)
    View replaceView;

    /**
     * Adapter for kept topic-type rows, bound through onBindItem. The removed list has its own
     * adapter on the same row layout, bound through bindDeleteTopicType.
     */
    private RecyclerAdapterBuilder<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean> topicTypeAdapter;
    private RecyclerAdapterBuilder<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean> deleteTopicTypeAdapter;
    /**
     * Child adapters for kept topics, keyed by topic-type row position. The move helpers look up
     * neighbour topic ids here, and onItemMoved swaps items through it.
     */
    private SparseArray<RecyclerAdapterBuilder<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean>> childAdapters = new SparseArray<>();
    /**
     * Points at whichever child adapter was created last by onBindItem, or was last fetched by
     * onItemMoved. It does not stay tied to any one topic type.
     */
    private RecyclerAdapterBuilder<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean> childTopicAdapter;
    /**
     * Same per-type registry for the removed list. bindDeleteChild checks it before binding a row.
     */
    private SparseArray<RecyclerAdapterBuilder<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean>> deleteChildAdapters = new SparseArray<>();
    private RecyclerAdapterBuilder<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean> deleteChildTopicAdapter;

    /**
     * Download options from PopupDataFactory. An option's index in this list is sent as the
     * download type. onFileSelected and the completed callback use the same index to record paths
     * on the matching option.
     */
    private ArrayList<PaperDownloadEntity> downloadEntities;

    private TrueTopicDownloadListPopWindow downloadListPopWindow;

    /**
     * The latest task made by startDownload. onDismiss pauses it.
     */
    private BaseDownloadTask downloadTask;

    /**
     * Created lazily on the first download and reused after that. pending shows it, and completed,
     * error, paused and warn dismiss it.
     */
    private DownloadDialog downloadDialog;

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_preview_paper;
    }

    @Override
    protected DefinitionPreviewPaperPresenterImpl initPresenter() {
        return new DefinitionPreviewPaperPresenterImpl(this);
    }

    @Override
    protected void initToolBar() {
        // Reads the operation flag straight from the bundle to choose between the homework title
        // and the test-paper title.
        if (bundle != null && bundle.getBoolean("isOperation", false)) {
            titleBar.setCenterTvText(R.string.definition_preview_home_work);
        } else {
            titleBar.setCenterTvText(R.string.definition_preview_test_paper);
        }
    }


    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // With no extras, the screen shows the empty status. Adapters, fields and the first load
        // are all skipped.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        basketId = bundle.getString("basketId", "");
        examGroupId = bundle.getString("examGroupId", "");

        isReviewPaperRecord = bundle.getBoolean("isReviewPaperRecord", false);
        isPaperSelect = bundle.getBoolean("isPaperSelect", false);
        isWrong = bundle.getBoolean("isWrong", false);
        isSelection = bundle.getBoolean("isSelection", false);
        isOperation = bundle.getBoolean("isOperation", false);
        isTrueTopic = bundle.getBoolean("isTrueTopic", false);
        intelligence = bundle.getBoolean("intelligence", false);
        // Only one tracking event is sent. Wrong-topic mode wins over true-topic mode, and any
        // other mode counts as an exam-paper preview.
        if (isWrong) {
            EventTracker.onEvent(TrackEvent.WRONG_PAPER_PRE_TOPIC.getKey(), null);
        } else if (isTrueTopic) {
            EventTracker.onEvent(TrackEvent.TRUE_TOPIC_SEE_DETAIL_PRE.getKey(), null);
        } else {
            EventTracker.onEvent(TrackEvent.EXAM_PAPER_PRE_TOPIC.getKey(), null);
        }
        // Built once per screen. downloadPaper and onFileSelected both index into this same
        // instance.
        downloadEntities = PopupDataFactory.paperDownloadOptions();
        // The label follows a fixed precedence: operation first, then record review, then the
        // default save label. For example, isOperation and isReviewPaperRecord both true gives the
        // homework-submit text.
        btnSaveEditPaperInfo.setText(AppUtils.getString(isOperation ? R.string.operation_home_work_submit : isReviewPaperRecord ? R.string.definition_edit_paper_info_btn : R.string.definition_save_edit_paper_info_btn));
        // Wrong-topic mode hides the return button and never reads the basket cache, so
        // basketEntity stays null in that mode.
        btnReturnTopic.setVisibility(isWrong ? View.GONE : View.VISIBLE);
        if (!isWrong) {
            btnReturnTopic.setText(AppUtils.getString(isReviewPaperRecord ? R.string.definition_go_topic_btn : R.string.definition_return_topic_btn));
            basketEntity = BasketCache.query(isReviewPaperRecord ? examGroupId : basketId);

        }
        // Nested scrolling is turned off so the outer NestedScrollView does the scrolling while
        // both lists lay out at full height inside it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerView.setNestedScrollingEnabled(false);

        recyclerViewDelete.setHasFixedSize(true);
        recyclerViewDelete.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerViewDelete.setNestedScrollingEnabled(false);

        // Rows of the kept list are bound by onBindItem through this activity's ItemRenderer role.
        // The removed list reuses the same row layout but binds through bindDeleteTopicType.
        topicTypeAdapter = new RecyclerAdapterBuilder<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean>()
                .attachTo(recyclerView)
                .layoutId(R.layout.definition_item_exam_topic_order_adjust)
                .onBind(this);
        deleteTopicTypeAdapter = new RecyclerAdapterBuilder<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean>()
                .attachTo(recyclerViewDelete)
                .layoutId(R.layout.definition_item_exam_topic_order_adjust)
                .onBind((deleteHolder, deletePosition, deleteBean) -> bindDeleteTopicType(deleteHolder, deletePosition, deleteBean));
        recyclerView.setAdapter(topicTypeAdapter);
        recyclerViewDelete.setAdapter(deleteTopicTypeAdapter);
        // First load. onStatusRetry is also the reload path after every edit, retry and returned
        // result.
        onStatusRetry();
    }

    /**
     * Handles the five header and footer controls by comparing view ids. Any id outside these five
     * does nothing.
     */
    @OnClick({R.id.tv_preview_paper_analyze, R.id.btn_preview_paper_return_topic, R.id.btn_save_edit_paper_info, R.id.tv_preview_paper_setting_score, R.id.tv_preview_paper_download})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_preview_paper_setting_score) {// 设置分数
            EventTracker.onEvent(TrackEvent.PREVIEW_PAPER_SETTING_SCORE.getKey(), null);
            TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MakePaperEvents.customSelect, "组卷/创建试卷/自定义组卷/考点选题/预览试卷/设置分数及打分方式");
            // Record mode hands examGroupId to the score settings screen; every other mode hands
            // basketId.
            DefinitionScoreSettingActivity.launch(this, isReviewPaperRecord, isReviewPaperRecord ? examGroupId : basketId);
        } else if (view.getId() == R.id.tv_preview_paper_analyze) {// 分析试题
            EventTracker.onEvent(TrackEvent.PREVIEW_PAPER_ANALYZE.getKey(), null);
            TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MakePaperEvents.customSelect, "组卷/创建试卷/自定义组卷/考点选题/预览试卷/试卷分析");
            DefinitionExamPaperAnalysisActivity.startAnalysis(isReviewPaperRecord, isReviewPaperRecord ? examGroupId : basketId);
        } else if (view.getId() == R.id.btn_save_edit_paper_info) {// 保存并编辑试卷信息
            // Uses the cached basket's choose-to-do list when it exists and is non-empty.
            // Otherwise it counts from the loaded paper. For example, a cache holding 3 such
            // topics gives 3, which fails the 0/2/4 check and opens the choose-topic dialog.
            int chooseTopicNum = !AppUtils.isNull(basketEntity) && !AppUtils.isListEmpty(basketEntity.getChooseToDoTopics()) ?
                    basketEntity.getChooseToDoTopics().size() : PaperDefinitionHelper.countChooseToDoTopics(paperReviewEntity);

            // 选做题数量为0、2或4时才可保存
            if (chooseTopicNum == 0 || chooseTopicNum == 2 || chooseTopicNum == 4) {
                // Record and wrong modes skip the presenter save. Homework opens the upload screen
                // with examGroupId, and any other case opens the attribute screen with the current
                // topicNumEntity.
                if (isReviewPaperRecord || isWrong) {
                    if (isOperation)
                    {
                        EventTracker.onEvent(TrackEvent.PREVIEW_PAPER_SAVE_EDIT_PAPER_INFO.getKey(), null);
                        OperationUploadActivity.Companion.start(examGroupId, "", "", 3, false);
                    }
                    else {
                        DefinitionSettingExamPaperAttributeActivity.startWrongTopic(true, isWrong, examGroupId, topicNumEntity);
                    }
                } else {
                    // Asks the presenter to save the basket as a paper, passing 1 for homework and
                    // 0 otherwise.
                    presenter.preserveToPaper(basketId,isOperation?1:0);
                }
            } else {
                // The dialog's only action is to dismiss itself. The user stays on this screen to
                // fix the choose-to-do count.
                TopicDialogs.showChooseTopicDialog(
                        this,
                        (dialog, which)->{
                            dismissDialog(dialog, which);
                        }
                );
            }
        } else if (view.getId() == R.id.btn_preview_paper_return_topic) {// 返回选题
            EventTracker.onEvent(TrackEvent.EXAM_PAPER_RESELECT_TOPIC.getKey(), null);
            // In true-topic mode with no TrueTopicActivity alive, it launches one for the stored
            // subject id (default 0) and closes this screen instead of returning.
            if (this.isTrueTopic && !ActivityNavigator.isActivityExist(TrueTopicActivity.class)) {
                TrueTopicActivity.Companion.launch(SpUtils.getInt("SP_SUBJECT_ID_KEY", 0));
                finish();
            } else {
                if (isReviewPaperRecord) {
                    // The basket cache is cleared before the selection screen opens for a result.
                    // onActivityResult reloads on request codes 3 and 7.
                    BasketCache.clear();
                    DefinitionSelectTestPaperActivity.launchForResult(this, true, examGroupId, isOperation);
                } else if (isSelection) {
                    DefinitionSelectTestPaperActivity.launchWithOperation(SpUtils.getInt("SP_SUBJECT_ID_KEY", 0), SpUtils.getInt("textBookId", 0), false, isOperation);
                } else if(intelligence){
                    DefinitionSelectTestPaperActivity.launchWithSubject( SpUtils.getInt("SP_SUBJECT_ID_KEY", 0),SpUtils.getInt("textBookId", 0), false  );
                } else {
                    // With no special mode, returning to selection acts like back: sticky event,
                    // possible result, finish.
                    onLeftClick();
                }
            }
        } else if (view.getId() == R.id.tv_preview_paper_download) {
            if (isWrong) {
                EventTracker.onEvent(TrackEvent.WRONG_PAPER_DOWNLOAD.getKey(), null);
            } else {
                EventTracker.onEvent(TrackEvent.PREVIEW_PAPER_DOWNLOAD.getKey(), null);
            }
            // A new popup is created on every click. The option chosen, along with its
            // answer-sheet and word-type choices, goes to downloadPaper.
            downloadListPopWindow = new TrueTopicDownloadListPopWindow(this, downloadEntities,
                    (paperDownloadEntity, sheet, wordType) -> downloadPaper(paperDownloadEntity, sheet, wordType));
            new XPopup.Builder(this)
                    .autoDismiss(true)
                    .asCustom(downloadListPopWindow)
                    .show();
        }
    }

    //region: 下载试卷


    private void startDownload(String path, String url, Object tag, int index) {
        // An empty URL only shows a toast, so no task or dialog is created. Each valid call
        // replaces downloadTask, and that replacement decides what onDismiss will pause.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(AppUtils.getString(R.string.download_address_is_empty));
            return;
        }
        // The dialog is made once and reused. Registering this activity as its dismiss listener is
        // what connects closing it to pausing the task.
        if (downloadDialog == null) {
            downloadDialog = new DownloadDialog();
            downloadDialog.setDismissListener(this);
        }
        downloadTask = createDownloadTask(path, url, tag, index);
        downloadTask.start();
    }

    private BaseDownloadTask createDownloadTask(String path, String url, Object tag, int index) {
        // setPath with false treats path as a file, not a folder. The file is always fetched again
        // even if it exists, failures retry up to 5 times, and there are at most 300 progress
        // callbacks spaced at least 400 ms apart.
        return FileDownloader.getImpl().create(url)
                .setPath(path, false)
                .setForceReDownload(true)
                .setAutoRetryTimes(5)
                .setCallbackProgressTimes(300)
                .setCallbackProgressMinInterval(400)
                .setTag(tag)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        ToastUtils.show(AppUtils.getString(R.string.download_complete));
                        if (downloadDialog != null && downloadDialog.isAdded()) {
                            if (downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing() && Environment.getExternalStorageState()
                                    .equals(Environment.MEDIA_MOUNTED)) {
                                // After the host's state is saved, a plain dismiss would throw.
                                // Dismissing with state loss avoids that.
                                if (downloadDialog.isStateSaved()) {
                                    downloadDialog.dismissAllowingStateLoss();
                                } else {
                                    downloadDialog.dismiss();
                                }
                                // The index is the option position passed from onFileSelected, so
                                // the saved path lands on the option the user picked.
                                downloadEntities.get(index)
                                        .setFileDownLoadPath(task.getTargetFilePath());
                                CacheDirUtils.openFile(DefinitionPreviewPaperActivity.this, task.getTargetFilePath());
                            }
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        // Checks the task's stored cause, not the passed throwable. Running out of
                        // space gets its own message; every other failure gets a generic retry
                        // message.
                        if (task.getErrorCause() instanceof FileDownloadOutOfSpaceException) {
                            ToastUtils.show(AppUtils.getString(R.string.insufficient_memory_capacity));
                        } else {
                            ToastUtils.show(AppUtils.getString(R.string.download_error_please_reload));
                        }
                        if (downloadDialog != null && downloadDialog.isAdded()) {
                            if (downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
                                if (downloadDialog.isStateSaved()) {
                                    downloadDialog.dismissAllowingStateLoss();
                                } else {
                                    downloadDialog.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                        ToastUtils.show(AppUtils.getString(R.string.download_discontinuity));

                        if (downloadDialog != null && downloadDialog.isAdded()) {
                            if (downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
                                if (downloadDialog.isStateSaved()) {
                                    downloadDialog.dismissAllowingStateLoss();
                                } else {
                                    downloadDialog.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        if (downloadDialog != null && !downloadDialog.isAdded()) {
                            downloadDialog.show(getSupportFragmentManager(), task.getTag()
                                    .toString());
                        }
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        if (downloadDialog != null && downloadDialog.isAdded()) {
                            if (downloadDialog.getDialog() != null && downloadDialog.getDialog()
                                    .isShowing()) {
                                downloadDialog.updateProgress(soFarBytes, totalBytes);
                            }
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                        ToastUtils.show(AppUtils.getString(R.string.already_in_download_queue));
                        if (downloadDialog != null && downloadDialog.isAdded()) {
                            if (downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
                                if (downloadDialog.isStateSaved()) {
                                    downloadDialog.dismissAllowingStateLoss();
                                } else {
                                    downloadDialog.dismiss();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Re-adds a removed topic to the basket under the current key. The record flag tells the
     * presenter which kind of key it gets.
     */
    private void onJoinTopicClick(BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean topicBean, View view) {
        presenter.addTopicToBasket(isReviewPaperRecord ? examGroupId : basketId, topicBean.getTopicId(), topicBean.getTopicType(), isReviewPaperRecord);
    }

    /**
     * Returns early unless bindDeleteTopicType has already registered a child adapter for this
     * type position.
     */
    private void bindDeleteChild(final int index, final ViewHolder holder, final int position, final BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean topicBean) {
        if (deleteChildAdapters == null || deleteChildAdapters.get(index) == null) {
            return;
        }
        final CustomWebView webView = holder.getView(R.id.child_delete_web_view);
        // Holders are recycled, so the web view is cleared before loading this topic's HTML to
        // avoid showing the previous topic's content.
        webView.clear();
        webView.loadHtml(TopicHtmlBuilder.buildReviewTopicHtml(topicBean));
        // The bridge string joins topic id, topic type, key, type position, DEFAULT_FLAG and 1
        // with commas. For example, topic "t7", type 2, key "b9" at type 0 gives "t7,2,b9,0,0,1".
        webView.addJavascriptInterface(new PaperJsInterface<>(topicBean.getTopicId() + "," + topicBean.getTopicType() + ","
                + (isReviewPaperRecord ? examGroupId : basketId)
                + "," + index + "," + DEFAULT_FLAG + "," + 1, this), "JsTopicListener");
        holder.setText(R.id.child_delete_tv_order_adjust_topic_difficulty, String.format(topicDifficultyFormat, topicBean.getDifficultyDegree(), topicBean.getDifficultyDegreeText()));
        // On removed rows, the only action is re-joining the topic to the paper.
        holder.findView(R.id.child_delete_iv_order_adjust_join).setOnClickListener(view -> onJoinTopicClick(topicBean, view));
    }

    /**
     * Binds one removed-topic-type row: a header line from the same format as kept rows, plus a
     * nested list of the removed topics of that type.
     */
    private void bindDeleteTopicType(ViewHolder holder, int typePosition, BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean bean) {
        // The type ordinal comes from definitionRalroDexNum by position, so a paper with more
        // topic types than that array holds would overflow it.
        holder.setText(R.id.item_tv_order_adjust_topic_type, String.format(topicTypeFormat,
                definitionRalroDexNum[typePosition],
                bean.getName(),
                bean.getMathReviewTopicResDTOList()
                        .size(),
                NumberUtils.formatScore(bean.getScore())));
        final RecyclerView itemView = holder.getView(R.id.item_recycler_view_order_adjust_topic);
        itemView.setHasFixedSize(true);
        itemView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        // Recycled rows keep their inner RecyclerView. Without this count check, every rebind
        // would stack one more divider.
        if (itemView.getItemDecorationCount() == 0) {
            itemView.addItemDecoration(new DividerItemDecoration(holder.getContext(), DividerItemDecoration.VERTICAL));
        }
        // A fresh child adapter is built on every bind. Putting it in deleteChildAdapters under
        // typePosition is what lets bindDeleteChild get past its guard.
        deleteChildTopicAdapter = new RecyclerAdapterBuilder<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean>()
                .setItems(bean.getMathReviewTopicResDTOList())
                .attachTo(itemView)
                .layoutId(R.layout.definition_item_exam_topic_order_adjust_child_delete)
                .onBind((deleteHolder, deletePosition, deleteBean) ->
                        bindDeleteChild(typePosition, deleteHolder, deletePosition, deleteBean));
        deleteChildAdapters.put(typePosition, deleteChildTopicAdapter);
        itemView.setAdapter(deleteChildTopicAdapter);
    }

    /**
     * Builds the download request from the loaded paper's topic types and fixed paper fields. The
     * download type is the chosen option's index in downloadEntities, and the same index goes to
     * the presenter. The total score ends up as the paper's own total, because that setter runs
     * after the earlier 0.
     */
    private Unit downloadPaper(PaperDownloadEntity paperDownloadEntity, Integer sheet, Integer wordType) {
        DownloadBody downloadData = new DownloadBody();
        List<DownloadBody.TypeBean> typeBeanList = PaperDefinitionHelper.buildDownloadTypeList(paperReviewEntity);
        downloadData.setApplyBy(UserManager.getInstance().getTeacherName())
                .setCreateBy("*")
                .setHasBindLine(1)
                .setHasSealFlag(1)
                .setTotalScore(0)
                .setTypes(typeBeanList)
                .setExamTime(120)
                .setDownloadType(downloadEntities.indexOf(paperDownloadEntity))
                .setWordType(wordType)
                .setPaperName("预览试卷")
                .setPaperId("000000")
                .setTotalScore(paperReviewEntity.getTotalScore())
                .setPaperSheet(sheet);
        presenter.downloadPaperWithSemester(downloadData, downloadEntities.indexOf(paperDownloadEntity));
        return null;
    }

    //endregion
    private void scrollToTop() {
        //向上回滚动
        if (AppUtils.isNotNull(alreadyScrollView)) {
            // Scrolls only the outer container back to the origin. The inner lists are not
            // scrolled.
            alreadyScrollView.scrollTo(0, 0);
        }
    }

    /**
     * Click target for the network-status image shown by onNetworkError. It reruns the same load
     * as the first one.
     */
    private void onRetryClick(View view) {
        onStatusRetry();
    }

    //region: 二级试题项操作
    private void deleteChildTopic(final int typePosition, final int topicPosition,
                                  final BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean topicBean, View view) {
        // Sends type and topic positions along with the ids so the presenter can point back to the
        // exact row.
        EventTracker.onEvent(TrackEvent.EXAM_PAPER_EDIT_DEL.getKey(), null);
        presenter.preRemoveTopic(typePosition, topicPosition, isReviewPaperRecord ? examGroupId : basketId, topicBean.getTopicId(), isReviewPaperRecord);
    }

    private void moveChildDown(final int typePosition, final int topicPosition,
                               final BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean topicBean, View view) {
        // The neighbour is the next row in the same type's child adapter. The down arrow is hidden
        // on the last row, so topicPosition + 1 exists whenever this runs. The false flag means
        // down, matching onItemMoved, where false swaps with the next row.
        EventTracker.onEvent(TrackEvent.EXAM_PAPER_EDIT_MOVE.getKey(), null);
        presenter.sortBasketTopic(typePosition, topicPosition, isReviewPaperRecord ? examGroupId : basketId, topicBean.getTopicId(),
                childAdapters.get(typePosition)
                        .getData(topicPosition + 1)
                        .getTopicId(),
                false, isReviewPaperRecord);
    }

    private void moveChildUp(final int typePosition, final int topicPosition,
                             final BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean topicBean, View view) {
        // Mirror of moveChildDown. It uses the previous row's id and passes true for up. The up
        // arrow is hidden on row 0, so topicPosition - 1 is never negative here.
        EventTracker.onEvent(TrackEvent.EXAM_PAPER_EDIT_MOVE.getKey(), null);
        presenter.sortBasketTopic(typePosition, topicPosition, isReviewPaperRecord ? examGroupId : basketId, topicBean.getTopicId(),
                childAdapters.get(typePosition)
                        .getData(topicPosition - 1)
                        .getTopicId(),
                true, isReviewPaperRecord);
    }

    /**
     * Binds one kept topic: its HTML, its difficulty line, and delete and move buttons whose
     * lambdas capture this row's position at bind time.
     */
    private void bindChildTopic(final int typePosition, final BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean typeBean, final ViewHolder holder,
                                final int position, final BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean topicBean) {
        // Skips binding until onBindItem has registered this type's child adapter.
        if (childAdapters == null || childAdapters.get(typePosition) == null) {
            return;
        }
        final CustomWebView webView = holder.getView(R.id.child_web_view);
        webView.clear();
        webView.loadHtml(TopicHtmlBuilder.buildReviewTopicHtml(topicBean));
        webView.addJavascriptInterface(new PaperJsInterface<>(topicBean.getTopicId() + "," + topicBean.getTopicType() + ","
                + (isReviewPaperRecord ? examGroupId : basketId)
                + "," + typePosition + "," + DEFAULT_FLAG + "," + 1, this), "JsTopicListener");
        holder.setText(R.id.child_tv_order_adjust_topic_difficulty, String.format(topicDifficultyFormat, topicBean.getDifficultyDegree(), topicBean.getDifficultyDegreeText()));
        holder.findView(R.id.child_iv_order_adjust_delete)
                .setOnClickListener(view -> deleteChildTopic(typePosition, position, topicBean, view));
        View downView = holder.findChildView(R.id.child_iv_order_adjust_down_move);
        downView.setOnClickListener(view -> moveChildDown(typePosition, position, topicBean, view));
        View upView = holder.findChildView(R.id.child_iv_order_adjust_up_move);
        upView.setOnClickListener(view -> moveChildUp(typePosition, position, topicBean, view));
        // Arrows are hidden at the ends of the type's list. In a 3-topic type, row 0 hides up, row
        // 2 hides down and row 1 shows both. A single topic hides both.
        upView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        downView.setVisibility(position == typeBean.getMathReviewTopicResDTOList()
                .size() - 1 ? View.GONE : View.VISIBLE);
    }
    //endregion

    private static void dismissDialog(MaterialDialog dialog, DialogAction which) {
        // Used as the choose-topic dialog's only action, so it just closes the dialog.
        dialog.dismiss();
    }

    @Override
    public void onViewSuccess(BasketPaperReviewEntity reviewEntity) {
        // A paper with no kept types hides the header, the list, the analyze link and the save
        // button. The removed label below only shows when removed types exist.
        if (AppUtils.isListEmpty(reviewEntity.getMathReviewTopicTypeResDTOList())) {
            ViewUtils2.gone(llLayoutTop, recyclerView, tvPaperAnalyze, btnSaveEditPaperInfo);
        } else {
            ViewUtils2.visible(llLayoutTop, recyclerView, tvPaperAnalyze, btnSaveEditPaperInfo);
        }

        if (AppUtils.isListEmpty(reviewEntity.getMathReviewTopicTypeOfRemoveResDTOList())) {
            ViewUtils2.gone(alreadyRemoveTextView);
        } else {
            ViewUtils2.visible(alreadyRemoveTextView);
        }
        // Clears any error state left by onNetworkError, which had hidden recyclerViewDelete and
        // shown the status image and spacer.
        ViewUtils2.gone(ivNetStatus, replaceView);
        ViewUtils2.visible(recyclerViewDelete);

        paperReviewEntity = reviewEntity;
        onChangeRootUI("StatusLayout:Success");
        llLayoutBottom.setVisibility(View.VISIBLE);
        topicNumEntity = PaperDefinitionHelper.buildTopicNumEntity(reviewEntity);
        tvRalroDexInfo.setText(topicNumEntity.getSp());
        tvRalroDexFullScoreInfo.setText(String.format(topicInfoFullScoreFormat, NumberUtils.formatScore(reviewEntity.getTotalScore())));

        // Both lists are cleared before refilling, so a reload replaces rows instead of appending.
        // Topic numbers come fresh from PaperDefinitionHelper on every load.
        topicTypeAdapter.clearItems();
        deleteTopicTypeAdapter.clearItems();
        if (!AppUtils.isListEmpty(reviewEntity.getMathReviewTopicTypeResDTOList())) {
            topicTypeAdapter.addItems(
                    PaperDefinitionHelper.assignTopicNumbers(reviewEntity.getMathReviewTopicTypeResDTOList())
            );
        }
        if (!AppUtils.isListEmpty(reviewEntity.getMathReviewTopicTypeOfRemoveResDTOList())) {
            deleteTopicTypeAdapter.addItems(PaperDefinitionHelper.assignTopicNumbers(reviewEntity.getMathReviewTopicTypeOfRemoveResDTOList()));
        }

        // With no cached basket, an entry is built from the kept list and stored under the active
        // key. basketEntity itself stays null, so later edits do not update this entry.
        if (AppUtils.isNull(basketEntity)) {
            DbTopicBasketEntity dbTopicBasketEntity = PaperDefinitionHelper.toBasketEntity(reviewEntity.getMathReviewTopicTypeResDTOList());
            dbTopicBasketEntity.setKey(isReviewPaperRecord ? examGroupId : basketId);
            BasketCache.insert(dbTopicBasketEntity);
        }

        // The scroll is posted after 200 ms so it runs after the refill just queued.
        alreadyScrollView.postDelayed(() -> scrollToTop(), 200);
    }

    @Override
    public void onSaveSuccess(String paperId) {
        if (isFinishing()) {
            return;
        }
        BasketCache.clear();
        // The four point-filter keys are cleared for the exam-point screen when isPaperSelect is
        // true, and for the school-point screen otherwise. The two folder-filter keys are cleared
        // every time.
        SpUtils.remove(isPaperSelect ? "SP_EXAM_POINT_FILTER_KEYtopic" : "SP_SCHOOL_POINT_FILTER_KEYtopic");
        SpUtils.remove(isPaperSelect ? "SP_EXAM_POINT_FILTER_KEYdifficulty" : "SP_SCHOOL_POINT_FILTER_KEYdifficulty");
        SpUtils.remove(isPaperSelect ? "SP_EXAM_POINT_FILTER_KEYprovince" : "SP_SCHOOL_POINT_FILTER_KEYprovince");
        SpUtils.remove(isPaperSelect ? "SP_EXAM_POINT_FILTER_KEYmore" : "SP_SCHOOL_POINT_FILTER_KEYmore");
        SpUtils.remove("SP_SCHOOL_FOLDER_FILTER_KEYtopic");
        SpUtils.remove("SP_SCHOOL_FOLDER_FILTER_KEYdifficulty");
        // Homework goes to the upload screen with the new paper id and true. Other papers open the
        // attribute screen, which is also told whether this is a true-topic paper.
        if (isOperation)
        {
            EventTracker.onEvent(TrackEvent.PREVIEW_PAPER_SAVE_EDIT_PAPER_INFO.getKey(), null);
            OperationUploadActivity.Companion.start(paperId, "", "", 3, true);
        }
        else {
            DefinitionSettingExamPaperAttributeActivity.startTrueTopic(false, paperId, null, isTrueTopic);
        }
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean bean) {
        holder.setText(R.id.item_tv_order_adjust_topic_type, String.format(topicTypeFormat,
                definitionRalroDexNum[position],
                bean.getName(),
                bean.getMathReviewTopicResDTOList()
                        .size(),
                NumberUtils.formatScore(bean.getScore())));
        RecyclerView itemView = holder.getView(R.id.item_recycler_view_order_adjust_topic);
        itemView.setHasFixedSize(true);
        itemView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        // Adds the divider only the first time a recycled inner list is bound, so dividers do not
        // pile up.
        if (itemView.getItemDecorationCount() == 0) {
            itemView.addItemDecoration(new DividerItemDecoration(holder.getContext(), DividerItemDecoration.VERTICAL));
        }
        childTopicAdapter = new RecyclerAdapterBuilder<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean>()
                .setItems(bean.getMathReviewTopicResDTOList())
                .attachTo(itemView)
                .layoutId(R.layout.definition_item_exam_topic_order_adjust_child)
                .onBind((childHolder, pos, topicBean) ->
                        bindChildTopic(position, bean, childHolder, pos, topicBean));
        // Registered before setAdapter, so the guard in bindChildTopic finds it when its rows
        // bind, and the move helpers can read neighbour ids later.
        childAdapters.put(position, childTopicAdapter);
        itemView.setAdapter(childTopicAdapter);
    }

    @Override
    public void onItemMoved(boolean move, int typePosition, int topicPosition) {
        if (isFinishing()) {
            return;
        }
        childTopicAdapter = childAdapters.get(typePosition);
        // Items are swapped first and the numbers are fixed after. For example, moving index 2 up:
        // index 1 now holds the old row 1, numbered "2", and index 2 holds the old row 2, numbered
        // "3". Swapping their numbers puts "2" at index 1 and "3" at index 2.
        Collections.swap(this.childTopicAdapter.getItems(), topicPosition, move ? topicPosition - 1 : topicPosition + 1);
        java.lang.String topicNo = childTopicAdapter.getItems()
                .get(topicPosition)
                .getTopicNo();
        if (move) {
            java.lang.String topicNoNext = childTopicAdapter.getItems()
                    .get(topicPosition == 0 ? 0 : topicPosition - 1)
                    .getTopicNo();
            childTopicAdapter.getItems()
                    .get(topicPosition)
                    .setTopicNo(topicNoNext);
            childTopicAdapter.getItems()
                    .get(topicPosition == 0 ? 0 : topicPosition - 1)
                    .setTopicNo(topicNo);
        } else {
            java.lang.String topicNoNext = childTopicAdapter.getItems()
                    .get(topicPosition == childTopicAdapter.getItemCount() ? childTopicAdapter.getItemCount() : topicPosition + 1)
                    .getTopicNo();
            childTopicAdapter.getItems()
                    .get(topicPosition)
                    .setTopicNo(topicNoNext);
            childTopicAdapter.getItems()
                    .get(topicPosition == childTopicAdapter.getItemCount() ? childTopicAdapter.getItemCount() : topicPosition + 1)
                    .setTopicNo(topicNo);
        }
        // After the move animation, rows from the earlier of the two positions onward are rebound.
        // The click lambdas and arrow visibility captured old positions, so they must be
        // refreshed.
        childTopicAdapter.notifyItemMoved(topicPosition, move ? topicPosition - 1 : topicPosition + 1);
        childTopicAdapter.notifyItemRangeChanged(topicPosition == 0 ? 0 : topicPosition - 1, childTopicAdapter.getItemCount());
    }

    @Override
    public void onTopicTapped(int typePosition, int topicPosition) {
        if (isFinishing()) {
            return;
        }
        if (tipShown) {
            tipShown = false;
            Toast.makeText(this, AppUtils.getString(com.alnevel.library.paper.R.string.definition_paper_preview_tips), Toast.LENGTH_LONG).show();
        }
        hasChanged = true;
        // Looks up the topic in the kept adapter's current items by type and row position. Both
        // indexes must match what the adapter holds right now.
        BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean topic = topicTypeAdapter.getItems()
                .get(typePosition)
                .getMathReviewTopicResDTOList()
                .get(topicPosition);
        if (basketEntity != null) {
            // Passes -1 and false here, where onTopicAdded passes -1 and true for the same update.
            BasketCache.update(PaperDefinitionHelper.updateBasketTopic(basketEntity, topic.getTopicId(), -1, topic.getTopicType(), false));
        }
        onStatusRetry();
    }

    @Override
    public void onTopicAdded(String topicId, int topicType) {
        if (isFinishing()) {
            return;
        }
        hasChanged = true;
        if (basketEntity != null) {
            BasketCache.update(PaperDefinitionHelper.updateBasketTopic(basketEntity, topicId, -1, topicType, true));
        }
        onStatusRetry();
    }

    @Override
    public void onFileSelected(String url, int position) {
        if (isFinishing()) {
            return;
        }
        downloadEntities.get(position).setFilePath(url);
        String localPath = CacheDirUtils.getDownloadPath(this, isReviewPaperRecord ? examGroupId : basketId, url);
        CacheDirUtils.prepareFile(localPath);
        // The active key is the task tag, so it becomes the DownloadDialog's fragment tag in
        // pending.
        startDownload(localPath, url, isReviewPaperRecord ? examGroupId : basketId, position);
    }

    @Override
    public void onNetworkError(int status) {
        if (isFinishing()) {
            return;
        }
        onChangeRootUI("StatusLayout:Success");
        llLayoutBottom.setVisibility(View.VISIBLE);
        ivNetStatus.setVisibility(View.VISIBLE);
        ivNetStatus.setImageDrawable(status == 0 ? emptyDrawable : errorDrawable);
        ivNetStatus.setOnClickListener(this::onRetryClick);
        // All content sections are hidden and the spacer takes their place. The bottom bar stays
        // visible, so the download button can still be reached.
        ViewUtils2.gone(llLayoutTop, recyclerView, recyclerViewDelete, alreadyRemoveTextView,
                tvPaperAnalyze, btnSaveEditPaperInfo);
        ViewUtils2.visible(replaceView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 3 and 7 trigger a reload. Other results are ignored.
        if (requestCode == 3 || requestCode == 7) {
            onStatusRetry();
        }
    }

    @Override
    public void onBackPressed() {
        onLeftClick();
    }

    @Override
    public void onDismiss() {
        if (downloadTask != null) {
            downloadTask.pause();
        }
    }

    @Override
    public void onLeftClick() {
        EventBus.getDefault().postSticky(new EventBusEntity(2, null));
        if (hasChanged) {
            if (TextUtils.equals(bundle.getString("url"), CollectionSelectTopicFragment.class.getSimpleName())) {
                setResult(1);
            } else {
                setResult(2);
            }
        }
        finish();
    }

    @Override
    protected void onStatusRetry() {
        if (isWrong) {
            presenter.loadBasketPaperReview(true, examGroupId);// 获取错题试卷预览数据
        } else {
            presenter.loadBasketPaperReview(isReviewPaperRecord, isReviewPaperRecord ? examGroupId : basketId);
        }
    }
}
