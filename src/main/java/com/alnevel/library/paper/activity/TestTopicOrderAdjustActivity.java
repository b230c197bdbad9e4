/*
 * Shows groups of topics, each with its own nested list, where topics can be deleted or moved up
 * and down. buildSampleGroups feeds the group adapter. Each group bind builds a new child adapter
 * and stores it in childAdapters under the group's position. The delete and move handlers look up
 * the child adapter by group position, then assign it to childAdapter before changing it. No
 * presenter is used.
 */
package com.alnevel.library.paper.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import com.xadapter.listener.OnXBindListener;
import com.alnevel.library.base.BaseActivity;
import com.alnevel.library.net.entity.definition.TestTopicOrderAdjustEntity;
import com.alnevel.library.paper.R;
import mvp.BasePresenter;
import app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TestTopicOrderAdjustActivity extends BaseActivity implements OnXBindListener {

    @BindView(R.id.recycler_view_order_adjust)
    RecyclerView recyclerView;

    /**
     * Adapter for the outer list of groups.
     */
    private XRecyclerViewAdapter<TestTopicOrderAdjustEntity> groupAdapter;
    /**
     * Points to the child adapter built or changed most recently, not to one fixed group.
     */
    private XRecyclerViewAdapter<TestTopicOrderAdjustEntity.TopicBean> childAdapter;
    //用来存放与父类Adapter嵌套的子类Adapter
    private SparseArray<XRecyclerViewAdapter<TestTopicOrderAdjustEntity.TopicBean>> childAdapters = new SparseArray<>();

    @Override
    protected BasePresenter initPresenter() {
        // No presenter, so BaseActivity gets null.
        return null;
    }

    @Override
    public void onXBind(XViewHolder holder, int position, Object o) {
        bindGroupItem(holder, position, (TestTopicOrderAdjustEntity) o);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        initAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_activity_test_topic_order_adjust;
    }

    @Override
    protected void initTitleBar() {
        titleBar.setCenterTvText(R.string.paper_test_topic_order_adjust);
    }

    private void initAdapter() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getContext()));
        // Its data is the fixed groups from buildSampleGroups, and rows are bound by
        // bindGroupItem.
        groupAdapter = new XRecyclerViewAdapter<TestTopicOrderAdjustEntity>()
                .initXData(buildSampleGroups())
                .addRecyclerView(recyclerView)
                .setLayoutId(R.layout.paper_item_test_topic_order_adjust)
                .onXBind(this);
        recyclerView.setAdapter(groupAdapter);
    }

    public void bindGroupItem(XViewHolder holder, int position, TestTopicOrderAdjustEntity entity) {
        holder.setText(R.id.item_tv_order_adjust_topic_type, entity.getTopicType());
        final RecyclerView recyclerView = holder.getView(R.id.item_recycler_view_order_adjust_topic);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getContext()));
        // Group rows are recycled, so this check stops a second divider from being added when a
        // row is bound again.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(holder.getContext(), DividerItemDecoration.VERTICAL));
        }
        // A new child adapter is made on every bind; the lambda keeps this group's position for
        // the child handlers.
        childAdapter = new XRecyclerViewAdapter<TestTopicOrderAdjustEntity.TopicBean>()
                .initXData(entity.getTopicBeans())
                .addRecyclerView(recyclerView)
                .setLayoutId(R.layout.paper_item_test_topic_order_adjust_child)
                .onXBind((childHolder, position1, topicBean) -> bindChildItem(position, recyclerView, holder, childHolder, position1, topicBean));
        // SparseArray.append acts like put when the key already exists, so binding a group again
        // replaces its stored adapter.
        childAdapters.append(position, childAdapter);
        recyclerView.setAdapter(childAdapter);
    }

    private void bindChildItem(int groupPosition, RecyclerView childRecyclerView, XViewHolder groupHolder, XViewHolder childHolder, int position, TestTopicOrderAdjustEntity.TopicBean bean) {
        app.support.Logger.debug(bean.getTitle());
        // Child rows are bound only when their group's adapter is stored.
        if (childAdapters == null || childAdapters.get(groupPosition) == null) return;
        childHolder.setText(R.id.child_tv_order_adjust_topic_title, bean.getTitle());
        childHolder.getView(R.id.child_iv_order_adjust_delete).setOnClickListener(view -> deleteTopic(groupPosition, position, childRecyclerView, groupHolder, view));
        childHolder.getView(R.id.child_iv_order_adjust_down_move).setOnClickListener(view -> moveDown(groupPosition, position, view));
        childHolder.getView(R.id.child_iv_order_adjust_up_move).setOnClickListener(view -> moveUp(groupPosition, position, view));
        // The up arrow is hidden on the first row and the down arrow on the last; with 3 topics,
        // row 0 has no up arrow and row 2 has no down arrow, so moveTopic gets no index outside
        // the list.
        childHolder.getView(R.id.child_iv_order_adjust_up_move).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        childHolder.getView(R.id.child_iv_order_adjust_down_move).setVisibility(position == childAdapters.get(groupPosition).getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    private void deleteTopic(int groupPosition, int position, RecyclerView childRecyclerView, XViewHolder groupHolder, View view) {
        childAdapter = childAdapters.get(groupPosition);
        // After removing the topic, the adapter is set again so every row binds again with new
        // positions; the group title is hidden once the group has no topics left.
        childAdapter.remove(position);
        childRecyclerView.setAdapter(childAdapter);
        groupHolder.getView(R.id.item_tv_order_adjust_topic_type).setVisibility(childAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void moveDown(int groupPosition, int position, View view) {
        moveTopic(groupPosition, position, false);
    }

    private void moveUp(int groupPosition, int position, View view) {
        moveTopic(groupPosition, position, true);
    }

    private void moveTopic(int groupPosition, int position, boolean isMoveUp) {
        childAdapter = childAdapters.get(groupPosition);
        // Moving index 1 up calls notifyItemMoved(1, 0), rebinds from index 0 to the end, then
        // swaps items 1 and 0. The rebind refreshes each row's saved position and arrow
        // visibility.
        childAdapter.notifyItemMoved(position, isMoveUp ? position - 1 : position + 1);
        // Starts one row before the moved item, or at 0 for the first row, so both swapped rows
        // are covered.
        childAdapter.notifyItemRangeChanged((position == 0) ? 0 : (position - 1), childAdapter.getItemCount());
        Collections.swap(childAdapter.getData(), position, isMoveUp ? position - 1 : position + 1);
    }

    public void onSaveClick(View view) {
        app.support.Logger.debugExecute();
    }

    private List<TestTopicOrderAdjustEntity> buildSampleGroups() {
        final List<TestTopicOrderAdjustEntity> list = new ArrayList<>();
        // Builds three groups, each with three topics that have ids 0 to 2 and titles "q", "w" and
        // "e".
        for (int i = 0; i < 3; i++) {
            final List<TestTopicOrderAdjustEntity.TopicBean> topicBeans = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                topicBeans.add(new TestTopicOrderAdjustEntity.TopicBean(j, (j == 0) ? "q" : ((j == 1) ? "w" : "e"), j + ""));
            }
            list.add(new TestTopicOrderAdjustEntity(String.format(i == 0 ? "一丶选择题" : (i == 1 ? "二丶填空题" : "三丶解答题")), topicBeans));
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        // The map is cleared and dropped when the activity is destroyed, and bindChildItem checks
        // for null.
        childAdapters.clear();
        childAdapters = null;
        super.onDestroy();
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }
}
