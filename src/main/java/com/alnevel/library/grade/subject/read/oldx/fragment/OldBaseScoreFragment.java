package com.alnevel.library.grade.subject.read.oldx.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.keyboard.KeyboardScoreUtils;
import com.alnevel.library.grade.subject.read.oldx.impl.OldScoreImpl;
import com.alnevel.library.net.body.grade.SubmitScoreBody;
import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.ScoreNextEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.net.entity.ScorePrevEntity;
import com.alnevel.library.net.entity.SelectReadEntity;
import com.alnevel.library.net.entity.TopicAnswerEntity;

import java.util.ArrayList;
import java.util.List;

import app.grade.score.ScoreContentActivity;
import app.grade.score.ScoreDataActivity;
import app.score.view.ScorePageUtils;
import app.score.view.ScoreView;
import app.util.AppUtils;
import app.util.NumberUtils;
import result.ScoreResult;

/**
 * A page of the old scoring screen (route /grade/v1/score): the papers of one marking group,
 * loaded from teacher/marking/... on the arguments' parameters ("GRADE_SCORE_ENTITY"). The first
 * load is the group's students with its quota (a problem paper in problem mode, the unmarked ones
 * when the menu shows only those); a submitted score moves to the next paper, and past the last
 * one to the next topic of the progress list. What the page shows goes to the header and keyboards
 * of its ScoreContentActivity.
 */
@Deprecated
public abstract class OldBaseScoreFragment extends BaseMvpFragment2<OldScoreImpl, ScoreResult> implements ScoreView {

    /** A submit then moves to the next paper (-12) or the previous one (-11); -1 stays. */
    public static final int ACTION_NEXT = -12;
    public static final int ACTION_PREV = -11;
    public static final int ACTION_STAY = -1;

    protected ScoreParameterEntity parameter;
    protected boolean problemMode;
    protected boolean unmarkedMode;

    static Bundle arguments(ScoreParameterEntity parameter) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("GRADE_SCORE_ENTITY", parameter);
        return bundle;
    }

    /** 5 for a fill-in topic, 7 for an answer one: how many answer images a load brings. */
    protected abstract int getScoreScheme();

    /** How many papers a load brings. */
    protected abstract int getPageSize();

    /** The papers of a load are on screen: turn to them (forward, backward) or show them in place (null). */
    protected abstract void showPapers(Boolean forward);

    /** The papers were scored: the page shows their scores. */
    protected abstract void showScored();

    public void reset() {
    }

    public void clear() {
    }

    public void prepareSubmit() {
    }

    /** The score typed in the header was cleared (null): nothing is kept for the paper on screen. */
    public void updateScore(String score) {
    }

    public boolean handleBack() {
        return false;
    }

    /** The activity of the page; null once detached. */
    public ScoreDataActivity getScoreData() {
        return getScoreActivity();
    }

    public ScoreContentActivity getScoreActivity() {
        return mActivity instanceof ScoreContentActivity ? (ScoreContentActivity) mActivity : null;
    }

    /** The state of the page's status layout. */
    public String getCurrentStatus() {
        return statusLayout == null ? "StatusLayout:Normal" : statusLayout.getStatus();
    }

    @Override
    protected OldScoreImpl initPresenter() {
        return new OldScoreImpl(this);
    }

    @Override
    protected void initCreate(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        parameter = bundle == null ? null : bundle.getParcelable("GRADE_SCORE_ENTITY");
        problemMode = parameter != null && parameter.isProblem();
        unmarkedMode = getScoreActivity() != null && getScoreActivity().isShowDetail();
        initPage();
        onStatusRetry();
    }

    /** Sets up the page's views before the first load. */
    protected abstract void initPage();

    @Override
    protected void onStatusRetry() {
        if (parameter == null || getScoreActivity() == null) {
            return;
        }
        String examGroupId = getScoreActivity().getExamGroupId();
        String markingGroupId = getScoreActivity().getMarkingGroupId();
        if (problemMode) {
            mPresenter.loadProblem(examGroupId, markingGroupId, parameter.getStudentId(), getScoreScheme(), true, 0);
        } else if (unmarkedMode) {
            mPresenter.loadUnmarked(examGroupId, markingGroupId, getScoreActivity().getClassId(), getScoreScheme(), 0, getPageSize());
        } else {
            mPresenter.loadStudents(examGroupId, markingGroupId, getScoreActivity().getClassId(), getScoreScheme(), true, 0, getPageSize());
        }
    }

    /** Loads the papers after those on screen. */
    public void loadNext() {
        ScoreContentActivity activity = getScoreActivity();
        if (activity == null) return;
        String studentId = activity.getStudentId();
        if (problemMode) {
            mPresenter.loadNextProblem(activity.getExamGroupId(), activity.getMarkingGroupId(), studentId, getScoreScheme(), 1);
        } else if (unmarkedMode) {
            mPresenter.loadNextUnmarked(activity.getExamGroupId(), activity.getMarkingGroupId(), activity.getClassId(), getScoreScheme(), 1, getPageSize());
        } else {
            mPresenter.loadNextMarked(activity.getExamGroupId(), activity.getMarkingGroupId(), activity.getClassId(), studentId, getScoreScheme(), 1, getPageSize());
        }
    }

    /** Loads the papers before those on screen. */
    public void loadPrev() {
        ScoreContentActivity activity = getScoreActivity();
        if (activity == null) return;
        String studentId = activity.getFirstStudentId();
        if (problemMode) {
            mPresenter.loadPrevProblem(activity.getExamGroupId(), activity.getMarkingGroupId(), studentId, getScoreScheme(), 1);
        } else {
            mPresenter.loadPrevMarked(activity.getExamGroupId(), activity.getMarkingGroupId(), activity.getClassId(), studentId, getScoreScheme(), 1, getPageSize());
        }
    }

    /**
     * Sends the scores of the papers; scoreText is the score as typed (grade_unknown: a problem
     * paper), action what follows once they are saved.
     */
    protected void submit(List<ScoreEntity> papers, List<String> scores, String scoreText, int action) {
        ScoreContentActivity activity = getScoreActivity();
        if (activity == null || AppUtils.isListEmpty(papers)) return;
        ArrayList<SubmitScoreBody> body = new ArrayList<>();
        for (int i = 0; i < papers.size(); i++) {
            ScoreEntity paper = papers.get(i);
            String score = scores.get(i);
            boolean unknown = TextUtils.equals(score, AppUtils.getString(R.string.grade_unknown));
            body.add(new SubmitScoreBody(paper.getExamGroupId(), unknown ? 1 : 0, paper.getMarkingGroupId(),
                    paper.getStudentRalroDex().getPaperId(), unknown ? 0 : NumberUtils.parseScore(score),
                    paper.getStudentRalroDex().getStudentId(), paper.getStudentRalroDex().getTopicId(), ""));
        }
        showSubmitting();
        if (problemMode) {
            mPresenter.submitProblem(activity.getExamGroupId(), activity.getMarkingGroupId(), "", body, scoreText, action);
        } else {
            mPresenter.submitScore(activity.getExamGroupId(), activity.getMarkingGroupId(), activity.getClassId(), body, scoreText, action);
        }
    }

    /** The scores were saved: the papers take them, and the page moves as asked. */
    protected void onSubmitted(ScoreResult result, List<ScoreEntity> papers, List<String> scores, int action) {
        ScoreContentActivity activity = getScoreActivity();
        if (activity == null) return;
        for (int i = 0; i < papers.size(); i++) {
            ScoreEntity paper = papers.get(i);
            boolean unknown = TextUtils.equals(scores.get(i), AppUtils.getString(R.string.grade_unknown));
            paper.setStatus(1);
            paper.setIsProblem(unknown ? 1 : 0);
            paper.getStudentRalroDex().setIsProblem(unknown ? 1 : 0);
            paper.setProblemStatus(problemMode ? 1 : 0);
            paper.getStudentRalroDex().setScoring(unknown ? 0 : NumberUtils.parseScore(scores.get(i)));
        }
        if (AppUtils.isNotNull(result) && AppUtils.isNotNull(result.getGroupQuota())) {
            activity.setGroupQuota(result.getGroupQuota());
            activity.fillQuota();
        }
        showScored();
        if (action == ACTION_NEXT || (action == ACTION_STAY && activity.isAutoScoreEnabled())) {
            loadNext();
        } else if (action == ACTION_PREV) {
            loadPrev();
        }
    }

    /** The papers on screen changed: the activity's header, title and keyboards follow. */
    protected void refreshHeader() {
        ScoreContentActivity activity = getScoreActivity();
        if (activity == null) return;
        if (AppUtils.isNotNull(activity.getGroupQuota())) {
            KeyboardScoreUtils.initScores(activity.getMarkingGroupId(), activity.getMaxScore());
        }
        activity.fillScore(activity.getScore2());
        activity.fillScoreDisplay();
        activity.fillStudentName();
        activity.fillQuota();
        activity.updateTitle();
        activity.updateKeyboard();
        activity.setAnswerInputVisible(getScoreScheme() == 7);
        activity.setFillInputVisible(getScoreScheme() == 5);
    }

    private void showFirst(ScoreResult result, List<ScoreEntity> papers) {
        ScoreContentActivity activity = getScoreActivity();
        if (activity == null) return;
        if (AppUtils.isListEmpty(papers)) {
            showEmptyPage();
            return;
        }
        if (AppUtils.isNotNull(result.getGroupQuota())) {
            activity.setGroupQuota(result.getGroupQuota());
        }
        if (AppUtils.isNotNull(result.getTopicAnswer())) {
            activity.setTopicAnswer(result.getTopicAnswer());
        }
        activity.setScoreList(papers);
        onChangeRootUI("StatusLayout:Success");
        showPapers(null);
        refreshHeader();
    }

    private void turnTo(List<ScoreEntity> papers, boolean forward) {
        ScoreContentActivity activity = getScoreActivity();
        if (activity == null) return;
        if (AppUtils.isListEmpty(papers)) {
            if (forward) showNoNextPage();
            else showNoPrevPage();
            return;
        }
        activity.setScoreList(papers);
        showPapers(forward);
        refreshHeader();
    }

    /** Opens the neighbouring topic of the progress list, on the given student. */
    private void openTopic(SelectReadEntity topic, String studentId, boolean forward) {
        ScoreContentActivity activity = getScoreActivity();
        if (activity == null || topic == null || TextUtils.equals(topic.getTopicId(), activity.getTopicId())) {
            if (forward) showNoNextPage();
            else showNoPrevPage();
            return;
        }
        ScoreParameterEntity next = ScoreParameterEntity.newInstance();
        next.setScoreType(topic.getTopicType() == 5 ? 5 : 7);
        next.setExamGroupId(topic.getExamGroupId());
        next.setMarkingGroupId(topic.getMarkingGroupId());
        next.setTopicId(topic.getTopicId());
        next.setStudentId(studentId);
        activity.applyScoreParameter(next, forward);
    }

    @Override
    public void showTopicDetail(ScoreResult result) {
        showFirst(result, result.getScoreList());
    }

    @Override
    public void showUnscoredTopic(ScoreResult result) {
        showFirst(result, result.getScoreList());
    }

    @Override
    public void showMarkedTopic(ScoreResult result) {
        turnTo(result.getNextEntity().getList(), true);
    }

    @Override
    public void showReviewedTopic(ScoreResult result) {
        turnTo(result.getPrevEntity().getList(), false);
    }

    /** A problem paper: the first one with its quota, or a neighbour (type 2 after, 3 before). */
    @Override
    public void showQuestion(ScoreResult result) {
        if (AppUtils.isNotNull(result.getGroupQuota())) {
            showFirst(result, result.getScoreList());
        } else {
            turnTo(result.getScoreList(), result.getType() == 2);
        }
    }

    @Override
    public void showNextTopic(ScoreNextEntity.NextBean bean) {
        ScoreContentActivity activity = getScoreActivity();
        if (activity == null) return;
        openTopic(activity.getNextSelectRead(), bean.getStudentId(), true);
    }

    @Override
    public void showPrevBean(ScorePrevEntity.PrevBean bean) {
        ScoreContentActivity activity = getScoreActivity();
        if (activity == null) return;
        openTopic(activity.getPrevSelectRead(), bean.getStudentId(), false);
    }

    @Override
    public void showNextBean(ScoreNextEntity.NextBean bean) {
        showNextTopic(bean);
    }

    @Override
    public void showSkippedTopic(ScoreResult result) {
        showMarkedTopic(result);
    }

    @Override
    public void showTopicAnswer(TopicAnswerEntity entity) {
        if (getScoreActivity() != null) {
            getScoreActivity().setTopicAnswer(entity);
        }
    }

    @Override
    public void showScore(ScoreEntity entity) {
        if (getScoreActivity() != null) {
            getScoreActivity().fillScore(entity);
        }
    }

    @Override
    public void showScoreResult(ScoreEntity result) {
        showScore(result);
    }

    @Override
    public void showNoNextPage() {
        ScorePageUtils.showLastNoScorePage(this);
    }

    @Override
    public void showNoPrevPage() {
        ScorePageUtils.showFirstNoScorePage(this);
    }

    @Override
    public void showEmptyPage() {
        onChangeRootUI("StatusLayout:Empty");
    }

    @Override
    public void showNetError() {
        hideProgress();
    }

    @Override
    public void showSubmitting() {
        showProgress();
    }

    @Override
    public void hideSubmitting() {
        hideProgress();
    }

    @Override
    public void showSaveSuccess() {
        hideProgress();
    }

    @Override
    public void showSaveFailed() {
        hideProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public Activity getCurrentActivity() {
        return mActivity;
    }
}
