/*
 * Shows one topic's detail in a web view and lets the user change three memberships: the personal
 * collection (chosen by folder), the school collection and the paper basket. Extras read in
 * initCreate decide which basket, subject and textbook values are used, and each button click asks
 * the presenter for a change. The presenter answers through the view callbacks, which update the
 * selected state and label of the matching text view and set the basketUpdated and collectUpdated
 * flags. On leaving, onLeftClick reports those changes back in a form that depends on
 * topicDetailType. The error correction dialog collects type ids and a remark and submits them
 * through the same presenter.
 */
package com.alnevel.library.paper.definition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;
import app.util.JsonUtils;
import ui.ext.ViewUtils;
import app.ext.ViewVisibility;

import app.settings.SubjectPrefsKt;

import butterknife.BindView;
import butterknife.OnClick;

import contract.DefinitionTopicDetailView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.bridge.dialog.CollectFolderPopup;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.net.entity.TopicDetailEntity;
import com.alnevel.library.net.entity.TopicSchoolResult;
import com.alnevel.library.net.entity.definition.TopicBasketEntity;
import com.alnevel.library.net.entity.definition.VideoPlayEntity;
import com.alnevel.library.paper.PaperJsInterface;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.impl.DefinitionTopicDetailPresenterImpl;
import com.alnevel.library.widget.custom.CustomWebView;

import app.ext.LogUtils;

import kotlin.Unit;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import paper.definition.helper.PaperDefinitionHelper;

import paper.scoreSetting.CheckListener;

import topic.ui.TopicDialogs;
import topic.ui.TopicHtmlBuilder;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import cache.BasketCache;

@Route(path = "/topic/detail")
public class TopicDetailActivity extends BaseMvpActivity<DefinitionTopicDetailPresenterImpl, TopicDetailEntity> implements DefinitionTopicDetailView {
    /**
     * Remark typed into the correction dialog. onTextChanged keeps it current, and it is sent with
     * the submission.
     */
    private String errorCorrectionRemark = "";
    /**
     * 错题类型
     */
    private List<Integer> selectedErrorTypes = new ArrayList<>();
    @BindView(R.id.web_topic_detail)
    CustomWebView webView;
    @BindView(R.id.tv_topic_detail_school_collect)
    AppCompatTextView tvSchoolCollection;
    @BindView(R.id.ll_topic_detail_bottom)
    LinearLayout llDetailBottom;
    @BindView(R.id.tv_topic_detail_collection)
    AppCompatTextView tvCollection;
    @BindView(R.id.tv_topic_detail_test_paper)
    AppCompatTextView tvTestPaper;


    /**
     * Set only for topicDetailType 1. For every other type it stays null when passed to
     * syncTopicBasket.
     */
    private String examGroupId;
    /**
     * basketCacheDb
     */
    private DbTopicBasketEntity basketEntity;
    /*错题反馈弹框*/
    private MaterialDialog errorCorrectionDialog;
    /*题目id*/
    private String topicId;
    /*题目类型*/
    private int topicType;
    /*来iq哪个页面的处理*/
    private int topicDetailType;

    /**
     * Set by onBasketUpdated and onCollectResult. For type 0, onLeftClick uses the pair to choose
     * what it reports.
     */
    private boolean basketUpdated = false;
    private boolean collectUpdated = false;
    private CollectFolderPopup collectFolderPopup;
    /**
     * Forwarded to the presenter on each collect and basket update.
     */
    private boolean reviewPaperRecord = false;
    // 收藏标识
    private boolean collectionFlag;
    /*当前位置*/
    private int position;
    /*学科id*/
    private int subjectId;
    /*教材*/
    private int textbookModuleId;
    /*是否是选题组卷跳转的详情*/
    private boolean paperSelect = false;

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_topic_detail;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected DefinitionTopicDetailPresenterImpl initPresenter() {
        return new DefinitionTopicDetailPresenterImpl(this);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        mHeadTitle.setCenterTvText(R.string.definition_paper_detail_title);
        // Without extras nothing else is initialised, and no load is started.
        if (mBundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        //来自哪个页面
        topicDetailType = mBundle.getInt("topicDetailType", 0);
        // When the extra is absent the topic id defaults to "0".
        topicId = mBundle.getString("topicId", "0");
        topicType = mBundle.getInt("topicType", 0);
        LogUtils.debug(topicType);
        position = mBundle.getInt("position", 0);
        reviewPaperRecord = mBundle.getBoolean("isReviewPaperRecord", false);
        collectionFlag = mBundle.getBoolean("boolCollection", false);
        // Defaults to true, so the school collect button shows unless a caller passes false.
        paperSelect = mBundle.getBoolean("isPaperSelect", true);
        mHeadTitle.getRightTv().setVisibility(View.VISIBLE);
        if (paperSelect) {
            ViewVisibility.show(tvSchoolCollection);
        } else {
            ViewVisibility.hide(tvSchoolCollection);
        }
        mHeadTitle.setRightTvText(getString(R.string.definition_paper_topic_detail_error_correction));
        ViewUtils.setTextDrawable(mHeadTitle.getRightTv(), R.drawable.definition_ic_error_correction);
        // Type 1 takes subject, textbook and exam group from the extras. Types 0 and 2 to 5 read
        // the basket from the cache by "basketId". On a cache miss they ask the presenter for the
        // basket of the current subject and textbook, and the answer arrives in onBasketLoaded.
        // Any other type sets none of these.
        switch (topicDetailType) {
            case 1:
                subjectId = mBundle.getInt("subjectId", textbookModuleId);
                textbookModuleId = mBundle.getInt("textbookModuleId", 0);
                examGroupId = mBundle.getString("examGroupId", "");
                break;
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
                basketEntity = BasketCache.getBasket(mBundle.getString("basketId", "0"));
                if (AppUtils.isNull(basketEntity)) {
                    //获取篮子缓存数据
                    mPresenter.loadFineQualityBasketInfo(SubjectPrefsKt.getSubjectId(), SubjectPrefsKt.getTextbookId());
                }
                break;
        }
        /*收藏夹弹框*/
        collectFolderPopup = new CollectFolderPopup(this);
        // An empty popup triggers a folder load, and picking a folder collects the topic into it.
        collectFolderPopup.setOnEmptyAction(this::onEmptyFolderAction);
        collectFolderPopup.setOnSelectAction(this::onFolderSelected);
        // The initial load goes through the same path as a retry.
        onStatusRetry();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroyWebView();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The hardware back key goes through the same result reporting as the title's left button.
        onLeftClick();
    }

    @Override
    public void onLeftClick() {
        // Type 0 returns result code 4 with collection_or_test_paper_type 2 when both changed, 0
        // for the basket only and 1 for the collection only, each time with the position. If
        // nothing changed, no result is set. Types 2 to 5 post event 15 carrying the current
        // basket, which is null if it was never found or loaded. Type 1 returns RESULT_OK with the
        // collect state and the position. Every type then finishes.
        switch (topicDetailType) {
            case 0:
                if (basketUpdated && collectUpdated) {
                    //试题收藏和篮子都更改
                    mBundle.putInt("collection_or_test_paper_type", 2);
                    mBundle.putInt("position", position);
                    mBundle.putBoolean("boolCollection", tvCollection.isSelected());
                    // The result bundle is the launch bundle itself, so the caller also receives
                    // every extra it sent.
                    setResult(4, new Intent().putExtras(mBundle));
                } else if (basketUpdated) {
                    //试题篮子更改
                    mBundle.putInt("collection_or_test_paper_type", 0);
                    mBundle.putInt("position", position);
                    setResult(4, new Intent().putExtras(mBundle));
                } else if (collectUpdated) {
                    //收藏更改
                    mBundle.putInt("collection_or_test_paper_type", 1);
                    mBundle.putBoolean("boolCollection", tvCollection.isSelected());
                    mBundle.putInt("position", position);
                    setResult(4, new Intent().putExtras(mBundle));
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                //篮子更改，传递类型
                EventBusEntity entity =
                        new EventBusEntity(15, basketEntity);
                EventBus.getDefault().post(entity);
                break;
            case 1:
                Intent i = new Intent();
                i.putExtra("isCollect", tvCollection.isSelected());
                i.putExtra("position", position);
                setResult(RESULT_OK, i);
                break;
        }
        finish();
    }

    @Override
    public void onViewSuccess(TopicDetailEntity data) {
        if (isFinishing()) return;
        // The parse video URL, with an empty title, is handed to the JavaScript interface
        // registered below as "JsTopicListener".
        VideoPlayEntity entity = new VideoPlayEntity(data.getParseVideoUrl(), "");
        //初始显示收藏
        updateCollectionState(collectionFlag);

        LogUtils.debug(JsonUtils.toJson(basketEntity));
        /*篮子是否包含当前题目回显*/
        if (AppUtils.isNotNull(basketEntity)) {
            updateTestPaperState(PaperDefinitionHelper.containsTopic(basketEntity, data.getTopicId(), data.getTopicType()));
        }
        // Clicks are ignored until this is set, so the buttons do nothing before the detail
        // arrives.
        topicDetail = data;
        /*题目信息*/
        webView.clear();
        webView.loadHtml(TopicHtmlBuilder.buildTopicDetailHtml(data));
        webView.addJavascriptInterface(new PaperJsInterface<>(entity, this), "JsTopicListener");
    }

    private TopicDetailEntity topicDetail;


    @Override
    protected void onStatusRetry() {
        // A retry only asks whether the topic exists in the school collection. The answer comes
        // back through onSchoolResultLoaded.
        mPresenter.checkSchoolTopicExist(topicId);
    }


    @OnClick({R.id.tv_topic_detail_test_paper, R.id.tv_topic_detail_collection, R.id.tv_topic_detail_school_collect})
    public void onViewClick(View v) {
        int viewId = v.getId();
        if (AppUtils.isNull(topicDetail)) return;
        if (viewId == R.id.tv_topic_detail_school_collect) {
            // Requests the opposite of the button's current selected state.
            mPresenter.updateSchoolTopic(!tvSchoolCollection.isSelected(), topicDetail);
        } else if (viewId == R.id.tv_topic_detail_collection) {
            // Collecting goes through the folder popup. Uncollecting calls the presenter directly
            // with folder id 0.
            if (!tvCollection.isSelected()) {
                collectFolderPopup.showIfNotEmpty();
            } else {
                mPresenter.updateCollectTopic(!tvCollection.isSelected(), reviewPaperRecord, this.topicDetail, 0);
            }
        } else if (viewId == R.id.tv_topic_detail_test_paper) {
            switch (topicDetailType) {
                // Type 0 changes the basket only once it is known. Type 1 syncs with subject and
                // textbook from the extras, while types 2 to 5 use the current subject
                // preferences.
                case 0:
                    if (AppUtils.isNotNull(basketEntity)) {
                        //更新选题篮
                        mPresenter.updateTopicBasket(!tvTestPaper.isSelected(), reviewPaperRecord, this.topicDetail, basketEntity);
                    }
                    break;
                case 1:
                    mPresenter.syncTopicBasket(!tvTestPaper.isSelected(), subjectId, textbookModuleId, examGroupId, this.topicDetail, basketEntity);
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    mPresenter.syncTopicBasket(!tvTestPaper.isSelected(), SubjectPrefsKt.getSubjectId(), SubjectPrefsKt.getTextbookId(), examGroupId, this.topicDetail, basketEntity);
                    break;
            }
        }
    }

    @Override
    public void onSchoolResultLoaded(TopicSchoolResult result) {
        if (isFinishing()) return;
        if (result != null) {
            // An isExist of 1 marks the topic as present, and any other value clears the button.
            updateSchoolCollectionState(result.getIsExist() == 1);
        }
    }

    @Override
    public void onCollectFoldersLoaded(ArrayList<CollectFolderEntity> data) {
        if (isFinishing()) return;
        // With at most one folder, the topic is collected straight into folder 0. Otherwise the
        // first entry is removed and the rest fill the popup, so three folders leave two choices.
        if (data.size() <= 1) {
            mPresenter.updateCollectTopic(!tvCollection.isSelected(), reviewPaperRecord, this.topicDetail, 0);
        } else {
            data.remove(0);
            collectFolderPopup.setData(data);
        }
    }

    @Override
    public void onBasketLoaded(TopicBasketEntity entity) {
        if (isFinishing()) return;
        // A JSON round trip converts the network entity into the cache type. Its key is set to the
        // basket id so that later lookups by "basketId" find it.
        DbTopicBasketEntity dbEntity = JsonUtils.fromJson(JsonUtils.toJson(entity), DbTopicBasketEntity.class);
        if (AppUtils.isNotNull(dbEntity)) {
            dbEntity.setKey(entity.getBasketId());
            basketEntity = dbEntity;
            // Uses the topic id and type from the extras, since the detail may not have arrived
            // yet.
            boolean isChecked = PaperDefinitionHelper.containsTopic(dbEntity, topicId, topicType);
            updateTestPaperState(isChecked);
        }
    }

    @Override
    public void onCollectResult(boolean collection) {
        if (isFinishing()) return;
        // Any collect result counts as a change, so the current collect state is reported on exit.
        collectUpdated = true;
        if (collection) {
            AppUtils.showToast(R.string.add_collect_success_toast);
        } else {
            AppUtils.showToast(R.string.remove_collect_success_toast);
        }
        updateCollectionState(collection);
    }

    @Override
    public void onSchoolCollectResult(boolean exist, boolean autoSave) {
        if (isFinishing()) return;
        // The button always follows the result, but a toast is shown only when autoSave is set.
        updateSchoolCollectionState(exist);
        if (autoSave) {
            if (exist) {
                AppUtils.showToast(R.string.add_school_collect_success_toast);
            } else {
                AppUtils.showToast(R.string.remove_school_collect_success_toast);
            }
        }
    }

    @Override
    public void onBasketUpdated(DbTopicBasketEntity entity, boolean containsTopic) {
        if (isFinishing()) return;
        // Any update counts as a change for onLeftClick, even when no entity comes back.
        basketUpdated = true;
        if (AppUtils.isNotNull(entity)) {
            basketEntity = entity;
            // Saved to BasketCache, so the next screen opened with this basket id reads the new
            // contents.
            BasketCache.saveBasket(entity);
        }
        if (containsTopic) {
            AppUtils.showToast(R.string.selection_paper_basket_false);
        } else {
            AppUtils.showToast(R.string.selection_paper_basket_true);
        }
        updateTestPaperState(containsTopic);
    }

    private Unit onEmptyFolderAction() {
        // The folders arrive in onCollectFoldersLoaded.
        mPresenter.loadCollectFolders(0);
        return null;
    }

    private Unit onFolderSelected(Integer id) {
        // Collects into the chosen folder id by requesting the opposite of the current collect
        // state.
        mPresenter.updateCollectTopic(!tvCollection.isSelected(), reviewPaperRecord, this.topicDetail, id);
        return null;
    }

    private void updateTestPaperState(boolean selected) {
        tvTestPaper.setSelected(selected);
        tvTestPaper.setText(AppUtils.getString(selected ?
                R.string.selection_paper_basket_true :
                R.string.selection_paper_basket_false));
    }

    private void updateCollectionState(boolean selected) {
        tvCollection.setSelected(selected);
        tvCollection.setText(AppUtils.getString(selected ?
                R.string.definition_test_paper_collection_true :
                R.string.definition_test_paper_collection_false));
    }

    private void updateSchoolCollectionState(boolean selected) {
        tvSchoolCollection.setSelected(selected);
        tvSchoolCollection.setText(AppUtils.getString(selected ?
                R.string.selection_paper_school_collect_true :
                R.string.selection_paper_school_collect_false));
    }

    @Override
    public void onRightClick() {
        // The dialog is created once and reused, so the checked types and the remark persist
        // between openings.
        if (errorCorrectionDialog != null) {
            errorCorrectionDialog.show();
            return;
        }
        errorCorrectionDialog = TopicDialogs.showErrorCorrectionDialog(this, new CheckListener() {
            @Override
            public void onCheckChanged(int checkId, boolean checked, int key) {
                if (checked) {
                    selectedErrorTypes.add(checkId);
                } else {
                    if (AppUtils.isListEmpty(selectedErrorTypes)) return;
                    Iterator<Integer> iterator = selectedErrorTypes.iterator();
                    while (iterator.hasNext()) {
                        Integer next = iterator.next();
                        // Removes every entry equal to checkId, comparing by the unboxed int
                        // value.
                        if (next == checkId) {
                            iterator.remove();
                        }
                    }
                }
            }

            @Override
            public void onClick(MaterialDialog dialog, DialogAction action) {
                if (action == DialogAction.POSITIVE) {
                    // Needs at least one type and a loaded detail, whose subject id is sent.
                    // Otherwise the dialog stays open.
                    if (AppUtils.isListEmpty(selectedErrorTypes)) {
                        ToastUtils.show(AppUtils.getString(R.string.definition_dialog_error_correction_select_type));
                        return;
                    }
                    if (AppUtils.isNull(topicDetail)) return;
                    mPresenter.submitErrorCorrection(topicId, topicDetail.getSubjectId(), selectedErrorTypes, errorCorrectionRemark);
                    errorCorrectionDialog.dismiss();
                }
            }

            @Override
            public void onTextChanged(CharSequence value) {
                errorCorrectionRemark = value.toString();
            }
        });
    }
}
