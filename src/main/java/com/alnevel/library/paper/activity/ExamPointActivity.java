/*
 * Shows the exam-point list screen. initView sets the title and builds a vertical RecyclerView
 * with divider lines. Its XRecyclerViewAdapter inflates paper_item_exam_point for each row and
 * calls back into this activity's onXBind. The screen has no presenter.
 */
package com.alnevel.library.paper.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import com.xadapter.listener.OnXBindListener;
import com.alnevel.library.base.BaseActivity;
import com.alnevel.library.paper.R;
import mvp.BasePresenter;
import app.util.ActivityNavigator;

/**
 * 考点
 */
public class ExamPointActivity extends BaseActivity implements OnXBindListener<String> {

    @BindView(R.id.recycler_view_exam_point)
    RecyclerView recyclerView;

    /**
     * Created in initRecyclerView and then attached to recyclerView; it is the only adapter for
     * this list.
     */
    private XRecyclerViewAdapter<String> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.paper_activity_exam_point;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBar.setCenterTvText(R.string.paper_exam_point);
        initRecyclerView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    private void initRecyclerView() {
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // resizing itself on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getContext()));
        // The divider uses the RecyclerView's own context, while the layout manager uses the one
        // from ActivityNavigator.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        // The cast is needed because the builder calls return a wider type than XRecyclerViewAdapter<String>.
        adapter = new XRecyclerViewAdapter<String>()
                .addRecyclerView(recyclerView)
                .setLayoutId(R.layout.paper_item_exam_point)
                .onXBind(this);
        // The adapter is attached only after its layout id and bind listener are set, so the first
        // layout already has both.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Called by the adapter for each row with its holder, view type and item. Rows are shown as
     * the item layout was inflated.
     */
    @Override
    public void onXBind(XViewHolder holder, int type, String entity) {
    }
}
