/*
 * Lists live courses of one type, 0 ongoing or 1 ended, page by page, with a detail button and,
 * for ongoing courses, an enter-room button shown only on the course matching the user's nearest
 * live course. The view is set up in initActivityCreated, which makes the first load once. The
 * presenter drives paging through getLoadMode, notifyDataChanged and the finish callbacks, and
 * delivers each page as JSON to showLiveList. Becoming visible again reloads from page 1.
 */
package com.alnevel.library.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.TrackingUtils;
import app.util.AppUtils;
import app.util.JsonUtils;

import butterknife.BindString;
import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.alnevel.library.bridge.core.BaseMvpFragment;
import com.alnevel.library.net.entity.LiveCourseListEntity;
import com.alnevel.library.net.entity.UserEntity;
import com.alnevel.library.net.entity.UserNearLiveEntity;
import com.alnevel.library.user.R;
import com.alnevel.library.user.activity.LiveCourseDetailActivity;
import com.alnevel.library.user.impl.LiveCoursePresenterImpl;

import contract.ListSource;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import user.UserManager;

import app.widget.LoadMoreAdapter;

import holder.ViewHolder;

import listener.ClickBindable;

public class LiveCourseChildFragment extends BaseMvpFragment<LiveCoursePresenterImpl, Object>
        implements ListSource<Object>, ClickBindable {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindString(R.string.user_live_course_start_date_format)
    String liveCourseStartDateFormat;
    @BindString(R.string.user_live_course_end_date_format)
    String liveCourseEndDateFormat;
    @BindString(R.string.user_live_course_student_num_and_course_length_format)
    String liveCourseStudentNumAndCourseLengthFormat;

    /**
     * Starts at 1, is reset to 1 by refresh and retry, and advances only in notifyDataChanged;
     * getLoadMode reports it to the presenter.
     */
    private int pageIndex = 1;
    /**
     * 课程类型，0正在进行，1已结束
     */
    private int liveType;

    private LoadMoreAdapter<LiveCourseListEntity> adapter;
    private UserEntity user;
    /**
     * Parsed from the latest page; it decides which course gets the enter-room button and gates
     * the tip toast.
     */
    private UserNearLiveEntity userNearLive;

    /**
     * True until initActivityCreated has made the first load; it also stops setUserVisibleHint
     * from loading before the view is ready.
     */
    private boolean needsInitialLoad = true;
    private boolean pendingRefresh = false;

    public static LiveCourseChildFragment newInstance(int type) {

        LiveCourseChildFragment fragment = new LiveCourseChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("liveType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.user_fragment_live_child;
    }

    @Override
    protected void initCreate(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {

        // Read once at creation; a null user suppresses the enter-room tip.
        user = UserManager.getUser();
    }

    @Override
    protected void initActivityCreated() {

        if (bundle == null) {

            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        // A missing type falls back to 0, the ongoing list.
        liveType = bundle.getInt("liveType", 0);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        adapter = new LoadMoreAdapter<>();
        adapter.setRetryListener(this::onLoadMoreRequested)
                .bindRecyclerView(mRecyclerView)
                .setItemLayout(R.layout.user_item_live_course_child)
                .setLoadMoreEnabled(true)
                .setEmptyViewEnabled(true)
                .setItemRenderer(this::bindItem)
                .setClickBinder(this);
        mRecyclerView.setAdapter(adapter);

        // Loads only on the first view creation; later visibility changes reload through
        // setUserVisibleHint.
        if (needsInitialLoad) {
            onStatusRetry();
            needsInitialLoad = false;
        }
    }

    /**
     * 绑定数据
     */
    private void bindItem(ViewHolder viewHolder, int i, LiveCourseListEntity data) {
        viewHolder.setText(R.id.item_live_course_name, data.getCourseName());//课程名称
        viewHolder.setText(R.id.item_live_course_start_date, String.format(liveCourseStartDateFormat, data.getCourseStartTime()));//开课日期
        viewHolder.setText(R.id.item_live_course_end_date, String.format(liveCourseEndDateFormat, data.getCourseEndTime()));//结束日期

        // Student count and class hours fill one format string, in that order.
        viewHolder.setText(R.id.item_live_course_student_num_and_course_length,
                String.format(liveCourseStudentNumAndCourseLengthFormat, data.getCourseStuNum(), data.getClassHour()));//学生数及课时

        viewHolder.getView(R.id.item_live_course_detail).setOnClickListener(view -> openCourseDetail(viewHolder, data, view));//课程详情
        View enterRoom = viewHolder.getView(R.id.item_live_course_enter_room);
        //1已结束
        if (liveType == 1) {
            // Ended courses never show the enter-room button, whatever the flag.
            enterRoom.setVisibility(View.GONE);
        } else {
            // The flag is set in showLiveList and is true only for the course matching
            // userNearLive.
            if (data.isShowOpenLiveBtn()) {
                enterRoom.setVisibility(View.VISIBLE);
                enterRoom.setOnClickListener(this::showNotOpenTip);//进入教室
            } else {
                // Views are recycled, so GONE must be set explicitly or a previous row's visible
                // button would remain.
                enterRoom.setVisibility(View.GONE);
            }
        }
    }

    private void openCourseDetail(ViewHolder viewHolder, LiveCourseListEntity data, View view) {
        // Only types 0 and 1 send a tracking event; the detail screen opens for any type.
        if (liveType == 0) {
            TrackingUtils.onEventWithTopic(viewHolder.getContext().getApplicationContext(), TrackingUtils.PersonalEvents.live, "个人中心/直播课程/正在进行/详情");
        } else if (liveType == 1) {
            TrackingUtils.onEventWithTopic(viewHolder.getContext().getApplicationContext(), TrackingUtils.PersonalEvents.live, "个人中心/直播课程/已结束/详情");
        }
        LiveCourseDetailActivity.start(data.getCourseId(), liveType);
    }

    /**
     * 暂未开放提示
     */
    private void showNotOpenTip(View view) {
        // The tip shows only when both the user and a nearest live course are known; otherwise the
        // tap does nothing.
        if (user != null && userNearLive != null)
            ToastUtils.show("暂未开放,敬请期待");
    }

    @Override
    public void onRefreshRequested() {

        if (mActivity == null || mActivity.isFinishing())
            return;

        // Refresh restarts from page 1 with load type 1.
        pageIndex = 1;
        mPresenter.loadCourseList(liveType, pageIndex, 1);
    }

    @Override
    public void finishRefresh() {

        if (mActivity == null || mActivity.isFinishing())
            return;

        // Clears the list so the refreshed page replaces the old rows rather than following them.
        adapter.clearItems();
    }

    @Override
    public void finishLoadMore() {

        adapter.setLoadCompleteState();
    }

    @Override
    protected void onStatusRetry() {

        pageIndex = 1;
        // Retry and the first load also restart at page 1, with load type 0.
        mPresenter.loadCourseList(liveType, pageIndex, 0);
    }

    @Override
    public void onLoadMoreRequested() {

        if (mActivity == null || mActivity.isFinishing())
            return;

        // Uses the current pageIndex without advancing it. Example: after page 1 and one
        // notifyDataChanged, pageIndex is 2, so page 2 is requested.
        mPresenter.loadCourseList(liveType, pageIndex, 2);
    }

    @Override
    public void finishLoad(int state) {

        adapter.setLoadResult(state);
    }

    @Override
    public void onLoadFailed(int state) {

        // Failures go to the adapter's refresh result, while finishLoad sets the load-more result.
        adapter.setRefreshResult(state);
    }

    @Override
    public int getLoadMode() {

        return pageIndex;
    }

    @Override
    public void notifyDataChanged() {

        pageIndex++;
    }

    @Override
    public void showLiveList(String data, String near) {

        // Unlike the other callbacks, this one does not check mActivity for null.
        if (mActivity.isFinishing())
            return;

        // Parsed before the empty check, so an empty page still replaces the stored nearest
        // course.
        this.userNearLive = JsonUtils.parseObject(near, UserNearLiveEntity.class);
        List<LiveCourseListEntity> courses = JsonUtils.parseByType(data, new TypeToken<List<LiveCourseListEntity>>() {
        });
        // An empty or unparsable page adds nothing and leaves the existing rows.
        if (AppUtils.isListEmpty(courses)) {
            return;
        }
        List<LiveCourseListEntity> mData = new ArrayList<>();

        // With no nearest course, rows are added without setting their enter-room flag.
        if (userNearLive == null) {
            adapter.addItems(courses);
        } else {
            for (int i = 0; i < courses.size(); i++) {
                LiveCourseListEntity courseList = courses.get(i);
                // Example: if the nearest course id is "7", only the row whose courseId equals "7"
                // gets the button.
                courseList.setShowOpenLiveBtn(courseList.getCourseId().equals(userNearLive.getCourseId()));
                mData.add(courseList);
            }
            adapter.addItems(mData);
        }
    }

    @Override
    protected LiveCoursePresenterImpl initPresenter() {

        return new LiveCoursePresenterImpl(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requires a completed first load and a built adapter, so a visibility change that comes
        // before initActivityCreated starts no request.
        if (isVisibleToUser && !needsInitialLoad && adapter != null) {
            // When this fragment becomes visible again (e.g. user switches tabs), refresh the data.
            onStatusRetry();
        }
    }
}
