/*
 * Displays per-student statistics for a chosen class as a list of bars. With no class selected,
 * loadData asks the presenter for classes, and showClassList picks the first one and fills the
 * selection dialog. After that, loadData, pull-to-refresh, the popup menu and the dialog all
 * request statistics for the selected id and a type of 0, 1 or 2. showStatistics stores the type
 * and rebuilds the list, and onXBind uses that type to parse each raw item as a time or an
 * accuracy entity. Bar widths are scaled against row 0 through the shared maxTotalTime and
 * timeScale fields, which the menu resets before each new load.
 */
package com.dratalio.zsyte.ui.activity;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.xadapter.listener.OnXBindListener;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.mvp.presenter.impl.HxbClassPresenter;
import com.dratalio.zsyte.mvp.view.HxbClassView;
import com.dratalio.zsyte.entity.HxbClassAccuracyEntity;
import com.dratalio.zsyte.entity.HxbClassTimeEntity;
import com.dratalio.zsyte.entity.SelectDialogEntity;
import com.dratalio.zsyte.ui.dialog.SelectDialog;

import framework.base.BaseActivity;
import app.util.JsonUtils;
import framework.util.ListUtils;
import framework.util.SpanUtils;
import framework.util.TimeUtils;
import toast.ToastUtils;
import framework.util.UIUtils;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class HxbClassActivity extends BaseActivity<HxbClassPresenter, Object>
        implements SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener, OnXBindListener<Object>, HxbClassView, SelectDialog.OnSelectListener {
    @BindView(R.id.left_iv)
    AppCompatImageView leftIv;
    @BindView(R.id.center_tv)
    AppCompatTextView centerTv;
    @BindView(R.id.right_tv)
    AppCompatTextView rightTv;
    @BindView(R.id.tv_video)
    AppCompatTextView tvVideo;
    @BindView(R.id.view_brush_topic)
    View viewBrushTopic;
    @BindView(R.id.tv_brush_topic)
    AppCompatTextView tvBrushTopic;
    @BindView(R.id.view_preview)
    View viewPreview;
    @BindView(R.id.tv_preview)
    AppCompatTextView tvPreview;
    @BindView(R.id.recycler_base)
    RecyclerView recyclerBase;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.ll_layout_details)
    LinearLayout llLayoutDetails;
    @BindView(R.id.iv_net_status)
    AppCompatImageView ivNetStatus;

    private XRecyclerViewAdapter<Object> adapter;

    @Override protected HxbClassPresenter createPresenter() {
        return new HxbClassPresenter(this);
    }

    private PopupMenu popupMenu;
    private SelectDialog selectDialog;//下拉框

    private String selectedId;//选中项id
    /**
     * Type of statistics on screen: onXBind uses time rows for 0 and accuracy rows for any other
     * value. Only showStatistics changes it, once the presenter answers.
     */
    private int statType = 0;
    /**
     * Total of row 0, saved during binding so later rows can size their bars against it; the menu
     * resets it to 0.
     */
    private long maxTotalTime = 0;
    /**
     * Pixels per unit of row 0's total, that is getItemWidth() divided by maxTotalTime.
     */
    private double timeScale = 0;
    /**
     * Kept so onSelect can find the chosen entry's index in the same list that was given to the
     * dialog.
     */
    private List<SelectDialogEntity> selectItems;
    /**
     * Guards the title click, since selectDialog exists only after a non-empty class list has
     * arrived.
     */
    private boolean hasSelectItems = false;

    @Override
    protected int getLayoutId() {
        return R.layout.a8;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // The menu is anchored to rightTv, whose text is then set to the label of the current
        // type.
        popupMenu = new PopupMenu(this, rightTv, Gravity.BOTTOM);
        popupMenu.inflate(R.menu.a);
        popupMenu.setOnMenuItemClickListener(this);
        ivNetStatus.setVisibility(View.GONE);
        swipeRefreshLayout.setOnRefreshListener(this);
        // selectedId is still empty on first create, so this call requests the class list.
        loadData();
        // The label and today's date match the initial statType of 0.
        rightTv.setText(UIUtils.getString(R.string.fd));
        tvTime.setText(TimeUtils.getToday());
    }

    @Override protected void loadData() {
        // With no chosen class there is no id to ask for, so the class list is requested instead.
        // Refresh and the network-status retry also come through here.
        if (!TextUtils.isEmpty(selectedId)) {
            presenter.loadStatistics(selectedId, statType);
        } else {
            presenter.loadClasses(statType);
        }
    }

    /**
     * Item width is half the screen width plus 60 px, so a 1080 px wide screen gives 600.
     */
    private int getItemWidth() {
        int width = getResources().getDisplayMetrics().widthPixels;
        return width / 2 + 60;
    }

    /**
     * Called on every statistics result, so a new layout manager and adapter are created each
     * time; the divider decoration is added only once to the RecyclerView.
     */
    private void setupRecyclerView(List<Object> items) {
        recyclerBase.setHasFixedSize(true);
        recyclerBase.setLayoutManager(new LinearLayoutManager(UIUtils.getContext()));
        if (recyclerBase.getItemDecorationCount() == 0) {
            recyclerBase.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        }
        adapter = new XRecyclerViewAdapter<Object>()
                .initXData(items)
                .addRecyclerView(recyclerBase)
                .setLayoutId(R.layout.bv)
                .onXBind(this);
        recyclerBase.setAdapter(adapter);
    }

    /**
     * Items arrive as raw objects, and statType decides which entity their string form is parsed
     * into. Types 1, 2 and any other value all use the accuracy layout.
     */
    @Override public void onXBind(XViewHolder holder, int position, Object item) {

        switch (statType) {
            case 0:
                bindTimeItem(holder, position, item);
                break;
            case 1:
                bindAccuracyItem(holder, position, item);
                break;
            default:
                bindAccuracyItem(holder, position, item);
                break;
        }
    }

    private void bindTimeItem(XViewHolder holder, int position, Object item) {
        HxbClassTimeEntity xbClassTimeEntity = JsonUtils.fromJson(item.toString(), HxbClassTimeEntity.class);
        // Rows whose item parses to null are left unbound.
        if (xbClassTimeEntity == null) return;

        holder.setText(R.id.tv_name, xbClassTimeEntity.getStudentName());
        MaterialProgressBar progressBar = holder.getView(R.id.progress_bar);
        progressBar.setTag(position);
        // A zero or negative total shows the empty text, and a click shows a toast instead of
        // opening the student's screen time.
        if (xbClassTimeEntity.getTotalTime() <= 0) {
            //说明为空
            holder.itemView.setOnClickListener(view -> ToastUtils.show(UIUtils.getString(R.string.df)));
            holder.getView(R.id.tv_null_data).setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            holder.getView(R.id.tv_progress_details).setVisibility(View.GONE);
        } else {
            holder.itemView.setOnClickListener(view -> HxbScreenTimeActivity.start(selectedId, xbClassTimeEntity.getStudentId()));
            holder.getView(R.id.tv_null_data).setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_progress_details).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_progress_details, TimeUtils.formatDuration(xbClassTimeEntity.getTotalTime()));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
            // Row 0 sets the scale and takes the full item width; later rows lose width in
            // proportion to how far their total falls below row 0's. With a 600 px item width and
            // row 0 at 300, timeScale is 2.0, and a row at 200 gets 600 - (300 - 200) * 2 = 400
            // px. This relies on row 0 being bound before the others.
            if (position == (int) progressBar.getTag()) {
                if (position == 0) {
                    maxTotalTime = xbClassTimeEntity.getTotalTime();
                    timeScale = getItemWidth() / (double) maxTotalTime;
                    params.width = getItemWidth();
                } else {
                    double time = (maxTotalTime - xbClassTimeEntity.getTotalTime()) * timeScale;
                    params.width = (int) (getItemWidth() - time);
                }
                progressBar.setLayoutParams(params);
            }

            // The bar is stacked. With a total of 300, video 120 and topic 90, the primary fill
            // reaches 120 and the secondary fill 210 out of 300, all cast to int.
            progressBar.setMax((int) xbClassTimeEntity.getTotalTime());
            progressBar.setProgress((int) xbClassTimeEntity.getVideoTime());
            progressBar.setSecondaryProgress((int) (xbClassTimeEntity.getVideoTime() + xbClassTimeEntity.getTopicTime()));
            progressBar.setProgressDrawable(UIUtils.getDrawable(R.drawable.aj));
        }
    }

    private void bindAccuracyItem(XViewHolder holder, int position, Object item) {
        HxbClassAccuracyEntity xbClassAccuracyEntity = JsonUtils.fromJson(item.toString(), HxbClassAccuracyEntity.class);
        if (xbClassAccuracyEntity == null) return;
        // time holds the topic count, not a duration; it drives both the empty check and the bar
        // range.
        double time = xbClassAccuracyEntity.getTopicNum();

        holder.setText(R.id.tv_name, xbClassAccuracyEntity.getStudentName());
        ProgressBar progressBar = holder.getView(R.id.progress_bar);
        progressBar.setProgressDrawable(UIUtils.getDrawable(R.drawable.ai));
        progressBar.setTag(position);
        if (time <= 0) {
            holder.itemView.setOnClickListener(view -> ToastUtils.show(UIUtils.getString(R.string.df)));
            holder.getView(R.id.tv_null_data).setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            holder.getView(R.id.tv_progress_details).setVisibility(View.GONE);
        } else {
            holder.itemView.setOnClickListener(view -> HxbScreenTimeActivity.start(selectedId, xbClassAccuracyEntity.getStudentId()));
            holder.getView(R.id.tv_null_data).setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_progress_details).setVisibility(View.VISIBLE);
            // The span offsets come from the printed lengths of the two counts. If the topic count
            // prints as 20 and the error count as 5, length is 2 + 3 = 5 and errorNumLength is 5 +
            // 2 + 1 = 8. Both are passed with the accuracy to SpanUtils.highlight.
            int length = String.valueOf(xbClassAccuracyEntity.getTopicNum()).length() + 3;
            int errorNumLength = length + 2 + String.valueOf(xbClassAccuracyEntity.getErrorTopicNum()).length();
            String message = String.format(UIUtils.getString(R.string.cs), xbClassAccuracyEntity.getTopicNum(), xbClassAccuracyEntity.getErrorTopicNum(), xbClassAccuracyEntity.getAccuracy() + "%");
            holder.setText(R.id.tv_progress_details, SpanUtils.highlight(message, length, errorNumLength, xbClassAccuracyEntity.getAccuracy()));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
            // Only type 2 scales bar widths, and type 1 rows always get the full item width. For
            // type 2, row 0 sets maxTotalTime to its right plus wrong count, and later rows shrink
            // by (maxTotalTime - topic count) * timeScale. For example, 15 right and 5 wrong gives
            // 20 and a scale of 600 / 20 = 30, so a row with 10 topics gets 600 - 10 * 30 = 300
            // px.
            if (position == (int) progressBar.getTag() && statType == 2) {
                if (position == 0 && time > 0) {
                    maxTotalTime = xbClassAccuracyEntity.getErrorTopicNum() + xbClassAccuracyEntity.getRightTopicNum();
                    timeScale = getItemWidth() / (double) maxTotalTime;
                    params.width = getItemWidth();
                } else {
                    double time1 = (maxTotalTime - time) * timeScale;
                    params.width = (int) (getItemWidth() - time1);
                }
            } else {
                params.width = getItemWidth();
            }
            progressBar.setLayoutParams(params);
            // The range is the topic count and the fill is topics minus wrong ones, so 20 topics
            // with 5 wrong fill 15 of 20.
            progressBar.setMax((int) time);
            progressBar.setProgress((int) (time - xbClassAccuracyEntity.getErrorTopicNum()));
        }
    }

    @OnClick({R.id.left_iv, R.id.center_tv, R.id.right_tv, R.id.iv_net_status})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.right_tv:
                popupMenu.show();
                break;
            case R.id.center_tv:
                // Without a non-empty class list there is no dialog yet, so a toast is shown
                // instead.
                if (hasSelectItems) {
                    selectDialog.show(getSupportFragmentManager(), SelectDialog.class.getSimpleName());
                } else {
                    ToastUtils.show(UIUtils.getString(R.string.dd));
                }
                break;
            case R.id.left_iv:
                finish();
                break;
            // Any other id falls through to the network-status case and reloads.
            default:
            case R.id.iv_net_status:
                loadData();
                break;
        }

    }

    /**
     * Sets the legend above the list. str labels the first entry, brushTopic and color style the
     * second, and status shows or hides the preview entry, whose text and colour are fixed.
     */
    private void updateLegend(int status, int color, String str, String brushTopic) {
        tvVideo.setText(str);
        tvBrushTopic.setText(brushTopic);
        viewBrushTopic.setBackgroundColor(color);
        tvBrushTopic.setTextColor(color);
        viewPreview.setVisibility(status);
        tvPreview.setVisibility(status);
        viewPreview.setBackgroundColor(UIUtils.getColor(R.color.bo));
        tvPreview.setText(UIUtils.getString(R.string.dr));
        tvPreview.setTextColor(UIUtils.getColor(R.color.bo));
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
        // Cleared so the incoming list computes its scale again from its own row 0.
        maxTotalTime = 0;
        timeScale = 0;
        switch (item.getItemId()) {
            case R.id.time:
                // The menu only requests data; statType changes when showStatistics delivers the
                // result. The time item maps to type 0, the accuracy item to type 1, and any other
                // item to type 2.
                presenter.loadStatistics(selectedId, 0);
                rightTv.setText(UIUtils.getString(R.string.fd));
                updateLegend(View.VISIBLE, UIUtils.getColor(R.color.bu), UIUtils.getString(R.string.g3), UIUtils.getString(R.string.b8));
                break;
            case R.id.accuracy:
                presenter.loadStatistics(selectedId, 1);
                rightTv.setText(UIUtils.getString(R.string.a6));
                updateLegend(View.GONE, UIUtils.getColor(R.color.by), UIUtils.getString(R.string.a6), UIUtils.getString(R.string.g6));
                break;
            default:
                presenter.loadStatistics(selectedId, 2);
                rightTv.setText(UIUtils.getString(R.string.b9));
                updateLegend(View.GONE, UIUtils.getColor(R.color.by), UIUtils.getString(R.string.b0), UIUtils.getString(R.string.g7));
                break;
        }
        popupMenu.dismiss();
        return true;
    }

    /**
     * An empty list keeps hasSelectItems false and leaves selectedId unchanged.
     */
    @Override public void showClassList(List<SelectDialogEntity> selectDialogEntityList) {
        if (selectDialogEntityList.isEmpty()) {
            centerTv.setText(UIUtils.getString(R.string.dd));
            hasSelectItems = false;
            return;
        }
        hasSelectItems = true;
        selectedId = selectDialogEntityList.get(0).getSelectId();//默认第一个
        // The dialog is created once and reused, so later lists only replace its data.
        if (selectDialog == null) {
            selectDialog = new SelectDialog();
            selectDialog.setTitle(UIUtils.getString(R.string.bu));
            selectDialog.setOnSelectListener(this);
        }
        centerTv.setText(selectDialogEntityList.get(0).getSelectName());
        selectDialog.setData(selectDialogEntityList);
        selectItems = selectDialogEntityList;
    }

    @Override public void showStatistics(List<Object> items, int type) {
        // statType is set before the adapter is built, so every bind of the new items parses them
        // with the matching type.
        statType = type;
        setupRecyclerView(items);
    }

    @Override public void showNetStatus(int code) {
        // Codes 0 and 1 replace the details area with different status images, and clicking either
        // one reloads through onViewClick. Other codes restore the details area.
        switch (code) {
            case 0:
                ivNetStatus.setVisibility(View.VISIBLE);
                ivNetStatus.setImageDrawable(UIUtils.getDrawable(R.drawable.f_));
                llLayoutDetails.setVisibility(View.GONE);
                break;
            case 1:
                ivNetStatus.setVisibility(View.VISIBLE);
                ivNetStatus.setImageDrawable(UIUtils.getDrawable(R.drawable.f9));
                llLayoutDetails.setVisibility(View.GONE);
                break;
            default:
                ivNetStatus.setVisibility(View.GONE);
                llLayoutDetails.setVisibility(View.VISIBLE);
                break;
        }
        // Runs for every code, so a pull-to-refresh spinner stops once the presenter reports a
        // status.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Keeps the dialog's highlighted position in step with the choice, then reloads with the type
     * currently shown.
     */
    @Override public void onSelect(SelectDialogEntity selectDialogEntity) {
        centerTv.setText(selectDialogEntity.getSelectName());
        selectedId = selectDialogEntity.getSelectId();
        int pos = ListUtils.getPosition(selectItems, selectDialogEntity.getSelectId());
        selectDialog.setSelectPosition(pos);
        selectDialog.dismiss();
        presenter.loadStatistics(selectedId, statType);
    }

    /**
     * Goes through loadData, so pulling to refresh reloads the class list until a class is
     * selected.
     */
    @Override public void onRefresh() {
        loadData();
    }
}
