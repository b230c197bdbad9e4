/*
 * Shows the basket topics of one topic type as a list of web-rendered rows. It lets the user
 * delete them and keeps the host activity, the basket cache and other subscribers in step after
 * each removal. newInstance stores the type and review flag. initActivityCreated reads them back
 * with the basket from the host activity, builds the list and starts a first load. Presenter
 * results arrive in onViewSuccess or onViewError, and loadState decides whether they drive the
 * list footer or the whole status layout. Deletion runs from a confirm dialog to the presenter and
 * then to removeTopic, which also serves position results from another screen.
 */
package com.alnevel.library.paper.definition.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.net.entity.definition.BasketTopicsEntity;
import com.alnevel.library.paper.PaperJsInterface;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.activity.DefinitionBasketActivity;
import com.alnevel.library.paper.definition.impl.DefinitionBasketTopicPresenterImpl;
import com.alnevel.library.widget.custom.CustomWebView;

import cache.BasketCache;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.greenrobot.eventbus.EventBus;

import paper.definition.helper.PaperDefinitionHelper;

import holder.ViewHolder;

import listener.ClickBindable;
import listener.ItemRenderer;
import java.util.List;

import adapter.RecyclerAdapterBuilder;
import contract.BasketTopicView;

import topic.ui.TopicDialogs;
import topic.ui.TopicHtmlBuilder;

import app.util.AppUtils;

public class DefinitionBasketTabChildFragment extends BaseMvpFragment<DefinitionBasketTopicPresenterImpl, List<BasketTopicsEntity>> implements BasketTopicView, ItemRenderer<BasketTopicsEntity>, ClickBindable {
    @BindView(R.id.item_rlv_definition_basket)
    RecyclerView recyclerView;
    private RecyclerAdapterBuilder<BasketTopicsEntity> adapter;
    private boolean isReviewPaperRecord;
    // 0：首次加载，2：加载更多
    private int loadState = 2;
    /**
     * Taken from the host activity at setup; its key names the basket in every presenter call and
     * in the JS parameter string.
     */
    private DbTopicBasketEntity basketEntity;

    private int topicType;

    /**
     * The argument keys written here must match the ones read back in initActivityCreated.
     */
    public static DefinitionBasketTabChildFragment newInstance(int topicType, boolean isReviewPaperRecord) {
        DefinitionBasketTabChildFragment fragment = new DefinitionBasketTabChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("topicType", topicType);
        bundle.putBoolean("isReviewPaperRecord", isReviewPaperRecord);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(AppUtils.getAppContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(AppUtils.getDrawable(R.drawable.definition_shape_item_divider));
        recyclerView.addItemDecoration(itemDecoration);
        // Turning off change animations lets a changed row redraw in place instead of
        // cross-fading.
        if (AppUtils.isNotNull(recyclerView.getItemAnimator())) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // Load-more on and pull-to-refresh off; this fragment both renders the rows and receives
        // the load callbacks.
        adapter = (RecyclerAdapterBuilder<BasketTopicsEntity>)
                new RecyclerAdapterBuilder<BasketTopicsEntity>()
                        .bindRecyclerView(recyclerView)
                        .setLoadMoreEnabled(true)
                        .setRefreshEnabled(false)
                        .setLoadListener(this)
                        .setItemLayout(R.layout.definition_item_basket_topic)
                        .setItemRenderer(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_fragment_basket_topic;
    }

    @Override
    protected DefinitionBasketTopicPresenterImpl initPresenter() {
        return new DefinitionBasketTopicPresenterImpl(this);
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    }

    @Override
    protected void initActivityCreated() {
        // Without arguments nothing is set up and the adapter stays null; isListEmpty handles that
        // case.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // Must come before onStatusRetry, which needs the basket key.
        basketEntity = getDefinitionActivity().getBasketEntity();
        topicType = bundle.getInt("topicType");
        isReviewPaperRecord = bundle.getBoolean("isReviewPaperRecord");
        initRecyclerView();
        onStatusRetry();

    }

    private DefinitionBasketActivity getDefinitionActivity() {
        return (DefinitionBasketActivity) mActivity;
    }

    @Override
    public void onViewSuccess(List<BasketTopicsEntity> topicsEntities) {
        // A result arriving after the activity starts finishing is dropped.
        if (mActivity.isFinishing()) {
            return;
        }
        // Footer state for a load-more, whole-screen success for a first load.
        if (loadState == 2) {
            // 3：加载完成
            adapter.setLoadState(3);
        } else {
            onChangeRootUI("StatusLayout:Success");
        }
        // The list is replaced, not appended: with 10 rows shown, a load-more that returns 12
        // leaves exactly those 12.
        adapter.clear();
        adapter.addAll(topicsEntities);
    }

    @Override
    public void onViewError(Throwable e) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // A failed load-more only marks the footer with state 4 and keeps the rows; a failed first
        // load switches the whole screen to the error state.
        if (loadState == 2) {
            // 4：加载失败
            adapter.setLoadState(4);
        } else {
            onChangeRootUI("StatusLayout:Error");
        }
    }

    @Override
    protected void onStatusRetry() {
        // A retry always counts as a first load, so its result drives the root status layout.
        loadState = 0;
        mPresenter.loadSelectedTopics(basketEntity.getKey(), isReviewPaperRecord, topicType, loadState);
    }

    @Override
    public void onRefreshRequested() {

    }

    @Override
    public void onLoadMoreRequested() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // No load-more while the first load still shows the loading state, so the two requests do
        // not overlap.
        if (TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Loading")) {
            return;
        }
        loadState = 2;
        mPresenter.loadSelectedTopics(basketEntity.getKey(), isReviewPaperRecord, topicType, loadState);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, BasketTopicsEntity item) {
        CustomWebView webView = holder.getView(R.id.item_web_view_definition_basket);
        // Rows are numbered from 1 in the HTML.
        webView.loadHtml(TopicHtmlBuilder.buildBasketTopicHtml(item, position + 1));
        // Comma-joined topic id, topic type, basket key, row position, a fixed 0 and the review
        // flag as 1 or 0. Topic "a1" of type 2 at position 0 in basket "k", not a review, gives
        // "a1,2,k,0,0,0".
        String param = item.getTopicId() + "," + item.getTopicType() + "," + basketEntity.getKey() + "," +
                position + ",0," + (isReviewPaperRecord ? 1 : 0);
        webView.addJavascriptInterface(new PaperJsInterface<>(param, this), "JsTopicListener");
        // The position is the one captured at bind time; removeTopic rebinds every row so these
        // stay current.
        holder.findView(R.id.item_tv_delete_definition_basket).setOnClickListener(v -> confirmDelete(position, item, v));
    }

    private void confirmDelete(int position, BasketTopicsEntity item, View view) {
        TopicDialogs.showDeleteTopicDialog(mActivity, (dialogBuilder, action) -> deleteTopic(position, item, dialogBuilder, action));
    }

    private void deleteTopic(int position, BasketTopicsEntity item, MaterialDialog dialogBuilder, DialogAction action) {
        // Only asks the presenter; the rows themselves change in removeTopic.
        mPresenter.removeTopic(position, basketEntity.getKey(), item.getTopicId(), isReviewPaperRecord);
    }

    @Override
    public void removeTopic(int position) {
        if (mActivity.isFinishing()) {
            return;
        }
        // Read before the row is removed, because afterwards this position holds the next row.
        String topicId = adapter.getData(position).getTopicId();
        adapter.removeItem(position);
        // A full rebind, not a single-row removal, so each row's stored position and JS parameter
        // string match its new index.
        adapter.notifyDataSetChanged();
        if (AppUtils.isListEmpty(adapter.getItems())) {
            onChangeRootUI("StatusLayout:Empty");
        }
        // The updated basket goes to the cache and to the activity; the field keeps the entity it
        // was given at setup.
        DbTopicBasketEntity basketEntity = PaperDefinitionHelper.updateBasketTopic(this.basketEntity, topicId, -1.0, topicType, false);
        BasketCache.save(basketEntity);
        getDefinitionActivity().setBasketEntity(basketEntity);
        // Base tab title plus the remaining count, e.g. "Title(3)" with three rows left, or the
        // bare title once the list is empty.
        getDefinitionActivity().updateTabTitle(getDefinitionActivity().getTabIndex(topicType),
                getDefinitionActivity().getTabTitle(topicType) + (AppUtils.isListEmpty(adapter.getItems()) ? "" : ("(" + adapter.getItems().size() + ")")));
        // Event code 15 passes the updated basket to any EventBus subscriber.
        EventBusEntity entity = new EventBusEntity(15, basketEntity);
        EventBus.getDefault().post(entity);
    }

    /**
     * Also true before setup, while the adapter is still null.
     */
    public boolean isListEmpty() {
        return adapter == null || AppUtils.isListEmpty(adapter.getItems());
    }

    /**
     * Needs the adapter, so it must only run after initActivityCreated has received arguments.
     */
    public void clearData() {
        adapter.clear();
        onChangeRootUI("StatusLayout:Empty");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && data.getExtras() != null) {
            if (!isListEmpty()) {
                // Request code 4 with a "position" extra removes that row locally; a missing extra
                // reads as -1 and changes nothing, and an empty list skips the check.
                if (requestCode == 4) {
                    int position = data.getExtras().getInt("position", -1);
                    if (position != -1) {
                        removeTopic(position);
                    }
                }
            }
        }
    }
}
