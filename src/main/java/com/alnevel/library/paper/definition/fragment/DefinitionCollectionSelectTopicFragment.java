/*
 * Shows the collected topics of one folder as a paged list inside
 * DefinitionSelectTestPaperActivity, and lets each topic be added to or removed from the topic
 * basket cached under the key from its arguments. The presenter loads folders and topic pages and
 * calls back into this class. Paging state lives in currentPage: onDataLoaded advances it, and
 * refresh, retry and a folder change reset it to 1. Each basket change passes through
 * refreshTopicCounts, which redraws the five per-type count rows and the preview button. Basket
 * screens and the preview return through onActivityResult, which rereads the basket from
 * BasketCache before redrawing.
 */
package com.alnevel.library.paper.definition.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import contract.CollectionSelectTopicView;

import com.alnevel.library.bridge.core.BaseMvpFragment;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.CollectionSelectTopicEntity;
import com.alnevel.library.net.entity.definition.FolderEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.PaperJsInterface;
import com.alnevel.library.paper.definition.activity.DefinitionBasketActivity;
import com.alnevel.library.paper.definition.activity.DefinitionPreviewPaperActivity;
import com.alnevel.library.paper.definition.activity.DefinitionSelectTestPaperActivity;
import com.alnevel.library.paper.definition.dialog.DefinitionSingleSelectDialog;
import com.alnevel.library.paper.definition.entity.dialog.SelectTagDialogEntity;
import com.alnevel.library.paper.definition.impl.DefinitionCollectionSelectTopicPresenterImpl;
import com.alnevel.library.widget.custom.CustomWebView;

import java.util.List;

import app.util.AppUtils;

import app.widget.LoadMoreAdapter;

import holder.ViewHolder;
import listener.ClickBindable;
import listener.ItemRenderer;

import androidx.recyclerview.widget.DividerItemDecoration;

import topic.ui.TopicHtmlBuilder;

import app.support.TrackingUtils;

import cache.BasketCache;

import paper.definition.helper.PaperDefinitionHelper;
import paper.definition.helper.SelectTagBuilder;

import app.paper.topic2.AddPaperAnimator;

/**
 * @desc : 自定义组卷 收藏选题(fragment)
 */
public class DefinitionCollectionSelectTopicFragment
        extends BaseMvpFragment<DefinitionCollectionSelectTopicPresenterImpl, List<CollectionSelectTopicEntity>>
        implements ItemRenderer<CollectionSelectTopicEntity>,
        CollectionSelectTopicView,
        DefinitionSingleSelectDialog.OnItemSelectListener,
        ClickBindable {

    /**
     * Filled by the ViewBinding class from the layout; rootView is also the container the
     * add-to-paper count animation plays in.
     */
    @BindView(value = R.id.collection_select_topic_root_view)
    FrameLayout rootView;
    @BindView(value = R.id.recycler_view_collection_select_topic)
    RecyclerView recyclerView;

    /**
     * The five layout and count pairs each show one topic type's basket size, and
     * refreshTopicCounts hides a pair while its list is empty.
     */
    @BindView(value = R.id.ll_layout_select_topic)
    LinearLayout llLayoutSelectTopic;
    @BindView(value = R.id.tv_select_topic_num)
    AppCompatTextView tvSelectTopicNum;

    @BindView(value = R.id.ll_layout_fill_topic)
    LinearLayout llLayoutFillTopic;
    @BindView(value = R.id.tv_fill_topic_num)
    AppCompatTextView tvFillTopicNum;

    @BindView(value = R.id.ll_layout_answer_topic)
    LinearLayout llLayoutAnswerTopic;
    @BindView(value = R.id.tv_answer_topic_num)
    AppCompatTextView tvAnswerTopicNum;

    @BindView(value = R.id.ll_layout_multiple_topic)
    LinearLayout llLayoutMultipleTopic;
    @BindView(value = R.id.tv_multiple_topic_num)
    AppCompatTextView tvMultipleTopicNum;

    @BindView(value = R.id.ll_layout_optional_topic)
    LinearLayout llLayoutOptionalTopic;
    @BindView(value = R.id.tv_optional_topic_num)
    AppCompatTextView tvOptionalTopicNum;

    @BindView(value = R.id.tv_collection_select_topic_files)
    AppCompatTextView tvFiles;
    @BindView(value = R.id.btn_select_topic_organize_paper)
    AppCompatButton btnSelectTopicOrganizePaper;
    /**
     * Shown in place of the list for the empty and error states; tapping it retries the load.
     */
    @BindView(value = R.id.iv_net_status_collection_select_topic)
    AppCompatImageView ivNetStatus;
    @BindDrawable(value = R.drawable.ic_net_empty)
    Drawable emptyDrawable;
    @BindDrawable(value = R.drawable.ic_net_error)
    Drawable errorDrawable;

    /**
     * Current basket. After each change it is replaced by the cached copy, so rows and counts read
     * the latest contents.
     */
    private DbTopicBasketEntity basketEntity;
    /**
     * Host activity, cast in initActivityCreated; it supplies subjectId for loads and isOperation
     * for the preview.
     */
    private DefinitionSelectTestPaperActivity selectTestPaperActivity;
    /**
     * Folder choices built from the loaded folders. While this is empty, retries and folder taps
     * load folders instead of topics.
     */
    private List<SelectTagDialogEntity> selectTags;
    private DefinitionSingleSelectDialog selectDialog;
    /**
     * Folder whose topics are requested. It is set from the first folder or from the dialog
     * choice.
     */
    private String selectId;
    //当前页码
    private int currentPage = 1;
    //是否回显选题
    private boolean isReviewPaperRecord = false;
    /**
     * Paged list adapter created in initRecyclerView; the paging callbacks below use it without a
     * null check.
     */
    private LoadMoreAdapter<CollectionSelectTopicEntity> topicAdapter;

    /**
     * 实例化
     *
     * @param basketKey key
     * @return Fragment
     */
    public static DefinitionCollectionSelectTopicFragment newInstance(String basketKey, boolean isReviewPaperRecord) {
        // The same basketKey is stored under both basketId and examGroupId, so both lookups in
        // initActivityCreated read the same value.
        DefinitionCollectionSelectTopicFragment instance = new DefinitionCollectionSelectTopicFragment();
        Bundle bundle = new Bundle();
        //KEY
        bundle.putString("basketId", basketKey);
        //是否回显选题
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        //考试组ID
        bundle.putString("examGroupId", basketKey);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_fragment_collection_select_topic;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle state) {

    }

    @Override
    protected DefinitionCollectionSelectTopicPresenterImpl initPresenter() {
        return new DefinitionCollectionSelectTopicPresenterImpl(this);
    }

    @Override
    protected void initActivityCreated() {
        // With no arguments, or no cached basket, the fragment stops at the empty status and never
        // builds the list or the dialog.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // This cast requires DefinitionSelectTestPaperActivity as the host; any other host throws
        // ClassCastException here.
        selectTestPaperActivity = (DefinitionSelectTestPaperActivity) mActivity;
        String key = bundle.getString("basketId", "");
        String examGroupId = bundle.getString("examGroupId", "");
        //是否回显选题
        isReviewPaperRecord = bundle.getBoolean("isReviewPaperRecord", isReviewPaperRecord);
        basketEntity = BasketCache.getBasket(isReviewPaperRecord ? examGroupId : key);
        if (basketEntity == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        selectDialog = new DefinitionSingleSelectDialog();
        selectDialog.setListener(this);
        // The list must be set up here, before any presenter callback reaches topicAdapter.
        initRecyclerView();
        refreshTopicCounts(basketEntity);
    }

    /**
     * 设置界面数据
     *
     * @param t 数据
     */
    @Override
    public void onViewSuccess(List<CollectionSelectTopicEntity> t) {
        // Ignores results that arrive after the activity has begun finishing.
        if (mActivity.isFinishing()) {
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        ivNetStatus.setVisibility(View.GONE);
        topicAdapter.setData(t);
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // Folders come first because topics are requested by selectId. Once tags exist, the first
        // page of the chosen folder is reloaded with load type 0.
        if (AppUtils.isListEmpty(selectTags)) {
            mPresenter.loadFolders(basketEntity.getKey(), isReviewPaperRecord, selectTestPaperActivity.subjectId);
        } else {
            currentPage = 1;
            mPresenter.loadTopics(selectTestPaperActivity.subjectId, selectId, isReviewPaperRecord, currentPage, 0);
        }
    }

    /**
     * 初始化 recyclerview
     */
    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(AppUtils.getDrawable(R.drawable.definition_shape_item_divider));
        recyclerView.addItemDecoration(decoration);
        // Change animations are turned off so that rebinding a row after a basket toggle does not
        // cross-fade it.
        if (AppUtils.isNotNull(recyclerView.getItemAnimator())) {
            SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            animator.setSupportsChangeAnimations(false);
        }
        // This fragment acts as both the item renderer, through onBindItem, and the paging
        // listener, through onRefresh and onLoadMore.
        topicAdapter = (LoadMoreAdapter<CollectionSelectTopicEntity>) new LoadMoreAdapter<CollectionSelectTopicEntity>()
                .bindRecyclerView(recyclerView)
                .setItemLayout(R.layout.definition_item_collection_select_topic)
                .setLoadMoreEnabled(true)
                .setRefreshEnabled(true)
                .setItemRenderer(this)
                .setListener(this);
        recyclerView.setAdapter(topicAdapter);
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, int position, CollectionSelectTopicEntity itemData) {
        CustomWebView webView = viewHolder.getView(R.id.item_collection_web_view);
        String html = TopicHtmlBuilder.buildCollectionSelectHtml(itemData);
        webView.loadHtml(html);
        // The script bridge receives one comma-joined string of topicId, topicType, basket key,
        // position, collect flag and review flag. For example, topic 12 of type 1 at position 3,
        // collected, not in review, with key k, gives "12,1,k,3,1,0".
        webView.addJavascriptInterface(new PaperJsInterface<>(itemData.getTopicId() +
                "," + itemData.getTopicType() +
                "," + basketEntity.getKey() +
                "," + position +
                "," + itemData.getCollect() +
                "," + (isReviewPaperRecord ? 1 : 0), this), "JsTopicListener");
        ImageView ivAddPaper = viewHolder.getImageView(R.id.item_tv_collection_add_organize_paper);
        // The add icon's selected state mirrors basket membership, and the click handler reads
        // that state back to decide between adding and removing.
        boolean isAdded = PaperDefinitionHelper.containsTopic(basketEntity, itemData.getTopicId(), itemData.getTopicType());
        ivAddPaper.setSelected(isAdded);
        if (isAdded) {
            ivAddPaper.setImageResource(R.drawable.definition_ic_custom_template_min);
        } else {
            ivAddPaper.setImageResource(R.drawable.definition_ic_custom_template_add);
        }
        ivAddPaper.setOnClickListener(view -> onAddToPaperClick(ivAddPaper, itemData, position, view));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 6 only reread the basket and redraw every row and count. Code 4 carries
        // extras that say what changed in a single item.
        switch (resultCode) {
            case 1:
            case 6:
                basketEntity = BasketCache.getBasket(basketEntity.getKey());
                if (topicAdapter != null) {
                    topicAdapter.notifyDataSetChanged();
                }
                refreshTopicCounts(basketEntity);
                break;
            // The position extra defaults to 0 when it is absent.
            case 4:
                if (topicAdapter != null && data != null && data.getExtras() != null) {
                    int position = data.getExtras().getInt("position", 0);
                    // A type other than 1 means the basket may have changed, so the basket is
                    // reread. Type 2 also handles an uncollected topic, and any other type only
                    // redraws.
                    if (data.getExtras().getInt("collection_or_test_paper_type", 0) != 1) {
                        basketEntity = BasketCache.getBasket(basketEntity.getKey());
                        if (data.getExtras().getInt("collection_or_test_paper_type", 0) == 2) {
                            refreshTopicCounts(basketEntity);
                            if (!data.getExtras().getBoolean("boolCollection")) {
                                // A false boolCollection means the topic was uncollected, so its
                                // row leaves this collection list.
                                topicAdapter.getData().remove(position);
                            }
                            // If removing the last row empties the list, the empty image replaces
                            // the list and no redraw follows.
                            if (AppUtils.isListEmpty(topicAdapter.getData())) {
                                setViewState(0);
                                return;
                            }
                            topicAdapter.notifyDataSetChanged();
                        } else {
                            refreshTopicCounts(basketEntity);
                            topicAdapter.notifyDataSetChanged();
                        }
                    } else if (!data.getExtras().getBoolean("boolCollection")) {
                        topicAdapter.getData().remove(position);
                        if (AppUtils.isListEmpty(topicAdapter.getData())) {
                            setViewState(0);
                            return;
                        }
                        topicAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //如果是可见状态的Fragment
        if (isVisibleToUser && isFirstLoad && AppUtils.isNotNull(basketEntity)) {
            basketEntity = BasketCache.getBasket(basketEntity.getKey());
            refreshTopicCounts(basketEntity);
            onStatusRetry();
        }
    }

    /**
     * For each of the five type lists, an empty list hides its row. Otherwise the row shows the
     * list size and opens that type's basket when tapped.
     */
    private void refreshTopicCounts(DbTopicBasketEntity basketEntity) {
        if (AppUtils.isListEmpty(basketEntity.getChoiceTopics())) {
            llLayoutSelectTopic.setVisibility(View.GONE);
        } else {
            llLayoutSelectTopic.setVisibility(View.VISIBLE);
            tvSelectTopicNum.setText(String.valueOf(basketEntity.getChoiceTopics().size()));
            llLayoutSelectTopic.setOnClickListener(this::openSelectTopicBasket);
        }

        if (AppUtils.isListEmpty(basketEntity.getCertaintyChoiceTopics())) {
            llLayoutMultipleTopic.setVisibility(View.GONE);
        } else {
            llLayoutMultipleTopic.setVisibility(View.VISIBLE);
            tvMultipleTopicNum.setText(String.valueOf(basketEntity.getCertaintyChoiceTopics().size()));
            llLayoutMultipleTopic.setOnClickListener(this::openMultipleTopicBasket);
        }

        if (AppUtils.isListEmpty(basketEntity.getCompletionTopics())) {
            llLayoutFillTopic.setVisibility(View.GONE);
        } else {
            llLayoutFillTopic.setVisibility(View.VISIBLE);
            tvFillTopicNum.setText(String.valueOf(basketEntity.getCompletionTopics().size()));
            llLayoutFillTopic.setOnClickListener(this::openFillTopicBasket);
        }

        if (AppUtils.isListEmpty(basketEntity.getAnswerTopics())) {
            llLayoutAnswerTopic.setVisibility(View.GONE);
        } else {
            llLayoutAnswerTopic.setVisibility(View.VISIBLE);
            tvAnswerTopicNum.setText(String.valueOf(basketEntity.getAnswerTopics().size()));
            llLayoutAnswerTopic.setOnClickListener(this::openAnswerTopicBasket);
        }

        if (AppUtils.isListEmpty(basketEntity.getChooseToDoTopics())) {
            llLayoutOptionalTopic.setVisibility(View.GONE);
        } else {
            llLayoutOptionalTopic.setVisibility(View.VISIBLE);
            tvOptionalTopicNum.setText(String.valueOf(basketEntity.getChooseToDoTopics().size()));
            llLayoutOptionalTopic.setOnClickListener(this::openOptionalTopicBasket);
        }

        btnSelectTopicOrganizePaper.setText(AppUtils.getString(R.string.definition_preview_test_paper));
        // The preview button is enabled when any type list is non-empty. For example, three choice
        // topics and nothing else show only the choice row with "3", and the button is enabled.
        btnSelectTopicOrganizePaper.setEnabled(!AppUtils.isListEmpty(basketEntity.getChoiceTopics()) ||
                !AppUtils.isListEmpty(basketEntity.getCertaintyChoiceTopics()) ||
                !AppUtils.isListEmpty(basketEntity.getCompletionTopics()) ||
                !AppUtils.isListEmpty(basketEntity.getAnswerTopics()) ||
                !AppUtils.isListEmpty(basketEntity.getChooseToDoTopics()));
    }

    /**
     * The final else branch handles the folder text, the only remaining bound id.
     */
    @OnClick({R.id.tv_collection_select_topic_files, R.id.btn_select_topic_organize_paper, R.id.iv_net_status_collection_select_topic})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_net_status_collection_select_topic) {
            onStatusRetry();
        } else if (id == R.id.btn_select_topic_organize_paper) {
            // The preview gets this class's simple name under "url" and the basket key under both
            // key names. It uses request code 1, and its result returns to onActivityResult.
            Bundle bundle = new Bundle();
            bundle.putString("url", getClass().getSimpleName());
            bundle.putString("basketId", basketEntity.getKey());
            bundle.putString("examGroupId", basketEntity.getKey());
            bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
            bundle.putBoolean("isOperation", selectTestPaperActivity.isOperation);
            AppUtils.startActivityForResult(this, DefinitionPreviewPaperActivity.class, 1, bundle);
        } else {
            // Without tags there is nothing to choose from, so the folders are reloaded instead of
            // opening the dialog.
            if (AppUtils.isListEmpty(selectTags)) {
                mPresenter.reloadFolders();
                return;
            }
            if (selectDialog != null) {
                selectDialog = null;
            }
            // A new dialog is built for each tap, filled with the current tags, whose checked
            // flags come from onItemSelected.
            selectDialog = new DefinitionSingleSelectDialog();
            selectDialog.setListener(this);
            selectDialog.setItems(selectTags);
            selectDialog.show(getChildFragmentManager(), DefinitionSingleSelectDialog.class.getSimpleName());
            TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.MakePaperEvents.customCollect, "组卷/创建试卷/自定义组卷/收藏选题/文件夹");
        }
    }

    @Override
    public void setViewState(int status) {
        // Status 0 shows the empty drawable and any other value shows the error drawable. The root
        // is marked as success so that the status image inside the layout is visible instead of a
        // status overlay.
        if (isShowProgress()) {
            hideProgress();
        }
        onChangeRootUI("StatusLayout:Success");
        ivNetStatus.setVisibility(View.VISIBLE);
        ivNetStatus.setImageDrawable(status == 0 ? emptyDrawable : errorDrawable);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onPageLoaded(int loadType) {
        // Passes the presenter's load result straight to the adapter's paging footer.
        topicAdapter.setLoadResult(loadType);
    }

    @Override
    public void onPageError(int page) {
        if (mActivity != null && !mActivity.isFinishing()) {
            topicAdapter.showLoadFailed();
        }
    }

    @Override
    public void onLoadMoreEmpty() {
        topicAdapter.setLoadCompleteState();
    }

    public void onRefreshResult(int refreshState) {
        topicAdapter.setRefreshResult(refreshState);
    }

    @Override
    public int getPageIndex() {
        // The presenter reads the page to request from here.
        return currentPage;
    }

    @Override
    public void onDataLoaded() {
        // Advanced only after a page has loaded, so a failed load-more asks for the same page
        // again.
        currentPage++;
    }

    @Override
    public void onRefresh() {
        if (mActivity != null && !mActivity.isFinishing()) {
            currentPage = 1;
            // Load type 1 is used for a pull refresh and after a folder change, type 2 for
            // load-more and type 0 for a retry.
            mPresenter.loadTopics(selectTestPaperActivity.subjectId, selectId, isReviewPaperRecord, currentPage, 1);
        }
    }

    @Override
    public void onLoadMore() {
        if (mActivity != null && !mActivity.isFinishing()) {
            // currentPage is not reset here; it is advanced through onDataLoaded.
            mPresenter.loadTopics(selectTestPaperActivity.subjectId, selectId, isReviewPaperRecord, currentPage, 2);
        }
    }

    /**
     * 获取文件夹成功回调
     */
    @Override
    public void onFoldersLoaded(List<FolderEntity> folders, boolean loadListData) {
        // An empty or null folder list leaves selectTags unchanged, so the next folder tap reloads
        // folders again.
        if (mActivity.isFinishing()) {
            return;
        }
        if (!AppUtils.isListEmpty(folders) && mActivity != null) {
            // The folder list is applied through runOnUiThread because it touches tvFiles.
            mActivity.runOnUiThread(() -> updateFolderList(folders, loadListData));
        }
    }

    private void updateFolderList(List<FolderEntity> folders, boolean loadListData) {
        selectTags = SelectTagBuilder.folderTags(folders);
        if (loadListData) {
            // When loadListData is set, the first folder becomes the current one. Its id comes
            // from the first tag and its label from the first folder.
            selectId = selectTags.get(0).getSelectId();
            tvFiles.setText(folders.get(0).getFolderName());
        }
    }

    /**
     * 选择文件夹回调
     */
    @Override
    public void onItemSelected(SelectTagDialogEntity selectTagDialogEntity, int position, boolean selected) {
        tvFiles.setText(selectTagDialogEntity.getSelectName());
        selectId = selectTagDialogEntity.getSelectId();
        // Exactly one tag stays checked. Choosing position 2 of 4 leaves only index 2 checked.
        for (int i = 0; i < selectTags.size(); i++) {
            selectTags.get(i).setChecked(i == position);
        }
        if (selectDialog != null && selectDialog.isAdded()) {
            selectDialog.dismiss();
        }
    }

    @Override
    public void onDismissed() {
        // Dismissing the dialog reloads page 1 of selectId, whether or not a new folder was
        // chosen.
        currentPage = 1;
        mPresenter.loadTopics(selectTestPaperActivity.subjectId, selectId, isReviewPaperRecord, currentPage, 1);
    }

    /**
     * 添加到组卷/移出组卷点击回调
     */
    private void onAddToPaperClick(ImageView imageView, CollectionSelectTopicEntity selectTopicEntity, int position, View view) {
        // Taps are ignored while a progress indicator is shown.
        if (isShowProgress()) {
            return;
        }
        // The requested state is the inverse of the icon's selected flag, so a selected icon asks
        // for a removal.
        mPresenter.toggleBasketTopic(imageView, isReviewPaperRecord, selectTopicEntity, position, !imageView.isSelected(), basketEntity);
    }

    /**
     * 打开选择题筐
     */
    private void openSelectTopicBasket(View view) {
        // The basket type codes 1, 2, 5, 7 and 17 passed by these openers match the cases in
        // showCountAnimation.
        DefinitionBasketActivity.launchFromFragment(this, basketEntity, 1, isReviewPaperRecord);
    }

    /**
     * 打开确定选择题筐
     */
    private void openMultipleTopicBasket(View view) {
        DefinitionBasketActivity.launchFromFragment(this, basketEntity, 2, isReviewPaperRecord);
    }

    /**
     * 打开填空题筐
     */
    private void openFillTopicBasket(View view) {
        DefinitionBasketActivity.launchFromFragment(this, basketEntity, 5, isReviewPaperRecord);
    }

    /**
     * 打开解答题筐
     */
    private void openAnswerTopicBasket(View view) {
        DefinitionBasketActivity.launchFromFragment(this, basketEntity, 7, isReviewPaperRecord);
    }

    /**
     * 打开选做题筐
     */
    private void openOptionalTopicBasket(View view) {
        DefinitionBasketActivity.launchFromFragment(this, basketEntity, 17, isReviewPaperRecord);
    }

    /**
     * 筐数据变化的回调
     *
     * @param view         视图Ui
     * @param type         筐类型
     * @param itemPosition 刷新的Item 位置
     * @param basketEntity DbTopicBasketEntity
     * @param isAdd        动画参数
     */
    @Override
    public void onBasketChanged(View view, int type, int itemPosition, DbTopicBasketEntity basketEntity, Boolean isAdd) {
        if (mActivity.isFinishing()) {
            return;
        }
        // The new basket is saved to the cache so that later BasketCache reads in onActivityResult
        // and setUserVisibleHint see it.
        this.basketEntity = basketEntity;
        BasketCache.saveBasket(basketEntity);
        refreshTopicCounts(basketEntity);
        // Redraws the single adapter row at itemPosition + 1 so its add icon reflects the new
        // membership.
        topicAdapter.notifyItemRangeChanged(itemPosition + 1, 1);
        // The count animation starts 200 ms later, after the counts above have already been
        // updated.
        view.postDelayed(() -> showCountAnimation(type, view, isAdd), 200);
    }

    /**
     * 显示题量变化动画
     *
     * @param type  筐类型
     * @param view  动画宿主
     * @param isAdd 动画参数
     */
    private void showCountAnimation(int type, View view, Boolean isAdd) {
        // Types 1 and 11 animate into the choice count, and types 5 and 6 into the fill-in count.
        // Unknown types play no animation.
        switch (type) {
            case 1:
            case 11:
                AddPaperAnimator.playAddAnimation(view, tvSelectTopicNum, mActivity, rootView, isAdd, 60);
                break;
            case 5:
            case 6:
                AddPaperAnimator.playAddAnimation(view, tvFillTopicNum, mActivity, rootView, isAdd, 60);
                break;
            case 7:
                AddPaperAnimator.playAddAnimation(view, tvAnswerTopicNum, mActivity, rootView, isAdd, 60);
                break;
            case 2:
                AddPaperAnimator.playAddAnimation(view, tvMultipleTopicNum, mActivity, rootView, isAdd, 60);
                break;
            case 17:
                AddPaperAnimator.playAddAnimation(view, tvOptionalTopicNum, mActivity, rootView, isAdd, 60);
                break;
            default:
                break;
        }
    }
}
