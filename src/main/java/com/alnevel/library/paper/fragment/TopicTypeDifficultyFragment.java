/*
 * Shows a table of question counts by difficulty and question type, alongside two pie charts taken
 * from the layout. The fragment acts as its own row binder: the adapter calls onXBind, which casts
 * the item and hands it to bindItem to fill four text cells. The rows are fixed in code: one
 * header row, then five difficulty levels that all read zero questions and zero points.
 */
package com.alnevel.library.paper.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import com.xadapter.listener.OnXBindListener;
import com.github.mikephil.charting.charts.PieChart;
import com.alnevel.library.base.BaseFragment;
import app.util.ActivityNavigator;
import mvp.BasePresenter;
import com.alnevel.library.net.entity.TopicTypeDifficultyEntity;
import com.alnevel.library.paper.R;

import java.util.ArrayList;
import java.util.List;

public class TopicTypeDifficultyFragment extends BaseFragment implements OnXBindListener {
    @BindView(R.id.pie_chart_topic_type_difficulty)
    PieChart pieChartTopic;
    @BindView(R.id.pie_chart_topic_type_difficulty_score)
    PieChart pieChartScore;
    @BindView(R.id.recycler_view_topic_type_difficulty)
    RecyclerView recyclerViewTopicType;

    private XRecyclerViewAdapter<TopicTypeDifficultyEntity> adapter;

    @Override
    public void onXBind(XViewHolder holder, int position, Object item) {
        bindItem(holder, position, (TopicTypeDifficultyEntity) item);
    }

    public static TopicTypeDifficultyFragment newInstance() {
        return new TopicTypeDifficultyFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_topic_type_difficulty;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        recyclerViewTopicType.setHasFixedSize(true);
        recyclerViewTopicType.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getAppContext()));
        // Passing this to onXBind makes the fragment the row binder. The layout id selects the
        // four-cell row.
        adapter = new XRecyclerViewAdapter<TopicTypeDifficultyEntity>()
                .addRecyclerView(recyclerViewTopicType)
                .initXData(createDifficultyEntities())
                .setLayoutId(R.layout.paper_item_topic_type_difficulty)
                .onXBind(this);
        recyclerViewTopicType.setAdapter(adapter);
    }

    /**
     * Header and data rows share one layout, so the header is simply the first entity, whose
     * fields hold the column titles: difficulty, multiple choice, fill in the blank, and worked
     * answer.
     */
    public void bindItem(XViewHolder holder, int position, TopicTypeDifficultyEntity entity) {
        holder.setText(R.id.item_tv_topic_type_difficulty, entity.getDifficulty());
        holder.setText(R.id.item_tv_topic_type_select_topic, entity.getSelectTopic());
        holder.setText(R.id.item_tv_topic_type_fill_topic, entity.getFillTopic());
        holder.setText(R.id.item_tv_topic_type_answer_topic, entity.getAnswerTopic());
    }

    // First row is the table header, the remaining rows are empty counts per difficulty
    private List<TopicTypeDifficultyEntity> createDifficultyEntities() {
        List<TopicTypeDifficultyEntity> entities = new ArrayList<>();
        entities.add(new TopicTypeDifficultyEntity(String.format("难度"), String.format("选择题"), String.format("填空题"), String.format("解答题")));
        // Each data cell reads 0道(0分), zero questions worth zero points. The columns follow the
        // header order.
        entities.add(new TopicTypeDifficultyEntity(String.format("超难"), String.format("0道(0分)"), String.format("0道(0分)"), String.format("0道(0分)")));
        entities.add(new TopicTypeDifficultyEntity(String.format("难"), String.format("0道(0分)"), String.format("0道(0分)"), String.format("0道(0分)")));
        entities.add(new TopicTypeDifficultyEntity(String.format("中档偏难"), String.format("0道(0分)"), String.format("0道(0分)"), String.format("0道(0分)")));
        entities.add(new TopicTypeDifficultyEntity(String.format("中档偏易"), String.format("0道(0分)"), String.format("0道(0分)"), String.format("0道(0分)")));
        entities.add(new TopicTypeDifficultyEntity(String.format("易"), String.format("0道(0分)"), String.format("0道(0分)"), String.format("0道(0分)")));
        return entities;
    }
}
