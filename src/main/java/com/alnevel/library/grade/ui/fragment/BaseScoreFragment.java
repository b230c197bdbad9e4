/*
 * Base of a score page. It reads its ScoreParameterEntity from the arguments, loads papers through
 * the OldScoreImpl presenter and routes the presenter's callbacks into abstract hooks that a
 * subclass fills. The first load runs from initData once the page has a view and is resumed. From
 * then on scoreInfo holds the group quota, and results that carry no quota borrow it. Paging uses
 * the first or last student id on screen as its anchor. A paging result first turns the subclass's
 * pager one step and then replaces the papers. Many of the view callbacks only close the loading
 * dialog or are left empty for subclasses.
 */
package com.alnevel.library.grade.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.alnevel.library.base.BaseFragment;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.SubmitAction;
import com.alnevel.library.grade.listener.ScoreCallback;
import com.alnevel.library.grade.read.dialog.AnswerScoreMoreDialog;
import com.alnevel.library.grade.subject.read.oldx.impl.OldScoreImpl;
import com.alnevel.library.grade.subject.topic.RalroDexDetailActivity;
import com.alnevel.library.grade.ui.activity.ScoreKeyboardActivity;
import com.alnevel.library.grade.view.ScoreView;
import com.alnevel.library.net.entity.AnnotationEntity;
import com.alnevel.library.net.entity.GroupQuotaEntity;
import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.ScoreNextEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.net.entity.ScorePrevEntity;
import com.alnevel.library.net.entity.TopicAnswerEntity;
import com.alnevel.library.widget.custom.CustomViewPager;

import java.io.File;
import java.util.List;

import app.ext.LoadingUtil;
import app.score.view.ScoreFileView;
import app.score.view.ScorePageUtils;
import app.util.ActivityNavigator;
import app.util.AppUtils;
import mvp.BasePresenter;
import result.ScoreResult;

/**
 * A page of the score screen /grade/score: loads the papers of the marking group named by its
 * ScoreParameterEntity ("GRADE_SCORE_ENTITY") through the old marking calls, hands each loaded
 * page to its subclass and sends the scores. Swiping the page's pager forward or back asks for the
 * next or previous paper.
 */
public abstract class BaseScoreFragment extends BaseFragment implements ScoreView, ScoreFileView,
        CustomViewPager.OnScrollOrientationListener, ViewPager.OnPageChangeListener,
        AnswerScoreMoreDialog.ScoreListener {

    /**
     * Set only when the host activity implements ScoreCallback; subclasses check it for null
     * before use.
     */
    protected ScoreCallback scoreLandBridge;
    protected ScoreParameterEntity parameter;
    /**
     * Quota of the marking group, taken from first-page results and from submit results that carry
     * one. onResume treats null as "first load still owed".
     */
    protected GroupQuotaEntity scoreInfo;
    /**
     * Papers on screen. Their first and last student ids are the anchors for paging back and
     * forward.
     */
    protected List<ScoreEntity> scoreList;
    /**
     * When set, loads, paging and submits go through the problem calls instead of the student
     * calls.
     */
    protected boolean problemMode;
    /** Names are hidden (mixed marking): the page shows no student name. */
    protected boolean nameHidden;
    /** Only papers not yet scored are loaded (never set on this screen). */
    protected boolean unmarkedMode;
    protected String examGroupId;
    protected String markingGroupId;
    protected String classId;
    protected String studentId;
    protected String topicId;
    protected String paperId;
    /**
     * Full score of the topic. This class never sets it; it stays 0 until a subclass fills it from
     * the quota.
     */
    protected double maxScore;

    protected abstract void selectPrevious();

    protected abstract void selectNext();

    protected abstract void onScoreLoaded(ScoreResult s, List<ScoreEntity> l);

    protected abstract void showScore(ScoreResult s);

    /** The score scheme of the page (7 answers, 5 fill-in blanks). */
    protected abstract int getScoreColumns();

    protected abstract boolean isInputEmpty();

    protected abstract void refreshFractionAdapters();

    protected abstract int getLayoutResId();

    /** Papers on one page. */
    protected int getPageSize() {
        // One paper per page by default; FillScoreFragment asks for five.
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return getLayoutResId();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ScoreCallback) {
            scoreLandBridge = (ScoreCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a parameter the ids stay null and initData returns early, so the page never
        // loads.
        parameter = bundle == null ? null : bundle.getParcelable("GRADE_SCORE_ENTITY");
        if (parameter != null) {
            problemMode = parameter.isProblem();
            nameHidden = parameter.isMixing();
            examGroupId = parameter.getExamGroupId();
            markingGroupId = parameter.getMarkingGroupId();
            classId = parameter.getClassId();
            studentId = parameter.getStudentId();
            topicId = parameter.getTopicId();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // scorePresenter casts the presenter back to OldScoreImpl, which holds only while this
        // method returns that type.
        return new OldScoreImpl(this);
    }

    protected OldScoreImpl scorePresenter() {
        return (OldScoreImpl) presenter;
    }

    /**
     * Loads the first page once the page's views are set up, on the page on show alone: the pages
     * beside it send the same calls, whose tags cancel each other's.
     */
    @Override
    protected void initData() {
        // A call skipped by these guards is tried again from onResume for as long as scoreInfo is
        // still null.
        if (getView() == null || parameter == null || !isResumed()) {
            return;
        }
        showLoading();
        if (problemMode) {
            scorePresenter().loadProblem(examGroupId, markingGroupId, studentId, getScoreColumns(), true, 0);
        } else {
            scorePresenter().loadStudents(examGroupId, markingGroupId, classId, getScoreColumns(), true, 0, getPageSize());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first load is retried here. Once a quota has arrived, coming back to the page
        // keeps the papers already on screen.
        if (scoreInfo == null) {
            initData();
        }
    }

    /** Loads the papers after or before those on screen. */
    protected void submitAction(SubmitAction action, String markingGroupId) {
        showLoading();
        // With papers A to E on screen, NEXT passes E and PREV passes A. With no papers yet, both
        // use the student id from the parameter.
        String first = AppUtils.isListEmpty(scoreList) ? studentId : scoreList.get(0).getStudentId();
        String last = AppUtils.isListEmpty(scoreList) ? studentId : scoreList.get(scoreList.size() - 1).getStudentId();
        // Any action not listed, NEXT included, loads the next marked papers after the last
        // anchor. UN_NEXT uses no anchor at all.
        switch (action) {
            case PREV:
                // These calls use the markingGroupId argument, not the field of the same name.
                scorePresenter().loadPrevMarked(examGroupId, markingGroupId, classId, first, getScoreColumns(), 1, getPageSize());
                break;
            case UN_NEXT:
                scorePresenter().loadNextUnmarked(examGroupId, markingGroupId, classId, getScoreColumns(), 1, getPageSize());
                break;
            case PROBLEM_NEXT:
                scorePresenter().loadNextProblem(examGroupId, markingGroupId, last, getScoreColumns(), 1);
                break;
            case PROBLEM_PREV:
                scorePresenter().loadPrevProblem(examGroupId, markingGroupId, first, getScoreColumns(), 1);
                break;
            default:
                scorePresenter().loadNextMarked(examGroupId, markingGroupId, classId, last, getScoreColumns(), 1, getPageSize());
                break;
        }
    }

    /** A page of papers came: it replaces the one on screen. */
    public void onScoreChanged(ScoreResult s) {
        hideLoading();
        // A paging result carries no quota, so it borrows the stored one. If none was ever loaded,
        // the check below shows the empty page.
        if (s.getGroupQuota() == null) {
            s.setGroupQuota(scoreInfo);
        }
        if (AppUtils.isListEmpty(s.getScoreList()) || s.getGroupQuota() == null) {
            showEmptyPage();
            return;
        }
        // The subclass takes the papers first, and only then does the onLoadFinished hook run.
        onScoreLoaded(s, s.getScoreList());
        onLoadFinished();
    }

    private void turnTo(List<ScoreEntity> list, boolean forward) {
        // The stored quota goes with the papers. The pager is turned before onScoreChanged
        // replaces what is on screen.
        ScoreResult result = new ScoreResult().setScoreList(list).setGroupQuota(scoreInfo);
        if (forward) {
            selectNext();
        } else {
            selectPrevious();
        }
        onScoreChanged(result);
    }

    protected ScoreEntity currentEntity() {
        // The first paper counts as the current one; the result is null while no papers are
        // loaded.
        return AppUtils.isListEmpty(scoreList) ? null : scoreList.get(0);
    }

    /** Menu row 0: the topic's details. */
    public void handleFirstMenuItem() {
        // Before the first load there is no quota, and without a topic there is nothing to open,
        // so the row does nothing.
        if (scoreInfo == null || topicId == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
        bundle.putString("maxScore", String.valueOf(maxScore));
        // Subject 0 is sent when the page has no parameter.
        bundle.putInt("subjectId", parameter == null ? 0 : parameter.getSubjectId());
        bundle.putString("examGroupId", examGroupId);
        bundle.putString("topicIndex", scoreInfo.getIndex());
        AppUtils.startActivityWithExtras(RalroDexDetailActivity.class, bundle);
    }

    /** Menu row 2: the score bar settings of the topic. */
    public void handleThirdMenuItem() {
        Bundle bundle = new Bundle();
        // The keyboard is keyed by topic id, the same key ScoreKeyboardActivity reads back through
        // "KeyboardKey".
        bundle.putString("KeyboardKey", topicId);
        bundle.putInt("KeyboardType", 2);
        bundle.putBoolean("isLand", ActivityNavigator.isLandscape(activity));
        AppUtils.startActivityForResult(this, ScoreKeyboardActivity.class, 223, bundle);
    }

    /** Menu switch 4: the annotation tools are shown or hidden. */
    public void setAnswerEnabled(boolean enabled) {
        // Nothing happens before the view exists, or when the layout has no annotation_root_view.
        View tools = getView() == null ? null : getView().findViewById(R.id.annotation_root_view);
        if (tools != null) {
            tools.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /** A score picked in the dialog of all scores; -1 when it was cleared. */
    @Override
    public void onScoreChanged(double score) {
        // A negative value means the score was cleared, so nothing is sent, while 0 is a real
        // score and is sent. For example, 2.5 is sent as "2.5".
        if (score >= 0) {
            submitScore(null, 0, String.valueOf(score));
        }
    }

    protected void showLoading() {
        // The loading dialog is never shown over an activity that is finishing.
        if (activity != null && !activity.isFinishing()) {
            LoadingUtil.show(activity);
        }
    }

    @Override
    public void hideLoading() {
        if (activity != null) {
            LoadingUtil.hide(activity);
        }
    }

    @Override
    public void onScrollLeft() {
        // A left scroll asks for the next papers, and a right scroll goes through
        // onCommitRequested, which FillScoreFragment uses to load the previous ones.
        onNextRequested();
    }

    @Override
    public void onScrollRight() {
        onCommitRequested();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void showAnnotationList(List<AnnotationEntity> list) {
    }

    @Override
    public void loadImage(String scoreImage) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void onSubmitStarted() {
    }

    @Override
    public void onSubmitFinished() {
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    protected void loadData() {
        // A reload resets the page through onRefresh and then loads again, still subject to
        // initData's guards.
        onRefresh();
        initData();
    }

    // The old marking calls report here.

    @Override
    public void showTopicDetail(ScoreResult result) {
        // Only first-page results replace scoreInfo; paging results keep the stored quota.
        scoreInfo = result.getGroupQuota();
        onScoreChanged(result);
    }

    @Override
    public void showUnscoredTopic(ScoreResult result) {
        showTopicDetail(result);
    }

    @Override
    public void showMarkedTopic(ScoreResult result) {
        // Marked results, and skipped ones routed here, carry their papers in the next entity and
        // turn forward. Reviewed results carry them in the prev entity and turn back.
        turnTo(result.getNextEntity().getList(), true);
    }

    @Override
    public void showReviewedTopic(ScoreResult result) {
        turnTo(result.getPrevEntity().getList(), false);
    }

    @Override
    public void showSkippedTopic(ScoreResult result) {
        showMarkedTopic(result);
    }

    /** A problem paper: the first one with its quota, or a neighbour (type 2 after, 3 before). */
    @Override
    public void showQuestion(ScoreResult result) {
        // Only the first problem load carries a quota. Later results turn forward for type 2, and
        // back for type 3 or any other type.
        if (result.getGroupQuota() != null) {
            showTopicDetail(result);
        } else {
            turnTo(result.getScoreList(), result.getType() == 2);
        }
    }

    @Override
    public void showAnswerItem(ScoreResult result, String answer, int currentPage) {
        hideLoading();
        // A returned quota replaces the stored one; otherwise the stored one is lent. The subclass
        // therefore sees a quota whenever one was ever loaded, while a null result is passed on as
        // null.
        if (result != null && result.getGroupQuota() != null) {
            scoreInfo = result.getGroupQuota();
        } else if (result != null) {
            result.setGroupQuota(scoreInfo);
        }
        onSubmitResult(result, answer, currentPage);
    }

    @Override
    public void showNextTopic(ScoreNextEntity.NextBean bean) {
        // Each of these beans is handled as "no further papers" and shows the matching end page.
        showNoNextPage();
    }

    @Override
    public void showPrevBean(ScorePrevEntity.PrevBean bean) {
        showNoPrevPage();
    }

    @Override
    public void showNextBean(ScoreNextEntity.NextBean bean) {
        showNoNextPage();
    }

    @Override
    public void showTopicAnswer(TopicAnswerEntity entity) {
    }

    @Override
    public void showScore(ScoreEntity entity) {
    }

    @Override
    public void showScoreResult(ScoreEntity result) {
    }

    @Override
    public void showNoNextPage() {
        hideLoading();
        ScorePageUtils.showLastNoScorePage(this);
    }

    @Override
    public void showNoPrevPage() {
        hideLoading();
        ScorePageUtils.showFirstNoScorePage(this);
    }

    @Override
    public void showEmptyPage() {
        hideLoading();
        showStatus("StatusLayout:Empty");
    }

    @Override
    public void showNetError() {
        // A network error only closes the dialog; the page keeps what it was showing.
        hideLoading();
    }

    @Override
    public void showSubmitting() {
        showLoading();
        // The dialog opens first, and then the subclass hook runs; hideSubmitting closes the
        // dialog in the same order.
        onSubmitStarted();
    }

    @Override
    public void hideSubmitting() {
        hideLoading();
        onSubmitFinished();
    }

    @Override
    public void showSaveSuccess() {
        hideLoading();
    }

    @Override
    public void showSaveFailed() {
        hideLoading();
    }

    @Override
    public Activity getCurrentActivity() {
        return activity;
    }

    @Override
    public void exportFile(File file) {
        hideLoading();
        // The exported file's path goes to loadImage, which is empty here unless a subclass
        // overrides it.
        loadImage(file.getAbsolutePath());
    }

    @Override
    public void showAnnotations(List<AnnotationEntity> entities) {
        showAnnotationList(entities);
    }

    @Override
    public void clearAnnotations() {
        hideLoading();
    }

    @Override
    public void onViewSuccess(ScoreResult entity) {
    }

    @Override
    public void onViewError(Throwable throwable) {
        hideLoading();
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void onChangeRootUI(String status) {
        showStatus(status);
    }
}
