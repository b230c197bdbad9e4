/*
 * Shows the details of one exam group on two swipeable pages: exam details first, topic details
 * second. initCreate reads examGroupId, wires the back icon and the two tab areas, highlights the
 * first tab and starts the load. onViewSuccess builds the pager from the loaded entity, giving
 * both fragments the same entity and the topic page the group id as well. Tab taps move the pager
 * and swipes highlight the tab, so both paths go through selectTab and the highlight always
 * follows the page.
 */
package com.alnevel.library.read.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.ExamDetailsEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.fragment.ExamDetailsFragment;
import com.alnevel.library.read.fragment.TopicDetailsFragment;
import com.alnevel.library.read.impl.ExamDetailsPresenterImpl;

import app.contract.ExamDetailsView;

/**
 * 考试详情 / 试题详情 of a marking task (teacher/marking/exam/{examGroupId}): two pages, the exam's
 * topic types and classes first, its topics second, switched by the two tabs on top.
 */
public class ExamAndTopicDetailsActivity extends BaseMvpActivity<ExamDetailsPresenterImpl, ExamDetailsEntity>
        implements ExamDetailsView {

    private String examGroupId = "";
    private ViewPager2 viewPager;

    @Override
    protected ExamDetailsPresenterImpl initPresenter() {
        return new ExamDetailsPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_activity_exam_and_topic_details;
    }

    @Override
    protected boolean showToolBar() {
        // The base toolbar is hidden; the layout's own left icon closes the screen.
        return false;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        examGroupId = bundle.getString("examGroupId", "");
        viewPager = findViewById(R.id.exam_and_topic_details_view_pager2);
        findViewById(R.id.exam_and_topic_left_iv).setOnClickListener(v -> finish());
        findViewById(R.id.exam_and_topic_ff_layout_exam_details).setOnClickListener(v -> showPage(0));
        findViewById(R.id.exam_and_topic_ff_layout_topic_details).setOnClickListener(v -> showPage(1));
        // The exam tab is highlighted before any data arrives.
        selectTab(0);
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        presenter.loadExamDetails(examGroupId);
    }

    @Override
    public void onViewSuccess(ExamDetailsEntity entity) {
        if (isFinishing()) return;
        // Every successful load sets a new adapter, so both pages are created again from the new
        // entity.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? ExamDetailsFragment.newInstance(entity)
                        : TopicDetailsFragment.newInstance(examGroupId, entity);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // Keeps the page not on screen alive, so switching tabs does not recreate it.
        viewPager.setOffscreenPageLimit(2);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    private void showPage(int position) {
        // Before the first load there is no adapter, so a tap only moves the highlight.
        if (viewPager.getAdapter() != null) {
            // Jumps without the scroll animation, as a tab tap should.
            viewPager.setCurrentItem(position, false);
        }
        selectTab(position);
    }

    /**
     * Position 0 selects the exam tab's line and text; any other position selects the topic tab's.
     */
    private void selectTab(int position) {
        findViewById(R.id.exam_and_topic_view_exam_details).setSelected(position == 0);
        findViewById(R.id.exam_and_topic_tv_exam_details).setSelected(position == 0);
        findViewById(R.id.exam_and_topic_view_topic_details).setSelected(position != 0);
        findViewById(R.id.exam_and_topic_tv_topic_details).setSelected(position != 0);
    }
}
