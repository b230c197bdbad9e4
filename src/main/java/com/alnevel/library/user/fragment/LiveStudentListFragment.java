/*
 * Shows a paged, numbered list of student names for one course. initCreate takes the course id
 * from the inherited bundle, builds a load-more adapter with refresh and paging enabled, and
 * starts the first load. showLiveList receives the results as a JSON array, parses it and hands
 * the entries to the adapter. pageNum is the page cursor: refreshes and status retries reset it to
 * 1, notifyDataChanged advances it, and load-more and the adapter's retry request its current
 * value.
 */
package com.alnevel.library.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.JsonUtils;

import app.widget.LoadMoreAdapter;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.LiveStudentEntity;
import com.alnevel.library.user.R;
import com.alnevel.library.user.impl.LiveStudentPresenterImpl;

import contract.ListSource;

import java.util.List;

import holder.ViewHolder;
import listener.ClickBindable;
public class LiveStudentListFragment extends BaseMvpFragment2<LiveStudentPresenterImpl, Object>
        implements ListSource<Object>, ClickBindable {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private LoadMoreAdapter<LiveStudentEntity> adapter;

    private int pageNum = 1;

    private String courseId;

    /**
     * Rows alternate backgrounds by position, with even rows gray and odd rows white, and are
     * numbered from one. Position 0 shows 1 on gray, and position 1 shows 2 on white.
     */
    private static void bindStudentItem(ViewHolder holder, int position, LiveStudentEntity item) {
        holder.itemView.setBackground(AppUtils
                .getDrawable(position % 2 == 0 ? R.color.colorGray_10 : R.color.colorWhite_10));
        holder.setText(R.id.item_student_num, String.valueOf(position + 1));
        holder.setText(R.id.item_student_name, item.getStudentName());
    }

    public static LiveStudentListFragment newInstance(String courseId) {
        LiveStudentListFragment fragment = new LiveStudentListFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoadMore() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Type 2 asks for the page at pageNum, which stays the same until notifyDataChanged
        // advances it.
        mPresenter.loadStudentList(courseId, pageNum, 2);
    }

    @Override
    public void onRefresh() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Type 1 restarts the list from page 1.
        pageNum = 1;
        mPresenter.loadStudentList(courseId, pageNum, 1);
    }

    @Override
    public void showLiveList(String json, String ids) {
        if (mActivity.isFinishing()) {
            return;
        }
        // The anonymous TypeToken subclass keeps the List<LiveStudentEntity> element type, which
        // Gson needs to build entity objects instead of generic maps.
        List<LiveStudentEntity> data = JsonUtils.fromJson(json, new TypeToken<List<LiveStudentEntity>>() {
        });
        adapter.submitData(data);
    }

    @Override
    public void finishLoad(int state) {
        adapter.setLoadResult(state);
    }

    @Override
    public void onLoadFailed(int loadType) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        adapter.showLoadError();
    }

    @Override
    public void finishLoadMore() {
        adapter.setLoadCompleteState();
    }

    @Override
    public void finishRefresh() {
        adapter.finishRefresh();
    }

    @Override
    public int getLoadMode() {
        return pageNum;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_student_list;
    }

    @Override
    public void notifyDataChanged() {
        pageNum++;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // A missing course id becomes "0".
        courseId = bundle.getString("courseId", "0");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        adapter = new LoadMoreAdapter<>();
        // Retrying from the adapter goes through onLoadMore, so it repeats the current page
        // instead of restarting.
        adapter.setRetryListener(this::onLoadMore)
                .attachTo(mRecyclerView)
                .setItemLayout(R.layout.user_item_live_course_student_list)
                .setRefreshEnabled(true)
                .setLoadMoreEnabled(true)
                .setItemRenderer((holder, position, item) -> bindStudentItem(holder, position, item))
                .setLoadListener(this);
        mRecyclerView.setAdapter(adapter);
        onStatusRetry();
    }

    @Override
    protected LiveStudentPresenterImpl initPresenter() {
        return new LiveStudentPresenterImpl(this);
    }

    @Override
    protected void onStatusRetry() {
        // Assigning pageNum = 1 inside the call resets the cursor and sends page 1 in one step,
        // with load type 0.
        mPresenter.loadStudentList(courseId, pageNum = 1, 0);
    }
}
