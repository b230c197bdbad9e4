/*
 * Shows the chapters of one live course as a list and sends each chapter's buttons to tracking,
 * the analysis screen or a fixed toast. newInstance stores the course id and live type in the
 * arguments. initCreate reads them from the inherited bundle, builds the adapter with this
 * fragment as item renderer and load listener, and starts the first load. onViewSuccess hands the
 * loaded chapters to the adapter. onBindItem then lays out each chapter and nests a second list
 * when a chapter has two or more videos. Later visibility changes reload the whole list.
 */
package com.alnevel.library.user.fragment;

import app.support.TrackingUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.ViewUtils2;

import butterknife.BindString;
import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.LiveCourseDetailEntity;
import com.alnevel.library.net.entity.UserEntity;
import com.alnevel.library.net.entity.UserNearLiveEntity;
import com.alnevel.library.user.R;
import com.alnevel.library.user.activity.LiveCourseAnalysisActivity;
import com.alnevel.library.user.impl.LiveCourseDetailPresenterImpl;

import contract.LiveCourseDetailView;

import toast.ToastUtils;

import java.util.List;

import user.UserManager;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;
import listener.ClickBindable;
import listener.ItemRenderer;
public class LiveCourseDetailFragment extends BaseMvpFragment2<LiveCourseDetailPresenterImpl, List<LiveCourseDetailEntity>>
        implements LiveCourseDetailView, ClickBindable, ItemRenderer<LiveCourseDetailEntity> {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindString(R.string.user_live_course_enter_room)
    String mEnterRoomStr;

    @BindString(R.string.user_live_course_look_video)
    String mLookVideoStr;

    @BindString(R.string.user_live_course_video_num_format)
    String mVideoNumFormat;

    /**
     * Course id from the bundle, empty when missing; every load sends it, and the analysis screen
     * receives it.
     */
    private String courseId;

    private RecyclerAdapterBuilder<LiveCourseDetailEntity> adapter;

    /**
     * Live type from the bundle, 0 when missing. Types 0 and 1 choose the tracking topic on
     * analysis clicks, type 2 hides the analysis button, and every load passes the value to the
     * presenter.
     */
    private int liveType;

    /**
     * Read once in initCreate; together with userNearLive it decides whether a non-playback
     * enter-room click shows the toast.
     */
    private UserEntity user;
    private UserNearLiveEntity userNearLive;

    /**
     * True until the first initCreate has issued a load. Later view creations skip the automatic
     * load, and setUserVisibleHint reloads only once this is false.
     */
    private boolean needsInitialLoad = true;

    public static LiveCourseDetailFragment newInstance(String courseId, int liveType) {
        LiveCourseDetailFragment fragment = new LiveCourseDetailFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        args.putInt("liveType", liveType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onNearLiveLoaded(UserNearLiveEntity userNearLive) {
        this.userNearLive = userNearLive;
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, final LiveCourseDetailEntity item) {
        holder.setText(R.id.item_live_course_chapter, item.getCourseChapterName());
        holder.setText(R.id.item_live_course_date, item.getChapterTime());

        final RecyclerView videoRecyclerView = (RecyclerView) holder.getView(R.id.item_video_list_recycler_view);
        AppCompatButton btnEnterRoom = (AppCompatButton) holder.findViewOrThrow(R.id.item_user_look_live_course_btn);
        AppCompatButton btnLiveAnalysis = (AppCompatButton) holder.findViewOrThrow(R.id.item_user_live_analysis_btn);
        // The analysis button is hidden only for live type 2; every other value, including
        // unexpected ones, shows it.
        btnLiveAnalysis.setVisibility(liveType == 2 ? View.GONE
                : View.VISIBLE);
        btnLiveAnalysis.setOnClickListener(view -> {
            onAnalysisClick(item, view);
        });
        // With zero or one video there is no nested list, and the single chapter button handles
        // the click. With two or more, the nested list shows one row per video and the chapter
        // button is hidden; a chapter with three videos gets three rows and no chapter button.
        if (AppUtils.isListEmpty(item.getVideoList()) || item.getVideoList().size() == 1) {
            ViewUtils2.hide(videoRecyclerView);
            // Visible for playback chapters or when isShowOpenLiveBtn is true; the label is the
            // look-video text for playback and the enter-room text otherwise.
            btnEnterRoom.setVisibility(item.getIsPlayback() == 1 ||
                    item.isShowOpenLiveBtn()
                    ? View.VISIBLE
                    : View.GONE);
            btnEnterRoom.setText(item.getIsPlayback() == 1 ? mLookVideoStr
                    : mEnterRoomStr);
            btnEnterRoom.setOnClickListener(view -> {
                onEnterRoomClick(item, view);
            });
        } else {
            ViewUtils2.show(videoRecyclerView);
            ViewUtils2.hide(btnEnterRoom);
        }
        // The nested adapter is rebuilt on every bind, even while the nested list is hidden, so a
        // recycled holder never keeps the previous chapter's videos.
        videoRecyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        videoRecyclerView.setHasFixedSize(true);
        videoRecyclerView.setAdapter(new RecyclerAdapterBuilder<LiveCourseDetailEntity.VideoListBean>()
                .setDataList(item.getVideoList())
                .attachTo(videoRecyclerView)
                .setItemLayout(R.layout.user_item_live_course_detail_video_list)
                .setItemRenderer((videoHolder, videoPosition, video) -> {
                    bindVideoItem(item, videoHolder, videoPosition, video);
                }));
    }

    /**
     * 班课直播数据分析按钮事件
     */
    private void onAnalysisClick(LiveCourseDetailEntity item, View view) {
        // Types 0 and 1 log different tracking topics; any other type logs nothing but still opens
        // the analysis screen.
        if (liveType == 0) {
            //直播中
            TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.PersonalEvents.live,
                    "个人中心/直播课程/正在进行/详情/查看数据");
        } else if (liveType == 1) {
            TrackingUtils.onEventWithTopic(mActivity, TrackingUtils.PersonalEvents.live,
                    "个人中心/直播课程/已结束/详情/查看数据");
        }
        // The first ten characters of the chapter time become the date; a chapter time shorter
        // than ten characters throws StringIndexOutOfBoundsException here.
        String date = item.getChapterTime().substring(0, 10);
        LiveCourseAnalysisActivity.start(courseId, date);
    }

    /**
     * 班课的进入教室按钮事件
     */
    private void onEnterRoomClick(LiveCourseDetailEntity item, View view) {
        // Playback uses the first video, or none when the list is empty, because the button also
        // shows for an empty list.
        if (item.getIsPlayback() == 1) {
            showNotOpenTip(courseId, AppUtils.isListEmpty(item.getVideoList()) ? null
                    : item.getVideoList().get(0));
            return;
        }
        // For a non-playback chapter the toast appears only when initCreate found a user and
        // onNearLiveLoaded has already run; otherwise the click has no effect.
        if (user != null && userNearLive != null) {
            notOpenTipShown = true;
            ToastUtils.show("暂未开放,敬请期待");
        }
    }

    /**
     * Each nested video button passes its own video, and the result is the same toast as the
     * chapter-level playback path.
     */
    private void onVideoClick(LiveCourseDetailEntity.VideoListBean item, View v) {
        showNotOpenTip(courseId, item);
    }

    private void showNotOpenTip(String courseId, LiveCourseDetailEntity.VideoListBean item) {
        ToastUtils.show("暂未开放,敬请期待");
    }

    private void bindVideoItem(final LiveCourseDetailEntity item, ViewHolder videoHolder, final int videoPosition,
                               final LiveCourseDetailEntity.VideoListBean video) {
        // Rows are numbered from one: videoPosition 0 formats mVideoNumFormat with 1.
        videoHolder.setText(R.id.item_video_list_chapter_name, String.format(mVideoNumFormat, videoPosition + 1));
        AppCompatButton btnEnterRoom = (AppCompatButton) videoHolder.findView(R.id.item_video_list_enter_room);
        // The per-video button follows the parent chapter's playback flag, so the rows of a
        // non-playback chapter with several videos show no button.
        btnEnterRoom.setVisibility(item.getIsPlayback() == 1 ?
                View.VISIBLE : View.GONE);
        btnEnterRoom.setText(mLookVideoStr);
        btnEnterRoom.setOnClickListener(v -> {
            onVideoClick(video, v);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_live_detail;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a bundle the empty status shows and the adapter is never built, which also keeps
        // setUserVisibleHint from loading.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        user = UserManager.getUser();
        courseId = bundle.getString("courseId", "");
        liveType = bundle.getInt("liveType", 0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        // Refresh is enabled, and this fragment receives both the row binding and the adapter's
        // load callbacks.
        adapter = new RecyclerAdapterBuilder<LiveCourseDetailEntity>()
                .attachTo(mRecyclerView)
                .setItemLayout(R.layout.user_item_live_course_detail)
                .setRefreshEnabled(true)
                .setItemRenderer(this)
                .setLoadListener(this);
        mRecyclerView.setAdapter(adapter);
        if (needsInitialLoad) {
            onStatusRetry();
            needsInitialLoad = false;
        }
    }

    @Override
    public void onViewSuccess(List<LiveCourseDetailEntity> data) {
        // Data that arrives after the activity has started finishing is dropped and never reaches
        // the adapter.
        if (mActivity.isFinishing()) {
            return;
        }
        adapter.submitData(data);
    }

    @Override
    protected void onStatusRetry() {
        // Load type 0 is used for the first load, for status retries and for visibility reloads;
        // onRefresh sends 2.
        mPresenter.loadCourseDetail(courseId, 0, liveType);
    }

    @Override
    protected LiveCourseDetailPresenterImpl initPresenter() {
        return new LiveCourseDetailPresenterImpl(this);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        mPresenter.loadCourseDetail(courseId, 2, liveType);
    }

    @Override
    public void onLoadError() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        adapter.showLoadError();
    }

    @Override
    public void onLoadFailed(int type) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // onLoadError shows the adapter's generic load error, while this path passes the failure
        // type through to the adapter.
        adapter.showError(type);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time the page becomes visible again, but only after the first automatic
        // load and once the adapter exists. Before initCreate, needsInitialLoad is still true, so
        // no load starts from here.
        if (isVisibleToUser && !needsInitialLoad && adapter != null) {
            onStatusRetry();
        }
    }

    private boolean notOpenTipShown;
}
