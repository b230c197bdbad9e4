/*
 * View contract for the score-task screens. It receives task, topic, student, work and submission
 * data as AdapterItem values, answer lists and ScoreTaskEntity results, and it handles loading,
 * empty, error, message and dialog states. Several callbacks carry an isActivity, isSubmit or
 * isTeSharing flag that the implementation uses to pick how the item is shown. The two
 * special-answer callbacks report the outcome of marking or unmarking an answer.
 */
package grade.marking.view;

import android.app.Activity;

import com.alnevel.library.net.entity.ScoreTaskEntity;
import com.alnevel.library.net.entity.TaskSubmitEntity;
import com.alnevel.library.net.entity.TopicAnswerEntity;

import java.util.List;

import base.BaseView2;
import model.AdapterItem;

public interface ScoreTaskView extends BaseView2<AdapterItem> {
    void showLoading();

    void showTaskDetail(AdapterItem response);

    void showScoreTask(ScoreTaskEntity response, boolean isActivity);

    /**
     * Hands over what a submission needs: the submit entity, a file path, an index and a list of
     * image strings.
     */
    void submitTask(TaskSubmitEntity entity, String filePath, int index, List<String> img);

    void showSubmitted(AdapterItem response);

    void showAnswers(List<TopicAnswerEntity> response);

    void showTopicDetail(AdapterItem response);

    void showStudentTask(AdapterItem response, boolean isActivity);

    void showStudentDetail(AdapterItem response);

    void showWorkItem(AdapterItem t, boolean isSubmit);

    void showPending(AdapterItem response, boolean isTeSharing);

    /**
     * Gives callers the hosting Activity for work that needs one.
     */
    Activity getCurrentActivity();

    void showCompleted(AdapterItem response, boolean isTeSharing);

    void showEmpty();

    void hideLoading();

    void showScoreTaskResult(ScoreTaskEntity response, boolean isActivity);

    /**
     * Failures are reported by request code, not by message text.
     */
    void showError(int requestCode);

    void showMessage(String message);

    void dismissDialog();

    void showReviewed(AdapterItem t, boolean isTeSharing);

    /** The special-answer mark of the student's answer was taken back. */
    void onCancelSpecialAnswerSuccess();

    /** The student's answer was marked as a special answer with this status. */
    void onRemarkSuccess(int markStatus);
}
