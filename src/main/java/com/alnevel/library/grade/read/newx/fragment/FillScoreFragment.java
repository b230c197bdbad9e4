/*
 * Runs fill-in scoring over a pager of score tasks, keeping a per-sub-question score grid in step
 * with the hosting score activity, which owns the current task, progress, sub-question index and
 * question scores. A typed, dialog or bulk score is staged in the grid's data list, capped, and
 * then sent as one of three bodies (arbitration, problem or ordinary task) through the base
 * class's submit methods. Results come back in onSubmitSuccess, which updates the local task
 * entities and grid, advances the pager, and lets refreshAfterSubmit choose the next status page.
 * Navigation comes from the activity's onNext/onPrevious and from the arrow buttons, and both
 * share the same checked-task rule.
 */
package com.alnevel.library.grade.read.newx.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.GridStepScoreLayout;
import com.alnevel.library.net.body.grade.ArbitrationTaskSubmitBody;
import com.alnevel.library.net.body.grade.ProblemTaskSubmitBody;
import com.alnevel.library.net.body.grade.TaskSubmitBody;
import com.alnevel.library.net.entity.PairsMyProgressEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.net.entity.ScoreTaskEntity;
import com.alnevel.library.net.entity.TaskSubmitEntity;

import app.grade.scoreimage.FillChildPagerAdapter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import helper.ScoreUtils;
import grade.render.ScoreFormatter;

import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.SpUtils;
import app.util.ViewUtils2;

import toast.ToastUtils;
import grade.render.ScoreDialogs;

import app.model.ScoreDataItem;

/**
 * 批阅
 *
 */
@SuppressLint({"WrongConstant"})
public class FillScoreFragment extends BaseScoreFragment implements MaterialDialog.InputCallback {
    // Grid of sub-question scores. Its adapter data list is read and changed in place by
    // submitScore, applyBulkScore and onSubmitSuccess, and it is shown only when the activity
    // shows annotation or has questions.
    @BindView(R.id.fill_grid_step_score_layout)
    GridStepScoreLayout stepScoreLayout;
    // Arrow buttons; updateNavButtons decides which are visible, and both clicks go to
    // onViewClick.
    @BindView(R.id.fill_previous_page) AppCompatImageView prevImage; @BindView(R.id.fill_next_page) AppCompatImageView nextImage;
    // Marker entry meaning "score unknown": an ordinary task submission sends score 0 and flag 1
    // for it, and onSubmitSuccess marks every grid slot with it.
    @BindString(R.string.grade_unknown)
    String gradeUnknown;
    // Guide line toggled by setGuideLineVisible, driven by a saved preference in landscape mode.
    @BindView(R.id.score_fill_guide_line)
    public View scoreFillGuideLine;

    // Set only in createPagerAdapter, so methods that can run before that check it for null and
    // return.
    private FillChildPagerAdapter pagerAdapter;

    // The entity is stored under the argument key GRADE_SCORE_ENTITY; any reader must use that
    // same key.
    public static FillScoreFragment newInstance(ScoreParameterEntity readTaskEntity) {
        FillScoreFragment fillScoreFragment = new FillScoreFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("GRADE_SCORE_ENTITY", readTaskEntity);
        fillScoreFragment.setArguments(bundle);

        return fillScoreFragment;
    }

    /**
     * 图片切换时更新小题列表的高亮显示状态。
     */
    @Override
    public void onPageSelected(int position) {
        // Page changes can arrive while the activity is detached or closing; in that case nothing
        // is updated.
        if (AppUtils.isNull(getScoreActivity()) || getScoreActivity().isFinishing()) {
            return;
        }

        // Gives the adapter the activity's current task list so the pages and the grid refer to
        // the same tasks.
        if (AppUtils.isNotNull(pagerAdapter))
            pagerAdapter.setScoreTasks(getScoreActivity().getTaskList());

        if (getScoreActivity().isShowAnnotation() || getScoreActivity().hasQuestion()) {
            ViewUtils2.show(stepScoreLayout);
            // Each page change moves the selected sub-question back to the first slot, so the next
            // typed score lands there.
            getScoreActivity().setCurrentIndex(0);
            getScoreActivity().getScoringItems();
            stepScoreLayout.setStepScores(getScoreActivity().getScoringItems(), getScoreActivity().isLandscapeMode());
        } else {
            ViewUtils2.hide(stepScoreLayout);
        }

        // The guide-line preference defaults to hidden when it has never been saved and is applied
        // only in landscape.
        if (getScoreActivity().isLandscapeMode()) {
            setGuideLineVisible(SpUtils.getBoolean("isShowFillLine", false));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_fragment_fill_score;
    }

    @Override
    public int getFragmentType() {
        // Type code 5; onTaskLoaded passes the same code to refreshScoreView.
        return 5;
    }

    @Override
    public PagerAdapter createPagerAdapter() {
        // The page limit falls back to 10000 when no activity is attached; otherwise the
        // activity's marking limit is narrowed to int.
        pagerAdapter = new FillChildPagerAdapter(getChildFragmentManager(), AppUtils.isNull(getScoreActivity()) ? 10000 : (int) getScoreActivity().markingCountLimit());
        return pagerAdapter;
    }

    // With auto score on, single-mark mode shows only the next arrow and other modes show both;
    // with it off, both are hidden.
    public void updateNavButtons() {
        if (AppUtils.isNull(getScoreActivity()) || getScoreActivity().isFinishing()) {
            return;
        }
        if (getScoreActivity().isAutoScoreOn()) {
            if (getScoreActivity().isSingleMarkMode()) {
                ViewUtils2.show(nextImage, null);
            } else {
                ViewUtils2.show(nextImage, prevImage);
            }
        } else {
            ViewUtils2.hide(nextImage, prevImage);
        }
    }

    public void showFillDialog() {
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // This fragment is the dialog's InputCallback, so the entered number arrives in onInput.
        ScoreDialogs.showFillScoreDialog(mActivity, getScoreActivity().getFillNum(), this);
    }

    // In sub-question mode (annotation shown) a numeric entry is written into the selected slot.
    // When other slots are still empty, the score stays local and nothing is sent. Otherwise the
    // score is capped by the activity's max score and dispatched by mode. An entry equal to
    // gradeUnknown skips the slot logic and is submitted directly.
    public void submitScore(String entry) {
        if (AppUtils.isNull(pagerAdapter) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentTask()) || getScoreActivity().isFinishing()) {
            return;
        }

        ScoreTaskEntity scoreTaskEntity = pagerAdapter.getCurrentTask();

        if (AppUtils.isNull(scoreTaskEntity)) {
            return;
        }

        // Stays empty outside sub-question mode; inside it, value holds the joined per-slot scores
        // that the bodies carry.
        String value = "";

        boolean smallQuestion = getScoreActivity().isShowAnnotation();
        if (smallQuestion && !TextUtils.equals(entry, gradeUnknown)) {
            int position = getScoreActivity().getCurrentIndex();
            // The selected index is past the last slot, so the user is asked to pick a
            // sub-question first.
            if (position > (stepScoreLayout.getGridStepAdapterData().size() - 1)) {
                ToastUtils.showToast(R.string.grade_score_select_small_question);
                return;
            }
            // Typing the score a slot already holds is rejected with a toast rather than
            // resubmitted.
            if (TextUtils.equals(entry, stepScoreLayout.getGridStepAdapterData().get(position).getScore())) {
                ToastUtils.showToast(R.string.grade_score_small_question_repeat_score);
                return;
            }
            // Caps the entry at that sub-question's full score when both values are numeric. For
            // example, a full score of "5" with an entry of "7" submits "5".
            if (!TextUtils.equals(gradeUnknown, entry) && !TextUtils.equals(gradeUnknown, getScoreActivity().getQuestionScores().get(position))
                    && Double.valueOf(entry) > Double.valueOf(getScoreActivity().getQuestionScores().get(position))) {
                entry = getScoreActivity().getQuestionScores().get(position);
            }
            // Trial copy holding only label, score and full score, so writing the slot at 169
            // leaves the visible grid untouched until the fill check.
            List<ScoreDataItem> stepAdapterData = new ArrayList<>();
            for (ScoreDataItem dot : stepScoreLayout.getGridStepAdapterData()) {
                stepAdapterData.add(new ScoreDataItem(false, 0, dot.getLabel(), dot.getScore(), dot.getFullScore(), false, false));
            }
            stepAdapterData.get(position).setScore(entry);
            value = ScoreFormatter.joinScores(stepAdapterData);

            // When some slot is still unfilled, the entry is kept only locally. Unknown slots are
            // cleared, this slot is set, the task's running total and the activity are updated,
            // and the method returns without a network call.
            boolean scoreValid = ScoreFormatter.allScoresFilled(stepAdapterData);
            if (!scoreValid) {
                // Clears earlier unknown markings so a numeric entry does not leave a mix of
                // unknown and numeric slots.
                for (int i = 0; i < stepScoreLayout.getGridStepAdapterData().size(); i++) {
                    if (stepScoreLayout.getGridStepAdapterData().get(i).getScore().equals(gradeUnknown)) {
                        stepScoreLayout.getGridStepAdapterData().get(i).setScore("");
                        stepScoreLayout.getGridStepAdapterData().get(i).setSelected(false);
                    }
                }
                stepScoreLayout.getGridStepAdapterData().get(position).setScore(entry);
                stepScoreLayout.getGridStepAdapterData().get(position).setSelected(false);
                // The task's scoring becomes the grid total so far, for example 2 + 3 = 5 with one
                // slot still empty.
                getScoreActivity().getCurrentTask().setScoring(stepScoreLayout.getTotalFraction());
                getScoreActivity().onScoreTaskUpdated(getScoreActivity().getCurrentTask());
                if (getScoreActivity().getCurrentIndex() < stepScoreLayout.getGridStepAdapterData().size()) {
                    stepScoreLayout.refresh();
                }
                return;
            }
        }

        // Bounds the entry by the activity's max score before any body is built.
        String score = ScoreFormatter.clampScore(entry, getScoreActivity().getMaxScore());

        // Arbitration is checked before problem mode; ordinary tasks also need the activity's
        // current progress for the batch number.
        if (isArbitration()) {
            submitArbitrationSingle(scoreTaskEntity, score, value, smallQuestion);
        } else if (isProblem()) {
            submitProblemSingle(scoreTaskEntity, score, value, smallQuestion);
        } else {
            submitTaskSingle(scoreTaskEntity, getScoreActivity().getCurrentProgress(), score, value, smallQuestion);
        }
    }

    // Scores everything as full or as zero. In problem mode only the current task is sent.
    // Otherwise all tasks on the pages go in one body.
    public void applyBulkScore(boolean allTrue, boolean smallQuestion) {
        if (isProblem()) {
            if (!getScoreActivity().isShowAnnotation()) {
                // Without sub-questions, the entry is the max score or 0 and follows the normal
                // single-submit path, including clamping.
                String entry = String.valueOf(allTrue ? getScoreActivity().getMaxScore() : 0);
                submitScore(entry);
            } else {
                if (AppUtils.isListEmpty(getScoreActivity().getQuestionScores())) {
                    return;
                }
                // Slot i takes question score i, so the question score list must be at least as
                // long as the grid.
                for (int i = 0; i < stepScoreLayout.getGridStepAdapterData().size(); i++) {
                    stepScoreLayout.getGridStepAdapterData().get(i).setScore(allTrue ? getScoreActivity().getQuestionScores().get(i) : "0");
                    stepScoreLayout.getGridStepAdapterData().get(i).setStatus(0);
                    stepScoreLayout.getGridStepAdapterData().get(i).setSelected(false);
                }
                stepScoreLayout.refresh();
                String value = ScoreFormatter.joinScores(stepScoreLayout.getGridStepAdapterData());
                ScoreTaskEntity scoreTaskEntity = pagerAdapter.getCurrentTask();
                // The index is reset to slot 0 and the first slot's score is passed as entry. The
                // body's total still comes from summing value, because smallQuestion is true.
                getScoreActivity().setCurrentIndex(0);
                submitProblemSingle(scoreTaskEntity, stepScoreLayout.getGridStepAdapterData().get(0).getScore(), value, true);
            }
            return;
        }

        if (AppUtils.isNull(pagerAdapter) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentTask()) || getScoreActivity().isFinishing()) {
            return;
        }

        if (AppUtils.isNull(pagerAdapter.getScoreTasks())) {
            return;
        }

        boolean stepScore = getScoreActivity().isShowAnnotation();
        // The grid is filled before the bodies are built because submitArbitrationAll and
        // submitTaskAll read its total and joined string.
        if (stepScore) {
            if (AppUtils.isListEmpty(getScoreActivity().getQuestionScores())) {
                return;
            }
            for (int i = 0; i < stepScoreLayout.getGridStepAdapterData().size(); i++) {
                stepScoreLayout.getGridStepAdapterData().get(i).setScore(allTrue ? getScoreActivity().getQuestionScores().get(i) : "0");
                stepScoreLayout.getGridStepAdapterData().get(i).setStatus(0);
                stepScoreLayout.getGridStepAdapterData().get(i).setSelected(false);
            }
            stepScoreLayout.refresh();
        }
        if (isArbitration()) {
            submitArbitrationAll(pagerAdapter.getScoreTasks(), allTrue, stepScore);
        } else {

            submitTaskAll(pagerAdapter.getScoreTasks(), allTrue, stepScore);
        }
    }

    // When any task on the pages has check type "1", those tasks are submitted as a confirm batch;
    // otherwise the next status is shown. A missing adapter, task or progress also falls through
    // to the next status.
    @Override
    public void onNext() {
        if (AppUtils.isNull(pagerAdapter) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentTask())) {
            updateStatusLayout();
            return;
        }
        List<ScoreTaskEntity> scoreTaskEntity = pagerAdapter.getScoreTasks();
        if (AppUtils.isNull(scoreTaskEntity) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentProgress())) {
            updateStatusLayout();
            return;
        }

        boolean needSubmitCheckTask = false;
        // One match is enough; submitCheckedTasks then picks out every task with that check type.
        for (ScoreTaskEntity entity : scoreTaskEntity) {
            if (AppUtils.isNotNull(entity.getCheckType()) && entity.getCheckType().equals("1")) {
                needSubmitCheckTask = true;
                break;
            }
        }
        if (needSubmitCheckTask)
            submitCheckedTasks();
        else
            updateStatusLayout();
    }

    @Override
    public void onPrevious() {
        showPreviousStatus();
    }

    // After load, the score view is refreshed for type 5, then page 0 is treated as selected so
    // the grid and guide line sync.
    @Override
    public void onTaskLoaded() {
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().refreshScoreView(5);
        }
        onPageSelected(0);
    }

    // Runs after views are bound, so the grid can be handed the activity and the arrows set once
    // an activity exists.
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (AppUtils.isNotNull(getScoreActivity())) {
            stepScoreLayout.setActivity(getScoreActivity());
            updateNavButtons();
        }
    }

    @OnClick({R.id.fill_previous_page, R.id.fill_next_page})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.fill_previous_page) {
            showPreviousStatus();
        } else if (id == R.id.fill_next_page) {
            if (AppUtils.isNull(pagerAdapter) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentTask())) {
                updateStatusLayout();
                return;
            }
            List<ScoreTaskEntity> scoreTaskEntity = pagerAdapter.getScoreTasks();
            if (AppUtils.isNull(scoreTaskEntity) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentProgress())) {
                updateStatusLayout();
                return;
            }
            boolean needSubmitCheckTask = false;
            for (ScoreTaskEntity entity : scoreTaskEntity) {
                if (AppUtils.isNotNull(entity.getCheckType()) && entity.getCheckType().equals("1")) {
                    needSubmitCheckTask = true;
                    break;
                }
            }
            if (needSubmitCheckTask)
                submitCheckedTasks();
            else
                updateStatusLayout();
        }
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // The typed text is stored as the fill number through NumberUtils.toInt.
        getScoreActivity().setFillNum(NumberUtils.toInt(input.toString()));

        // Maps the current status to a base status before redisplaying: 9 or 10 become 8, 1 or 2
        // become 0, and 4 becomes 3; others stay. For example, status 2 redisplays as 0 with the
        // new number.
        int i = getStatusType();
        if (getStatusType() == 9 || getStatusType() == 10) {
            i = 8;
        } else if (getStatusType() == 2 || getStatusType() == 1) {
            i = 0;
        } else if (getStatusType() == 4) {
            i = 3;
        }
        setInputChanged(true);
        showStatus(i);
    }

    @Override
    public void onRequestResult(int requestCode) {
    }

    @Override
    public void onReset() {
    }

    // Returns while the loading status shows or in single-mark mode, where there is no previous
    // page. Otherwise it picks status 10 for arbitration, 15 for review, 6 for problem, or 1.
    public void showPreviousStatus() {
        if (AppUtils.isNull(pagerAdapter)) {
            return;
        }
        if (AppUtils.isNull(getScoreActivity()) || TextUtils.equals(getCurrentStatus(), "StatusLayout:Loading")) {
            return;
        }
        if (getScoreActivity().isSingleMarkMode()) {
            return;
        }
        if (AppUtils.isNull(getScoreActivity().getTaskList())) {
            return;
        }
        if (AppUtils.isNull(pagerAdapter.getCurrentFragment())) {
            return;
        }

        int i = isArbitration() ? 10 : isReview() ? 15 : isProblem() ? 6 : 1;
        showStatus(i);
    }

    // Chooses the next status: 9 for arbitration, 15 for review, 7 for problem, otherwise 4 in
    // single-mark mode or 2. In single-mark mode, a child page still scoring shows a tip and keeps
    // the page.
    public void updateStatusLayout() {
        if (AppUtils.isNull(getScoreActivity()) || TextUtils.equals(getCurrentStatus(), "StatusLayout:Loading")) {
            return;
        }
        if (getScoreActivity().isFinishing()) {
            return;
        }
        int i;
        if (getScoreActivity().isSingleMarkMode()) {
            if (isScoringInProgress()) {
                AppUtils.showMessageRes(R.string.grade_score_tips);
                return;
            }

            i = isArbitration() ? 9 : isReview() ? 15 : isProblem() ? 7 : 4;
        } else {
            i = isArbitration() ? 9 : isReview() ? 15 : isProblem() ? 7 : 2;
        }
        showStatus(i);
    }

    private void submitArbitrationSingle(ScoreTaskEntity scoreTaskEntity, String entry, String value, boolean smallQuestion) {
        List<ArbitrationTaskSubmitBody.StudentsBean> studentsBeans = new ArrayList<>();
        // With sub-questions the score is the sum of the joined slot scores; otherwise it is the
        // parsed entry.
        studentsBeans.add(new ArbitrationTaskSubmitBody.StudentsBean(smallQuestion ? ScoreFormatter.sumScores(value) : NumberUtils.toDouble(entry), value, scoreTaskEntity.getSptrId(), scoreTaskEntity.getStudentId()));
        submitArbitration(new ArbitrationTaskSubmitBody(scoreTaskEntity.getTopicId(), scoreTaskEntity.getExamGroupId(), studentsBeans), entry, -1);
    }

    // Every student gets the same score and the same joined grid string; topic and exam group come
    // from the activity, not from each task.
    private void submitArbitrationAll(List<ScoreTaskEntity> scoreTaskEntities, boolean allTrue, boolean smallQuestion) {
        if (AppUtils.isNull(scoreTaskEntities) || AppUtils.isNull(getScoreActivity()) || getScoreActivity().isFinishing()) {
            return;
        }
        List<ArbitrationTaskSubmitBody.StudentsBean> studentResults = new ArrayList<>();
        for (ScoreTaskEntity studentEntity : scoreTaskEntities) {
            // Sub-question mode sends the grid total or 0; otherwise it sends the max score or 0.
            double score = smallQuestion ? allTrue ? stepScoreLayout.getTotalFraction() : 0 : allTrue ? getScoreActivity().getMaxScore() : 0;
            String smallScore = smallQuestion ? ScoreFormatter.joinScores(stepScoreLayout.getGridStepAdapterData()) : "";
            studentResults.add(new ArbitrationTaskSubmitBody.StudentsBean(score, smallScore,
                    studentEntity.getSptrId(), studentEntity.getStudentId()));
        }
        String topicId = getScoreActivity().getTopicId();
        String taskIds = getScoreActivity().getExamGroupId();
        // The entry allTrue or allFalse is the marker onSubmitSuccess uses to update every task
        // instead of one.
        submitArbitration(new ArbitrationTaskSubmitBody(topicId, taskIds, studentResults), allTrue ? "allTrue" : "allFalse", -1);
    }

    private void submitProblemSingle(ScoreTaskEntity scoreTaskEntity, String entry, String value, boolean smallQuestion) {
        List<ProblemTaskSubmitBody.StudentsBean> studentsBeans = new ArrayList<>();
        // The problem body takes batch number, exam group and class from the task itself rather
        // than from the activity's progress.
        studentsBeans.add(new ProblemTaskSubmitBody.StudentsBean(scoreTaskEntity.getBatchNo(), smallQuestion ? ScoreFormatter.sumScores(value) : NumberUtils.toDouble(entry), value, scoreTaskEntity.getStudentId(), scoreTaskEntity.getTopicId()));
        submitProblem(new ProblemTaskSubmitBody(scoreTaskEntity.getExamGroupId(), scoreTaskEntity.getClazzId(), studentsBeans), entry, -1);
    }

    private void submitTaskSingle(ScoreTaskEntity scoreTaskEntity, PairsMyProgressEntity readTaskEntity, String entry, String value, boolean smallQuestion) {
        if (AppUtils.isNull(readTaskEntity) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentProgress()) || getScoreActivity().isFinishing()) {
            return;
        }
        List<TaskSubmitBody.StudentsBean> students = new ArrayList<>();
        // An unknown entry sends flag 1 and score 0; any other entry sends flag 0 with the summed
        // slot scores or the parsed entry.
        students.add(new TaskSubmitBody.StudentsBean(TextUtils.equals(entry, gradeUnknown) ? 1 : 0, TextUtils.equals(entry, gradeUnknown) ? 0 : smallQuestion ? ScoreFormatter.sumScores(value) : NumberUtils.toDouble(entry), value, scoreTaskEntity.getSptrId(), scoreTaskEntity.getStudentId(), "", 0));
        submitTask(new TaskSubmitBody(getScoreActivity().getCurrentProgress().getBatchNo(), scoreTaskEntity.getExamGroupId(), getScoreActivity().getExamId(), scoreTaskEntity.getTopicId(), students), entry, -1);
    }

    private void submitTaskAll(List<ScoreTaskEntity> scoreTaskEntities, boolean allTrue, boolean smallQuestion) {
        if (AppUtils.isNull(scoreTaskEntities) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentProgress()) || getScoreActivity().isFinishing()) {
            return;
        }
        List<TaskSubmitBody.StudentsBean> students = new ArrayList<>();
        for (ScoreTaskEntity studentEntity : scoreTaskEntities) {
            // The flag follows the fragment's problem mode and is the same for every student in
            // the batch.
            int isProblem = isProblem() ? 1 : 0;
            double score = smallQuestion ? allTrue ? stepScoreLayout.getTotalFraction() : 0 : allTrue ? getScoreActivity().getMaxScore() : 0;
            String smallScore = smallQuestion ? ScoreFormatter.joinScores(stepScoreLayout.getGridStepAdapterData()) : "";
            students.add(new TaskSubmitBody.StudentsBean(isProblem, score, smallScore,
                    studentEntity.getSptrId(), studentEntity.getStudentId(), "", 0));
        }
        long batchNo = getScoreActivity().getCurrentProgress().getBatchNo();
        String taskIds = getScoreActivity().getExamGroupId();
        String markerGroupId = getScoreActivity().getExamId();
        String topicId = getScoreActivity().getTopicId();
        submitTask(new TaskSubmitBody(batchNo, taskIds, markerGroupId, topicId, students), allTrue ? "allTrue" : "allFalse", -1);
    }

    // After base handling there are three cases. A bulk marker marks all tasks done. No current
    // task refreshes only for an empty entry. Otherwise the grid and current task are updated and
    // the pager moves to the next page.
    @Override
    public void onSubmitSuccess(TaskSubmitEntity taskSubmitEntity, String entry, int requestCode, List<String> imageList) {
        super.onSubmitSuccess(taskSubmitEntity, entry, requestCode, imageList);
        if (AppUtils.isNull(pagerAdapter) || getScoreActivity().isFinishing()) {
            return;
        }
        getScoreActivity().setNeedRefresh(true);
        List<ScoreTaskEntity> scoreTaskEntities = pagerAdapter.getScoreTasks();
        if (AppUtils.isNull(scoreTaskEntities)) {
            return;
        }
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        if (TextUtils.equals(entry, "allFalse") || TextUtils.equals(entry, "allTrue")) {
            for (ScoreTaskEntity scoreTaskEntity : scoreTaskEntities) {
                scoreTaskEntity.setStatus(1);
                scoreTaskEntity.setIsProblem(0);
                scoreTaskEntity.setSelect(false);
                scoreTaskEntity.setProblemStatus(0);
                // After a bulk submit each task's local score is the max score or 0, even when a
                // sub-question total was sent.
                scoreTaskEntity.setScoring(TextUtils.equals(entry, "allTrue") ? getScoreActivity().getMaxScore() : 0);
                // Check type "1" becomes "2" once submitted, so onNext no longer sees it as
                // pending.
                if (AppUtils.isNotNull(scoreTaskEntity.getCheckType()) && TextUtils.equals(scoreTaskEntity.getCheckType(), "1")) {
                    scoreTaskEntity.setCheckType("2");
                }
            }
            pagerAdapter.refreshCurrent();
            refreshAfterSubmit(requestCode);
            return;
        }
        ScoreTaskEntity scoreTaskEntity = pagerAdapter.getCurrentTask();
        if (AppUtils.isNull(scoreTaskEntity)) {
            if (TextUtils.isEmpty(entry)) {
                refreshAfterSubmit(requestCode);
            }
            return;
        }
        if (getScoreActivity().isShowAnnotation()) {
            int position = getScoreActivity().getCurrentIndex();
            if (position >= stepScoreLayout.getGridStepAdapterData().size()) {
                // Keeps the activity's selected index within the grid.
                getScoreActivity().setCurrentIndex(stepScoreLayout.getGridStepAdapterData().size() - 1);
            }
            if (!TextUtils.equals(entry, gradeUnknown)) {
                // With a single slot, only the slot at the selected position receives the entry;
                // the others are emptied.
                if ((stepScoreLayout.getGridStepAdapterData().size() == 1)) {
                    for (int i = 0; i < stepScoreLayout.getGridStepAdapterData().size(); i++) {
                        stepScoreLayout.getGridStepAdapterData().get(i).setScore(position == i ? entry : "");
                        stepScoreLayout.getGridStepAdapterData().get(i).setSelected(false);
                        stepScoreLayout.getGridStepAdapterData().get(i).setStatus(0);
                    }
                } else {
                    stepScoreLayout.getGridStepAdapterData().get(position).setScore(entry);
                    stepScoreLayout.getGridStepAdapterData().get(position).setStatus(0);
                    stepScoreLayout.getGridStepAdapterData().get(position).setSelected(false);
                }
                // entry becomes the grid total, so the task's scoring set below is the whole-task
                // total, for example "2" + "3" giving 5, rather than the one slot.
                entry = String.valueOf(stepScoreLayout.getTotalFraction());
            } else {
                // An unknown result marks every slot unknown, selected and status 1.
                for (int i = 0; i < stepScoreLayout.getGridStepAdapterData().size(); i++) {
                    stepScoreLayout.getGridStepAdapterData().get(i).setScore(gradeUnknown);
                    stepScoreLayout.getGridStepAdapterData().get(i).setSelected(true);
                    stepScoreLayout.getGridStepAdapterData().get(i).setStatus(1);
                }
            }
            if (getScoreActivity().getCurrentIndex() < stepScoreLayout.getGridStepAdapterData().size()) {
                stepScoreLayout.refresh();
            }
        }
        scoreTaskEntity.setStatus(1);
        // The -12 confirm submit (entry "") carries each task's own score, so the local score and
        // problem flag are left untouched.
        if (requestCode != -12) {
            scoreTaskEntity.setIsProblem(TextUtils.equals(entry, gradeUnknown) ? 1 : 0);
            scoreTaskEntity.setScoring(NumberUtils.toDouble(entry));
        }
        scoreTaskEntity.setSelect(false);
        // Problem status records whether this submit was made in problem mode.
        scoreTaskEntity.setProblemStatus(isProblem() ? 1 : 0);
        if (AppUtils.isNotNull(scoreTaskEntity.getCheckType()) && TextUtils.equals(scoreTaskEntity.getCheckType(), "1")) {
            scoreTaskEntity.setCheckType("2");
        }
        pagerAdapter.refreshCurrent();

        int position = pagerAdapter.getNextPosition();
        // The pager moves only when the adapter reports a next position above 0; otherwise it
        // stays on the current page.
        if (position > 0) {
            pagerAdapter.setCurrentPage(position);
        }
        refreshAfterSubmit(requestCode);
    }

    @Override
    public void onTaskEnd(String message) {
        if (mActivity.isFinishing()) {
            return;
        }
        // The callback may arrive off the UI thread; confirming the dialog returns RESULT_OK and
        // closes the activity.
        getCurrentActivity().runOnUiThread(() -> showResultDialog(message));
    }

    private void showResultDialog(String message) {
        ScoreDialogs.showTipDialog(getCurrentActivity(), message, (dialog, which) -> finishWithResultOk(dialog, which));
    }

    // After a confirm batch (-12), it moves on when a current task exists. Otherwise it moves on
    // only when the detail panel is shown, the fragment is not in problem mode, and the child page
    // is not scoring.
    public void refreshAfterSubmit(int requestCode) {
        if (AppUtils.isNull(pagerAdapter) || AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // -12 is the request code used when submitting the checked tasks
        if (requestCode == -12 && AppUtils.isNotNull(getScoreActivity().getCurrentTask())) {
            updateStatusLayout();
        } else if (getScoreActivity().isShowDetailPanel()) {
            if (!isProblem()) {
                if (!isScoringInProgress()) {
                    updateStatusLayout();
                }
            }
        }
    }

    public void setGuideLineVisible(boolean keyShowable) {
        scoreFillGuideLine.setVisibility(keyShowable ? View.VISIBLE : View.GONE);
    }

    private void finishWithResultOk(MaterialDialog dialog, DialogAction which) {
        getCurrentActivity().setResult(Activity.RESULT_OK);
        getCurrentActivity().finish();
    }

    // True only when the adapter's current child fragment exists and reports that it is scoring.
    public boolean isScoringInProgress() {
        if (AppUtils.isNull(pagerAdapter)) {
            return false;
        }
        return !AppUtils.isNull(pagerAdapter.getCurrentFragment()) && pagerAdapter.getCurrentFragment().isScoring();
    }

    // Sends only tasks with check type "1", each with the score formatted from its own entity. The
    // empty entry and request code -12 let onSubmitSuccess and refreshAfterSubmit recognise the
    // confirm batch.
    public void submitCheckedTasks() {
        if (AppUtils.isNull(pagerAdapter) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentTask()) || getScoreActivity().isFinishing()) {
            return;
        }
        List<ScoreTaskEntity> scoreTaskEntities = pagerAdapter.getScoreTasks();
        if (AppUtils.isNull(scoreTaskEntities) || AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentProgress())) {
            return;
        }

        List<TaskSubmitBody.StudentsBean> students = new ArrayList<>();
        for (ScoreTaskEntity studentEntity : scoreTaskEntities) {
            if (AppUtils.isNotNull(studentEntity.getCheckType()) && studentEntity.getCheckType().equals("1")) {
                int isProblem = isProblem() ? 1 : 0;
                double score = Double.parseDouble(ScoreUtils.formatEntityScore(studentEntity));
                // In sub-question mode, every checked student carries the same joined string from
                // the visible grid.
                String smallScore = getScoreActivity().isShowAnnotation() ? ScoreFormatter.joinScores(stepScoreLayout.getGridStepAdapterData()) : "";
                students.add(new TaskSubmitBody.StudentsBean(isProblem, score, smallScore,
                        studentEntity.getSptrId(), studentEntity.getStudentId(), "", 0));
            }
        }
        long batchNo = getScoreActivity().getCurrentProgress().getBatchNo();
        String taskIds = getScoreActivity().getExamGroupId();
        String markerGroupId = getScoreActivity().getExamId();
        String topicId = getScoreActivity().getTopicId();
        submitTask(new TaskSubmitBody(batchNo, taskIds, markerGroupId, topicId, students), "", -12);
    }
}
