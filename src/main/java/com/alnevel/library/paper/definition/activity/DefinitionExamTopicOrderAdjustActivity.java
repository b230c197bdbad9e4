/*
 * Lets the user reorder and delete topics within the groups of a test paper, shown as an outer
 * list of groups that each hold their own inner list. The outer adapter is built from fixed sample
 * data and renders each group through onBindItem. onBindItem creates a child adapter for that
 * group and records it by group position. Child rows wire their delete, up and down buttons to
 * handlers that look up the recorded adapter, change its data and notify the list.
 */
package com.alnevel.library.paper.definition.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.definition.TestTopicOrderAdjustEntity;
import com.alnevel.library.paper.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.AppUtils;

import mvp.BasePresenter;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;
import listener.ItemRenderer;
public class DefinitionExamTopicOrderAdjustActivity extends BaseMvpActivity
        implements ItemRenderer<TestTopicOrderAdjustEntity> {
    @BindView(R.id.recycler_view_order_adjust)
    RecyclerView recyclerView;

    private RecyclerAdapterBuilder<TestTopicOrderAdjustEntity> topicAdapter;

    /**
     * Holds whichever child adapter was most recently built or acted on; the handlers reassign it
     * before each use, so it carries no state between calls.
     */
    private RecyclerAdapterBuilder<TestTopicOrderAdjustEntity.TopicBean> childAdapter;
    /**
     * Child adapters keyed by group position, read by the row handlers to find the list a click
     * belongs to; set to null on destroy.
     */
    private SparseArray<RecyclerAdapterBuilder<TestTopicOrderAdjustEntity.TopicBean>> childAdapters = new SparseArray<>();

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_exam_topic_order_adjust;
    }

    @Override
    protected void initCreate(Bundle bundle) {
        setupTopicAdapter();
    }

    @Override
    protected void initToolBar() {
        toolBar.setCenterTvText(R.string.definition_test_topic_order_adjust);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    /**
     * Builds three groups with the single-choice, fill-in and answer titles, each holding three
     * topics numbered 0 to 2 with labels q, w and e.
     */
    private List<TestTopicOrderAdjustEntity> createTopicData() {
        List<TestTopicOrderAdjustEntity> topics = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            List<TestTopicOrderAdjustEntity.TopicBean> topicBeans = new ArrayList<>();
            // 循环创建子项数据
            for (int j = 0; j < 3; j++) {
                topicBeans.add(new TestTopicOrderAdjustEntity.TopicBean(j,
                        j == 0 ? "q" : j == 1 ? "w" : "e", j + ""));
            }
            // 循环创建组项数据
            topics.add(new TestTopicOrderAdjustEntity(String.format(i == 0 ? "一丶单选题" : i == 1 ?
                    "二丶填空题" : "三丶解答题"), topicBeans));
        }
        return topics;
    }

    private void setupTopicAdapter() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        topicAdapter = (RecyclerAdapterBuilder<TestTopicOrderAdjustEntity>)
                new RecyclerAdapterBuilder<TestTopicOrderAdjustEntity>().setData(createTopicData())
                .bindRecyclerView(recyclerView)
                .setItemLayout(R.layout.definition_item_exam_topic_order_adjust)
                .setItemRenderer(this);
        recyclerView.setAdapter(topicAdapter);
    }

    @Override
    public void onBindItem(ViewHolder holder, int groupPosition, TestTopicOrderAdjustEntity data) {
        holder.setText(R.id.item_tv_order_adjust_topic_type, data.getTopicType());
        RecyclerView itemRecyclerView = holder.getView(R.id.item_recycler_view_order_adjust_topic);
        itemRecyclerView.setHasFixedSize(true);
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        // Only the first bind adds a divider; a recycled row already has one and would otherwise
        // stack another each time it is rebound.
        if (itemRecyclerView.getItemDecorationCount() == 0) {
            itemRecyclerView.addItemDecoration(new DividerItemDecoration(holder.getContext(), RecyclerView.VERTICAL));
        }
        childAdapter = (RecyclerAdapterBuilder<TestTopicOrderAdjustEntity.TopicBean>)
                new RecyclerAdapterBuilder<TestTopicOrderAdjustEntity.TopicBean>()
                .setData(data.getTopicBeans())
                .bindRecyclerView(itemRecyclerView)
                .setItemLayout(R.layout.definition_item_exam_topic_order_adjust_child)
                .setItemRenderer((item, position, data1) -> convertChild(groupPosition, itemRecyclerView, holder, item,
                        position, data1));
        // SparseArray.append replaces the entry when the key already exists, so rebinding a group
        // swaps in its new adapter.
        childAdapters.append(groupPosition, childAdapter);
        itemRecyclerView.setAdapter(childAdapter);
    }

    private void convertChild(int groupPosition, RecyclerView childRecyclerView, ViewHolder groupHolder,
                              ViewHolder holder, int position,
                              TestTopicOrderAdjustEntity.TopicBean data) {
        // After onDestroy the map is null, and a group not yet recorded has no adapter, so binding
        // a child stops here without wiring buttons.
        if (childAdapters == null || childAdapters.get(groupPosition) == null) return;
        // Each listener captures the row's position at bind time, so rows must be rebound after
        // any change that shifts positions.
        holder.requireView(R.id.child_iv_order_adjust_delete).setOnClickListener(v -> onChildDeleteClick(groupPosition,
                position, childRecyclerView, groupHolder, v));
        holder.requireView(R.id.child_iv_order_adjust_down_move).setOnClickListener(v -> onChildDownClick(groupPosition,
                position, v));
        holder.requireView(R.id.child_iv_order_adjust_up_move).setOnClickListener(v -> onChildUpClick(groupPosition,
                position, v));

        // Arrows at the ends are hidden. In a group of three, row 0 loses its up arrow and row 2
        // its down arrow, so a move never leaves the list bounds.
        holder.requireView(R.id.child_iv_order_adjust_up_move).setVisibility(position == 0 ? View.GONE :
                View.VISIBLE);
        holder.requireView(R.id.child_iv_order_adjust_down_move).setVisibility(position == childAdapters.get(groupPosition)
                .getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    private void onChildUpClick(int groupPosition, int position, View v) {
        moveTopic(groupPosition, position, true);
    }

    private void onChildDownClick(int groupPosition, int position, View v) {
        moveTopic(groupPosition, position, false);
    }

    private void onChildDeleteClick(int groupPosition, int position, RecyclerView childRecyclerView,
                                    ViewHolder groupHolder, View v) {
        childAdapter = childAdapters.get(groupPosition);
        // Setting the adapter again rebinds every visible row, refreshing the captured positions
        // and the arrow visibility for the shorter list.
        childAdapter.removeItem(position);
        childRecyclerView.setAdapter(childAdapter);
        // hide the group title once its last child is removed
        groupHolder.findView(R.id.item_tv_order_adjust_topic_type).setVisibility(childAdapter.getData().isEmpty()
                ? View.GONE : View.VISIBLE);
    }

    /**
     * Moves a topic one step within its group. For index 2 moving up, the adapter is told that row
     * 2 moved to 1, rows from 1 onward are marked changed, and data items 2 and 1 are swapped. The
     * swap runs before the next layout pass, so the rebound rows read the swapped data.
     */
    private void moveTopic(int groupPosition, int index, boolean up) {
        childAdapter = childAdapters.get(groupPosition);
        childAdapter.notifyItemMoved(index, up ? index - 1 : index + 1);
        childAdapter.notifyItemRangeChanged(index == 0 ? 0 : index - 1, childAdapter.getItemCount());
        Collections.swap(childAdapter.getData(), index, up ? index - 1 : index + 1);
    }

    @Override
    protected void onDestroy() {
        // Clearing the map makes any later child bind return early in convertChild.
        childAdapters = null;
        super.onDestroy();
    }

    public void onSaveClick(View view) {
    }
}
