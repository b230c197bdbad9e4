/*
 * Shows a list of knowledge points with two tabs, score and topic, that switch whether each row's
 * detail view is visible. initView sets up the outer RecyclerView. A tab click marks that tab
 * selected, stores the choice in showScore and installs a new XRecyclerViewAdapter bound back to
 * this fragment. The adapter calls onXBind for each row, which hands off to convertItem;
 * convertItem reads showScore and gives the nested list a flow layout. No presenter is created.
 */
package com.alnevel.library.paper.fragment;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import com.xadapter.listener.OnXBindListener;
import com.alnevel.library.base.BaseFragment;
import com.alnevel.library.net.entity.KnowledgePointsEntity;
import com.alnevel.library.paper.R;
import mvp.BasePresenter;
import app.util.ActivityNavigator;
import com.alnevel.library.widget.helper.FlowLayoutManager;

public class KnowledgePointsFragment extends BaseFragment implements OnXBindListener {

    @BindView(R.id.recycler_view_knowledge_points_content)
    RecyclerView recyclerViewContent;
    @BindView(R.id.tv_knowledge_points_num)
    AppCompatTextView tvKnowledgePointsNum;
    @BindView(R.id.tv_knowledge_points_tab_score)
    AppCompatTextView tvTabScore;
    @BindView(R.id.tv_knowledge_points_tab_topic)
    AppCompatTextView tvTabTopic;

    /**
     * Read by convertItem on every bind: true shows each row's detail view and false hides it.
     */
    private boolean showScore = true;

    /**
     * A new adapter replaces this one on every tab click.
     */
    private XRecyclerViewAdapter<KnowledgePointsEntity> adapter;

    public static KnowledgePointsFragment newInstance() {
        return new KnowledgePointsFragment();
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fixed-size flag tells RecyclerView that item changes do not alter the list's own
        // size, so it can skip relayout of the list itself.
        recyclerViewContent.setHasFixedSize(true);
        recyclerViewContent.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getContext()));
        recyclerViewContent.addItemDecoration(new DividerItemDecoration(recyclerViewContent.getContext(), DividerItemDecoration.VERTICAL));
    }

    @OnClick({R.id.tv_knowledge_points_tab_score, R.id.tv_knowledge_points_tab_topic})
    public void onViewClick(View view) {
        // Both branches leave exactly one tab selected; for example, tapping the topic tab
        // deselects score, selects topic and rebuilds with showScore false.
        if (view.getId() == R.id.tv_knowledge_points_tab_score) {
            tvTabScore.setSelected(true);
            tvTabTopic.setSelected(false);
            initAdapter(true);
        } else if (view.getId() == R.id.tv_knowledge_points_tab_topic) {
            tvTabScore.setSelected(false);
            tvTabTopic.setSelected(true);
            initAdapter(false);
        }
    }

    private void initAdapter(boolean show) {
        // showScore is set before the adapter is created, so every row it binds sees the new
        // value.
        showScore = show;
        adapter = new XRecyclerViewAdapter<KnowledgePointsEntity>().addRecyclerView(recyclerViewContent)
                .setLayoutId(R.layout.paper_item_knowledge_points).onXBind(this);
        recyclerViewContent.setAdapter(adapter);

    }

    @Override
    public void onXBind(XViewHolder holder, int layoutPosition, Object item) {
        // The cast relies on every item in this adapter being a KnowledgePointsEntity, as the
        // adapter's type parameter declares.
        convertItem(holder, layoutPosition, (KnowledgePointsEntity) item);

    }

    public void convertItem(XViewHolder holder, int position, KnowledgePointsEntity item) {
        holder.getView(R.id.item_tv_knowledge_points_detail).setVisibility(showScore ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = holder.getView(R.id.item_recycler_view_knowledge_points);
        recyclerView.setHasFixedSize(true);
        // Each bind gives the nested RecyclerView a new FlowLayoutManager, replacing any manager
        // left from a recycled row.
        recyclerView.setLayoutManager(new FlowLayoutManager());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_knowledge_points;
    }

}
