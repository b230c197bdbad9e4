/*
 * Shows one student's breakdown for a single module type. start packs an HxbConditionEntity into
 * the launch bundle, and initCreate reads it back to set the toolbar title and a summary progress
 * bar, then asks the presenter for details by student id and module type. The presenter answers
 * through showModuleDetails, whose entity HxbModuleDetailsMapper flattens into rows. Each row
 * binds its own nested list of items. studentId and moduleType are kept so loadData can repeat the
 * same request.
 */
package com.dratalio.zsyte.ui.activity;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.xadapter.listener.OnXBindListener;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.mapper.HxbModuleDetailsMapper;
import com.dratalio.zsyte.mvp.presenter.impl.HxbModuleDetailsPresenter;
import com.dratalio.zsyte.mvp.view.HxbModuleDetailsView;
import com.dratalio.zsyte.entity.HxbConditionEntity;
import com.dratalio.zsyte.entity.HxbModuleDetailsEntity;
import com.dratalio.zsyte.entity.HxbModuleItemEntity;

import framework.base.BaseActivity;
import framework.util.TimeUtils;
import framework.util.UIUtils;

public class HxbModuleDetailsActivity extends BaseActivity<HxbModuleDetailsPresenter, HxbModuleItemEntity>
        implements OnXBindListener<HxbModuleItemEntity>, HxbModuleDetailsView {
    @BindView(R.id.tv_video)
    AppCompatTextView tvVideo;
    @BindView(R.id.tv_brush_topic)
    AppCompatTextView tvBrushTopic;
    @BindView(R.id.view_preview)
    View viewPreview;
    @BindView(R.id.tv_preview)
    AppCompatTextView tvPreview;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_layout_progress)
    LinearLayout llLayoutProgress;
    @BindView(R.id.view_brush_topic)
    View viewBrushTopic;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private XRecyclerViewAdapter<HxbModuleItemEntity> adapter;//列表适配器

    private String studentId;//学生ID
    /**
     * Zero until the launch entity supplies it, then sent unchanged to the presenter.
     */
    private int moduleType = 0;

    @Override protected HxbModuleDetailsPresenter createPresenter() {
        return new HxbModuleDetailsPresenter(this);
    }

    /**
     * The key "conditionEntity" must match the one read in initCreate.
     */
    public static void start(HxbConditionEntity info) {
        Bundle data = new Bundle();
        data.putParcelable("conditionEntity", info);
        UIUtils.startActivity(HxbModuleDetailsActivity.class, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a9;
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override protected void initCreate(Bundle savedInstanceState) {
        // Without extras nothing is set up, not even the list, and an empty status is shown.
        if (extras == null) {
            showStatus("StatusLayout:Empty");
            return;
        }
        // The adapter is created before the request is made, so showModuleDetails has an adapter
        // to fill when the data arrives.
        setupRecyclerView();//初始化列表
        HxbConditionEntity data = extras.getParcelable("conditionEntity");
        // When the bundle lacks the entity, the list stays empty and no request is made.
        if (data != null) {
            toolbar.getCenterTv().setText(data.getModuleTypeName());
            showSummary(data);//汇总
            studentId = data.getStudentId();

            moduleType = data.getModuleType();
            loadData();
        }
    }

    @Override protected void loadData() {
        // Reuses the id and type saved in initCreate, so a reload asks for the same data.
        presenter.loadModuleDetails(studentId, moduleType);//请求列表数据
    }

    @Override public void showModuleDetails(HxbModuleDetailsEntity hxbModuleDetailsEntity) {
        // Clearing first makes each response replace the rows instead of appending to them.
        adapter.removeAll();
        adapter.addAll(HxbModuleDetailsMapper.toItemList(hxbModuleDetailsEntity));
    }

    private void showSummary(HxbConditionEntity data) {
        // A zero or negative total hides the whole progress block and leaves the labels and bar
        // unset.
        if (data.getTotalTime() <= 0) {
            llLayoutProgress.setVisibility(View.GONE);
            return;
        }
        tvTime.setText(TimeUtils.formatDuration(data.getTotalTime()));
        tvVideo.setText(UIUtils.getString(R.string.g3).concat(" " + TimeUtils.formatDuration(data.getVideoTime())));
        tvBrushTopic.setText(UIUtils.getString(R.string.b8).concat(" " + TimeUtils.formatDuration(data.getTopicTime())));
        tvPreview.setText(UIUtils.getString(R.string.dr).concat(" " + TimeUtils.formatDuration(data.getPreviewTime())));
        // Stacked bar: with a total of 100, video 30 and topic 20, the primary fill reaches 30 and
        // the secondary fill 50 out of 100.
        progressBar.setMax((int) data.getTotalTime());
        progressBar.setProgress((int) data.getVideoTime());
        progressBar.setSecondaryProgress((int) (data.getTopicTime() + data.getVideoTime()));
    }

    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(UIUtils.getContext()));
        adapter = new XRecyclerViewAdapter<HxbModuleItemEntity>()
                .addRecyclerView(recyclerView)
                .setLayoutId(R.layout.bw)
                .onXBind(this);
        recyclerView.setAdapter(adapter);
    }

    @Override public void onXBind(XViewHolder holder, int position, final HxbModuleItemEntity item) {
        AppCompatTextView tvType = (AppCompatTextView) holder.getView(R.id.tv_type);
        // Type 0 and type 1 each get their own label and colour, and every other value shares the
        // third style.
        switch (item.getType()) {
            case 0:
                tvType.setText(UIUtils.getString(R.string.g3));
                tvType.setTextColor(UIUtils.getColor(R.color.br));
                break;
            case 1:
                tvType.setText(UIUtils.getString(R.string.b8));
                tvType.setTextColor(UIUtils.getColor(R.color.bu));
                break;
            default:
                tvType.setText(UIUtils.getString(R.string.dr));
                tvType.setTextColor(UIUtils.getColor(R.color.bo));
                break;
        }
        // A fresh adapter is made on every bind; the layout manager and divider are set up only
        // once per row view.
        RecyclerView moduleRecyclerView = holder.getView(R.id.module_recycler_view);
        if (moduleRecyclerView.getLayoutManager() == null) {
            moduleRecyclerView.setLayoutManager(new LinearLayoutManager(UIUtils.getContext()));
        }
        if (moduleRecyclerView.getItemDecorationCount() == 0) {
            moduleRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        }
        XRecyclerViewAdapter<HxbModuleItemEntity.ItemBean> adapter = new XRecyclerViewAdapter<HxbModuleItemEntity.ItemBean>()
                .initXData(item.getItemBeanList())
                .addRecyclerView(moduleRecyclerView)
                .setLayoutId(R.layout.bx)
                .onXBind((ViewHolder, position1, data) -> {
                    ViewHolder.a(R.id.tv_module, String.format(UIUtils.getString(R.string.d_), data.getModuleTitle()));
                    ViewHolder.a(R.id.tv_wrong_topic_num, String.format(UIUtils.getString(R.string.as), data.getWrongTopicNum()));
                    // For type 1 rows the value passed for tv_minute is the topic count run
                    // through a format string; other types pass getMinute unchanged.
                    ViewHolder.a(R.id.tv_minute, item.getType() == 1 ? String.format(UIUtils.getString(R.string.fh), data.getTopicNum()) : data.getMinute());
                    // The wrong-topic count view is made visible only on type 1 rows.
                    ViewHolder.f(R.id.tv_wrong_topic_num).setVisibility(item.getType() == 1 ? View.VISIBLE : View.GONE);
                });
        moduleRecyclerView.setAdapter(adapter);
    }
}
