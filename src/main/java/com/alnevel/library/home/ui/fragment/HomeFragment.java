/*
 * Shows a home feed in a RecyclerView whose rows are HomeMultiItemEntity items held by one
 * MultiItemAdapter. The rows are header rows from HomeDataMapper, an optional banner, an optional
 * notification row, and a paper section made of a heading pair plus up to three papers. The
 * presenter loads an English or a math home, depending on whether the user has subjects, and calls
 * back onViewSuccess or onViewError with a HomeZipEntity. Every rebuild edits adapter.getData() in
 * place and then sends the matching notify call, treating index 3 as the notification slot.
 * Lifecycle callbacks pass pause, resume and release on to the ListLifecycleHelper that listens to
 * the adapter.
 */
package com.alnevel.library.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.home.R;
import com.alnevel.library.home.entity.HomeMultiItemEntity;
import com.alnevel.library.home.entity.HomeZipEntity;
import com.alnevel.library.home.impl.HomePresenterImpl;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.net.entity.UserEntity;
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.AppUtils;

import user.UserManager;

import adapter.MultiItemAdapter;

import home.callback.HomeZipListener;

import holder.factory.HomeDataMapper;

import testpaper.ListLifecycleHelper;

public class HomeFragment extends BaseMvpFragment2<HomePresenterImpl, HomeZipEntity>
        implements HomeZipListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_home)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;

    @BindString(R.string.home_header_title)
    String headerTitleFormat;
    @BindString(R.string.home_exam_content)
    String homeExamContentFormat;

    /**
     * True until initCreate has started the first load; while it is true setUserVisibleHint does
     * nothing, so it never touches swipeRefreshLayout before initCreate has run.
     */
    private boolean firstLoad = true;

    /**
     * Built once in initCreate and posted on the default EventBus each time a load ends while the
     * refresh spinner is showing.
     */
    private EventBusEntity refreshEvent;
    /**
     * The adapter and the helper are created together in initRecyclerView, and the lifecycle
     * methods act only when both exist.
     */
    private MultiItemAdapter<HomeMultiItemEntity> adapter;
    private ListLifecycleHelper lifecycleHelper;
    /**
     * Read once in initCreate; its subjects choose between the English and math loads and are
     * stored on every item built here.
     */
    private UserEntity user;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_mian;
    }

    @Override
    protected HomePresenterImpl initPresenter() {
        return new HomePresenterImpl(this);
    }

    /**
     * Zeroes the add, change and remove durations and turns off change animations, so the in-place
     * inserts, removals and replacements below show at once. Does nothing when the list or its
     * animator is null; the cast expects the animator to be a SimpleItemAnimator.
     */
    public void disableItemAnimations(RecyclerView recyclerView) {
        if (!AppUtils.isNull(recyclerView) && !AppUtils.isNull(recyclerView.getItemAnimator())) {
            recyclerView.getItemAnimator().setAddDuration(0L);
            recyclerView.getItemAnimator().setChangeDuration(0L);
            recyclerView.getItemAnimator().setRemoveDuration(0L);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        swipeRefreshLayout.setOnRefreshListener(this);
        // Pull distance, in pixels, before a refresh fires.
        swipeRefreshLayout.setDistanceToTriggerSync(400);
        refreshEvent = new EventBusEntity(3, null);
        user = UserManager.getUser();
        initRecyclerView();
        // Only the first creation loads with mode 0; later visibility changes go through onRefresh
        // with mode 2.
        if (firstLoad) {
            onStatusRetry();
            firstLoad = false;
        }
    }

    /**
     * Called when a response has no papers, so only the notification row is reconciled. With four
     * items, a notification and a count above zero, the list is kept. Three or fewer with a count
     * append the notification at index 3. Four with a notification and no count remove it. Four
     * without one and with a count replace index 3 with it. More than four strip the paper
     * section, toggle the notification and redraw everything. The last else is reached only with
     * four items, no notification and a zero count, and resets the list to the header rows.
     */
    private void updateNotification(HomeZipEntity response) {
        if (adapter.getData().size() > 3 || response.getNotMarkNum() > 0) {
            if (adapter.getData().size() == 4 && response.getNotMarkNum() > 0 && hasNotificationItem()) {
                return;
            }
            if (adapter.getData().size() <= 3 && response.getNotMarkNum() > 0) {
                // Notification rows carry a one-element list holding the notification drawable as
                // content, with 3 as the item type tested elsewhere.
                List bannerList = new ArrayList<>();
                bannerList.add(AppUtils.getDrawable(R.drawable.home_ic_notification));
                adapter.getData().add(new HomeMultiItemEntity(bannerList, 3, 3, user.getSubjects()));
                adapter.notifyItemInserted(3);
            } else if (adapter.getData().size() == 4 && response.getNotMarkNum() <= 0 && hasNotificationItem()) {
                adapter.getData().remove(3);
                adapter.notifyItemRemoved(3);
            } else if (adapter.getData().size() == 4 && response.getNotMarkNum() > 0 && !hasNotificationItem()) {
                List bannerList = new ArrayList<>();
                bannerList.add(AppUtils.getDrawable(R.drawable.home_ic_notification));
                adapter.getData().set(3, new HomeMultiItemEntity(bannerList, 3, 3, user.getSubjects()));
                adapter.notifyItemChanged(3);
            } else if (adapter.getData().size() > 4) {
                removeSectionItems();
                if (response.getNotMarkNum() > 0 && !hasNotificationItem()) {
                    List bannerList = new ArrayList<>();
                    bannerList.add(AppUtils.getDrawable(R.drawable.home_ic_notification));
                    adapter.getData().add(new HomeMultiItemEntity(bannerList, 3, 3, user.getSubjects()));
                } else if (response.getNotMarkNum() <= 0 && hasNotificationItem()) {
                    // This removal expects the notification to sit at index 3 once the paper rows
                    // are gone.
                    adapter.getData().remove(3);
                }
                adapter.notifyDataSetChanged();
            } else {
                adapter.clearData();
                adapter.addData(HomeDataMapper.buildHomeHeaderItems(user));
            }
        }
    }

    // Removes the paper list items (item types 4, 5 and 6)
    private void removeSectionItems() {
        if (adapter == null || AppUtils.isEmpty(adapter.getData())) {
            return;
        }
        // Removing through the iterator keeps the loop valid while the list shrinks; every other
        // item type is kept.
        Iterator<HomeMultiItemEntity> iterator = adapter.getData().iterator();
        while (iterator.hasNext()) {
            HomeMultiItemEntity item = iterator.next();
            if (item.getItemType() != 5) {
                if (item.getItemType() != 4) {
                    if (item.getItemType() != 6) {
                        continue;
                    }
                }
            }
            iterator.remove();
        }
    }

    /**
     * Scans for item type 1; onViewSuccess uses it so the banner is inserted only once across
     * reloads.
     */
    private boolean hasBannerItem() {
        if (adapter != null && !AppUtils.isEmpty(adapter.getData())) {
            for (HomeMultiItemEntity info : adapter.getData()) {
                if (info.getItemType() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initRecyclerView() {
        rvHome.setHasFixedSize(true);
        disableItemAnimations(rvHome);
        lifecycleHelper = new ListLifecycleHelper(this);
        // The adapter starts with the header rows for the current user, so the list has content
        // before any response arrives.
        adapter = new MultiItemAdapter<>(HomeDataMapper.buildHomeHeaderItems(user));
        adapter.setXMultiAdapterListener(lifecycleHelper);
        rvHome.setAdapter(adapter);
    }

    @Override
    protected void onStatusRetry() {
        // Users with no subjects get the English home and others the math home for their subjects;
        // mode 0 is used here and mode 2 in onRefresh.
        if (AppUtils.isNullOrEmpty(user.getSubjects())) {
            mPresenter.loadEnglishHome(0);
        } else {
            mPresenter.loadMathHome(0, user.getSubjects());
        }
    }

    @Override
    public void onRefresh() {
        // Skips when the activity is gone or finishing, or when a progress display is showing.
        if (mActivity == null || mActivity.isFinishing() || isShowProgress()) {
            return;
        }
        if (AppUtils.isNullOrEmpty(user.getSubjects())) {
            mPresenter.loadEnglishHome(2);
        } else {
            mPresenter.loadMathHome(2, user.getSubjects());
        }
    }

    @Override
    public void onViewSuccess(HomeZipEntity response) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // A running spinner means the load came from a refresh, either a pull or
        // setUserVisibleHint, so the refresh event is posted and the spinner is stopped.
        if (swipeRefreshLayout.isRefreshing()) {
            EventBus.getDefault().post(refreshEvent);
            swipeRefreshLayout.setRefreshing(false);
        }
        // The banner goes in at index 1, and only when no banner row is present yet.
        if (!hasBannerItem() && !AppUtils.isEmpty(response.getBannerList())) {
            adapter.getData().add(1, new HomeMultiItemEntity(response.getBannerList(), 1, 1, user.getSubjects()));
            adapter.notifyItemInserted(1);
        }
        // With no papers the section is left to updateNotification; otherwise it is rebuilt from
        // scratch below.
        if (AppUtils.isEmpty(response.getPaperInfoList())) {
            updateNotification(response);
            onChangeRootUI("StatusLayout:Success");
            return;
        }
        removeSectionItems();
        adapter.notifyDataSetChanged();
        // Removal takes index 3 as the notification slot; an added notification goes at the end,
        // which after the strip comes right after the header and banner rows.
        if (hasNotificationItem() && response.getNotMarkNum() <= 0) {
            adapter.getData().remove(3);
            adapter.notifyItemRemoved(3);
        } else if (response.getNotMarkNum() > 0 && !hasNotificationItem()) {
            List bannerList = new ArrayList<>();
            bannerList.add(AppUtils.getDrawable(R.drawable.home_ic_notification));
            adapter.getData().add(new HomeMultiItemEntity(bannerList, 3, 3, user.getSubjects()));
            adapter.notifyItemInserted(adapter.getData().size() - 1);
        }
        // The second argument numbers the rows. With unmarked items the heading pair gets 4 and 5
        // and the papers 6 to 8; otherwise the pair gets 3 and 4 and the papers 5 to 7.
        int position = 3;
        if (response.getNotMarkNum() > 0) {
            position = 4;
        }
        adapter.getData().add(new HomeMultiItemEntity(null, position, 5, user.getSubjects()));
        adapter.notifyItemInserted(adapter.getData().size() - 1);
        int recommend = position + 1;
        adapter.getData().add(new HomeMultiItemEntity("上新试卷", recommend, 6, user.getSubjects()));
        adapter.notifyItemInserted(adapter.getData().size() - 1);
        // At most three papers are shown: a list of five adds only its first three, and a list of
        // two adds both.
        int showSize = Math.min(response.getPaperInfoList().size(), 3);
        for (int startPosition = 0; startPosition < showSize; startPosition++) {
            adapter.getData().add(new HomeMultiItemEntity(response.getPaperInfoList().get(startPosition), recommend + 1 + startPosition, 4, user.getSubjects()));
            adapter.notifyItemInserted(adapter.getData().size() - 1);
        }
        onChangeRootUI("StatusLayout:Success");
    }

    @Override
    public void onViewError(Throwable throwable) {
        // After the base handling the root is set to the success state and any refresh spinner is
        // stopped.
        super.onViewError(throwable);
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        onChangeRootUI("StatusLayout:Success");
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * True when any row has item type 3, wherever it sits, though callers still remove it by index
     * 3.
     */
    private boolean hasNotificationItem() {
        if (adapter != null && !AppUtils.isEmpty(adapter.getData())) {
            for (HomeMultiItemEntity info : adapter.getData()) {
                if (info.getItemType() == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returns the updated view count for the paper at "selectPosition". A missing
        // key or a position that is not a paper item is ignored.
        if (data != null && data.getExtras() != null && !AppUtils.isEmpty(adapter.getData())) {
            if (requestCode == 1) {
                int viewNum = data.getExtras().getInt("readNum", 0);
                int selectPosition = data.getExtras().getInt("selectPosition", -1);
                if (selectPosition < 0 || selectPosition >= adapter.getData().size()
                        || adapter.getData().get(selectPosition).getItemType() != 4) {
                    return;
                }
                ((HomeQualityPaperInfoEntity) adapter.getData().get(selectPosition).getContent()).setViewNumber(viewNum);
                if (selectPosition <= adapter.getData().size()) {
                    adapter.notifyItemChanged(selectPosition);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (lifecycleHelper != null && adapter != null) {
            // Release runs before the base class tears down the view.
            lifecycleHelper.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lifecycleHelper != null && adapter != null) {
            lifecycleHelper.pause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (lifecycleHelper != null && adapter != null) {
            // Resume pairs with the pause in onPause and onStop, so the helper can see two pauses
            // in a row when the fragment stops.
            lifecycleHelper.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lifecycleHelper != null && adapter != null) {
            lifecycleHelper.pause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Ignored until the first load has happened. After that, each time the page becomes
        // visible the spinner is shown and a mode 2 refresh runs, which onViewSuccess or
        // onViewError then ends.
        if (isVisibleToUser && !firstLoad) {
            swipeRefreshLayout.setRefreshing(true);
            onRefresh();
        }
    }
}
