/*
 * Shows an exam's marking topics as swipeable pages, with a horizontal tab strip and a "current of
 * total" label kept in step. A tab tap moves the pager. The pager's onPageSelected then updates
 * the label, sets one checked flag per topic and scrolls the strip. The checked flag on each
 * MarkingTopicBean is the shared selection state the tab binder reads. The fragment uses no
 * presenter.
 */
package com.dratalio.zsyte.ui.fragment;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.recycler.adapter.TabAdapter;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.entity.ExamDetailsEntity;
import com.dratalio.zsyte.entity.ExamDetailsEntity.MarkingTopicBean;
import com.dratalio.zsyte.ui.adapter.TopicPagerAdapter;

import framework.base.BaseFragment;
import mvp.BasePresenter;
import framework.util.AppUtils;
import framework.util.TextFormatter;

import java.util.List;

public class TopicDetailsFragment extends BaseFragment implements ViewPager.OnPageChangeListener{
    @BindView(R.id.tv_topic_num)
    AppCompatTextView tvTopicNum;
    @BindView(R.id.topic_details_recyclerView)
    RecyclerView topicDetailsRecyclerView;
    @BindView(R.id.topic_view_pager)
    ViewPager topicViewPager;

    private String examGroupId;
    private TabAdapter<MarkingTopicBean> topicTabAdapter;
    private TopicPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic_details;
    }

    /**
     * No presenter; everything here is built from the arguments.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    public static TopicDetailsFragment newInstance(String examGroupId, ExamDetailsEntity entity) {
        TopicDetailsFragment fragment = new TopicDetailsFragment();
        Bundle args = new Bundle();
        args.putString("examGroupId", examGroupId);
        args.putParcelable("examDetail", entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (arguments == null) {
            showStatus("StatusLayout:Empty");
            return;
        }
        examGroupId = arguments.getString("examGroupId");
        ExamDetailsEntity detailsEntity = arguments.getParcelable("examDetail");
        // A missing entity or empty topic list shows the Empty status. This also keeps
        // topics.get(0) from running on an empty list.
        if (detailsEntity == null || detailsEntity.getMarkingTopics().isEmpty()) {
            showStatus("StatusLayout:Empty");
            return;
        }
        // The label starts at topic 1, matching the pager's first page.
        tvTopicNum.setText(TextFormatter.formatTopicNum("1", detailsEntity.getMarkingTopics().size()));
        initTopicViews(detailsEntity);
    }

    private void initTopicViews(ExamDetailsEntity detailsEntity) {
        List<MarkingTopicBean> topics = detailsEntity.getMarkingTopics();
        // Pre-checks the first topic so the strip's initial selection matches pager page 0.
        topics.get(0).setChecked(true);
        pagerAdapter = new TopicPagerAdapter(getChildFragmentManager(), examGroupId, detailsEntity);
        topicViewPager.setAdapter(pagerAdapter);
        // With the limit equal to the page count, every topic page stays created, so swiping back
        // does not rebuild its web view.
        topicViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        topicViewPager.addOnPageChangeListener(this);
        topicDetailsRecyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(AppUtils.getContext());
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        topicDetailsRecyclerView.setLayoutManager(manager);
        topicTabAdapter = new TabAdapter<MarkingTopicBean>()
                .setItems(detailsEntity.getMarkingTopics())
                .bindRecyclerView(topicDetailsRecyclerView)
                .setItemLayout(R.layout.item_topic_tab)
                .setItemBinder((holder, position, data) -> {
                    // The checked flag drives the tab's selected look.
                    holder.getTextView(R.id.tv_topic_tab_child).setSelected(data.isChecked());
                    holder.setText(R.id.tv_topic_tab_child, (CharSequence) data.getTopicNo());
                    // Only unchecked tabs get a click listener. A recycled view that is now
                    // checked has its earlier listener cleared.
                    if (!data.isChecked()) {
                        holder.itemView.setOnClickListener(v -> {
                            // position is captured at bind time. notifyDataSetChanged rebinds
                            // every tab, so each listener gets a fresh position.
                            tvTopicNum.setText(TextFormatter.formatTopicNum(String.valueOf(position + 1), topicTabAdapter.getItems().size()));
                            topicViewPager.setCurrentItem(position);
                            for (int i = 0; i < topicTabAdapter.getItems().size(); i++) {
                                topicTabAdapter.getItems().get(i).setChecked(i == position);
                            }
                            topicTabAdapter.notifyDataSetChanged();
                            // Tabs at positions 0–4 skip centering; later tabs are scrolled toward
                            // the middle of the strip.
                            if(position <= 4){
                                return;
                            }
                            scrollTabToCenter(v);
                        });
                    } else {
                        holder.itemView.setOnClickListener(null);
                    }
                });
        topicDetailsRecyclerView.setAdapter(topicTabAdapter);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Runs for swipes and for setCurrentItem from a tab tap, so the label and checked flags
        // are set here as well.
        tvTopicNum.setText(TextFormatter.formatTopicNum(String.valueOf(position + 1), topicTabAdapter.getItems().size()));
        for (int i = 0; i < topicTabAdapter.getItems().size(); i++) {
            topicTabAdapter.getItems().get(i).setChecked(i == position);
        }
        topicTabAdapter.notifyDataSetChanged();
        // Uses the newly selected page index to bring its tab into view.
        scrollTabToPosition(topicDetailsRecyclerView, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void scrollTabToPosition(RecyclerView recyclerView, int target) {
        // Layout positions of the first and last attached children give the visible range, which
        // needs at least one child attached.
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // Targets outside the visible range are reached with smoothScrollToPosition; a visible
        // target is scrolled by its own offset.
        if (target < firstItem) {
            recyclerView.smoothScrollToPosition(target);
        } else if (target <= lastItem) {
            // Distance from the first visible child. For example, with first=3 and target=5, this
            // is child 2, whose left and top offsets become the scroll amount.
            int topDistance = target - firstItem;
            if (topDistance >= 0 && topDistance < recyclerView.getChildCount()) {
                View child = recyclerView.getChildAt(topDistance);
                // The strip lays out horizontally, so the child's left offset is what moves it.
                recyclerView.smoothScrollBy(child.getLeft(), child.getTop());
            }
        } else {
            recyclerView.smoothScrollToPosition(target);
        }
    }

    public void scrollTabToCenter(View view) {
        int viewWidth = view.getWidth();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int itemLeft = view.getLeft();
        // Example: screen 1080, tab 120, label 200 gives 540 − 60 − 200 − 4 = 276. A tab whose
        // left is 600 scrolls the strip by 600 − 276 = 324 px.
        int scrollToX = itemLeft - (screenWidth / 2 - viewWidth / 2 - tvTopicNum.getWidth() - 4);
        topicDetailsRecyclerView.scrollBy(scrollToX, 0);
    }
}
