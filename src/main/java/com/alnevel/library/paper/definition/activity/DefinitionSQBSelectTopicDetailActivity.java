/*
 * Shows a paged list of topics from the school folders passed in at launch and lets the user add
 * topics to a locally cached basket, collect topics into folders, and narrow the list with
 * topic-type and difficulty filters. initCreate reads the extras, loads the basket from
 * BasketCache, builds the list, the filter tabs and the folder popup, then calls onStatusRetry for
 * the first load. The presenter answers through the view callbacks (onViewSuccess, onDataLoaded,
 * onPageLoaded, setViewState and others), while pageIndex, filterType and filterPopup decide which
 * query runs next. Filter choices are saved as JSON in preferences under
 * "SP_SCHOOL_FOLDER_FILTER_KEY" plus the tag, so they survive restarts and are reread before each
 * filtered load.
 */
package com.alnevel.library.paper.definition.activity;

import paper.scoreSetting.PopupListener;
import paper.scoreSetting.ResultListener;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindArray;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import contract.PopupSwitchListener;

import com.google.gson.reflect.TypeToken;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.bridge.dialog.CollectFolderPopup;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.CollectFolderEntity;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.net.entity.definition.SchoolTopicFolderDetailEntity;
import com.alnevel.library.paper.PaperJsInterface;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.alnevel.library.paper.definition.impl.DefinitionSQBSelectTopicDetailPresenterImpl;
import com.alnevel.library.paper.definition.widget.DefinitionRecyclerTabLayout;
import com.alnevel.library.widget.custom.CustomWebView;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.JsonUtils;
import app.util.SpUtils;

import app.widget.LoadMoreAdapter;

import listener.ClickBindable;
import listener.ItemRenderer;
import topic.ui.TopicHtmlBuilder;

import cache.BasketCache;

import paper.definition.helper.PaperDefinitionHelper;
import paper.definition.helper.PopupDataFactory;
import paper.definition.helper.SelectTagBuilder;

import app.paper.topic2.AddPaperAnimator;

import holder.ViewHolder;

import paper.definition.popup.DefinitionPopupView;

/**
 * Acts as the presenter's view, as the list adapter's click binder and row renderer, and as the
 * listener for the tab layout and the filter popup, so most callbacks below come from those
 * collaborators rather than from Android.
 */
public class DefinitionSQBSelectTopicDetailActivity extends BaseMvpActivity<DefinitionSQBSelectTopicDetailPresenterImpl, List<SchoolTopicFolderDetailEntity>> implements PopupSwitchListener, ClickBindable, ItemRenderer<SchoolTopicFolderDetailEntity>, PopupListener, ResultListener {

    @BindView(R.id.btn_select_topic_organize_paper)
    AppCompatButton btnSelectTopicOrganizePaper;
    @BindDrawable(R.drawable.ic_net_empty)
    Drawable emptyDrawable;
    @BindDrawable(R.drawable.ic_net_error)
    Drawable errorDrawable;
    @BindView(R.id.select_topic_iv_net_status)
    AppCompatImageView ivNetStatus;
    @BindView(R.id.ll_layout_answer_topic)
    LinearLayout llLayoutAnswerTopic;
    @BindView(R.id.ll_layout_fill_topic)
    LinearLayout llLayoutFillTopic;
    @BindView(R.id.ll_layout_multiple_topic)
    LinearLayout llLayoutMultipleTopic;
    @BindView(R.id.ll_layout_optional_topic)
    LinearLayout llLayoutOptionalTopic;
    @BindView(R.id.ll_layout_select_topic)
    LinearLayout llLayoutSelectTopic;
    @BindView(R.id.recycler_view_select_topic_detail)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_select_topic_tab)
    RecyclerView recyclerViewTab;
    @BindView(R.id.select_topic_detail_root_view)
    FrameLayout rootView;
    @BindArray(R.array.definition_school_exam_select_topic_tab_id_array)
    String[] schoolExamSelectTabIds;
    @BindArray(R.array.definition_school_exam_select_topic_tab_array)
    String[] schoolExamSelectTabValues;
    @BindArray(R.array.definition_topic_type_array)
    String[] topicTypeValues;
    @BindView(R.id.tv_answer_topic_num)
    AppCompatTextView tvAnswerTopicNum;
    @BindView(R.id.tv_fill_topic_num)
    AppCompatTextView tvFillTopicNum;
    @BindView(R.id.tv_multiple_topic_num)
    AppCompatTextView tvMultipleTopicNum;
    @BindView(R.id.tv_optional_topic_num)
    AppCompatTextView tvOptionalTopicNum;
    @BindView(R.id.tv_select_topic_num)
    AppCompatTextView tvSelectTopicNum;
    @BindView(R.id.view_select_topic_tab_line)
    View viewTabLine;
    /**
     * Only passed on to the basket and preview activities; nothing here branches on it.
     */
    private boolean isOperation;
    private CollectFolderPopup collectFolderPopup;
    /**
     * Stays null until a tab result arrives in onResult; onLoadMore and onRefresh use that null to
     * choose the plain topic-type query over the filtered one.
     */
    private DefinitionPopupView filterPopup;
    private DefinitionRecyclerTabLayout tabLayout;
    private DbTopicBasketEntity topicBasket;
    private LoadMoreAdapter<SchoolTopicFolderDetailEntity> adapter;
    /**
     * Current topic-type filter items handed to the presenter; replaced whenever the saved JSON is
     * reread or the popup list is applied.
     */
    private List<PopupEntity> topicPopupItems = new ArrayList<>();
    private List<PopupEntity> difficultyPopupItems = new ArrayList<>();
    private List<String> folderIds = new ArrayList<>();
    /**
     * Last isPersistent flag from onResult, passed negated to the tab layout whenever a popup
     * closes.
     */
    private boolean popupPersistent = false;
    private boolean isReviewRecord = false;
    /**
     * Tag of the last tab result, "topic" until the user taps a tab; it picks the loader in
     * loadFilterData.
     */
    private String filterType = "topic";
    /**
     * Page to request next: reset to 1 on refresh or a filter change, and advanced only by
     * onDataLoaded.
     */
    private int pageIndex = 1;
    /**
     * Data index of the row whose folder popup is open, read later by onFolderSelected and
     * onFolderListResult; it stays -1 until the first collect click.
     */
    private int selectedPosition = -1;

    /**
     * The same examGroupId goes under both "basketId" and "examGroupId", so initCreate finds the
     * same basket key in either mode; the cast requires callers to pass an ArrayList.
     */
    public static void launch(List<String> folderIds, String examGroupId, boolean isReviewPaperRecord,boolean isOperation) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("folderIds", (ArrayList<String>) folderIds);
        bundle.putString("basketId", examGroupId);
        bundle.putString("examGroupId", examGroupId);
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        bundle.putBoolean("isOperation", isOperation);
        AppUtils.startActivityWithExtras(DefinitionSQBSelectTopicDetailActivity.class, bundle);
    }

    /**
     * Builds the paged list; this activity renders each row and receives its clicks.
     */
    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        // getItemAnimator can return null, hence the check before the cast.
        if (AppUtils.isNotNull(recyclerView.getItemAnimator())) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // Change animations are off so the notifyItemChanged calls after basket or collect updates
        // redraw rows in place.
        adapter = (LoadMoreAdapter<SchoolTopicFolderDetailEntity>) new LoadMoreAdapter<SchoolTopicFolderDetailEntity>()
                .bindRecyclerView(recyclerView)
                .setLoadMoreEnabled(true)
                .setRefreshEnabled(true)
                .setClickBindable(this)
                .setItemLayoutId(R.layout.definition_item_exam_paper_select_topic)
                .setItemRenderer(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * For each of the five topic groups, hides its row when the group is empty; otherwise it shows
     * the count (for example 3 choice topics shows "3") and opens DefinitionBasketActivity with
     * the group code 1, 2, 5, 7 or 17. The click listeners read this.topicBasket at click time, so
     * they pick up a basket replaced later.
     */
    private void refreshTopicCounts(DbTopicBasketEntity topicBasket) {
        if (AppUtils.isListEmpty(topicBasket.getChoiceTopics())) {
            llLayoutSelectTopic.setVisibility(View.GONE);
        } else {
            llLayoutSelectTopic.setVisibility(View.VISIBLE);
            tvSelectTopicNum.setText(String.valueOf(topicBasket.getChoiceTopics().size()));
            llLayoutSelectTopic.setOnClickListener(v -> {
                DefinitionBasketActivity.launchFromActivity(DefinitionSQBSelectTopicDetailActivity.this, this.topicBasket, 1, isReviewRecord, isOperation);
            });
        }
        if (AppUtils.isListEmpty(topicBasket.getCertaintyChoiceTopics())) {
            llLayoutMultipleTopic.setVisibility(View.GONE);
        } else {
            llLayoutMultipleTopic.setVisibility(View.VISIBLE);
            tvMultipleTopicNum.setText(String.valueOf(topicBasket.getCertaintyChoiceTopics().size()));
            llLayoutMultipleTopic.setOnClickListener(v -> {
                DefinitionBasketActivity.launchFromActivity(DefinitionSQBSelectTopicDetailActivity.this, this.topicBasket, 2, isReviewRecord, isOperation);
            });
        }
        if (AppUtils.isListEmpty(topicBasket.getCompletionTopics())) {
            llLayoutFillTopic.setVisibility(View.GONE);
        } else {
            llLayoutFillTopic.setVisibility(View.VISIBLE);
            tvFillTopicNum.setText(String.valueOf(topicBasket.getCompletionTopics().size()));
            llLayoutFillTopic.setOnClickListener(v -> {
                DefinitionBasketActivity.launchFromActivity(DefinitionSQBSelectTopicDetailActivity.this, this.topicBasket, 5, isReviewRecord, isOperation);
            });
        }
        if (AppUtils.isListEmpty(topicBasket.getAnswerTopics())) {
            llLayoutAnswerTopic.setVisibility(View.GONE);
        } else {
            llLayoutAnswerTopic.setVisibility(View.VISIBLE);
            tvAnswerTopicNum.setText(String.valueOf(topicBasket.getAnswerTopics().size()));
            llLayoutAnswerTopic.setOnClickListener(v -> {
                DefinitionBasketActivity.launchFromActivity(DefinitionSQBSelectTopicDetailActivity.this, this.topicBasket, 7, isReviewRecord, isOperation);
            });
        }
        if (AppUtils.isListEmpty(topicBasket.getChooseToDoTopics())) {
            llLayoutOptionalTopic.setVisibility(View.GONE);
        } else {
            llLayoutOptionalTopic.setVisibility(View.VISIBLE);
            tvOptionalTopicNum.setText(String.valueOf(topicBasket.getChooseToDoTopics().size()));
            llLayoutOptionalTopic.setOnClickListener(v -> {
                DefinitionBasketActivity.launchFromActivity(DefinitionSQBSelectTopicDetailActivity.this, this.topicBasket, 17, isReviewRecord, isOperation);
            });
        }
        // The label is reset on every refresh, along with the enabled state below.
        btnSelectTopicOrganizePaper.setText(AppUtils.getString(R.string.definition_preview_test_paper));
        // the preview button is enabled as soon as any topic group holds a topic
        btnSelectTopicOrganizePaper.setEnabled(!AppUtils.isListEmpty(topicBasket.getChoiceTopics())
                || !AppUtils.isListEmpty(topicBasket.getCertaintyChoiceTopics())
                || !AppUtils.isListEmpty(topicBasket.getCompletionTopics())
                || !AppUtils.isListEmpty(topicBasket.getAnswerTopics())
                || !AppUtils.isListEmpty(topicBasket.getChooseToDoTopics())
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_exam_select_topic_detail;
    }

    /**
     * If the bundle or the cached basket is missing, only the Empty status is shown; the adapter
     * and tabs are never created, which is why later code checks them for null.
     */
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        folderIds = bundle.getStringArrayList("folderIds");
        String basketId = bundle.getString("basketId", "");
        String examGroupId = bundle.getString("examGroupId", "");
        isReviewRecord = bundle.getBoolean("isReviewPaperRecord", false);
        isOperation   = bundle.getBoolean("isOperation", false);
        // Review records are keyed by examGroupId and others by basketId; launch stores the same
        // value under both.
        topicBasket = BasketCache.queryBasket(isReviewRecord ? examGroupId : basketId);
        if (AppUtils.isNull(topicBasket)) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        setupRecyclerView();
        recyclerViewTab.addItemDecoration(new DividerItemDecoration(recyclerViewTab.getContext(), RecyclerView.VERTICAL));
        // Tab ids and labels are paired by index from two resource arrays; tab taps come back
        // through onResult.
        tabLayout = new DefinitionRecyclerTabLayout(AppUtils.getAppContext()).setup(recyclerViewTab, SelectTagBuilder.tagsFromPairs(schoolExamSelectTabIds, schoolExamSelectTabValues), this);
        refreshTopicCounts(topicBasket);
        collectFolderPopup = new CollectFolderPopup(this);
        collectFolderPopup.setOnEmptyAction(this::onEmptyFolder);
        collectFolderPopup.setOnSelectAction(this::onFolderSelected);
        // Runs the first page load through the same path as a retry.
        onStatusRetry();
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initToolBar() {
        toolBar.setCenterTvText(R.string.definition_school_exam_select_topic);
    }

    @Override
    protected DefinitionSQBSelectTopicDetailPresenterImpl initPresenter() {
        return new DefinitionSQBSelectTopicDetailPresenterImpl(this);
    }

    /**
     * The isFinishing guard keeps a late response from touching the views of a closing activity.
     */
    @Override
    public void onViewSuccess(List<SchoolTopicFolderDetailEntity> result) {
        if (isFinishing()) {
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        ivNetStatus.setVisibility(View.GONE);
        adapter.submitData(result);
    }

    /**
     * For result codes 2 and 6, rereads the basket by its key, redraws the counters and rebinds
     * every row so each add/remove icon matches the basket. The adapter check also implies
     * topicBasket was loaded, because setupRecyclerView runs only after that.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == 2 || resultCode == 6) && adapter != null) {
            topicBasket = BasketCache.queryBasket(topicBasket.getKey());
            refreshTopicCounts(topicBasket);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Routes back presses through onLeftClick so both exits post the same event.
     */
    @Override
    public void onBackPressed() {
        onLeftClick();
    }

    /**
     * Dismisses a popup that is still showing and releases the tab layout before the window goes
     * away.
     */
    @Override
    protected void onDestroy() {
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
            filterPopup = null;
        }
        if (tabLayout != null) {
            tabLayout.release();
        }
        super.onDestroy();
    }

    @Override
    public void onLeftClick() {
        // Posts EventBusEntity code 2 before the activity closes.
        EventBus.getDefault().post(new EventBusEntity(2, null));
        super.onLeftClick();
    }

    /**
     * With no saved topic or difficulty filter, queries with the in-memory topic items, which are
     * empty on first launch. Otherwise it reloads through loadFilterData with the current
     * filterType. Query source 0 is used for first and filter loads, 1 for refresh and 2 for load
     * more.
     */
    @Override
    protected void onStatusRetry() {
        String topicTypePopupStr = SpUtils.getString("SP_SCHOOL_FOLDER_FILTER_KEY" + "topic");
        String difficultyPopupStr = SpUtils.getString("SP_SCHOOL_FOLDER_FILTER_KEY" + "difficulty");
        if (TextUtils.isEmpty(topicTypePopupStr) && TextUtils.isEmpty(difficultyPopupStr)) {
            presenter.loadTopicTypeTopics(topicPopupItems, folderIds, isReviewRecord, topicBasket, pageIndex, 0);
        } else {
            loadFilterData(filterType, pageIndex, 0);
        }
    }

    /**
     * Opens the preview with request code 2 and passes the basket key as both ids, so a changed
     * basket comes back through onActivityResult.
     */
    @OnClick(R.id.btn_select_topic_organize_paper)
    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_select_topic_organize_paper) {
            Bundle bundle = new Bundle();
            bundle.putString("url", getClass().getSimpleName());
            bundle.putString("basketId", topicBasket.getKey());
            bundle.putString("examGroupId", topicBasket.getKey());
            bundle.putBoolean("isReviewPaperRecord", isReviewRecord);
            bundle.putBoolean("isOperation", isOperation);
            AppUtils.startActivityForResult(this, DefinitionPreviewPaperActivity.class, 2, bundle);
        }
    }

    /**
     * Called with the updated basket after a topic is added or removed; the basket is saved to the
     * cache first, then the fly animation targets the counter of the topic's group.
     */
    @Override
    public void onBasketChanged(View view, int type, int position, DbTopicBasketEntity topicBasketEntity) {
        if (isFinishing()) {
            return;
        }
        this.topicBasket = topicBasketEntity;
        BasketCache.saveBasket(topicBasket);
        // animate the added topic towards the counter of its topic group
        switch (type) {
            // Types map to counters as follows: 2 to multiple, 1 and 11 to single choice, 5 and 6
            // to fill, 7 to answer and 17 to optional. Any other type skips the animation but
            // still refreshes the counts.
            case 2:
                AddPaperAnimator.playFlyToCart(this, rootView, recyclerView, view, tvMultipleTopicNum, position);
                break;
            case 1:
            case 11:
                AddPaperAnimator.playFlyToCart(this, rootView, recyclerView, view, tvSelectTopicNum, position);
                break;
            case 5:
            case 6:
                AddPaperAnimator.playFlyToCart(this, rootView, recyclerView, view, tvFillTopicNum, position);
                break;
            case 7:
                AddPaperAnimator.playFlyToCart(this, rootView, recyclerView, view, tvAnswerTopicNum, position);
                break;
            case 17:
                AddPaperAnimator.playFlyToCart(this, rootView, recyclerView, view, tvOptionalTopicNum, position);
                break;
        }
        refreshTopicCounts(topicBasket);
        // The adapter's row index is one more than the data index, as in onCollectChanged.
        adapter.notifyItemChanged(position + 1);
    }

    @Override
    public void onCollectChanged(int collect, int position) {
        if (isFinishing()) {
            return;
        }
        // Updates the model before the rebind so onBindItem sees the new collect state.
        adapter.getDataList().get(position).setCollect(collect);
        adapter.notifyItemChanged(position + 1);
    }

    /**
     * Rebuilt on every bind, including the rebinds triggered after basket and collect changes.
     */
    @Override
    public void onBindItem(ViewHolder holder, int position, SchoolTopicFolderDetailEntity data) {
        CustomWebView webView = holder.getView(R.id.item_web_view);
        webView.loadHtml(TopicHtmlBuilder.buildSchoolFolderTopicHtml(data));

        // Passes a comma-joined string to the page script: topic id, topic type, basket key,
        // position, collect value, review flag as 1 or 0, and a literal false. For example:
        // "123,2,key,4,0,1,false". Calls from the page reach this activity through the
        // "JsTopicListener" object.
        webView.addJavascriptInterface(new PaperJsInterface<>(data.getTopicId() + "," + data.getTopicType()
                + "," + topicBasket.getKey() + "," + position + "," + data.getCollect() + "," + (isReviewRecord ? 1 : 0) + "," + false
                , this), "JsTopicListener");

        TextView tvCollection = holder.getTextView(R.id.item_tv_select_topic_collection);
        AppCompatImageView imCollection = holder.getView(R.id.item_iv_select_topic_collection);
        AppCompatImageView ivOrganizePaper = holder.getView(R.id.item_tv_select_topic_organize_paper);

        // Any nonzero collect value selects the icon, but only exactly 1 shows the "collected"
        // text.
        imCollection.setSelected(data.getCollect() != 0);
        tvCollection.setText(data.getCollect() == 1 ? AppUtils.getString(R.string.definition_test_paper_collection_true) : AppUtils.getString(R.string.definition_test_paper_collection_false));
        holder.findView(R.id.item_ll_layout_select_topic_collection).setOnClickListener(view -> onCollectClick(data, position, view));

        // Basket membership decides the icon, and the click handler receives the value captured at
        // bind time, so rows must be rebound after every basket change.
        boolean isAlreadyOrganize = PaperDefinitionHelper.containsTopic(topicBasket, data.getTopicId(), data.getTopicType());
        ivOrganizePaper.setSelected(isAlreadyOrganize);
        if (isAlreadyOrganize) {
            ivOrganizePaper.setImageResource(R.drawable.definition_ic_custom_template_min);
        } else {
            ivOrganizePaper.setImageResource(R.drawable.definition_ic_custom_template_add);
        }
        ivOrganizePaper.setOnClickListener(view -> onOrganizeClick(isAlreadyOrganize, data, ivOrganizePaper, position, view));
    }

    /**
     * Ignored while a request is in progress. An uncollected topic opens the folder popup after
     * remembering its index. A collected one calls collectTopic directly with the collected flag
     * true and folder 0.
     */
    private void onCollectClick(SchoolTopicFolderDetailEntity datum, int position, View view) {
        if (isShowProgress()) {
            return;
        }

        if (datum.getCollect() != 1) {
            selectedPosition = position;
            collectFolderPopup.showIfNotEmpty();
        } else {
            presenter.collectTopic(String.valueOf(datum.getSubjectId()), datum.getTopicId(), isReviewRecord, position, datum.getCollect() == 1, 0);
        }
    }

    /**
     * Ignored while a request is in progress. The add-or-remove choice comes from the icon's
     * selected state, not from isAdded.
     */
    private void onOrganizeClick(boolean isAdded, SchoolTopicFolderDetailEntity data, AppCompatImageView imageView, int position, View view) {
        if (isShowProgress()) {
            return;
        }
        // The saved topic filter is reread here, so the type change below follows what was last
        // persisted, not what is unsaved in the popup.
        List<PopupEntity> popups = JsonUtils.fromJson(SpUtils.getString("SP_SCHOOL_FOLDER_FILTER_KEY" + "topic"), new PopupEntityListTypeToken());
        // while the sixth topic-type filter is checked, a newly added topic is stored as type 17
        if (TextUtils.equals(filterType, "topic") && !AppUtils.isListEmpty(popups)) {
            for (PopupEntity popupEntity : popups) {
                if (popupEntity.isChecked()) {
                    // The type array needs at least six entries. The change is made on the list
                    // item itself, so the new type also shows in later binds.
                    if (TextUtils.equals(topicTypeValues[5], popupEntity.getContent()) && !isAdded) {
                        data.setTopicType(17);
                    }
                }
            }
        }
        presenter.organizeTopic(imageView, isReviewRecord, data, position, !imageView.isSelected(), topicBasket);
    }

    /**
     * The popup reports no folders, so the folder list is fetched; the answer arrives in
     * onFolderListResult.
     */
    private Unit onEmptyFolder() {
        presenter.loadCollectFolders(0);
        return null;
    }

    /**
     * Collects the remembered topic into the folder the user picked.
     */
    private Unit onFolderSelected(Integer folderId) {
        presenter.collectTopic(String.valueOf(adapter.getData(selectedPosition).getSubjectId()), adapter.getData(selectedPosition).getTopicId(), isReviewRecord, selectedPosition, adapter.getData(selectedPosition).getCollect() == 1, folderId);
        return null;
    }

    private void onRetryClick(View view) {
        onStatusRetry();
    }

    /**
     * Topic type is single choice. Tapping the checked entry clears every entry; tapping another
     * entry checks only that one. For example, with entry 2 checked, tapping 2 leaves all four
     * unchecked, while tapping 1 checks only 1. Difficulty entries toggle independently and are
     * applied only when showTip runs.
     */
    private void onFilterItemClick(String tag, AppCompatTextView textView, int position, AppCompatImageView imageView, View view) {
        if (TextUtils.equals(tag, "topic")) {
            // topic type is single choice: apply it at once and close the popup
            for (int i = 0; i < filterPopup.getDefaultAdapter().getDataList().size(); i++) {
                filterPopup.getDefaultAdapter().getDataList().get(i).setChecked(!textView.isSelected() && i == position);
            }
            filterPopup.getDefaultAdapter().notifyDataSetChanged();
            topicPopupItems = filterPopup.getDefaultAdapter().getDataList();

            // Saved before the load because loadFilterData rereads the choice from preferences.
            SpUtils.putString("SP_SCHOOL_FOLDER_FILTER_KEY" + tag, JsonUtils.toJson(topicPopupItems));

            pageIndex = 1;
            loadFilterData(tag, pageIndex, 0);
            onPopupSelected(0);
        } else {
            // Difficulty rows change their own views directly, without a full list redraw.
            boolean selected = !textView.isSelected();
            textView.setSelected(selected);
            imageView.setSelected(selected);
            filterPopup.getDefaultAdapter().getDataList().get(position).setChecked(selected);
        }
    }

    /**
     * With zero or one folder, the topic is collected straight into folder 0. Otherwise the first
     * entry is removed from the passed list and the rest are shown in the popup.
     */
    @Override
    public void onFolderListResult(ArrayList<CollectFolderEntity> folders) {
        if (folders.size() <= 1) {
            presenter.collectTopic(String.valueOf(adapter.getData(selectedPosition).getSubjectId()), adapter.getData(selectedPosition).getTopicId(), isReviewRecord, selectedPosition, adapter.getData(selectedPosition).getCollect() == 1, 0);
        } else {
            folders.remove(0);
            collectFolderPopup.setData(folders);
        }
    }

    /**
     * Read by the presenter to know which page it is loading.
     */
    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void onLoadMore() {
        if (isFinishing()) {
            return;
        }
        // No tab tapped yet, so no filter tag has been chosen and the plain topic-type query runs.
        if (filterPopup == null) {
            presenter.loadTopicTypeTopics(topicPopupItems, folderIds, isReviewRecord, topicBasket, pageIndex, 2);
        } else {
            loadFilterData(filterType, pageIndex, 2);
        }
    }

    /**
     * The only place pageIndex advances, after the presenter has delivered a page.
     */
    @Override
    public void onDataLoaded() {
        pageIndex++;
    }

    @Override
    public void onRefresh() {
        if (isFinishing()) {
            return;
        }
        // Restart from the first page before choosing the query, the same way onLoadMore chooses
        // it.
        pageIndex = 1;
        if (filterPopup == null) {
            presenter.loadTopicTypeTopics(topicPopupItems, folderIds, isReviewRecord, topicBasket, pageIndex, 1);
        } else {
            loadFilterData(filterType, pageIndex, 1);
        }
    }

    /**
     * A tab was tapped. It builds the popup for that tag from saved items, or from defaults when
     * nothing is saved; topic defaults depend on the basket's paper type. An unknown tag leaves
     * filterPopup null, so paging falls back to the plain query. A non-persistent result closes a
     * popup that is already showing.
     */
    @Override
    public void onResult(boolean isPersistent, final String tag, int position) {
        this.popupPersistent = isPersistent;
        this.filterType = tag;
        filterPopup = null;
        switch (tag) {
            case "topic":
                // The fifth argument is true for the single-choice topic list and false for the
                // difficulty list.
                filterPopup = new DefinitionPopupView(this, filterType, position, R.layout.definition_item_popup_default, true, this);
                String topicTypePopupStr = SpUtils.getString("SP_SCHOOL_FOLDER_FILTER_KEY" + this.filterType);
                topicPopupItems = TextUtils.isEmpty(topicTypePopupStr) ? PopupDataFactory.topicTypePopups(topicBasket.getPaperType(), 0, false) : JsonUtils.fromJson(topicTypePopupStr, new TypeToken<List<PopupEntity>>() {
                    }
                );
                filterPopup.updateDefaultData(topicPopupItems, viewTabLine);
                break;
            case "difficulty":
                filterPopup = new DefinitionPopupView(this, filterType, position, R.layout.definition_item_popup_default, false, this);
                String topicDifficultyPopupStr = SpUtils.getString("SP_SCHOOL_FOLDER_FILTER_KEY" + this.filterType);
                difficultyPopupItems = TextUtils.isEmpty(topicDifficultyPopupStr) ? PopupDataFactory.topicDifficultyPopups(0) : JsonUtils.fromJson(topicDifficultyPopupStr, new TypeToken<List<PopupEntity>>() {
                        }
                );
                filterPopup.updateDefaultData(difficultyPopupItems, viewTabLine);
                break;
            default:
        }
        if (!isPersistent && filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
    }

    /**
     * Switches the root layout to Success so the status image shows inside the content area. Value
     * 0 shows the empty image and any other value shows the error image; tapping it retries.
     */
    @Override
    public void setViewState(int isNoData) {
        if (isShowProgress()) {
            hideProgress();
        }
        onChangeRootUI("StatusLayout:Success");
        ivNetStatus.setVisibility(View.VISIBLE);
        ivNetStatus.setImageDrawable(isNoData == 0 ? emptyDrawable : errorDrawable);
        ivNetStatus.setOnClickListener(this::onRetryClick);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Passes the presenter's page result to the adapter to end its loading state.
     */
    @Override
    public void onPageLoaded(int mCurPage) {
        adapter.setLoadResult(mCurPage);
    }

    public void finishLoadMore() {
        if (isFinishing()) {
            return;
        }
        adapter.finishLoading();
    }

    /**
     * Applies the popup's current entries: they are saved under the tag, the list reloads from
     * page 1, the tab state is updated and the popup closes. Does nothing if no popup exists.
     */
    @Override
    public void showTip(String tag, int mCurPage) {
        if (filterPopup == null) {
            return;
        }
        switch (tag) {
            case "topic":
                topicPopupItems = filterPopup.getDefaultAdapter().getDataList();
                SpUtils.putString("SP_SCHOOL_FOLDER_FILTER_KEY" + tag, JsonUtils.toJson(topicPopupItems));
                break;
            case "difficulty":
                difficultyPopupItems = filterPopup.getDefaultAdapter().getDataList();
                SpUtils.putString("SP_SCHOOL_FOLDER_FILTER_KEY" + tag, JsonUtils.toJson(difficultyPopupItems));
                break;
        }
        // Every filter change restarts paging so pages from different filters never mix.
        pageIndex = 1;
        loadFilterData(tag, pageIndex, 0);
        tabLayout.setItemChecked(!popupPersistent, mCurPage);
        filterPopup.dismiss();
    }

    /**
     * Rereads the choice from preferences on every call, so a saved filter wins over the in-memory
     * list. An unknown tag sends no request.
     */
    private void loadFilterData(String tag, int pageIndex, int querySource) {
        switch (tag) {
            case "topic":
                String topicTypePopupStr = SpUtils.getString("SP_SCHOOL_FOLDER_FILTER_KEY" + tag);
                topicPopupItems = TextUtils.isEmpty(topicTypePopupStr) ? PopupDataFactory.topicTypePopups(topicBasket.getPaperType(), 0, false) : JsonUtils.fromJson(topicTypePopupStr, new TypeToken<List<PopupEntity>>() {
                }
                );
                presenter.loadTopicTypeTopics(topicPopupItems, folderIds, isReviewRecord, topicBasket, pageIndex, querySource);
                break;
            case "difficulty":
                String topicDifficultyPopupStr = SpUtils.getString("SP_SCHOOL_FOLDER_FILTER_KEY" + tag);
                difficultyPopupItems = TextUtils.isEmpty(topicDifficultyPopupStr) ? PopupDataFactory.topicDifficultyPopups(0) : JsonUtils.fromJson(topicDifficultyPopupStr, new TypeToken<List<PopupEntity>>() {
                }
                );
                presenter.loadDifficultyTopics(difficultyPopupItems, folderIds, isReviewRecord, topicBasket, pageIndex, querySource);
                break;
        }
    }

    /**
     * Tells the adapter that no more pages remain.
     */
    @Override
    public void onLoadMoreEmpty() {
        adapter.setLoadCompleteState();
    }

    /**
     * Binds one popup row: the text and the checkbox both reflect the entry's checked state, and a
     * tap goes to onFilterItemClick with this row's views.
     */
    @Override
    public void showPopup(ViewHolder holder, final int position, PopupEntity data, final String tag) {
        AppCompatTextView textView = holder.getView(R.id.item_popup_view_default_tv_content);
        AppCompatImageView imageView = holder.getView(R.id.item_popup_view_default_iv_checkbox);
        textView.setText(data.getContent());
        textView.setSelected(data.isChecked());
        imageView.setSelected(data.isChecked());
        holder.itemView.setOnClickListener(v -> onFilterItemClick(tag, textView, position, imageView, v));
    }

    /**
     * On a failed page, the adapter's refresh state is reset.
     */
    @Override
    public void onPageError(int mCurPage) {
        adapter.setRefreshResult(mCurPage);
    }

    /**
     * Requires filterPopup to be non-null; it updates the tab's checked state and then closes the
     * popup.
     */
    @Override
    public void onPopupSelected(int position) {
        tabLayout.setItemChecked(!popupPersistent, position);
        filterPopup.dismiss();
    }
}
