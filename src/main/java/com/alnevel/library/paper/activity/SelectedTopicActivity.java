/*
 * Shows a vertical, divided list of selected topics in which each row displays its string and has
 * a delete icon. The rows come from a fixed list of twenty numeric strings. setupRecyclerView
 * hands that list to an XRecyclerViewAdapter with this activity as bind listener, so onXBind and
 * convertItem fill every row. A delete tap opens a confirm dialog through DialogUtils, and its
 * callback removes that row from the adapter's data and redraws the list. The title bar shows a
 * remove-all label on the right, and no presenter is used.
 */
package com.alnevel.library.paper.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.support.Logger;
import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import com.xadapter.listener.OnXBindListener;
import com.alnevel.library.base.BaseActivity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.util.DialogUtils;
import mvp.BasePresenter;
import app.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public class SelectedTopicActivity extends BaseActivity implements OnXBindListener {

    @BindView(R.id.recycler_view_selected_topic)
    RecyclerView recyclerView;

    /**
     * Created by setupRecyclerView during initCreate and null before that, which onStatusRetry
     * checks for.
     */
    private
    XRecyclerViewAdapter<String>
            adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.paper_activity_selected_topic;
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        setupRecyclerView();
    }

    @Override
    protected void initTitleBar() {
        titleBar.getRightTv().setVisibility(View.VISIBLE);
        titleBar.getRightTv().setTextSize(14f);
        titleBar.setRightTvText(getString(R.string.paper_selected_topic_all_remove));
        titleBar.getCenterTv().setText(String.format("已选试题"));
    }

    @Override
    protected
    BasePresenter initPresenter() {
        return null;
    }

    @Override
    public
    void onStatusRetry() {
        // A retry that comes before the adapter exists only logs and returns.
        if (adapter == null) {
            Logger.debug("没有数据....");
            return;
        }

        adapter.notifyDataSetChanged();
    }

    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(ActivityNavigator.getContext())
        );

        recyclerView.addItemDecoration(
                new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL)
        );

        adapter = new XRecyclerViewAdapter<String>()
                .initXData(buildTopicList())
                .addRecyclerView(recyclerView)
                .setLayoutId(R.layout.paper_item_selected_topic)
                .onXBind(this);

        recyclerView.setAdapter(adapter);
    }

    private
    List<String> buildTopicList() {
        List<String> Ts = new ArrayList<>();

        // Yields the twenty strings "0" through "19", since i + "" turns each index into its
        // decimal text.
        for (int i = 0; i < 20; i++) {
            Ts.add(i + "");
        }

        return Ts;
    }

    public
    void convertItem(XViewHolder holder, final int position, String s) {
        holder.setText(R.id.item_web_view_selected_topic, s);
        // The position is captured when the row is bound, so a click removes whatever index the
        // row had at its last bind.
        holder.getView(R.id.item_iv_selected_topic_delete).setOnClickListener(
                v -> onDeleteClick(position, v)
        );
    }

    private
    void onDeleteClick(int position, View v) {
        DialogUtils.showConfirmDialog(this, (dialog, which) -> removeTopic(position, dialog, which));
    }

    private
    void removeTopic(int position, MaterialDialog dialog, DialogAction which) {
        adapter.getData().remove(position);
        // Redrawing the whole list rebinds every row, which refreshes the captured positions of
        // the rows after the removed one; after removing index 3 of 20, the former index 4 is
        // rebound as 3.
        adapter.notifyDataSetChanged();
    }

    @Override
    public
    void onXBind(XViewHolder holder, int position, Object o) {
        convertItem(holder, position, (String) o);
    }
}
