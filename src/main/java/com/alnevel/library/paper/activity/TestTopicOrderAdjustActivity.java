package com.alnevel.library.paper.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;

import com.d.a.b_2;
import com.d.b.a_2;
import com.d.c.e;
import com.alnevel.library.base.activity.BaseActivity;
import com.alnevel.library.net.entity.TestTopicOrderAdjustEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.R2;
import com.alnevel.library.presenter.BasePresenter;
import com.alnevel.library.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TestTopicOrderAdjustActivity extends BaseActivity implements e {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    private b_2<TestTopicOrderAdjustEntity> groupAdapter;
    private b_2<TestTopicOrderAdjustEntity.TopicBean> childAdapter;
    //用来存放与父类Adapter嵌套的子类Adapter
    private SparseArray<b_2<TestTopicOrderAdjustEntity.TopicBean>> childAdapters = new SparseArray<>();

    @Override
    protected BasePresenter initPresenter() {
        // This screen sends no requests, so it has no presenter.
        return null;
    }

    @Override
    public void onXBind(a_2 holder, int position, Object o) {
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
        groupAdapter = (b_2) new b_2<TestTopicOrderAdjustEntity>()
                .a(buildSampleGroups())
                .b(recyclerView)
                .a(R.layout.paper_item_test_topic_order_adjust)
                .a(this);
        recyclerView.setAdapter(groupAdapter);
    }

    public void bindGroupItem(a_2 holder, int position, TestTopicOrderAdjustEntity entity) {
        holder.a(R.id.item_tv_order_adjust_topic_type, entity.getTopicType());
        final RecyclerView recyclerView = (RecyclerView) holder.a(R.id.item_recycler_view_order_adjust_topic);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(holder.a(), DividerItemDecoration.VERTICAL));
        childAdapter = (b_2) new b_2<TestTopicOrderAdjustEntity.TopicBean>()
                .a(entity.getTopicBeans())
                .b(recyclerView)
                .a(R.layout.paper_item_test_topic_order_adjust_child)
                .a((e<TestTopicOrderAdjustEntity.TopicBean>) (childHolder, position1, topicBean) -> bindChildItem(position, recyclerView, holder, childHolder, position1, topicBean));
        // append assumes increasing keys; a rebind of an earlier position still stores the new
        // adapter for that key.
        childAdapters.append(position, childAdapter);
        recyclerView.setAdapter(childAdapter);
    }

    private void bindChildItem(int groupPosition, RecyclerView childRecyclerView, a_2 groupHolder, a_2 childHolder, int position, TestTopicOrderAdjustEntity.TopicBean bean) {
        com.c.a.a_2.a(bean.getTitle());
        // Returns early when no child adapter is stored for the group, including after onDestroy
        // clears the map.
        if (childAdapters == null || childAdapters.get(groupPosition) == null) return;
        childHolder.a(R.id.child_tv_order_adjust_topic_title, bean.getTitle());
        childHolder.f(R.id.child_iv_order_adjust_delete).setOnClickListener(view -> deleteTopic(groupPosition, position, childRecyclerView, groupHolder, view));
        childHolder.f(R.id.child_iv_order_adjust_down_move).setOnClickListener(view -> moveDown(groupPosition, position, view));
        childHolder.f(R.id.child_iv_order_adjust_up_move).setOnClickListener(view -> moveUp(groupPosition, position, view));
        // The first child hides move up and the last hides move down, so a swap never goes past
        // the list ends.
        childHolder.f(R.id.child_iv_order_adjust_up_move).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        childHolder.f(R.id.child_iv_order_adjust_down_move).setVisibility(position == childAdapters.get(groupPosition).getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    private void deleteTopic(int groupPosition, int position, RecyclerView childRecyclerView, a_2 groupHolder, View view) {
        // The shared childAdapter field is reassigned from the map before each change so the
        // action hits the clicked group.
        childAdapter = childAdapters.get(groupPosition);
        childAdapter.d(position);
        // The adapter is set again so the child rows rebind with fresh positions after removal.
        childRecyclerView.setAdapter(childAdapter);
        // The group title is hidden once its last child is deleted.
        groupHolder.g(R.id.item_tv_order_adjust_topic_type).setVisibility(childAdapter.j().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void moveDown(int groupPosition, int position, View view) {
        moveTopic(groupPosition, position, false);
    }

    private void moveUp(int groupPosition, int position, View view) {
        moveTopic(groupPosition, position, true);
    }

    private void moveTopic(int groupPosition, int position, boolean isMoveUp) {
        childAdapter = childAdapters.get(groupPosition);
        // Neighbours from the lower index onward are refreshed so arrow visibility matches the new
        // first and last rows; for example, moving position 2 up refreshes from 1.
        childAdapter.notifyItemMoved(position, isMoveUp ? position - 1 : position + 1);
        childAdapter.notifyItemRangeChanged((position == 0) ? 0 : (position - 1), childAdapter.getItemCount());
        // The backing list is swapped after the notifications; both use the same two indices.
        Collections.swap(childAdapter.j(), position, isMoveUp ? position - 1 : position + 1);
    }

    public void onSaveClick(View view) {
        com.c.a.a_2.a();
    }

    private List<TestTopicOrderAdjustEntity> buildSampleGroups() {
        final List<TestTopicOrderAdjustEntity> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            final List<TestTopicOrderAdjustEntity.TopicBean> topicBeans = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                // Each sample group holds three children titled q, w and e with ids 0 to 2.
                topicBeans.add(new TestTopicOrderAdjustEntity.TopicBean(j, (j == 0) ? "q" : ((j == 1) ? "w" : "e"), j + ""));
            }
            list.add(new TestTopicOrderAdjustEntity(String.format(i == 0 ? "一丶选择题" : (i == 1 ? "二丶填空题" : "三丶解答题")), topicBeans));
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        childAdapters.clear();
        // The map is nulled after clearing, so late child binds hit the null check and return.
        childAdapters = null;
        super.onDestroy();
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }
}
