package com.alnevel.library.grade.subject.read.oldx.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.base.BaseFragment;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.ScoreFractionEditTextLayout;
import com.alnevel.library.net.entity.ScoreEntity;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapter.RecyclerAdapterBuilder;
import app.grade.score.ScoreContentActivity;
import grade.render.ScoreFormatter;
import holder.ViewHolder;

/**
 * One page of the old fill-in scoring page: the students' answers of the page, one row each with
 * the answer image, the name and the score. One row is selected at a time (the first unscored one unless tapped);
 * the fill keyboard scores the selected row. Scores not sent yet are held by the parent.
 */
@Deprecated
public class OldFillChildFragment extends BaseFragment {

    private RecyclerAdapterBuilder<ScoreEntity> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_fragment_fill_child_score;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new RecyclerAdapterBuilder<ScoreEntity>()
                .setLayoutId(R.layout.subject_grade_item_fill_score_detail_old)
                .onBind(this::bindItem).onItemClick(this::onItemClicked);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The page may be made after its papers came: it takes them from the activity.
        if (getActivity() instanceof ScoreContentActivity && ((ScoreContentActivity) getActivity()).getScoreList() != null) {
            setData(((ScoreContentActivity) getActivity()).getScoreList());
        }
    }

    public List<ScoreEntity> getData() {
        return adapter == null ? new ArrayList<>() : adapter.getDataList();
    }

    public void setData(List<ScoreEntity> list) {
        if (adapter == null) return;
        adapter.clear();
        adapter.addAll(list);
        refresh();
    }

    /** The selected row; null when none. */
    public ScoreEntity getCurrentScore() {
        for (ScoreEntity entity : getData()) {
            if (entity.isSelect()) return entity;
        }
        return null;
    }

    /** Selects the first unscored row when none is selected, and shows the rows again. */
    public void refresh() {
        if (getCurrentScore() == null) {
            for (ScoreEntity entity : getData()) {
                if (entity.getStatus() == 0 && pendingScore(entity) == null) {
                    entity.setSelect(true);
                    break;
                }
            }
        }
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private String pendingScore(ScoreEntity entity) {
        return getParentFragment() instanceof OldFillScoreFragment ? ((OldFillScoreFragment) getParentFragment()).getPendingScore(entity) : null;
    }

    private void bindItem(ViewHolder holder, int position, ScoreEntity item) {
        holder.setText(R.id.fill_score_student_name, item.getStudentRalroDex().getStudentName());
        // The answer image was downloaded with the page (AllImagesLoader).
        File file = item.getStudentRalroDex().getFile();
        SubsamplingScaleImageView image = holder.findView(R.id.fill_score_iv);
        if (file != null && file.exists()) {
            image.setImage(ImageSource.uri(file.getAbsolutePath()));
        } else {
            image.recycle();
        }
        ScoreFractionEditTextLayout score = holder.findView(R.id.fill_score_et);
        String pending = pendingScore(item);
        score.setFractionText(pending != null ? pending : ScoreFormatter.getDisplayScore(item));
        score.setSelected(item.isSelect());
    }

    private void onItemClicked(View v, int position, ScoreEntity item) {
        for (ScoreEntity entity : getData()) {
            entity.setSelect(entity == item);
        }
        notifyDataChanged();
    }
}
