/*
 * Drives an answer-marking screen from two sources: the current page of score tasks, from which
 * one selected task is read, and the inherited progress list, whose entry matching the current
 * topic id is the current progress. In problem or bank mode, scores, topic numbers and full scores
 * come from the selected task; in other modes they come from the current progress. setTaskList
 * installs a page and refreshes the keyboards and pager, so task-based getters return empty values
 * until it runs. Navigation helpers find neighbouring students and progress entries, and the open
 * methods pass the derived ids to other screens in bundles.
 */
package app.scoring.read;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.ui.activity.ScoreKeyboardActivity;
import com.alnevel.library.grade.read.newx.activity.LookAnswerActivity;
import com.alnevel.library.grade.read.newx.activity.MarkingRecordActivity;
import com.alnevel.library.grade.read.newx.activity.OriginalVolumeActivity;
import com.alnevel.library.grade.read.newx.activity.ScoreMarkingMetricActivity;
import com.alnevel.library.grade.read.newx.fragment.AnswerScoreFragment;
import com.alnevel.library.grade.subject.widget.GridStepScoreLayout;
import com.alnevel.library.grade.subject.topic.RalroDexDetailActivity;
import com.alnevel.library.net.entity.FileEntity;
import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.PairsMyProgressEntity;
import com.alnevel.library.net.entity.ScoreTaskEntity;
import com.alnevel.library.net.entity.TopicAnswerEntity;

import toast.ToastUtils;

import cache.BasketCache;
import com.alnevel.library.db.entity.KeyboardEntity;
import com.alnevel.library.db.entity.KeyboardScoreEntity;
import app.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import app.helper.PageTitles;
import app.topic.cache.TopicFavoriteStore;

import app.model.MarkingRecordParams;
import app.model.ScoreDataItem;

import app.grade.ui.OnSwitchChangedListener;
import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.support.TrackingUtils;
import app.util.AppUtils;
import app.util.SpUtils;

@SuppressLint("WrongConstant")
public abstract class AnswerScoreBase extends PagedScoreActivity implements GridStepScoreLayout.StepHost {
    /**
     * The task list from the last load that was not a page change. getNeighborTaskPage searches it
     * for the current student, so page-change loads do not replace it.
     */
    private NewListEntity<ScoreTaskEntity> fullTaskList;
    private List<TopicAnswerEntity> topicAnswers;
    /**
     * Step cursor, shared with the step grid through getStepIndex and setStepIndex and read by
     * getCurrentScore.
     */
    private int currentIndex;
    /**
     * Set by setShowTeacherComment and returned by isAutoModeEnabled.
     */
    private boolean visible;
    private boolean reviewMode;
    private boolean studentChanging;
    private boolean pageChanging = false;
    /**
     * The page whose selected task every task-based getter reads. setTaskList sets it on every
     * load and resetState clears it.
     */
    private NewListEntity<ScoreTaskEntity> currentPage;
    /**
     * Returned by getStudentId only while the student-changing or page-changing flag is set.
     */
    private String fallbackStudentId = "";

    @Override
    public void setAutoScoreEnabled(boolean enabled) {
        super.setAutoScoreEnabled(enabled);
        // Stores the choice per topic of the current progress, where isShowScoreRange reads it
        // back; with no current progress only the superclass sees it.
        if (getCurrentProgress() != null) {
            TopicFavoriteStore.INSTANCE.setTopicSelected(getCurrentProgress().getTopicId(), enabled);
        }
    }

    public ScoreTaskEntity getCurrentTask() {
        if (AppUtils.isNull(currentPage) || AppUtils.isListEmpty(currentPage.getList())) {
            return null;
        }
        // Falls back to the first task when none is selected. If several are selected the loop
        // keeps the last one, so selections at 1 and 3 give index 3.
        int selectIndex = 0;
        boolean autoMarking = false;
        for (ScoreTaskEntity entity : currentPage.getList()) {
            if (entity.isSelect())
                selectIndex = currentPage.getList().indexOf(entity);
        }
        // Each call also pushes auto-marking state, true whenever the chosen task has any check
        // type, so the many getters that call this method refresh it as a side effect.
        if (currentPage.getList().get(selectIndex).getCheckType() != null)
            autoMarking = true;
        setAutoMarking(autoMarking);
        return currentPage.getList().get(selectIndex);
    }

    public void setFallbackStudentId(String studentId) {
        fallbackStudentId = studentId;
    }

    public String getAnswerFileUrl() {
        return AppUtils.isNull(getCurrentTask()) ? "file://error" : getCurrentTask().getAnswerUrl();
    }

    public int getCurrentPosition() {
        // Before a page arrives, the position comes from the score parameter: the bank position in
        // bank mode, the current position otherwise. Afterwards it is the page number.
        return AppUtils.isNull(currentPage) ? (isBank() ? getScoreParameter().getBankPosition() : getScoreParameter().getCurrentPos()) : currentPage.getPageNum();
    }

    public PairsMyProgressEntity getCurrentProgress() {
        // The match depends on getTopicId, which reads the selected task first and the score
        // parameter otherwise, so the current progress can change when the selected task does.
        if (AppUtils.isNull(progressList))
            return null;
        for (PairsMyProgressEntity entity : progressList) {
            if (TextUtils.equals(entity.getTopicId(), getTopicId())) {
                return entity;
            }
        }
        return null;
    }

    public String getExamGroupId() {
        // Prefers the task's exam group, then the score parameter's, then "".
        return AppUtils.isNull(getCurrentTask()) ? (AppUtils.isNull(getScoreParameter()) ? "" : getScoreParameter().getExamGroupId()) : getCurrentTask().getExamGroupId();
    }

    public String getExamId() {
        // Opposite order to getExamGroupId: the score parameter wins, and the current progress is
        // the fallback.
        return AppUtils.isNull(getScoreParameter()) ? (AppUtils.isNull(getCurrentProgress()) ? "" : getCurrentProgress().getExamId()) : getScoreParameter().getExamId();
    }

    public List<FileEntity> getFileList() {
        return AppUtils.isNull(getCurrentTask()) ? null : getCurrentTask().getFileList();
    }

    @Override
    public void setShowTeacherComment(boolean visible) {
        this.visible = visible;
        if (AppUtils.isNull(getPagerAdapter())) return;
        getPagerAdapter().setAnswerEnabled(visible);
    }

    public List<ScoreTaskEntity> getTaskList() {
        return AppUtils.isNull(currentPage) ? null : currentPage.getList();
    }

    /**
     * Stored in preferences under "FillNum" with a default of 5; setFillNum writes it and
     * getPageLimit uses it.
     */
    public int getFillNum() {
        return SpUtils.getInt("FillNum", 5);
    }

    public String getCurrentScore() {
        // Returns the entry at the step cursor, or "0" when the list is absent or the cursor is
        // out of range. With ["2","3"], index 1 gives "3" and index 2 gives "0".
        if (AppUtils.isNull(getQuestionScores())) return "0";
        for (int i = 0; i < getQuestionScores().size(); i++) {
            if (i == getCurrentIndex())
                return getQuestionScores().get(i);
        }
        return "0";
    }

    public double getMaxScore() {
        // Problem and bank modes take the full score from the task, other modes from the progress.
        // It is 0 when the source is missing, which getKeyboardText treats as unknown.
        return isProblem() || isBank() ? (AppUtils.isNull(getCurrentTask()) ? 0 : getCurrentTask().getScore()) : (AppUtils.isNull(getCurrentProgress()) ? 0 : getCurrentProgress().getTopicScore());
    }

    public List<PairsMyProgressEntity> getProgressList() {
        return progressList;
    }

    public PairsMyProgressEntity getNextProgress() {
        if (AppUtils.isNull(getCurrentProgress()) || AppUtils.isNull(progressList)) return null;
        for (int i = 0; i < progressList.size(); i++) {
            if (TextUtils.equals(progressList.get(i).getTopicId(), getTopicId())) {
                // At the last entry the current progress itself is returned, so once the current
                // topic is found the result is not null. With three entries, index 2 gives index 2
                // again.
                return (i == progressList.size() - 1) ? progressList.get(i) : progressList.get(i + 1);
            }
        }
        return null;
    }

    public String getPaperId3() {
        return AppUtils.isNull(getCurrentTask()) ? "" : getCurrentTask().getPaperId();
    }

    public PairsMyProgressEntity getPreviousProgress() {
        if (AppUtils.isNull(getCurrentProgress()) || AppUtils.isNull(progressList)) return null;
        for (int i = 0; i < progressList.size(); i++) {
            if (TextUtils.equals(progressList.get(i).getTopicId(), getTopicId())) {
                // Clamped the same way at the front: index 0 returns itself.
                return progressList.get((i == 0) ? i : i - 1);
            }
        }
        return null;
    }

    public List<String> getQuestionScores() {
        // Problem and bank modes read the task's list as is; other modes split the progress's
        // comma-joined string through splitScores.
        return isProblem() || isBank() ? (AppUtils.isNotNull(getCurrentTask()) ? getCurrentTask().getQuestionScores() : null) : (AppUtils.isNotNull(getCurrentProgress()) ? splitScores(getCurrentProgress().getQuestionScores()) : null);
    }

    /** A progress carries its step full scores joined with commas. */
    private static List<String> splitScores(String joined) {
        // Returns a fresh mutable list, so "2,3,5" gives ["2","3","5"], and null or "" gives null.
        // split drops trailing empty strings, so "2,3," gives ["2","3"].
        return TextUtils.isEmpty(joined) ? null : new ArrayList<>(java.util.Arrays.asList(joined.split(",")));
    }

    public int getPageLimit() {
        // Score type 5 pages by the stored fill number; any other type pages by 50.
        return 5 != getScoreType() ? 50 : getFillNum();
    }

    // Builds a one-item page holding the student before or after the current one, depending on the button id
    @SuppressLint("SwitchIntDef")
    public NewListEntity<ScoreTaskEntity> getNeighborTaskPage(int id) {
        NewListEntity<ScoreTaskEntity> result = null;
        // Returns null when the list is missing, the current student is not in it, or the shifted
        // index runs off either end.
        if (AppUtils.isNotNull(fullTaskList) && !AppUtils.isListEmpty(fullTaskList.getList()))
            for (ScoreTaskEntity entity : fullTaskList.getList()) {
                if (TextUtils.equals(entity.getStudentId(), getStudentId())) {
                    // Shadows the step-cursor field, so only this local neighbour index changes.
                    // indexOf returns the first equal element.
                    int currentIndex = fullTaskList.getList().indexOf(entity);
                    // Ids 1, 6, 10 and 15 step back one student, ids 2, 4, 7, 9 and 16 step
                    // forward one, and any other id keeps the current student. With the current
                    // student at index 3, id 6 gives the student at 2.
                    switch (id) {
                        case 1:
                        case 6:
                        case 10:
                        case 15:
                            --currentIndex;
                            break;
                        case 2:
                        case 4:
                        case 7:
                        case 9:
                        case 16:
                            ++currentIndex;
                            break;
                        default:
                            break;
                    }
                    if (currentIndex > -1 && currentIndex < fullTaskList.getList().size()) {
                        ScoreTaskEntity taskEntity = fullTaskList.getList().get(currentIndex);
                        List<ScoreTaskEntity> scoreTaskEntities = new ArrayList<>();
                        scoreTaskEntities.add(taskEntity);
                        result = new NewListEntity<>();
                        // The one-item page carries the full list's page number and first/last
                        // flags, not values of its own.
                        result.setPageNum(fullTaskList.getPageNum());
                        result.setFirstPage(fullTaskList.isFirstPage());
                        result.setLastPage(fullTaskList.isLastPage());
                        result.setList(scoreTaskEntities);
                        // Records the neighbor's id so getStudentId can report it while a student
                        // or page change is in progress.
                        setFallbackStudentId(taskEntity.getStudentId());
                    }
                    return result;
                }
            }
        return result;
    }

    @Override
    public boolean isAutoModeEnabled() {
        return visible;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public String getSptrId2() {
        return AppUtils.isNull(getCurrentTask()) ? "" : getCurrentTask().getSptrId();
    }

    public List<ScoreDataItem> getScoringItems() {
        if (AppUtils.isNotNull(getCurrentTask())) {
            // With check type "1" and an auto scoring list, the task's scoring list is overwritten
            // with the auto list before the items are built, so later reads of the task see the
            // replacement.
            if (AppUtils.isNotNull(getCurrentTask().getCheckType()) && getCurrentTask().getCheckType().equals("1") && getCurrentTask().getAutoQuestionScoringList() != null)
                getCurrentTask().setQuestionScoringList(getCurrentTask().getAutoQuestionScoringList());
            // For non-problem, non-bank modes this requires a current progress; without one there
            // are no items.
            if (!isProblem() && !isBank() && AppUtils.isNull(getCurrentProgress())) return null;
            // Problem mode passes the task's question scorings; bank and other modes pass its
            // question scoring list.
            return ScoreDataItem.create(isProblem() || isBank() ? getCurrentTask().getTopicNo() : getCurrentProgress().getTopicNoText(), isAutoScoreType(), getCurrentTask().getIsProblem() == 1, getCurrentTask().getProblemStatus(), getQuestionScores(), isProblem() ? getCurrentTask().getQuestionScorings() : getCurrentTask().getQuestionScoringList());
        }
        return null;
    }

    public String getStudentId() {
        // Precedence: the score parameter's student id; else, during a student or page change, the
        // fallback set by getNeighborTaskPage; else the selected task's student; else "".
        return AppUtils.isNull(getScoreParameter()) || AppUtils.isNull(getScoreParameter().getStudentId()) ? (isStudentChanging() || isPageChanging() ? fallbackStudentId : (AppUtils.isNull(getCurrentTask()) ? "" : getCurrentTask().getStudentId())) : getScoreParameter().getStudentId();
    }

    public int getSubjectId() {
        return AppUtils.isNull(getScoreParameter()) ? -1 : getScoreParameter().getSubjectId();
    }

    public List<TopicAnswerEntity> getTopicAnswers() {
        return topicAnswers;
    }

    @Override
    public String getTopicId() {
        // Task topic first, then the score parameter's topic, then "".
        return AppUtils.isNull(getCurrentTask()) ? (AppUtils.isNull(getScoreParameter()) ? "" : getScoreParameter().getTopicId()) : getCurrentTask().getTopicId();
    }

    public String getPageTitle() {
        return progressList != null ? PageTitles.getTitle(getScoreType()) : "";
    }

    public boolean isLastProgress() {
        // False when there is no list or no current progress; otherwise compares the index found
        // by the list's equality with the last position.
        return AppUtils.isNull(progressList) ? false : (AppUtils.isNull(getCurrentProgress()) ? false : (progressList.indexOf(getCurrentProgress()) == progressList.size() - 1));
    }

    @Override
    public boolean isTeacherCommentShown() {
        return isLandscapeLocked();
    }

    public boolean isSingleMarkMode() {
        // True only for mode 1 on the current progress; false without one.
        return AppUtils.isNull(getCurrentProgress()) ? false : getCurrentProgress().getMode() == 1;
    }

    public int getNextButtonState(int type, NewListEntity<ScoreTaskEntity> neighbors) {
        // Returns 0, 2 or 4. A missing page, list or current progress gives 0. On the last page at
        // the last progress it gives 4 when a neighbour page exists and score type is not 5, else
        // 0. On the last page elsewhere it gives 4 on the same condition, else 2. Before the last
        // page it is always 4.
        if (AppUtils.isNull(currentPage) || AppUtils.isNull(progressList)) return 0;
        if (AppUtils.isNull(getCurrentProgress())) return 0;
        if (currentPage.isLastPage() && progressList.indexOf(getCurrentProgress()) == progressList.size() - 1)
            return AppUtils.isNotNull(neighbors) && 5 != getScoreType() ? 4 : 0;
        else if (currentPage.isLastPage() && progressList.indexOf(getCurrentProgress()) != progressList.size() - 1)
            return AppUtils.isNotNull(neighbors) && 5 != getScoreType() ? 4 : 2;
        else {
            return 4;
        }
    }

    public void openScoreKeyboard() {
        Bundle bundle = new Bundle();
        // The keyboard is keyed by topic id, the same key getKeyboardText uses to load and save
        // it.
        bundle.putString("KeyboardKey", getTopicId());
        bundle.putInt("KeyboardType", 2);
        bundle.putBoolean("isLand", isLandscapeMode());
        AppUtils.startActivityForResult(this, ScoreKeyboardActivity.class, 223, bundle);
    }

    public int getPrevButtonState(int type, NewListEntity<ScoreTaskEntity> neighbors) {
        // Mirrors getNextButtonState with 1, 3 and 5. Missing data gives 1. On the first page at
        // the first progress it gives 5 with a neighbour page and score type not 5, else 1. On the
        // first page elsewhere it gives 5 or 3. On later pages it gives 5.
        if (AppUtils.isNull(currentPage) || AppUtils.isNull(progressList)) return 1;
        if (AppUtils.isNull(getCurrentProgress()))
            return 1;
        if (currentPage.isFirstPage() && progressList.indexOf(getCurrentProgress()) == 0)
            return AppUtils.isNotNull(neighbors) && 5 != getScoreType() ? 5 : 1;
        else if (currentPage.isFirstPage() && progressList.indexOf(getCurrentProgress()) != 0)
            return AppUtils.isNotNull(neighbors) && 5 != getScoreType() ? 5 : 3;
        else {
            return 5;
        }
    }

    public boolean hasQuestion() {
        // A flag value of 1 means true. The source follows the same mode split as
        // getQuestionScores, and a missing source gives false.
        return isProblem() || isBank() ? (AppUtils.isNotNull(getCurrentTask()) ? getCurrentTask().getHasQuestion() == 1 : false) : (AppUtils.isNotNull(getCurrentProgress()) ? getCurrentProgress().getHasQuestion() == 1 : false);
    }

    public boolean hasPendingMarks() {
        // (marking + marked) != marked holds exactly when the marking count is nonzero: 3 + 10 !=
        // 10 is true, and 0 + 10 != 10 is false.
        return AppUtils.isNull(getCurrentProgress()) ? false : (getCurrentProgress().getMarkingNum() + getCurrentProgress().getMarkedNum()) != getCurrentProgress().getMarkedNum();
    }

    public boolean isAutoScoreType() {
        // Needs subject 8 or 42 and a question on the current source.
        return getSubjectId() == 8 && hasQuestion() || getSubjectId() == 42 && hasQuestion();
    }

    public void openTopicDetail() {
        if (!TextUtils.isEmpty(getTopicId())) {
            // Exits without opening when the exam group is empty or the mode's source is missing
            // (the task for problem or bank, the progress otherwise), so the later dereferences
            // cannot see null.
            if (TextUtils.isEmpty(getExamGroupId())) return;
            if (((isBank() && AppUtils.isNull(getCurrentTask())) || (isProblem() && AppUtils.isNull(getCurrentTask())) || (!isProblem() && !isBank() && AppUtils.isNull(getCurrentProgress())))) return;
            Bundle bundle = new Bundle();
            bundle.putString("topicId", getTopicId());
            // In problem and bank modes, the task's score is the same value getMaxScore returns.
            bundle.putString("maxScore", String.valueOf(isBank() || isProblem() ? getCurrentTask().getScore() : getMaxScore()));
            bundle.putInt("subjectId", AppUtils.isNotNull(getScoreParameter()) ? getScoreParameter().getSubjectId() : 0);
            bundle.putString("examGroupId", getExamGroupId());
            bundle.putString("topicIndex", isBank() || isProblem() ? getCurrentTask().getTopicNo() : getCurrentProgress().getTopicNoText());
            AppUtils.startActivityWithExtras(RalroDexDetailActivity.class, bundle);
        }
    }
    public boolean isLastTaskPage() {
        if (currentPage == null) return false;
        return currentPage.isLastPage();
    }

    public boolean isPageChanging() {
        return pageChanging;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Wires the adapter back to this activity, then sends type 0 so the item views start with
        // the current modes.
        super.initCreate(savedInstanceState);
        if (AppUtils.isNotNull(getPagerAdapter()))
            getPagerAdapter().setListener(this);
        notifyListeners(0);
    }

    public boolean isStudentChanging() {
        return studentChanging;
    }

    public boolean isReviewMode() {
        return reviewMode;
    }

    public void notifyListeners(int type) {
        // Each non-null listener gets the type plus the screen's current mode flags, recomputed
        // for each listener.
        if (AppUtils.isListEmpty(itemViews)) return;

        for (OnSwitchChangedListener listener : itemViews) {
            if (AppUtils.isNull(listener)) continue;

            listener.onItemSwitchChanged(type, getScoreType(), isAutoScoreType(), isBank(), isProblem(), isMixing(), isArbitration(), isShowAnnotation(), isReviewMode());
        }
    }

    public void updateProgress(PairsMyProgressEntity progress) {
        // Updates the matching progress entry in place, so getters that read it see the new
        // counts. The progress argument must be non-null.
        if (AppUtils.isNull(getCurrentProgress())) return;
        PairsMyProgressEntity current = getCurrentProgress();
        current.setMarkedNum(progress.getMarkedNum());
        current.setMarkingNum(progress.getMarkingNum());
        current.setAccuracyRate(progress.getAccuracyRate());
    }

    public void setTaskList(NewListEntity<ScoreTaskEntity> newTaskList, boolean isPageChange) {
        // A page change only swaps the current page; any other load also becomes the list searched
        // for neighbours.
        if (!isPageChange)
            fullTaskList = newTaskList;
        // Set before the keyboard updates because getMaxScore reads the selected task from this
        // page.
        currentPage = newTaskList;
        if (AppUtils.isNotNull(scorePortKeyboard) && AppUtils.isNotNull(scorePortKeyboard.answerKeyboardLayout))
            scorePortKeyboard.answerKeyboardLayout.setStepMaxScore(getMaxScore());
        if (AppUtils.isNotNull(scoreLandKeyboard) && AppUtils.isNotNull(scoreLandKeyboard.answerKeyboardLayout))
            scoreLandKeyboard.answerKeyboardLayout.setStepMaxScore(getMaxScore());
        // The tip shows only when the preference keyed by the first task's exam group id is true,
        // score type is 7, and there is no arbitration, bank, problem, single-mark mode or
        // question. newTaskList must be non-null.
        if (!AppUtils.isListEmpty(newTaskList.getList()))
            setMarkingTipVisible(SpUtils.getBoolean(newTaskList.getList().get(0).getExamGroupId(), false) && !isArbitration() && !isBank() && !isProblem() && !isSingleMarkMode() && getScoreType() == 7 && !hasQuestion());
        // Refreshes the list before the current fragment re-lays out its keyboard and is marked
        // unsubmitted, both only when annotations are shown.
        adapter.notifyDataSetChanged();
        if (AppUtils.isNotNull(getPagerAdapter()) && getPagerAdapter().getCurrentFragment() != null && getPagerAdapter().getCurrentFragment() instanceof AnswerScoreFragment && isShowAnnotation()) {
            ((AnswerScoreFragment) getPagerAdapter().getCurrentFragment()).applyKeyboardLayout();
        }
        // getPagerAdapter() is dereferenced only when it is not null.
        if (AppUtils.isNotNull(getPagerAdapter()) && getPagerAdapter().getCurrentFragment() != null && getPagerAdapter().getCurrentFragment() instanceof AnswerScoreFragment && isShowAnnotation())
            ((AnswerScoreFragment) getPagerAdapter().getCurrentFragment()).markUnsubmitted();
    }

    /**
     * The keys of the topic's score pad, joined with commas: the keys chosen in its keyboard, else
     * all of them. A topic without a keyboard, or whose stored keyboard was made for another full
     * score, gets one, stored: a key per point from 0 to the full score, and halves too when the
     * full score has one. While the full score is not known (0, before the task arrives) there are
     * no keys and nothing is stored.
     */
    public String getKeyboardText() {
        String topicId = getTopicId();
        double max = getMaxScore();
        if (TextUtils.isEmpty(topicId) || max <= 0) return "";
        KeyboardEntity keyboard = BasketCache.getKeyboard(topicId);
        if (keyboard == null || keyboard.getTopicScore() != max) {
            // A fractional full score uses half steps. 3.5 gives step 0.5 and eight keys, 0, 0.5
            // and so on up to 3.5; 4 gives step 1 and five keys, 0 to 4.
            double step = max % 1 != 0 ? 0.5 : 1;
            List<KeyboardScoreEntity> keys = new ArrayList<>();
            for (double score = 0; score <= max; score += step) {
                keys.add(new KeyboardScoreEntity(NumberUtils.formatNumber(score), true));
            }
            keyboard = new KeyboardEntity();
            keyboard.setMarkingGroupId(topicId);
            keyboard.setTopicScore(max);
            keyboard.setHasDecimal(step < 1);
            keyboard.setScoreList(keys);
            // The selection starts as a copy holding all keys, so every key is selected until the
            // keyboard screen changes it.
            keyboard.setSelectList(new ArrayList<>(keys));
            BasketCache.saveKeyboard(keyboard);
        }
        // An empty or missing selection falls back to the full key list, and a keyboard marked
        // reversed yields the keys last to first.
        List<KeyboardScoreEntity> keys = AppUtils.isListEmpty(keyboard.getSelectList()) ? keyboard.getScoreList() : keyboard.getSelectList();
        List<String> scores = new ArrayList<>();
        if (keys != null) {
            for (KeyboardScoreEntity key : keys) scores.add(key.getScore());
        }
        if (keyboard.getHasReverse()) java.util.Collections.reverse(scores);
        return TextUtils.join(",", scores);
    }

    /** The tip to give a score before moving on. */
    public void setMarkingTipVisible(boolean visible) {
        // Passing false does nothing; no tip is hidden.
        if (visible) ToastUtils.showToast(R.string.grade_score_tips);
    }

    public void setTopicAnswers(List<TopicAnswerEntity> newTopicAnswers) {
        topicAnswers = newTopicAnswers;
    }

    @Override
    public void onPageSelected(int p) {
        super.onPageSelected(p);
        // After the superclass handles the change, refreshes both keyboards' step full score for
        // the newly selected page.
        scorePortKeyboard.answerKeyboardLayout.setStepMaxScore(getMaxScore());
        scoreLandKeyboard.answerKeyboardLayout.setStepMaxScore(getMaxScore());
    }


    public void showAnswer() {
        EventTracker.track(TrackEvent.READ_HEADER_ANSWER.getValue(), null);
        TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/答案", getPageTitle());
        // Empty or missing answers show a toast and open nothing.
        if (AppUtils.isListEmpty(getTopicAnswers())) {
            ToastUtils.show("暂无答案");
            return;
        }
        if (isAutoScoreType()) {
            // Auto-score topics show every answer, each as a flex row holding its topic number, a
            // dot and a tab, then the answer text with word breaking.
            StringBuilder answerBuilder = new StringBuilder();
            for (int i = 0; i < getTopicAnswers().size(); i++) {
                answerBuilder.append("<div style='display:flex;flex-wrap:nowrap;align-items:center'>")
                        .append("<font>")
                        .append(getTopicAnswers().get(i).getTopicNo())
                        .append(".\t")
                        .append("</font>")
                        .append("<div style ='word-break: break-all'>")
                        .append(getTopicAnswers().get(i).getAnswer())
                        .append("</div>")
                        .append("</div>");
            }
            LookAnswerActivity.start(String.valueOf(answerBuilder));
        } else {
            // Other topics show only the first answer, and an empty one shows a toast instead.
            String s = getTopicAnswers().get(0).getAnswer();
            if (TextUtils.isEmpty(s)) {
                ToastUtils.show("答案是空的");
                return;
            }
            LookAnswerActivity.start(s);
        }

    }

    public void openMarkingRecord() {
        if (TextUtils.isEmpty(getExamGroupId()) || TextUtils.isEmpty(getTopicId()))
            return;
        // Opens only after the status layout reports success and a progress list exists.
        if (!TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Success"))
            return;
        if (AppUtils.isListEmpty(getProgressList()))
            return;
        EventTracker.track(TrackEvent.READ_HEADER_MARK_REVIEW.getValue(), null);
        TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/回评", getPageTitle());
        MarkingRecordActivity.start(AnswerScoreBase.this, new MarkingRecordParams(getExamGroupId(), getTopicId(), getExamId(), isMixing(), getProgressList()), isLandscapeMode());
    }

    public void openScoreMetric() {
        ScoreMarkingMetricActivity.start(getExamGroupId(), isLandscapeMode());
    }

    public void openOriginalVolume() {
        // Needs both an exam group and a student id, which getStudentId resolves by its precedence
        // rules.
        if (TextUtils.isEmpty(getExamGroupId()) || TextUtils.isEmpty(getStudentId()))
            return;
        EventTracker.track(TrackEvent.READ_MARKING_SET_ORIGINAL_VOLUME.getValue(), null);
        TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/原卷", getPageTitle());
        OriginalVolumeActivity.start(getExamGroupId(), getStudentId());
    }

    @Override
    public boolean isShowScoreRange() {
        // Reads the per-topic flag that setAutoScoreEnabled stores; false without a current
        // progress.
        return getCurrentProgress() == null ? false : TopicFavoriteStore.INSTANCE.isTopicSelected(getCurrentProgress().getTopicId());
    }

    public void resetState() {
        // Flags, the fallback student id and the progress list are left as they are.
        currentPage = null;
        fullTaskList = null;
        topicAnswers = null;
        currentIndex = 0;
    }

    public void updateFileList(List<FileEntity> fileEntityList) {
        // A null or empty list leaves the task's files unchanged.
        if (AppUtils.isNotNull(getCurrentTask()) && !AppUtils.isListEmpty(fileEntityList))
            getCurrentTask().setFileList(fileEntityList);
    }

    public void setFillNum(int value) {
        SpUtils.putInt("FillNum", value);
    }

    public void setPageChanging(boolean pageChanging) {
        this.pageChanging = pageChanging;
    }

    public void setStudentChanging(boolean studentChanging) {
        this.studentChanging = studentChanging;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /** The step grid's host: its step cursor is the current index, its topic the current topic. */
    @Override
    public int getStepIndex() {
        return getCurrentIndex();
    }

    @Override
    public void setStepIndex(int stepIndex) {
        setCurrentIndex(stepIndex);
    }

    public void setReviewMode(boolean reviewMode) {
        this.reviewMode = reviewMode;
    }

}
