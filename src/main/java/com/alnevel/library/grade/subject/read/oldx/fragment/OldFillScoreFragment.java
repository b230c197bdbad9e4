package com.alnevel.library.grade.subject.read.oldx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.databinding.SubjectGradeFragmentFillScoreBinding;
import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.grade.score.ScoreContentActivity;
import app.score.pager.OldFillPagerAdapter;
import app.util.AppUtils;
import app.util.NumberUtils;
import result.ScoreResult;

/**
 * The old scoring page of a fill-in topic: a page of students' answers at a time (the exam
 * group's fill-in page size). The fill keyboard scores the selected answer; the scores are sent
 * together by the next button, which needs a score for every answer of the page not scored yet.
 */
@Deprecated
public class OldFillScoreFragment extends OldBaseScoreFragment {

    private SubjectGradeFragmentFillScoreBinding binding;
    private OldFillPagerAdapter pagerAdapter;
    /** Scores given on the page and not sent yet, by paper. */
    private final Map<ScoreEntity, String> pending = new HashMap<>();
    private final List<ScoreEntity> submitting = new ArrayList<>();
    private final List<String> submittingScores = new ArrayList<>();
    private boolean fillEnabled = true;

    public static OldFillScoreFragment newInstance(ScoreParameterEntity parameter) {
        OldFillScoreFragment fragment = new OldFillScoreFragment();
        fragment.setArguments(arguments(parameter));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_fragment_fill_score;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SubjectGradeFragmentFillScoreBinding.inflate(inflater);
        dataBindView = binding.getRoot();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getScoreScheme() {
        return 5;
    }

    @Override
    protected int getPageSize() {
        return getScoreActivity() == null ? 5 : getScoreActivity().getFillTopicCount();
    }

    @Override
    protected void initPage() {
        int count = getScoreActivity() == null ? 10000 : (int) getScoreActivity().getPageCount();
        pagerAdapter = new OldFillPagerAdapter(getChildFragmentManager(), count);
        binding.scoreChildViewpager.setAdapter(pagerAdapter);
        binding.scoreChildViewpager.setCurrentItem(count / 2);
        binding.fillNextPage.setOnClickListener(v -> submitFill());
        binding.fillPreviousPage.setOnClickListener(v -> loadPrev());
    }

    String getPendingScore(ScoreEntity entity) {
        return pending.get(entity);
    }

    @Override
    protected void showPapers(Boolean forward) {
        pending.clear();
        if (forward != null) {
            int current = binding.scoreChildViewpager.getCurrentItem();
            binding.scoreChildViewpager.setCurrentItem(forward ? current + 1 : current - 1);
        }
        if (getScoreActivity() != null) {
            pagerAdapter.setScoreList(getScoreActivity().getScoreList());
        }
    }

    @Override
    protected void showScored() {
        pending.clear();
        pagerAdapter.refresh();
    }

    /** Whether the fill keyboard may score the answers. */
    public void setFillEnabled(boolean enabled) {
        fillEnabled = enabled;
    }

    public void setFillEditable(boolean editable) {
        setFillEnabled(editable);
    }

    /** Scores the selected answer, then selects the next one without a score. */
    public void setFillText(String text) {
        ScoreEntity current = pagerAdapter.getCurrentScore();
        if (!fillEnabled || current == null) return;
        pending.put(current, text);
        current.setSelect(false);
        pagerAdapter.refresh();
    }

    /** Every answer of the page gets the full score (right) or 0. */
    public void markAll(boolean right) {
        ScoreContentActivity activity = getScoreActivity();
        List<ScoreEntity> papers = pagerAdapter.getScoreList();
        if (!fillEnabled || activity == null || papers == null) return;
        for (ScoreEntity paper : papers) {
            pending.put(paper, right ? NumberUtils.formatNumber(activity.getMaxScore()) : "0");
            paper.setSelect(false);
        }
        pagerAdapter.refresh();
    }

    /** Sends the page's scores and moves to the next page; an answer not scored yet stops it. */
    public void submitFill() {
        List<ScoreEntity> papers = pagerAdapter.getScoreList();
        if (AppUtils.isListEmpty(papers)) return;
        submitting.clear();
        submittingScores.clear();
        for (ScoreEntity paper : papers) {
            String score = pending.get(paper);
            if (score == null && paper.getStatus() == 0) {
                AppUtils.showMessageRes(R.string.grade_score_tips);
                return;
            }
            if (score != null) {
                submitting.add(paper);
                submittingScores.add(score);
            }
        }
        if (submitting.isEmpty()) {
            loadNext();
            return;
        }
        submit(submitting, submittingScores, "", ACTION_NEXT);
    }

    @Override
    public void showAnswerItem(ScoreResult result, String answer, int currentPage) {
        hideSubmitting();
        onSubmitted(result, new ArrayList<>(submitting), new ArrayList<>(submittingScores), currentPage);
    }

    @Override
    public void clear() {
        pending.clear();
        pagerAdapter.refresh();
    }
}
