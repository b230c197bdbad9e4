/*
 * Shows one page of answers as a vertical list: each row has an answer image, a label and a score
 * cell, and one or more rows are marked as selected for scoring. setScores fills the list and
 * applies a selection rule. In problem mode every row is selected; otherwise only the first row
 * with status 0 is. The parent reads getSelected, hasUnscored and getScores, changes entities
 * after a submit, then calls refresh to re-apply the rule and redraw. Tapping a score cell selects
 * that row alone.
 */
package com.dratalio.zsyte.ui.fragment;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.xadapter.listener.OnXBindListener;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.entity.ScoreEntity;

import framework.base.BaseFragment;
import framework.mvp.Presenter;
import framework.utils.ImageUtils;
import framework.utils.ResUtils;

import java.util.List;

public class FillChildFragment extends BaseFragment implements OnXBindListener<ScoreEntity> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private XRecyclerViewAdapter<ScoreEntity> adapter;
    /**
     * When true, each row's label is a count-down number instead of the student name.
     */
    private boolean mixing;
    /**
     * Picks the selection rule used by setScores and refresh: select all rows, or only the first
     * unscored one.
     */
    private boolean problem;

    /**
     * The argument keys must match the ones initData reads back.
     */
    public static FillChildFragment newInstance(boolean mixing, boolean problem) {
        FillChildFragment fragment = new FillChildFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("mixing", mixing);
        bundle.putBoolean("problem", problem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing argument falls back to false, which means name labels and single-row
        // selection.
        mixing = arguments.getBoolean("mixing", false);
        problem = arguments.getBoolean("problem", false);
    }

    @Override
    protected void initView() {
        adapter = new XRecyclerViewAdapter<>();
        // Each row uses layout bs and is filled by onXBind on this fragment.
        adapter.setLayoutId(R.layout.bs).onXBind(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ResUtils.getDrawable(R.drawable.bo));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
    }

    public void setScores(List<ScoreEntity> scores) {
        // For a null or empty list only the empty status is shown, and the rows already in the
        // adapter stay as they were.
        if (scores == null || scores.isEmpty()) {
            showStatus("StatusLayout:Empty");
            return;
        }
        // The old rows are dropped so this batch replaces the previous one rather than adding to
        // it.
        adapter.removeAll();
        adapter.addAll(scores);

        if (problem) {
            selectAll();
        } else {
            selectFirstUnscored();
        }
    }

    public List<ScoreEntity> getScores() {
        return adapter.getData();
    }

    /**
     * After the parent has changed entity states, the same selection rule is applied again, so the
     * highlight moves to the next unscored row.
     */
    public void refresh() {
        if (problem) {
            selectAll();
        } else {
            selectFirstUnscored();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * No flag is cleared here, so every row ends up selected and getSelected returns the first
     * row.
     */
    private void selectAll() {
        for (ScoreEntity item : adapter.getData()) {
            item.setSelect(true);
        }
    }

    /**
     * Selects at most one row and clears earlier selections; if nothing has status 0, no row
     * becomes selected and getSelected may return null.
     */
    private void selectFirstUnscored() {
        boolean selected = false;
        for (ScoreEntity item : adapter.getData()) {
            // Example: statuses [1, 0, 0] select only index 1; statuses [1, 1] select nothing.
            if (item.getStatus() == 0 && !selected) {
                item.setSelect(true);
                selected = true;
            } else {
                item.setSelect(false);
            }
        }
    }

    @Override
    protected Presenter newPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.b8;
    }

    @Override
    public void onXBind(XViewHolder helper, final int position, final ScoreEntity item) {
        // The tag records which item this view now shows, so a bitmap that arrives after the row
        // was recycled for another item can be recognised.
        helper.getView(R.id.fill_score_iv).setTag(R.id.fill_score_iv, item);
        ImageUtils.loadImage(helper.getContext(), item.getStudentRalroDex().getAnswerUrl(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                ImageView imageView = helper.getView(R.id.fill_score_iv);
                // The row was rebound to a different item while loading, so this image belongs
                // elsewhere and is dropped.
                if (imageView.getTag(R.id.fill_score_iv) != item) {
                    return;
                }
                final ViewGroup.LayoutParams params = imageView.getLayoutParams();
                /*图片最小高度取一个定值，不让图片太小*/
                int min = (int) ResUtils.getDimension(R.dimen.n8);
                final int imageHeight = resource.getHeight();
                // Example: with a minimum of 120 px, an 80 px image gets a 120 px row and a 300 px
                // image keeps 300 px.
                params.height = imageHeight < min ? min : imageHeight;
                imageView.setImageBitmap(resource);
                imageView.setLayoutParams(params);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                super.onLoadCleared(placeholder);
            }
        });
        // In mixing mode labels count down, e.g. with 5 rows position 0 shows "5" and position 4
        // shows "1".
        helper.setText(R.id.fill_score_tv, mixing ? String.valueOf(adapter.getData().size() - position) : item.getStudentRalroDex().getStudentName());
        helper.setText(R.id.fill_score_et, getScoreText(item));
        // The selected flag drives the score cell's selected look.
        helper.getView(R.id.fill_score_et).setSelected(item.isSelect());
        // The bind-time position is captured; a tap makes that row the only selected one and
        // redraws the whole list.
        helper.getView(R.id.fill_score_et).setOnClickListener(v -> {
            selectIndex(position);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Exactly one row ends up selected when index is in range; an out-of-range index clears every
     * row.
     */
    private void selectIndex(int index) {
        final List<ScoreEntity> scores = adapter.getData();
        for (int i = 0; i < scores.size(); i++) {
            scores.get(i).setSelect(index == i);
        }
    }

    /**
     * Unscored rows show blank text. A row flagged as a problem whose problemStatus is not 1 shows
     * the fn string; other rows show the score without a trailing ".0". Example: 8.0 gives "8" and
     * 7.5 gives "7.5".
     */
    private String getScoreText(ScoreEntity entity) {
        /*
         * 如果未评则为空
         */
        if (entity.getStatus() == 0) {
            return "";
        }
        String content;
        if(entity.getStudentRalroDex().getIsProblem() == 1 && entity.getProblemStatus() != 1){
            content = ResUtils.getString(R.string.fn);
        }else{
            content = String.valueOf(entity.getStudentRalroDex().getScoring());
        }
        return content.endsWith(".0") ? content.substring(0, content.length() - 2) : content;
    }

    /**
     * True as soon as one row still has status 0; an empty list gives false.
     */
    public boolean hasUnscored() {
        for (ScoreEntity item : adapter.getData()) {
            if (item.getStatus() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first selected row, or null when none is selected or the list is empty.
     */
    public ScoreEntity getSelected() {
        for (ScoreEntity score : adapter.getData()) {
            if (score.isSelect()) {
                return score;
            }
        }
        return null;
    }
}
