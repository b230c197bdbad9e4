/*
 * A screen listing per-student statistics for one class in three modes picked from a popup menu:
 * time (0), accuracy (1) and a third mode (2). Loading starts in initCreate through onStatusRetry.
 * That method asks the presenter for the class list while no classId is known, and for that
 * class's stats once one is. showTopics picks the first class and fills the class-picker dialog,
 * and showItems stores the mode and replaces the rows. Rows are rendered according to the stored
 * dataType, and bar widths share maxProgress and progressScale, which row 0 sets and later rows
 * read.
 */
package com.alnevel.library.hxb.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.hxb.R;
import com.alnevel.library.hxb.dialog.SelectTagDialog;
import com.alnevel.library.hxb.impl.HxbClassPresenterImpl;
import com.alnevel.library.net.entity.HxbClassAccuracyEntity;
import com.alnevel.library.net.entity.HxbClassTimeEntity;

import java.util.List;

import app.util.AppUtils;
import app.shared.DateUtils;
import app.util.JsonUtils;

import entity.convert.EntityConverter;

import hxb.chart.HighlightTextHelper;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import item.SelectTagItem;

import paper.callback.ItemListView;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;

import listener.ItemRenderer;
@Route(path = "/hxb/class")
public class HxbClassActivity extends BaseMvpActivity<HxbClassPresenterImpl, List<Object>> implements ItemListView, SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener, SelectTagDialog.OnTagSelectListener, ItemRenderer<Object> {
    @BindView(R.id.class_right_tv)
    AppCompatTextView rightTv;
    @BindView(R.id.class_left_iv)
    AppCompatImageView leftIv;
    @BindView(R.id.class_center_tv)
    AppCompatTextView centerTv;
    @BindView(R.id.iv_layout_base_status)
    AppCompatImageView ivNetStatus;
    @BindView(R.id.swipe_refresh_layout_base)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view_item_base)
    RecyclerView recyclerBase;
    @BindView(R.id.class_tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.class_view_preview)
    View viewPreview;
    @BindView(R.id.class_tv_preview)
    AppCompatTextView tvPreview;
    @BindView(R.id.class_view_brush_topic)
    View viewBrushTopic;
    @BindView(R.id.class_tv_brush_topic)
    AppCompatTextView tvBrushTopic;
    @BindView(R.id.class_tv_video)
    AppCompatTextView tvVideo;
    @BindView(R.id.ll_layout_details_base_status)
    LinearLayout llLayoutDetails;

    private SelectTagDialog selectTagDialog;

    /**
     * The row mode from the last showItems call. It starts at 0 (time), which matches the time
     * label set in initCreate, and it is passed to the presenter on reloads.
     */
    private int dataType = 0;
    /**
     * maxProgress and progressScale are written when row 0 binds and read by later rows to size
     * their bars. A menu pick resets both to 0.
     */
    private long maxProgress = 0;
    private double progressScale = 0;
    /**
     * Set to true only when showTopics receives a non-empty list, in the same branch that creates
     * the class-picker dialog.
     */
    private boolean hasClass = false;

    private String classId;
    private PopupMenu popupMenu;
    private RecyclerAdapterBuilder<Object> adapter;
    private List<SelectTagItem> classList;

    //ProgressBar最大宽度
    private int getBarWidth() {
        // Half the screen width plus 60 px; for example, a 1080 px wide screen gives 600.
        return getResources().getDisplayMetrics().widthPixels / 2 + 60;
    }

    private void initRecycler() {
        recyclerBase.setHasFixedSize(true);
        recyclerBase.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerBase.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));//分割线
        adapter = new RecyclerAdapterBuilder<>().bindRecyclerView(recyclerBase)
                .setItemLayout(R.layout.hxb_item_class)
                .setRenderer(this);
        recyclerBase.setAdapter(adapter);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, Object object) {
        // Mode 0 uses time rows, while 1, 2 and any other value use accuracy rows.
        switch (dataType) {
            case 1:
                bindAccuracyItem(holder, position, object);
                break;
            case 0:
                bindTimeItem(holder, position, object);
                break;
            default:
                bindAccuracyItem(holder, position, object);
                break;
        }
    }

    private void bindAccuracyItem(ViewHolder holder, int position, Object object) {
        // Each row object is turned back into an entity through its toString JSON. If parsing
        // gives null, binding is skipped and a recycled holder keeps its old contents.
        HxbClassAccuracyEntity entity = JsonUtils.fromJson(object.toString(), HxbClassAccuracyEntity.class);
        if (null == entity) {
            return;
        }
        double topicSize = entity.getTopicNum();
        holder.setText(R.id.item_class_tv_name, entity.getStudentName());

        ProgressBar progressBar = holder.getProgressBar(R.id.item_class_progress_bar);
        progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.hxb_layer_class_progress));
        progressBar.setTag(position);
        // A row with no topics shows the no-data text and hides the bar and details, and a tap on
        // it only shows a message.
        if (topicSize <= 0) {
            holder.itemView.setOnClickListener(HxbClassActivity::onAccuracyEmptyClick);
            holder.findView(R.id.item_class_tv_null_data).setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            holder.findView(R.id.item_class_tv_progress_details).setVisibility(View.GONE);
        } else {
            holder.itemView.setOnClickListener(v -> onAccuracyItemClick(entity, v));
            holder.findView(R.id.item_class_tv_null_data).setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            holder.findView(R.id.item_class_tv_progress_details).setVisibility(View.VISIBLE);
            // These offsets into the formatted text for the highlighter come from digit counts.
            // For example, 25 topics and 3 errors give firstIndex 2+3=5 and secondIndex 5+2+1=8.
            int firstIndex = String.valueOf(entity.getTopicNum()).length() + 3;
            int secondIndex = firstIndex + 2 + String.valueOf(entity.getErrorTopicNum()).length();
            holder.setText(R.id.item_class_tv_progress_details, HighlightTextHelper.buildHighlightedText(String.format(AppUtils.getString(R.string.hxb_class_progress),
                    entity.getTopicNum(), entity.getErrorTopicNum(), entity.getAccuracy() + "%"), firstIndex, secondIndex, entity.getAccuracy()));

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
            // The tag was set to position just above, so this test comes down to dataType == 2.
            // Only that mode scales the bars; the other modes use the full width.
            if (position == (int) progressBar.getTag() && dataType == 2) {
                if (position == 0) {
                    // Row 0's error plus right count becomes the full-width reference. With a 600
                    // px bar and 50 topics, the scale is 12 px per topic.
                    maxProgress = entity.getErrorTopicNum() + entity.getRightTopicNum();
                    progressScale = (double) getBarWidth() / maxProgress;
                    params.width = getBarWidth();
                } else {
                    // Other rows shrink by their gap to that reference: 30 topics give 600 -
                    // (50-30)*12 = 360 px. This relies on row 0 having been bound first with the
                    // current data.
                    double scale = (maxProgress - topicSize) * progressScale;
                    params.width = (int) (getBarWidth() - scale);
                }
            } else {
                params.width = getBarWidth();
            }
            progressBar.setLayoutParams(params);
            // The bar shows the correct share; for example, 25 topics with 3 errors shows 22 of
            // 25.
            progressBar.setMax((int) topicSize);
            progressBar.setProgress((int) (topicSize - entity.getErrorTopicNum()));
        }
    }

    private static void onAccuracyEmptyClick(View v) {
        AppUtils.showMessage(AppUtils.getString(R.string.hxb_not_used_record));
    }

    /**
     * Opens the per-student screen for the class that is currently selected.
     */
    private void onAccuracyItemClick(HxbClassAccuracyEntity entity, View v) {
        HxbScreenTimeActivity.start(classId, entity.getStudentId());
    }

    private void bindTimeItem(ViewHolder holder, int position, Object object) {
        HxbClassTimeEntity entity = JsonUtils.fromJson(object.toString(), HxbClassTimeEntity.class);
        if (null == entity) {
            return;
        }
        holder.setText(R.id.item_class_tv_name, entity.getStudentName());

        MaterialProgressBar progressBar = (MaterialProgressBar) holder.getView(R.id.item_class_progress_bar);
        progressBar.setTag(position);
        // Rows with zero or negative total time get the no-data treatment.
        if (entity.getTotalTime() <= 0) {
            holder.itemView.setOnClickListener(HxbClassActivity::onTimeEmptyClick);
            holder.findView(R.id.item_class_tv_null_data).setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            holder.findView(R.id.item_class_tv_progress_details).setVisibility(View.GONE);
        } else {
            holder.itemView.setOnClickListener(v -> onTimeItemClick(entity, v));
            holder.findView(R.id.item_class_tv_null_data).setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            holder.findView(R.id.item_class_tv_progress_details).setVisibility(View.VISIBLE);
            holder.setText(R.id.item_class_tv_progress_details, DateUtils.formatDuration(entity.getTotalTime()));

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
            // As above, this test always holds, so time rows are always scaled against row 0's
            // total time.
            if (position == (int) progressBar.getTag()) {
                if (position == 0) {
                    maxProgress = entity.getTotalTime();
                    progressScale = (double) getBarWidth() / maxProgress;
                    params.width = getBarWidth();
                } else {
                    double scale = (maxProgress - entity.getTotalTime()) * progressScale;
                    params.width = (int) (getBarWidth() - scale);
                }
                progressBar.setLayoutParams(params);
            }
            // The bar is stacked: primary progress shows video time and secondary shows video plus
            // topic time. A total of 100 with video 30 and topic 50 gives 30 and 80. The long
            // values are cast to int.
            progressBar.setMax((int) entity.getTotalTime());
            progressBar.setProgress((int) entity.getVideoTime());
            progressBar.setSecondaryProgress((int) (entity.getVideoTime() + entity.getTopicTime()));
            progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.hxb_layer_class_time_progress));
        }
    }

    private static void onTimeEmptyClick(View v) {
        AppUtils.showMessage(AppUtils.getString(R.string.hxb_not_used_record));
    }

    private void onTimeItemClick(HxbClassTimeEntity entity, View v) {
        HxbScreenTimeActivity.start(classId, entity.getStudentId());
    }

    @Override
    public void showTopics(List<SelectTagItem> topics) {
        if (isFinishing()) {
            return;
        }
        // With an empty list, classId keeps whatever value it had before.
        if (topics.isEmpty()) {
            centerTv.setText(AppUtils.getString(R.string.hxb_not_class));
            hasClass = false;
        } else {
            hasClass = true;
            // The first class becomes the default selection.
            classId = topics.get(0).getValue();
            // The dialog is created once and reused; later calls only replace its tags.
            if (null == selectTagDialog) {
                selectTagDialog = new SelectTagDialog();
                selectTagDialog.setTitle(AppUtils.getString(R.string.hxb_dialog_select_class));
                selectTagDialog.setOnTagSelectListener(this);
            }
            centerTv.setText(topics.get(0).getName());
            selectTagDialog.setTags(topics);
            classList = topics;
        }
    }

    @Override
    public void onRefresh() {
        if (isFinishing()) {
            return;
        }
        // The refresh spinner is stopped later by showPageState.
        onStatusRetry();
    }

    @Override
    public void showItems(List<Object> items, int type) {
        if (isFinishing()) {
            return;
        }
        // The type decides how rows render, so it must be stored before addItems leads to binding.
        dataType = type;
        adapter.clearItems();
        adapter.addItems(items);
    }

    @Override
    public void showPageState(int state) {
        switch (state) {
            case 0:
                ivNetStatus.setVisibility(View.VISIBLE);
                ivNetStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_net_error));
                llLayoutDetails.setVisibility(View.GONE);
                break;
            case 1:
                ivNetStatus.setVisibility(View.VISIBLE);
                ivNetStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_net_empty));
                llLayoutDetails.setVisibility(View.GONE);
                break;
            default:
                ivNetStatus.setVisibility(View.GONE);
                llLayoutDetails.setVisibility(View.VISIBLE);
        }
        // This runs for every state, so pull-to-refresh always ends.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected HxbClassPresenterImpl initPresenter() {
        return new HxbClassPresenterImpl(this);
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hxb_activity_class;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        popupMenu = new PopupMenu(this, rightTv, Gravity.BOTTOM);
        popupMenu.inflate(R.menu.hxb_use_navigation);
        popupMenu.setOnMenuItemClickListener(this);
        ivNetStatus.setVisibility(View.GONE);
        swipeRefreshLayout.setOnRefreshListener(this);
        initRecycler();
        // classId is still null at this point, so this loads the class list.
        onStatusRetry();
        rightTv.setText(AppUtils.getString(R.string.hxb_menu_time));
        tvTime.setText(DateUtils.getCurrentDate());
    }

    @Override
    protected void onStatusRetry() {
        if (!TextUtils.isEmpty(classId)) {
            presenter.loadClazzStats(classId, dataType);
        } else {
            presenter.loadClassList(dataType);
        }
    }

    @Override
    public void onTagSelected(SelectTagItem selectTagItem) {
        centerTv.setText(selectTagItem.getName());
        classId = selectTagItem.getValue();
        // Marks the chosen tag in the class list stored by showTopics, then closes the dialog.
        selectTagDialog.refreshTags(EntityConverter.markSelected(classList, selectTagItem.getValue()));
        selectTagDialog.dismiss();
        // The reload keeps the current mode.
        presenter.loadClazzStats(classId, dataType);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Both are cleared so that the next row 0 bind recomputes the scale for the new data.
        maxProgress = 0;
        progressScale = 0;
        int id = item.getItemId();
        if (id == R.id.time) {
            // The menu passes the mode straight to the presenter; dataType changes only when
            // showItems delivers the data.
            presenter.loadClazzStats(classId, 0);
            rightTv.setText(AppUtils.getString(R.string.hxb_menu_time));
            // Time mode shows the preview legend and colours the second legend entry orange. The
            // other modes hide the preview legend and use red.
            updateTabs(View.VISIBLE, AppUtils.getColor(R.color.colorOrange), AppUtils.getString(R.string.hxb_progress_tag_video), AppUtils.getString(R.string.hxb_progress_tag_brush_topic));
        } else if (id == R.id.accuracy) {
            presenter.loadClazzStats(classId, 1);
            rightTv.setText(AppUtils.getString(R.string.hxb_menu_accuracy));
            updateTabs(View.GONE, AppUtils.getColor(R.color.colorProgressRed), AppUtils.getString(R.string.hxb_menu_accuracy), AppUtils.getString(R.string.hxb_progress_title_wrong_rate));
        } else {
            presenter.loadClazzStats(classId, 2);
            rightTv.setText(AppUtils.getString(R.string.hxb_menu_brush_topic_num));
            updateTabs(View.GONE, AppUtils.getColor(R.color.colorProgressRed), AppUtils.getString(R.string.hxb_answer_topic_num), AppUtils.getString(R.string.hxb_wrong_topic_num));
        }
        popupMenu.dismiss();

        return true;
    }

    private void updateTabs(int visible, int color, String tabText, String rightTabText) {
        tvVideo.setText(tabText);
        tvBrushTopic.setText(rightTabText);

        viewBrushTopic.setBackgroundColor(color);
        tvBrushTopic.setTextColor(color);

        viewPreview.setVisibility(visible);
        tvPreview.setVisibility(visible);
        // The preview legend's colour and text are reset on every call, whether it is visible or
        // not.
        viewPreview.setBackgroundColor(AppUtils.getColor(R.color.colorBlue));
        tvPreview.setText(AppUtils.getString(R.string.hxb_progress_tag_preview));
        tvPreview.setTextColor(AppUtils.getColor(R.color.colorBlue));
    }

    @OnClick({R.id.class_right_tv, R.id.class_left_iv, R.id.class_center_tv, R.id.iv_layout_base_status_retry})
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.class_left_iv) {
            finish();
        } else if (id == R.id.class_center_tv) {
            // The dialog exists whenever hasClass is true, because showTopics sets them together.
            if (hasClass) {
                selectTagDialog.show(getSupportFragmentManager(), SelectTagDialog.class.getSimpleName());
            } else {
                AppUtils.showMessage(AppUtils.getString(R.string.hxb_not_class));
            }
        } else if (id == R.id.class_right_tv) {
            popupMenu.show();
        } else {
            // The remaining bound view is the status retry button, which reloads the data.
            onStatusRetry();
        }
    }
}
