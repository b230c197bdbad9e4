/*
 * Scores one student answer image at a time: the answer image sits in a ViewPager, and a score
 * comes from a keyboard, a step-score grid or list, or a default fill. The score moves from
 * submitAnswerText or submitNextPage into submitScore, which clamps it and builds the per-step
 * list through buildSubQuestionScores. It then picks an arbitration, problem or normal task
 * request body and posts it. A successful submit comes back through submitTask, which writes the
 * result into the current ScoreTaskEntity and the step layouts, then runs handleKeyAction to send
 * the next action code. pageAdapter is created in createPagerAdapter and nearly every method
 * returns early until it exists. The fields autoScoring, hasScoreValue, zoomed, pageIdle,
 * currentScore and fractionText carry state between these callbacks.
 */
package com.alnevel.library.grade.read.newx.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.db.entity.KeyboardEntity;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.note.NoteActivity;
import com.alnevel.library.grade.read.dialog.AnswerScoreAutoDetailDialog;
import com.alnevel.library.grade.read.dialog.AnswerScoreMoreDialog;
import com.alnevel.library.grade.read.newx.activity.ScoreActivity;
import com.alnevel.library.grade.subject.widget.GridStepScoreLayout;
import com.alnevel.library.grade.widget.answer.AnswerAnnotationLayout;
import com.alnevel.library.grade.widget.answer.AnswerRotateKeyboardLayout;
import com.alnevel.library.grade.widget.answer.AnswerStepScoreLayout;
import com.alnevel.library.net.body.grade.ArbitrationTaskSubmitBody;
import com.alnevel.library.net.body.grade.ProblemTaskSubmitBody;
import com.alnevel.library.net.body.grade.TaskSubmitBody;
import com.alnevel.library.net.entity.AnnotationEntity;
import com.alnevel.library.net.entity.FileEntity;
import com.alnevel.library.net.entity.PairsMyProgressEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.net.entity.ScoreTaskEntity;
import com.alnevel.library.net.entity.TaskSubmitEntity;

import adapter.RecyclerAdapterBuilder;
import cache.BasketCache;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import edit.EditConfig;
import edit.EditOperationListener;
import helper.ScoreUtils;
import grade.render.ScoreFormatter;
import app.ext.LogUtils;
import grade.marking.view.FileExportView;
import app.grade.scoreimage.ScoreImagePagerAdapter;
import popup.CommonPopup;
import grade.render.ImageMerger;
import app.model.ScoreDataItem;
import app.support.TrackingUtils;
import toast.ToastUtils;
import grade.render.ScoreDialogs;
import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.ImageUtils;
import app.util.NumberUtils;
import app.util.SpUtils;
import app.util.ViewUtils2;
import grade.read.callback.ZoomCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 阅卷图片得分界面
 */
@SuppressLint("WrongConstant,NonConstantResourceId")
public class AnswerScoreFragment extends BaseScoreFragment implements FileExportView, AnswerScoreMoreDialog.ScoreListener, EditConfig, EditOperationListener,
        SubsamplingScaleImageView.OnStateChangedListener, ZoomCallback {


    /**
     * Panel of annotation tools over the image. In every mode except problem, judge and
     * arbitration, the back key closes it before leaving the screen.
     */
    @BindView(R.id.annotation_layout)
    AnswerAnnotationLayout annotationLayout;
    /**
     * The three review-state drawables are picked in onPageSelected from the task's check type:
     * "0" uses waitScoreDrawable, "1" uses waitReviewDrawable and "2" uses alreadyReviewDrawable.
     */
    @BindDrawable(R.drawable.tag_already_review)
    Drawable alreadyReviewDrawable;
    /**
     * onPageSelected uses errorDrawable for special answer type 1 and excellentDrawable for any
     * other nonzero type. onSpecialAnswerMarked uses excellentDrawable for type 2 and
     * errorDrawable otherwise.
     */
    @BindDrawable(R.drawable.tag_error)
    Drawable errorDrawable;
    @BindDrawable(R.drawable.tag_excellent)
    Drawable excellentDrawable;
    @BindDrawable(R.drawable.tag_wait_review)
    Drawable waitReviewDrawable;
    @BindDrawable(R.drawable.tag_wait_score)
    Drawable waitScoreDrawable;
    /**
     * Used here only as the anchor view when the full-image popup is shown.
     */
    @BindView(R.id.tv_continue_marking)
    AppCompatTextView tvContinueMarking;
    @BindView(R.id.tv_topic_tag)
    AppCompatImageView tvTopicTag;
    /**
     * prevImage and nextImage appear only while zoomed or while auto score is on. prevImage stays
     * hidden in single-mark mode, where going back is not allowed.
     */
    @BindView(R.id.prev_image)
    AppCompatImageView prevImage;
    @BindView(R.id.next_image)
    AppCompatImageView nextImage;
    /**
     * Shown only when the current task has a non-null check type. Tapping it opens the detail
     * dialog with the task comment.
     */
    @BindView(R.id.answer_image_auto)
    AppCompatImageView answerImageAuto;
    /**
     * Shows the full-score text or a red score tip. getFractionText reads the score back from this
     * view, and it is hidden in landscape.
     */
    @BindView(R.id.answer_fraction)
    AppCompatTextView answerFraction;
    @BindView(R.id.answer_header_name)
    AppCompatTextView answerHeaderName;
    @BindView(R.id.answer_image_rotate)
    AppCompatImageView answerImageRotate;
    /**
     * Score keyboard placed beside the image. Whenever it is shown, the activity's portrait
     * keyboard is hidden, and the reverse.
     */
    @BindView(R.id.answer_keyboard_layout)
    AnswerRotateKeyboardLayout answerRotateKeyboardLayout;
    /**
     * The list-style step layout is used when the activity is not in auto score type. The grid
     * below is used when it is, and each write targets only the active one.
     */
    @BindView(R.id.answer_step_score_layout)
    AnswerStepScoreLayout answerStepScoreLayout;
    /**
     * In portrait it follows the rotate keyboard's visibility. In landscape it follows the
     * "isShowFillLine" preference through setGuideLineVisible.
     */
    @BindView(R.id.guide_line)
    View guideLine;
    @BindView(R.id.answer_image_enlarge)
    AppCompatImageView answerImageEnlarge;
    @BindView(R.id.answer_transparent_view)
    View answerTransparentView;
    @BindView(R.id.grid_step_score_layout)
    GridStepScoreLayout gridStepScoreLayout;
    /**
     * Visible only in review mode. onScoreChanged enables it for any score above -1, and a submit,
     * a page change or a task change disables it again.
     */
    @BindView(R.id.annotation_root_view_submit)
    AppCompatTextView stepScoreSubmit;
    /**
     * Format string filled with the fraction when the task has no score tip.
     */
    @BindString(R.string.grade_full_score_format)
    String mGradeFullScoreFormat;

    /**
     * Created in createPagerAdapter and shared by almost every method, which return early while it
     * is null.
     */
    private ScoreImagePagerAdapter pageAdapter;
    /**
     * zoomed is set by onScaleChanged and blocks page swipes. autoScoring is true from
     * applyDefaultScores until submitTask ends, and it sends buildSubQuestionScores and
     * applyScoreToLayouts down their fill paths. hasScoreValue says whether that fill used full
     * scores or zeros.
     */
    private boolean zoomed = false, autoScoring = false, hasScoreValue = false;
    /**
     * At most one popup is kept. dismissImagePopup dismisses it and nulls the field.
     */
    private CommonPopup imagePopup;
    /**
     * currentScore is written by onScoreChanged and sent by submitCurrentScore. fractionText holds
     * the last updateFraction value, starts at "-1", and is re-applied to the adapter on page
     * selection in review mode.
     */
    private String currentScore = "", fractionText = "-1";
    /**
     * Updated on every pager scroll-state change. The rotate keyboard show and hide methods check
     * it.
     */
    public boolean pageIdle = true;
    /**
     * Marker text compared with incoming scores. An exact match means the score is unknown: the
     * task request sends a flag of 1 with a score of 0, and every step row is filled with this
     * text.
     */
    @BindString(R.string.grade_fragment_answer_score_un)
    String gradeUnknown;
    @BindString(R.string.grade_fragment_answer_score_fraction)
    String gradeFullFraction;
    /**
     * Set by attachMarkingView. When it is present, page selection shows it only while the
     * activity has pending marks; when it is null, page selection calls notifyListeners(0)
     * instead.
     */
    private View markingView;
    /**
     * Captured when the image popup opens. dismissImagePopup uses it to request landscape or
     * portrait again.
     */
    private boolean orientationLocked = true;

    /**
     * Required by OnStateChangedListener. Center moves need no handling here; only scale changes
     * matter, in onScaleChanged.
     */
    @Override
    public void onCenterChanged(PointF center, int origin) {

    }

    /**
     * Stores the parameter entity in the argument bundle under "GRADE_SCORE_ENTITY", so it is
     * restored with the arguments if the fragment is re-created.
     */
    public static AnswerScoreFragment newInstance(ScoreParameterEntity scoreTask) {
        AnswerScoreFragment fragment = new AnswerScoreFragment();
        Bundle args = new Bundle();
        args.putParcelable("GRADE_SCORE_ENTITY", scoreTask);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks the action code by mode in a fixed priority: judge first, then arbitration, problem,
     * single-mark, and otherwise 2. For example, arbitration mode outside judge mode sends 9.
     * Single-mark is tested only when the activity is non-null.
     */
    private void  updateScoringState() {
        sendAction(isJudgeMode() ? 16 :
                (isArbitrationMode() ? 9 : (isProblemMode() ? 7 :
                        (AppUtils.isNotNull(getScoreActivity()) && getScoreActivity().isSingleMarkMode() ?
                                4 : 2))));
    }

    /**
     * Decides which step layout is visible. Both are hidden unless annotations are shown and
     * scoring items exist. The grid is filled in auto score type, and the list is filled
     * otherwise.
     */
    private void updateStepLayouts(ScoreActivity activity) {
        if (!activity.isShowAnnotation() || AppUtils.isEmpty(activity.getScoringItems())) {
            ViewUtils2.gone(answerStepScoreLayout, gridStepScoreLayout);
            return;
        }
        if (activity.isShowAnnotation() && activity.isAutoScoreType() && !AppUtils.isEmpty(activity.getScoringItems())) {
            ViewUtils2.gone(answerStepScoreLayout);
            gridStepScoreLayout.setVisibility(View.VISIBLE);
            gridStepScoreLayout.setStepScores(activity.getScoringItems(), activity.isLandscapeMode());
        } else if (!activity.isAutoScoreType() && activity.isShowAnnotation() && !AppUtils.isEmpty(activity.getScoringItems())) {
            gridStepScoreLayout.setVisibility(View.GONE);
            answerStepScoreLayout.setVisibility(View.VISIBLE);
            answerStepScoreLayout.updateData(activity.getScoringItems());
        } else {
            ViewUtils2.gone(answerStepScoreLayout, gridStepScoreLayout);
        }
    }

    /**
     * Writes a score that the server accepted back into the visible step rows. isNewArray picks
     * the grid (true) or the list (false), and deprecated carries autoScoring. The list is then
     * refreshed. The grid moves to the next step after a normal known score, and is refreshed in
     * every other case.
     */
    private void applyScoreToLayouts(boolean isNewArray, boolean deprecated,  int stepIndex, String score) {
        boolean isUnknownScore =  TextUtils.equals(score, gradeUnknown);
        if (!isUnknownScore) {
            if (!isNewArray) {
                // With a single row, the row takes the score only when stepIndex is 0 and any
                // other index blanks it. With several rows, stepIndex must be a valid index into
                // the list.
                if ((answerStepScoreLayout.getStepScoreList().size() == 1)) {
                    for (int i = 0; i < answerStepScoreLayout.getStepScoreList().size(); i++) {
                        answerStepScoreLayout.getStepScoreList().get(i).setScore(stepIndex == i ? score : "");
                        answerStepScoreLayout.getStepScoreList().get(i).setUnknown(false);
                        answerStepScoreLayout.getStepScoreList().get(i).setStatus(0);
                    }
                }  else{
                    answerStepScoreLayout.getStepScoreList().get(stepIndex).setScore(score);
                    answerStepScoreLayout.getStepScoreList().get(stepIndex).setStatus(0);
                    answerStepScoreLayout.getStepScoreList().get(stepIndex).setUnknown(false);

                }
            } else {
                if ((gridStepScoreLayout.getGridStepAdapterData().size() == 1)) {
                    for (int i = 0; i < gridStepScoreLayout.getGridStepAdapterData().size(); i++) {
                        gridStepScoreLayout.getGridStepAdapterData().get(i).setScore(stepIndex == i ? score : "");
                        gridStepScoreLayout.getGridStepAdapterData().get(i).setUnknown(false);
                        gridStepScoreLayout.getGridStepAdapterData().get(i).setStatus(0);
                    }
                } else if (deprecated && !(gridStepScoreLayout.getGridStepAdapterData().size() == 1)) {

                } else {
                    gridStepScoreLayout.getGridStepAdapterData().get(stepIndex).setScore(score);
                    gridStepScoreLayout.getGridStepAdapterData().get(stepIndex).setStatus(0);
                    gridStepScoreLayout.getGridStepAdapterData().get(stepIndex).setUnknown(false);
                }
            }
        } else {
            // An unknown score replaces every row with the marker text, status 1 and the unknown
            // flag. The grid is skipped during a default fill.
            if (!isNewArray) {
                for (int i = 0; i < answerStepScoreLayout.getStepScoreList().size(); i++) {
                    answerStepScoreLayout.getStepScoreList().get(i).setScore(gradeUnknown);
                    answerStepScoreLayout.getStepScoreList().get(i).setUnknown(true);
                    answerStepScoreLayout.getStepScoreList().get(i).setStatus(1);
                }
            } else {
                if (deprecated) {

                } else {
                    for (int i = 0; i < gridStepScoreLayout.getGridStepAdapterData().size(); i++) {
                        gridStepScoreLayout.getGridStepAdapterData().get(i).setScore(gradeUnknown);
                        gridStepScoreLayout.getGridStepAdapterData().get(i).setUnknown(true);
                        gridStepScoreLayout.getGridStepAdapterData().get(i).setStatus(1);
                    }
                }
            }
        }
        if (!isNewArray) {
            answerStepScoreLayout.refresh();
        } else {
            if (!deprecated && !TextUtils.equals(score, gradeUnknown)) {
                // The grid advances only while the activity's current step index is still inside
                // the grid's row count.
                if (AppUtils.isNotNull(getScoreActivity()) && getScoreActivity().getCurrentIndex() < gridStepScoreLayout.getGridStepAdapterData().size()) {
                    gridStepScoreLayout.selectNextStep();
                }
            }  else {
                gridStepScoreLayout.refresh();
            }
        }
    }

    /**
     * Clears the image rotation before sending the per-mode action: 15 in judge mode, 10 in
     * arbitration, 6 in problem mode and 1 otherwise. Both the -11 keyboard action and
     * submitPreviousPage use it.
     */
    private void moveToNextScoring() {
        refreshPresenter();
        sendAction(isJudgeMode() ? 15 :
                (isArbitrationMode() ? 10 : (isProblemMode() ? 6 : 1)));
    }

    /**
     * Builds a one-student problem request. With steps, the total is the sum of the step-score
     * string; without steps, it is the parsed fraction. The batch number comes from the task
     * itself.
     */
    private void submitProblemScore(ScoreTaskEntity scoreTaskEntity, String scoreFraction,
                                    String stepScore, boolean step, int keyboardAction) {
        List<ProblemTaskSubmitBody.StudentsBean> students = new ArrayList<>();
        ProblemTaskSubmitBody.StudentsBean student = new ProblemTaskSubmitBody.StudentsBean(scoreTaskEntity
                .getBatchNo(), step ? ScoreFormatter.sumScores(stepScore) : NumberUtils.toDouble(scoreFraction), stepScore, scoreTaskEntity.getStudentId(),
                scoreTaskEntity.getTopicId());
        students.add(student);
        postProblemScore(new ProblemTaskSubmitBody(scoreTaskEntity.getExamGroupId(), scoreTaskEntity.getClazzId(),
                students), scoreFraction, keyboardAction);
    }

    /**
     * Builds a one-student task request. An unknown score sends a flag of 1 with a score of 0d.
     * The edited image is sent as Base64 only outside problem mode, when the edit cache is
     * non-empty and a new bitmap exists; otherwise it is "".
     */
    private void submitTaskScore(ScoreTaskEntity scoreTaskEntity, ScoreImagePagerAdapter adapter,
                                 PairsMyProgressEntity myProgress, String scoreFraction, String stepScore, boolean step, int keyboardAction) {
        List<TaskSubmitBody.StudentsBean> students = new ArrayList<>();
        TaskSubmitBody.StudentsBean student = new TaskSubmitBody.StudentsBean(
                TextUtils.equals(scoreFraction, gradeUnknown) ? 1 : 0,
                TextUtils.equals(scoreFraction, gradeUnknown) ? 0d : step ? ScoreFormatter.sumScores(stepScore) :
                        NumberUtils.toDouble(scoreFraction),
                stepScore, scoreTaskEntity.getSptrId(), scoreTaskEntity.getStudentId(),
                (isProblemMode() || adapter.isCacheEmpty() || adapter.getNewBitmap() == null) ? "" : ImageUtils.toBase64(
                        adapter.getNewBitmap()), scoreTaskEntity.getTraceType());
        students.add(student);
        // Judge mode takes the batch number and exam id from the task. Every other mode takes them
        // from myProgress and the activity, so myProgress must be non-null there.
        if (isJudgeMode()) {
            postTaskScore(new TaskSubmitBody(scoreTaskEntity.getBatchNo(), scoreTaskEntity.getExamGroupId(),
                    scoreTaskEntity.getExamId(), scoreTaskEntity.getTopicId(), students),
                    scoreFraction, keyboardAction);
        } else {
            postTaskScore(new TaskSubmitBody(myProgress.getBatchNo(), scoreTaskEntity.getExamGroupId(),
                    getScoreActivity().getExamId(), scoreTaskEntity.getTopicId(), students), scoreFraction, keyboardAction);
        }
    }

    /**
     * Returns a new per-step list to submit, or null after showing a toast. A known score either
     * fills one step by hand or, during a default fill, every step. An unknown score marks every
     * step unknown. Example: rows "2", "" and the marker, index 1, score "3" and a step max of "4"
     * give "2", "3" and "".
     */
    private List<ScoreDataItem> buildSubQuestionScores(ScoreActivity activity, int index, String score, List<ScoreDataItem> existing) {
        List<ScoreDataItem> results = new ArrayList<>();
        String maxScore;
        if (!TextUtils.equals(score, gradeUnknown)) {
            // An index past the last row means no step is selected, so the user is asked to pick
            // one.
            if (index > existing.size() - 1) {
                ToastUtils.show(R.string.grade_score_select_small_question);
                return null;
            }
            if (!autoScoring) {
                // Entering the score a step already has is rejected. The null result makes
                // submitScore stop without sending anything.
                if (TextUtils.equals(score, existing.get(index).getScore())) {
                    ToastUtils.show(R.string.grade_score_small_question_repeat_score);
                    return null;
                } else {
                    if (!AppUtils.isEmpty(activity.getQuestionScores()))
                        maxScore = activity.getQuestionScores().get(index);
                    else
                        maxScore = "";
                    // The step score is capped at that step's full score. With no step maxima,
                    // maxScore is "" and no cap is applied.
                    if (!TextUtils.equals(gradeUnknown, score) && !TextUtils.isEmpty(maxScore) && !TextUtils.equals(gradeUnknown, maxScore) && Double.parseDouble(score) > Double.parseDouble(maxScore)) {
                        score = maxScore;
                    }
                    // Only the edited step takes the new score. The other rows keep their scores,
                    // except that unknown markers become empty strings.
                    for (int i = 0; i < existing.size(); i++) {
                        if (i == index) {
                            results.add(new ScoreDataItem(false,
                                    0, existing.get(i).getLabel(), score,
                                    existing.get(i).getFullScore(), false, false));
                        } else {
                            results.add(new ScoreDataItem(false,
                                    0, existing.get(i).getLabel(), TextUtils.equals(existing.get(i).getScore(),
                                    gradeUnknown) ? "" : existing.get(i).getScore(), existing.get(i).getFullScore(),
                                    false, false));
                        }
                    }
                    return results;
                }
            } else {
                // A default fill gives each step its full score when hasScoreValue is set, and "0"
                // otherwise. The typed score is not used.
                for (ScoreDataItem item : existing) {
                    results.add(new ScoreDataItem(false, 0, item.getLabel(),
                            hasScoreValue ? item.getFullScore() : "0", item.getFullScore(), false, false));
                }
                return results;
            }
        } else {
            // An unknown score sets every step to the marker, with the unknown flag and status 1.
            for (ScoreDataItem item : existing) {
                results.add(new ScoreDataItem(true, 1, item.getLabel(), gradeUnknown, item.getFullScore(), false, false));
            }
            return results;
        }
    }

    /**
     * Arbitration requests carry no batch number and no edited image, only the topic, the exam
     * group and one student's score.
     */
    private void submitArbitrationScore(ScoreTaskEntity scoreTaskEntity, String scoreFraction,
                                        String stepScore, boolean step, int keyboardAction) {
        List<ArbitrationTaskSubmitBody.StudentsBean> students = new ArrayList<>();
        ArbitrationTaskSubmitBody.StudentsBean student = new ArbitrationTaskSubmitBody.StudentsBean
                (step ? ScoreFormatter.sumScores(stepScore) : NumberUtils.toDouble(scoreFraction),
                        stepScore, scoreTaskEntity.getSptrId(), scoreTaskEntity.getStudentId());
        students.add(student);
        postArbitrationScore(new ArbitrationTaskSubmitBody(scoreTaskEntity.getTopicId(), scoreTaskEntity
                .getExamGroupId(), students), scoreFraction, keyboardAction);
    }

    /**
     * Dialog button callback; the dialog and action arguments are not used, it only opens the note
     * screen.
     */
    private static void openNoteActivity(MaterialDialog dialog, DialogAction which) {
        AppUtils.startActivity(NoteActivity.class);
    }

    /**
     * Drops any text being edited so it is not submitted, then submits the score last reported by
     * onScoreChanged.
     */
    private void submitCurrentScore () {
        if (AppUtils.isNotNull(pageAdapter))
            pageAdapter.clearTextEdit();
        submitAnswerText(currentScore);
    }


    /**
     * Consumes the back key only to close an open annotation panel, and only outside problem,
     * judge and arbitration modes. Returning false lets the activity handle back as usual.
     */
    private boolean handleBackKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ( isProblemMode() ||  isJudgeMode() || isArbitrationMode() ) {

            } else {
                if (annotationLayout.isShowing()) {
                    toggleAnnotationLayout();
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Each tap turns the popup image a quarter turn: 0 to 90, 90 to 180, 180 to 270. Any other
     * orientation, 270 included, goes back to 0.
     */
    private static void rotateImage(SubsamplingScaleImageView scaleImageView, View imageView) {
        if (scaleImageView.getOrientation() == SubsamplingScaleImageView.ORIENTATION_0) {
            scaleImageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_90);
        } else if (scaleImageView.getOrientation() == SubsamplingScaleImageView.ORIENTATION_90) {
            scaleImageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_180);
        } else if (scaleImageView.getOrientation() == SubsamplingScaleImageView.ORIENTATION_180) {
            scaleImageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_270);
        } else {
            scaleImageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_0);
        }
    }

    /**
     * Confirm action of the error tip. It reports RESULT_OK to the caller and closes the scoring
     * screen.
     */
    private void finishWithResult(MaterialDialog dialog, DialogAction which) {
        getCurrentActivity().setResult(Activity.RESULT_OK);
        getCurrentActivity().finish();
    }

    /**
     * Callback of the text-input dialog. The typed text becomes a text annotation on the image.
     */
    private void applyFraction(MaterialDialog dialog, CharSequence input) {
        pageAdapter.addText(input.toString());
    }

    private void onPopupImageClick(View v) {
        dismissImagePopup();
    }

    /**
     * Shows the message in a tip dialog whose confirm button closes the screen with RESULT_OK.
     */
    private void showErrorDialog(String message) {
        ScoreDialogs.showTipDialog(getCurrentActivity(), message, this::finishWithResult);
    }

    @Override
    public void onMarkExcellent() {
        // Nothing is sent when there is no task or when the answer is already special type 2.
        // Otherwise action 12 is sent.
        if (AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentTask())
                || getScoreActivity().getCurrentTask().getSpecialAnswerType() == 2) {
            return;
        }
        sendAction(12);
    }

    /**
     * Runs after a score is submitted. Here step means the score was the unknown marker. When
     * annotations are shown, the step list and the step layouts are updated, and for a known score
     * the total is recomputed from whichever layout is visible. The task is then marked scored and
     * the activity notified before the keyboard action runs.
     */
    @Override
    public void submitTask(TaskSubmitEntity submitEntity, String scoreFraction,
                           int keyboardAction, List<String> questionScores) {
        super.submitTask(submitEntity, scoreFraction, keyboardAction, questionScores);
        if (AppUtils.isNull(pageAdapter) || AppUtils.isNull(getScoreActivity()) || getScoreActivity()
                .isFinishing()) {
            return;
        }
        getScoreActivity().setNeedRefresh(true);
        ScoreTaskEntity scoreTaskEntity = getScoreActivity().getCurrentTask();
        boolean step = TextUtils.equals(scoreFraction, gradeUnknown);
        if (AppUtils.isNull(scoreTaskEntity)) {
            return;
        } else {
            if (getScoreActivity().isShowAnnotation()) {
                scoreTaskEntity.setQuestionScoringList(questionScores);
                // applyScoreToLayouts reads autoScoring, so this call must come before autoScoring
                // is cleared further down.
                applyScoreToLayouts(getScoreActivity().isAutoScoreType(), autoScoring, getScoreActivity().getCurrentIndex(), scoreFraction);
                if (!step) {
                    scoreFraction = String.valueOf(getScoreActivity().isAutoScoreType() ? gridStepScoreLayout.getTotalFraction()
                            : answerStepScoreLayout.getTotalFraction());
                }
            }
        }
        // If an edited image file exists and resolves to a URL, the task's answer URL points at
        // the edited image.
        if (AppUtils.isNotNull(pageAdapter.getEditedFile()) && !TextUtils
                .isEmpty(ImageUtils.getImageUrl(getScoreActivity(), pageAdapter.getEditedFile()))) {
            scoreTaskEntity
                    .setAnswerUrl(ImageUtils.getImageUrl(getScoreActivity(), pageAdapter.getEditedFile()));
        }
        scoreTaskEntity.setStatus(1);
        scoreTaskEntity.setIsProblem(step ? 1 : 0);
        scoreTaskEntity.setProblemStatus(isProblemMode() ? 1 : 0);
        scoreTaskEntity.setScoring(NumberUtils.toDouble(scoreFraction));
        // A check type of "1" becomes "2" once scored. onPageSelected maps these values to the
        // wait-review and already-review tags.
        if (AppUtils.isNotNull(scoreTaskEntity.getCheckType()) && TextUtils.equals("1", scoreTaskEntity.getCheckType())) {
            scoreTaskEntity.setCheckType("2");
        }
        pageAdapter.clearEditCache(getScoreActivity().isReviewMode());
        getScoreActivity().onScoreTaskUpdated(getScoreActivity().getCurrentTask());
        handleKeyAction(keyboardAction);
        // Ends the default-fill pass started by applyDefaultScores, so the next manual entry goes
        // through the normal step path.
        autoScoring = false;
        if (getScoreActivity().isReviewMode()) {
            stepScoreSubmit.setEnabled(false);
        }
    }

    /**
     * Resets the edited image only while the review-mode submit button is enabled, which means a
     * changed score has not been submitted yet.
     */
    public void refreshScoreState() {
        if (AppUtils.isNull(pageAdapter) || AppUtils.isNull(getScoreActivity())) {
            return;
        }
        if (stepScoreSubmit.isEnabled()) {
            pageAdapter.resetEditImage();
            pageAdapter.setStepScoreMode(getScoreActivity().isReviewMode());
        }
    }


    /**
     * Throws away local image edits. A task with trace type 1 also restores its stored answer
     * image through onResubmit before step-score mode is reapplied.
     */
    public void reloadCurrentTask() {
        if (AppUtils.isNull(pageAdapter) || AppUtils.isNull(getScoreActivity())) {
            return;
        }
        pageAdapter.resetEditImage();
        if (AppUtils.isNotNull(getScoreActivity().getCurrentTask()) && getScoreActivity().getCurrentTask().getTraceType()
                == 1) {
            onResubmit();
        }
        pageAdapter.setStepScoreMode(getScoreActivity().isReviewMode());
    }

    /**
     * Keeps the view for onPageSelected and starts marking with action 0, the same as the
     * continue-marking button.
     */
    public void attachMarkingView(View markingView) {
        this.markingView = markingView;
        setMarkingStarted(true);
        sendAction(0);
    }

    public void updateFraction(String resultFraction) {
        // The value is stored before the null checks, so onPageSelected can still apply it after
        // the adapter is created.
        fractionText = resultFraction;
        LogUtils.debug("fraction:" + resultFraction);
        if (AppUtils.isNull(pageAdapter) || AppUtils.isNull(getScoreActivity())) {
            return;
        }
        pageAdapter.setStepScoreMode(getScoreActivity().isReviewMode());
        pageAdapter.setScore(resultFraction, getScoreActivity().getMaxScore());
    }


    @SuppressLint("SwitchIntDef")
    public void handleKeyAction(int keyboardAction) {
        // Problem and judge modes, and a missing activity, ignore keyboard actions. Otherwise -12
        // goes to updateScoringState and -11 to moveToNextScoring. Any other code, such as the -1
        // sent by submitAnswerText when the detail panel is hidden, does nothing here.
        if (AppUtils.isNull(getScoreActivity()) || isProblemMode() ||
                 isJudgeMode()) {

        } else {
            switch (keyboardAction) {
                case -12:
                    updateScoringState();
                    break;
                case -11:
                    moveToNextScoring();
                    break;
                default:
                    break;
            }
        }
    }

    public void showRotateKeyboard() {
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // Ignored while the pager is moving. Otherwise the activity's portrait keyboard is hidden,
        // the keys are refreshed and the rotate state is recorded in both the activity and the
        // annotation layout.
        if (pageIdle) {
            EventTracker.track(TrackEvent.READ_BOTTOM_KEYBOARD_ROTATE.getValue(), null);
            answerRotateKeyboardLayout.setVisibility(View.VISIBLE);
            guideLine.setVisibility(View.VISIBLE);
            ViewUtils2.gone(getScoreActivity().scorePortKeyboard.answerKeyboardLayout);
            refreshKeyboard();
            updateRotateKeyboard();
            getScoreActivity().setKeyboardRotate(true);
            annotationLayout.setRotateKeyboardShowing(true);
        }
    }

    public void hideRotateKeyboard() {
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // Also ignored while a page is moving. It reverses showRotateKeyboard but does not refresh
        // the keys.
        if (pageIdle) {
            answerRotateKeyboardLayout.setVisibility(View.GONE);
            guideLine.setVisibility(View.GONE);
            ViewUtils2.visible(getScoreActivity().scorePortKeyboard.answerKeyboardLayout);
            getScoreActivity().setKeyboardRotate(false);
            annotationLayout.setRotateKeyboardShowing(false);
        }
    }

    @Override
    public void onTaskLoaded() {
        if (AppUtils.isNull(pageAdapter) || AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // Landscape hides the header, the fraction and the image buttons. Portrait shows the
        // rotate keyboard only when rotate is on, review mode is off and the type is not auto
        // score.
        if (AppUtils.isLandscape(getScoreActivity())) {
            ViewUtils2.gone(answerFraction, answerHeaderName, answerImageRotate, answerImageEnlarge);
        } else {
            ViewUtils2.visible(answerFraction, answerHeaderName);
            if (!getScoreActivity().isKeyboardRotate() || getScoreActivity().isReviewMode() || getScoreActivity().isAutoScoreType()) {
                ViewUtils2.gone(answerRotateKeyboardLayout);
            } else {
                ViewUtils2.visible(answerRotateKeyboardLayout);
            }
        }
        if (getScoreActivity().isReviewMode()) {
            ViewUtils2.visible(stepScoreSubmit);
        } else {
            ViewUtils2.gone(stepScoreSubmit);
        }
        // Only the first file is loaded into the pager. An empty list leaves the current image as
        // it is.
        List<FileEntity> list = getScoreActivity().getFileList();
        if (AppUtils.isEmpty(list)) {

        } else {
            pageAdapter.loadImage(list.get(0).getFile());
        }
        if (getScoreActivity().isKeyboardRotate()) {
            updateRotateKeyboard();
        }
        // Runs the full page setup for page 0 before the page buttons and the pager are refreshed.
        onPageSelected(0);
        updatePageButtons();
        refreshPageView();
    }

    /**
     * Submits a score typed as text. Empty text only notifies the activity, and a value with a
     * trailing dot is rejected with a toast. Outside review mode, a score equal to the stored one
     * with no image edits is not sent. The keyboard action is -12 when the detail panel is shown,
     * and -1 otherwise.
     */
    public void submitAnswerText(String revisedAnswer) {
        if (AppUtils.isNull(pageAdapter)) {
            return;
        }
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        if (TextUtils.isEmpty(revisedAnswer)) {
            getScoreActivity().onScoreTaskUpdated(getScoreActivity().getCurrentTask());
            return;
        }
        if (ScoreFormatter.hasDanglingDot(revisedAnswer)) {
            AppUtils.showToast(R.string.grade_edit_image_submit_error);
        } else {
            if (AppUtils.isNull(getScoreActivity().getCurrentTask())) {
                return;
            }
            if (getScoreActivity().isReviewMode()) {
            } else {
                if (ScoreUtils.isUnchanged(getScoreActivity().getCurrentTask(), revisedAnswer,
                        pageAdapter.isCacheEmpty())) {
                    return;
                }
            }
            submitScore(null, getScoreActivity().isShowDetailPanel() ? -12 : -1, revisedAnswer);
        }
    }

    /**
     * Handles moving forward. An unchanged score just advances, showing the marking tip first if
     * it is empty in plain marking mode. In review mode, a task whose stored score is 0d also just
     * advances. Anything else is submitted with -12, so a successful submit advances through
     * handleKeyAction.
     */
    public void submitNextPage() {
        if (AppUtils.isNull(pageAdapter) || AppUtils.isNull(getScoreActivity())) {
            return;
        }
        String resultAnswer = getScoreActivity().getAnswerText();
        if (ScoreFormatter.hasDanglingDot(resultAnswer)) {
            AppUtils.showToast(R.string.grade_edit_image_submit_error);
            return;
        } else {
            // Single-mark mode cannot skip a task without a score.
            if (getScoreActivity().isSingleMarkMode() && TextUtils.isEmpty(resultAnswer)) {
                AppUtils.showToast(R.string.grade_score_tips);
                return;
            } else {
                if (AppUtils.isNotNull(pageAdapter)) {
                    if (getScoreActivity().isReviewMode() && stepScoreSubmit.isEnabled()) {
                        pageAdapter.clearTextEdit();
                    }
                }
                if (ScoreUtils.isUnchanged(getScoreActivity().getCurrentTask(), resultAnswer,
                        pageAdapter.isCacheEmpty())) {
                    if (TextUtils.isEmpty(resultAnswer) && !isArbitrationMode() &&
                            !isProblemMode() &&  !isJudgeMode()) {
                        getScoreActivity().setMarkingTipVisible(true);
                    }
                    updateScoringState();
                    return;
                } else {
                    if (getScoreActivity().getCurrentTask().getScoring() == 0d && getScoreActivity().isReviewMode()) {
                        updateScoringState();
                        return;
                    } else {
                        if (AppUtils.isNotNull(pageAdapter)) {
                            if (getScoreActivity().isReviewMode()) {
                                pageAdapter.clearTextEdit();
                            }
                        }
                        submitScore(null, -12, resultAnswer);
                    }
                }
            }
        }
    }

    /** Free drawing (brush, eraser or text) is on in the answer image. */
    public boolean isFreeMode() {
        return pageAdapter != null && pageAdapter.hasEdits();
    }

    /**
     * Passes the flag straight to the adapter's list-orientation setting.
     */
    public void setPresenterEnabled(boolean enable) {
        if (pageAdapter == null) {
            return;
        }
        pageAdapter.setListOrientation(enable);
    }

    /**
     * Moves back without submitting anything. It is blocked in single-mark mode, and text with a
     * trailing dot still stops it.
     */
    public void submitPreviousPage() {
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        if (getScoreActivity().isSingleMarkMode()) {
            ToastUtils.show(R.string.grade_score_un_prv);
            return;
        }
        String resultAnswer = getScoreActivity().getAnswerText();
        if (ScoreFormatter.hasDanglingDot(resultAnswer)) {
            ToastUtils.show(R.string.grade_edit_image_submit_error);
            return;
        }
        if (TextUtils.isEmpty(resultAnswer) && !isArbitrationMode() && !isProblemMode() && !isJudgeMode()) {
            getScoreActivity().setMarkingTipVisible(true);
        }
        moveToNextScoring();
    }

    @Override
    public void onScoreChanged(double score) {
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // A score of -1 means no score: the submit button is disabled and currentScore becomes
        // "0". Any score above -1 enables the button and is formatted into currentScore.
        stepScoreSubmit.setEnabled(score > -1);
        if (score == -1) {
            currentScore = "0";
        } else {
            currentScore = NumberUtils.format(score);
        }
        // The task's score is updated right away, so the activity shows the new value before
        // anything is submitted.
        ScoreTaskEntity entity = getScoreActivity().getCurrentTask();
        if (AppUtils.isNotNull(entity)) {
            entity.setScoring(NumberUtils.toDouble(currentScore));
            getScoreActivity().onScoreTaskUpdated(entity);
        }
    }

    @Override
    public void onShowImage() {
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // When the task has composition URLs, their merged image is shown. Otherwise the first
        // file is shown.
        if (AppUtils.isNotNull(getScoreActivity().getCurrentTask()) && !AppUtils.isEmpty(getScoreActivity().getCurrentTask().getCompositionUrls())) {
            loadCompositionImages();
        } else if (!AppUtils.isEmpty(getScoreActivity().getFileList())) {
            showImagePopup(getScoreActivity().getFileList().get(0).getFile());
        }
    }

    @Override
    public void onNextTask() {
        if (AppUtils.isNull(pageAdapter) || AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // Setting the state to its own value re-applies the current image state before edit mode
        // is cleared and the step layouts are rebuilt for the next task.
        pageAdapter.setState(pageAdapter.getState());
        pageAdapter.clearEditMode();
        updateStepLayouts(getScoreActivity());
        if (getScoreActivity().isReviewMode()) {
            stepScoreSubmit.setEnabled(false);
        }
        super.onNextTask();
    }

    public void updatePageButtons() {
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // The arrow buttons appear only when zoomed or when auto score is on. null is passed in
        // place of prevImage in single-mark mode.
        if ((!zoomed) && !getScoreActivity().isAutoScoreOn()) {
            ViewUtils2.gone(nextImage, prevImage);
        } else {
            ViewUtils2.visible(nextImage, getScoreActivity().isSingleMarkMode() ? null : prevImage);
        }
    }

    @Override
    public void onPreviousTask() {
        if (AppUtils.isNull(pageAdapter) || AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // Same reset as onNextTask, run before the base class moves to the previous task.
        pageAdapter.setState(pageAdapter.getState());
        pageAdapter.clearEditMode();
        updateStepLayouts(getScoreActivity());
        if (getScoreActivity().isReviewMode()) {
            stepScoreSubmit.setEnabled(false);
        }
        super.onPreviousTask();
    }

    /**
     * Fills every step row of the active layout with its full score (value true) or "0", then
     * submits the sum. Example: question scores "2" and "3" with value true submit
     * String.valueOf(5.0), which is "5.0"; value false submits "0.0". The question score list must
     * be at least as long as the row list.
     */
    public void applyDefaultScores(boolean value, boolean step) {
        if (AppUtils.isNull(getScoreActivity()) ||
                AppUtils.isEmpty(getScoreActivity().getQuestionScores())) {
            return;
        }
        if (!getScoreActivity().isShowAnnotation()) return;
        // Sets the flag that buildSubQuestionScores reads, so the submit below fills every step.
        autoScoring = true;
        hasScoreValue = value;
        double fraction = 0d;
        if (step) {
            for (int i = 0; i < gridStepScoreLayout.getGridStepAdapterData().size(); i++) {
                if (value) {
                    fraction += Double.parseDouble(getScoreActivity().getQuestionScores().get(i));
                }
                gridStepScoreLayout.getGridStepAdapterData().get(i).setScore(value ? getScoreActivity().getQuestionScores().get(i) : "0");
                gridStepScoreLayout.getGridStepAdapterData().get(i).setStatus(0);
                gridStepScoreLayout.getGridStepAdapterData().get(i).setUnknown(false);
            }
            gridStepScoreLayout.refresh();
        } else {
            for (int i = 0; i < answerStepScoreLayout.getStepScoreList().size(); i++) {
                if (value) {
                    fraction += Double.parseDouble(getScoreActivity().getQuestionScores().get(i));
                }
                answerStepScoreLayout.getStepScoreList().get(i).setScore(value ? getScoreActivity().getQuestionScores().get(i) : "0");
                answerStepScoreLayout.getStepScoreList().get(i).setStatus(0);
                answerStepScoreLayout.getStepScoreList().get(i).setUnknown(false);
            }
            answerStepScoreLayout.refresh();
        }
        submitScore(null, getScoreActivity().isShowDetailPanel() ? -12 : -1,
                String.valueOf(fraction));
    }

    @Override
    public void onUndo() {
        if (AppUtils.isNull(pageAdapter)) {
            return;
        }
        // Undoes the last drawing or text edit on the image.
        pageAdapter.undoEdit();
    }

    @Override
    public void onAnnotationRequested() {
        // Asks the presenter to load the annotation labels.
        mPresenter.loadLabels();
    }

    @Override
    public void onNextPage() {
        // Page swipes do nothing while drawing edits exist or the image is zoomed, so a gesture on
        // the image does not change the page.
        if (AppUtils.isNull(pageAdapter) || pageAdapter.hasEdits() || zoomed) {
            return;
        }
        submitNextPage();
    }

    @Override
    public void onPreviousPage() {
        if (AppUtils.isNull(pageAdapter) || pageAdapter.hasEdits() || zoomed) {
            return;
        }
        submitPreviousPage();
    }

    @Override
    public PagerAdapter createPagerAdapter() {
        // The fragment is passed as three separate callbacks. This call must happen before the
        // methods that depend on pageAdapter can do anything.
        pageAdapter = new ScoreImagePagerAdapter(this,
                this, this, getScoreActivity());
        return pageAdapter;
    }

    @Override
    public void onTaskReset() {
        reloadCurrentTask();
    }

    @Override
    public void onTaskError(String message) {
        // The error may arrive on another thread, so the dialog is posted to the UI thread, and
        // only while the activity is alive.
        if (mActivity != null && !mActivity.isFinishing()) {
            getCurrentActivity().runOnUiThread(() -> showErrorDialog(message));
        }
    }

    /**
     * Called after an edited image is exported. The annotation tool selection and the topic tag
     * are cleared, the pager shows the exported file, and a non-empty download URL becomes the
     * task's answer URL.
     */
    @Override
    public void exportFile(File currentImage, String downloadImageUrl) {
        if (AppUtils.isNull(pageAdapter)) {
            return;
        };
        annotationLayout.selectItem(-1);
        tvTopicTag.setVisibility(View.GONE);
        pageAdapter.loadImage(currentImage);
        if (AppUtils.isNotNull(getScoreActivity())) {
            ScoreTaskEntity taskEntity = getScoreActivity().getCurrentTask();
            if (AppUtils.isNotNull(taskEntity) && !TextUtils.isEmpty(downloadImageUrl)) {
                taskEntity.setAnswerUrl(downloadImageUrl);
            }
        }
    }

    /**
     * Opens a full-screen zoomable view of the file, starting at 0.5 scale, with zoom up to 5x and
     * the pager's current orientation, or 0 when the pager has no state. The screen is locked to
     * landscape while the popup is shown, and the current landscape mode is saved so the
     * orientation can be restored on dismiss.
     */
    public void showImagePopup(File testPaper) {
        if (AppUtils.isNull(pageAdapter) || AppUtils.isNull(getScoreActivity())) {
            return;
        }
        imagePopup = new CommonPopup.Builder(mActivity)
                .setLayout(R.layout.popup_look_fill_image)
                .setViewListener((v, layoutResId) -> {
                    SubsamplingScaleImageView scaleImageView = v
                            .findViewById(R.id.scaleImageView);
                    AppCompatImageView imageViewRotate = v.findViewById(R.id
                            .popupLookFillImageRotate);

                    scaleImageView.setMaxScale(5f);
                    scaleImageView.setImage(
                            ImageSource.uri(testPaper.getAbsolutePath()).tilingEnabled(),
                            new com.davemorrissey.labs.subscaleview.ImageViewState(0.5f, new PointF(0, 0), AppUtils.isNull
                                    (pageAdapter.getState()) ? 0 : pageAdapter
                                    .getState().getOrientation()));
                    scaleImageView.setOnClickListener(this::onPopupImageClick);
                    imageViewRotate.setOnClickListener(rotateButton ->
                            rotateImage(scaleImageView, rotateButton));
                })
                .setBackgroundColor(AppUtils.getColorValue(R.color.transparent50_blank))
                .setAnimationStyle(R.style.BottomToTopAnim)
                .build();
        // Closing the popup in any way goes through dismissImagePopup, so the orientation lock is
        // always released.
        imagePopup.setOnDismissListener(this::dismissImagePopup);
        if (AppUtils.isNotNull(imagePopup) && AppUtils.isNotNull(tvContinueMarking)) {
            imagePopup.showAtLocation(tvContinueMarking, Gravity.NO_GRAVITY, 0, 0);
        }
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().setLandscapeLocked(true);
        }
        orientationLocked = getScoreActivity().isLandscapeMode();
    }

    /**
     * With no task or no score tip, the full-score text is shown in gray. Otherwise the tip is
     * shown in red.
     */
    public void showFraction(ScoreTaskEntity scoreTaskEntity, String fraction) {
        if (AppUtils.isNull(scoreTaskEntity) ||
                TextUtils.isEmpty(ScoreUtils.getScoreTip(scoreTaskEntity))) {
            answerFraction.setTextColor(AppUtils.getColor(R.color.colorGray));
            answerFraction.setText(String.format(mGradeFullScoreFormat, fraction));
        } else {
            answerFraction.setTextColor(AppUtils.getColor(R.color.colorRed_10));
            ScoreFormatter.setScoreText(answerFraction, ScoreUtils.getScoreTip(scoreTaskEntity));
        }
    }

    @Override
    public void onAnnotationCancelled() {
        // selectItem(-1) clears the selected annotation tool.
        annotationLayout.selectItem(-1);
    }

    /**
     * Replaces the adapter's labels with the loaded list and opens a picker. An empty list, or no
     * adapter, clears the tool selection and shows the empty dialog instead. Both dialogs offer a
     * way to the note screen.
     */
    @Override
    public void showAnnotations(List<AnnotationEntity> annotations) {
        if (AppUtils.isNull(pageAdapter)) {
            return;
        }
        RecyclerAdapterBuilder adapter = annotationLayout.getAnnotationAdapter();
        if (!AppUtils.isEmpty(annotations) && !AppUtils.isNull(adapter)) {
            adapter.removeAll();
            adapter.addAll(annotations);
            ScoreDialogs.showAnnotationListDialog(mActivity, adapter,
                    (dialog, which) -> onAnnotationConfirmed(adapter, dialog, which),
                    AnswerScoreFragment::openNoteActivity);
        } else {
            annotationLayout.selectItem(-1);
            ScoreDialogs.showEmptyAnnotationDialog(mActivity, AnswerScoreFragment::openNoteActivityFromEmpty);
        }
    }

    /**
     * Clears the special answer type to 0 and hides its tag, but only while the activity and the
     * current task exist.
     */
    @Override
    public void showEmpty() {
        if (mActivity != null && !mActivity.isFinishing() && !AppUtils
                .isNull(getScoreActivity()) && !AppUtils.isNull(getScoreActivity().getCurrentTask())) {
            getScoreActivity().getCurrentTask().setSpecialAnswerType(0);
            tvTopicTag.setVisibility(View.GONE);
        }
    }

    public void setHeaderText(Spanned text) {
        answerHeaderName.setText(text);
    }

    private static void openNoteActivityFromEmpty(MaterialDialog dialog, DialogAction which) {
        AppUtils.startActivity(NoteActivity.class);
    }

    /**
     * The panel is toggled in a way that depends on whether the rotate keyboard is showing. Any
     * edit mode is then left, and opening the panel in review mode turns step-score mode back on.
     */
    @Override
    public void toggleAnnotationLayout() {
        if (AppUtils.isNull(pageAdapter)) {
            return;
        }
        if (AppUtils.isNotNull(getScoreActivity())) {
            annotationLayout.toggle(getScoreActivity().isKeyboardRotate());
        }
        pageAdapter.clearEditMode();
        if (annotationLayout.isShowing() && getScoreActivity().isReviewMode()) {
            pageAdapter.setStepScoreMode(true);
        }
    }

    /**
     * The checked label is placed on the image as text; if several are checked, the last one in
     * the list wins. No selection only shows a toast.
     */
    private void onAnnotationConfirmed(RecyclerAdapterBuilder adapter, MaterialDialog dialog, DialogAction which) {
        String annotationText = "";
        for (AnnotationEntity dataBean : (List<AnnotationEntity>) adapter.getData()) {
            if (dataBean.isChecked()) {
                annotationText = dataBean.getMarkingLabel();
            }
        }
        if (TextUtils.isEmpty(annotationText)) {
            AppUtils.showToast(R.string.grade_edit_image_text_empty);
        } else {
            pageAdapter.addText(annotationText);
            annotationLayout.selectItem(R.id.score_annotation_text);
        }
    }

    public void setHeaderString(String headerString) {
        answerHeaderName.setText(headerString);
    }

    @Override
    public void onAddTextAnnotation() {
        if (AppUtils.isNull(pageAdapter)) {
            return;
        }
        // Ends any text edit in progress before the input dialog adds new text.
        pageAdapter.clearTextEdit();
        ScoreDialogs.showEditImageTextDialog(mActivity, this::applyFraction);
    }

    public void updateRotateKeyboard() {
        if (AppUtils.isNotNull(getScoreActivity())) {
            // The keyboard offers decimals when the maximum score is not a whole number, for
            // example 7.5 % 1 = 0.5 gives true while 8 gives false.
            answerRotateKeyboardLayout.setFractionItems(getScoreActivity().getKeyboardText(), getScoreActivity().getMaxScore() % 1 != 0);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // Connects the keyboard and both step layouts to the activity. It then sets up the
        // annotation panel for the current mode and whether annotations are shown, and registers
        // this fragment as its action handler.
        answerRotateKeyboardLayout.setKeyboardAction(getScoreActivity().getPagerAdapter2());
        answerStepScoreLayout.setActivity(getScoreActivity());
        gridStepScoreLayout.setActivity(getScoreActivity());
        annotationLayout.init(isProblemMode() ||  isJudgeMode(),
                 isArbitrationMode(), isAnnotationEnabled(), false);
        annotationLayout.setOnAnswerAnnotationAction(this);
        getScoreActivity().refreshKeyboard(false);
        updatePageButtons();
    }

    @Override
    public void onMarkError() {
        // Nothing is sent when there is no task or the answer is already special type 1. Otherwise
        // action 11 is sent.
        if( AppUtils.isNull(getScoreActivity()) || AppUtils.isNull(getScoreActivity().getCurrentTask()) || getScoreActivity().getCurrentTask().getSpecialAnswerType() == 1 ) {
            return;
        }
        sendAction(11);
    }

    @Override
    public void refresh() {
        // Only tells the user that resetting the image failed.
        AppUtils.showToast(R.string.grade_edit_image_reset_error);
    }

    @OnClick({R.id.answer_previous_page, R.id.answer_next_page, R.id.answer_continue_marking, R.id
            .answer_image_rotate, R.id.fill_image_enlarge,
            R.id.annotation_root_view_submit, R.id.answer_image_auto})
    public void onClicked(View v) {
        // Routes each bound view's click. The page arrows also log a tracking event with the page
        // title when the activity exists.
        int id = v.getId();
        if (id == R.id.answer_previous_page) {
            submitPreviousPage();
            if (AppUtils.isNotNull(getScoreActivity()))
                TrackingUtils.onEventWithTopic(getScoreActivity(), TrackingUtils.MarkingEvents.page, "阅卷/点击翻页",
                        getScoreActivity().getPageTitle());
        } else if (id == R.id.answer_next_page) {
            submitNextPage();
            if (AppUtils.isNotNull(getScoreActivity()))
                TrackingUtils.onEventWithTopic(getScoreActivity(), TrackingUtils.MarkingEvents.page, "阅卷/点击翻页",
                        getScoreActivity().getPageTitle());
        } else if (id == R.id.answer_continue_marking) {
            setMarkingStarted(true);
            sendAction(0);
        } else if (id == R.id.answer_image_rotate) {
            rotateMarkingImage();
        } else if (id == R.id.fill_image_enlarge) {
            if (AppUtils.isNotNull(pageAdapter)) {
                pageAdapter.showFirstPopup();
            }
        } else if (id == R.id.annotation_root_view_submit) {
            // The panel is hidden first. The submit runs 200 ms later on the button's message
            // queue.
            hideAnnotationPanel();
            stepScoreSubmit.postDelayed(this::submitCurrentScore, 200L);
        } else if (id == R.id.answer_image_auto) {
            if (AppUtils.isNull(getScoreActivity())) {
                return;
            }
            if (AppUtils.isNull(getScoreActivity().getCurrentTask())) {
                return;
            }
            // With check type "0", the comment is cleared before the dialog opens, so the dialog
            // shows an empty comment.
            if (TextUtils.equals("0", getScoreActivity().getCurrentTask().getCheckType())) {
                getScoreActivity().getCurrentTask().setComment("");
            }
            AnswerScoreAutoDetailDialog.showDialog(getChildFragmentManager(), getScoreActivity().getCurrentTask().getComment());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reloads the first file so the image fits the new screen size.
        if (AppUtils.isNotNull(getScoreActivity()) && !AppUtils.isEmpty(getScoreActivity().getFileList()) && AppUtils.isNotNull(pageAdapter)) {
            pageAdapter.loadImage(getScoreActivity().getFileList().get(0).getFile());
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewUtils2.gone(answerFraction, answerHeaderName, answerImageRotate,
                    answerImageEnlarge,
                    answerRotateKeyboardLayout, answerTransparentView);
            // In landscape, the guide line follows the "isShowFillLine" preference, which defaults
            // to false.
            setGuideLineVisible(SpUtils.getBoolean("isShowFillLine", false) &&
                    newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        } else {
            ViewUtils2.visible(answerFraction, answerHeaderName, answerImageRotate,
                    answerImageEnlarge,
                    answerTransparentView);
            if (AppUtils.isNotNull(getScoreActivity())) {
                // Same portrait rule as onTaskLoaded, except that here the guide line follows the
                // rotate keyboard.
                if (!getScoreActivity().isKeyboardRotate() || getScoreActivity().isReviewMode() ||
                        getScoreActivity().isAutoScoreType()) {
                    ViewUtils2.gone(answerRotateKeyboardLayout);
                    ViewUtils2.gone(guideLine);
                } else {
                    ViewUtils2.visible(answerRotateKeyboardLayout);
                    ViewUtils2.visible(guideLine);
                }
                if (getScoreActivity().isKeyboardRotate()) {
                    updateRotateKeyboard();
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The rotate keyboard show and hide calls do nothing while a page is moving.
        pageIdle = state == ViewPager.SCROLL_STATE_IDLE;
    }

    /**
     * Rebuilds the screen for the selected page. It resets rotation and the annotation panel,
     * chooses the step layout, goes back to the first step and refreshes the keyboard. Layout is
     * then set by orientation, review mode re-applies the saved fraction, and the review and
     * special-answer tags are set from the current task.
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Called from onTaskLoaded as well, so it returns when the view does not exist yet.
        if (getView() == null)
            return;
        refreshPageView();
        if (AppUtils.isNull(getScoreActivity()))
            return;
        refreshPresenter();
        getScoreActivity().onScoreTaskUpdated(getScoreActivity().getCurrentTask());
        annotationLayout.hide();
        if (AppUtils.isNotNull(markingView)) {
            markingView.setVisibility(getScoreActivity().hasPendingMarks()
                    ? View.VISIBLE : View.GONE);
        } else {
            getScoreActivity().notifyListeners(0);
        }
        updateStepLayouts(getScoreActivity());
        // Every new page starts step entry at the first step row.
        getScoreActivity().setCurrentIndex(0);
        getScoreActivity().refreshKeyboard(false);
        //adjust keyboard
        if (getScoreActivity().isLandscapeMode()) {
            ViewUtils2.gone(answerFraction, answerHeaderName, answerImageRotate,
                    answerImageEnlarge,
                    answerRotateKeyboardLayout, answerTransparentView);
            setGuideLineVisible(SpUtils.getBoolean("isShowFillLine", false));
        } else {
            ViewUtils2.visible(answerFraction, answerHeaderName, answerImageRotate, answerImageEnlarge,
                    answerTransparentView);
            if (AppUtils.isNotNull(getScoreActivity())) {
                if (!getScoreActivity().isKeyboardRotate() || getScoreActivity().isReviewMode() ||
                        getScoreActivity().isAutoScoreType()) {
                    ViewUtils2.gone(answerRotateKeyboardLayout);
                    ViewUtils2.gone(guideLine);
                } else {
                    ViewUtils2.visible(answerRotateKeyboardLayout);
                    ViewUtils2.visible(guideLine);
                }
            }
        }

        if (AppUtils.isNotNull(pageAdapter) && AppUtils.isNotNull(getScoreActivity())) {
            setScoreLocked(false);
            // Review mode shows step scoring again with the last saved fraction, and the submit
            // button stays disabled until the score changes.
            if (getScoreActivity().isReviewMode()) {
                pageAdapter.setStepScoreMode(true);
                pageAdapter.setScore(fractionText, getScoreActivity().getMaxScore());
                getScoreActivity().onScoreTaskUpdated(getScoreActivity().getCurrentTask());
                stepScoreSubmit.setEnabled(false);
            }
        }
        if (AppUtils.isNotNull(getScoreActivity().getCurrentTask())) {
            if (getScoreActivity().getScoreParameter() != null) {
                // The parameter's student id is cleared and the current task's student id becomes
                // the fallback.
                getScoreActivity().getScoreParameter().setStudentId(null);
            }
            getScoreActivity().setFallbackStudentId(getScoreActivity().getCurrentTask().getStudentId());
            if (AppUtils.isNotNull(getScoreActivity().getCurrentTask().getCheckType())) {
                answerImageAuto.setVisibility(View.VISIBLE);
                switch (getScoreActivity().getCurrentTask().getCheckType()) {
                    case "0":
                        answerImageAuto.setImageDrawable(waitScoreDrawable);
                        break;
                    case "1":
                        answerImageAuto.setImageDrawable(waitReviewDrawable);
                        break;
                    case "2":
                        answerImageAuto.setImageDrawable(alreadyReviewDrawable);
                    // Case "2" runs on into default, which only breaks, so other check types keep
                    // whatever drawable was there before.
                    default:
                        break;
                }
            } else {
                answerImageAuto.setVisibility(View.GONE);
            }
            // The special-answer tag is hidden for type 0 and in problem, judge and arbitration
            // modes. Otherwise type 1 shows the error tag and any other type the excellent tag.
            if (getScoreActivity().getCurrentTask().getSpecialAnswerType() == 0 ||
                     isProblemMode() ||  isJudgeMode() ||
                    isArbitrationMode()) {
                tvTopicTag.setVisibility(View.GONE);
            } else {
                tvTopicTag.setVisibility(View.VISIBLE);
                tvTopicTag.setBackgroundDrawable(getScoreActivity().getCurrentTask().getSpecialAnswerType() == 1 ? errorDrawable : excellentDrawable);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view == null) {
            return;
        }
        // The root view must be focusable and focused to receive key events, which is how
        // handleBackKey gets the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> handleBackKey(v, keyCode, event));
    }

    @Override
    public void onScaleChanged(float newScale, int origin) {
        // zoomed is cleared first, so it ends up true only when the scale is above 1.5 times the
        // minimum. Example: a minimum of 0.4 gives a limit of 0.6. A minimum of -1 leaves zoomed
        // false and the arrows unchanged.
        setZoomed(false);
        if (AppUtils.isNull(pageAdapter)) {
            return;
        }
        if (pageAdapter.getMinScale() == -1) {
            return;
        }
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        if (newScale > pageAdapter.getMinScale() * 1.5) {
            setZoomed(true);
            ViewUtils2.visible(nextImage, getScoreActivity().isSingleMarkMode() ? null : prevImage);
        } else {
            updatePageButtons();
        }
    }

    @Override
    public void onClearEdits() {
        if (AppUtils.isNull(pageAdapter)) {
            return;
        }
        // Drops every drawing edit. A task marked as a special answer also sends action 13.
        pageAdapter.resetEditImage();

        if (AppUtils.isNotNull(getScoreActivity()) && AppUtils.isNotNull(getScoreActivity().getCurrentTask()) && getScoreActivity().getCurrentTask()
                .getSpecialAnswerType() != 0) {
            sendAction(13);
        }
    }

    @Override
    public void onEditStarted() {}

    @Override
    public void onEditFinished() { }

    /**
     * Brings back the stored answer image. A task with status 0 is already unscored and, outside
     * review mode, only gets a toast. A special answer type also sends action 13 first.
     */
    @Override
    public void onResubmit() {
        if (AppUtils.isNull(getScoreActivity()) ||
                AppUtils.isNull(getScoreActivity().getCurrentTask())) {
            return;
        }
        if (getScoreActivity().getCurrentTask().getSpecialAnswerType() != 0) {
            sendAction(13);
        }
        if (getScoreActivity().getCurrentTask()
                .getStatus() == 0 && !getScoreActivity().isReviewMode()) {
            ToastUtils.show("已经是最初状态了");
            return;
        }
        mPresenter.restoreAnswerImage(getScoreActivity().getSptrId2());
    }

    @Override
    public void onSpecialAnswerMarked(int type) {
        // Records the new type on the task and shows its tag: 2 shows the excellent tag and any
        // other value shows the error tag.
        if (mActivity != null && !mActivity.isFinishing() && !AppUtils
                .isNull(getScoreActivity()) && !AppUtils.isNull(getScoreActivity().getCurrentTask())) {
            getScoreActivity().getCurrentTask().setSpecialAnswerType(type);
            ToastUtils.show(R.string.grade_special_answer_success);
            tvTopicTag.setVisibility(View.VISIBLE);
            tvTopicTag.setBackgroundDrawable(type == 2 ? excellentDrawable : errorDrawable);
        }
    }

    /**
     * Rotates the pager image whenever the adapter exists. The tracking events are sent only when
     * the activity is present.
     */
    public void rotateMarkingImage() {
        if (AppUtils.isNotNull(pageAdapter)) {
            if (AppUtils.isNotNull(getScoreActivity())) {
                EventTracker.track(TrackEvent.READ_MARKING_ROTATE_180.getValue(), null);
                TrackingUtils.onEventWithTopic(getScoreActivity(), TrackingUtils.MarkingEvents.page, "阅卷/旋转",
                        getScoreActivity().getPageTitle());
            }
            pageAdapter.rotate();
        }
    }

    public void refreshPageView() {
        if (AppUtils.isNull(pageAdapter) || AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // Rebuilds the pages, then re-applies step-score mode for the current review setting.
        pageAdapter.notifyDataSetChanged();
        pageAdapter.setStepScoreMode(getScoreActivity().isReviewMode());
    }

    /**
     * Does nothing while the panel is hidden. Closing it leaves edit mode, and in review mode it
     * turns step-score mode back on.
     */
    public void hideAnnotationPanel() {
        if (annotationLayout.isShowing()) {
            annotationLayout.hide();
            if (AppUtils.isNotNull(pageAdapter)) {
                pageAdapter.clearEditMode();
            }
            if (AppUtils.isNotNull(pageAdapter) && AppUtils.isNotNull(getScoreActivity())) {
                if (getScoreActivity().isReviewMode()) {
                    pageAdapter.setStepScoreMode(true);
                }
            }
        }
    }

    /**
     * Main submit path. The score is first clamped to the activity's maximum. With step scoring
     * and a known score, a per-step list is built; while any step is still empty, only the local
     * layout and the task's total are updated and nothing is sent. Once every step is filled, the
     * request is sent through the mode's submit method.
     */
    @Override
    public void submitScore(View v, int keyboardAction, String revisedAnswer) {
        if (AppUtils.isNull(pageAdapter) || AppUtils.isNull(getScoreActivity())) {
            return;
        }
        if (AppUtils.isNull(getScoreActivity().getCurrentTask())) {
            return;
        }
        boolean step = getScoreActivity().isShowAnnotation();
        String scoreFraction = ScoreFormatter.clampScore(revisedAnswer, getScoreActivity().getMaxScore());
        String stepFraction = "";
        if (step && !TextUtils.equals(revisedAnswer, gradeUnknown)) {
            int index = getScoreActivity().getCurrentIndex();
            List<ScoreDataItem> list;
            if (!getScoreActivity().isAutoScoreType()) {
                list = buildSubQuestionScores(getScoreActivity(), index, revisedAnswer,
                        answerStepScoreLayout.getStepScoreList());
            } else {
                list = buildSubQuestionScores(getScoreActivity(), index, revisedAnswer,
                        gridStepScoreLayout.getGridStepAdapterData());
            }
            // A null or empty list means buildSubQuestionScores rejected the input and has already
            // shown a toast.
            if (AppUtils.isEmpty(list)) {
                return;
            }
            stepFraction = ScoreFormatter.joinScores(list);
            // Example: three steps and only the first one entered give a list that is not full, so
            // the score stays local and the grid moves to the next step.
            if (!ScoreFormatter.allScoresFilled(list)) {
                if (getScoreActivity().isAutoScoreType()) {
                    if (!autoScoring) {
                        gridStepScoreLayout.setStepScores(list, getScoreActivity().isLandscapeMode());
                        if (getScoreActivity().getCurrentIndex() < gridStepScoreLayout.getGridStepAdapterData().size()) {
                            gridStepScoreLayout.selectNextStep();
                        }
                    }
                    getScoreActivity().getCurrentTask().setScoring(gridStepScoreLayout.getTotalFraction());
                } else {
                    // The list layout marks a step entered this way with status 1. submitTask
                    // later sets status 0 when the full score is accepted.
                    answerStepScoreLayout.getStepScoreList().get(index).setScore(list.get(index).getScore());
                    answerStepScoreLayout.getStepScoreList().get(index).setStatus(1);
                    getScoreActivity().getCurrentTask().setScoring(answerStepScoreLayout.getTotalFraction());
                    answerStepScoreLayout.refresh();
                }
                getScoreActivity().onScoreTaskUpdated(getScoreActivity().getCurrentTask());
                return;
            }
            String maxScore;
            if (!AppUtils.isEmpty(getScoreActivity().getQuestionScores()))
                maxScore = getScoreActivity().getQuestionScores().get(index);
            else
                maxScore = "";
            // A score above the step's maximum is clamped to it, e.g. 7 against a step max of 5
            // submits 5. An empty step-max list leaves maxScore empty, and then no clamp is
            // applied.
            if (!TextUtils.equals(gradeUnknown, scoreFraction) && !TextUtils.isEmpty(maxScore) && !TextUtils.equals(gradeUnknown, maxScore) && Double.parseDouble(scoreFraction) > Double.parseDouble(maxScore)) {
                scoreFraction = maxScore;
            }
        }
        annotationLayout.selectItem(-1);
        pageAdapter.clearTextEdit();
        showProgress();

        if (isArbitrationMode()) {
            submitArbitrationScore(getScoreActivity().getCurrentTask(), scoreFraction, stepFraction, step, keyboardAction);
        } else if (isProblemMode()) {
            submitProblemScore(getScoreActivity().getCurrentTask(), scoreFraction, stepFraction, step, keyboardAction);
        } else {
            // Outside review mode, a task with trace type 1 restores its answer image first. The
            // trace type is then set to 1 for review and 0 otherwise, and it goes into the
            // request.
            if (!getScoreActivity().isReviewMode() && getScoreActivity().getCurrentTask().getTraceType() == 1) {
                onResubmit();
            }
            if (getScoreActivity().isReviewMode()) {
                getScoreActivity().getCurrentTask().setTraceType(1);
            } else {
                getScoreActivity().getCurrentTask().setTraceType(0);
            }
            submitTaskScore(getScoreActivity().getCurrentTask(), pageAdapter, getScoreActivity().getCurrentProgress(), scoreFraction, stepFraction, step, keyboardAction);
        }
    }

    /**
     * Safe to call more than once: it dismisses the popup only if it is showing, releases the
     * landscape lock and requests the orientation saved when the popup opened.
     */
    public void dismissImagePopup() {
        if (imagePopup != null
                && imagePopup.isShowing()) {
            imagePopup.dismiss();
        }
        imagePopup = null;
        if (AppUtils.isNotNull(getScoreActivity())) {
            getScoreActivity().setLandscapeLocked(false);
            getScoreActivity().setRequestedOrientation
                    (orientationLocked ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onBrushChanged(float width, boolean enabled) {
        if (AppUtils.isNull(pageAdapter)) {
            return;
        }
        // Passes the brush width and on or off state to the adapter's drawing mode.
        pageAdapter.setPaintMode(width, enabled);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_fragment_answer_score;
    }

    @Override
    public int getPageType() {
        return 7;
    }

    public void clearAnnotations() {
        annotationLayout.clear();
    }

    public String getFractionText() {
        // Reads the score back out of the fraction view's text.
        return ScoreFormatter.getScoreTextValue(answerFraction);
    }

    /**
     * The first request downloads every composition URL, merges the images side by side, caches
     * the result on the task and shows it. Later requests show the cached file. A failed download
     * is replaced with a placeholder file, so the counter still reaches the URL count and the
     * merge still runs.
     */
    public void loadCompositionImages() {
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        if (AppUtils.isNull(getScoreActivity().getCurrentTask())) {
            return;
        }
        if (AppUtils.isNull(getScoreActivity().getCurrentTask().getCompositionFiles())) {
            final List<FileEntity> files = new ArrayList<>();
            final int[] counter = {0};
            final int urlSize = getScoreActivity().getCurrentTask().getCompositionUrls()
                    .size();
            List<String> urls = getScoreActivity()
                    .getCurrentTask().getCompositionUrls();
            if (AppUtils.isEmpty(urls)) {
                return;
            }
            for (String url : urls) {
                ImageLoader.loadFile(mActivity, url, new
                        com.bumptech.glide.request.target.SimpleTarget<File>() {
                            @Override
                            public void onLoadFailed(Drawable placeholder) {
                                onResourceReady(new File("file://error"), null);
                            }

                            @Override
                            public void onResourceReady(File testPaper,
                                          com.bumptech.glide.request.transition.Transition<? super File>
                                                  transition) {
                                // The position comes from indexOf, so a URL that appears twice
                                // gets the index of its first occurrence.
                                int index = urls.indexOf(url);
                                files.add(new FileEntity(index, testPaper));
                                counter[0]++;
                                // merge once every url has reported back
                                if (counter[0] > urlSize - 1) {
                                    // The merge gets a copy of the collected files.
                                    File composition =
                                            ImageMerger.mergeImagesHorizontally(new ArrayList<>(files));
                                    if (AppUtils.isNotNull(getScoreActivity()) && AppUtils
                                            .isNotNull(getScoreActivity().getCurrentTask())) {
                                        getScoreActivity().getCurrentTask()
                                                .setCompositionFiles(composition);
                                    }
                                    showImagePopup(composition);
                                }
                            }
                        });
            }
        } else {
            showImagePopup(getScoreActivity().getCurrentTask().getCompositionFiles());
        }
    }

    public void setGuideLineVisible(boolean visible) {
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // Has an effect only in landscape mode. In portrait the guide line follows the rotate
        // keyboard instead.
        if (getScoreActivity().isLandscapeMode()) {
            guideLine.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isZoomed2() {
        return zoomed;
    }

    public void markUnsubmitted() {
        if (AppUtils.isNotNull(getScoreActivity())) {
            // Sends listener code 3 and turns annotations off, the reverse of the end of
            // applyKeyboardLayout.
            getScoreActivity().notifyListeners(3);
            getScoreActivity().setShowAnnotation(false);
        }
    }

    @Override
    public boolean isAnnotationEnabled() {
        if (AppUtils.isNull(getScoreActivity())) {
            return false;
        }
        return getScoreActivity().isShowAnnotation();
    }

    public void refreshPresenter() {
        if (AppUtils.isNotNull(pageAdapter)) {
            // Clears the pager image rotation. Both the page-change path and moveToNextScoring
            // call it.
            pageAdapter.resetRotation();
        }
    }

    public void setZoomed(boolean zoomed) {
        this.zoomed = zoomed;
    }

    /**
     * Sets the keyboard for the current review mode. Review mode always uses the activity's
     * portrait keyboard. Otherwise the rotate keyboard is used only in portrait when rotate is on,
     * and the portrait keyboard in every other case. Annotations are then enabled, and the review
     * flag is stored under the exam group id.
     */
    public void applyKeyboardLayout() {
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        if (AppUtils.isNotNull(pageAdapter)) {
            pageAdapter.setStepScoreMode(getScoreActivity().isReviewMode());
        }
        if (getScoreActivity().isReviewMode()) {
            ViewUtils2.visible(stepScoreSubmit);
        } else {
            ViewUtils2.gone(stepScoreSubmit);
        }
        if (getScoreActivity().isReviewMode()) {
            answerRotateKeyboardLayout.setVisibility(View.GONE);
            guideLine.setVisibility(View.GONE);
            refreshKeyboard();
            ViewUtils2.visible(getScoreActivity().scorePortKeyboard.answerKeyboardLayout);
            annotationLayout.setRotateKeyboardShowing(false);
        } else {
            if (getScoreActivity().isKeyboardRotate()) {
                answerRotateKeyboardLayout.setVisibility(AppUtils
                        .isLandscape(getScoreActivity()) ? View.GONE : View.VISIBLE);
                guideLine.setVisibility(AppUtils.isLandscape(getScoreActivity()) ? View.GONE :
                        View.VISIBLE);
                ViewUtils2.gone(getScoreActivity().scorePortKeyboard.answerKeyboardLayout);
                annotationLayout.setRotateKeyboardShowing(true);
                refreshKeyboard();
            } else {
                answerRotateKeyboardLayout.setVisibility(View.GONE);
                guideLine.setVisibility(View.GONE);
                ViewUtils2.visible(getScoreActivity().scorePortKeyboard.answerKeyboardLayout);
                annotationLayout.setRotateKeyboardShowing(false);
                refreshKeyboard();
            }
        }

        // Listener code 3 is sent only outside landscape mode.
        if (!getScoreActivity().isLandscapeMode()) {
            getScoreActivity().notifyListeners(3);
        }
        getScoreActivity().setShowAnnotation(true);
        SpUtils.putBoolean(getScoreActivity().getExamGroupId(),
                getScoreActivity().isReviewMode());
    }

    public void showMoreDialog() {
        if (AppUtils.isNull(getScoreActivity())) {
            return;
        }
        // The dialog needs the cached keyboard for the topic. Without it, nothing opens.
        KeyboardEntity entity = BasketCache.getKeyboard(getScoreActivity().getTopicId()
        );
        if (AppUtils.isNull(entity)) {
            return;
        }
        AnswerScoreMoreDialog.show(getChildFragmentManager(),
                entity.getTopicScore(), entity.getHasDecimal());
    }
}
