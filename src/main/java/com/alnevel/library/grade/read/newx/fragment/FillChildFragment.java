/*
 * Holds one page of score tasks and an index of the current row, and shows them through a recycler
 * whose rows read that index as they bind. setData refills the list and makes the first task with
 * status 0 current, while a row tap or setCurrentPage moves the index; each then redraws every row
 * so the selected score box follows. getNextPosition and isScoring scan the same status field.
 * Calls made before onViewCreated change the list and index but draw nothing until the adapter
 * exists.
 */
package com.alnevel.library.grade.read.newx.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.base.BaseFragment;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.ScoreFractionEditTextLayout;
import com.alnevel.library.net.entity.ScoreTaskEntity;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

import adapter.RecyclerAdapterBuilder;
import app.util.AppUtils;
import helper.ScoreUtils;
import holder.ViewHolder;

/**
 * One page of the fill-in-the-blank scorer: the blank answers of several students, one row each
 * (answer image, student, score). One row is the current one; a score entered goes to it.
 */
public class FillChildFragment extends BaseFragment {
    private RecyclerAdapterBuilder<ScoreTaskEntity> adapter;
    /**
     * One list instance for the whole life of the fragment: setData clears and refills it rather
     * than replacing it, and getData hands out this same list.
     */
    private final List<ScoreTaskEntity> data = new ArrayList<>();
    /**
     * Index into data of the row that takes the next score; getCurrentTask returns null when it
     * lies outside the list.
     */
    private int currentPage;

    @Override
    protected int getLayoutId() {
        return R.layout.grade_fragment_fill_child_score;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new RecyclerAdapterBuilder<>();
        adapter.setRecyclerView(recyclerView);
        adapter.setLayoutRes(R.layout.grade_item_fill_score_detail);
        adapter.onBind((holder, position, item) -> bindItem(holder, position, item));
        // A tap makes the tapped row current and redraws every row.
        adapter.onItemClick((itemView, position, item) -> setCurrentPage(position));
        adapter.setData(data);
        recyclerView.setAdapter(adapter);
    }

    private void bindItem(ViewHolder holder, int position, ScoreTaskEntity item) {
        SubsamplingScaleImageView imageView = holder.findView(R.id.fill_score_iv);
        if (!AppUtils.isListEmpty(item.getFileList())) {
            imageView.setImage(ImageSource.uri(item.getFileList().get(0).getFile().getAbsolutePath()));
        } else {
            // Rows are reused, so a task without files must clear the image a previous task left
            // in this view.
            imageView.recycle();
        }
        holder.setText(R.id.fill_score_student_name, item.getStudentName());
        ScoreFractionEditTextLayout score = holder.findView(R.id.fill_score_et);
        score.setFractionText(ScoreUtils.getScoreTip(item));
        // Only the current row shows its score box as selected.
        score.setSelected(position == currentPage);
    }

    public List<ScoreTaskEntity> getData() {
        return data;
    }

    /** A new page of tasks: the first unscored one is current. */
    public void setData(List<ScoreTaskEntity> tasks) {
        data.clear();
        data.addAll(tasks);
        // With statuses [1, 0, 0] the scan from -1 returns 1, so row 1 is current. If every task
        // is scored, or the list is empty, the scan gives -1 and max turns it into 0. An empty
        // list then has no current task.
        currentPage = Math.max(0, getNextPosition(-1));
        refresh();
    }

    public ScoreTaskEntity getCurrentTask() {
        return currentPage >= 0 && currentPage < data.size() ? data.get(currentPage) : null;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        refresh();
    }

    /** The first unscored row after the current one, -1 when there is none. */
    public int getNextPosition() {
        return getNextPosition(currentPage);
    }

    private int getNextPosition(int from) {
        // Starts one past from, so the row at from is never returned and from = -1 scans the whole
        // list.
        for (int i = from + 1; i < data.size(); i++) {
            if (data.get(i).getStatus() == 0) return i;
        }
        return -1;
    }

    /** Some answer of the page is still unscored. */
    public boolean isScoring() {
        return getNextPosition(-1) != -1;
    }

    public void refresh() {
        // The adapter is null until onViewCreated has run.
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
