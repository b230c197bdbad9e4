/*
 * Shows one page of score entries as a vertical list, each row with an answer image, a label and a
 * score field, and tracks which row is selected for scoring. Display flags are read once from the
 * parent FillScoreFragment when views are set up. A caller then feeds rows with setScoreList and
 * reads them back with getScoreList, getSelectedEntity and hasUnscored. Selection lives in each
 * entity's own select flag, set either on all rows or on at most one, and a tap on a score field
 * moves the selection to that single row.
 */
package com.alnevel.library.grade.ui.fragment;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import butterknife.BindView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.xadapter.listener.OnXBindListener;
import com.alnevel.library.base.BaseFragment;
import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.ScoreEntity;
import mvp.BasePresenter;
import app.util.ActivityNavigator;
import app.util.ImageLoader;

import java.util.List;

public class FillChildFragment extends BaseFragment implements OnXBindListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the row entities; its data list is the one every method below reads and mutates.
     */
    private XRecyclerViewAdapter<ScoreEntity> adapter;
    // When set, rows show a running number instead of the student's name
    private boolean showIndex;
    // When set, every row is selected instead of only the first unscored one
    private boolean selectAllMode;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_fragment_fill_child_score;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the fragment only displays data handed to it.
        return null;
    }

    @Override
    protected void initView() {
        // The cast assumes the parent is a FillScoreFragment; with no parent fragment both flags
        // stay false.
        FillScoreFragment fillScoreFragment = (FillScoreFragment) getParentFragment();
        showIndex = fillScoreFragment != null && fillScoreFragment.showIndex;
        selectAllMode = fillScoreFragment != null && fillScoreFragment.selectAllMode;

        adapter = new XRecyclerViewAdapter<>();
        adapter.setLayoutId(R.layout.grade_item_fill_score_detail).onXBind(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ActivityNavigator.getDrawable(R.drawable.grade_shape_fill_score_divider));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
    }

    public void setScoreList(List<ScoreEntity> list) {
        // A null or empty list shows the empty status and returns, leaving any rows already in the
        // adapter untouched.
        if (list == null || list.isEmpty()) {
            showStatus("StatusLayout:Empty");
            return;
        }
        // Rows are replaced wholesale, then the selection rule is applied to the new entities.
        adapter.removeAll();
        adapter.addAll(list);
        if (selectAllMode) {
            selectAll();
        } else {
            // Selection flags set earlier are cleared here, so only the first unscored row stays
            // selected.
            selectFirstUnscored();
        }
    }

    public List<ScoreEntity> getScoreList() {
        return adapter.getData();
    }

    public void refreshList() {
        // Reapplies the selection rule to the current rows, for example after an entity's status
        // has changed, then redraws every row.
        if (selectAllMode) {
            selectAll();
        } else {
            selectFirstUnscored();
        }
        adapter.notifyDataSetChanged();
    }

    private void selectAll() {
        for (ScoreEntity entity : adapter.getData()) {
            entity.setSelect(true);
        }
    }

    // Selects only the first entry that has not been scored yet
    private void selectFirstUnscored() {
        boolean hasSelected = false;
        for (ScoreEntity entity : adapter.getData()) {
            // Status 0 marks an unscored entry. Example: statuses 1, 0, 0 select only the second
            // row; if every status is nonzero, no row is selected and getSelectedEntity returns
            // null.
            if (entity.getStatus() == 0 && !hasSelected) {
                entity.setSelect(true);
                hasSelected = true;
            } else {
                entity.setSelect(false);
            }
        }
    }

    @Override
    public void onXBind(XViewHolder holder, int position, Object o) {
        bindItem(holder, position, (ScoreEntity) o);
    }

    public void bindItem(XViewHolder holder, int position, ScoreEntity entity) {
        // A late bitmap is dropped when the row has been rebound to another student meanwhile.
        holder.getView(R.id.fill_score_iv).setTag(R.id.fill_score_iv, entity);
        // Glide delivers the bitmap asynchronously, by which time the row may have been reused.
        ImageLoader.loadBitmap(holder.getContext(), entity.getStudentRalroDex().getAnswerUrl(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                SubsamplingScaleImageView imageView = holder.getView(R.id.fill_score_iv);
                if (imageView.getTag(R.id.fill_score_iv) != entity) {
                    return;
                }
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Row height follows the bitmap but not below the dp_80 dimension: if dp_80
                // resolves to 160 px, a 100-px bitmap gets 160 and a 400-px one keeps 400.
                params.height = resource.getHeight() < (int) ActivityNavigator.getDimension(R.dimen.dp_80) ? (int) ActivityNavigator.getDimension(R.dimen.dp_80) : resource.getHeight();
                imageView.setImage(ImageSource.bitmap(resource));
                imageView.setLayoutParams(params);
            }
        });

        // Numbering counts down from the list size: with five rows, position 0 shows "5" and
        // position 4 shows "1".
        holder.setText(R.id.fill_score_student_name, showIndex
                ? String.valueOf(adapter.getData().size() - position)
                : entity.getStudentRalroDex().getStudentName());
        holder.setText(R.id.fill_score_et, getScoreText(entity));
        // The score field's selected state is what marks the current row on screen.
        holder.getView(R.id.fill_score_et).setSelected(entity.isSelect());
        // The position is captured at bind time; each tap triggers notifyDataSetChanged, so rows
        // are rebound with fresh positions.
        holder.getView(R.id.fill_score_et).setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int position, View v) {
        selectPosition(position);
        // A full redraw is needed because the previously selected row changes too.
        adapter.notifyDataSetChanged();
    }

    private void selectPosition(int position) {
        List<ScoreEntity> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            // For a position inside the list exactly one row ends selected, even in select-all
            // mode.
            list.get(i).setSelect(position == i);
        }
    }

    // Unscored entries show nothing; unresolved problem entries show a placeholder
    private String getScoreText(ScoreEntity entity) {
        if (entity.getStatus() == 0) {
            return "";
        }
        String text;
        // The placeholder shows for a problem entry until its problem status is 1.
        if (entity.getStudentRalroDex().getIsProblem() == 1 && entity.getProblemStatus() != 1) {
            text = ActivityNavigator.getString(R.string.grade_unknown);
        } else {
            text = String.valueOf(entity.getStudentRalroDex().getScoring());
        }
        // A trailing ".0" is trimmed so whole scores read as integers: 8.0 becomes "8", while 7.5
        // stays "7.5".
        return text.endsWith(".0")
                ? text.substring(0, text.length() - 2)
                : text;
    }

    /**
     * Returns true at the first entry with status 0; an empty adapter yields false.
     */
    public boolean hasUnscored() {
        for (ScoreEntity entity : adapter.getData()) {
            if (entity.getStatus() == 0) {
                return true;
            }
        }
        return false;
    }

    public ScoreEntity getSelectedEntity() {
        // Returns the first selected entry, so in select-all mode this is the first row.
        for (ScoreEntity entity : adapter.getData()) {
            if (entity.isSelect()) {
                return entity;
            }
        }
        return null;
    }
}
