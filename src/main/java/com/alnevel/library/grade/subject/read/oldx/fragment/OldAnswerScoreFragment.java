package com.alnevel.library.grade.subject.read.oldx.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.databinding.SubjectGradeFragmentAnswerScoreOldBinding;
import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;

import java.util.Collections;
import java.util.List;

import app.grade.score.ScoreContentActivity;
import app.score.pager.EditImagePagerAdapter;
import app.util.AppUtils;
import app.util.NumberUtils;
import edit.EditConfig;
import result.ScoreResult;

/**
 * The old scoring page of an answer topic: one student's answer image at a time, in a pager that
 * turns to the next or previous student. A score comes from the keyboards (sent at once) or from
 * the header's input (sent by the next and previous buttons); a paper not yet scored can't be
 * left forward without one.
 */
@Deprecated
public class OldAnswerScoreFragment extends OldBaseScoreFragment implements EditConfig {

    private SubjectGradeFragmentAnswerScoreOldBinding binding;
    private EditImagePagerAdapter pagerAdapter;
    private List<ScoreEntity> submitting = Collections.emptyList();
    private List<String> submittingScores = Collections.emptyList();

    public static OldAnswerScoreFragment newInstance(ScoreParameterEntity parameter) {
        OldAnswerScoreFragment fragment = new OldAnswerScoreFragment();
        fragment.setArguments(arguments(parameter));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_fragment_answer_score_old;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SubjectGradeFragmentAnswerScoreOldBinding.inflate(inflater);
        dataBindView = binding.getRoot();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getScoreScheme() {
        return 7;
    }

    @Override
    protected int getPageSize() {
        return 1;
    }

    @Override
    protected void initPage() {
        int count = getScoreActivity() == null ? 10000 : (int) getScoreActivity().getPageCount();
        pagerAdapter = new EditImagePagerAdapter(this, null, count);
        binding.scoreChildViewpager.setAdapter(pagerAdapter);
        binding.scoreChildViewpager.setCurrentItem(count / 2);
        binding.answerNextPage.setOnClickListener(v -> submitScore());
        binding.answerPreviousPage.setOnClickListener(v -> submitPrevious());
    }

    @Override
    protected void showPapers(Boolean forward) {
        ScoreContentActivity activity = getScoreActivity();
        if (forward == null) {
            if (activity != null && activity.getScore2() != null) {
                pagerAdapter.loadImage(activity.getScore2().getStudentRalroDex().getFile());
            }
            return;
        }
        pagerAdapter.setState(pagerAdapter.getViewState());
        int current = binding.scoreChildViewpager.getCurrentItem();
        binding.scoreChildViewpager.setCurrentItem(forward ? current + 1 : current - 1);
    }

    @Override
    protected void showScored() {
        if (getScoreActivity() != null) {
            getScoreActivity().fillScore(getScoreActivity().getScore2());
        }
    }

    /** Puts a score into the score inputs of the header and the landscape toolbar. */
    public void setAnswerText(String text) {
        ScoreContentActivity activity = getScoreActivity();
        if (activity == null) return;
        activity.scoreHeader.setScore(text);
        activity.answerLandToolbar.setScore(text);
    }

    /**
     * Sends the score of the paper on screen; action is what follows once it is saved. A score
     * above the full score is sent as the full score; "未知" marks a problem paper.
     */
    public void submitAnswer(View view, int action, String text) {
        ScoreContentActivity activity = getScoreActivity();
        if (activity == null || activity.getScore2() == null) return;
        if (TextUtils.isEmpty(text)) {
            AppUtils.showMessageRes(R.string.grade_score_tips);
            return;
        }
        if (text.startsWith(".") || text.endsWith(".")) {
            AppUtils.showMessageRes(R.string.grade_edit_image_submit_error);
            return;
        }
        String score = text;
        if (!TextUtils.equals(text, AppUtils.getString(R.string.grade_unknown))
                && NumberUtils.parseScore(text) > activity.getMaxScore()) {
            score = NumberUtils.formatNumber(activity.getMaxScore());
        }
        setAnswerText(score);
        submitting = Collections.singletonList(activity.getScore2());
        submittingScores = Collections.singletonList(score);
        submit(submitting, submittingScores, score, action);
    }

    /** The next button: sends the typed score and moves on; without one only a scored paper may be left. */
    public void submitScore() {
        move(ACTION_NEXT);
    }

    private void submitPrevious() {
        move(ACTION_PREV);
    }

    private void move(int action) {
        ScoreContentActivity activity = getScoreActivity();
        if (activity == null || activity.getScore2() == null) return;
        ScoreEntity current = activity.getScore2();
        String text = activity.getCurrentFraction();
        boolean scored = current.getStatus() != 0;
        if (TextUtils.isEmpty(text) || (scored && TextUtils.equals(text, NumberUtils.formatNumber(current.getStudentRalroDex().getScoring())))) {
            if (!scored && action == ACTION_NEXT) {
                AppUtils.showMessageRes(R.string.grade_score_tips);
                return;
            }
            if (action == ACTION_NEXT) loadNext();
            else loadPrev();
            return;
        }
        submitAnswer(null, action, text);
    }

    @Override
    public void showAnswerItem(ScoreResult result, String answer, int currentPage) {
        hideSubmitting();
        onSubmitted(result, submitting, submittingScores, currentPage);
    }

    /** Drawing on the answer image (a brush) on or off. */
    public void setAnswerEditable(boolean editable) {
        if (editable) {
            pagerAdapter.setPaintWidth(5f);
        } else {
            pagerAdapter.clearEditMode();
        }
    }

    public void finishAnswer() {
        pagerAdapter.clearEditMode();
    }

    @Override
    public void updateScore(String score) {
        setAnswerText(score);
    }

    @Override
    public void reset() {
        pagerAdapter.reset();
    }

    @Override
    public void clear() {
        pagerAdapter.clearCache();
    }

    @Override
    public void prepareSubmit() {
        pagerAdapter.clearEditMode();
    }

    /** The step scores placed on the image add up to score (-1: none placed). */
    @Override
    public void onScoreChanged(double score) {
        if (score >= 0) {
            setAnswerText(NumberUtils.formatNumber(score));
        }
    }
}
