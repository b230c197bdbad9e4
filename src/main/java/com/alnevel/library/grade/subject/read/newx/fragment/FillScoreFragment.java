/*
 * Drives fill-in-the-blank grading for one page of student tasks held by a pager adapter, which is
 * created in getPagerAdapter; until then nearly every method returns early. Scores reach the
 * server in four ways: a manual score for the current task, a batch all-true or all-false fill for
 * the whole page, a large-template batch of locally stored scores, or auto-marked scores. Each is
 * routed to submitTask, submitArbitration or submitProblem according to the arbitration and
 * problem modes. onSubmitTask branches on "allTrue", "allFalse", "large" and code -12, the same
 * tags these submits use, to update the local task entities and the step grid. It then calls
 * refreshAfterSubmit and refreshStatus, which choose the next score action to dispatch.
 */
package com.alnevel.library.grade.subject.read.newx.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.GridStepScoreLayout;
import com.alnevel.library.net.body.grade.ArbitrationTaskSubjectSubmitBody;
import com.alnevel.library.net.body.grade.ProblemStudentTopics;
import com.alnevel.library.net.body.grade.ProblemTaskSubjectSubmitBody;
import com.alnevel.library.net.body.grade.StudentTopics;
import com.alnevel.library.net.entity.ProgressEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;
import com.alnevel.library.net.entity.SubjectStudentTopic;
import com.alnevel.library.net.entity.SubjectTaskSubmitBody;
import com.alnevel.library.net.entity.TaskSubjectSubmitEntity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import grade.render.ScoreFormatter;
import grade.render.ScoreDialogs;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.SpUtils;
import app.util.ViewUtils2;

import app.model.ScoreDataItem;

import app.grade.image.FillPagerAdapter;

/**
 * 文件描述： 填空评阅页面
 */

public class FillScoreFragment extends BaseScoreFragment implements MaterialDialog.InputCallback {

    /**
     * Grid of per-step scores. onSubmitTask, fillAllScores and submitManualScore edit its adapter
     * items directly, indexed by the activity's current step index.
     */
    @BindView(R.id.fill_grid_step_score_layout) // 分步打分
            GridStepScoreLayout                                               stepScoreLayout;
    @BindView(R.id.fill_previous_page)  // 上一页
            AppCompatImageView                                                prevImage;
    @BindView(R.id.fill_next_page)      // 下一页
            AppCompatImageView                                                nextImage;
    /**
     * Shown or hidden only through setGuideLineVisible.
     */
    @BindView(R.id.score_fill_guide_line)      // 填空评阅辅助线
    public  View                                                              scoreFillGuideLine;
    /**
     * Marker score string. A task submitted with exactly this value is flagged as a problem task
     * (1) and sent with score 0.
     */
    @BindString(R.string.grade_unknown)                                    String                    gradeUnknown;
    /**
     * Written only by onPageScrollStateChanged.
     */
    public boolean pageIdle = true;  // 页面滚动是否处于空闲状态,是为滚动结束,否为滚动中
    /**
     * Null until getPagerAdapter runs, and replaced each time it runs; the null checks throughout
     * guard that window.
     */
    private FillPagerAdapter     pagerAdapter;
    private boolean              loaded = false;

    /**
     * Passes the same type value that getTopicType returns, then runs onPageSelected(0) so the
     * page data and step grid are rebuilt.
     */
    @Override
    public void showScoreView() {
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().setScoreViewType(5);
        }
        onPageSelected(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_fragment_fill_score;
    }

    @Override
    public void onRetry() {

    }

    /**
     * Before moving on, any auto-marked tasks on the page are submitted with code -12.
     * onSubmitTask then leaves local scores unchanged, and refreshAfterSubmit(-12) calls
     * refreshStatus to advance. With no such task, it advances at once.
     */
    @Override
    public void onLoadStart() { //下一页
        if (AppUtils.isNull(pagerAdapter) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentTask())) {
            refreshStatus();
            return;
        }
        List<SubjectScoreTaskEntity> list = pagerAdapter.getAllData();
        if (AppUtils.isNull(list) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getProgressEntity())){
            refreshStatus();
            return;
        }
        // A task counts if either its auto-marking check type or its own check type is "1". Once
        // set, the flag stays true.
        boolean isHaveAuto = false;
        for (SubjectScoreTaskEntity subjectScoreTaskEntity : list) {
            if (AppUtils.isNotNull(subjectScoreTaskEntity.getAutoMarking()) && subjectScoreTaskEntity.getAutoMarking().getCheckType().equals("1")) {
                isHaveAuto = true;
            }
            if (AppUtils.isNotNull(subjectScoreTaskEntity.getCheckType()) && subjectScoreTaskEntity.getCheckType().equals("1")) {
                isHaveAuto = true;
            }
        }
        if (isHaveAuto) {
            submitAutoMarkedScores();
        } else {
            refreshStatus();
        }
    }

    /**
     * Reuses the previous-page path.
     */
    @Override
    public void onLoadEnd() {
        showPrevPage();
    }

    public FillPagerAdapter getPagerAdapter3() {
        return pagerAdapter;
    }

    /**
     * 是否是最后一次评阅一题
     */
    public boolean isLastTopicPending() {
        // Without an adapter there is no current fragment to ask, so the answer is false.
        if (AppUtils.isNull(pagerAdapter)) {
            return false;
        }

        if (!AppUtils.isNull(pagerAdapter.getCurrentFragment()) && pagerAdapter.getCurrentFragment().isLastPending()) {
            return true;
        }
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The step layout needs the activity before it can show step data, and the arrows depend
        // on the activity's marking state.
        if (AppUtils.isNotNull(getScoreActivity())) {
            stepScoreLayout.setActivity(getScoreActivity());
            updateArrowVisibility();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only SCROLL_STATE_IDLE counts as idle; dragging and settling both set false.
        pageIdle = state == ViewPager.SCROLL_STATE_IDLE;
    }

    @Override
    public void onPageSelected(int position) {
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }

        if (AppUtils.isNotNull(pagerAdapter)) {
            // Reloads the adapter from the activity's task list on every selection, so local edits
            // held only in the adapter are replaced by the activity's list.
            pagerAdapter.setData(getScoreActivity().getTaskList());
        }
        // The grid is shown for step scoring or when steps are only visible. The index is reset to
        // 0 before the items are rebuilt, so the first step becomes the active one.
        if (getScoreActivity().isStepScoring() || getScoreActivity().isStepVisible()) {
            ViewUtils2.show(stepScoreLayout);
            getScoreActivity().setStepIndex(0);
            stepScoreLayout.setStepScores(ScoreDataItem.createList("", false, false, 0, getScoreActivity().getStepData(), null), getScoreActivity().isFillTopic());
        } else {
            ViewUtils2.hide(stepScoreLayout);
        }
        if (getScoreActivity().isFillTopic()) {
            // The preference "isShowFillLine" defaults to false, so the guide line stays hidden
            // until it is stored as true.
            setGuideLineVisible(SpUtils.getBoolean("isShowFillLine", false));
        }
    }

    @Override
    public int getTopicType() {
        return 5;
    }

    @Override
    public void onPageChanged(int position) {

    }

    /**
     * The previous arrow goes back a page. The next arrow runs the same checks and auto-marked
     * submit as onLoadStart.
     */
    @OnClick({R.id.fill_previous_page, R.id.fill_next_page})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.fill_previous_page)
        {
            showPrevPage();
        }
        else if (id == R.id.fill_next_page)
        {
            if (AppUtils.isNull(pagerAdapter) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentTask())) {
                refreshStatus();
                return;
            }
            List<SubjectScoreTaskEntity> list = pagerAdapter.getAllData();
            if (AppUtils.isNull(list) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getProgressEntity())){
                refreshStatus();
                return;
            }
            boolean isHaveAuto = false;
            for (SubjectScoreTaskEntity subjectScoreTaskEntity : list) {
                if (AppUtils.isNotNull(subjectScoreTaskEntity.getAutoMarking()) && subjectScoreTaskEntity.getAutoMarking().getCheckType().equals("1")) {
                    isHaveAuto = true;
                }
                if (AppUtils.isNotNull(subjectScoreTaskEntity.getCheckType()) && subjectScoreTaskEntity.getCheckType().equals("1")) {
                    isHaveAuto = true;
                }
            }
            if (isHaveAuto) {
                submitAutoMarkedScores();
            } else {
                refreshStatus();
            }

        }
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        // The page capacity is the activity's task count, or 10000 when no activity is attached.
        pagerAdapter = new FillPagerAdapter(getChildFragmentManager(), AppUtils.isNull(getScoreActivity()) ? 10000 : (int) getScoreActivity().getTaskCount());
        return pagerAdapter;
    }

    /**
     * 填空客观题批量评阅 任务接口返回
     */
    @Override
    public void onSubmitTask(TaskSubjectSubmitEntity entity, String msg, int code) {
        // Returns once the base class has handled the result if the host activity is gone or
        // finishing, because the views may no longer be valid.
        super.onSubmitTask(entity, msg, code);
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        if (AppUtils.isNull(pagerAdapter)) {
            return;
        }
        List<SubjectScoreTaskEntity> list = pagerAdapter.getAllData();
        if (AppUtils.isNull(list)) {
            return;
        }
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // Batch results mark every task on the page as marked, non-problem and unselected. A
        // handle value of 0 is raised to 1.
        if (TextUtils.equals(msg, "allFalse") || TextUtils.equals(msg, "allTrue")) {//全对或全错
            boolean isAllTrue = TextUtils.equals(msg, "allTrue");
            // Used only when useAllTrueScore is set; otherwise each task takes the activity's
            // topic score.
            double score = NumberUtils.toDouble(getScoreActivity().getAllTrueScore());
            for (SubjectScoreTaskEntity t : list) {
                t.setMarking(1);
                t.setProblem(0);//设置有值了，不再是问题任务
                t.setSelect(false);
                t.setProblemStatus(0);
                if (t.isHandle() != null && t.isHandle() == 0) {
                    t.setHandle(1);
                }
                // For example, with allTrue, useAllTrueScore false and a topic score of 4, every
                // task scores 4. With allFalse, every task scores 0.
                t.setScore(true && isAllTrue ? (getScoreActivity().useAllTrueScore() ? score : getScoreActivity().getTopicScore()) : 0);
            }
            // Passing -12 makes refreshAfterSubmit call refreshStatus whenever the activity has a
            // current task, so a local account outside problem mode moves on after a batch.
            if (getScoreActivity().isLocalAccount() && !isProblemMode() && !isLastTopicPending()) {
                refreshAfterSubmit(-12);
                pagerAdapter.refreshCurrent();
            }else {
                pagerAdapter.refreshCurrent();
            }
        } else {//分值
            // Any other message is a single score for the current task. If there is no current
            // task, it only tries to advance.
            SubjectScoreTaskEntity task = pagerAdapter.getCurrentTask();
            if (AppUtils.isNull(task)) {
                refreshAfterSubmit(code);
                return;
            }
            //当前评阅的子项
            if (getScoreActivity().isStepScoring()) {
                //当前索引
                int index = getScoreActivity().getStepIndex();
                // A real score goes into the active step. If every step is marked as a problem,
                // all other steps are cleared first. msg is then replaced by the grid's total, so
                // the task stores the total and not the single step value.
                if (!TextUtils.equals(msg, gradeUnknown)) {
                    if (stepScoreLayout.isAllProblem()) {
                        for (int i = 0; i < stepScoreLayout.getGridStepAdapterData().size(); i++) {
                            //全选
                            stepScoreLayout.getGridStepAdapterData().get(i).setScoreText(index == i ? msg : "");
                            stepScoreLayout.getGridStepAdapterData().get(i).setEditable(false);
                            stepScoreLayout.getGridStepAdapterData().get(i).setState(0);
                        }
                    } else {
                        stepScoreLayout.getGridStepAdapterData().get(index).setScoreText(msg);
                        stepScoreLayout.getGridStepAdapterData().get(index).setState(0);
                        stepScoreLayout.getGridStepAdapterData().get(index).setEditable(false);
                    }
                    msg = String.valueOf(stepScoreLayout.getTotalFraction());
                } else {
                    // An unknown score resets every step to the unknown marker, with editable set
                    // and state 1, so the whole task can be scored again.
                    for (int i = 0; i < stepScoreLayout.getGridStepAdapterData().size(); i++) {
                        stepScoreLayout.getGridStepAdapterData().get(i).setScoreText(gradeUnknown);
                        stepScoreLayout.getGridStepAdapterData().get(i).setEditable(true);
                        stepScoreLayout.getGridStepAdapterData().get(i).setState(1);
                    }
                }

                //跳转下一分步
                if (getScoreActivity().getStepIndex() < stepScoreLayout.getGridStepAdapterData().size()) {
                    stepScoreLayout.selectNextStep();
                }
            }
            task.setMarking(1);
            // In problem mode the task stays marked with problem status 1; otherwise it is cleared
            // to 0.
            task.setProblemStatus(isProblemMode() ? 1 : 0);//更新问题标注状态
            if (task.isHandle() != null && task.isHandle() == 0) {
                task.setHandle(1);
            }
            // The "large" tag and the -12 auto submit mark a submit that already carries per-task
            // scores, so the local score and problem flag are left untouched.
            if (!msg.equals("large") && code != -12) {
                task.setProblem(TextUtils.equals(msg, gradeUnknown) ? 1 : 0);//1:问题学生 0：非问题学生
                task.setScore(NumberUtils.toDouble(msg));
            }
            // An index of 0 is not re-applied; only a positive page index is written back.
            int change = pagerAdapter.getCurrentPageIndex();
            if (change > 0) {
                pagerAdapter.setCurrentIndex(change);
            }
            // Runs before refreshCurrent, so the advance decision uses the adapter's state before
            // the current page is redrawn.
            refreshAfterSubmit(code);
            pagerAdapter.refreshCurrent();
        }
    }

    /**
     * Decides whether to advance after a submit. Code -12 with a current task always advances.
     * Otherwise it advances only for a local account, outside problem mode, when the last topic is
     * not pending and the adapter's current flag is true.
     */
    public void refreshAfterSubmit(int code) {
        if (AppUtils.isNull(pagerAdapter) || AppUtils.isNull(getScoreActivity())) {
            return;
        }

        if (code == -12 && AppUtils.isNotNull(getScoreActivity().getCurrentTask())) {
            refreshStatus();
            return;
        }
        boolean localAccount = getScoreActivity().isLocalAccount();
        if (localAccount && !isProblemMode() && !isLastTopicPending() && pagerAdapter.getCurrentFlag()) {
            refreshStatus();
        }
    }


    /**
     * Resets the activity to its initial view type and marking status 2. This happens only when
     * both the adapter and the activity's task list exist.
     */
    public void restoreStep() {
        if (pagerAdapter == null) {
            return;
        }
        if (getScoreActivity() != null && getScoreActivity().getTaskList() != null) {
            getScoreActivity().setScoreViewType(getScoreActivity().getInitialViewType());
            getScoreActivity().setMarkingStatus(2);
        }
    }

    /**
     * 根据当前评阅模式切换到下一步界面
     */
    public void refreshStatus() {
        // Does nothing while the status layout is loading, so a repeated trigger during a load
        // dispatches no second action.
        if (AppUtils.isNull(getScoreActivity()) || TextUtils.equals(getCurrentStatus(), "StatusLayout:Loading")) {
            return;
        }
        // On the last task, a pending last topic shows a tip instead of dispatching. Otherwise the
        // action depends on the mode: 9 for arbitration, 7 for problem mode, and 4 or 2 for the
        // last and other tasks.
        if (getScoreActivity().isLastTask()) { // 最后一个任务
            if (isLastTopicPending()) {
                AppUtils.showMessageRes(R.string.grade_score_tips);
            } else {
                dispatchScoreAction(isArbitrationMode() ? 9 : isProblemMode() ? 7 : 4);
            }
        } else {
            dispatchScoreAction(isArbitrationMode() ? 9 : isProblemMode() ? 7 : 2);
        }
    }

    /**
     * 上一页
     */
    public void showPrevPage() {
        // Goes back only when not loading, not on the last task, and when both a task list and a
        // current page fragment exist. The action is 10 for arbitration, 6 for problem mode, and 1
        // otherwise.
        if (AppUtils.isNull(pagerAdapter)) {
            return;
        }
        if (AppUtils.isNull(getScoreActivity()) || TextUtils.equals(getCurrentStatus(), "StatusLayout:Loading")) {
            return;
        }
        if (getScoreActivity().isLastTask()) {   // 最后一个任务
            return;
        }

        if (AppUtils.isNull(getScoreActivity().getTaskList())) {
            return;
        }
        if (AppUtils.isNull(pagerAdapter.getCurrentFragment())) {
            return;
        }
        dispatchScoreAction(isArbitrationMode() ? 10 : isProblemMode() ? 6 : 1);

    }

    /**
     * Shows a dialog instead of a toast, posted to the UI thread because callers may run
     * elsewhere. Confirming it finishes the host activity.
     */
    @Override
    public void showToast(String msg) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        getCurrentActivity().runOnUiThread(() -> showFinishDialog(msg));
    }

    /**
     * 显示提示对话框，确认后关闭页面
     */
    private void showFinishDialog(String msg) {
        ScoreDialogs.showTipDialog(getCurrentActivity(), msg, (dialog, which) -> finishWithResult(dialog, which));
    }

    /**
     * Ignores the dialog and the button that was pressed. Any confirmation sets RESULT_OK and
     * finishes.
     */
    private void finishWithResult(MaterialDialog dialog, DialogAction which) {
        getCurrentActivity().setResult(Activity.RESULT_OK);
        getCurrentActivity().finish();
    }

    /**
     * Stores the parameter in the arguments under "GRADE_SCORE_ENTITY", so it survives fragment
     * recreation.
     */
    public static FillScoreFragment newInstance(ScoreParameterEntity parameter) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("GRADE_SCORE_ENTITY", parameter);
        FillScoreFragment fragment = new FillScoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both arrows stay hidden until the activity reports that everything is marked. Then the next
     * arrow is always shown, and the previous arrow only when not on the last task; null is passed
     * in its place.
     */
    public void updateArrowVisibility() {
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        //是否所有评阅完成
        if (!getScoreActivity().isAllMarked()) {
            ViewUtils2.hide(nextImage, prevImage);
            return;
        }
        ViewUtils2.show(nextImage, getScoreActivity().isLastTask() ? null : prevImage);
    }

    /**
     * 显示每屏显示数量对话框
     */
    public void showInfoDialog() {
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // This fragment is passed as the input callback, so the dialog's result arrives in
        // onInput.
        ScoreDialogs.showFillScoreDialog(mActivity, getScoreActivity().getInputTitle(), this);
    }

    /**
     * 每屏显示数量回调：页面按新数量重新加载
     */
    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        getScoreActivity().setInputScore(NumberUtils.toNumber(input.toString()));
        int scoreType = getScoreType();
        if (getScoreType() == 9
                || getScoreType() == 10) {
            scoreType = 8;
        }else if (getScoreType() == 2 || getScoreType() == 1) {
            scoreType = 0;
        }else if (getScoreType() == 4) {
            scoreType = 3;
        }

        setAutoMode(true);
        dispatchScoreAction(scoreType);
    }

    /**
     * 提交批量评阅，全对全错、一键恢复
     */
    public void fillAllScores(boolean hasAll, boolean isLarge) {
        if (AppUtils.isNull(pagerAdapter) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentTask())) {
            return;
        }
        if (AppUtils.isNull(pagerAdapter.getAllData())) {
            return;
        }

        boolean isShowStep = getScoreActivity().isStepScoring();
        if (isShowStep) {
            // An empty maximum list aborts before anything is submitted. Index i of the maximum
            // list must exist for every grid item.
            if (AppUtils.isListEmpty(getScoreActivity().getStepMaxScores())) {
                return;
            }
            for (int i = 0; i < stepScoreLayout.getGridStepAdapterData().size(); i++) {
                stepScoreLayout.getGridStepAdapterData().get(i).setScoreText(hasAll ? getScoreActivity().getStepMaxScores().get(i) : "0");
                stepScoreLayout.getGridStepAdapterData().get(i).setState(0);
                stepScoreLayout.getGridStepAdapterData().get(i).setEditable(false);
            }
            stepScoreLayout.refresh();
        }

        if (isArbitrationMode()) { //仲裁
            submitArbitrationAll(pagerAdapter.getAllData(), hasAll, isLarge);
        } else if (isProblemMode()) {//问题任务
            if (pagerAdapter.getCurrentTask() == null) {
                return;
            }
            submitProblemScore(pagerAdapter.getCurrentTask(), String.valueOf(hasAll ? pagerAdapter.getCurrentTask().getTopicScore() : 0), "", isShowStep);
        } else {
            submitTopicScores(pagerAdapter.getAllData(), hasAll, isLarge);
        }
    }

    /**
     * 提交学生各题评阅分
     */
    private void submitTopicScores(List<SubjectScoreTaskEntity> list, boolean hasAll, boolean isLarge) {
        if (AppUtils.isNull(list) || AppUtils.isNull(getScoreActivity())) {
            return;
        }
        ArrayList<SubjectStudentTopic> studentTopics = new ArrayList<>();
        for (SubjectScoreTaskEntity task : list) {
            double score = task.getTopicScore();
            if (!hasAll) {
                score = hasAll ? getScoreActivity().getTopicScore() : 0;
            }
            studentTopics.add(new SubjectStudentTopic(task.getBatchNo(), 0, "", score, task.getStudentId(), task.getTopicId(), "", 0));
        }
        submitTask(
                new SubjectTaskSubmitBody(
                        getScoreActivity().getExamGroupId(),
                        getScoreActivity().getProgressEntity().getMarkingForm(),
                        studentTopics,
                        SpUtils.getString("clazzId")
                ),
                isLarge ? "large" : hasAll ? "allTrue" : "allFalse",
                -1
        );
    }

    /**
     * 提交大分值评阅任务
     */
    private void submitLargeScores(List<SubjectScoreTaskEntity> list) {
        if (AppUtils.isNull(list) || AppUtils.isNull(getScoreActivity())) {
            return;
        }
        ArrayList<SubjectStudentTopic> studentTopics = new ArrayList<>();
        for (SubjectScoreTaskEntity task : list) {
            studentTopics.add(new SubjectStudentTopic(
                    task.getBatchNo(),
                    task.isProblem(),
                    "",
                    task.getScore(),
                    task.getStudentId(),
                    task.getTopicId(),
                    "",
                    0));
        }
        submitTask(new SubjectTaskSubmitBody(
                        getScoreActivity().getExamGroupId(),
                        getScoreActivity().getProgressEntity().getMarkingForm(),
                        studentTopics,
                        SpUtils.getString("clazzId")),
                "large",
                -1);
    }

    /**
     * 填空仲裁
     *
     * @param studentTaskEntity 当前任务
     * @param scores            单个评阅分
     */
    private void submitArbitrationScore(SubjectScoreTaskEntity studentTaskEntity, String scores, String subj, boolean allow) {
        // Sends one topic entry for the given task. The score string itself is used as the
        // message, so onSubmitTask treats it as a single score.
        ArrayList<StudentTopics> topicsList = new ArrayList<>();
        topicsList.add(new StudentTopics("", scores, studentTaskEntity.getStudentId(), studentTaskEntity.getTopicId()));
        submitArbitration(new ArbitrationTaskSubjectSubmitBody(studentTaskEntity.getExamGroupId(), topicsList), scores, -1);
    }

    /**
     * 仲裁全对全错一键恢复
     */
    private void submitArbitrationAll(List<SubjectScoreTaskEntity> list, boolean hasAll, boolean isLarge) {
        if (AppUtils.isNull(list) || AppUtils.isNull(getScoreActivity())) {
            return;
        }
        ArrayList<StudentTopics> topics = new ArrayList<>();
        double score = NumberUtils.toDouble(getScoreActivity().getAllTrueScore());
        for (SubjectScoreTaskEntity task : list) {
            topics.add(new StudentTopics("",
                    hasAll ? (getScoreActivity().useAllTrueScore() ? String.valueOf(score) : String.valueOf(getScoreActivity().getTopicScore())) : "0",
                    task.getStudentId(), getScoreActivity().getTopicId()));
        }
        submitArbitration(new ArbitrationTaskSubjectSubmitBody(getScoreActivity().getExamGroupId(), topics), hasAll ? "allTrue" : "allFalse", -1);
    }

    /**
     * 提交问题学生任务
     */
    private void submitProblemScore(SubjectScoreTaskEntity studentTask, String scores, String subj, boolean allow) {
        ArrayList<ProblemStudentTopics> topics = new ArrayList<>();
        ProblemStudentTopics studentTopics = new ProblemStudentTopics(
                studentTask.getBatchNo(),
                studentTask.isProblem(),
                String.valueOf(allow ? ScoreFormatter.sumScores(subj) : NumberUtils.toDouble(scores)),
                String.valueOf(NumberUtils.toDouble(scores)),
                studentTask.getStudentId(),
                studentTask.getTopicId(), "");
        topics.add(studentTopics);
        submitProblem(new ProblemTaskSubjectSubmitBody("", studentTask.getExamGroupId(), topics), scores, -1);
    }

    /**
     * 手动输入分值
     *
     * @param scores 单个分值
     */
    public void submitManualScore(String scores) {
        if (AppUtils.isNull(pagerAdapter) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentTask())) {
            return;
        }
        SubjectScoreTaskEntity studentTaskEntity = pagerAdapter.getCurrentTask();
        if (AppUtils.isNull(studentTaskEntity)) {
            return;
        }
        boolean allow = getScoreActivity().isStepScoring();
        String subj = "";
        if (allow && !TextUtils.equals(scores, gradeUnknown)) {
            int index = getScoreActivity().getStepIndex();
            // An index past the last step means no step is selected.
            if (index > stepScoreLayout.getGridStepAdapterData().size() - 1) {
                ToastUtils.show(R.string.grade_score_select_small_question);
                return;
            }
            // Entering the value the step already holds is rejected, so nothing is resubmitted.
            if (TextUtils.equals(scores, stepScoreLayout.getGridStepAdapterData().get(index).getScoreText())) {
                ToastUtils.show(R.string.grade_score_small_question_repeat_score);
                return;
            }
            if (!TextUtils.equals(gradeUnknown, scores) && !TextUtils.equals(gradeUnknown, getScoreActivity().getStepMaxScores().get(index))) { // 当前手动输入的分值大于当前子项满分，则重新置为当前子项最大分
                // For example, a step maximum of "3" with input "5" stores "3".
                if (Double.valueOf(scores) > Double.valueOf(getScoreActivity().getStepMaxScores().get(index))) {
                    scores = getScoreActivity().getStepMaxScores().get(index);
                }
            }
            // Builds a copy of the steps with the new value, so the completeness check and the
            // joined string do not touch the grid before the outcome is known.
            List<ScoreDataItem> scoreDataItems = new ArrayList<>();
            for (ScoreDataItem scoreDataItem : stepScoreLayout.getGridStepAdapterData()) {
                scoreDataItems.add(new ScoreDataItem(false, 0, scoreDataItem.getLabel(),
                        scoreDataItem.getScoreText(), scoreDataItem.getMaxScore(), false, false));
            }
            scoreDataItems.get(index).setScoreText(scores);
            subj = ScoreFormatter.joinScores(scoreDataItems);
            // While some step is still empty, only the grid and the activity's current task are
            // updated with the running total. The method then moves to the next step and returns
            // without submitting.
            if (!ScoreFormatter.allScoresFilled(scoreDataItems)) {
                stepScoreLayout.getGridStepAdapterData().get(index).setScoreText(scores);
                getScoreActivity().getCurrentTask().setScore(stepScoreLayout.getTotalFraction());
                getScoreActivity().updateCurrentTask(getScoreActivity().getCurrentTask());
                if (getScoreActivity().getStepIndex() < stepScoreLayout.getGridStepAdapterData().size()) {
                    stepScoreLayout.selectNextStep();
                }
                return;
            }
        }
        if (getScoreActivity().getProgressEntity() != null && getScoreActivity().getProgressEntity().getMarkingForm() == 1 && getScoreActivity().getProgressEntity().isReal() == 0) {// 大分值模板评阅
            // Caps the score at the current task's topic score before storing it locally.
            if (NumberUtils.toDouble(scores) > Double.valueOf(pagerAdapter.getCurrentTask().getTopicScore())) {
                scores = String.valueOf(pagerAdapter.getCurrentTask().getTopicScore());
            }
            SubjectScoreTaskEntity task = getPagerAdapter3().getCurrentTask();
            task.setMarking(1);
            task.setProblem(TextUtils.equals(scores, gradeUnknown) ? 1 : 0);
            task.setProblemStatus(0);
            task.setScore(NumberUtils.toDouble(scores));

            // True only if no task on the page has marking 0, so the whole page is sent once the
            // last unmarked task gets a score.
            boolean isMarking = true;
            for (SubjectScoreTaskEntity taskEntity : getPagerAdapter3().getAllData()) {
                if (taskEntity.isMarking() == 0) {
                    isMarking = false;
                }
            }

            if (isMarking) {
                submitLargeScores(getPagerAdapter3().getAllData());
            } else {
                // Not all tasks are marked yet, so the page is redrawn and nothing is sent.
                pagerAdapter.refreshCurrent();
                int change = pagerAdapter.getCurrentPosition();
                if (change > 0) {
                    pagerAdapter.setCurrentIndex(change);
                }
            }

            return;
        }
        // Clamps the score against the activity's topic score before any of the three submits.
        scores = ScoreFormatter.clampScore(scores, getScoreActivity().getTopicScore());

        if (isArbitrationMode()) { //仲裁
            submitArbitrationScore(studentTaskEntity, scores, subj, allow);
        } else if (isProblemMode()) {//问题任务
            submitProblemScore(studentTaskEntity, scores, subj, allow);
        } else {
            submitStepScore(studentTaskEntity, getScoreActivity().getProgressEntity(), scores, subj, allow);
        }
    }

    /**
     * 按分值评阅
     */
    private void submitStepScore(SubjectScoreTaskEntity studentTaskEntity, ProgressEntity
            progressEntity, String scores, String subj, boolean allow) {
        if (AppUtils.isNull(progressEntity) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getProgressEntity())){
            return;
        }
        ArrayList<SubjectStudentTopic> topics = new ArrayList<>();
        SubjectStudentTopic topic = new SubjectStudentTopic(
                studentTaskEntity.getBatchNo(),
                TextUtils.equals(scores, gradeUnknown) ? 1 : 0,
                "",
                TextUtils.equals(scores, gradeUnknown) ? 0 : (allow ? ScoreFormatter.sumScores(subj) : NumberUtils.toDouble(scores)),
                studentTaskEntity.getStudentId(),
                studentTaskEntity.getTopicId(),
                "",
                0);
        topics.add(topic);
        submitTask(new SubjectTaskSubmitBody(
                        studentTaskEntity.getExamGroupId(),
                        getScoreActivity().getProgressEntity().getMarkingForm(),
                        topics,
                        SpUtils.getString("clazzId")),
                scores,
                -1);
    }

    /**
     * 统一提交 自动评阅
     **/
    public void submitAutoMarkedScores() {
        if (AppUtils.isNull(pagerAdapter) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentTask())) {
            return;
        }
        List<SubjectScoreTaskEntity> list = pagerAdapter.getAllData();
        if (AppUtils.isNull(list) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getProgressEntity())){
            return;
        }
        ArrayList<SubjectStudentTopic> studentTopics = new ArrayList<>();
        for (SubjectScoreTaskEntity task : list) {
            if (AppUtils.isNotNull(task.getAutoMarking()) && task.getAutoMarking().getCheckType().equals("1")) {
                studentTopics.add(new SubjectStudentTopic(task.getBatchNo(), ScoreFormatter.getTaskDisplayScore(task).equals("?") ? 1 : 0, "", ScoreFormatter.getTaskDisplayScore(task).equals("?") ? 0 : Double.parseDouble(ScoreFormatter.getTaskDisplayScore(task)), task.getStudentId(), getScoreActivity().getTopicId(), "", 0));
            }
            // A task that matches both check types is added only once.
            else if (AppUtils.isNotNull(task.getCheckType()) && task.getCheckType().equals("1")) {
                studentTopics.add(new SubjectStudentTopic(
                        task.getBatchNo(),
                        ScoreFormatter.getTaskDisplayScore(task).equals("?") ? 1 : 0,
                        "",
                        ScoreFormatter.getTaskDisplayScore(task).equals("?") ? 0 : Double.parseDouble(ScoreFormatter.getTaskDisplayScore(task)),
                        task.getStudentId(),
                        getScoreActivity().getTopicId(),
                        "",
                        0));
            }
        }
        // The topic id for every entry comes from the activity, not from the individual tasks.
        submitTask(new SubjectTaskSubmitBody(getScoreActivity().getExamGroupId(), getScoreActivity().getProgressEntity().getMarkingForm(), studentTopics, SpUtils.getString("clazzId")), "", -12);
    }

    /**
     * 设置辅助线是否可见
     */
    public void setGuideLineVisible(boolean scoreFillGuide) {
        // GONE instead of INVISIBLE, so the hidden line takes no layout space.
        scoreFillGuideLine.setVisibility(scoreFillGuide ? View.VISIBLE : View.GONE);
    }

}
