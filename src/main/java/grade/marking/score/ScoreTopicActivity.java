/*
 * Holds the marking screen's task and progress state and answers the queries that fragments,
 * keyboards and the pager adapter make about it. The loaded task page and selectedIndex pick the
 * current task. That task's topic id then selects the matching entry in the inherited
 * progressList, and most score, mode and navigation getters derive from these two lookups, with
 * the score bundle as fallback. onTaskListLoaded refreshes the keyboard limits and the quick-score
 * state after a load, and notifyListeners pushes the derived mode flags to each registered
 * SwitchCallback. The remaining members hold view flags, store a few settings through SpUtils and
 * open related screens with bundles built from this state.
 */
package grade.marking.score;

import android.os.Bundle;
import android.text.TextUtils;

import app.grade.review.SwitchCallback;
import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.support.TrackingUtils;
import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.SpUtils;
import grade.render.QuestionType;
import toast.ToastUtils;
import app.topic.cache.TopicFavoriteStore;
import app.model.ScoreDataItem;

import com.alnevel.library.grade.ui.activity.ScoreKeyboardActivity;
import model.ScoreItem;
import com.alnevel.library.grade.subject.read.newx.activity.LookAnswerActivity;
import com.alnevel.library.grade.subject.read.newx.activity.MarkingRecordActivity;
import com.alnevel.library.grade.read.newx.activity.OriginalVolumeActivity;
import com.alnevel.library.grade.subject.read.newx.activity.ScoreMarkingMetricActivity;
import com.alnevel.library.grade.subject.read.newx.fragment.AnswerScoreFragment;
import com.alnevel.library.grade.subject.topic.RalroDexDetailActivity;
import com.alnevel.library.net.entity.FileEntity;
import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.PairsMyProgressEntity;
import com.alnevel.library.net.entity.ProgressEntity;
import com.alnevel.library.net.entity.RecordBundleSubjectEntity;
import com.alnevel.library.net.entity.SubjectAnswerEntity;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;

import java.util.List;

import com.alnevel.library.net.entity.ScoreParameterEntity;

public abstract class ScoreTopicActivity extends ScorePagerActivity implements com.alnevel.library.grade.subject.widget.GridStepScoreLayout.StepHost {
    /**
     * The last loaded task page; it is null before onTaskListLoaded and after resetState, and
     * getters then fall back to the score bundle.
     */
    private NewListEntity<SubjectScoreTaskEntity> taskList;
    private List<SubjectAnswerEntity> answerList;
    /**
     * Index into taskList's list with no bounds check; each getter decides how to treat an index
     * past the end.
     */
    private int selectedIndex;
    private String headerText;
    /**
     * The lock given to setSwitching; isSwitchPageEnabled returns false while it is set.
     */
    private boolean switching;
    private boolean readOnly;
    private boolean dynamicMode = false;
    /**
     * getStudentId returns this only in read-only or dynamic mode when the bundle has no student
     * id.
     */
    private String fallbackStudentId = "";
    /**
     * Set only through setAutoMarking and passed to callbacks; hasAutoMarking is a separate flag
     * derived from the task.
     */
    private boolean autoMarking;

    /**
     * Favorites are keyed by the current progress's topic id in TopicFavoriteStore; with no
     * matching progress nothing is stored.
     */
    public void setFavorite(boolean favorite) {
        if (getCurrentProgress() != null) {
            TopicFavoriteStore.INSTANCE.setTopicSelected(getCurrentProgress().getTopicId(), favorite);
        }
    }

    public SubjectScoreTaskEntity getCurrentTask() {
        if (AppUtils.isNull(taskList) || AppUtils.isListEmpty(taskList.getList())) {
            return null;
        }
        // An index past the end returns the first task instead of failing: selectedIndex 3 with
        // two tasks yields task 0. Every non-null return also refreshes hasAutoMarking from that
        // task's auto-marking field.
        if (taskList.getList().size() <= selectedIndex) {
            setHasAutoMarking(taskList.getList().get(0).getAutoMarking() != null);
            return taskList.getList().get(0);
        }

        setHasAutoMarking(taskList.getList().get(selectedIndex).getAutoMarking() != null);
        return taskList.getList().get(selectedIndex);
    }

    public void setAutoMarking(boolean autoMarking) {
        this.autoMarking = autoMarking;
    }

    public SubjectScoreTaskEntity getSelectedTask() {
        if (AppUtils.isNull(taskList) || AppUtils.isListEmpty(taskList.getList())) {
            return null;
        }
        // The out-of-range case delegates to getCurrentTask, so both getters return the same task
        // and update hasAutoMarking the same way.
        if (taskList.getList().size() <= selectedIndex) {
            return getCurrentTask();
        }

        setHasAutoMarking(taskList.getList().get(selectedIndex).getAutoMarking() != null);

        return taskList.getList().get(selectedIndex);
    }

    public void setFallbackStudentId(String studentId) {
        this.fallbackStudentId = studentId;
    }

    /**
     * Without a loaded page, bank mode uses the bundle's bank position and other modes use 1;
     * after a load, the page's own number is used.
     */
    public int getPageNumber() {
        if (AppUtils.isNull(taskList)) {
            return isBankMode() ? getScoreBundle().getBankPosition() : 1;
        }
        return taskList.getPageNum();
    }

    public ProgressEntity getCurrentProgress() {
        if (AppUtils.isNull(progressList)) {
            return null;
        }

        for (ProgressEntity progress : progressList) {
            // A progress matches on its own topic id, or when isReal() is 0 and its first slave
            // topic carries that id, so a group is found through its first member. The first match
            // in list order wins.
            if (TextUtils.equals(progress.getTopicId(), getTopicId())
                    || (progress.isReal() == 0 && progress.getSlaveTopics() != null && progress.getSlaveTopics().size() > 0 && progress.getSlaveTopics().get(0).getTopicId().equals(getTopicId()))
            ) {
                return progress;
            }
        }
        return null;
    }

    /**
     * The current task is preferred; before tasks load the bundle is used, and an empty string if
     * there is no bundle either.
     */
    public String getExamGroupId() {
        if (AppUtils.isNull(getCurrentTask())) {
            return AppUtils.isNull(getScoreBundle()) ? "" : getScoreBundle().getExamGroupId();
        }
        return getCurrentTask().getExamGroupId();
    }

    /**
     * Unlike getExamGroupId, the bundle wins here and the current progress is only the fallback.
     */
    public String getExamId() {
        if (AppUtils.isNull(getScoreBundle())) {
            return AppUtils.isNull(getCurrentProgress()) ? "" : getCurrentProgress().getExamId();
        }
        return getScoreBundle().getExamId();
    }

    public List<FileEntity> getFileList() {
        return AppUtils.isNull(getSelectedTask()) ? null : getSelectedTask().getFileList();
    }

    /**
     * The flag is stored even without an adapter, so isSwitching and isSwitchPageEnabled still
     * reflect the lock.
     */
    public void setSwitching(boolean lock) {
        switching = lock;

        if (AppUtils.isNull(getPresenter())) {
            return;
        }
        getPresenter().setSwitching(lock);
    }

    public List<SubjectScoreTaskEntity> getTaskList() {
        return AppUtils.isNull(taskList) ? null : taskList.getList();
    }

    /**
     * Defaults to 5 when unset; setFillNumSetting and setInputScore write the same key.
     */
    public int getFillNumSetting() {
        return SpUtils.getInt("FillNum", 5);
    }


    /**
     * Bank mode reads the bundle directly; otherwise the current task, then the bundle, then an
     * empty string.
     */
    public String getLargeTopicId() {
        if (isBankMode()) {
            return getScoreBundle().getLargeTopicId();
        }

        if (AppUtils.isNull(getCurrentTask())) {
            return AppUtils.isNull(getScoreBundle()) ? "" : getScoreBundle().getLargeTopicId();
        }
        return getCurrentTask().getLargeTopicId();
    }

    public String getCurrentScoreText() {
        if (taskList != null && taskList.getList() != null) {
            // Returns the selected task's topic score as text, or "0" when selectedIndex lies
            // outside the list. Unlike getCurrentTask, there is no first-task fallback: two tasks
            // with index 2 give "0".
            for (int i = 0; i < taskList.getList().size(); i++) {
                if (i == getSelectedIndex()) {
                    return String.valueOf(taskList.getList().get(i).getTopicScore());
                }
            }
        }
        return "0";
    }

    /**
     * Relies on getQuestionScores being non-null, which holds only in multi-score mode with a
     * current task; an index past the list gives "0".
     */
    public String getCurrentQuestionScore() {
        for (int i = 0; i < getQuestionScores().size(); i++) {
            if (i == getSelectedIndex()) {
                return getQuestionScores().get(i);
            }
        }
        return "0";
    }

    /**
     * Multi-score, bank and task-score modes take the current task's topic score. Other modes use
     * getCurrentScoreText, but only once a matching progress exists, so they return 0 before
     * progress loads.
     */
    public double getMaxScore() {
        if (isMultiScoreMode() || isBankMode()) {
            return AppUtils.isNull(getCurrentTask()) ? 0 : getCurrentTask().getTopicScore();
        } else if (isTaskScoreMode()) {
            return AppUtils.isNull(getCurrentTask()) ? 0 : getCurrentTask().getTopicScore();
        } else {
            return AppUtils.isNull(getCurrentProgress()) ? 0 : NumberUtils.parseDouble(getCurrentScoreText());
        }
    }

    public List<ProgressEntity> getProgressList() {
        return progressList;
    }

    public ProgressEntity getNextProgress() {
        if (AppUtils.isNull(getCurrentProgress()) || AppUtils.isNull(progressList)) {
            return null;
        } else {
            for (int i = 0; i < progressList.size(); i++) {
                if (TextUtils.equals(progressList.get(i).getTopicId(), getTopicId()) || TextUtils.equals(progressList.get(i).getLargeTopicId(), getTopicId())) {
                    // Matching also accepts an entry whose large topic id equals getTopicId. The
                    // last entry returns itself instead of null: with three entries and a match at
                    // index 2, entry 2 comes back.
                    return i == progressList.size() - 1 ? progressList.get(i) : progressList.get(i + 1);
                }
            }
        }
        return null;
    }

    public ProgressEntity getPreviousProgress() {
        if (AppUtils.isNull(getCurrentProgress()) || AppUtils.isNull(progressList)) {
            return null;
        } else {
            for (int i = 0; i < progressList.size(); i++) {
                if (TextUtils.equals(progressList.get(i).getTopicId(), getTopicId()) || TextUtils.equals(progressList.get(i).getLargeTopicId(), getTopicId())) {
                    // At index 0 the first entry is returned again instead of null.
                    return progressList.get(i == 0 ? i : i - 1);
                }
            }
        }
        return null;
    }


    /**
     * Null outside multi-score mode or before a task loads.
     */
    public List<String> getQuestionScores() {
        return isMultiScoreMode() && AppUtils.isNotNull(getCurrentTask()) ? getCurrentTask().getQuestionScores() : null;
    }

    public String getHeaderText() {
        return headerText;
    }

    public boolean isSwitching() {
        return switching;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getStudentId() {
        if (AppUtils.isNull(getScoreBundle()) || AppUtils.isNull(getScoreBundle().getStudentId())) {
            // The bundle's student id wins when set. Otherwise read-only or dynamic mode uses the
            // stored fallback, and normal marking uses the current task's student, or an empty
            // string with no task.
            return isReadOnly() || isDynamicMode() ? fallbackStudentId : AppUtils.isNull(getCurrentTask()) ? "" : getCurrentTask().getStudentId();
        }
        return getScoreBundle().getStudentId();
    }

    /**
     * -1 when there is no bundle.
     */
    public int getSubjectId() {
        return AppUtils.isNull(getScoreBundle()) ? -1 : getScoreBundle().getSubjectId();
    }

    public List<SubjectAnswerEntity> getAnswerList() {
        return answerList;
    }


    public String getTopicId() {
        if (AppUtils.isNull(getSelectedTask())) {
            return AppUtils.isNull(getScoreBundle()) ? "" : getScoreBundle().getTopicId();
        } else if (getCurrentTask().getMarkFrom() == 1) {
            return getCurrentTask().getLargeTopicId();
        }
        return getCurrentTask().getTopicId();
    }

    /**
     * The label comes from the topic type alone; progressList being non-null only decides between
     * that label and an empty string.
     */
    public String getTopicTitle() {
        return progressList != null ? QuestionType.getLabelByCode(getTopicType()) : "";
    }

    /**
     * True when the matching progress is the final entry of progressList.
     */
    public boolean isLastProgress() {
        if (AppUtils.isNull(progressList)) {
            return false;
        } else if (AppUtils.isNull(getCurrentProgress())) {
            return false;
        } else {
            return progressList.indexOf(getCurrentProgress()) == progressList.size() - 1;
        }
    }

    public boolean isSingleMarkingMode() {
        if (AppUtils.isNull(getCurrentProgress())) {
            return false;
        }
        return getCurrentProgress().getMarkingMode() == 1;
    }

    public boolean canSwitchPage() {
        return isSwitchPageEnabled();
    }

    /**
     * Returns 0 with nothing loaded, with no matching progress, or on the last page of the last
     * progress. It returns 2 on the last page of a progress that has a successor, and 4 while more
     * pages remain; for example, the last page with the progress at index 1 of 3 gives 2.
     */
    public int getPageEndState() {
        if (AppUtils.isNull(taskList) || AppUtils.isNull(progressList)) {
            return 0;
        } else {
            if (AppUtils.isNull(getCurrentProgress())) {
                return 0;
            } else if (taskList.isLastPage() && progressList.indexOf(getCurrentProgress()) == progressList.size() - 1) {
                return 0;
            } else if (taskList.isLastPage() && progressList.indexOf(getCurrentProgress()) != progressList.size() - 1) {
                return 2;
            } else {
                return 4;
            }
        }
    }

    /**
     * Start-side counterpart: 1 with nothing loaded, with no match, or on the first page of the
     * first progress; 3 on the first page of a later progress; 5 when earlier pages exist.
     */
    public int getPageStartState() {
        if (AppUtils.isNull(taskList) || AppUtils.isNull(progressList)) {
            return 1;
        } else {
            if (AppUtils.isNull(getCurrentProgress())) {
                return 1;
            } else if (taskList.isFirstPage() && progressList.indexOf(getCurrentProgress()) == 0) {
                return 1;
            } else if (taskList.isFirstPage() && progressList.indexOf(getCurrentProgress()) != 0) {
                return 3;
            } else {
                return 5;
            }
        }
    }

    public void openScoreKeyboard() {
        String maxScoreText = getTopicId();
        // The key is the selected task's own topic id, which differs from getTopicId for a
        // markFrom 1 task; getTopicId is only the fallback with no task. The result returns under
        // request code 223.
        String key = AppUtils.isNotNull(getSelectedTask()) ? getSelectedTask().getTopicId() : maxScoreText;

        Bundle bundle = new Bundle();
        bundle.putString("KeyboardKey", key);
        bundle.putInt("KeyboardType", 2);
        bundle.putBoolean("isLand", isLandscape());
        AppUtils.startActivityForResult(this, ScoreKeyboardActivity.class, 223, bundle);
    }

    public boolean isMarkIncomplete() {
        if (AppUtils.isNull(getCurrentProgress())) {
            return false;
        } else if (getCurrentProgress().isDynamicAssign() == 1 && getCurrentProgress().getDynamicNotAssignTotal() != 0) {
            return true;
        } else {
            return getCurrentProgress().getMarkNum() != getCurrentProgress().getAssignNum();
        }
    }

    /**
     * Subject ids 8 and 42 count only while the page is locked, and isPageLocked returns false in
     * this class.
     */
    public boolean isSpecialSubject() {
        return (getSubjectId() == 8 && isPageLocked()) ||
                (getSubjectId() == 42 && isPageLocked());
    }

    /**
     * Needs markingForm 1 and a slave topic list with at least one entry.
     */
    public boolean isSlaveTopicGroup() {
        if (AppUtils.isNotNull(getCurrentProgress())) {
            return getCurrentProgress().getMarkingForm() == 1 && getCurrentProgress().getSlaveTopics().size() != 0;
        } else {
            return false;
        }
    }

    public void openTopicDetail() {
        if (TextUtils.isEmpty(getTopicId()) || TextUtils.isEmpty(getExamGroupId())) {
            return;
        } else {
            // Multi-score and bank modes need a task and other modes need a matching progress, so
            // the bundle below can read them without further checks.
            if ((isMultiScoreMode() || isBankMode()) && AppUtils.isNull(getCurrentTask())) {
                return;
            }
            if (!(isMultiScoreMode() || isBankMode()) && AppUtils.isNull(getCurrentProgress())) {
                return;
            }
        }

        Bundle bundle = new Bundle();
        bundle.putString("topicId", getTopicId());
        bundle.putString("maxScore", String.valueOf(isMultiScoreMode() ? getCurrentTask().getTopicScore() : getMaxScore()));
        bundle.putInt("subjectId", AppUtils.isNotNull(getScoreBundle()) ? getScoreBundle().getSubjectId() : 0);
        bundle.putString("examGroupId", getExamGroupId());
        // Prefers the progress's own large topic id, then getLargeTopicId in bank mode, then the
        // topic id itself.
        bundle.putString("largeTopicId", AppUtils.isNotNull(getCurrentProgress())
                && AppUtils.isNotNull(getCurrentProgress().getLargeTopicId())
                ? getCurrentProgress().getLargeTopicId() : isBankMode() ? getLargeTopicId() : getTopicId());
        // The topic alias comes from the task in multi-score or bank mode and from the progress
        // otherwise, matching the guard above.
        bundle.putString("topicIndex", isMultiScoreMode() || isBankMode() ? getCurrentTask().getTopicAlias() : getCurrentProgress().getTopicAlias());
        AppUtils.startActivityWithExtras(RalroDexDetailActivity.class, bundle);
    }

    /**
     * False before any page loads.
     */
    public boolean isLastTaskPage() {
        return taskList == null ? false : taskList.isLastPage();
    }

    public boolean isDynamicMode() {
        return dynamicMode;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        super.initCreate(savedInstanceState);
        // The adapter gets this activity as its host before the callbacks receive strategy 0 with
        // the current flags.
        if (AppUtils.isNotNull(getPresenter())) {
            getPresenter().setHost(this);
        }
        notifyListeners(0);
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isAutoMarking() {
        return autoMarking;
    }

    public boolean isSpecialType() {
        if (AppUtils.isNull(getCurrentProgress())) {
            return false;
        } else {
            return getCurrentProgress().getTopicType() == 13;
        }
    }

    public void notifyListeners(int strategy) {
        if (AppUtils.isListEmpty(switchCallbacks)) {
            return;
        }

        for (SwitchCallback switchCallback : switchCallbacks) {
            if (AppUtils.isNull(switchCallback)) {
                continue;
            }
            // Flags are recomputed for each callback, so they reflect state at call time; this
            // class sends strategy 0 from initCreate and 3 from setAnswerList.
            switchCallback.onSwitchChanged(strategy,
                    getTopicType(),
                    isSpecialSubject(),
                    isMultiScoreMode() || isBankMode(),
                    getMarkingType(),
                    isTaskScoreMode(),
                    isMarkingEnabled(),
                    isAutoMarking());
        }
    }


    /**
     * Copies the server's counters into the progress object held in progressList, so
     * isMarkIncomplete, isAllMarked and the page-state methods see the new numbers; marked percent
     * arrives as text and is parsed to an int.
     */
    public void updateProgressStats(PairsMyProgressEntity data) {
        if (AppUtils.isNull(getCurrentProgress())) return;

        ProgressEntity itemProgress = getCurrentProgress();
        itemProgress.setAssignNum(data.getMarkingNum());
        itemProgress.setMarkNum(data.getMarkedNum());
        itemProgress.setMarkPercent(NumberUtils.parseInt(data.getMarkedPercent()));
        itemProgress.setDynamicAssignTotal(data.getDynamicAssignTotal());
        itemProgress.setDynamicAssign(data.getIsDynamicAssign());
        itemProgress.setDynamicMarkTotal(data.getDynamicMarkTotal());
        itemProgress.setDynamicTaskTotal(data.getDynamicTaskTotal());
    }

    public void onTaskListLoaded(NewListEntity<SubjectScoreTaskEntity> data) {
        // Must be assigned first, because getMaxScore and the quick-score condition read the new
        // page through getCurrentTask.
        taskList = data;

        // Each keyboard's step limit is updated only when that keyboard and its answer layout
        // exist.
        if (AppUtils.isNotNull(scorePortKeyboard) && AppUtils.isNotNull(scorePortKeyboard.answerKeyboardLayout))
            scorePortKeyboard.answerKeyboardLayout.setStepMaxScore(getMaxScore());
        if (AppUtils.isNotNull(scoreLandKeyboard) && AppUtils.isNotNull(scoreLandKeyboard.answerKeyboardLayout))
            scoreLandKeyboard.answerKeyboardLayout.setStepMaxScore(getMaxScore());

        // Quick score is read per exam group from preferences and also needs a topic type of at
        // least 8. An empty list leaves quick score off.
        setQuickScoreEnabled(!AppUtils.isListEmpty(data.getList()) && SpUtils.getBoolean(data.getList().get(0).getExamGroupId(), false) && !isTaskScoreMode() && !isMultiScoreMode() && !isSingleMarkingMode()
                && getTopicType() >= 8 && !isPageLocked() && !isSlaveTopicGroup());
        keyboard.notifyDataSetChanged();

        // Only an AnswerScoreFragment, and only while marking is enabled, gets its completed mode
        // refreshed and then its page buttons updated.
        if (AppUtils.isNotNull(getPresenter()) && getPresenter().getCurrentFragment() != null && getPresenter().getCurrentFragment() instanceof AnswerScoreFragment && isMarkingEnabled()) {
            ((AnswerScoreFragment) getPresenter().getCurrentFragment()).refreshCompletedMode();
        }

        if (AppUtils.isNotNull(getPresenter()) && getPresenter().getCurrentFragment() != null && getPresenter().getCurrentFragment() instanceof AnswerScoreFragment && isMarkingEnabled()) {
            ((AnswerScoreFragment) getPresenter().getCurrentFragment()).updatePageButtons();
        }

    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Uses the selected task's score text rather than getMaxScore, so an index past the list
        // sets a step maximum of 0.
        scorePortKeyboard.answerKeyboardLayout.setStepMaxScore(NumberUtils.parseDouble(getCurrentScoreText()));
        scoreLandKeyboard.answerKeyboardLayout.setStepMaxScore(NumberUtils.parseDouble(getCurrentScoreText()));
    }

    public void setAnswerList(List<SubjectAnswerEntity> answerList) {
        this.answerList = answerList;
        // several topics or the bank show the answers in the panels, which are told to refresh;
        // as in refreshCompletedMode, the topic's keyboard is laid out again after the switch
        if (isMultiScoreMode() || isBankMode()) {
            notifyListeners(3);
            refreshKeyboardTopic(true);
        }
    }

    public void showReferenceAnswer() {
        EventTracker.onEvent(TrackEvent.READ_HEADER_ANSWER.getEventId(), null);
        TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/答案", getTopicTitle());

        // The tracking events above fire before this check, so a tap is counted even when there is
        // no answer.
        if (AppUtils.isListEmpty(getAnswerList())) {
            ToastUtils.show("暂无答案");
            return;
        }

        // Several answers are joined into one HTML fragment, with one flex row per answer holding
        // its title, a period and a tab, then the answer in a word-breaking div.
        if (getAnswerList().size() > 1) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < getAnswerList().size(); i++) {
                builder.append("<div style='display:flex;flex-wrap:nowrap;align-items:center'><font>")
                        .append(getAnswerList().get(i).getTitle())
                        .append(".\t")
                        .append("</font><div style ='word-break: break-all'>")
                        .append(getAnswerList().get(i).getAnswer())
                        .append("</div></div>");
            }

            LookAnswerActivity.startLookAnswer(String.valueOf(builder));
        } else {
            // A single answer is passed through as is, with no HTML wrapper.
            String answer = getAnswerList().get(0).getAnswer();
            if (TextUtils.isEmpty(answer)) {
                ToastUtils.show("答案是空的");
            } else {
                LookAnswerActivity.startLookAnswer(answer);
            }
        }
    }

    public void openMarkingRecord() {
        if (TextUtils.isEmpty(getExamGroupId()) || TextUtils.isEmpty(getTopicId())) return;
        // The review opens only after the status layout reports success and progress has loaded;
        // both exam group and topic ids are needed.
        if (!TextUtils.equals(statusLayout.getStatus(), "StatusLayout:Success")) return;
        if (AppUtils.isListEmpty(getProgressList())) return;

        EventTracker.onEvent(TrackEvent.READ_HEADER_MARK_REVIEW.getEventId(), null);
        TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/回评", getTopicTitle());

        MarkingRecordActivity.startMarkingRecord(this,
                new RecordBundleSubjectEntity(getExamGroupId(), getTopicId(), getExamId(), getMarkingType(), getProgressList()),
                isLandscape());
    }

    public void openMarkingMetric() {
        ScoreMarkingMetricActivity.start(getExamGroupId(), isLandscape());
    }

    /**
     * Reads the same per-topic key that setFavorite writes.
     */
    public boolean isFavorite() {
        if (getCurrentProgress() == null) {
            return false;
        }
        return TopicFavoriteStore.INSTANCE.isTopicSelected(getCurrentProgress().getTopicId());
    }

    /**
     * The student id may come from the bundle, the fallback or the task, as chosen in
     * getStudentId.
     */
    public void openOriginalVolume() {
        if (TextUtils.isEmpty(getExamGroupId()) || TextUtils.isEmpty(getStudentId()))
            return;
        EventTracker.onEvent(TrackEvent.READ_MARKING_SET_ORIGINAL_VOLUME.getEventId(), null);
        TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/原卷", getTopicTitle());
        OriginalVolumeActivity.start(getExamGroupId(), getStudentId());
    }

    /**
     * Clears the loaded data but keeps progressList and every mode flag; getters fall back to the
     * bundle until the next onTaskListLoaded.
     */
    public void resetState() {
        taskList = null;
        answerList = null;
        selectedIndex = 0;
    }

    public void setFillNumSetting(int fillNum) {
        SpUtils.putInt("FillNum", fillNum);
    }

    public void setDynamicMode(boolean dynamicMode) {
        this.dynamicMode = dynamicMode;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    /**
     * No bounds check; getters handle an index past the end.
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /**
     * Returns null here; subclasses can override it.
     */
    public List<ScoreDataItem> getExtraItems() {
        return null;
    }

    public boolean isPageLocked() {
        return false;
    }


    // ---- the screen's state and settings that the fragments, keyboards and controller read ----

    private boolean quickScore;
    /**
     * Written as a side effect of getCurrentTask and getSelectedTask.
     */
    private boolean hasAutoMarking;
    private boolean rotateKeyboardShown;
    /**
     * Starts true.
     */
    private boolean editable = true;
    private boolean answerVisible;
    private boolean fixedMode;
    private boolean scoreModified;
    private boolean submitting;
    private boolean popupShowing;
    /**
     * Starts true; isSwitchPageEnabled combines it with the switching lock.
     */
    private boolean pagingEnabled = true;
    private int stepIndex;
    private int scoreViewType;
    private int markingStatus;

    /**
     * Set by onTaskListLoaded from the preference keyed by exam group id; saveScoreState writes it
     * back under that same key.
     */
    public void setQuickScoreEnabled(boolean enabled) {
        this.quickScore = enabled;
    }

    /** Quick (completed) mode: a score is submitted as soon as it is given (已阅模式); kept per exam group. */
    public boolean isCompleted() {
        return quickScore;
    }

    public void setHasAutoMarking(boolean hasAutoMarking) {
        this.hasAutoMarking = hasAutoMarking;
    }

    public boolean hasAutoMarking() {
        return hasAutoMarking;
    }

    public void setRotateKeyboardShown(boolean shown) {
        this.rotateKeyboardShown = shown;
    }

    /** The rotated score keyboard over the answer is shown. */
    public boolean isKeyboardMode() {
        return rotateKeyboardShown;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isAnswerVisible() {
        return answerVisible;
    }

    public void setAnswerVisible(boolean answerVisible) {
        this.answerVisible = answerVisible;
    }

    /** Only the fixed tasks are marked (no self-chosen ones). */
    public boolean isFixedMode() {
        return fixedMode;
    }

    public void setScoreModified(boolean modified) {
        this.scoreModified = modified;
    }

    public boolean isScoreModified() {
        return scoreModified;
    }

    public void setSubmitting(boolean submitting) {
        this.submitting = submitting;
    }

    public void setPopupShowing(boolean showing) {
        this.popupShowing = showing;
    }

    /** The count of the fill-in page dialog (每屏显示数量) given: the blanks a page shows from now on. */
    public void setInputScore(double score) {
        // The score is truncated before storing: 6.7 becomes 6 blanks per page.
        setFillNumSetting((int) score);
    }

    public void setScoreViewType(int type) {
        this.scoreViewType = type;
    }

    public int getInitialViewType() {
        return getTopicType();
    }

    public void setMarkingStatus(int status) {
        this.markingStatus = status;
    }

    /**
     * getStepIndex, getCurrentStep and both setters share the one stepIndex field.
     */
    public int getStepIndex() {
        return stepIndex;
    }

    public void setStepIndex(int index) {
        this.stepIndex = index;
    }

    public int getCurrentStep() {
        return stepIndex;
    }

    public void setCurrentStep(int index) {
        this.stepIndex = index;
    }

    /**
     * getCurrentIndex and setIndexTopic are aliases for selectedIndex.
     */
    public int getCurrentIndex() {
        return getSelectedIndex();
    }

    public void setIndexTopic(int index) {
        setSelectedIndex(index);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    /**
     * canSwitchPage returns this same value.
     */
    public boolean isSwitchPageEnabled() {
        return pagingEnabled && !switching;
    }

    /** The auto page turn setting (自动翻页): after a submit the next task opens by itself. */
    public boolean isAutoNext() {
        // Defaults to true when the setting was never stored.
        return SpUtils.getBoolean("autoPageTurn", true);
    }

    public void onAutoPageTurnChanged(boolean isAutoEnabled) {
        SpUtils.putBoolean("autoPageTurn", isAutoEnabled);
    }

    /**
     * Preview follows the bundle's check flag; isMarkingEnabled turns false in preview.
     */
    public boolean isPreviewMode() {
        return AppUtils.isNotNull(getScoreBundle()) && getScoreBundle().isCheck();
    }

    public boolean isLockedMode() {
        return isReadOnly();
    }

    /** Arbitration shows the other teachers' scores. */
    public boolean isReviewMode() {
        return AppUtils.isNotNull(getScoreBundle()) && getScoreBundle().isArbitration();
    }

    public boolean isTaskScoreMode() {
        return AppUtils.isNotNull(getScoreBundle()) && getScoreBundle().isProblem();
    }

    /**
     * Locked mode equals read-only, so marking is off when the check flag is set or
     * setReadOnly(true) was called.
     */
    public boolean isMarkingEnabled() {
        return !isPreviewMode() && !isLockedMode();
    }

    /** Tasks are asked for one student, the one the parameters name. */
    public boolean isShowStudentId() {
        return AppUtils.isNotNull(getScoreBundle()) && !TextUtils.isEmpty(getScoreBundle().getStudentId());
    }

    /** One-pass marking: a submitted task is not shown again. */
    public boolean isUnpreviewable() {
        return isSingleMarkingMode();
    }

    public boolean isLocalAccount() {
        return false;
    }

    /**
     * True only on the last task page of the last progress.
     */
    public boolean isLastTask() {
        return isLastTaskPage() && isLastProgress();
    }

    /**
     * Dynamic assignment is ignored here, unlike in isMarkIncomplete, so 20 of 20 marked with an
     * unassigned dynamic remainder makes both true.
     */
    public boolean isAllMarked() {
        return AppUtils.isNotNull(getCurrentProgress()) && getCurrentProgress().getMarkNum() == getCurrentProgress().getAssignNum();
    }

    /**
     * Taken from the selected task in any mode, unlike getQuestionScores, which is limited to
     * multi-score mode.
     */
    public List<String> getStepMaxScores() {
        return AppUtils.isNull(getSelectedTask()) ? null : getSelectedTask().getQuestionScores();
    }

    public List<String> getStepData() {
        return getStepMaxScores();
    }

    /** Scored step by step: the task carries the full score of each step. */
    public boolean isStepScoring() {
        return !AppUtils.isListEmpty(getStepMaxScores());
    }

    public boolean isStepVisible() {
        return isStepScoring();
    }

    public boolean isStepScoreMode() {
        return isStepScoring();
    }

    /**
     * Same key choice as openScoreKeyboard.
     */
    public String getStepScoreKey() {
        return AppUtils.isNotNull(getSelectedTask()) ? getSelectedTask().getTopicId() : getTopicId();
    }

    /**
     * Uses the same type threshold of 8 as the guide key and the quick-score condition.
     */
    public boolean isFillTopic() {
        return getTopicType() < 8;
    }

    public boolean isMultiTopic() {
        return isMultiScoreMode();
    }

    public boolean isCompositeTopic() {
        return isSlaveTopicGroup();
    }

    public boolean isGroupTopicMode() {
        return isSlaveTopicGroup();
    }

    public boolean isSubjectMode() {
        return false;
    }

    /** The answers show in a panel (several topics or the bank) rather than in a dialog. */
    public boolean isAnswerPanelMode() {
        return isMultiScoreMode() || isBankMode();
    }

    public boolean isHeaderHidden() {
        return false;
    }

    /** The page arrows are shown (显示翻页按钮). */
    public boolean isPageNavigable() {
        return SpUtils.getBoolean("showPageArrow", false);
    }

    public boolean isLandscapeMode() {
        return isLandscape();
    }

    /**
     * These score getters all derive from getMaxScore; the header and step texts pass it through
     * NumberUtils.formatNumber.
     */
    public String getAllTrueScore() {
        return String.valueOf(getMaxScore());
    }

    public boolean useAllTrueScore() {
        return true;
    }

    public double getTopicScore() {
        return getMaxScore();
    }

    public double getFullScore() {
        return getMaxScore();
    }

    public boolean hasHeaderFullScore() {
        return false;
    }

    public String getHeaderFullScore() {
        return NumberUtils.formatNumber(getMaxScore());
    }

    public boolean hasStepFullScore() {
        return false;
    }

    public String getStepFullScore() {
        return NumberUtils.formatNumber(getMaxScore());
    }

    /** All classes are asked for (no class filter). */
    public Boolean getAutoMarkingFlag() {
        return true;
    }

    /**
     * Both getters return the score bundle itself.
     */
    public ScoreParameterEntity getBankInfo() {
        return getScoreBundle();
    }

    public ScoreParameterEntity getSelectedStudent() {
        return getScoreBundle();
    }

    public ProgressEntity getProgressEntity() {
        return getCurrentProgress();
    }

    public SubjectScoreTaskEntity getTopic() {
        return getSelectedTask();
    }

    public SubjectScoreTaskEntity getGroupTopic() {
        return getSelectedTask();
    }

    public String getEventTopic() {
        return getTopicTitle();
    }

    /** The count the fill-in page dialog (每屏显示数量) starts with: the blanks a page shows. */
    public int getInputTitle() {
        return getFillNumSetting();
    }

    public int getTopicTypeValue() {
        return getTopicType();
    }

    /**
     * Returns the topic type, as getScoreType and getTopicTypeValue do.
     */
    public int getCurrentPosition() {
        return getTopicType();
    }

    /**
     * Both counts return getPageCount.
     */
    public long getPageSize() {
        return getPageCount();
    }

    public long getTaskCount() {
        return getPageCount();
    }

    public int getScoreType() {
        return getTopicType();
    }

    /** Several topics are marked together (混合阅卷). */
    public boolean getMarkingType() {
        return isMultiScoreMode();
    }

    /** The task the fragment now shows becomes the selected one. */
    public void updateCurrentTask(SubjectScoreTaskEntity task) {
        if (AppUtils.isNull(getTaskList())) return;
        int index = getTaskList().indexOf(task);
        // A task not found in the list leaves selectedIndex unchanged.
        if (index >= 0) {
            setSelectedIndex(index);
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * The toolbar stays hidden in landscape whatever the argument.
     */
    public void setTopBarVisible(boolean visible) {
        scorePortToolbar.setVisibility(visible && !isLandscape() ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** Portrait shows the toolbar, header and keyboard at the top and bottom; landscape the side toolbar and keyboard. */
    public void updateLayout(boolean landscape) {
        // Portrait views and landscape views always take opposite visibilities.
        int port = landscape ? android.view.View.GONE : android.view.View.VISIBLE;
        int land = landscape ? android.view.View.VISIBLE : android.view.View.GONE;
        scorePortToolbar.setVisibility(port);
        scoreHeader.setVisibility(port);
        scorePortKeyboard.setVisibility(port);
        scoreLandToolbar.setVisibility(land);
        scoreLandKeyboard.setVisibility(land);
    }

    /**
     * setAnswerList calls this with true in multi-score or bank mode.
     */
    public abstract void refreshKeyboardTopic(boolean showKeyboard);

    /** A row of the settings menu was tapped. */
    public abstract void onKeyboardItemClick(android.view.View view, int position, ScoreItem item);

    /**
     * The settings drawer opens at the end edge and is closed here along with any other open
     * drawer.
     */
    public void closeToolbarMenu() {
        drawer.closeDrawers();
    }

    public void onMoreSettings() {
        drawer.openDrawer(androidx.core.view.GravityCompat.END);
    }

    /**
     * Resets the pager adapter; without one nothing happens.
     */
    public void reloadData() {
        if (AppUtils.isNotNull(getPresenter())) {
            getPresenter().reset();
        }
    }

    /** 更多 of the toolbars (NavigationView.onRefresh, onTopicChanged): the drawer menu opens. */
    public void reloadTopic() {
        onMoreSettings();
    }

    /**
     * The key is the exam group id from getExamGroupId, so the next onTaskListLoaded for that
     * group reads this value back.
     */
    public void saveScoreState() {
        SpUtils.putBoolean(getExamGroupId(), isCompleted());
    }

    /**
     * Marks the result as successful for the activity that started this screen.
     */
    public void onBeforeFinish() {
        setResult(RESULT_OK);
    }

    public void openExtraPanel() {
        openTopicDetail();
    }

    /**
     * Submitting is handled by the pager adapter; without one nothing is sent.
     */
    public void submitScore() {
        if (AppUtils.isNotNull(getPresenter())) {
            getPresenter().submit();
        }
    }

}
