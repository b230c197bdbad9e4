/*
 * The contract between the subject scoring logic and its screen, also extended by AnnotationView
 * and passed to NoScorePageToasts. Most show methods take the same SubjectScoreResult and each
 * pick one panel or section to display. Others deliver task details, answers and toast text, and
 * the remaining callbacks report submit, page change, task reset, refresh and retry events.
 */
package grade.contract;

import android.app.Activity;

import com.alnevel.library.net.entity.SubjectAnswerEntity;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;
import com.alnevel.library.net.entity.TaskSubjectSubmitEntity;

import java.util.List;

import base.BaseView2;
import score.SubjectScoreResult;

public interface SubjectScoreView extends BaseView2<SubjectScoreResult> {
    void showSubjectList(SubjectScoreResult result);

    void showSubjectHeader(SubjectScoreResult result);

    void showSubjectPreview(SubjectScoreResult result);

    void showTaskDetail(SubjectScoreTaskEntity detail);

    void showNextTaskDetail(SubjectScoreTaskEntity detail);

    void showScorePanel(SubjectScoreResult result);

    void showCommentPanel(SubjectScoreResult result);

    void showHistoryPanel(SubjectScoreResult result);

    void showMarkingPanel(SubjectScoreResult result);

    void showCorrectionPanel(SubjectScoreResult result);

    void showRemarkPanel(SubjectScoreResult result);

    void showReviewPanel(SubjectScoreResult result);

    void showAnswerSheet(SubjectScoreResult result);

    void showAnswers(List<SubjectAnswerEntity> answers);

    void showToast(String message);

    /**
     * Gives callers the hosting Activity for work that needs one.
     */
    Activity getCurrentActivity();

    void onSubmitComplete();

    /**
     * Receives the submit request together with the subject id and task id it belongs to.
     */
    void onSubmitTask(TaskSubjectSubmitEntity request, String subjectId, int taskId);

    void onPageChanged(int subjectIndex);

    void onTaskReset();

    void onDataRefresh();

    void onRetry();
}
