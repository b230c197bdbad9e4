/*
 * Drives a paged grading screen: it reads mode flags from the fragment arguments, hosts a view
 * pager whose adapter a subclass supplies, and turns numeric entrance codes into presenter
 * requests for task pages. The presenter is built with this fragment as its view and answers
 * through the view callbacks below. Each callback hands the loaded task list to the host
 * ScoreActivity, then moves the pager one page forward or back, or shows the score view. Nearly
 * all grading state lives in the host activity: topic, progress list, page number and page start
 * and end states. The fragment keeps only the auto flag, the last entrance, a mark count and two
 * switching flags. onAttach must store the host before onActivityCreated wires the pager and sends
 * the first request.
 */
package com.alnevel.library.grade.subject.read.newx.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.db.entity.KeyboardEntity;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.keyboard.KeyboardScoreUtils;
import com.alnevel.library.grade.subject.read.newx.activity.ScoreActivity;
import com.alnevel.library.grade.subject.read.newx.impl.ScoreImpl;
import com.alnevel.library.grade.subject.read.newx.impl.ScorePresenterImpl;
import com.alnevel.library.grade.subject.widget.answer.AnswerRotateKeyboardLayout;
import com.alnevel.library.net.body.grade.ArbitrationTaskSubjectSubmitBody;
import com.alnevel.library.net.body.grade.ProblemTaskSubjectSubmitBody;
import com.alnevel.library.net.entity.PairsMyProgressEntity;
import com.alnevel.library.net.entity.ProgressEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.net.entity.SubjectAnswerEntity;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;
import com.alnevel.library.net.entity.SubjectTaskSubmitBody;
import com.alnevel.library.net.entity.TaskSubjectSubmitEntity;
import com.alnevel.library.widget.custom.CustomViewPager;

import toast.ToastUtils;

import java.util.List;

import app.util.AppUtils;

import score.SubjectScoreResult;

import qd.PagerUtils;
import qd.PageChangeListener;

import cache.BasketCache;

import grade.contract.NoScorePageToasts;
import grade.contract.SubjectScoreView;

import app.grade.review.FileListCallback;
import app.grade.review.LoadCallback;

/**
 * 批改页面基类
 */

public abstract class BaseScoreFragment extends BaseMvpFragment2<ScorePresenterImpl, SubjectScoreResult> implements PageChangeListener, SubjectScoreView, LoadCallback {
    /**
     * Bound by ButterKnife from the layout. goToNextPage and goToPrevPage step it one page at a
     * time, and the first successful load in auto mode jumps it to the middle.
     */
    @BindView(R.id.score_child_viewpager)
    CustomViewPager viewPager;
    /**
     * Set only in onAttach by casting the host activity. setKeyboardEnabled, setAnswerEnabled,
     * isDynamicAssign2 and loadScoreData dereference it without a null check, so they must only
     * run while the fragment is attached.
     */
    private ScoreActivity scoreActivity;
    /**
     * autoMode starts true, so the first successful load centres the pager and prepares the
     * keyboard scores for the topic. It turns false after that load or in onScoreEmpty, and
     * resetScoreStatus turns it back on. The other five flags come from the arguments in
     * initCreate. Among them, arbitration, problem and bank pick the first request in
     * onStatusRetry.
     */
    private boolean autoMode = true, problemMode, mixingMode, arbitrationMode, bankMode, checkMode;
    /**
     * The entrance code most recently passed to dispatchScoreAction, recorded even for codes that
     * have no case. onScoreEmpty sets it back to 0.
     */
    private int scoreType;
    /**
     * Cleared while goToNextPage and goToPrevPage move the pager and set again afterwards.
     * showScorePanel and showSubjectPreview also set it after a load.
     */
    public boolean switching = false;
    /**
     * Count of marks already given, set from each submit result as markNum plus dynamicMarkNum.
     * Entrance 1 turns it into the page to step back to. When it is still 0 there, it is read from
     * the current progress instead.
     */
    int markCount = 0;
    /**
     * True once showSubjectList or showSubjectPreview has received a non-empty list. It makes the
     * switch toast appear only once, and it steers entrances 1 and 2 towards the dynamic-task
     * paging. An empty list in showSubjectList clears it, and so does entrance 1 after using it.
     */
    boolean autoSwitched = false;
    /**
     * Looked up in onViewCreated. It stays null if the layout has no view with that id.
     */
    AnswerRotateKeyboardLayout keyboardLayout;
    /**
     * Reset to 1 when showSubjectList receives an empty list.
     */
    int pageIndex = 1;

    /**
     * Installed on the pager in onActivityCreated, after the page listener is added.
     */
    public abstract PagerAdapter getPagerAdapter();

    /**
     * Sent with most presenter requests. refreshScoreUi also compares it with 7 to decide whether
     * the student name is refreshed.
     */
    public abstract int getTopicType();

    /**
     * Called once a task list has been handed to the host, by showScorePanel, showSubjectPreview
     * and showHistoryPanel.
     */
    public abstract void showScoreView();

    @Override
    protected void onStatusRetry() {
        if (arbitrationMode) {
            dispatchScoreAction(8);
        } else if (problemMode) {
            dispatchScoreAction(5);
        } else if (AppUtils.isNotNull(getScoreActivity()) && getScoreActivity().isFixedMode()) {
            dispatchScoreAction(3);
        } else if (bankMode) {
            dispatchScoreAction(16);
        } else {
            dispatchScoreAction(0);
        }
    }

    public boolean isBankMode() {
        return bankMode;
    }

    public ScoreActivity getScoreActivity() {
        return scoreActivity;
    }

    /**
     * Returns the boxed form of checkMode. It is never null, since the field is a primitive.
     */
    public Boolean getCheckMode() {
        return checkMode;
    }

    public boolean isAutoMode() {
        return autoMode;
    }

    public int getScoreType() {
        return scoreType;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(getPagerAdapter());
        onStatusRetry();
    }

    public boolean isArbitrationMode() {
        return arbitrationMode;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        scoreActivity = (ScoreActivity) mActivity;
    }

    @Override
    protected ScorePresenterImpl initPresenter() {
        return new ScoreImpl(this);
    }

    public void setAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
    }

    public void setKeyboardEnabled(boolean enabled) {
        // Passes the flag straight to the host's dynamic mode. The keyboard itself is not touched
        // here.
        scoreActivity.setDynamicMode(enabled);
    }

    public boolean isProblemMode() {
        return problemMode;
    }

    public void requestScore(String examGroupId, String topicId, FileListCallback callback) {
        // The image list is delivered to the given callback, not to the view callbacks of this
        // fragment.
        mPresenter.loadPaperImages(examGroupId, topicId, callback);
    }

    public boolean isMixingMode() {
        return mixingMode;
    }

    public void setAnswerEnabled(boolean enabled) {
        // Forwards the flag to the host's read-only setting. isDynamicAssign2 reads that same
        // setting back.
        scoreActivity.setReadOnly(enabled);
    }

    public boolean isDynamicAssign2() {
        return scoreActivity.isReadOnly();
    }

    @Override
    protected void initCreate(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScoreParameterEntity parameterEntity = bundle.getParcelable("GRADE_SCORE_ENTITY");
        if (AppUtils.isNull(parameterEntity)) parameterEntity = ScoreParameterEntity.newInstance();
        problemMode = parameterEntity.isProblem();
        mixingMode = parameterEntity.isMixing();
        arbitrationMode = parameterEntity.isArbitration();
        bankMode = parameterEntity.isBank();
        checkMode = parameterEntity.isCheck();
    }

    @Override
    public void onSubmitComplete() {
        NoScorePageToasts.onScoreSkipped(this);
    }

    @Override
    public void onTaskReset() {
        // Skips work once the host is finishing. The refreshing indicator is shown only outside
        // auto mode.
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNotNull(getScoreActivity())) {
            if (!isAutoMode()) getScoreActivity().setRefreshing(true);
        }
    }

    @Override
    public void showRemarkPanel(SubjectScoreResult result) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().onTaskListLoaded(result.getListEntity());
            // the sheet moved back to may be of another topic: its keys, as a first load sets them
            KeyboardScoreUtils.initScores(getScoreActivity().getTopicId(), getScoreActivity().getMaxScore());
            refreshScoreUi();
        }
        goToPrevPage();
    }

    @Override
    public void showHistoryPanel(SubjectScoreResult result) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().onTaskListLoaded(result.getListEntity());
        }
        showScoreView();
    }

    @Override
    public void showCorrectionPanel(SubjectScoreResult result) {
        if (mActivity == null || mActivity.isFinishing()) return;
        showScorePanel(result);
    }

    @Override
    public void showTaskDetail(SubjectScoreTaskEntity entity) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNull(getScoreActivity())) return;
        AppUtils.showMessageRes(R.string.grade_prev_score_success);
        getScoreActivity().loadScoreParameter(ScoreParameterEntity.newReplaceInstanceBlankV2(8, entity.getExamGroupId(), entity.getTopicId(), entity.getStudentId(), 2, entity.getLargeTopicId()), false);
    }

    @Override
    public void showNextTaskDetail(SubjectScoreTaskEntity entity) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNull(getScoreActivity())) return;
        AppUtils.showMessageRes(R.string.grade_next_score_success);
        getScoreActivity().loadScoreParameter(ScoreParameterEntity.newReplaceInstanceBlankV2(8, entity.getExamGroupId(), entity.getTopicId(), entity.getStudentId(), 2, entity.getLargeTopicId()), true);
    }

    @Override
    public void onSubmitTask(TaskSubjectSubmitEntity entity, String taskId, int type) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNotNull(getScoreActivity())) {
            markCount = entity.getMarkNum() + entity.getDynamicMarkNum();
            PairsMyProgressEntity progressEntity = new PairsMyProgressEntity();
            progressEntity.setMarkingNum(entity.getNotMarkNum() + entity.getMarkNum());
            progressEntity.setMarkedNum(entity.getMarkNum());
            progressEntity.setDynamicAssignTotal(entity.getDynamicAssignTotal());
            progressEntity.setDynamicMarkTotal(entity.getDynamicMarkTotal());
            progressEntity.setDynamicTaskTotal(entity.getDynamicTaskTotal());
            progressEntity.setIsDynamicAssign(entity.getIsDynamicAssign());
            getScoreActivity().updateProgressStats(progressEntity);
            getScoreActivity().updateHeader();
        }
    }

    @Override
    public void showAnswers(List<SubjectAnswerEntity> result) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNull(getScoreActivity())) return;
        getScoreActivity().setAnswerList(result);
    }

    /**
     * This and the four methods that follow each open one host panel, and do nothing when there is
     * no host.
     */
    public void onFirstAnswerSubmit() {
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().showReferenceAnswer();
        }
    }

    @Override
    public void showAnswerSheet(SubjectScoreResult result) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().onTaskListLoaded(result.getListEntity());
        }
        goToPrevPage();
    }

    public void onSecondAnswerSubmit() {
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().openMarkingRecord();
        }
    }

    public void onThirdAnswerSubmit() {
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().openMarkingMetric();
        }
    }

    public void onFourthAnswerSubmit() {
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().openOriginalVolume();
        }
    }

    public void onFifthAnswerSubmit() {
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().openExtraPanel();
        }
    }

    @Override
    public void showCommentPanel(SubjectScoreResult result) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().onTaskListLoaded(result.getListEntity());
        }
        goToNextPage();
    }

    @Override
    public void showReviewPanel(SubjectScoreResult result) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().onTaskListLoaded(result.getListEntity());
            // the sheet moved to may be of another topic: its keys, as a first load sets them
            KeyboardScoreUtils.initScores(getScoreActivity().getTopicId(), getScoreActivity().getMaxScore());
            refreshScoreUi();
        }
        goToNextPage();
    }

    @Override
    public void showMarkingPanel(SubjectScoreResult result) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNull(getScoreActivity())) return;
        if (getScoreActivity().isLastProgress() && AppUtils.isListEmpty(result.getListEntity().getList())) {
            openResultPage();
            return;
        }
        if (!getScoreActivity().isLastProgress() && AppUtils.isListEmpty(result.getListEntity().getList())) {
            goToNextScore();
            return;
        }
        getScoreActivity().onTaskListLoaded(result.getListEntity());
        goToNextPage();
    }

    @Override
    public void showSubjectHeader(SubjectScoreResult result) {
        if (mActivity == null || mActivity.isFinishing()) return;
        // select the first task of the list
        if (AppUtils.isNotNull(result.getListEntity()) && !AppUtils.isListEmpty(result.getListEntity().getList())) {
            for (int i = 0; i < result.getListEntity().getList().size(); i++) {
                if (i == 0) result.getListEntity().getList().get(i).setSelect(true);
            }
        }
        showScorePanel(result);
    }

    @Override
    public void showSubjectList(SubjectScoreResult result) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (result != null && result.getListEntity().getList().size() > 0) {
            if (!autoSwitched) {
                ToastUtils.show("您的固定任务已批完，已为您切换至自主评阅任务");
            }
            autoSwitched = true;
            if (AppUtils.isNotNull(getScoreActivity())) {
                getScoreActivity().onTaskListLoaded(result.getListEntity());
            }
            goToNextPage();
        } else {
            autoSwitched = false;
            pageIndex = 1;
            if (getScoreActivity().getPageEndState() == 0) {
                openNextTask();
            } else {
                goToNextUnmarked();
            }
        }
    }

    @Override
    public void showSubjectPreview(SubjectScoreResult result) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (result != null && result.getListEntity().getList().size() > 0) {
            // Returns before touching the pager once the fragment's lifecycle has reached
            // DESTROYED.
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
            if (AppUtils.isNotNull(getScoreActivity())) {
                getScoreActivity().onTaskListLoaded(result.getListEntity());
                getScoreActivity().setAutoMarking(false);
            }
            if (isAutoMode()) {
                // The cast applies to getPageSize() before the division. Starting in the middle
                // leaves pages on both sides: a page size of 100 lands on item 50.
                viewPager.setCurrentItem((int) getScoreActivity().getPageSize() / 2);
                setAutoMode(false);
                Log.i("TAG", "onScoreFirstNetSuccess: id = " + getScoreActivity().getTopicId());
                // Creates the keyboard scores for the topic when none are cached. When the stored
                // topic score differs from the current maximum, for example 10 stored against a
                // maximum of 12, they are updated.
                KeyboardEntity keyboardEntity = BasketCache.getKeyboardEntity(getScoreActivity().getTopicId());
                if (AppUtils.isNull(keyboardEntity)) {
                    KeyboardScoreUtils.insertScore(getScoreActivity().getTopicId(), getScoreActivity().getMaxScore());
                } else {
                    if (keyboardEntity.getTopicScore() != getScoreActivity().getMaxScore()) {
                        KeyboardScoreUtils.updateScore(keyboardEntity, getScoreActivity().getMaxScore());
                    }
                }
                BasketCache.updateMarkStatus(getScoreActivity().getExamGroupId(), 5);
                refreshScoreUi();
                showScoreView();
            } else {
                showScoreView();
            }
            if (!autoSwitched) {
                ToastUtils.show("您的固定任务已批完，已为您切换至自主评阅任务");
            }
            switching = true;
            autoSwitched = true;
            return;
        }
        // No assigned tasks and no dynamic marks means this topic has nothing left, so the search
        // moves on to the next topic.
        if (getScoreActivity().getCurrentProgress().getAssignNum() == 0 && getScoreActivity().getCurrentProgress().getDynamicMarkNum() <= 0) {
            goToNextUnmarked();
            return;
        }
        // The current progress is cast to ProgressEntity. Only its marking form is read from this
        // array.
        ProgressEntity[] entity = {(ProgressEntity) getScoreActivity().getCurrentProgress()};
        // Tasks per page: the host's fill-number setting when the page is not locked and the topic
        // type value is below 8, otherwise 1. For example, unlocked, type 3 and a setting of 4
        // give 4, while a locked page gives 1.
        int slice = !getScoreActivity().isPageLocked() && getScoreActivity().getTopicTypeValue() < 8 ? getScoreActivity().getFillNumSetting() : 1;
        // The student id is sent only when the host is read-only or shows student ids. Otherwise
        // an empty string goes in its place.
        mPresenter.loadMarkingTaskPage(getScoreActivity().getExamGroupId(), getScoreActivity().getExamId(), getScoreActivity().getTopicId(), getScoreActivity().getSubjectId(),
                getScoreActivity().isReadOnly() || getScoreActivity().isShowStudentId() ? getScoreActivity().getStudentId() : "", getTopicType(), getScoreActivity().getPageNumber(),
                autoMode, 0, slice, entity[0].getMarkingForm(), getScoreActivity().getCurrentProgress().getLargeTopicId(), getScoreActivity().getAutoMarkingFlag());
    }

    @Override
    public void showScorePanel(SubjectScoreResult result) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().onTaskListLoaded(result.getListEntity());
            getScoreActivity().setAutoMarking(false);
        }
        // Only the first load after auto mode is turned on centres the pager and prepares the
        // keyboard. Later loads just show the score view.
        if (isAutoMode()) {
            viewPager.setCurrentItem((int) getScoreActivity().getPageSize() / 2);
            setAutoMode(false);
            Log.i("TAG", "onScoreFirstNetSuccess: id = " + getScoreActivity().getTopicId());
            KeyboardEntity keyboardEntity = BasketCache.getKeyboardEntity(getScoreActivity().getTopicId());
            if (AppUtils.isNull(keyboardEntity)) {
                KeyboardScoreUtils.insertScore(getScoreActivity().getTopicId(), getScoreActivity().getMaxScore());
            } else {
                if (keyboardEntity.getTopicScore() != getScoreActivity().getMaxScore()) {
                    KeyboardScoreUtils.updateScore(keyboardEntity, getScoreActivity().getMaxScore());
                }
            }
            BasketCache.updateMarkStatus(getScoreActivity().getExamGroupId(), 5);
            refreshScoreUi();
            showScoreView();
        } else {
            showScoreView();
        }
        switching = true;
    }

    private void refreshScoreUi() {
        // Skips the work on a destroyed fragment or when there is no host. Topic type 7 also
        // refreshes the student name before the keyboard, title and header are updated.
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        if (AppUtils.isNull(getScoreActivity())) return;
        if (getTopicType() == 7) getScoreActivity().updateStudentName();
        getScoreActivity().refreshKeyboardTopic(true);
        getScoreActivity().updateToolbarTitle();
        getScoreActivity().updateHeader();
    }

    public void onScoreEmpty() {
        // Ends a refresh that found nothing. It clears auto mode and the recorded entrance, so the
        // next successful load does not re-centre the pager.
        if (mActivity == null || mActivity.isFinishing()) return;
        AppUtils.showMessageRes(R.string.grade_score_un_empty);
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().setRefreshing(false);
            setAutoMode(false);
            scoreType = 0;
        }
    }

    public void resetScoreStatus() {
        // Auto mode is set before the dispatch, so the load that follows centres the pager and
        // prepares the keyboard again. In fixed mode the request is entrance 3, otherwise entrance
        // 0.
        setAutoMode(true);
        dispatchScoreAction(AppUtils.isNotNull(getScoreActivity()) && getScoreActivity().isFixedMode() ? 3 : 0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        keyboardLayout = view.findViewById(R.id.answer_rotate_key_board_layout);
    }

    public void goToNextScoreGroup() {
        // Loads the next progress entry from the host, but keeps the host's current exam group id.
        // goToNextScore takes the exam group from the entry instead.
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNull(getScoreActivity())) return;
        ProgressEntity entity = getScoreActivity().getNextProgress();
        if (AppUtils.isNull(entity)) return;
        AppUtils.showMessageRes(R.string.grade_next_score_success);
        getScoreActivity().loadScoreParameter(ScoreParameterEntity.newReplaceInstanceV2(entity.getTopicType(), getScoreActivity().getExamGroupId(), entity.getTopicId(), null, 2), true);
    }

    public void onScoreCleared() {
    }

    public void goToNextScore() {
        // Does nothing when there is no next progress. Otherwise it reloads the host with the next
        // entry's topic type, exam group and topic.
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNull(getScoreActivity())) return;
        ProgressEntity entity = getScoreActivity().getNextProgress();
        if (AppUtils.isNull(entity)) return;
        AppUtils.showMessageRes(R.string.grade_next_score_success);
        getScoreActivity().loadScoreParameter(ScoreParameterEntity.newReplaceInstanceV2(entity.getTopicType(), entity.getExamGroupId(), entity.getTopicId(), null, 2), true);
    }

    public void goToPrevScore() {
        // Steps back to the previous progress entry, keeping the host's exam group. The false
        // passed to loadScoreParameter is what distinguishes it from the forward moves.
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNull(getScoreActivity())) return;
        ProgressEntity entity = getScoreActivity().getPreviousProgress();
        if (AppUtils.isNull(entity)) return;
        AppUtils.showMessageRes(R.string.grade_prev_score_success);
        getScoreActivity().loadScoreParameter(ScoreParameterEntity.newReplaceInstanceV2(entity.getTopicType(), getScoreActivity().getExamGroupId(), entity.getTopicId(), null, 2), false);
    }

    @Override
    public void onPageSelected(int position) {
        if (AppUtils.isNotNull(getScoreActivity()) && !AppUtils.isNull(getScoreActivity().getCurrentTask())) {
            getScoreActivity().updateStudentName();
        }
    }

    // entrance selects which page or task gets loaded next
    public void dispatchScoreAction(int entrance) {
        // Without a host or bank info, nothing happens and scoreType keeps its old value. Codes
        // that have no case, such as 14 or 15, still hide the keyboard and overwrite scoreType.
        if (AppUtils.isNull(getScoreActivity())) return;
        if (AppUtils.isNull(getScoreActivity().getBankInfo())) return;
        AppUtils.hideKeyboard(mActivity);
        scoreType = entrance;
        int slice = !getScoreActivity().isPageLocked() && getScoreActivity().getTopicTypeValue() < 8 ? getScoreActivity().getFillNumSetting() : 1;
        switch (entrance) {
            case 0:
                String topicId = getScoreActivity().getTopicId();
                // Switches to dynamic tasks when all assigned tasks are marked, dynamic assignment
                // is 1, dynamic tasks remain and the header text is empty. For example, assign 20
                // and mark 20 with 50 dynamic tasks of which 30 are marked. Passing true there
                // separates this request from the false used by entrance 2.
                if ((getScoreActivity().getCurrentProgress().getMarkNum() == getScoreActivity().getCurrentProgress().getAssignNum()) && getScoreActivity().getCurrentProgress().isDynamicAssign() == 1 && (getScoreActivity().getCurrentProgress().getDynamicTaskTotal() > getScoreActivity().getCurrentProgress().getDynamicMarkTotal() && TextUtils.isEmpty(getScoreActivity().getHeaderText()))) {
                    mPresenter.loadDynamicTaskPage(getScoreActivity().getExamGroupId(), getScoreActivity().getExamId(), topicId, getScoreActivity().getSubjectId(),
                            getScoreActivity().isReadOnly() || getScoreActivity().isShowStudentId() ? getScoreActivity().getStudentId() : "", getTopicType(), getScoreActivity().getPageNumber(),
                            autoMode, 0, slice, getScoreActivity().getCurrentProgress().getMarkingForm(), getScoreActivity().getCurrentProgress().getLargeTopicId(),
                            getScoreActivity().getAutoMarkingFlag(), true);
                    return;
                }

                if (getScoreActivity().getCurrentProgress().getAssignNum() == 0 && getScoreActivity().getCurrentProgress().getDynamicMarkNum() <= 0) {
                    goToNextUnmarked();
                    return;
                }
                mPresenter.loadMarkingTaskPage(getScoreActivity().getExamGroupId(), getScoreActivity().getExamId(), topicId, getScoreActivity().getSubjectId(),
                        getScoreActivity().isReadOnly() || getScoreActivity().isShowStudentId() ? getScoreActivity().getStudentId() : "", getTopicType(), getScoreActivity().getPageNumber(),
                        autoMode, 0, slice, getScoreActivity().getCurrentProgress().getMarkingForm(), getScoreActivity().getCurrentProgress().getLargeTopicId(), getScoreActivity().getAutoMarkingFlag());
                break;
            case 1:
                // Backward paging chooses by the host's page start state. State 1 opens the detail
                // hook. State 3 either returns to the page reached by the marks after an auto
                // switch, or moves to the previous topic. Any other state loads the page before
                // the current one.
                int state = getScoreActivity().getPageStartState();
                if (state == 1) {
                    openDetail();
                } else if (state == 3) {
                    if (autoSwitched) {
                        if (markCount == 0) markCount = getScoreActivity().getCurrentProgress().getMarkNum() + getScoreActivity().getCurrentProgress().getDynamicMarkNum();
                        if (markCount != 0) {
                            // For topic types below 8 the page is the marks divided by the slice,
                            // rounded up, and at least 1. For example, 10 marks with slice 4 give
                            // 10/4 = 2 with a remainder, so page 3, while 3 marks give page 1. For
                            // other types the page is the mark count, one lower when the selected
                            // task is still being marked.
                            int page = markCount;
                            if (getScoreActivity().getCurrentProgress().getTopicType() < 8) {
                                if (markCount >= slice) {
                                    int count = markCount;
                                    page = count / slice;
                                    if (count % slice != 0) {
                                        page++;
                                    }
                                } else {
                                    page = 1;
                                }
                            } else {
                                if (getScoreActivity().getSelectedTask().isMarking() != null && getScoreActivity().getSelectedTask().isMarking() == 1) {
                                    page--;
                                }
                            }
                            mPresenter.loadSubjectTaskPageThird(getScoreActivity().getExamGroupId(), getScoreActivity().getExamId(), getScoreActivity().getTopicId(),
                                    getTopicType(), page, autoMode, 0, slice, getScoreActivity().getCurrentProgress().getMarkingForm(), getScoreActivity().getAutoMarkingFlag());
                        } else {
                            goToPrevUnmarked();
                        }
                        // Cleared after one use, so the next entrance 1 at this start state goes
                        // to the previous topic instead.
                        autoSwitched = false;
                    } else {
                        goToPrevUnmarked();
                    }
                } else {
                    mPresenter.loadSubjectTaskPageThird(getScoreActivity().getExamGroupId(), getScoreActivity().getExamId(), getScoreActivity().getTopicId(),
                            getTopicType(), getScoreActivity().getPageNumber() - 1, autoMode, 0, slice, getScoreActivity().getCurrentProgress().getMarkingForm(), getScoreActivity().getAutoMarkingFlag());
                }
                break;
            case 2:
                // Forward paging chooses by the host's page end state. States 0 and 2 first check
                // for dynamic work: all assigned tasks marked, dynamic assignment 1 and the
                // selected task still being marked. Otherwise state 0 calls openNextTask and state
                // 2 moves to the next topic with work. Any other state loads the next page, from
                // the dynamic tasks after an auto switch.
                int state1 = getScoreActivity().getPageEndState();
                if (state1 == 0) {
                    if ((getScoreActivity().getCurrentProgress().getMarkNum() == getScoreActivity().getCurrentProgress().getAssignNum()) && getScoreActivity().getCurrentProgress().isDynamicAssign() == 1 && (getScoreActivity().getSelectedTask().isMarking() != null && getScoreActivity().getSelectedTask().isMarking() == 1)) {
                        mPresenter.loadDynamicTaskPage(getScoreActivity().getExamGroupId(), getScoreActivity().getExamId(), getScoreActivity().getTopicId(), getScoreActivity().getSubjectId(),
                                getScoreActivity().isReadOnly() || getScoreActivity().isShowStudentId() ? getScoreActivity().getStudentId() : "", getTopicType(), getScoreActivity().getPageNumber(),
                                autoMode, 0, slice, getScoreActivity().getCurrentProgress().getMarkingForm(), getScoreActivity().getCurrentProgress().getLargeTopicId(),
                                getScoreActivity().getAutoMarkingFlag(), false);
                        return;
                    }
                    openNextTask();
                } else if (state1 == 2) {
                    if ((getScoreActivity().getCurrentProgress().getMarkNum() == getScoreActivity().getCurrentProgress().getAssignNum()) && getScoreActivity().getCurrentProgress().isDynamicAssign() == 1 && (getScoreActivity().getSelectedTask().isMarking() != null && getScoreActivity().getSelectedTask().isMarking() == 1)) {
                        mPresenter.loadDynamicTaskPage(getScoreActivity().getExamGroupId(), getScoreActivity().getExamId(), getScoreActivity().getTopicId(), getScoreActivity().getSubjectId(),
                                getScoreActivity().isReadOnly() || getScoreActivity().isShowStudentId() ? getScoreActivity().getStudentId() : "", getTopicType(), getScoreActivity().getPageNumber(),
                                autoMode, 0, slice, getScoreActivity().getCurrentProgress().getMarkingForm(), getScoreActivity().getCurrentProgress().getLargeTopicId(),
                                getScoreActivity().getAutoMarkingFlag(), false);
                        return;
                    }
                    goToNextUnmarked();
                } else {
                    if (autoSwitched) {
                        mPresenter.loadDynamicTaskPage(getScoreActivity().getExamGroupId(), getScoreActivity().getExamId(), getScoreActivity().getTopicId(), getScoreActivity().getSubjectId(),
                                getScoreActivity().isReadOnly() || getScoreActivity().isShowStudentId() ? getScoreActivity().getStudentId() : "", getTopicType(), getScoreActivity().getPageNumber(),
                                autoMode, 0, slice, getScoreActivity().getCurrentProgress().getMarkingForm(), getScoreActivity().getCurrentProgress().getLargeTopicId(),
                                getScoreActivity().getAutoMarkingFlag(), false);
                        return;
                    }
                    mPresenter.loadSubjectTaskPage(getScoreActivity().getExamGroupId(), getScoreActivity().getExamId(), getScoreActivity().getTopicId(),
                            getTopicType(), getScoreActivity().getPageNumber() + 1, autoMode, 0, slice, getScoreActivity().getCurrentProgress().getMarkingForm(), getScoreActivity().getAutoMarkingFlag());
                }
                break;
            case 3:
                // Loads another marking page only while the host reports marking incomplete.
                // Otherwise the refresh ends through onScoreEmpty.
                if (getScoreActivity().isMarkIncomplete()) {
                    mPresenter.loadMarkingTaskPageOther(getScoreActivity().getExamGroupId(), getScoreActivity().getExamId(), getScoreActivity().getTopicId(), getScoreActivity().getSubjectId(),
                            getScoreActivity().isReadOnly() || getScoreActivity().isShowStudentId() ? getScoreActivity().getStudentId() : "", getTopicType(), getScoreActivity().getPageNumber(),
                            autoMode, 0, slice, getScoreActivity().getCurrentProgress().getMarkingForm(), getScoreActivity().getCurrentProgress().getLargeTopicId(), getScoreActivity().getAutoMarkingFlag());
                } else {
                    onScoreEmpty();
                }
                break;
            case 4:
                // Same end-state routing as entrance 2, without the dynamic check. Other states
                // load the current page number, not page number plus one.
                int state2 = getScoreActivity().getPageEndState();
                if (state2 == 0) {
                    openNextTask();
                } else if (state2 == 2) {
                    goToNextUnmarked();
                } else {
                    mPresenter.loadSubjectTaskPageV2(getScoreActivity().getExamGroupId(), getScoreActivity().getExamId(), getScoreActivity().getTopicId(), getScoreActivity().getSubjectId(),
                            getScoreActivity().isReadOnly() || getScoreActivity().isShowStudentId() ? getScoreActivity().getStudentId() : "", getTopicType(), getScoreActivity().getPageNumber(),
                            autoMode, 0, slice, getScoreActivity().getCurrentProgress().getMarkingForm(), getScoreActivity().getAutoMarkingFlag());
                }
                break;
            case 5:
                // Entrances 5, 6 and 7 page by student rather than by page number, so no slice or
                // page is sent.
                mPresenter.loadStudentProblem(getScoreActivity().getExamGroupId(), getScoreActivity().getTopicId(), getScoreActivity().getStudentId(), getScoreActivity().getSubjectId(), getTopicType(), autoMode, 0, getScoreActivity().getLargeTopicId());
                break;
            case 6:
                mPresenter.loadPrevStudentProblem(getScoreActivity().getExamGroupId(), getScoreActivity().getTopicId(), getScoreActivity().getStudentId(), getTopicType(), autoMode, 0);
                break;
            case 7:
                mPresenter.loadNextStudentProblem(getScoreActivity().getExamGroupId(), getScoreActivity().getTopicId(), getScoreActivity().getStudentId(), getTopicType(), autoMode, 0);
                break;
            case 8:
                // Entrances 8, 9 and 10 are the arbitration counterparts of the load, forward and
                // back codes. At the ends, the page end and start states choose a hook or a topic
                // change.
                mPresenter.loadArbitrationTask(getScoreActivity().getExamGroupId(), getScoreActivity().getExamId(), getScoreActivity().getTopicId(), getScoreActivity().getSubjectId(), getTopicType(),
                        getScoreActivity().getPageNumber(), autoMode, 0, slice, getScoreActivity().getCurrentProgress().getLargeTopicId());
                break;
            case 9:
                int state3 = getScoreActivity().getPageEndState();
                if (state3 == 0) {
                    onReloadScore();
                } else if (state3 == 2) {
                    goToNextScoreGroup();
                } else {
                    mPresenter.loadArbitrationTaskPage(getScoreActivity().getExamGroupId(), getScoreActivity().getExamId(), getScoreActivity().getTopicId(),
                            getTopicType(), getScoreActivity().getPageNumber() + 1, autoMode, 0, slice);
                }
                break;
            case 10:
                int state4 = getScoreActivity().getPageStartState();
                if (state4 == 1) {
                    openPrevTask();
                } else if (state4 == 3) {
                    goToPrevScore();
                } else {
                    mPresenter.loadArbitrationPage(getScoreActivity().getExamGroupId(), getScoreActivity().getExamId(), getScoreActivity().getTopicId(),
                            getTopicType(), getScoreActivity().getPageNumber() - 1, autoMode, 0, slice);
                }
                break;
            case 11:
            case 12:
                // Entrances 11 and 12 share one submit and differ only in the value passed: 1 for
                // 11, 2 for 12.
                mPresenter.submitSpecialAnswer(getScoreActivity().getExamGroupId(), "", entrance == 11 ? 1 : 2, "", getScoreActivity().getStudentId(), getScoreActivity().getTopicId());
                break;
            case 13:
                mPresenter.loadSpecialAnswer(getScoreActivity().getExamGroupId(), getScoreActivity().getTopicId(), getScoreActivity().getStudentId());
                break;
            case 16:
                // Bank loads always send a slice of 1, whatever the fill setting.
                mPresenter.loadTaskPageK(getScoreActivity().getExamGroupId(), getScoreActivity().getTopicId(), getScoreActivity().getSubjectId(), getTopicType(), getScoreActivity().getPageNumber(), autoMode, 0, 1, getScoreActivity().getLargeTopicId());
                break;
            case 17:
                // At bank position 1 a toast is shown and nothing loads. Otherwise the position is
                // stored as page number minus one before the request is sent.
                if (getScoreActivity().getBankInfo().getBankPosition() == 1) {
                    ToastUtils.show("没有上一题了");
                } else {
                    getScoreActivity().getBankInfo().setBankPosition(getScoreActivity().getPageNumber() - 1);
                    mPresenter.loadTaskPage(getScoreActivity().getExamGroupId(), getScoreActivity().getExamId(), getScoreActivity().getTopicId(), getTopicType(), getScoreActivity().getPageNumber() - 1, autoMode, 0, 1);
                }
                break;
            case 18:
                // On the last task page only a toast is shown. Otherwise the bank position moves
                // to page number plus one before the request is sent.
                if (getScoreActivity().isLastTaskPage()) {
                    ToastUtils.show("已经是最后一题了");
                } else {
                    getScoreActivity().getBankInfo().setBankPosition(getScoreActivity().getPageNumber() + 1);
                    mPresenter.loadTaskPageSecond(getScoreActivity().getExamGroupId(), getScoreActivity().getExamId(), getScoreActivity().getTopicId(), getTopicType(), getScoreActivity().getPageNumber() + 1, autoMode, 0, 1);
                }
                break;
        }
    }


    public void submitTask(SubjectTaskSubmitBody body, String taskId, int type) {
        // This submit and the two below send nothing when there is no host. The result comes back
        // through onSubmitTask.
        if (AppUtils.isNull(getScoreActivity())) return;
        mPresenter.submitSubject(body, taskId, type);
    }

    public void submitArbitration(ArbitrationTaskSubjectSubmitBody taskSubjectSubmitBody, String taskId, int type) {
        if (AppUtils.isNull(getScoreActivity())) return;
        mPresenter.submitArbitration(taskSubjectSubmitBody, taskId, type);
    }

    public void submitProblem(ProblemTaskSubjectSubmitBody problemTaskSubjectSubmitBody, String taskId, int type) {
        if (AppUtils.isNull(getScoreActivity())) return;
        mPresenter.submitProblem(problemTaskSubjectSubmitBody, taskId, type);
    }

    public void loadScoreData() {
        // Reads the host field directly, so it needs the fragment to be attached.
        mPresenter.loadTopicInfo(scoreActivity.getTopicId(), scoreActivity.getSubjectId(), scoreActivity.getExamGroupId(), scoreActivity.getLargeTopicId());
    }

    public void saveScoreData() {
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().saveScoreState();
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {
        PagerUtils.bindPager(this, state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        PagerUtils.syncPageScroll(this, position, positionOffset, positionOffsetPixels);
    }

    public void goToNextPage() {
        // The host's pageGroups and bitmaps caches are emptied before the move. Any callback the
        // pager raises during setCurrentItem sees switching as false.
        switching = false;
        getScoreActivity().pageGroups.clear();
        getScoreActivity().bitmaps.clear();
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        switching = true;
    }

    public void goToPrevPage() {
        switching = false;
        getScoreActivity().pageGroups.clear();
        getScoreActivity().bitmaps.clear();
        // On item 0 the pager stays at 0 instead of going to a negative index.
        viewPager.setCurrentItem(viewPager.getCurrentItem() == 0 ? 0 : viewPager.getCurrentItem() - 1, true);
        switching = true;
    }

    public void goToNextUnmarked() {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNull(getScoreActivity())) return;
        // Scans forward from the entry after the current one and takes the first topic with
        // dynamic tasks or assigned tasks. For example, entries with 0/0, 0/0 and 5 assigned give
        // the third. If the current entry is not in the list, indexOf returns -1 and the scan
        // starts at 0. When nothing qualifies, a toast is shown and nothing loads.
        int index = getScoreActivity().getProgressList().indexOf(getScoreActivity().getCurrentProgress()) + 1;
        ProgressEntity entity = null;
        //后有题目
        if (index < getScoreActivity().getProgressList().size()) {
            while (index < getScoreActivity().getProgressList().size()) {
                if (getScoreActivity().getProgressList().get(index).getDynamicTaskTotal() != 0 || getScoreActivity().getProgressList().get(index).getAssignNum() != 0) {
                    entity = getScoreActivity().getProgressList().get(index);
                    break;
                }
                index++;
            }
        }
        if (entity == null) {
            AppUtils.showMessage("后面已经没有可阅题目了");
            return;
        }
        AppUtils.showMessageRes(R.string.grade_next_score_success);
        getScoreActivity().loadScoreParameter(ScoreParameterEntity.newReplaceInstanceV2(entity.getTopicType(), getScoreActivity().getExamGroupId(), entity.getTopicId(), null, 2), true);
    }

    public void goToPrevUnmarked() {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNull(getScoreActivity())) return;
        // Unlike goToNextUnmarked, it does not skip empty topics: it takes whatever previous
        // progress the host returns.
        ProgressEntity entity = getScoreActivity().getPreviousProgress();
        if (AppUtils.isNull(entity)) return;
        AppUtils.showMessageRes(R.string.grade_prev_score_success);
        getScoreActivity().loadScoreParameter(ScoreParameterEntity.newReplaceInstanceV2(entity.getTopicType(), getScoreActivity().getExamGroupId(), entity.getTopicId(), null, 2), false);
    }

    @Override
    public void onDataRefresh() {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (AppUtils.isNotNull(getScoreActivity())) {
            // The refreshing indicator is shown only outside fixed mode.
            getScoreActivity().setRefreshing(!getScoreActivity().isFixedMode());
        }
    }

    public void onReloadScore() {
        // This hook and the four after it only pass this fragment to one NoScorePageToasts method
        // each. The dispatcher and the list callbacks call them at page and topic ends.
        NoScorePageToasts.onLastPageWithoutScore(this);
    }

    public void openNextTask() {
        NoScorePageToasts.onLastPageWithoutScoreRetry(this);
    }

    public void openPrevTask() {
        NoScorePageToasts.onFirstPageWithoutScore(this);
    }

    public void openResultPage() {
        NoScorePageToasts.onLastPageWithoutScoreNext(this);
    }

    public void openDetail() {
        NoScorePageToasts.onFirstPageWithoutScoreRetry(this);
    }

    @Override
    public Activity getCurrentActivity() {
        return mActivity;
    }

    /** The status of this page's status layout ("StatusLayout:Loading", ...). */
    public String getCurrentStatus() {
        // When there is no status layout the status is reported as normal, so callers never
        // receive null.
        return statusLayout == null ? "StatusLayout:Normal" : statusLayout.getStatus();
    }

    @Override
    public void showToast(String message) {
        // The toast is dropped once the host is gone or finishing.
        if (mActivity == null || mActivity.isFinishing()) return;
        ToastUtils.show(message);
    }
}
