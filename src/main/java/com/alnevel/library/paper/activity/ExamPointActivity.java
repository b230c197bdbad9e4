package com.alnevel.library.paper.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.d.a.b_2;
import com.d.b.a_2;
import com.d.c.e;
import com.alnevel.library.base.activity.BaseActivity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.R2;
import com.alnevel.library.presenter.BasePresenter;
import com.alnevel.library.util.ActivityNavigator;

/**
 * 考点
 */
public class ExamPointActivity extends BaseActivity implements e<String> {

    @BindView(R2.id.recycler_view_exam_point)
    RecyclerView recyclerView;

    private b_2<String> adapter;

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

    /**
     * The list is bound with no data source set, so nothing is shown until data is supplied to the
     * adapter.
     */
    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        // The cast is needed because the builder calls return a wider type than b_2<String>.
        adapter = (b_2<String>) new b_2<String>()
                .b(recyclerView)
                .a(R.layout.paper_item_exam_point)
                .a(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rows are left unbound, so each item shows the layout as inflated.
     */
    @Override
    public void onXBind(a_2 holder, int type, String entity) {
    }
}
