/*
 * Shows an exam group's review-detail screen as a tab strip over a ViewPager2. initCreate reads
 * examGroupId from the launch bundle and starts a problem-auth check through the presenter;
 * results come back through onTodoCountLoaded. When the entity asks for an update, setupTabs
 * builds the fragments and titles from the same bundle, and updateTabBadges then sets each tab's
 * title and red dot. The firstLoad flag, shared by onTodoCountLoaded and onResume, keeps later
 * refreshes from repeating the first-load tab jump.
 */
package com.alnevel.library.read.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindArray;
import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.bridge.core.CustomToolBar;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.TodoCountEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.entity.PairsBriraRexEntity;
import com.alnevel.library.read.fragment.PairsArbitrationProgressFragment;
import com.alnevel.library.read.fragment.PairsMytProgressFragment;
import com.alnevel.library.read.fragment.PairsQuestionVolumeFragment;
import com.alnevel.library.read.fragment.PairsReviewProgressFragment;
import com.alnevel.library.read.fragment.PairsTypicalVolumeFragment;
import com.alnevel.library.read.impl.PairsReviewDetailPresenterImpl;

import adapter.ReviewDetailPagerAdapter;
import app.shared.EventTracker;
import app.shared.IndicatorUtils;
import app.shared.TrackEvent;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import user.UserManager;

import contract.TodoCountView;

/**
 * 成对详情页面
 */
public class PairsReviewDetailActivity extends BaseMvpActivity<PairsReviewDetailPresenterImpl, PairsBriraRexEntity> implements TodoCountView {

    @BindView(R.id.pairs_review_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.pairs_review_view_pager2)
    ViewPager2 mViewPager2;
    /**
     * Resource titles; the array's length drives the loop in setupTabs, where indexes 0 to 4 each
     * map to one kind of page.
     */
    @BindArray(R.array.pairs_review_tab_value)
    String[] reviewTabValue;

    /**
     * Holds the titles of the tabs setupTabs actually added; updateTabBadges reads it by tab
     * position.
     */
    List<String> tabTitles = new ArrayList<>();
    String examGroupId;

    /**
     * Stays true until the first onTodoCountLoaded completes; it gates the one-time jump to
     * arbitration and the refresh in onResume.
     */
    private boolean firstLoad = true;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Request code 101; paperSets is not put here, so setupTabs reads it as false.
     */
    public static void startForResult(Fragment fragment, boolean isArbitration, int markType, String examGroupId, int defaultPosition, int subjectId, boolean isProblem, boolean isBriraRex) {
        final Bundle data = new Bundle();
        data.putInt("markType", markType);
        data.putString("examGroupId", examGroupId);
        data.putInt("defaultPosition", defaultPosition);
        data.putInt("subjectId", subjectId);
        data.putBoolean("isArbitration", isArbitration);
        data.putBoolean("isProblem", isProblem);
        data.putBoolean("isBriraRex", isBriraRex);
        AppUtils.startActivityForResult(fragment, PairsReviewDetailActivity.class, 101, data);
    }

    /**
     * Same as startForResult, but also passes paperSets, which setupTabs forwards to the
     * review-progress fragment and the adapter.
     */
    public static void startWithPaperSets(Fragment fragment, boolean isArbitration, int markType, String examGroupId, int defaultPosition, int subjectId, boolean isProblem, boolean isBriraRex, boolean paperSets) {
        final Bundle data = new Bundle();
        data.putInt("markType", markType);
        data.putString("examGroupId", examGroupId);
        data.putInt("defaultPosition", defaultPosition);
        data.putInt("subjectId", subjectId);
        data.putBoolean("isArbitration", isArbitration);
        data.putBoolean("isProblem", isProblem);
        data.putBoolean("isBriraRex", isBriraRex);
        data.putBoolean("paperSets", paperSets);
        AppUtils.startActivityForResult(fragment, PairsReviewDetailActivity.class, 101, data);
    }

    @Override
    public void onTodoCountLoaded(TodoCountEntity t) {
        // Drops results that arrive after the activity began finishing, or that carry no entity.
        if (isFinishing() || AppUtils.isNull(t)) {
            return;
        }
        // Tabs are only built when the entity asks for an update; setupTabs clears tabTitles and
        // fragments first, so a second build replaces the tabs.
        if (t.isNeedUpdate()) {
            setupTabs(t.isShowProblem());
        }
        // If reviewTabValue has five entries, a size of five means every optional tab was added,
        // so index 3 is the arbitration tab. This is posted after setupTabs' own 500 ms jump to
        // the default page and is due at the same time, so it normally runs second and wins.
        if (t.getArbitrationCount() > 0 && tabTitles.size() == 5 && firstLoad) {
            mViewPager2.postDelayed(() -> mViewPager2.setCurrentItem(3), 500);
        }
        updateTabBadges(t);
        // Cleared after the badges are set, so loads started from onResume neither repeat the jump
        // nor get skipped.
        firstLoad = false;
    }

    public CustomToolBar getToolBar() {
        return mToolBar;
    }

    private void setCurrentPage(int defaultPosition) {
        // Jumps without the smooth-scroll animation.
        mViewPager2.setCurrentItem(defaultPosition, false);
    }

    /**
     * isStartPager2 carries the entity's show-problem flag; it only matters for tab 2 when
     * markType is not 1.
     */
    public void setupTabs(boolean isStartPager2) {
        int subjectId = mBundle.getInt("subjectId", 0);
        final boolean isArbitration = mBundle.getBoolean("isArbitration", false);
        final int markType = mBundle.getInt("markType", 0);
        final int defaultPosition = mBundle.getInt("defaultPosition", 0);
        final boolean isBriraRex = mBundle.getBoolean("isBriraRex", false);
        final boolean paperSets = mBundle.getBoolean("paperSets", false);
        // defaultPosition indexes reviewTabValue, but tabs can be skipped, so the loop turns it
        // into a position among the tabs actually added. Example: defaultPosition 4 with tabs 2
        // and 3 skipped gives selectedPage 2.
        int selectedPage = defaultPosition;
        tabTitles.clear();
        fragments.clear();
        for (int index = 0; index < reviewTabValue.length; index++) {
            if (index == defaultPosition) {
                // Taken before this index adds its tab, so it equals that tab's position; if the
                // tab is skipped, it points at the next added tab.
                selectedPage = tabTitles.size();
            }
            switch (index) {
                case 0:
                    tabTitles.add(reviewTabValue[index]);
                    fragments.add(PairsMytProgressFragment.newInstance(examGroupId, subjectId, markType, defaultPosition == 0));
                    break;
                case 1:
                    tabTitles.add(reviewTabValue[index]);
                    fragments.add(PairsReviewProgressFragment.newInstance(examGroupId, subjectId, markType, defaultPosition == 1, isBriraRex, paperSets));
                    break;
                case 2:
                    // The problem-volume tab always appears for markType 1; otherwise it appears
                    // only for unrestricted users when the show-problem flag is set.
                    if (markType == 1) {
                        tabTitles.add(reviewTabValue[index]);
                        fragments.add(PairsQuestionVolumeFragment.newInstance(examGroupId, subjectId, markType, defaultPosition == 2));
                        break;
                    } else {
                        if (!UserManager.isRestrictedRole() && isStartPager2) {
                            tabTitles.add(reviewTabValue[index]);
                            fragments.add(PairsQuestionVolumeFragment.newInstance(examGroupId, subjectId, markType, defaultPosition == 2));
                            break;
                        }
                        break;
                    }
                case 3:
                    // The arbitration title is a literal that updateTabBadges matches by text to
                    // show its badge.
                    if (isArbitration && markType != 1) {
                        tabTitles.add("仲裁卷");
                        fragments.add(PairsArbitrationProgressFragment.newInstance(examGroupId, subjectId, markType, defaultPosition == 3));
                    }
                    break;
                case 4:
                    // The typical-volume tab is added whenever the array reaches index 4, with a
                    // fixed title.
                    tabTitles.add("典型卷");
                    fragments.add(PairsTypicalVolumeFragment.newInstance(examGroupId, defaultPosition == 4, false));
                    break;
                // Any further entries in reviewTabValue add only a title.
                default:
                    tabTitles.add(reviewTabValue[index]);
            }
        }
        ReviewDetailPagerAdapter adapter = new ReviewDetailPagerAdapter(this, fragments, tabTitles, examGroupId, subjectId, markType, defaultPosition, isBriraRex, paperSets);
        // More than four tabs make the strip scrollable; updateTabBadges uses the same threshold
        // to pick its custom tab layout.
        if (tabTitles.size() > 4) {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        // The offscreen limit is set to the page count, so built pages are kept instead of
        // recreated when tabs change.
        mViewPager2.setOffscreenPageLimit(adapter.getItemCount());
        mViewPager2.setAdapter(adapter);
        // Each setupTabs call registers one more callback on the same pager.
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // These are pager positions, not reviewTabValue indexes. Position 3 is tracked as
                // arbitration only when that tab was added; otherwise it is tracked as typical
                // volume, as in the four-tab case 0, 1, 2, 4.
                switch (position) {
                    case 0:
                        EventTracker.onEvent(TrackEvent.READ_MY_PROGRESS.getEventId(), null);
                        break;
                    case 1:
                        EventTracker.onEvent(TrackEvent.READ_REVIEW_PROGRESS.getEventId(), null);
                        break;
                    case 2:
                        EventTracker.onEvent(TrackEvent.READ_QUESTION_VOLUME.getEventId(), null);
                        break;
                    case 3:
                        if (isArbitration && markType != 1) {
                            EventTracker.onEvent(TrackEvent.READ_ARBITRATION_PROGRESS.getEventId(), null);
                        } else {
                            EventTracker.onEvent(TrackEvent.READ_TYPICAL_VOLUME.getEventId(), null);
                        }
                        break;
                    case 4:
                        EventTracker.onEvent(TrackEvent.READ_TYPICAL_VOLUME.getEventId(), null);
                        break;
                    default:
                        break;
                }
            }
        });
        IndicatorUtils.bindTabLayout(mTabLayout, mViewPager2, tabTitles);
        // Copied into a final local so the delayed lambda can capture it.
        final int startPage = selectedPage;
        mViewPager2.postDelayed(() -> setCurrentPage(startPage), 500);
        // The first page is tracked directly here when the launch asked for it.
        if (defaultPosition == 0) {
            EventTracker.onEvent(TrackEvent.READ_MY_PROGRESS.getEventId(), null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_activity_pairs_review_detail;
    }

    @Override
    protected PairsReviewDetailPresenterImpl initPresenter() {
        return new PairsReviewDetailPresenterImpl(this);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Without launch extras, the screen shows the empty status and never queries.
        if (mBundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // Defaults to empty, which onResume treats as nothing to refresh.
        examGroupId = mBundle.getString("examGroupId", "");
        // The first load goes through the same retry path that passes true to the presenter.
        onStatusRetry();
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        // Zero elevation removes the toolbar's shadow above the tab strip.
        mToolBar.setElevation(0);
        mToolBar.setCenterTvText(R.string.read_pairs_review_detail);

        mToolBar.getRightIv().setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mToolBar.getRightIv().getLayoutParams();
        // Forces the right icon to a 23dp square before its drawable is set.
        params.width = (int) AppUtils.getDimension(R.dimen.dp_23);
        params.height = (int) AppUtils.getDimension(R.dimen.dp_23);
        mToolBar.getRightIv().setLayoutParams(params);
        mToolBar.setRightIvIcon(R.drawable.read_ic_pairs_detail);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the counts when the user returns to the screen, passing false instead of the
        // retry path's true. The check on firstLoad skips the resume that directly follows
        // creation, since initCreate already started that load.
        if (!TextUtils.isEmpty(examGroupId) && !firstLoad) {
            mPresenter.checkProblemAuth(examGroupId, false);
        }
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        mPresenter.checkProblemAuth(examGroupId, true);
    }

    @Override
    public void onRightClick() {
        if (mBundle == null) {
            return;
        }
        // Forwards the whole launch bundle to the exam and topic details screen.
        AppUtils.startActivityWithExtras(ExamAndTopicDetailsActivity.class, mBundle);
    }

    /**
     * Gives each tab a custom view if it has none, then writes the title and shows the red dot
     * only on the problem or arbitration tab when its count is positive. Every other dot is
     * INVISIBLE, so it keeps its space in the layout.
     */
    public void updateTabBadges(TodoCountEntity detailsEntity) {
        // Titles are read from tabTitles by tab index, so the tab count must not exceed that
        // list's size.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            if (mTabLayout.getTabAt(i) == null) {
                continue;
            }
            // 获取普通标签项
            if (mTabLayout.getTabAt(i).getCustomView() == null) {
                // 设置每个标签项的布局
                // 当tab数量小于5时，标签布局不同
                if (mTabLayout.getTabCount() > 4) {
                    // 可滚动标签
                    mTabLayout.getTabAt(i).setCustomView(R.layout.read_layout_custom_scrolltab);
                } else {
                    mTabLayout.getTabAt(i).setCustomView(R.layout.read_layout_custom_fixedtab);
                }
            }
            // Both custom tab layouts must contain tv_tab_title and iv_tab_red.
            AppCompatTextView tabText = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_title);
            View mIv = mTabLayout.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_red);
            // 修改标签项红点数据显示
            if (tabTitles.get(i).equals("问题卷")) {
                if (detailsEntity.getProblemCount() > 0) {
                    mIv.setVisibility(View.VISIBLE);
                } else {
                    mIv.setVisibility(View.INVISIBLE);
                }
            } else if (tabTitles.get(i).equals("仲裁卷")) {
                if (detailsEntity.getArbitrationCount() > 0) {
                    mIv.setVisibility(View.VISIBLE);
                } else {
                    mIv.setVisibility(View.INVISIBLE);
                }
            } else {
                mIv.setVisibility(View.INVISIBLE);
            }
            tabText.setText(tabTitles.get(i));
        }
    }
}
