/*
 * Lists exam topics for one topic basket, lets the user add or remove each topic and collect it
 * into a folder, and keeps five per-group basket counters and a preview button in step. Launch
 * arguments pick the basket from BasketCache. Pages are requested from the presenter with a page
 * index and a pageInit code, and the presenter answers through the view callbacks that fill the
 * adapter. Four filter cards (topic, difficulty, province, more) keep their choices as JSON in
 * SpUtils under a key prefix chosen by paperSelect. Whether filterPopup is null decides if refresh
 * and load-more use the plain topic-type query or the last opened card. Basket edits from the
 * presenter or from launched screens reload the basket, refresh the counters and rebind rows at
 * adapter position + 1.
 */
package com.alnevel.library.paper.definition.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindArray;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.bridge.dialog.CollectFolderPopup;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.definition.ExamRalroDexEntity;
import com.alnevel.library.paper.PaperJsInterface;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupFilterMoreEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupProvinceEntity;
import com.alnevel.library.paper.definition.impl.DefinitionExamPaperSelectTopicPresenterImpl;
import com.alnevel.library.paper.definition.widget.DefinitionRecyclerTabLayout;
import com.alnevel.library.widget.custom.CustomWebView;

import app.widget.LoadMoreAdapter;
import app.paper.topic2.AddPaperAnimator;
import cache.BasketCache;
import contract.TopicListView;
import decoration.TopicItemDecoration;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import paper.scoreSetting.PopupListener;
import paper.scoreSetting.ResultListener;
import paper.definition.helper.PaperDefinitionHelper;
import paper.definition.helper.PopupDataFactory;
import paper.definition.helper.SelectTagBuilder;
import holder.ViewHolder;
import topic.ui.TopicHtmlBuilder;
import listener.ClickBindable;
import listener.ItemRenderer;
import paper.definition.popup.DefinitionPopupView;
import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.util.AppUtils;
import app.util.JsonUtils;
import app.util.SpUtils;
import app.util.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 选题篮选题
 */
public class DefinitionExamPaperSelectTopicActivity extends BaseMvpActivity<DefinitionExamPaperSelectTopicPresenterImpl, List<ExamRalroDexEntity>> implements TopicListView, ResultListener, ItemRenderer<ExamRalroDexEntity>, PopupListener, ClickBindable {
    /**
     * Packs the launch arguments into a Bundle and starts this screen for a result with request
     * code 2 from the given fragment. The same value bk is stored under both "basketId" and
     * "examGroupId", so initCreate finds the basket whichever key isReviewing makes it read.
     * methodIds is cast to ArrayList because putIntegerArrayList needs one, so callers pass an
     * ArrayList. schoolId goes under "SP_SUBJECT_ID_KEY" and r under "isOperation", which
     * initCreate reads back into isDefault.
     */
    public static void openFromFragment(Fragment fr, List<Integer> methodIds, String bk, boolean isPaperSelect, boolean isReviewing, boolean r, int schoolId) {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("methodIds", (ArrayList<Integer>) methodIds);
        bundle.putString("basketId", bk);
        bundle.putString("examGroupId", bk);
        bundle.putInt("SP_SUBJECT_ID_KEY", schoolId);
        bundle.putBoolean("isReviewPaperRecord", isReviewing);
        bundle.putBoolean("isPaperSelect", isPaperSelect);
        bundle.putBoolean("isOperation", r);
        AppUtils.startActivityForResult(fr, DefinitionExamPaperSelectTopicActivity.class, 2, bundle);
    }

    @BindView(R.id.select_topic_fragment_net_status)
    FrameLayout frameLayoutNetStatus;
    @BindView(R.id.select_topic_iv_net_status)
    AppCompatImageView ivNetStatus;
    @BindView(R.id.definition_toolbar_root_view)
    LinearLayout toolbarRootView;
    @BindView(R.id.definition_center_left)
    AppCompatTextView centerLeft;
    @BindView(R.id.definition_center_right)
    AppCompatTextView centerRight;
    //筛选tab
    @BindView(R.id.recycler_view_select_topic_tab)
    RecyclerView recyclerViewTab;
    //题目列表
    @BindView(R.id.recycler_view_select_topic_content)
    RecyclerView recyclerView;
    //预览试卷
    @BindView(R.id.btn_select_topic_organize_paper)
    AppCompatButton btnSelectTopicOrganizePaper;
    //底部管理布局数据
    //布局
    @BindView(R.id.ll_layout_select_topic)
    LinearLayout llLayoutSelectTopic;
    @BindView(R.id.ll_layout_multiple_topic)
    LinearLayout llLayoutMultipleTopic;
    @BindView(R.id.ll_layout_fill_topic)
    LinearLayout llLayoutFillTopic;
    @BindView(R.id.ll_layout_answer_topic)
    LinearLayout llLayoutAnswerTopic;
    @BindView(R.id.ll_layout_optional_topic)
    LinearLayout llLayoutOptionalTopic;
    //选题数量
    @BindView(R.id.tv_select_topic_num)
    AppCompatTextView tvSelectTopicNum;
    @BindView(R.id.tv_multiple_topic_num)
    AppCompatTextView tvMultipleTopicNum;
    @BindView(R.id.tv_fill_topic_num)
    AppCompatTextView tvFillTopicNum;
    @BindView(R.id.tv_answer_topic_num)
    AppCompatTextView tvAnswerTopicNum;
    @BindView(R.id.tv_optional_topic_num)
    AppCompatTextView tvOptionalTopicNum;
    //tab
    @BindArray(R.array.definition_exam_paper_select_topic_tab_id_array)
    String[] paperSelectTabIds;
    @BindArray(R.array.definition_exam_paper_select_topic_tab_array)
    String[] paperSelectTabValues;
    @BindArray(R.array.definition_school_exam_select_topic_tab_id_array)
    String[] schoolExamSelectTabIds;
    @BindArray(R.array.definition_school_exam_select_topic_tab_array)
    String[] schoolExamSelectTabValues;
    @BindView(R.id.text_paper_select_topic_root_view)
    FrameLayout rootView;
    @BindArray(R.array.definition_topic_type_array)
    String[] topicTypeValues;
    /**
     * Each filter list holds the state of one popup card. Whenever that card is opened, loaded or
     * confirmed, the list is replaced from saved JSON or from PopupDataFactory defaults.
     */
    private List<PopupEntity> topicFilterList = new ArrayList<>();
    private List<PopupEntity> difficultyFilterList = new ArrayList<>();
    private List<PopupProvinceEntity> provinceFilterList = new ArrayList<>();
    /**
     * Starts from the factory options. showTip replaces it with the more-popup adapter's entities
     * when that card is confirmed.
     */
    private List<PopupFilterMoreEntity> moreFilterList = PopupDataFactory.filterMoreOptions();
    /**
     * Replaced from the extras in initCreate. Its size decides whether centerRight may switch to
     * centerMode 1.
     */
    private List<Integer> methodIds = new ArrayList<>();
    @BindDrawable(R.drawable.ic_net_empty)
    Drawable emptyDrawable;
    @BindDrawable(R.drawable.ic_net_error)
    Drawable errorDrawable;
    /**
     * Paging metadata from setNewListEntity, read by onLoadMore for its last-page flag. Refresh
     * and retry set it to null, so an old last-page flag cannot block the next load-more.
     */
    private NewListEntity<ExamRalroDexEntity> topicList;
    /**
     * Popup for the card opened last through onResult. It also acts as a mode flag: while it is
     * null, onRefresh and onLoadMore call loadByTopicType directly. Otherwise they go through
     * loadFilterData with defaultFilter.
     */
    private DefinitionPopupView filterPopup;
    /**
     * Copied from onResult's isCloseable. Its negation is passed to setItemChecked in showTip and
     * onPopupSelected.
     */
    private boolean keepPopupOpen = false;
    private DefinitionRecyclerTabLayout recyclerTabLayout;
    private LoadMoreAdapter<ExamRalroDexEntity> topicAdapter;
    private DbTopicBasketEntity dbTopicBasketEntity;
    private boolean isReviewing = false;
    private boolean isDefault = false;
    /**
     * Card name last opened in onResult. It starts as "topic", so a retry with saved filters uses
     * the topic-type query until another card is opened.
     */
    private String defaultFilter = "topic";
    /**
     * One-based page counter. Every fresh load sets it to 1 first, and only increasePageIndex
     * moves it forward.
     */
    private int pageIndex = 1;
    private boolean paperSelect;
    private int schoolId;
    @BindView(R.id.view_select_topic_tab_line)
    View viewTabLine;
    /**
     * 0 while centerLeft is selected and 1 while centerRight is. Every presenter load call
     * receives it.
     */
    private int centerMode = 0;
    private CollectFolderPopup collectFolderPopup;
    /**
     * Adapter data index of the topic waiting for a folder choice. onTopicCollectClick sets it
     * before showing the folder popup, and both the popup's select action and onCollectFolders
     * read it. It stays -1 until the first such click.
     */
    private int selectPosition = -1;

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_exam_paper_select_topic;
    }

    @Override
    protected void initCreate(Bundle bundle) {
        // Without extras the screen shows the empty status and stops before any list, tab or
        // basket setup.
        if (extras == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // The folder popup is built before anything else. Its empty action asks the presenter for
        // folders with argument 0. Its select action collects the topic at selectPosition into the
        // chosen folder, passing whether that topic is already collected (collect == 1).
        collectFolderPopup = new CollectFolderPopup(this);
        collectFolderPopup.setOnEmptyAction(() -> {
            presenter.loadCollectFolders(0);
            return null;
        });
        collectFolderPopup.setOnSelectAction(folderId -> {
            presenter.collectTopic(String.valueOf(topicAdapter.getData(selectPosition).getSubjectId()), topicAdapter.getData(selectPosition).getTopicId(), selectPosition, topicAdapter.getData(selectPosition).getCollect() == 1, folderId);
            return null;
        });

        // Defaults apply when a key is missing: "" for both ids, 3 for schoolId and false for the
        // three flags.
        methodIds = extras.getIntegerArrayList("methodIds");
        String basketId = extras.getString("basketId", "");
        String examId = extras.getString("examGroupId", "");
        schoolId = extras.getInt("SP_SUBJECT_ID_KEY", 3);
        paperSelect = extras.getBoolean("isPaperSelect", false);
        isReviewing = extras.getBoolean("isReviewPaperRecord", false);
        isDefault = extras.getBoolean("isOperation", false);
        // Outside paper-select mode, the custom toolbar root holding the two center tabs is hidden
        // and the standard toolbar shows a title. In paper-select mode the standard toolbar is
        // hidden instead, centerLeft starts selected to match centerMode 0, and the event variant
        // chosen by isDefault is tracked.
        if (!paperSelect) {
            ViewUtils2.setGone(toolbarRootView);
            toolbar.setCenterTvText(paperSelect ? R.string.definition_test_paper_select_topic : R.string.definition_school_exam_select_topic);
        } else {
            ViewUtils2.setGone(toolbar);
            centerLeft.setSelected(true);
            centerRight.setSelected(false);
            if (isDefault) EventTracker.track(TrackEvent.EXAM_PAPER_FILTER_TOPIC_UNION.getKey(), null);
            else EventTracker.track(TrackEvent.DEFINITION_PAPER_FILTER_TOPIC_UNION.getKey(), null);
        }
        // While reviewing, the basket is looked up by examGroupId, otherwise by basketId. A
        // missing basket ends setup with the empty status, so the list, tabs, counters and first
        // load are all skipped.
        dbTopicBasketEntity = BasketCache.getBasket(isReviewing ? examId : basketId);
        if (AppUtils.isNull(dbTopicBasketEntity)) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        initRecyclerView();
        recyclerViewTab.addItemDecoration(new DividerItemDecoration(recyclerViewTab.getContext(), DividerItemDecoration.VERTICAL));
        // Tab labels come from paired id and value string arrays chosen by paperSelect. This
        // activity is passed as the listener, so picking a tab arrives in onResult.
        recyclerTabLayout = new DefinitionRecyclerTabLayout(AppUtils.getAppContext()).setup(recyclerViewTab, paperSelect ? SelectTagBuilder.tagsFromPairs(paperSelectTabIds, paperSelectTabValues) : SelectTagBuilder.tagsFromPairs(schoolExamSelectTabIds, schoolExamSelectTabValues), this);
        refreshBasketCounts(dbTopicBasketEntity);
        // First load: pageIndex is still 1 here, and onStatusRetry requests with pageInit 0 after
        // the counters already show the cached basket.
        onStatusRetry();
    }

    private void initRecyclerView() {
        // Change animations are turned off, so notifyItemChanged after a collect or basket toggle
        // rebinds the row in place without a cross-fade. The adapter enables pull refresh and
        // load-more, with this activity as load listener (onRefresh, onLoadMore) and as bind
        // listener (onBindItem).
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        TopicItemDecoration des = new TopicItemDecoration(this);
        des.setDrawable(AppUtils.getDrawable(R.drawable.definition_shape_item_divider));
        recyclerView.addItemDecoration(des);
        if (AppUtils.isNotNull(recyclerView.getItemAnimator()))
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        topicAdapter = (LoadMoreAdapter<ExamRalroDexEntity>) new LoadMoreAdapter<ExamRalroDexEntity>().attachRecyclerView(recyclerView)
                .setPullRefreshEnabled(true)
                .setLoadMoreEnabled(true)
                .setLoadListener(this)
                .setItemLayoutId(R.layout.definition_item_exam_paper_select_topic)
                .setBindListener(this);
        recyclerView.setAdapter(topicAdapter);
    }

    /**
     * 刷新题篮数量
     */
    private void refreshBasketCounts(DbTopicBasketEntity dbTopicBasketEntity) {
        //选择题
        if (AppUtils.isListEmpty(dbTopicBasketEntity.getChoiceTopics()))
            llLayoutSelectTopic.setVisibility(View.GONE);
        else {
            // Each of the five basket groups works the same way: an empty list hides its row.
            // Otherwise the row shows the list size and, when tapped, opens
            // DefinitionBasketActivity with that group's code: 1, 2, 5, 7 or 17. Example: three
            // completion topics and every other group empty leaves only the fill row visible,
            // reading "3".
            llLayoutSelectTopic.setVisibility(View.VISIBLE);
            tvSelectTopicNum.setText(String.valueOf(dbTopicBasketEntity.getChoiceTopics().size()));
            llLayoutSelectTopic.setOnClickListener(this::onSelectTopicClick);
        }
        //多选题
        if (AppUtils.isListEmpty(dbTopicBasketEntity.getCertaintyChoiceTopics()))
            llLayoutMultipleTopic.setVisibility(View.GONE);
        else {
            llLayoutMultipleTopic.setVisibility(View.VISIBLE);
            tvMultipleTopicNum.setText(String.valueOf(dbTopicBasketEntity.getCertaintyChoiceTopics().size()));
            llLayoutMultipleTopic.setOnClickListener(this::onCertaintyTopicClick);
        }
        //填空题
        if (AppUtils.isListEmpty(dbTopicBasketEntity.getCompletionTopics()))
            llLayoutFillTopic.setVisibility(View.GONE);
        else {
            llLayoutFillTopic.setVisibility(View.VISIBLE);
            tvFillTopicNum.setText(String.valueOf(dbTopicBasketEntity.getCompletionTopics().size()));
            llLayoutFillTopic.setOnClickListener(this::onFillTopicClick);
        }
        //解答题
        if (AppUtils.isListEmpty(dbTopicBasketEntity.getAnswerTopics()))
            llLayoutAnswerTopic.setVisibility(View.GONE);
        else {
            llLayoutAnswerTopic.setVisibility(View.VISIBLE);
            tvAnswerTopicNum.setText(String.valueOf(dbTopicBasketEntity.getAnswerTopics().size()));
            llLayoutAnswerTopic.setOnClickListener(this::onAnswerTopicClick);
        }
        //任意做题
        if (AppUtils.isListEmpty(dbTopicBasketEntity.getChooseToDoTopics()))
            llLayoutOptionalTopic.setVisibility(View.GONE);
        else {
            llLayoutOptionalTopic.setVisibility(View.VISIBLE);
            tvOptionalTopicNum.setText(String.valueOf(dbTopicBasketEntity.getChooseToDoTopics().size()));
            llLayoutOptionalTopic.setOnClickListener(this::onChooseToDoTopicClick);
        }
        // The preview button is enabled when at least one of the five groups holds a topic, so an
        // empty basket cannot be previewed.
        btnSelectTopicOrganizePaper.setText(AppUtils.getString(R.string.definition_preview_test_paper));
        //开启效果
        btnSelectTopicOrganizePaper.setEnabled(!AppUtils.isListEmpty(dbTopicBasketEntity.getChoiceTopics())
                || !AppUtils.isListEmpty(dbTopicBasketEntity.getCertaintyChoiceTopics())
                || !AppUtils.isListEmpty(dbTopicBasketEntity.getCompletionTopics())
                || !AppUtils.isListEmpty(dbTopicBasketEntity.getAnswerTopics())
                || !AppUtils.isListEmpty(dbTopicBasketEntity.getChooseToDoTopics()));
    }

    //查看选择题
    private void onSelectTopicClick(View view) {
        // The group code passed here matches the code showAddAnimation uses for the same counter,
        // for example 1 for tvSelectTopicNum and 17 for tvOptionalTopicNum.
        DefinitionBasketActivity.launchFromActivity(this, dbTopicBasketEntity, 1, isReviewing, isDefault);
    }

    //查看多选题
    private void onCertaintyTopicClick(View view) {
        DefinitionBasketActivity.launchFromActivity(this, dbTopicBasketEntity, 2, isReviewing, isDefault);
    }

    //查看填空题
    private void onFillTopicClick(View view) {
        DefinitionBasketActivity.launchFromActivity(this, dbTopicBasketEntity, 5, isReviewing, isDefault);
    }

    //查看解答题
    private void onAnswerTopicClick(View view) {
        DefinitionBasketActivity.launchFromActivity(this, dbTopicBasketEntity, 7, isReviewing, isDefault);
    }

    //查看任意做题
    private void onChooseToDoTopicClick(View view) {
        DefinitionBasketActivity.launchFromActivity(this, dbTopicBasketEntity, 17, isReviewing, isDefault);
    }

    /**
     * Receives the folder list after a folder request. With one folder or none, the topic at
     * selectPosition is collected straight into folder 0 with no popup. Otherwise the first entry
     * is removed from the passed list and the rest go to the popup; three folders, for example,
     * leave two choices.
     */
    @Override
    public void onCollectFolders(ArrayList<CollectFolderEntity> folderEntities) {
        if (folderEntities.size() <= 1) {
            presenter.collectTopic(String.valueOf(topicAdapter.getData(selectPosition).getSubjectId()),
                    topicAdapter.getData(selectPosition).getTopicId(), selectPosition,
                    topicAdapter.getData(selectPosition).getCollect() == 1, 0);
        } else {
            folderEntities.remove(0);
            collectFolderPopup.setData(folderEntities);
        }
    }

    /**
     * Presenter callback after a collect toggle; it does nothing once the activity is finishing.
     * Data index position is rebound at adapter row position + 1, the same offset every
     * notifyItemChanged here uses.
     */
    @Override
    public void onCollectChanged(int collect, int position) {
        if (isFinishing()) return;
        topicAdapter.getDataList().get(position).setCollect(collect);
        topicAdapter.notifyItemChanged(position + 1);
    }

    /**
     * Exposes the page counter through the view contract. This class itself only reads it and
     * resets it to 1.
     */
    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void increasePageIndex() {
        pageIndex++;
    }

    /**
     * Pull refresh restarts at page 1 and drops the old paging metadata. pageInit 1 marks a
     * refresh, against 0 for a first or filter load and 2 for load-more.
     */
    @Override
    public void onRefresh() {
        if (isFinishing()) return;
        pageIndex = 1;
        topicList = null;
        if (filterPopup == null) presenter.loadByTopicType(pageIndex, 1, topicFilterList, methodIds, paperSelect, isReviewing, dbTopicBasketEntity, centerMode, schoolId);
        else loadFilterData(defaultFilter, pageIndex, 1);
    }

    /**
     * Builds four storage keys as prefix plus card name; paperSelect true with "difficulty", for
     * example, gives "SP_EXAM_POINT_FILTER_KEYdifficulty". If all four saved strings are empty, it
     * loads by topic type with the in-memory topicFilterList. Otherwise it reloads through the
     * defaultFilter card. pageIndex is not reset here, so callers set it to 1 first.
     */
    @Override
    protected void onStatusRetry() {
        topicList = null;
        String type = SpUtils.getString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + "topic");//题型
        String difficulty = SpUtils.getString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + "difficulty");//难度
        String province = SpUtils.getString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + "province");//省份
        String more = SpUtils.getString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + "more");//更多筛选
        if (TextUtils.isEmpty(type) && TextUtils.isEmpty(difficulty) && TextUtils.isEmpty(province) && TextUtils.isEmpty(more))
            presenter.loadByTopicType(pageIndex, 0, topicFilterList, methodIds, paperSelect, isReviewing, dbTopicBasketEntity, centerMode, schoolId);
        else loadFilterData(defaultFilter, pageIndex, 0);
    }

    /**
     * Opening a filter tab builds a fresh popup for that card, fills it with saved choices or
     * factory defaults, copies them into the matching field and tracks the event variant chosen by
     * isDefault. filterPopup is set to null first, so a card name matching no case leaves it null.
     * Later refresh and load-more calls then use the plain topic-type query.
     */
    @Override
    public void onResult(boolean isCloseable, String cardName, int tabPosition) {
        keepPopupOpen = isCloseable;
        defaultFilter = cardName;
        filterPopup = null;
        switch (cardName) {
            case "province":
                if (isDefault) EventTracker.track(TrackEvent.EXAM_PAPER_FILTER_TOPIC_PROVINCE.getKey(), null);
                else EventTracker.track(TrackEvent.DEFINITION_PAPER_FILTER_TOPIC_PROVINCE.getKey(), null);
                filterPopup = new DefinitionPopupView(this, cardName, tabPosition, -1, true, this);
                String savedProvinces = SpUtils.getString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + "province");
                List<PopupProvinceEntity> provinces;
                // Nothing saved gives the factory province list with argument 0. Saved JSON is
                // parsed with a TypeToken, because a generic list type cannot be recovered from
                // the class alone under Java erasure.
                if (TextUtils.isEmpty(savedProvinces)) provinces = PopupDataFactory.provincePopups(0);
                else provinces = JsonUtils.fromJsonList(savedProvinces, new TypeToken<List<PopupProvinceEntity>>() {
                });
                provinceFilterList = provinces;
                filterPopup.updateProvinceData(provinceFilterList, viewTabLine);
                break;
            case "more":
                if (isDefault) EventTracker.track(TrackEvent.EXAM_PAPER_FILTER_TOPIC_MORE.getKey(), null);
                else EventTracker.track(TrackEvent.DEFINITION_PAPER_FILTER_TOPIC_MORE.getKey(), null);
                filterPopup = new DefinitionPopupView(this, cardName, tabPosition, -1, true, this);
                String savedMore = SpUtils.getString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + "more");
                // The "more" card saves a map of selections keyed by integer rather than a list.
                // The map stays null when nothing is saved, and the popup receives it next to
                // moreFilterList.
                ArrayMap<Integer, PopupFilterMoreEntity> moreFilters = null;
                if (!TextUtils.isEmpty(savedMore))
                    moreFilters = JsonUtils.fromJsonMap(savedMore, new TypeToken<ArrayMap<Integer, PopupFilterMoreEntity>>() {
                    });
                filterPopup.updateMoreData(moreFilterList, viewTabLine, moreFilters);
                break;
            case "topic":
                if (isDefault) EventTracker.track(TrackEvent.EXAM_PAPER_FILTER_TOPIC_TYPE.getKey(), null);
                else EventTracker.track(TrackEvent.DEFINITION_PAPER_FILTER_TOPIC_TYPE.getKey(), null);
                filterPopup = new DefinitionPopupView(this, cardName, tabPosition, R.layout.definition_item_popup_default, true, this);
                String savedTopicTypes = SpUtils.getString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + "topic");
                List<PopupEntity> topicTypes;
                // With nothing saved, the default topic-type options depend on the basket's paper
                // type, paperSelect and isDefault.
                if (TextUtils.isEmpty(savedTopicTypes)) topicTypes = PopupDataFactory.topicTypePopupsFiltered(dbTopicBasketEntity.getPaperType(), 0, paperSelect, isDefault);
                else topicTypes = JsonUtils.fromJsonList(savedTopicTypes, new TypeToken<List<PopupEntity>>() {
                });
                topicFilterList = topicTypes;
                filterPopup.updateDefaultData(topicFilterList, viewTabLine);
                break;
            case "difficulty":
                if (isDefault) EventTracker.track(TrackEvent.EXAM_PAPER_FILTER_TOPIC_DIFFICULT.getKey(), null);
                else EventTracker.track(TrackEvent.DEFINITION_PAPER_FILTER_TOPIC_DIFFICULT.getKey(), null);
                filterPopup = new DefinitionPopupView(this, cardName, tabPosition, R.layout.definition_item_popup_default, false, this);
                String savedDifficulties = SpUtils.getString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + "difficulty");
                List<PopupEntity> difficulties;
                if (TextUtils.isEmpty(savedDifficulties)) difficulties = PopupDataFactory.topicDifficultyPopups(0);
                else difficulties = JsonUtils.fromJsonList(savedDifficulties, new TypeToken<List<PopupEntity>>() {
                });
                difficultyFilterList = difficulties;
                filterPopup.updateDefaultData(difficultyFilterList, viewTabLine);
                break;
        }
        // When isCloseable is false, the popup just built is dismissed if it is showing.
        if (!isCloseable) {
            if (filterPopup != null && filterPopup.isShowing()) filterPopup.dismiss();
        }
    }

    @Override
    public void onLoadMore() {
        if (isFinishing()) return;
        // A known last page switches the footer to the no-more state without a request. A null
        // topicList, as after refresh, still sends a request for pageIndex with pageInit 2.
        if (AppUtils.isNotNull(topicList) && topicList.isLastPage()) onLoadNoMore();
        else {
            if (filterPopup == null) presenter.loadByTopicType(pageIndex, 2, topicFilterList, methodIds, paperSelect, isReviewing, dbTopicBasketEntity, centerMode, schoolId);
            else loadFilterData(defaultFilter, pageIndex, 2);
        }
    }

    @Override
    public void setNewListEntity(NewListEntity<ExamRalroDexEntity> listEntity) {
        if (isFinishing()) return;
        // Stores only the paging metadata. The rows themselves arrive through onViewSuccess.
        topicList = listEntity;
    }

    @Override
    public void clearData() {
        // Clears the adapter rows. The caller decides when, for example before a fresh page is
        // added.
        topicAdapter.clear();
    }

    @Override
    public void onLoadNoMore() {
        // Puts the load-more footer into its completed state. onLoadMore uses it when the last
        // page is already known.
        topicAdapter.setLoadCompleteState();
    }

    @Override
    public void onRefreshComplete() {
        if (isFinishing()) return;
        // Ends the pull-refresh indicator, unless the activity is finishing.
        topicAdapter.finishRefresh();
    }

    @Override
    public void onLoadMoreResult(int loadResult) {
        // Passes the presenter's load-more result code straight to the adapter footer.
        topicAdapter.setLoadResult(loadResult);
    }

    @Override
    public void showNetStatus(int state) {
        // Hides any progress and switches the root layout to its success state, so the in-layout
        // status image can be seen. State 0 shows the empty drawable and any other value the error
        // drawable. The list stays hidden until onViewSuccess, and tapping the image retries from
        // page 1.
        if (isShowProgress()) hideProgress();
        onChangeRootUI("StatusLayout:Success");
        if (ivNetStatus != null) {
            ivNetStatus.setVisibility(View.VISIBLE);
            ivNetStatus.setImageDrawable(state == 0 ? emptyDrawable : errorDrawable);
            ivNetStatus.setOnClickListener(this::onNetRetryClick);
        }
        if (recyclerView != null) recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onViewSuccess(List<ExamRalroDexEntity> data) {
        if (isFinishing()) return;
        // Shows the list again and appends the page. The adapter is not cleared here.
        ivNetStatus.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        topicAdapter.addData(data);
    }

    @Override
    public void onBindItem(ViewHolder holder, int i, ExamRalroDexEntity topic) {
        // Renders the topic HTML into the row's web view and registers a bridge named
        // "JsTopicListener" with a comma-joined context string. For row i with reviewing false and
        // paperSelect true, the string ends ",i,collect,0,true". While reviewing it ends
        // ",i,collect,1", one field shorter.
        CustomWebView webView = holder.getView(R.id.item_web_view);
        webView.loadHtml(TopicHtmlBuilder.buildExamRalroDexHtml(topic, paperSelect));
        webView.addJavascriptInterface(new PaperJsInterface<>(topic.getTopicId() + "," + topic.getTopicType() + "," + dbTopicBasketEntity.getKey() + "," + i + "," + topic.getCollect() + "," + (isReviewing ? 1 : "0," + paperSelect), this), "JsTopicListener");
        // The three usage counts are written only when the topic carries analysis data.
        if (AppUtils.isNotNull(topic.getAnalysis())) {
            holder.setText(R.id.item_tv_select_topic_total_num, String.format(AppUtils.getString(R.string.definition_test_paper_total_use_num), topic.getAnalysis().getTotalUseNum()));
            holder.setText(R.id.item_tv_select_topic_school_num, String.format(AppUtils.getString(R.string.definition_test_paper_school_use_num), topic.getAnalysis().getSchoolUseNum()));
            holder.setText(R.id.item_tv_select_topic_teacher_num, String.format(AppUtils.getString(R.string.definition_test_paper_teacher_use_num), topic.getAnalysis().getTeacherUseNum()));
        }

        AppCompatTextView tvCollection = holder.getView(R.id.item_tv_select_topic_collection);
        AppCompatImageView ivOrganizePaper = holder.getView(R.id.item_tv_select_topic_organize_paper);
        AppCompatImageView iv = holder.getView(R.id.item_iv_select_topic_collection);
        // The icon is selected for any nonzero collect value, while the label checks collect == 1.
        iv.setSelected(topic.getCollect() != 0);
        tvCollection.setText(AppUtils.getString(topic.getCollect() == 1 ? R.string.definition_test_paper_collection_true : R.string.definition_test_paper_collection_false));
        holder.findView(R.id.item_ll_layout_select_topic_collection).setOnClickListener(view -> onTopicCollectClick(topic, i, view));

        //是否已收录
        boolean isReQuote = PaperDefinitionHelper.containsTopic(dbTopicBasketEntity, topic.getTopicId(), topic.getTopicType());
        // Basket membership by topic id and type chooses the minus or add icon. The icon's
        // selected state later decides the toggle direction in onOrganizeClick.
        ivOrganizePaper.setSelected(isReQuote);
        if (isReQuote) ivOrganizePaper.setImageResource(R.drawable.definition_ic_custom_template_min);
        else ivOrganizePaper.setImageResource(R.drawable.definition_ic_custom_template_add);
        ivOrganizePaper.setOnClickListener(view -> onOrganizeClick(isReQuote, topic, ivOrganizePaper, i, view));
    }

    /**
     * Ignored while progress is showing. An uncollected topic stores its index and opens the
     * folder popup. A collected topic is uncollected directly with folder 0.
     */
    private void onTopicCollectClick(ExamRalroDexEntity entity, int position, View view) {
        if (isShowProgress()) return;
        if (entity.getCollect() != 1) {
            selectPosition = position;
            collectFolderPopup.showIfNotEmpty();
        } else {
            presenter.collectTopic(String.valueOf(entity.getSubjectId()), entity.getTopicId(), position, entity.getCollect() == 1, 0);
        }

    }

    /**
     * Before toggling, if the current card is "topic" and the saved topic-type filter has a
     * checked entry whose text equals topicTypeValues[5], a topic not yet in the basket gets type
     * 17. It then lands in the group that showAddAnimation maps to tvOptionalTopicNum. The toggle
     * adds when the icon is unselected and removes when it is selected.
     */
    private void onOrganizeClick(boolean isReQuote, ExamRalroDexEntity entity, AppCompatImageView ivOrganizePaper, int position, View view) {
        if (isShowProgress()) return;
        String type = SpUtils.getString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + "topic");
        List<PopupEntity> topicTypes = JsonUtils.fromJsonList(type, new PopupEntityListToken(this));
        //是否为任做题
        if (TextUtils.equals(defaultFilter, "topic") && !AppUtils.isListEmpty(topicTypes)) {
            for (PopupEntity p : topicTypes) {
                if (p.isChecked() && TextUtils.equals(topicTypeValues[5], p.getContent())) {
                    if (!isReQuote) entity.setTopicType(17);
                }
            }
        }
        presenter.toggleTopic(ivOrganizePaper, entity, position, !ivOrganizePaper.isSelected(), isReviewing, dbTopicBasketEntity);
    }

    @Override
    public void showTip(String cardName, int tabPositions) {
        // Confirm from the open popup; without a popup nothing happens. The adapter state is
        // copied into the matching field, saved as JSON under the card's key, and page 1 is
        // reloaded with pageInit 0; then the tab is marked and the popup closed. The "more" card
        // saves the selected map rather than the entity list, matching what loadFilterData parses
        // back.
        if (filterPopup == null) return;
        switch (cardName) {
            case "province":
                provinceFilterList = filterPopup.getLeftRegionAdapter().getDataList();
                SpUtils.putString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + cardName, JsonUtils.toJson(provinceFilterList));
                break;
            case "more":
                moreFilterList = filterPopup.getMoreAdapter().getEntities();
                SpUtils.putString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + cardName, JsonUtils.toJson(filterPopup.getMoreAdapter().getSelectedMap()));
                break;
            case "topic":
                topicFilterList = filterPopup.getDefaultAdapter().getDataList();
                SpUtils.putString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + cardName, JsonUtils.toJson(topicFilterList));
                break;
            case "difficulty":
                difficultyFilterList = filterPopup.getDefaultAdapter().getDataList();
                SpUtils.putString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + cardName, JsonUtils.toJson(difficultyFilterList));
                break;
        }
        pageIndex = 1;
        loadFilterData(cardName, pageIndex, 0);
        recyclerTabLayout.setItemChecked(!keepPopupOpen, tabPositions);
        filterPopup.dismiss();

    }

    private void showAddAnimation(int type, View addView, Boolean isQuotes) {
        // Plays the add animation toward the counter of the group code: 1 and 11 go to the choice
        // counter, 2 to multiple, 5 and 6 to fill, 7 to answer and 17 to optional. Any other code
        // plays no animation.
        switch (type) {
            case 1:
            case 11:
                AddPaperAnimator.playAddAnimation(addView, tvSelectTopicNum, this, rootView, isQuotes, 0);
                break;
            case 2:
                AddPaperAnimator.playAddAnimation(addView, tvMultipleTopicNum, this, rootView, isQuotes, 0);
                break;
            case 5:
            case 6:
                AddPaperAnimator.playAddAnimation(addView, tvFillTopicNum, this, rootView, isQuotes, 0);
                break;
            case 7:
                AddPaperAnimator.playAddAnimation(addView, tvAnswerTopicNum, this, rootView, isQuotes, 0);
                break;
            case 17:
                AddPaperAnimator.playAddAnimation(addView, tvOptionalTopicNum, this, rootView, isQuotes, 0);
                break;
        }
    }

    @Override
    public void onBasketChanged(View view, int rootType, int position, DbTopicBasketEntity s, Boolean isFull) {
        // Presenter callback after a basket toggle; it does nothing once the activity is
        // finishing. The returned basket becomes current, is saved to BasketCache, the counters
        // refresh and row position + 1 is rebound. The animation is posted on the tapped view to
        // run 200 ms later, after these updates.
        if (isFinishing()) return;
        dbTopicBasketEntity = s;
        BasketCache.saveBasket(dbTopicBasketEntity);
        refreshBasketCounts(dbTopicBasketEntity);
        topicAdapter.notifyItemChanged(position + 1);
        view.postDelayed(() -> showAddAnimation(rootType, view, isFull), 200);
    }

    /**
     * Turns a card name into the matching presenter query. Each case reads the saved state or the
     * factory default, stores it in the field, then requests page pageIndex with pageInit. The
     * "more" and "province" queries take no paperSelect argument, and an unknown card name sends
     * no request.
     */
    private void loadFilterData(String cardName, int pageIndex, int pageInit) {
        switch (cardName) {
            case "more":
                String savedMore = SpUtils.getString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + "more");
                ArrayMap<Integer, PopupFilterMoreEntity> moreFilters = null;
                if (!TextUtils.isEmpty(savedMore)) moreFilters = JsonUtils.fromJsonMap(savedMore, new TypeToken<ArrayMap<Integer, PopupFilterMoreEntity>>() {
                });
                presenter.loadByMore(pageIndex, pageInit, moreFilters, methodIds, isReviewing, dbTopicBasketEntity, centerMode, schoolId);
                break;
            case "difficulty":
                String savedDifficulties = SpUtils.getString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + cardName);
                List<PopupEntity> difficulties;
                if (TextUtils.isEmpty(savedDifficulties)) difficulties = PopupDataFactory.topicDifficultyPopups(0);
                else difficulties = JsonUtils.fromJsonList(savedDifficulties, new TypeToken<List<PopupEntity>>() {
                });
                difficultyFilterList = difficulties;
                presenter.loadByDifficulty(pageIndex, pageInit, difficultyFilterList, methodIds, paperSelect, isReviewing, dbTopicBasketEntity, centerMode, schoolId);
                break;
            case "topic":
                String savedTopicTypes = SpUtils.getString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + cardName);
                List<PopupEntity> topicTypes;
                if (TextUtils.isEmpty(savedTopicTypes)) topicTypes = PopupDataFactory.topicTypePopupsFiltered(dbTopicBasketEntity.getPaperType(), 0, paperSelect, isDefault);
                else topicTypes = JsonUtils.fromJsonList(savedTopicTypes, new TypeToken<List<PopupEntity>>() {});
                topicFilterList = topicTypes;
                presenter.loadByTopicType(pageIndex, pageInit, topicFilterList, methodIds, paperSelect, isReviewing, dbTopicBasketEntity, centerMode, schoolId);
                break;
            case "province":
                String savedProvinces = SpUtils.getString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + "province");
                List<PopupProvinceEntity> provinces;
                if (TextUtils.isEmpty(savedProvinces)) provinces = PopupDataFactory.provincePopups(0);
                else provinces = JsonUtils.fromJsonList(savedProvinces, new TypeToken<List<PopupProvinceEntity>>() {});
                provinceFilterList = provinces;
                presenter.loadByProvince(pageIndex, pageInit, provinceFilterList, methodIds, isReviewing, dbTopicBasketEntity, centerMode, schoolId);
                break;
        }
    }

    @Override
    public void showPopup(ViewHolder holder, int position, PopupEntity entity, String cardName) {
        // Binds one row of the default-layout popup used by the topic and difficulty cards. Both
        // text and checkbox mirror isChecked, and a click goes to onFilterItemClick with the card
        // name.
        AppCompatTextView tvContent = holder.getView(R.id.item_popup_view_default_tv_content);
        AppCompatImageView ivCheck = holder.getView(R.id.item_popup_view_default_iv_checkbox);
        tvContent.setText(entity.getContent());
        tvContent.setSelected(entity.isChecked());
        ivCheck.setSelected(entity.isChecked());
        holder.itemView.setOnClickListener(view -> onFilterItemClick(cardName, tvContent, position, ivCheck, view));
    }

    private void onFilterItemClick(String cardName, AppCompatTextView tvContent, int position, AppCompatImageView ivCheck, View view) {
        // The topic card is single-select: an entry ends up checked only if it is the tapped one
        // and the tapped one was not selected. With four entries, tapping unselected index 2
        // checks only 2, and tapping it again clears all. The choice is saved, page 1 reloads at
        // once and the popup closes through onPopupSelected(0).
        if (TextUtils.equals(cardName, "topic")) {
            for (int z = 0; z < filterPopup.getDefaultAdapter().getDataList().size(); z++)
                filterPopup.getDefaultAdapter().getDataList().get(z).setChecked(!tvContent.isSelected() && z == position);
            filterPopup.getDefaultAdapter().notifyDataSetChanged();
            topicFilterList = filterPopup.getDefaultAdapter().getDataList();
            SpUtils.putString((paperSelect ? "SP_EXAM_POINT_FILTER_KEY" : "SP_SCHOOL_POINT_FILTER_KEY") + cardName, JsonUtils.toJson(topicFilterList));
            pageIndex = 1;
            loadFilterData(cardName, pageIndex, 0);
            onPopupSelected(0);
        } else {
            // Other cards toggle only the tapped row in the adapter. Nothing is saved until
            // showTip confirms.
            ivCheck.setSelected(!tvContent.isSelected());
            tvContent.setSelected(ivCheck.isSelected());
            filterPopup.getDefaultAdapter().getDataList().get(position).setChecked(ivCheck.isSelected());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2 reloads the basket from cache by key, refreshes the counters and rebinds every
        // row.
        if (resultCode == 2) {
            if (topicAdapter == null) return;
            dbTopicBasketEntity = BasketCache.getBasket(dbTopicBasketEntity.getKey());
            refreshBasketCounts(dbTopicBasketEntity);
            topicAdapter.notifyDataSetChanged();
        } else if (resultCode == 4) {
            if (data == null || data.getExtras() == null) return;
            // Result 4 carries a row position and a type. Type 1 updates only the collect flag.
            // Any other type first reloads the basket, and type 2 also copies the collect flag
            // before rebinding row position + 1.
            int position = data.getExtras().getInt("position", 0);
            if (data.getExtras().getInt("collection_or_test_paper_type", 0) == 1) {
                topicAdapter.getDataList().get(position).setCollect(data.getExtras().getBoolean("boolCollection") ? 1 : 0);
                topicAdapter.notifyItemChanged(position + 1);
            } else {
                dbTopicBasketEntity = BasketCache.getBasket(dbTopicBasketEntity.getKey());
                if (data.getExtras().getInt("collection_or_test_paper_type", 0) == 2) {
                    refreshBasketCounts(dbTopicBasketEntity);
                    topicAdapter.getDataList().get(position).setCollect(data.getExtras().getBoolean("boolCollection") ? 1 : 0);
                    topicAdapter.notifyItemChanged(position + 1);
                } else {
                    refreshBasketCounts(dbTopicBasketEntity);
                    topicAdapter.notifyItemChanged(position + 1);
                }
            }
        } else if (resultCode == 6 || requestCode == 6) {
            // Result code 6 or request code 6 handles the basket like result 2.
            dbTopicBasketEntity = BasketCache.getBasket(dbTopicBasketEntity.getKey());
            refreshBasketCounts(dbTopicBasketEntity);
            topicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPopupSelected(int position) {
        // Marks tab position with the negation of keepPopupOpen and closes the popup. filterPopup
        // must be non-null when this is called.
        recyclerTabLayout.setItemChecked(!keepPopupOpen, position);
        filterPopup.dismiss();
    }

    @Override
    protected DefinitionExamPaperSelectTopicPresenterImpl initPresenter() {
        // The presenter receives this activity as its view.
        return new DefinitionExamPaperSelectTopicPresenterImpl(this);
    }


    private void onNetRetryClick(View view) {
        // The status-image retry resets to page 1 and takes the same path as the first load.
        pageIndex = 1;
        onStatusRetry();
    }

    @OnClick({R.id.btn_select_topic_organize_paper, R.id.definition_center_left, R.id.definition_center_right, R.id.definition_left_iv, R.id.definition_right_iv})
    public void onViewClick(View view) {
        // Preview opens with request code 2 and passes the basket key under both id names together
        // with the three mode flags. "url" carries this class's simple name, and a result 2 from
        // it comes back to onActivityResult.
        if (view.getId() == R.id.btn_select_topic_organize_paper) {
            Bundle bundle = new Bundle();
            bundle.putString("url", getClass().getSimpleName());
            bundle.putString("basketId", dbTopicBasketEntity.getKey());
            bundle.putString("examGroupId", dbTopicBasketEntity.getKey());
            bundle.putBoolean("isReviewPaperRecord", isReviewing);
            bundle.putBoolean("isPaperSelect", paperSelect);
            bundle.putBoolean("isOperation", isDefault);
            AppUtils.startActivityForResult(this, DefinitionPreviewPaperActivity.class, 2, bundle);
        } else if (view.getId() == R.id.definition_center_left) {
            // Switching to mode 0 is ignored when it is already active. Otherwise the selection
            // flips, paging resets, an event is tracked and data reloads.
            if (centerMode == 0) return;
            centerMode = 0;
            centerLeft.setSelected(true);
            centerRight.setSelected(false);
            pageIndex = 1;
            if (isDefault) EventTracker.track(TrackEvent.EXAM_PAPER_FILTER_TOPIC_UNION.getKey(), null);
            else EventTracker.track(TrackEvent.DEFINITION_PAPER_FILTER_TOPIC_UNION.getKey(), null);
            onStatusRetry();
        } else if (view.getId() == R.id.definition_center_right) {
            if (isDefault) EventTracker.track(TrackEvent.EXAM_PAPER_FILTER_TOPIC_INTERSECTION.getKey(), null);
            else EventTracker.track(TrackEvent.DEFINITION_PAPER_FILTER_TOPIC_INTERSECTION.getKey(), null);
            // The event is tracked before the check. With more than three method ids a tips dialog
            // is shown instead of switching, and its positive button leaves the screen through
            // onLeaveConfirm.
            if (methodIds.size() > 3) {
                MaterialDialog dialog = new MaterialDialog.Builder(this).customView(R.layout.definition_layout_dialog_tips, false).negativeText(R.string.cancel).positiveText(R.string.ok).onPositive(this::onLeaveConfirm).build();
                ((TextView) dialog.getCustomView().findViewById(R.id.definition_layout_dialog_tips_title)).setText(AppUtils.fromHtml("所选<font color ='#FF6B6B'>考点不能超过3个</font><br/>返回重新勾选"));
                dialog.show();
                return;
            }
            // Mode 1 works like mode 0: ignored when already active, otherwise the selection flips
            // and data reloads from page 1.
            if (centerMode == 1) return;
            centerMode = 1;
            centerLeft.setSelected(false);
            centerRight.setSelected(true);
            pageIndex = 1;
            onStatusRetry();
        } else if (view.getId() == R.id.definition_left_iv) onBackPressed();
        else if (view.getId() == R.id.definition_right_iv) new MaterialDialog.Builder(this).customView(R.layout.definition_layout_dialog_right_tips, false).negativeText(R.string.iknow).build().show();
    }

    private void onLeaveConfirm(MaterialDialog dialog, DialogAction dialogAction) {
        // Cancels the dialog before going back, so it is not left attached to the finishing
        // screen.
        dialog.cancel();
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Closes an open filter popup and releases the tab layout before the base class tears
        // down.
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
            filterPopup = null;
        }
        if (recyclerTabLayout != null) recyclerTabLayout.release();
        super.onDestroy();
    }
}
