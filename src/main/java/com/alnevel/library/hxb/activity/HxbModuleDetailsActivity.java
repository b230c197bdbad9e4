/*
 * Shows how a student's time on one module splits into video, brush-topic and preview work,
 * followed by a per-type list of module items. start packs a HxbConditionEntity under
 * "conditionEntity", and initCreate reads it back. initCreate then sets the toolbar title, fills
 * the summary header and stores studentId and moduleType. It ends by calling onStatusRetry, which
 * asks the presenter to load details for those two values. The loaded HxbModuleDetailsEntity
 * arrives in showDetails and is converted into list rows. onBindItem renders each row and gives it
 * a nested list, whose child rows bindChildItem fills.
 */
package com.alnevel.library.hxb.activity;

import paper.callback.DetailsView;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.hxb.R;
import com.alnevel.library.hxb.impl.HxbModuleDetailsPresenterImpl;
import com.alnevel.library.net.entity.HxbConditionEntity;
import com.alnevel.library.net.entity.HxbModuleDetailsEntity;
import com.alnevel.library.net.entity.HxbModuleItemEntity;

import app.util.AppUtils;
import app.shared.DateUtils;

import entity.convert.EntityConverter;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;
import listener.ItemRenderer;

public class HxbModuleDetailsActivity extends BaseMvpActivity<HxbModuleDetailsPresenterImpl, HxbModuleDetailsEntity> implements DetailsView, ItemRenderer<HxbModuleItemEntity> {
    @BindView(R.id.module_details_tv_video)
    AppCompatTextView tvVideo;
    @BindView(R.id.module_details_tv_brush_topic)
    AppCompatTextView tvBrushTopic;
    @BindView(R.id.module_details_tv_preview)
    AppCompatTextView tvPreview;
    @BindView(R.id.module_details_tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.module_details_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.module_details_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.module_details_view_brush_topic)
    View viewBrushTopic;
    @BindView(R.id.module_details_view_preview)
    View viewPreview;
    @BindView(R.id.module_details_ll_layout)
    LinearLayout llLayoutProgress;

    /**
     * Both values are copied from the passed entity in initCreate. onStatusRetry reuses them, so a
     * retry reloads the same student and module.
     */
    private int moduleType = 0;
    private String studentId;
    /**
     * Built in initRecyclerView, and showDetails later replaces its data.
     */
    private RecyclerAdapterBuilder<HxbModuleItemEntity> adapter;

    private void initRecyclerView() {
        // Changes to the items do not alter the list's own size, so the RecyclerView can skip
        // measuring itself again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        // The builder is itself the adapter passed to setAdapter. Its rows use
        // hxb_item_module_details and are drawn by this activity's onBindItem.
        adapter = new RecyclerAdapterBuilder<HxbModuleItemEntity>()
                .bindRecyclerView(recyclerView)
                .setLayoutId(R.layout.hxb_item_module_details)
                .setItemRenderer(this);
        recyclerView.setAdapter(adapter);
    }

    private void showConditionDetails(HxbConditionEntity entity) {
        // A total of zero or less hides the whole progress section and leaves the labels and the
        // bar untouched.
        if (entity.getTotalTime() <= 0) {
            llLayoutProgress.setVisibility(View.GONE);
        } else {
            tvTime.setText(DateUtils.formatDuration(entity.getTotalTime()));
            tvVideo.setText(AppUtils.getResString(R.string.hxb_progress_tag_video).concat(" " + DateUtils.formatDuration(entity.getVideoTime())));
            tvBrushTopic.setText(AppUtils.getResString(R.string.hxb_progress_tag_brush_topic).concat(" " + DateUtils.formatDuration(entity.getTopicTime())));
            tvPreview.setText(AppUtils.getResString(R.string.hxb_progress_tag_preview).concat(" " + DateUtils.formatDuration(entity.getPreviewTime())));
            // The bar's maximum is the total time and its primary fill is the video time. For
            // example, total 100, video 30 and topic 20 give a primary fill of 30 and a secondary
            // fill of 50, so the last 50 of the bar stays unfilled.
            progressBar.setMax((int) entity.getTotalTime());
            progressBar.setProgress((int) entity.getVideoTime());
            // Secondary progress covers video time plus topic time
            progressBar.setSecondaryProgress((int) (entity.getTopicTime() + entity.getVideoTime()));
        }
    }

    /**
     * The "conditionEntity" key must match the one initCreate reads, or the screen loads nothing.
     */
    public static void start(HxbConditionEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("conditionEntity", entity);
        AppUtils.startActivityWithExtras(HxbModuleDetailsActivity.class, bundle);
    }

    /**
     * entity is the parent row, not the child. Type 1, which onBindItem labels as brush topic,
     * shows a topic count and a wrong-topic count. Any other type shows getMinute as it is and
     * hides the wrong-topic label.
     */
    private static void bindChildItem(HxbModuleItemEntity entity, ViewHolder holder, int position, HxbModuleItemEntity.ItemBean item) {
        holder.setText(R.id.child_module_details_tv, String.format(AppUtils.getResString(R.string.hxb_module), item.getModuleTitle()));
        holder.setText(R.id.child_module_details_tv_wrong_topic_num, String.format(AppUtils.getResString(R.string.hxb_answer_incorrectly_topic_num), item.getWrongTopicNum()));
        holder.setText(R.id.child_module_details_tv_minute, entity.getType() == 1 ? String.format(AppUtils.getResString(R.string.hxb_topic_num), item.getTopicNum()) : item.getMinute());
        holder.findView(R.id.child_module_details_tv_wrong_topic_num).setVisibility(entity.getType() != 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected HxbModuleDetailsPresenterImpl initPresenter() {
        return new HxbModuleDetailsPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hxb_activity_module_details;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Without extras the root switches to its empty status, and the list is never set up.
        if (extras == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        initRecyclerView();
        HxbConditionEntity entity = extras.getParcelable("conditionEntity");
        // If the bundle holds no entity, the list stays empty and no load is started.
        if (entity != null) {
            toolbar.getCenterTv().setText(entity.getModuleTypeName());
            showConditionDetails(entity);
            this.studentId = entity.getStudentId();
            this.moduleType = entity.getModuleType();
            // The first load goes through the same path as a retry.
            onStatusRetry();
        }
    }

    @Override
    protected void onStatusRetry() {
        presenter.loadModuleDetails(studentId, moduleType);
    }

    @Override
    public void showDetails(HxbModuleDetailsEntity details) {
        // Results that arrive after the activity has begun finishing are dropped.
        if (isFinishing()) {
            return;
        }
        // The old data is cleared before the new data is added, so repeated loads replace the rows
        // instead of appending duplicates.
        adapter.clearData();
        adapter.addData(EntityConverter.toModuleItems(details));
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, HxbModuleItemEntity item) {
        AppCompatTextView tvType = (AppCompatTextView) holder.findView(R.id.item_module_details_tv_type);
        // 0 gives a green video label, 1 an orange brush-topic label, and any other value a blue
        // preview label.
        switch (item.getType()) {
            case 0:
                tvType.setText(AppUtils.getResString(R.string.hxb_progress_tag_video));
                tvType.setTextColor(AppUtils.getColor(R.color.colorGreen));
                break;
            case 1:
                tvType.setText(AppUtils.getResString(R.string.hxb_progress_tag_brush_topic));
                tvType.setTextColor(AppUtils.getColor(R.color.colorOrange));
                break;
            default:
                tvType.setText(AppUtils.getResString(R.string.hxb_progress_tag_preview));
                tvType.setTextColor(AppUtils.getColor(R.color.colorBlue));
                break;
        }
        // The nested list gets its layout manager and divider decoration once, on its first bind.
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.item_module_details_recycler_view);
        // Row holders are recycled, so without these checks every rebind would stack another
        // divider and replace the layout manager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        }
        // Each bind sets a fresh child adapter over this item's list. The lambda captures the
        // parent item so that child rows can read its type.
        recyclerView.setAdapter(new RecyclerAdapterBuilder<HxbModuleItemEntity.ItemBean>()
                .setData(item.getItemBeanList())
                .bindRecyclerView(recyclerView)
                .setLayoutId(R.layout.hxb_item_module_details_child)
                .setItemRenderer((childHolder, childPosition, child) -> bindChildItem(item, childHolder, childPosition, child)));
    }
}
