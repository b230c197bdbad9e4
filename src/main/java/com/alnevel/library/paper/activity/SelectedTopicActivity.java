package com.alnevel.library.paper.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.logger.core.Logger;
import com.recycler.adapter.AnnotationAdapter;
import com.recycler.holder.AnnotationViewHolder;
import com.recycler.listener.ItemBinder;
import com.alnevel.library.base.activity.BaseActivity;
import com.alnevel.library.paper.PaperResources;
import com.alnevel.library.paper.util.DialogUtils;
import com.alnevel.library.presenter.BasePresenter;
import com.alnevel.library.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the selected topics in a vertical list, where each row can be deleted after a
 * confirmation dialog.
 */
public class SelectedTopicActivity extends BaseActivity implements ItemBinder {

    @BindView
    RecyclerView recyclerView;

    private
    AnnotationAdapter<String>
            adapter;

    @Override
    protected int getLayoutId() {
        return PaperResources.Layout.paper_activity_selected_topic;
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
        titleBar.setRightTvText(PaperResources.Strings.paper_selected_topic_all_remove);
        titleBar.getCenterTv().setText(String.format("已选试题"));
    }

    @Override
    protected
    BasePresenter initPresenter() {
        return null;
    }

    /**
     * Before the adapter exists, this only logs a message. After that, it refreshes the list.
     */
    @Override
    public
    void onStatusRetry() {
        if (adapter == null) {
            Logger.log("没有数据....");
            return;
        }

        adapter.refresh();
    }

    /**
     * Builds the list once from initCreate. The adapter field stays null until this runs, and
     * onStatusRetry checks for that.
     */
    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(ActivityNavigator.getContext())
        );

        recyclerView.addItemDecoration(
                new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL)
        );

        // The cast is needed because the builder setters return a wider type.
        // setOnBindListener(this) sends every row bind to onXBind.
        adapter = (AnnotationAdapter<String>) new AnnotationAdapter<String>()
                .setData(buildTopicList())
                .setRecyclerView(recyclerView)
                .setLayoutId(PaperResources.Layout.paper_item_selected_topic)
                .setOnBindListener(this);

        recyclerView.setAdapter(adapter);
    }

    /**
     * Produces 20 entries, "0" through "19". Each entry is the index written as text.
     */
    private
    List<String> buildTopicList() {
        List<String> Ts = new ArrayList<>();

        for (int i = 0; i < 20; i++) {
            Ts.add(i + "");
        }

        return Ts;
    }

    /**
     * The position captured here is the one from bind time. After a removal, notifyDataSetChanged
     * rebinds every row, so the positions are captured again.
     */
    public
    void convertItem(AnnotationViewHolder holder, final int position, String s) {
        holder.setText(PaperResources.Id.item_web_view_selected_topic, (CharSequence) s);
        holder.getView(PaperResources.Id.item_iv_selected_topic_delete).setOnClickListener(
                v -> onDeleteClick(position, v)
        );
    }

    private
    void onDeleteClick(int position, View v) {
        DialogUtils.showConfirmDialog(this, (dialog, which) -> removeTopic(position, dialog, which));
    }

    /**
     * Removes the row by position from the adapter's own list and redraws the whole list. The
     * dialog and the action that was chosen are ignored here.
     */
    private
    void removeTopic(int position, MaterialDialog dialog, DialogAction which) {
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public
    void onXBind(AnnotationViewHolder holder, int position, Object o) {
        convertItem(holder, position, (String) o);
    }
}
