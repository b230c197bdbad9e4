/*
 * Base for the score pages of the marking screen: a subclass supplies the child pager adapter and
 * overrides the empty hooks, while this class turns action codes into presenter loads and handles
 * the results. sendAction records the code, picks the presenter call and, for page turns, asks the
 * activity whether to alert, jump to the neighbour topic or load. Results come back through the
 * ScoreTaskView callbacks, which store the page in the ScoreActivity, move the child pager and
 * refresh the activity's views before the hooks run. onAttach must run first, since every step
 * reads the activity it stores.
 */
package com.alnevel.library.grade.read.newx.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.read.newx.activity.ScoreActivity;
import com.alnevel.library.grade.read.newx.impl.ScoreImpl;
import com.alnevel.library.grade.read.newx.impl.ScorePresenterImpl;
import com.alnevel.library.net.body.grade.ArbitrationTaskSubmitBody;
import com.alnevel.library.net.body.grade.ProblemTaskSubmitBody;
import com.alnevel.library.net.body.grade.TaskSubmitBody;
import com.alnevel.library.net.entity.FileEntity;
import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.PairsMyProgressEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.net.entity.ScoreTaskEntity;
import com.alnevel.library.net.entity.TaskSubmitEntity;
import com.alnevel.library.net.entity.TopicAnswerEntity;
import com.alnevel.library.widget.custom.CustomViewPager;

import java.util.List;

import app.grade.ui.FileListCallback;
import app.util.AppUtils;
import grade.marking.view.ScorePageAlertsKt;
import grade.marking.view.ScoreTaskView;
import grade.read.callback.PageChangeListener;
import model.AdapterItem;
import toast.ToastUtils;

/**
 * 批改页面基类: loads the task pages of the score screen by action code and hands each page to the
 * activity; submits scores. Action codes (the same as ScoreImpl's load types): first page 0 (3 when
 * only unmarked tasks are fetched, 5 for a problem paper, 8 arbitration; in judge mode, the sheet
 * tapped); next 2 (4, 7, 9, 16 judge); previous 1 (6, 10, 15 judge); 11 and 12 mark the answer as a
 * special answer (error, excellent).
 */
public abstract class BaseScoreFragment extends BaseMvpFragment2<ScorePresenterImpl, AdapterItem> implements ScoreTaskView, PageChangeListener {
    @BindView(R.id.score_child_viewpager)
    CustomViewPager viewPager;
    /**
     * Set in onAttach by casting the host activity, so a host that isn't a ScoreActivity fails
     * there with a ClassCastException; every load and result handler reads it.
     */
    private ScoreActivity scoreActivity;
    /**
     * Read once from the parameter entity in initCreate; judgeMode comes from isBank. Together
     * they pick the first-load code and the judge-mode paths of sendAction.
     */
    private boolean problemMode, mixingMode, arbitrationMode, judgeMode;
    /** The action code of the last load. */
    private int statusType;
    /** Set once marking has started on this page (first load sent). */
    private boolean markingStarted;
    /**
     * Nothing in this class reads this flag apart from its getter; it is stored for the page and
     * the activity.
     */
    private boolean scoreLocked;
    /** The page size was changed: the next first load starts over. */
    private boolean inputChanged;

    /** Builds this page's child pager adapter (answer images, or the fill tasks of a page). */
    public abstract PagerAdapter createPagerAdapter();

    /** A page of tasks is in the activity: bind it. */
    public void onTaskLoaded() {
    }

    /** The pager moved one task forward / back. */
    public void onNextTask() {
        // Default for a one-task move: rebind the page, so a subclass that only overrides
        // onTaskLoaded still refreshes on every move.
        onTaskLoaded();
    }

    public void onPreviousTask() {
        onTaskLoaded();
    }

    /** A swipe past the last / first image asks for the next / previous task. */
    public void onNextPage() {
        // Routes to onNext, which does nothing here unless a subclass overrides it; onPreviousPage
        // does the same with onPrevious.
        onNext();
    }

    public void onPreviousPage() {
        onPrevious();
    }

    public void onNext() {
    }

    public void onPrevious() {
    }

    /** The load failed with this request code, or a reload was asked for. */
    public void onTaskReset() {
        // Called from showError after onRequestResult, so the subclass sees the failed request
        // code before onReset runs.
        onReset();
    }

    public void onReset() {
    }

    public void onRequestResult(int requestCode) {
    }

    /** The marking of this task is over (the server says so): the page tells the user and leaves. */
    public void onTaskError(String message) {
        // Reached from showMessage after the progress is hidden; onTaskEnd does nothing here.
        onTaskEnd(message);
    }

    public void onTaskEnd(String message) {
    }

    /** The header's image button: the answer image, large. */
    public void onShowImage() {
    }

    public void onSpecialAnswerMarked(int type) {
    }

    public void submitScore(android.view.View v, int keyboardAction, String revisedAnswer) {
    }

    public void onSubmitSuccess(TaskSubmitEntity taskSubmitEntity, String entry, int requestCode, List<String> imageList) {
    }

    public void onAnnotationCancelled() {
    }

    public void onEditStarted() {
    }

    public void onEditFinished() {
    }

    /** 5 for the fill page, else the answer page's type. */
    public int getFragmentType() {
        // turnFrom compares this with 5, so the fill page always starts its turn from the edge of
        // the page on show; the default is getPageType's 0.
        return getPageType();
    }

    public int getPageType() {
        return 0;
    }

    public ScoreActivity getScoreActivity() {
        return scoreActivity;
    }

    public ScoreActivity getHostActivity() {
        return scoreActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Taken after super.onAttach, so the base has handled the attach before the host is cast.
        scoreActivity = (ScoreActivity) mActivity;
    }

    @Override
    protected ScorePresenterImpl initPresenter() {
        return new ScoreImpl(this);
    }

    @Override
    protected void initCreate(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bundle is the fragment's argument bundle; with no bundle or no entity, a fresh default
        // entity is used, so the mode flags are never read from null.
        ScoreParameterEntity parameterEntity = bundle == null ? null : bundle.getParcelable("GRADE_SCORE_ENTITY");
        if (AppUtils.isNull(parameterEntity)) parameterEntity = ScoreParameterEntity.newInstance();
        problemMode = parameterEntity.isProblem();
        mixingMode = parameterEntity.isMixing();
        arbitrationMode = parameterEntity.isArbitration();
        // In judge mode, code 0 loads the topic page at the activity's current position instead of
        // the student's page.
        judgeMode = parameterEntity.isBank();
    }

    /** The adapter is set before the first load, whose result moves the pager. */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(createPagerAdapter());
        // The first load goes through the same path as a status retry.
        onStatusRetry();
    }

    /** The first load by mode: arbitration 8, problem 5, otherwise 0 (in judge mode, the sheet tapped). */
    @Override
    protected void onStatusRetry() {
        markingStarted = true;
        // With both flags set the code is 8, since arbitration is checked first; markingStarted is
        // set even if sendAction then returns early without sending.
        sendAction(arbitrationMode ? 8 : problemMode ? 5 : 0);
    }

    public boolean isProblemMode() {
        return problemMode;
    }

    /**
     * Answers the same flag as isProblemMode; isArbitration and isReview likewise answer
     * arbitrationMode and judgeMode.
     */
    public boolean isProblem() {
        return problemMode;
    }

    public boolean isArbitrationMode() {
        return arbitrationMode;
    }

    public boolean isArbitration() {
        return arbitrationMode;
    }

    public boolean isJudgeMode() {
        return judgeMode;
    }

    public boolean isReview() {
        return judgeMode;
    }

    public boolean isMixingMode() {
        return mixingMode;
    }

    public int getStatusType() {
        return statusType;
    }

    public String getCurrentStatus() {
        // Empty string while the base has no status layout.
        return statusLayout == null ? "" : statusLayout.getStatus();
    }

    public void setMarkingStarted(boolean markingStarted) {
        this.markingStarted = markingStarted;
    }

    public boolean isMarkingStarted() {
        return markingStarted;
    }

    public void setScoreLocked(boolean scoreLocked) {
        this.scoreLocked = scoreLocked;
    }

    public boolean isScoreLocked() {
        return scoreLocked;
    }

    public void setInputChanged(boolean inputChanged) {
        // Consumed by the next code 0, 3 or 8, which resets the activity's state first and then
        // clears the flag; code 5 leaves it set.
        this.inputChanged = inputChanged;
    }

    public void showStatus(int code) {
        // Same as sendAction, so the code shown also becomes the recorded status type.
        sendAction(code);
    }

    /**
     * Sends the load of the given action code. A move past the end of the loaded page goes to the
     * neighbour topic or says there is none (the activity's button states).
     */
    public void sendAction(int code) {
        ScoreActivity activity = getScoreActivity();
        // When the activity is gone, finishing or has no score parameter yet, nothing is sent and
        // statusType keeps its old value.
        if (AppUtils.isNull(activity) || activity.isFinishing() || AppUtils.isNull(activity.getScoreParameter())) return;
        AppUtils.hideKeyboard(mActivity);
        // Recorded before the switch, so an unknown code still becomes the status type while
        // sending nothing.
        statusType = code;
        String examGroupId = activity.getExamGroupId();
        String topicId = activity.getTopicId();
        String studentId = activity.getStudentId();
        int pageSize = activity.getPageLimit();
        int markType = activity.getScoreType();
        switch (code) {
            case 0:
                // A changed page size starts over: the activity's state is reset before the first
                // page is requested, and the flag is cleared so later first loads don't reset
                // again.
                if (inputChanged) activity.resetState();
                inputChanged = false;
                // Judge mode asks for the topic page at the activity's current position; the other
                // modes ask for the student's page with the activity's page limit.
                if (judgeMode) mPresenter.loadTopicTaskPage(examGroupId, topicId, 0, 5, activity.getCurrentPosition(), true, code, markType);
                else mPresenter.loadStudentTaskPage(examGroupId, topicId, studentId, 0, studentId, 5, pageSize, true, code, markType);
                break;
            case 3:
                if (inputChanged) activity.resetState();
                inputChanged = false;
                mPresenter.loadNotMarkTasks(examGroupId, topicId, studentId, 0, 5, code, markType);
                break;
            case 5:
                mPresenter.loadStudentProblem(examGroupId, topicId, studentId, 0, 5, true, code);
                break;
            case 8:
                if (inputChanged) activity.resetState();
                inputChanged = false;
                mPresenter.loadArbitrationTasks(examGroupId, topicId, studentId, 0, 5, pageSize, true, code, markType);
                break;
            case 6:
                mPresenter.loadPrevStudentProblem(examGroupId, topicId, studentId, code, true, code);
                break;
            case 7:
                mPresenter.loadNextStudentProblem(examGroupId, topicId, studentId, code, true, code);
                break;
            case 2:
            case 4:
            case 9:
            case 16: {
                // The activity's kept neighbour page for this code, which may be null; it feeds
                // the button state and is handed to the presenter for codes 2, 4 and 9.
                NewListEntity<ScoreTaskEntity> neighbors = activity.getNeighborTaskPage(code);
                // Judge mode's sheets come one at a time, by their place in the list (from 1).
                int state = code == 16 ? (activity.isLastTaskPage() ? 0 : 4) : activity.getNextButtonState(code, neighbors);
                // State 0 alerts that there is no later page, state 2 jumps to the next topic, and
                // any other state loads.
                if (state == 0) {
                    ScorePageAlertsKt.alertLastPageNoScore(this);
                } else if (state == 2) {
                    goToNeighbourTopic(activity.getNextProgress(), true);
                } else if (code == 2) {
                    // turnFrom sets the page-changing flag and chooses the student the load starts
                    // from.
                    mPresenter.loadTaskPage(examGroupId, topicId, turnFrom(activity, neighbors, true), getFragmentType(), pageSize, false, code, markType, neighbors);
                } else if (code == 4) {
                    mPresenter.loadNotMarkTasksWithCache(examGroupId, topicId, "", 0, code, markType, neighbors);
                } else if (code == 9) {
                    mPresenter.loadArbitrationPage(examGroupId, topicId, "", 0, pageSize, false, code, markType, neighbors);
                } else {
                    mPresenter.loadTaskPageList(examGroupId, topicId, studentId, 5, activity.getCurrentPosition() + 1, false, code, markType);
                }
                break;
            }
            case 1:
            case 10:
            case 15: {
                NewListEntity<ScoreTaskEntity> neighbors = activity.getNeighborTaskPage(code);
                // For code 15, a current position of 1 or less gives state 1, which shows the
                // alert; otherwise the state is 5, which falls to the last branch and asks for
                // position − 1, e.g. 3 gives 2.
                int state = code == 15 ? (activity.getCurrentPosition() <= 1 ? 1 : 5) : activity.getPrevButtonState(code, neighbors);
                // State 1 alerts that there is no earlier page, state 3 jumps to the previous
                // topic, and any other state loads.
                if (state == 1) {
                    ScorePageAlertsKt.alertFirstPageNoScore(this);
                } else if (state == 3) {
                    goToNeighbourTopic(activity.getPreviousProgress(), false);
                } else if (code == 1) {
                    mPresenter.loadTaskPageDetail(examGroupId, topicId, turnFrom(activity, neighbors, false), getFragmentType(), pageSize, false, code, markType, neighbors);
                } else if (code == 10) {
                    mPresenter.loadSecondArbitrationPage(examGroupId, topicId, "", 0, pageSize, false, code, markType, neighbors);
                } else {
                    mPresenter.loadPagedTaskPageList(examGroupId, topicId, studentId, 5, activity.getCurrentPosition() - 1, false, code, markType);
                }
                break;
            }
            case 11:
            case 12:
                // 11 marks the answer as an error (type 1), 12 as excellent (type 2).
                mPresenter.remarkSpecialAnswer(examGroupId, topicId, code == 11 ? 1 : 2, studentId, "", "");
                break;
            default:
                break;
        }
    }

    /**
     * The student a page turn names, which getStudentId answers while the page changes: the neighbour
     * that getNeighborTaskPage kept, shown from the cache; a turn that asks the server (the fill page, or
     * no neighbour kept) starts from the edge of the page on show, its last task going on and its first
     * going back, and the server answers the page past it.
     */
    private String turnFrom(ScoreActivity activity, NewListEntity<ScoreTaskEntity> neighbors, boolean next) {
        // Example: tasks A, B, C are on show and no neighbour is kept; going on sets the fallback
        // student to C, going back sets it to A. With an empty task list no fallback is set, and
        // getStudentId answers whatever the activity already holds.
        List<ScoreTaskEntity> tasks = activity.getTaskList();
        if ((AppUtils.isNull(neighbors) || getFragmentType() == 5) && !AppUtils.isListEmpty(tasks)) {
            activity.setFallbackStudentId(tasks.get(next ? tasks.size() - 1 : 0).getStudentId());
        }
        // Cleared again in showTaskDetail, showPage or showError once the load answers.
        activity.setPageChanging(true);
        return activity.getStudentId();
    }

    private void goToNeighbourTopic(PairsMyProgressEntity entity, boolean next) {
        // Without a progress entry there is no neighbour topic, so nothing is shown or loaded.
        if (AppUtils.isNull(entity) || AppUtils.isNull(getScoreActivity())) return;
        AppUtils.showMessageRes(next ? R.string.grade_next_score_success : R.string.grade_prev_score_success);
        // The activity reloads with a parameter built from the neighbour's topic type, exam group
        // and topic; next tells it which way the move went.
        getScoreActivity().loadScoreParameter(ScoreParameterEntity.newReplaceInstanceV2(entity.getTopicType(), entity.getExamGroupId(), entity.getTopicId(), null, 2), next);
    }

    /** First page of a topic: the pager starts in its middle, so it can move both ways. */
    @Override
    public void showTaskDetail(AdapterItem response) {
        // A result that arrives after the activity is gone or finishing is dropped.
        if (mActivity == null || mActivity.isFinishing() || AppUtils.isNull(getScoreActivity())) return;
        NewListEntity<ScoreTaskEntity> page = response == null ? null : response.getData();
        if (AppUtils.isNull(page) || AppUtils.isListEmpty(page.getList())) {
            // An empty page shows the no-tasks message and leaves the activity's task list and the
            // pager untouched.
            onScoreEmpty();
            return;
        }
        // false marks this page as coming from the server, not the cache; both change flags are
        // cleared because the load has answered.
        getScoreActivity().setTaskList(page, false);
        getScoreActivity().setStudentChanging(false);
        getScoreActivity().setPageChanging(false);
        // The pager starts in its middle, so both previous and next swipes have pages.
        if (viewPager.getCurrentItem() == 0) {
            // Only while the pager is still at item 0, so later first loads keep the position.
            // Example: a limit of 100 puts the pager at item 50, without animation.
            viewPager.setCurrentItem((int) getScoreActivity().markingCountLimit() / 2, false);
        }
        // The activity's views are refreshed before the hook, so onTaskLoaded binds against the
        // new current task.
        refreshActivity();
        onTaskLoaded();
    }

    @Override
    public void showPending(AdapterItem response, boolean fromCache) {
        showPage(response, fromCache, true);
    }

    @Override
    public void showReviewed(AdapterItem response, boolean fromCache) {
        showPage(response, fromCache, false);
    }

    private void showPage(AdapterItem response, boolean fromCache, boolean next) {
        if (mActivity == null || mActivity.isFinishing() || AppUtils.isNull(getScoreActivity())) return;
        NewListEntity<ScoreTaskEntity> page = response == null ? null : response.getData();
        if (AppUtils.isNull(page) || AppUtils.isListEmpty(page.getList())) {
            // An empty page clears the page-changing flag and alerts by direction, leaving the
            // pager and the task list as they were.
            getScoreActivity().setPageChanging(false);
            if (next) ScorePageAlertsKt.alertLastPageNoScoreNext(this);
            else ScorePageAlertsKt.alertFirstPageNoScoreBack(this);
            return;
        }
        getScoreActivity().setTaskList(page, fromCache);
        getScoreActivity().setPageChanging(false);
        // Forward moves one item; back moves one item but not below 0, e.g. 50 gives 51 or 49, and
        // 0 stays 0. Unlike the first load, the move is animated.
        viewPager.setCurrentItem(next ? viewPager.getCurrentItem() + 1 : Math.max(0, viewPager.getCurrentItem() - 1), true);
        refreshActivity();
        if (next) onNextTask();
        else onPreviousTask();
    }

    /**
     * Runs after each setTaskList; the last call hands over the activity's current task as taken
     * from the page just stored.
     */
    private void refreshActivity() {
        ScoreActivity activity = getScoreActivity();
        activity.refreshStudentInfo();
        // Passes true here, while the public refreshKeyboard passes false.
        activity.refreshKeyboard(true);
        activity.refreshToolbarTopic();
        activity.refreshHeader();
        activity.refreshScoreView(activity.getScoreType());
        activity.onScoreTaskUpdated(activity.getCurrentTask());
    }

    private void onScoreEmpty() {
        AppUtils.showMessageRes(R.string.grade_score_un_empty);
    }

    public void refreshKeyboard() {
        if (AppUtils.isNotNull(getScoreActivity())) getScoreActivity().refreshKeyboard(false);
    }

    /** The activity's menu actions on the current page. */
    public void showMarkingInfo() {
        if (AppUtils.isNotNull(getScoreActivity())) getScoreActivity().openScoreMetric();
    }

    public void showTopicSetting() {
        if (AppUtils.isNotNull(getScoreActivity())) getScoreActivity().openTopicDetail();
    }

    public void showKeyboardSetting() {
        if (AppUtils.isNotNull(getScoreActivity())) getScoreActivity().openScoreKeyboard();
    }

    public void showQuestionDetail() {
        if (AppUtils.isNotNull(getScoreActivity())) getScoreActivity().showAnswer();
    }

    public void showReleaseSetting() {
        if (AppUtils.isNotNull(getScoreActivity())) getScoreActivity().openMarkingRecord();
    }

    public void showBatchFill() {
    }

    public void refreshScore() {
        // Rebinds the page only while the activity is there.
        if (AppUtils.isNotNull(getScoreActivity())) onTaskLoaded();
    }

    public void nextPage() {
        onNextPage();
    }

    public void previousPage() {
        onPreviousPage();
    }

    public void loadOriginalVolume(String examGroupId, String studentId, FileListCallback callback) {
        mPresenter.loadStudentPaperImages(examGroupId, studentId, callback);
    }

    /** The submits are dropped once the activity is gone; the result comes back in submitTask. */
    public void postTaskScore(TaskSubmitBody body, String entry, int keyboardAction) {
        // Delegates to submitTask; the two posts below follow the same pattern with the problem
        // and arbitration bodies.
        submitTask(body, entry, keyboardAction);
    }

    public void postProblemScore(ProblemTaskSubmitBody body, String entry, int keyboardAction) {
        submitProblem(body, entry, keyboardAction);
    }

    public void postArbitrationScore(ArbitrationTaskSubmitBody body, String entry, int keyboardAction) {
        submitArbitration(body, entry, keyboardAction);
    }

    public void submitTask(TaskSubmitBody body, String entry, int keyboardAction) {
        if (AppUtils.isNull(getScoreActivity())) return;
        // All three submits pass null as the presenter's last argument.
        mPresenter.submitTask(body, entry, keyboardAction, null);
    }

    public void submitProblem(ProblemTaskSubmitBody body, String entry, int keyboardAction) {
        if (AppUtils.isNull(getScoreActivity())) return;
        mPresenter.submitProblem(body, entry, keyboardAction, null);
    }

    public void submitArbitration(ArbitrationTaskSubmitBody body, String entry, int keyboardAction) {
        if (AppUtils.isNull(getScoreActivity())) return;
        mPresenter.submitArbitration(body, entry, keyboardAction, null);
    }

    /** A submit came back: the topic's progress follows it. */
    @Override
    public void submitTask(TaskSubmitEntity entity, String entry, int keyboardAction, List<String> img) {
        if (mActivity == null || mActivity.isFinishing() || AppUtils.isNull(getScoreActivity())) return;
        if (AppUtils.isNotNull(entity)) {
            // Only the marked count, the marking count and the accuracy rate are copied into a
            // fresh progress entry; its other fields are not set here.
            PairsMyProgressEntity progress = new PairsMyProgressEntity();
            progress.setMarkedNum(entity.getMarkedNum());
            progress.setMarkingNum(entity.getMarkingNum());
            progress.setAccuracyRate(entity.getAccuracyRate());
            getScoreActivity().updateProgress(progress);
            getScoreActivity().refreshHeader();
        }
        // Set even when the answer carries no entity, and before the hook, which then receives the
        // entity as it came, possibly null.
        getScoreActivity().setNeedRefresh(true);
        onSubmitSuccess(entity, entry, keyboardAction, img);
    }

    @Override
    public void showAnswers(List<TopicAnswerEntity> response) {
        if (AppUtils.isNotNull(getScoreActivity())) getScoreActivity().setTopicAnswers(response);
    }

    @Override
    public void showStudentTask(AdapterItem response, boolean isActivity) {
        // These load results all go through the same first-page path as showTaskDetail.
        showTaskDetail(response);
    }

    @Override
    public void showStudentDetail(AdapterItem response) {
        showTaskDetail(response);
    }

    @Override
    public void showTopicDetail(AdapterItem response) {
        showTaskDetail(response);
    }

    @Override
    public void showSubmitted(AdapterItem response) {
        showTaskDetail(response);
    }

    @Override
    public void showWorkItem(AdapterItem t, boolean isSubmit) {
        showTaskDetail(t);
    }

    @Override
    public void showCompleted(AdapterItem response, boolean isTeSharing) {
        showTaskDetail(response);
    }

    @Override
    public void showScoreTask(ScoreTaskEntity response, boolean isActivity) {
        // The activity takes the single task directly, and the pager doesn't move.
        if (AppUtils.isNotNull(getScoreActivity())) getScoreActivity().onScoreTaskUpdated(response);
    }

    @Override
    public void showScoreTaskResult(ScoreTaskEntity response, boolean isActivity) {
        showScoreTask(response, isActivity);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void dismissDialog() {
        hideProgress();
    }

    @Override
    public void showMessage(String message) {
        // The progress is hidden before the message goes to onTaskError and on to the subclass's
        // onTaskEnd.
        hideProgress();
        onTaskError(message);
    }

    /** A load failed: the page asks for a reload. */
    @Override
    public void showError(int requestCode) {
        if (mActivity == null || mActivity.isFinishing()) return;
        // Ends the page change that turnFrom started, before the hooks run.
        if (AppUtils.isNotNull(getScoreActivity())) getScoreActivity().setPageChanging(false);
        onRequestResult(requestCode);
        onTaskReset();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void onCancelSpecialAnswerSuccess() {
        // Cancelling passes 0 to the hook without touching the current task's stored type.
        onSpecialAnswerMarked(0);
    }

    @Override
    public void onRemarkSuccess(int markStatus) {
        if (AppUtils.isNotNull(getScoreActivity()) && AppUtils.isNotNull(getScoreActivity().getCurrentTask())) {
            // The current task's special-answer type is updated before the hook, so the subclass
            // also reads the new status from the task.
            getScoreActivity().getCurrentTask().setSpecialAnswerType(markStatus);
        }
        onSpecialAnswerMarked(markStatus);
    }

    @Override
    public Activity getCurrentActivity() {
        return mActivity;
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
}
