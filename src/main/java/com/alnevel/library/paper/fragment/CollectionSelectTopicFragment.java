/*
 * Shows a list of 30 generated rows with checkboxes, of which at most one stays checked. initView
 * sets which topic sections are visible and builds the adapter with this fragment as bind
 * listener, so each row bind goes onXBind to bindItem. A checkbox change goes to onItemChecked,
 * which rewrites selectedPositions and selectedPosition and redraws the whole list so any other
 * checked row is cleared. The binding flag, shared by bindItem and onItemChecked, stops that
 * redraw from starting while a row is being bound.
 */
package com.alnevel.library.paper.fragment;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.listener.OnXBindListener;
import com.xadapter.holder.XViewHolder;
import com.alnevel.library.base.BaseFragment;
import com.alnevel.library.net.entity.CollectionSelectTopicEntity;
import com.alnevel.library.paper.R;
import mvp.BasePresenter;
import app.util.ActivityNavigator;
import ui.ext.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @func:常用试题单选ItemFragment
 */

public class CollectionSelectTopicFragment extends BaseFragment implements OnXBindListener {

    @BindView(R.id.recycler_view_collection_select_topic)
    RecyclerView recyclerView;
    @BindView(R.id.tv_select_topic_num)
    AppCompatTextView tvSelectTopicNum;
    @BindView(R.id.ll_layout_select_topic)
    LinearLayout llLayoutSelectTopic;
    @BindView(R.id.tv_fill_topic_num)
    AppCompatTextView tvFillTopicNum;
    @BindView(R.id.ll_layout_fill_topic)
    LinearLayout llLayoutFillTopic;
    @BindView(R.id.tv_answer_topic_num)
    AppCompatTextView tvAnswerTopicNum;
    @BindView(R.id.ll_layout_answer_topic)
    LinearLayout llLayoutAnswerTopic;
    @BindView(R.id.tv_additional_topic_num)
    AppCompatTextView tvAdditionalTopicNum;
    @BindView(R.id.ll_layout_additional_topic)
    LinearLayout llLayoutAdditionalTopic;
    @BindView(R.id.tv_select_exam_point_num)
    AppCompatTextView tvSelectExamPointNum;
    @BindView(R.id.tv_select_topic_organize_paper)
    AppCompatTextView tvSelectTopicOrganizePaper;

    /**
     * While true, initView shows all four section layouts; when false, only the additional
     * section's visibility is decided, from additionalTopicVisible.
     */
    private boolean topicSectionsVisible = true;
    private boolean additionalTopicVisible = true;

    private XRecyclerViewAdapter<CollectionSelectTopicEntity> adapter;
    /**
     * Maps row position to true for checked rows; onItemChecked keeps at most one key. Set to null
     * in onDestroyView and made again in initView.
     */
    private SparseBooleanArray selectedPositions = new SparseBooleanArray();
    // true while an item is being bound, so checkbox changes do not trigger a refresh
    private boolean binding = false;
    /**
     * Position of the checked row, or -1 when none is checked.
     */
    private int selectedPosition = -1;

    @Override
    public void onXBind(XViewHolder holder, int position, Object data) {
        bindItem(holder, position, (CollectionSelectTopicEntity) data);
    }

    public static CollectionSelectTopicFragment newInstance() {
        return new CollectionSelectTopicFragment();
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (topicSectionsVisible) {
            ViewUtils.showViews(llLayoutSelectTopic, llLayoutFillTopic, llLayoutAnswerTopic, llLayoutAdditionalTopic);
        } else {
            llLayoutAdditionalTopic.setVisibility(additionalTopicVisible ? View.VISIBLE : View.GONE);
        }
        // The view can be built again on the same fragment after onDestroyView set this to null,
        // so it is recreated here before the adapter binds rows.
        if (selectedPositions == null)
            selectedPositions = new SparseBooleanArray();
        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_collection_select_topic;
    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化Recyclerview
     */
    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        // 创建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(ActivityNavigator.getContext());
        // 设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        // 添加分隔线
        DividerItemDecoration divider = new DividerItemDecoration(activity.getApplicationContext(),
                DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(divider);
        // 设置Adapter
        adapter = new XRecyclerViewAdapter<CollectionSelectTopicEntity>()
                .initXData(createItems()) // 数据集
                .addRecyclerView(recyclerView) // RecyclerView
                .setLayoutId(R.layout.paper_layout_tree_view) // 布局id（包含 R.id.iv_tree_icon, R.id.iv_tree_checkbox, R.id.tv_tree_content）
                .onXBind(this); // 由本类负责ViewHolder的UI绑定
        recyclerView.setAdapter(adapter);
    }

    public void bindItem(XViewHolder holder, int position, CollectionSelectTopicEntity item) {
        // The setChecked call below fires the listener; with the flag set, onItemChecked updates
        // state but does not call notifyDataSetChanged from inside a bind.
        binding = true;
        holder.getImageView(R.id.iv_tree_icon).setImageDrawable(ActivityNavigator.getDrawable(R.drawable.paper_ic_folder));
        holder.setText(R.id.tv_tree_content, item.getContent());
        final AppCompatCheckBox checkBox = holder.getView(R.id.iv_tree_checkbox);
        // The listener is replaced before setChecked so a reused holder reports this position, not
        // the one it was last bound to.
        checkBox.setOnCheckedChangeListener((v, isChecked) ->
                onItemChecked(position, v, isChecked));
        //设置选中状态
        checkBox.setChecked(selectedPositions != null && selectedPositions.get(position));
        binding = false;
    }

    /**
     * Example: row 1 is checked and row 3 gets checked, so the map is cleared, 3 is stored,
     * selectedPosition becomes 3 and the refresh draws row 1 unchecked. Unchecking row 3 removes
     * its entry and sets selectedPosition to -1.
     */
    private void onItemChecked(int position, CompoundButton v, boolean isChecked) {
        if (isChecked) {
            selectedPositions.clear();
            selectedPositions.put(position, true);
            selectedPosition = position;
        } else {
            selectedPositions.delete(position);
            selectedPosition = -1;
        }
        if (!binding)
            adapter.notifyDataSetChanged();
    }

    /**
     * 创建Items数据集
     */
    private List<CollectionSelectTopicEntity> createItems() {
        List<CollectionSelectTopicEntity> items = new ArrayList<>();
        // Builds 30 rows whose content is "0" to "29"; the second constructor argument is true
        // only for the first row.
        for (int i = 0; i < 30; ++i) {
            items.add(new CollectionSelectTopicEntity(i + "", i == 0));
        }
        return items;
    }

    @Override
    public void onDestroyView() {
        // Emptied and dropped with the view; initView makes a new one if the view is built again.
        selectedPositions.clear();
        selectedPositions = null;
        super.onDestroyView();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used here.
        return null;
    }
}
