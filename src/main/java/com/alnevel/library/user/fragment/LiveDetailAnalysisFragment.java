/*
 * Shows a paged table for one course and one date, with one row per entry holding its number,
 * student name, listen time, and enter and leave times. initCreate takes the course id and date
 * from the inherited bundle, writes the date into the date text view and starts the first load.
 * Every later load reads the date back from that text view, so picking a new date in the dialog is
 * what changes the query. The view-contract callbacks update the adapter and the shared page
 * cursor. Empty and error states use an in-page image instead of the root status layout.
 */
package com.alnevel.library.user.fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.shared.DateUtils;

import app.widget.LoadMoreAdapter;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.LiveDetailAnalysisEntity;
import com.alnevel.library.user.R;
import com.alnevel.library.user.impl.LiveDetailAnalysisPresenterImpl;

import contract.LiveDetailAnalysisView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import holder.ViewHolder;
import listener.ClickBindable;
public class LiveDetailAnalysisFragment extends BaseMvpFragment2<LiveDetailAnalysisPresenterImpl, Object>
        implements LiveDetailAnalysisView<Object>, ClickBindable,
        View.OnClickListener {

    @BindView(R.id.item_analysis_select_time)
    AppCompatTextView mAnalysisSelectTime;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.user_analysis_net_status_iv)
    AppCompatImageView ivNetStatus;

    @BindString(R.string.user_live_course_analysis_select_time)
    String analysisSelectTimeStr;

    @BindDrawable(R.drawable.ic_net_empty)
    Drawable emptyDrawable;

    @BindDrawable(R.drawable.ic_net_error)
    Drawable errorDrawable;

    private String courseId;

    /**
     * Next page to request, starting at 1. onRefresh resets it, notifyDataChanged advances it, and
     * getLoadMode reports it.
     */
    private int pageNum = 1;

    private LoadMoreAdapter<LiveDetailAnalysisEntity.DetailBeanList> adapter;

    /**
     * Created once with the fragment and never changed, so the date dialog always opens on the day
     * the fragment was created, not on the last picked date.
     */
    private Calendar calendar = Calendar.getInstance(Locale.CHINA);

    private String date;

    public static LiveDetailAnalysisFragment newInstance(String courseId, String date) {
        LiveDetailAnalysisFragment fragment = new LiveDetailAnalysisFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    private static void bindDetailItem(ViewHolder holder, int position, LiveDetailAnalysisEntity.DetailBeanList item) {
        holder.setText(R.id.item_analysis_detail_no, String.valueOf(item.getNo()));
        holder.setText(R.id.item_analysis_detail_student_name, item.getStudentName());
        holder.setText(R.id.item_analysis_detail_actual_listen_time, item.getActualListenTime());
        holder.setText(R.id.item_analysis_detail_enter_time, item.getEnterTime());
        holder.setText(R.id.item_analysis_detail_leave_time, item.getLeaveTime());
    }

    /**
     * Passes DatePicker's zero-based month unchanged to DateUtils.formatDate and shows the result.
     * It then refreshes from page 1, and that refresh reads the new date text.
     */
    private void onDateSet(DatePicker datePicker, DialogInterface dialog, int which) {
        String date = DateUtils.formatDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        mAnalysisSelectTime.setText(date);
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // The page comes from pageNum, which the presenter advances through notifyDataChanged. Load
        // type 2 means load more.
        mPresenter.loadDetailAnalysis(courseId, mAnalysisSelectTime.getText().toString(), pageNum, 2);
    }

    @Override
    public void onRefresh() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        pageNum = 1;
        // Type 1 marks a refresh; pageNum is reset first so that later load-more calls continue
        // from page 1.
        mPresenter.loadDetailAnalysis(courseId, mAnalysisSelectTime.getText().toString(), pageNum, 1);
    }

    @Override
    public void finishLoad(int loadType) {
        adapter.setLoadResult(loadType);
    }

    /**
     * Every load type shows the same adapter load error.
     */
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
        return R.layout.user_fragment_live_detail_analysis;
    }

    @Override
    public void notifyDataChanged() {
        pageNum++;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a bundle the in-page empty image is shown and the adapter is never built.
        if (bundle == null) {
            changeStatus("StatusLayout:Empty");
            return;
        }
        courseId = bundle.getString("courseId", "0");
        date = bundle.getString("date", "");
        // The status image starts hidden and is shown only through changeStatus.
        ivNetStatus.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        adapter = new LoadMoreAdapter<>();
        // The adapter's retry action calls onLoadMore, so a retry asks again for the pageNum that
        // failed.
        adapter.setRetryListener(this::onLoadMore)
                .attachTo(mRecyclerView)
                .setItemLayout(R.layout.user_item_live_detail_analysis)
                .setRefreshEnabled(true)
                .setLoadMoreEnabled(true)
                .setLoadListener(this)
                .setItemRenderer((holder, position, item) -> bindDetailItem(holder, position, item));
        mRecyclerView.setAdapter(adapter);
        mAnalysisSelectTime.setText(date);
        // The first load uses type 0 with the current pageNum.
        onStatusRetry();
    }

    @Override
    protected LiveDetailAnalysisPresenterImpl initPresenter() {
        return new LiveDetailAnalysisPresenterImpl(this);
    }

    @OnClick({R.id.item_analysis_select_time, R.id.user_analysis_net_status_iv})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.item_analysis_select_time) {
            // No date listener is passed here; the positive button is replaced below with one that
            // has its own label and reads the picker directly.
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity,
                    null,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            DatePicker picker = datePickerDialog.getDatePicker();
            // Dates after the current moment cannot be picked.
            picker.setMaxDate(System.currentTimeMillis());
            datePickerDialog
                    .setButton(DatePickerDialog.BUTTON_POSITIVE,
                            AppUtils.getString(R.string.user_live_course_time_dialog_complete_btn),
                            (dialog, which) -> onDateSet(picker, dialog, which));
            if (!datePickerDialog.isShowing()) {
                datePickerDialog.show();
            }
        } else if (view.getId() == R.id.user_analysis_net_status_iv) {
            // Tapping the empty or error image retries with type 0 and the current pageNum,
            // without resetting it to 1.
            onStatusRetry();
        }
    }

    @Override
    protected void onStatusRetry() {
        mPresenter.loadDetailAnalysis(courseId, mAnalysisSelectTime.getText().toString(), pageNum, 0);
    }

    @Override
    public void changeStatus(String status) {
        // The root layout is set to success so that the fragment's own image carries the state.
        // Only the exact status StatusLayout:Empty gets the empty drawable, any other status gets
        // the error drawable, and the list is hidden.
        onChangeRootUI("StatusLayout:Success");
        ivNetStatus.setVisibility(View.VISIBLE);
        ivNetStatus.setImageDrawable(TextUtils.equals(status, "StatusLayout:Empty") ? emptyDrawable : errorDrawable);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showDetailList(List<LiveDetailAnalysisEntity.DetailBeanList> data) {
        // Reverses changeStatus: it shows the list, hides the image and hands the rows to the
        // adapter. Data that arrives while the activity is finishing is dropped.
        if (mActivity.isFinishing()) {
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        ivNetStatus.setVisibility(View.GONE);
        adapter.submitData(data);
    }
}
