/*
 * Pages through an exam's marking topics, with one child page per topic in a ViewPager, a
 * horizontal strip of topic numbers and a counter built from the current position and the topic
 * count. Each topic bean's checked flag marks the current topic. Tab clicks and page changes both
 * rewrite every flag, refresh the strip and update the counter. No presenter is used, so all state
 * comes from the parcelled ExamDetailsEntity in the arguments.
 */
package com.alnevel.library.read.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.ExamDetailsEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.utils.SpanTextUtils;

import app.adapter.TopicPagerAdapter2;

import app.util.AppUtils;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;

import mvp.BasePresenter;

public class TopicDetailsFragment extends BaseMvpFragment2 implements ViewPager.OnPageChangeListener {

    private String examGroupId;
    /**
     * Its data is the list returned by entity.getMarkingTopics(); onTabClick and onPageSelected
     * update checked flags through getData(), and bindTabItem reads them.
     */
    private RecyclerAdapterBuilder<ExamDetailsEntity.MarkingTopicBean> tabAdapter;

    @BindView(R.id.topic_details_tv_topic_num)
    AppCompatTextView tvTopicNum;
    @BindView(R.id.topic_details_recycler_view)
    RecyclerView topicDetailsRecyclerView;
    @BindView(R.id.topic_details_view_pager)
    ViewPager topicViewPager;
    @BindColor(R.color.colorBlue)
    int colorBlue;

    public static TopicDetailsFragment newInstance(String examGroupId, ExamDetailsEntity entity) {
        TopicDetailsFragment fragment = new TopicDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("examGroupId", examGroupId);
        bundle.putParcelable("examDetail", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_fragment_topic_details;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }


    @Override
    protected void initCreate(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        this.examGroupId = bundle.getString("examGroupId");
        ExamDetailsEntity entity = bundle.getParcelable("examDetail");
        // An entity without topics shows the empty state, so setupViewPager can rely on index 0
        // existing.
        if (entity == null || entity.getMarkingTopics().isEmpty()) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        tvTopicNum.setText(SpanTextUtils.formatFractionSpan(1, entity.getMarkingTopics().size(), colorBlue));
        setupViewPager(entity);
    }

    @SuppressLint("WrongConstant")
    private void setupViewPager(ExamDetailsEntity entity) {
        // Checks the first topic before the strip is built so tab 0 starts selected, matching the
        // pager's first page and the counter position of 1.
        entity.getMarkingTopics().get(0).setChecked(true);

        TopicPagerAdapter2 adapter = new TopicPagerAdapter2(getChildFragmentManager(), examGroupId, entity);
        // Uses the topic count as the offscreen limit so every topic page stays alive while the
        // user switches pages.
        topicViewPager.setOffscreenPageLimit(adapter.getCount());
        topicViewPager.setAdapter(adapter);
        topicViewPager.addOnPageChangeListener(this);

        // 题号列表
        topicDetailsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        topicDetailsRecyclerView.setLayoutManager(layoutManager);
        tabAdapter = new RecyclerAdapterBuilder<ExamDetailsEntity.MarkingTopicBean>()
                .setData(entity.getMarkingTopics())
                .bindRecyclerView(topicDetailsRecyclerView)
                .setItemLayout(R.layout.read_item_topic_num)
                .setRenderer((holder, position, item) -> bindTabItem(holder, position, item));
        topicDetailsRecyclerView.setAdapter(tabAdapter);
    }



    private void onTabClick(int position, View view) {
        tvTopicNum.setText(SpanTextUtils.formatFractionSpan(position + 1, tabAdapter.getData().size(), colorBlue));
        // When the position differs from the current page, ViewPager also calls onPageSelected,
        // which repeats the counter and flag update and then runs smoothScrollToTab.
        topicViewPager.setCurrentItem(position);
        for (int i = 0; i < tabAdapter.getData().size(); i++) {
            tabAdapter.getData().get(i).setChecked(i == position);
        }
        tabAdapter.notifyDataSetChanged();
        // Tabs at positions 0 to 4 are not re-centred; from position 5 on, the tapped tab is
        // scrolled toward the middle.
        if (position <= 4) {
            return;
        }
        scrollTabToCenter(view);
    }

    private void bindTabItem(ViewHolder holder, int position, ExamDetailsEntity.MarkingTopicBean item) {
        holder.getView(R.id.tv_topic_tab_child).setSelected(item.isChecked());
        holder.setText(R.id.tv_topic_tab_child, item.getTopicNo());
        // Only unchecked tabs get a click listener. A recycled view that becomes checked has its
        // listener cleared.
        if (!item.isChecked())
            holder.itemView.setOnClickListener(v -> onTabClick(position, v));
        else
            holder.itemView.setOnClickListener(null);
    }



    @Override
    public void onPageSelected(int position) {
        tvTopicNum.setText(SpanTextUtils.formatFractionSpan(position + 1, tabAdapter.getData().size(), colorBlue));
        for (int i = 0; i < tabAdapter.getData().size(); i++) {
            tabAdapter.getData().get(i).setChecked(i == position);
        }
        tabAdapter.notifyDataSetChanged();
        smoothScrollToTab(topicDetailsRecyclerView, position);
    }


    public void scrollTabToCenter(View itemView) {
        int itemWidth = itemView.getWidth();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Worked example: screen 1080, counter 200 wide, tab 100 wide and tab left 900 give 900 -
        // (540 - 4 - 200 - 50) = 614, so the strip scrolls 614 pixels and the tab's left edge
        // lands at 286.
        int scrollX = itemView.getLeft() - (screenWidth / 2 - 4 - tvTopicNum.getWidth() - (itemWidth / 2));
        topicDetailsRecyclerView.scrollBy(scrollX, 0);
    }

    private void smoothScrollToTab(RecyclerView recyclerView, int index) {
        // Positions come from the attached children, so first and last span the laid-out range of
        // the strip.
        int firstVisible = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisible = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // A tab before or after the visible range is brought in with smoothScrollToPosition. A
        // visible tab is found by its offset from the first child; for example, firstVisible 3 and
        // index 5 use child 2.
        if (index < firstVisible) recyclerView.smoothScrollToPosition(index);
        else if (index <= lastVisible) {
            int top = index - firstVisible;
            if (top >= 0 && top < recyclerView.getChildCount()) {
                View child = recyclerView.getChildAt(top);
                // Scrolls by the child's left and top offsets, bringing the tab to the start of
                // the list along whichever axis it scrolls.
                recyclerView.smoothScrollBy(child.getLeft(), child.getTop());
            }
        }else {
            recyclerView.smoothScrollToPosition(index);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
