/*
 * Drives the screen for marking one answer image. The answer is shown in a zoomable pager, and the
 * marker scores it with keyboards, step-score lists or a grid, adds annotations, and submits the
 * result. The fragment reads and writes almost all marking state through the hosting score
 * activity: the selected task, the task list, the mode flags, the page groups and the bitmaps.
 * Submission runs along one path. submitAndNext, submitScore and applyPresetScores call
 * submitMarking. That picks the subject, problem, arbitration or all-topics request body and
 * passes it to the inherited submit methods. When onSubmitTask reports back, the task entity and
 * the step layouts are updated, and handleSubmitResult maps the action code to the next dispatch.
 * The inherited switching flag stops page refreshes from resetting step scores in the middle of a
 * page change.
 */
package com.alnevel.library.grade.subject.read.newx.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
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
import com.alnevel.library.grade.subject.read.dialog.AnswerScoreAutoDetailDialog;
import com.alnevel.library.grade.read.dialog.AnswerScoreMoreDialog;
import com.alnevel.library.grade.subject.read.newx.activity.ScoreActivity;
import com.alnevel.library.grade.subject.widget.GridStepScoreLayout;
import com.alnevel.library.grade.subject.widget.answer.AnswerAnnotationLayout;
import com.alnevel.library.grade.subject.widget.answer.AnswerRotateKeyboardLayout;
import com.alnevel.library.grade.subject.widget.answer.AnswerStepScoreSubjectLayout;
import com.alnevel.library.net.body.grade.ArbitrationTaskSubjectSubmitBody;
import com.alnevel.library.net.body.grade.ProblemStudentTopics;
import com.alnevel.library.net.body.grade.ProblemTaskSubjectSubmitBody;
import com.alnevel.library.net.body.grade.StudentTopics;
import com.alnevel.library.net.entity.AnnotationEntity;
import com.alnevel.library.net.entity.FileEntity;
import com.alnevel.library.net.entity.ProgressEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;
import com.alnevel.library.net.entity.SubjectStudentTopic;
import com.alnevel.library.net.entity.SubjectTaskSubmitBody;
import com.alnevel.library.net.entity.TaskSubjectSubmitEntity;

import adapter.RecyclerAdapterBuilder;
import cache.BasketCache;
import grade.contract.AnnotationView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import edit.EditConfig;
import edit.EditOperationListener;
import app.grade.image.GradeImageAdapter;
import qd.IndexListener;
import qd.ScrollPanel;
import app.ext.LogUtils;
import popup.CommonPopup;
import grade.render.ImageMerger;
import grade.render.ScoreDialogs;
import grade.render.ScoreFormatter;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import app.support.TrackingUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import toast.ToastUtils;
import app.shared.EventTracker;
import app.shared.TrackEvent;
import com.bumptech.glide.request.transition.Transition;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.ImageUtils;
import app.util.NumberUtils;
import app.util.SpUtils;
import app.util.ViewUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import static app.util.AppUtils.isLandscape;
import static app.util.AppUtils.isListEmpty;
import static app.util.AppUtils.isNotNull;
import static app.util.AppUtils.isNull;

/**
 * Also acts as the callback target for GradeImageAdapter. getPagerAdapter passes this fragment
 * three times, so image taps, edits, scale changes and page-edge events from the pager all land in
 * the overrides below.
 */
@SuppressLint("WrongConstant,NonConstantResourceId")
public class AnswerScoreFragment extends BaseScoreFragment implements AnnotationView, AnswerScoreMoreDialog.ScoreListener,
        EditConfig, EditOperationListener,
        SubsamplingScaleImageView.OnStateChangedListener, ScrollPanel, IndexListener {

    @BindView(R.id.answer_subtopic_recycler)
    RecyclerView answerSubtopicRecycler;
    @BindView(R.id.answer_grid_step_score_layout)
    GridStepScoreLayout gridStepScoreLayout;
    @BindView(R.id.answer_step_score_layout)
    AnswerStepScoreSubjectLayout answerStepScoreLayout;
    @BindView(R.id.answer_next_page)
    AppCompatImageView nextImage;
    @BindView(R.id.annotation_root_view)
    AnswerAnnotationLayout annotationLayout;
    @BindView(R.id.answer_previous_page)
    AppCompatImageView prevImage;
    @BindView(R.id.answer_topic_tag)
    AppCompatImageView tvTopicTag;
    @BindDrawable(R.drawable.grade_ic_score_scripture_error)
    Drawable errorDrawable;
    @BindDrawable(R.drawable.grade_ic_score_scripture_excellent)
    Drawable excellentDrawable;
    @BindDrawable(R.drawable.grade_ic_score_already_review)
    Drawable alreadyReviewDrawable;
    @BindDrawable(R.drawable.grade_ic_score_wait_review)
    Drawable waitReviewDrawable;
    @BindDrawable(R.drawable.grade_ic_score_wait_score)
    Drawable waitScoreDrawable;
    @BindView(R.id.annotation_root_view_submit)
    AppCompatTextView stepScoreSubmit;
    @BindView(R.id.answer_image_auto)
    AppCompatImageView answerImageAuto;
    @BindView(R.id.fill_image_enlarge)
    AppCompatImageView answerImageEnlarge;
    @BindView(R.id.answer_image_rotate)
    AppCompatImageView answerImageRotate;
    @BindView(R.id.answer_header_fraction)
    AppCompatTextView answerFraction;
    @BindView(R.id.answer_header_name)
    AppCompatTextView answerHeaderName;
    @BindView(R.id.answer_rotate_key_board_layout)
    AnswerRotateKeyboardLayout answerRotateKeyboardLayout;
    @BindView(R.id.answer_transparent_view)
    View answerTransparentView;
    @BindView(R.id.answer_continue_marking)
    AppCompatTextView tvContinueMarking;
    @BindString(R.string.grade_score_full_fraction)
    String gradeFullFraction;
    @BindString(R.string.grade_unknown)
    String gradeUnknown;
    @BindString(R.string.grade_score_topic)
    String mGradeFullScoreFormat;
    /**
     * The enlarged-image popup built by showLookPopup. dismissPopup sets it back to null, so it is
     * non-null only while a popup is open.
     */
    private CommonPopup popupWindow;
    /**
     * A view handed in through showContentView. Once set, onPageSelected toggles its visibility
     * with the auto-marking flag instead of calling notifyListeners(0).
     */
    private View contentView;
    private boolean hasPresetScore = false;
    /**
     * Set to true by applyPresetScores and reset to false at the end of each onSubmitTask. It is
     * passed as the isAuto flag to applyScoreToSteps, so a preset submission does not overwrite
     * one grid cell with the total.
     */
    private boolean scoreModified = false;
    /**
     * The last score string from setFraction. It starts at "-1" and is replayed into the adapter's
     * step score when a page is selected in completed mode.
     */
    private String fractionInput = "-1";
    /**
     * The score string that the step-score submit button sends. onScoreChanged fills it, storing
     * "0" when the score is -1.
     */
    private String lastFraction = "";
    /**
     * Both showRotateKeyboard and hideRotateKeyboard return early unless this is true, so the
     * keyboard is never swapped while the pager is dragging or settling.
     */
    public boolean pageIdle = true;
    /**
     * Set to true by showScoreView just before it calls onPageSelected(0). From then on, every
     * page selection disables answer input through setAnswerEnabled(false).
     */
    private boolean pageLoaded = false;
    /**
     * Records whether the activity was in landscape mode when the look popup opened. dismissPopup
     * uses it to request orientation 0 (landscape) if true or 1 (portrait) if false.
     */
    private boolean restoreOrientation = true;
    private GradeImageAdapter pagerAdapter;
    /**
     * True while the image is scaled beyond 1.5 times its minimum. While set, the previous/next
     * buttons stay visible, and the pager edge callbacks onLoadStart and onLoadEnd do nothing.
     */
    private boolean zoomed = false;

    /**
     * Stores the request under the key GRADE_SCORE_ENTITY in the arguments bundle. Arguments
     * survive fragment recreation by the framework, which a field set here would not.
     */
    public static AnswerScoreFragment newInstance(ScoreParameterEntity request) {
        AnswerScoreFragment fragment = new AnswerScoreFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("GRADE_SCORE_ENTITY", request);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_fragment_answer_score;
    }

    /**
     * Each call builds a new adapter and overwrites pagerAdapter, so every later call in this
     * fragment goes to the adapter created last.
     */
    @Override
    public PagerAdapter getPagerAdapter() {
        pagerAdapter = new GradeImageAdapter(this, this, this, getScoreActivity());
        return pagerAdapter;
    }

    /**
     * Wires the layouts to the activity and its score controller once the activity exists. It does
     * nothing when the host is not a score activity.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isNull(getScoreActivity())) return;

        // Multi-topic means a multi or composite topic, or a progress with marking form 1 and more
        // than one slave topic. The isNotNull check comes before the two getCurrentProgress calls,
        // so a missing progress simply makes that part false.
        final boolean isMultiTopic = getScoreActivity().isMultiTopic() || getScoreActivity().isCompositeTopic() || (isNotNull(getScoreActivity().getCurrentProgress()) && getScoreActivity().getCurrentProgress().getMarkingForm() == 1
                && getScoreActivity().getCurrentProgress().getSlaveTopics().size() > 1);

        answerRotateKeyboardLayout.setRotateKeyboardAction(getScoreActivity().getScoreController());
        answerStepScoreLayout.setActivity(getScoreActivity());
        gridStepScoreLayout.setActivity(getScoreActivity());
        // The last argument is isArbitrationMode2, which is really the activity's isLastTaskPage
        // flag, read once here at setup.
        annotationLayout.setup(isProblemMode(), isArbitrationMode(), isSingleMarkingMode(), false, isMultiTopic, isArbitrationMode2());
        annotationLayout.setOnAnswerAnnotationAction(this);

        answerStepScoreLayout.setMarkFormSelectAction(this);
        getScoreActivity().setIndexTopic(getScoreActivity().getCurrentIndex());
        updatePageButtons();
    }

    /**
     * Returns false without an activity. Otherwise it reports whether the activity is on its last
     * task page.
     */
    public boolean isArbitrationMode2() {
        if (isNull(getScoreActivity())) return false;
        return getScoreActivity().isLastTaskPage();
    }


    /**
     * Routes each bound button. The page buttons submit or step back, then log a tracking event
     * with the topic title. The auto-marking badge opens its comment dialog. The enlarge button
     * opens the adapter's look popup.
     */
    @OnClick({R.id.answer_continue_marking, R.id.answer_previous_page, R.id.answer_next_page, R.id.annotation_root_view_submit, R.id.answer_image_rotate, R.id.fill_image_enlarge, R.id.answer_image_auto})
    public void onClicked(View view) {
        final int id = view.getId();
        if (id == R.id.answer_previous_page) {
            submitAndPrevious();
            if (isNotNull(getScoreActivity())) {
                TrackingUtils.onEventWithTopic(getScoreActivity(), TrackingUtils.MarkingEvents.page, "阅卷/点击翻页", getScoreActivity().getTopicTitle());
            }
        } else if (id == R.id.answer_next_page) {
            submitAndNext();
            if (isNotNull(getScoreActivity())) {
                TrackingUtils.onEventWithTopic(getScoreActivity(), TrackingUtils.MarkingEvents.page, "阅卷/点击翻页", getScoreActivity().getTopicTitle());
            }
        } else if (id == R.id.answer_continue_marking) {
            // Continuing marking turns auto mode on and then sends action 0, the same pair of
            // calls that showContentView makes.
            setAutoMode(true);
            dispatchScoreAction(0);
        } else if (id == R.id.answer_image_rotate) {
            rotatePage();
        } else if (id == R.id.annotation_root_view_submit) {
            hideAnnotationIfShown();
            // The annotation panel is hidden at once. The step score is committed and submitted
            // 200 ms later on the button's message queue, so the edit-type reset from the hide has
            // already run.
            stepScoreSubmit.postDelayed(this::resubmitFraction, 200);
        } else if (id == R.id.answer_image_auto) {
            if (isNull(getScoreActivity())) return;
            if (isNull(getScoreActivity().getSelectedTask())) return;
            // The badge only reacts when the task has its own checkType or an autoMarking object.
            // The task's own checkType takes precedence over the one inside autoMarking, both here
            // and when the comment is read below.
            if (isNull(getScoreActivity().getSelectedTask().getAutoMarking()) && isNull(getScoreActivity().getSelectedTask().getCheckType()))
                return;
            if (isNotNull(getScoreActivity().getSelectedTask().getAutoMarking()) || isNotNull(getScoreActivity().getSelectedTask().getCheckType())) {
                if (isNotNull(getScoreActivity().getSelectedTask().getCheckType())) {
                    // A checkType of "0" clears the stored comment before the dialog opens, so
                    // that state always shows an empty comment.
                    if (TextUtils.equals("0", getScoreActivity().getSelectedTask().getCheckType())) {
                        getScoreActivity().getSelectedTask().setComment("");
                    }
                } else {
                    if (TextUtils.equals("0", getScoreActivity().getSelectedTask().getAutoMarking().getCheckType())) {
                        getScoreActivity().getSelectedTask().getAutoMarking().setComment("");
                    }
                }
            }
            String comment;
            if (isNotNull(getScoreActivity().getSelectedTask().getCheckType())) {
                comment = getScoreActivity().getSelectedTask().getComment();
            } else {
                comment = getScoreActivity().getSelectedTask().getAutoMarking().getComment();
            }

            AnswerScoreAutoDetailDialog.showWithComment(getChildFragmentManager(), comment);
        } else if (id == R.id.fill_image_enlarge) {
            if (isNotNull(pagerAdapter)) {
                pagerAdapter.showLookPopup();
            }
        }
    }

    /**
     * Logs the rotate events only when an activity is attached. The adapter rotates the image even
     * without one.
     */
    public void rotatePage() {
        if (isNotNull(pagerAdapter)) {
            if (isNotNull(getScoreActivity())) {
                EventTracker.track(TrackEvent.READ_MARKING_ROTATE_180.getValue(), null);
                TrackingUtils.onEventWithTopic(getScoreActivity(), TrackingUtils.MarkingEvents.page, "阅卷/旋转", getScoreActivity().getTopicTitle());
            }
            pagerAdapter.rotateImage();
        }
    }

    /**
     * Commits any pending step-score drawing in the adapter first, then submits lastFraction
     * through submitScore. An empty lastFraction therefore only refreshes the task info.
     */
    private void resubmitFraction() {
        if (isNotNull(pagerAdapter)) {
            pagerAdapter.commitStepScore();
        }
        submitScore(lastFraction);
    }


    /**
     * Handles the back key while annotations are open, except in problem and arbitration modes.
     * Both the down and up events are consumed, but the panel is hidden only on ACTION_UP, so one
     * press hides it exactly once and never reaches the activity's back handling.
     */
    private boolean onBackKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !isProblemMode() && !isArbitrationMode() && annotationLayout.isAnnotationVisible()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                hideAnnotationIfShown();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view == null) return;
        // A View.OnKeyListener receives key events only while its view has focus. Making the root
        // focusable in touch mode and requesting focus lets onBackKey see the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(this::onBackKey);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a rotation, the viewer state is saved back into the adapter before the first file
        // is reloaded, so zoom and position carry over to the new layout.
        if (isNotNull(getScoreActivity()) && !isListEmpty(getScoreActivity().getFileList()) && isNotNull(pagerAdapter)) {
            pagerAdapter.setViewState(pagerAdapter.getViewState());
            pagerAdapter.loadImage(getScoreActivity().getFileList().get(0).getFile());
        }
        // Landscape hides the header score, the name, the rotate and enlarge buttons, the rotate
        // keyboard and the transparent overlay. Portrait shows them again, but shows the rotate
        // keyboard only in keyboard mode when marking is not completed and the subject is not
        // special.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ViewUtils2.hide(answerFraction, answerHeaderName, answerImageRotate, answerImageEnlarge, answerRotateKeyboardLayout, answerTransparentView);
        } else {
            ViewUtils2.show(answerFraction, answerHeaderName, answerImageRotate, answerImageEnlarge, answerTransparentView);
            if (isNotNull(getScoreActivity())) {
                if (getScoreActivity().isKeyboardMode() && !getScoreActivity().isCompleted() && !getScoreActivity().isSpecialSubject()) {
                    ViewUtils2.show(answerRotateKeyboardLayout);
                } else {
                    ViewUtils2.hide(answerRotateKeyboardLayout);
                }
                if (getScoreActivity().isKeyboardMode()) {
                    updateRotateKeyboard();
                }
            }
        }
        // In bank mode with a hidden header, the name stays gone whatever the orientation branch
        // above showed.
        if (isBankMode() && getScoreActivity().isHeaderHidden()) {
            answerHeaderName.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The rotate keyboard is shown or hidden only while the pager is idle.
        pageIdle = (state == ViewPager.SCROLL_STATE_IDLE);
    }

    /**
     * Syncs every view with the newly selected task. While switching is false it refreshes the
     * adapter's edit view, resets the selected step to 0 and pads the activity's per-task lists.
     * It always updates the step layouts, the completed-mode score replay, the auto-marking badge
     * and the special-answer tag.
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (getView() == null) return;
        if (!switching) {
            refreshPresenter();
        }

        if (isNull(getScoreActivity())) return;
        stopPresenter();
        getScoreActivity().updateTaskInfo(getScoreActivity().getSelectedTask());
        annotationLayout.hideAnnotation();
        // When a content view was registered, its visibility tracks the auto-marking flag. Without
        // one, listeners are notified with code 0 instead.
        if (isNotNull(contentView)) {
            contentView.setVisibility(getScoreActivity().isAutoMarking() ? View.VISIBLE : View.GONE);
        } else {
            getScoreActivity().notifyListeners(0);
        }
        if (!switching) {
            getScoreActivity().setSelectedIndex(0);
            int size = isNotNull(getScoreActivity().getTaskList()) ? getScoreActivity().getTaskList().size() : 0;
            // When pageGroups is shorter than the task list, one empty group and one null bitmap
            // are appended for each task. This keeps pageGroups.get(i) and bitmaps.get(i) valid
            // for every task index used in submitAllTopics.
            if (getScoreActivity().pageGroups.size() < size) {
                for (SubjectScoreTaskEntity task : getScoreActivity().getTaskList()) {
                    getScoreActivity().pageGroups.add(new LinkedList<>());
                    getScoreActivity().bitmaps.add(null);
                }
            }
        }
        refreshStepScoreLayout(getScoreActivity());
        getScoreActivity().setIndexTopic(getScoreActivity().getCurrentIndex());
        if (isNotNull(pagerAdapter) && isNotNull(getScoreActivity())) {
            if (pageLoaded) {
                setAnswerEnabled(false);
            }
            // In completed mode, the page is put into edit mode and the last fractionInput is
            // replayed as the step score and into the keyboard. The submit button starts disabled
            // until onScoreChanged reports a score above -1.
            final boolean isCompleted = getScoreActivity().isCompleted();
            if (isCompleted) {
                pagerAdapter.setEditMode(true);
                pagerAdapter.addStepScore(fractionInput, getScoreActivity().getMaxScore());
                getScoreActivity().refreshKeyboardWithInput(true, fractionInput);
                stepScoreSubmit.setEnabled(false);
            }
        }

        if (isNotNull(getScoreActivity().getSelectedTask())) {
            if (isNotNull(getScoreActivity().getSelectedStudent())) {
                // The selected student's id is cleared, and the task's studentId is stored as the
                // fallback, so student lookups for this page use the task.
                getScoreActivity().getSelectedStudent().setStudentId(null);
            }
            getScoreActivity().setFallbackStudentId(getScoreActivity().getSelectedTask().getStudentId());
            if (isNotNull(getScoreActivity().getSelectedTask().getAutoMarking()) || isNotNull(getScoreActivity().getSelectedTask().getCheckType())) {
                answerImageAuto.setVisibility(View.VISIBLE);
                if (isNotNull(getScoreActivity().getSelectedTask().getCheckType())) {
                    // Badge image by check type: "0" gives wait-score, "1" gives wait-review, "2"
                    // gives already-reviewed. Any other value leaves the previous drawable in
                    // place.
                    switch (getScoreActivity().getSelectedTask().getCheckType()) {
                        case "0":
                            answerImageAuto.setImageDrawable(waitScoreDrawable);
                            break;
                        case "1":
                            answerImageAuto.setImageDrawable(waitReviewDrawable);
                            break;
                        case "2":
                            answerImageAuto.setImageDrawable(alreadyReviewDrawable);
                            break;
                    }
                } else {
                    switch (getScoreActivity().getSelectedTask().getAutoMarking().getCheckType()) {
                        case "0":
                            answerImageAuto.setImageDrawable(waitScoreDrawable);
                            break;
                        case "1":
                            answerImageAuto.setImageDrawable(waitReviewDrawable);
                            break;
                        case "2":
                            answerImageAuto.setImageDrawable(alreadyReviewDrawable);
                            break;
                    }
                }
            } else {
                answerImageAuto.setVisibility(View.GONE);
            }
            // A nonzero special answer type shows the tag, except in problem and arbitration
            // modes. Type 1 gets the error drawable and any other nonzero type gets the excellent
            // drawable.
            if (getScoreActivity().getSelectedTask().getSpecialAnswerType() != 0 && !isProblemMode() && !isArbitrationMode()) {
                tvTopicTag.setVisibility(View.VISIBLE);
                tvTopicTag.setBackgroundDrawable(getScoreActivity().getSelectedTask().getSpecialAnswerType() == 1 ? errorDrawable : excellentDrawable);
            } else {
                tvTopicTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The value is stored even when the adapter or activity is missing, so a later onPageSelected
     * can still replay it. Edit mode follows the completed flag before the step score is added
     * against the activity's max score.
     */
    public void setFraction(String fraction) {
        this.fractionInput = fraction;
        LogUtils.log("fraction:" + fraction);
        if (isNull(pagerAdapter)) return;
        if (isNull(getScoreActivity())) return;
        pagerAdapter.setEditMode(getScoreActivity().isCompleted());
        pagerAdapter.addStepScore(fraction, getScoreActivity().getMaxScore());
    }

    /**
     * Registers the view that onPageSelected will toggle, then starts auto mode with action 0.
     */
    public void showContentView(View contentView) {
        this.contentView = contentView;
        setAutoMode(true);
        dispatchScoreAction(0);
    }

    /** A tap on the answer image (no step score being placed): the image's menu shows. */
    @Override
    public void onImageClick() {
        if (isNull(getScoreActivity()) || isNull(getView())) return;
        getScoreActivity().showImageMenu(getView());
    }

    /**
     * The submit button is enabled only for scores above -1. With -1, lastFraction becomes "0".
     * With 3.5, lastFraction is the NumberUtils-formatted value and is parsed back as the task's
     * score before the task info is refreshed.
     */
    @Override
    public void onScoreChanged(final double fraction) {
        if (isNull(getScoreActivity())) return;
        stepScoreSubmit.setEnabled(fraction > -1);
        if (fraction == -1) {
            lastFraction = String.valueOf(0);
        } else {
            lastFraction = NumberUtils.formatDouble(fraction);
        }
        SubjectScoreTaskEntity subjectScoreTaskEntity = getScoreActivity().getSelectedTask();
        if (isNotNull(subjectScoreTaskEntity)) {
            subjectScoreTaskEntity.setScore(NumberUtils.parseDouble(lastFraction));
            getScoreActivity().updateTaskInfo(subjectScoreTaskEntity);
        }
    }

    /**
     * The code depends on mode in this priority order: bank 18, arbitration 9, problem 7,
     * unpreviewable 4, otherwise 2. For example, a bank task in arbitration mode still sends 18.
     */
    private void updateSubmitMode() {
        dispatchScoreAction(isBankMode() ? 18 : isArbitrationMode() ? 9 : isProblemMode() ? 7 : (isNotNull(getScoreActivity()) && getScoreActivity().isUnpreviewable()) ? 4 : 2);
    }

    /**
     * 更新布局分数状态
     */
    private void refreshStepScoreLayout(ScoreActivity activity) {
        // The grid layout is used for a page-locked special subject that has extra items. The step
        // list is used for a slave topic group with more than one task. In every other case,
        // including page-locked tasks with extra items but no special subject, both layouts are
        // hidden.
        if (activity.isPageLocked() && activity.isSpecialSubject() && !isListEmpty(activity.getExtraItems())) {
            ViewUtils2.hide(answerStepScoreLayout);
            gridStepScoreLayout.setVisibility(View.VISIBLE);
            gridStepScoreLayout.setStepScores(activity.getExtraItems(), activity.isLandscapeMode());
        } else if (activity.isSlaveTopicGroup() && isNotNull(activity.getTaskList()) && activity.getTaskList().size() > 1) {
            gridStepScoreLayout.setVisibility(View.GONE);
            answerStepScoreLayout.setVisibility(View.VISIBLE);
            if (!switching) {
                ProgressEntity progressEntity = activity.getCurrentProgress();
                // For independent progress, each task takes the alias of the slave topic at the
                // same index. Indexes beyond the slave topic list keep their old name.
                if (isNotNull(progressEntity) && progressEntity.isIndependent() == 1) {
                    for (int i = 0; i < activity.getTaskList().size(); i++) {
                        if (progressEntity.getSlaveTopics().size() > i) {
                            activity.getTaskList().get(i).setIndependentName(progressEntity.getSlaveTopics().get(i).getTopicAlias());
                        }
                    }
                }
                // While not switching, the list is replaced wholesale. During a page switch, the
                // else branch only updates it through setStepScoreList.
                answerStepScoreLayout.replaceScoreList(activity.getTaskList());
                if (activity.isReadOnly() && activity.isSlaveTopicGroup() && !activity.isSingleMarkingMode()) {
                    int index = 0;
                    for (int i = 0; i < activity.getTaskList().size(); i++) {
                        // Picks the last task whose topicId equals the header text, defaulting to
                        // 0. For example, header "T2" with tasks [T1, T2] selects index 1.
                        if (activity.getHeaderText().equals(activity.getTaskList().get(i).getTopicId())) {
                            index = i;
                        }
                    }
                    answerStepScoreLayout.setItemSelected(index);
                    activity.refreshKeyboardTopic(false);
                }
            } else {
                ProgressEntity progressEntity = activity.getCurrentProgress();
                if (isNotNull(progressEntity) && progressEntity.isIndependent() == 1) {
                    for (int i = 0; i < activity.getTaskList().size(); i++) {
                        if (progressEntity.getSlaveTopics().size() > i) {
                            activity.getTaskList().get(i).setIndependentName(progressEntity.getSlaveTopics().get(i).getTopicAlias());
                        }
                    }
                }
                answerStepScoreLayout.setStepScoreList(activity.getTaskList());
            }
        } else if (activity.isPageLocked() && !isListEmpty(activity.getExtraItems())) {
            ViewUtils2.hide(answerStepScoreLayout, gridStepScoreLayout);
        } else {
            ViewUtils2.hide(answerStepScoreLayout, gridStepScoreLayout);
        }

    }

    /**
     * 设置分数文本
     */
    public void setScoreText(SubjectScoreTaskEntity taskEntity, String fullScore) {
        // Shows the gray full-score prompt when there is no task, no file, or an empty display
        // score. Otherwise the display score is shown in red.
        if (isNull(taskEntity) || isListEmpty(taskEntity.getFileList()) || TextUtils.isEmpty(ScoreFormatter.getTaskDisplayScore(taskEntity))) {
            answerFraction.setTextColor(AppUtils.getColor(R.color.colorGray));
            answerFraction.setText(String.format(mGradeFullScoreFormat, fullScore));
        } else {
            answerFraction.setTextColor(AppUtils.getColor(R.color.colorRed_10));
            ScoreFormatter.setScoreText(answerFraction, ScoreFormatter.getTaskDisplayScore(taskEntity));
        }
    }

    /**
     * Returns quietly before the adapter exists. The flag is passed to the adapter's read-only
     * setting as is.
     */
    public void setScaleEnabled(boolean enabled) {
        if (pagerAdapter == null) {
            return;
        }
        pagerAdapter.setReadOnly(enabled);
    }

    /**
     * zoomed is cleared first and set again only above 1.5 times the minimum scale. A min scale of
     * -1 leaves it false. For example, with a minimum of 0.4 the threshold is 0.6, so a new scale
     * of 0.7 shows both buttons. The previous button is left out when the task is unpreviewable.
     */
    @Override
    public void onScaleChanged(float newScale, final int origin) {
        setZoomed(false);
        if (isNull(pagerAdapter)) {
            return;
        }

        if (!(pagerAdapter.getMinScale() == -1)) {
            if (isNull(getScoreActivity())) {
                return;
            }
            if (newScale > (pagerAdapter.getMinScale() * 1.5)) {
                setZoomed(true);
                ViewUtils2.show(nextImage, getScoreActivity().isUnpreviewable() ? null : prevImage);
            } else {
                updatePageButtons();
            }
        }

    }

    @Override
    public void onCenterChanged(PointF newCenter, final int origin) {

    }

    @Override
    public boolean isSingleMarkingMode() {
        if (isNull(getScoreActivity())) return false;
        return getScoreActivity().isSingleMarkingMode();
    }

    /**
     * Only runs when the activity has question scores and the page is locked. Grid cells take the
     * question scores in auto mode or "0" otherwise, and list items take the task list's scores.
     * The total is submitted with action -12 when auto-next is on, otherwise -1.
     */
    public void applyPresetScores(boolean isAuto, boolean isSpecial) {
        if (isNull(getScoreActivity())) return;
        if (!isListEmpty(getScoreActivity().getQuestionScores()) && getScoreActivity().isPageLocked()) {
            scoreModified = true;
            hasPresetScore = isAuto;
            double totalScore = 0;
            if (isSpecial) {
                // The question score list must be at least as long as the grid data and hold
                // numeric strings, because each index is parsed with Double.parseDouble. For
                // example, ["2", "3.5"] in auto mode gives the total 5.5.
                for (int i = 0; i < gridStepScoreLayout.getGridStepAdapterData().size(); i++) {
                    if (isAuto) {
                        totalScore += Double.parseDouble(getScoreActivity().getQuestionScores().get(i));
                    }
                    gridStepScoreLayout.getGridStepAdapterData().get(i).setScore(isAuto ? getScoreActivity().getQuestionScores().get(i) : "0");
                    gridStepScoreLayout.getGridStepAdapterData().get(i).setProblemStatus(0);
                    gridStepScoreLayout.getGridStepAdapterData().get(i).setProblem(false);
                }
                gridStepScoreLayout.refresh();
            } else {
                for (int i = 0; i < answerStepScoreLayout.getStepScoreList().size(); i++) {
                    if (isAuto) {
                        totalScore += Double.parseDouble(getScoreActivity().getQuestionScores().get(i));
                    }
                    answerStepScoreLayout.getStepScoreList().get(i).setScore(getScoreActivity().getTaskList().get(i).getScore());
                    answerStepScoreLayout.getStepScoreList().get(i).setProblemStatus(0);
                    answerStepScoreLayout.getStepScoreList().get(i).setProblem(0);
                }
                answerStepScoreLayout.refresh();
            }
            submitMarking(null, getScoreActivity().isAutoNext() ? -12 : -1, String.valueOf(totalScore));
        }
    }

    public void onImageLoadedNoOp() {
    }

    public void onLoadFailedNoOp() {
    }

    /**
     * Records the special answer type on the selected task, confirms with a toast and shows the
     * tag. Type 2 maps to the excellent drawable and any other type to the error drawable.
     */
    @Override
    public void onPageChanged(final int type) {
        if (mActivity == null || mActivity.isFinishing()) return;

        if (isNull(getScoreActivity())) return;
        if (isNull(getScoreActivity().getSelectedTask())) return;

        getScoreActivity().getSelectedTask().setSpecialAnswerType(type);
        ToastUtils.showRes(R.string.grade_special_answer_success);
        tvTopicTag.setVisibility(View.VISIBLE);
        tvTopicTag.setBackgroundDrawable(type == 2 ? excellentDrawable : errorDrawable);
    }

    @Override
    public int getTopicType() {
        return 7;
    }

    /**
     * Builds the look popup around the given file and anchors it to tvContinueMarking at offset
     * 0,0. The popup-showing flag is marked on the activity, and the current landscape mode is
     * captured for restoring orientation on dismiss.
     */
    public void showLookPopup(File file) {
        if (isNull(pagerAdapter)) {
            return;
        }
        if (isNull(getScoreActivity())) {
            return;
        }
        popupWindow = new CommonPopup.Builder(mActivity)
                .setLayout(R.layout.popup_look_fill_image)
                .setViewListener((view, layoutResId) -> setupPopupImage(file, view, layoutResId))
                .setBackground(AppUtils.getDrawable(R.color.transparent50_blank))
                .setAnimationStyle(R.style.BottomToTopAnim)
                .build();
        // Because the dismiss listener is dismissPopup itself, closing by an outside tap also
        // resets the field and the orientation. The isShowing check inside prevents a second
        // dismiss.
        popupWindow.setOnDismissListener(this::dismissPopup);
        if (isNotNull(popupWindow) && isNotNull(tvContinueMarking)) {
            popupWindow.showAtLocation(tvContinueMarking, Gravity.NO_GRAVITY, 0, 0);
        }
        if (isNotNull(getScoreActivity())) {
            getScoreActivity().setPopupShowing(true);
        }
        restoreOrientation = getScoreActivity().isLandscapeMode();
    }

    /**
     * Can be called any number of times. It always clears the field and, with an activity, clears
     * the popup flag and requests the orientation saved in restoreOrientation.
     */
    public void dismissPopup() {
        PopupWindow popup = this.popupWindow;
        if (popup != null && popup.isShowing()) {
            this.popupWindow.dismiss();
        }
        this.popupWindow = null;
        if (isNotNull(getScoreActivity())) {
            getScoreActivity().setPopupShowing(false);
            getScoreActivity().setRequestedOrientation(!restoreOrientation ? 1 : 0);
        }
    }

    /**
     * An empty list or a missing adapter clears the annotation selection and shows the empty
     * dialog, whose cancel opens NoteActivity. Otherwise the adapter's contents are replaced, and
     * the list dialog submits the checked label or opens NoteActivity.
     */
    @Override
    public void showAnnotations(List<AnnotationEntity> annotationEntities) {
        if (isNull(pagerAdapter)) {
            return;
        }
        RecyclerAdapterBuilder<AnnotationEntity> annotationAdapter = annotationLayout.getAnnotationAdapter();
        if (isListEmpty(annotationEntities) || isNull(annotationAdapter)) {
            annotationLayout.selectAnnotation(-1);
            ScoreDialogs.showEmptyAnnotationDialog(mActivity, AnswerScoreFragment::openNoteOnCancel);
            return;
        }
        annotationAdapter.clear();
        annotationAdapter.addAll(annotationEntities);
        ScoreDialogs.showAnnotationListDialog(mActivity, annotationAdapter, (dialog, which) -> submitAnnotation(annotationAdapter, dialog, which),
                AnswerScoreFragment::openNoteOnConfirm);
    }

    /**
     * The last checked entity wins if several are checked. With nothing checked, a message is
     * shown and no text is added to the image.
     */
    private void submitAnnotation(RecyclerAdapterBuilder<AnnotationEntity> adapter, MaterialDialog dialog, DialogAction which) {
        String content = "";
        for (AnnotationEntity entity : adapter.getData()) {
            if (entity.isChecked()) {
                content = entity.getMarkingLabel();
            }
        }
        if (TextUtils.isEmpty(content)) {
            AppUtils.showMessageRes(R.string.grade_edit_image_text_empty);
            return;
        }
        pagerAdapter.addText(content);
        annotationLayout.selectAnnotation(R.id.score_annotation_text);
    }

    private static void openNoteOnCancel(MaterialDialog dialog, DialogAction which) {
        AppUtils.startActivity(NoteActivity.class);
    }

    private static void openNoteOnConfirm(MaterialDialog dialog, DialogAction which) {
        AppUtils.startActivity(NoteActivity.class);
    }

    /**
     * The adapter's text mode is reset before the dialog opens. The entered text is then placed on
     * the image by setInputFraction.
     */
    @Override
    public void addAnnotationText() {
        if (isNull(pagerAdapter)) return;
        pagerAdapter.resetTextMode();
        ScoreDialogs.showEditImageTextDialog(mActivity, this::setInputFraction);
    }

    private void setInputFraction(MaterialDialog dialog, CharSequence input) {
        pagerAdapter.addText(input.toString());
    }

    /**
     * Refreshes the adapter's edit view, and also sends action 13 when the task carries a special
     * answer type.
     */
    @Override
    public void deleteAnnotation() {
        if (isNull(pagerAdapter)) return;
        pagerAdapter.refreshEditView();
        if (isNotNull(getScoreActivity()) && isNotNull(getScoreActivity().getSelectedTask()) && getScoreActivity().getSelectedTask().getSpecialAnswerType() != 0) {
            dispatchScoreAction(13);
        }
    }

    /**
     * Action 13 is sent first when a special type is set, even if the method then stops. A task
     * that is not yet marked, outside completed mode, only gets a toast. Otherwise the presenter
     * restores the saved trace for this exam group, student and topic.
     */
    @Override
    public void resetAnnotation() {
        if (isNull(getScoreActivity())) return;

        if (isNull(getScoreActivity().getSelectedTask())) return;
        if (getScoreActivity().getSelectedTask().getSpecialAnswerType() != 0) {
            dispatchScoreAction(13);
        }
        if (getScoreActivity().getSelectedTask().isMarking() == 0 && !getScoreActivity().isCompleted()) {
            ToastUtils.show("已经是最初状态了");
            return;
        }
        mPresenter.restoreTrace(getScoreActivity().getExamGroupId(), getScoreActivity().getStudentId(), getScoreActivity().getSelectedTask().getTopicId());
    }

    /**
     * Rotation in the annotation panel is enabled only in keyboard mode. After the edit type is
     * reset, completed mode forces edit mode back on while the panel is visible.
     */
    @Override
    public void onAnnotationToggled() {
        if (isNull(pagerAdapter)) return;
        if (isNotNull(getScoreActivity())) {
            annotationLayout.setRotateEnabled(getScoreActivity().isKeyboardMode());
        }
        pagerAdapter.resetEditType();
        if (annotationLayout.isAnnotationVisible() && getScoreActivity().isCompleted()) {
            pagerAdapter.setEditMode(true);
        }
    }

    /**
     * Sends action 12 unless the task already has type 2.
     */
    @Override
    public void markExcellent() {
        if (isNull(getScoreActivity()) || isNull(getScoreActivity().getSelectedTask())) {
            return;
        }
        // Type 2 is already set, so the action is not sent again. markError does the same for type 1.
        if (getScoreActivity().getSelectedTask().getSpecialAnswerType() == 2) {
            return;
        }
        dispatchScoreAction(12);
    }

    @Override
    public void markError() {
        if (isNull(getScoreActivity()) || isNull(getScoreActivity().getSelectedTask())) {
            return;
        }
        if (getScoreActivity().getSelectedTask().getSpecialAnswerType() == 1) {
            return;
        }
        dispatchScoreAction(11);
    }

    /**
     * Called from the pager at one edge of the page. It submits and moves on unless the adapter is
     * mid-edit or the image is zoomed, so panning a zoomed image never submits.
     */
    @Override
    public void onLoadStart() {
        if (isNull(pagerAdapter)) return;
        if (pagerAdapter.isEditing()) return;
        if (zoomed) {
            return;
        }
        submitAndNext();
    }

    /**
     * The opposite-edge counterpart of onLoadStart, guarded in the same way, but it goes back
     * through submitAndPrevious.
     */
    @Override
    public void onLoadEnd() {
        if (isNull(pagerAdapter)) return;
        if (pagerAdapter.isEditing()) return;
        if (zoomed) {
            return;
        }
        submitAndPrevious();
    }

    /**
     * Validates the keyboard score in order. An unpreviewable slave group must have every step
     * scored, the score must not end in a dangling dot, and an unpreviewable task needs a score.
     * An unchanged score, or a score of 0 in completed mode, only dispatches the submit mode.
     * Anything else is submitted with action -12, which leads to updateSubmitMode after
     * onSubmitTask.
     */
    public void submitAndNext() {
        if (isNull(pagerAdapter) || isNull(getScoreActivity())) return;

        final String fraction = getScoreActivity().getAnswerFractionText();
        if (getScoreActivity().isUnpreviewable() && getScoreActivity().isSlaveTopicGroup() && !answerStepScoreLayout.isAllScored()) {
            AppUtils.showMessageRes(R.string.grade_score_tips);
            return;
        }

        if (ScoreFormatter.hasDanglingDot(fraction)) {
            AppUtils.showMessageRes(R.string.grade_edit_image_submit_error);
            return;
        }
        if (getScoreActivity().isUnpreviewable() && TextUtils.isEmpty(fraction)) {
            AppUtils.showMessageRes(R.string.grade_score_tips);
            return;
        }
        if (ScoreFormatter.isSameTaskScore(getScoreActivity().getSelectedTask(), fraction, pagerAdapter.isCacheEmpty())) {
            // With an unchanged empty score outside arbitration and problem modes, auto marking is
            // switched on before the next page is dispatched.
            if (TextUtils.isEmpty(fraction) && !isArbitrationMode() && !isProblemMode()) {
                getScoreActivity().setAutoMarking(true);
            }
            updateSubmitMode();
            return;
        }
        if (getScoreActivity().getSelectedTask().getScore() == 0 && getScoreActivity().isCompleted()) {
            updateSubmitMode();
            return;
        }
        if (isNotNull(pagerAdapter)) {
            // In completed mode, the adapter's step-score drawing is committed before submission
            // so that it goes into the request's draw bitmap.
            if (getScoreActivity().isCompleted()) {
                pagerAdapter.commitStepScore();
            }
        }
        submitMarking(null, -12, fraction);
    }

    /**
     * Never submits. Unpreviewable tasks cannot go back, and a dangling-dot score is rejected. An
     * empty score outside arbitration and problem modes turns on auto marking, and then the
     * previous-page action is dispatched.
     */
    public void submitAndPrevious() {
        if (isNull(getScoreActivity())) return;

        if (getScoreActivity().isUnpreviewable()) {
            ToastUtils.showRes(R.string.grade_score_un_prv);
            return;
        }
        final String fraction = getScoreActivity().getAnswerFractionText();
        if (ScoreFormatter.hasDanglingDot(fraction)) {
            ToastUtils.showRes(R.string.grade_edit_image_submit_error);
            return;
        }
        if (TextUtils.isEmpty(fraction) && !isArbitrationMode() && !isProblemMode()) {
            getScoreActivity().setAutoMarking(true);
        }
        refreshAfterSubmit();
    }

    @Override
    public void goToNextPage() {
        if (isNull(this.pagerAdapter)) {
            return;
        }
        if (isNull(getScoreActivity())) {
            return;
        }
        // The current viewer state is saved before the page changes. switching is cleared so that
        // refreshStepScoreLayout takes the full-replace branch, then set so that, while it stays
        // true, onPageSelected and showScoreView skip refreshPresenter and the per-task reset.
        pagerAdapter.setViewState(pagerAdapter.getState());
        pagerAdapter.resetEditType();
        switching = false;
        getScoreActivity().setSelectedIndex(0);
        refreshStepScoreLayout(getScoreActivity());
        switching = true;
        if (getScoreActivity().isCompleted()) {
            stepScoreSubmit.setEnabled(false);
        }
        super.goToNextPage();
    }

    /**
     * Mirrors goToNextPage, with the same switching toggle around refreshStepScoreLayout, before
     * the base class moves back.
     */
    @Override
    public void goToPrevPage() {
        if (isNull(this.pagerAdapter)) {
            return;
        }
        if (isNull(getScoreActivity())) {
            return;
        }
        pagerAdapter.setViewState(pagerAdapter.getState());
        pagerAdapter.resetEditType();
        switching = false;
        getScoreActivity().setSelectedIndex(0);
        refreshStepScoreLayout(getScoreActivity());
        switching = true;
        if (getScoreActivity().isCompleted()) {
            stepScoreSubmit.setEnabled(false);
        }
        super.goToPrevPage();
    }

    @Override
    public void clearAnnotations() {
        annotationLayout.selectAnnotation(-1);
    }

    /**
     * The saved annotated file replaces the shown image and becomes the task's first file, so
     * later reloads of this task show the annotated version. The special-answer tag is hidden.
     */
    @Override
    public void onFileSaved(File file) {
        if (isNull(pagerAdapter)) return;
        annotationLayout.selectAnnotation(-1);
        tvTopicTag.setVisibility(View.GONE);
        pagerAdapter.loadImage(file);
        if (isNull(getScoreActivity())) return;
        if (isNull(getScoreActivity().getSelectedTask())) return;
        if (isListEmpty(getScoreActivity().getSelectedTask().getFileList())) return;
        getScoreActivity().getSelectedTask().getFileList().get(0).setFile(file);
    }

    /**
     * 刷新界面
     */
    private void refreshAfterSubmit() {
        stopPresenter();
        dispatchScoreAction(isBankMode() ? 17 : isArbitrationMode() ? 10 : isProblemMode() ? 6 : 1);
    }

    public void setZoomed(boolean zoomed) {
        this.zoomed = zoomed;
    }

    public boolean isZoomed() {
        return zoomed;
    }

    /**
     * Despite its name, it only dismisses the adapter's popup.
     */
    public void stopPresenter() {
        if (isNotNull(pagerAdapter)) {
            pagerAdapter.dismissPopup();
        }
    }

    /**
     * Rebuilds the adapter's edit view, and edit mode follows the completed flag.
     */
    public void refreshPresenter() {
        if (isNull(pagerAdapter) || isNull(getScoreActivity())) return;
        pagerAdapter.refreshEditView();
        pagerAdapter.setEditMode(getScoreActivity().isCompleted());
    }

    /**
     * Reads the header score view's text through ScoreFormatter.
     */
    public String getFractionText() {
        return ScoreFormatter.getScoreTextValue(answerFraction);
    }

    /**
     * Choosing an index re-runs showScoreView, which reloads the image and the step layout state.
     */
    @Override
    public void onIndexSelected(int index) {
        showScoreView();
    }

    @Override
    public void loadLabels() {
        mPresenter.loadLabels();
    }

    @Override
    public void undoAnnotation() {
        if (isNull(pagerAdapter)) return;
        pagerAdapter.resetEdit();
    }

    public void onImageError() {
        AppUtils.showMessageRes(R.string.grade_edit_image_reset_error);
    }

    /**
     * Clears the task's special answer type back to 0 and hides the tag. It stops if the activity
     * is finishing.
     */
    @Override
    public void onRetry() {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (isNull(getScoreActivity()) || isNull(getScoreActivity().getSelectedTask())) return;

        getScoreActivity().getSelectedTask().setSpecialAnswerType(0);
        tvTopicTag.setVisibility(View.GONE);
    }


    /**
     * The popup viewer allows 5x zoom and starts at scale 0.5, centered on PointF(0,0). Its
     * orientation is taken from the adapter's saved state, or 0 when there is none. Tiling is
     * enabled so large images load in parts.
     */
    private void setupPopupImage(File file, View view, int layoutResId) {
        final SubsamplingScaleImageView imageView = view.findViewById(R.id.scaleImageView);
        final AppCompatImageView rotateView = view.findViewById(R.id.popupLookFillImageRotate);

        imageView.setMaxScale(5);
        imageView.setImage(ImageSource.uri(file.getAbsolutePath()).tilingEnabled(), new ImageViewState(0.5f, new PointF(), isNull(pagerAdapter.getState()) ? 0 : pagerAdapter.getState().getOrientation()));
        imageView.setOnClickListener(this::onPopupImageClick);
        rotateView.setOnClickListener(v -> rotateImage(imageView, v));
    }

    private void onPopupImageClick(View view) {
        dismissPopup();
    }

    /**
     * Cycles clockwise: 0 to 90, 90 to 180, 180 to 270. Any other orientation, including 270,
     * returns to 0.
     */
    private static void rotateImage(SubsamplingScaleImageView view, View tag) {
        if (view.getOrientation() == SubsamplingScaleImageView.ORIENTATION_0) {
            view.setOrientation(SubsamplingScaleImageView.ORIENTATION_90);
        } else if (view.getOrientation() == SubsamplingScaleImageView.ORIENTATION_90) {
            view.setOrientation(SubsamplingScaleImageView.ORIENTATION_180);
        } else if (view.getOrientation() == SubsamplingScaleImageView.ORIENTATION_180) {
            view.setOrientation(SubsamplingScaleImageView.ORIENTATION_270);
        } else {
            view.setOrientation(SubsamplingScaleImageView.ORIENTATION_0);
        }
    }


    /**
     * Keyboard items are keyed by the selected task's topic id, falling back to the activity's
     * topic id. The flag is true for multi-topic, subject and composite topics.
     */
    public void updateRotateKeyboard() {
        if (isNotNull(getScoreActivity())) {
            String topicId = getScoreActivity().getTopicId();
            String questionId = isNotNull(getScoreActivity().getSelectedTask()) ? getScoreActivity().getSelectedTask().getTopicId() : topicId;
            answerRotateKeyboardLayout.setKeyboardItems(questionId, getScoreActivity().isMultiTopic() || getScoreActivity().isSubjectMode() || getScoreActivity().isCompositeTopic());
        }
    }

    /**
     * Swaps the portrait keyboard for the rotate keyboard and clears the current score. The
     * activity and the annotation panel record that the keyboard is shown.
     */
    public void showRotateKeyboard() {
        if (isNull(getScoreActivity()) || !pageIdle) return;
        EventTracker.track(TrackEvent.READ_BOTTOM_KEYBOARD_ROTATE.getValue(), null);
        answerRotateKeyboardLayout.setVisibility(View.VISIBLE);
        ViewUtils2.hide(getScoreActivity().scorePortKeyboard.answerKeyboardLayout);
        onScoreCleared();
        updateRotateKeyboard();
        getScoreActivity().setRotateKeyboardShown(true);
        annotationLayout.setKeyboardVisible(true);
    }

    /**
     * The reverse of showRotateKeyboard. The score is not cleared here.
     */
    public void hideRotateKeyboard() {
        if (isNull(getScoreActivity()) || !pageIdle) return;
        answerRotateKeyboardLayout.setVisibility(View.GONE);
        ViewUtils2.show(getScoreActivity().scorePortKeyboard.answerKeyboardLayout);
        getScoreActivity().setRotateKeyboardShown(false);
        annotationLayout.setKeyboardVisible(false);
    }

    /**
     * Only acts while the submit button is enabled. The adapter's edit view is refreshed and edit
     * mode follows the completed flag.
     */
    public void submitIfEnabled() {
        if (!isNull(pagerAdapter) && !isNull(getScoreActivity()) && stepScoreSubmit.isEnabled()) {

            pagerAdapter.refreshEditView();
            pagerAdapter.setEditMode(getScoreActivity().isCompleted());
        }

    }

    /**
     * Like submitIfEnabled but not gated by the button. A task with traceType 1 also has its
     * annotation reset through resetAnnotation.
     */
    public void submitCurrent() {
        if (!isNull(pagerAdapter) && !isNull(getScoreActivity())) {
            pagerAdapter.refreshEditView();
            if (getScoreActivity().getSelectedTask().getTraceType()==1){
                resetAnnotation();
            }
            pagerAdapter.setEditMode(getScoreActivity().isCompleted());
        }

    }

    /**
     * Hiding the panel also resets the adapter's edit type. In completed mode, edit mode is turned
     * back on because the reset would otherwise leave the image non-editable.
     */
    public void hideAnnotationIfShown() {
        if (annotationLayout.isAnnotationVisible()) {
            annotationLayout.hideAnnotation();
            if (isNotNull(pagerAdapter)) {
                pagerAdapter.resetEditType();
            }
            if (isNotNull(pagerAdapter) && isNotNull(getScoreActivity()) && getScoreActivity().isCompleted()) {
                pagerAdapter.setEditMode(true);
            }
        }
    }

    /**
     * 切换已阅模式时刷新键盘与提交按钮
     */
    public void refreshCompletedMode() {
        if (isNull(getScoreActivity())) return;
        if (isNotNull(pagerAdapter)) {
            pagerAdapter.setEditMode(getScoreActivity().isCompleted());
        }
        // Completed mode shows the submit button and the portrait keyboard. Keyboard mode shows
        // the rotate keyboard in portrait only. Every branch clears the current score. The
        // completed flag is then saved under the exam group id key through SpUtils, so it is
        // remembered per exam group.
        if (getScoreActivity().isCompleted()) {
            ViewUtils2.show(stepScoreSubmit);
        } else {
            ViewUtils2.hide(stepScoreSubmit);
        }
        if (getScoreActivity().isCompleted()) {
            answerRotateKeyboardLayout.setVisibility(View.GONE);
            onScoreCleared();
            ViewUtils2.show(getScoreActivity().scorePortKeyboard.answerKeyboardLayout);
            annotationLayout.setKeyboardVisible(false);
        } else if (getScoreActivity().isKeyboardMode()) {
            answerRotateKeyboardLayout.setVisibility(!isLandscape(getScoreActivity()) ? View.VISIBLE : View.GONE);
            ViewUtils2.hide(getScoreActivity().scorePortKeyboard.answerKeyboardLayout);
            annotationLayout.setKeyboardVisible(true);
            onScoreCleared();
        } else {
            answerRotateKeyboardLayout.setVisibility(View.GONE);
            ViewUtils2.show(getScoreActivity().scorePortKeyboard.answerKeyboardLayout);
            annotationLayout.setKeyboardVisible(false);
            onScoreCleared();
        }
        if (!getScoreActivity().isLandscapeMode()) {
            getScoreActivity().notifyListeners(3);
        }
        getScoreActivity().refreshKeyboardTopic(true);
        SpUtils.putBoolean(getScoreActivity().getExamGroupId(), getScoreActivity().isCompleted());
    }

    /**
     * Sends listener code 3 and refreshes the keyboard topic with false.
     */
    public void resetKeyboardTopic() {
        if (isNotNull(getScoreActivity())) {
            getScoreActivity().notifyListeners(3);
            getScoreActivity().refreshKeyboardTopic(false);
        }
    }

    public void clearAnnotations2() {
        annotationLayout.reset();
    }

    /**
     * Opens the more-scores dialog with the cached keyboard config for the current topic: full
     * score, decimal flag and offset score. Nothing happens when no config is cached.
     */
    public void showMoreDialog() {
        if (isNull(getScoreActivity())) return;
        KeyboardEntity keyboardEntity = BasketCache.getKeyboard(getScoreActivity().getTopicId());
        if (isNull(keyboardEntity)) return;
        AnswerScoreMoreDialog.show(getChildFragmentManager(), keyboardEntity.getTopicScore(), keyboardEntity.getHasDecimal(), keyboardEntity.getOffsetScore());
    }

    @Override
    public void applyPaintMode(float penSize, boolean paintOff) {
        if (isNull(pagerAdapter)) {
            return;
        }
        pagerAdapter.applyPaintMode(penSize, paintOff);
    }

    /**
     * 显示分数界面
     */
    @Override
    public void showScoreView() {
        if (isNull(pagerAdapter) || isNull(getScoreActivity())) {
            return;
        }
        if (getScoreActivity().isReadOnly()) {
            int index = 0;
            if (isNotNull(getScoreActivity().getTaskList())) {
                for (int i = 0; i < getScoreActivity().getTaskList().size(); i++) {
                    if (getScoreActivity().getHeaderText().equals(getScoreActivity().getTaskList().get(i).getTopicId())) {
                        index = i;
                    }
                }
            }
            answerStepScoreLayout.setItemSelected(index);
            getScoreActivity().setSelectedIndex(index);
            getScoreActivity().refreshKeyboardTopic(false);
        }
        if (isLandscape(getScoreActivity())) {
            ViewUtils2.hide(answerFraction, answerHeaderName, answerImageRotate, answerImageEnlarge, answerRotateKeyboardLayout);
        } else {
            ViewUtils2.show(answerFraction, answerHeaderName);
            if (getScoreActivity().isKeyboardMode() && !getScoreActivity().isCompleted() && !getScoreActivity().isSpecialSubject()) {
                ViewUtils2.show(answerRotateKeyboardLayout);
            } else {
                ViewUtils2.hide(answerRotateKeyboardLayout);
            }
        }
        if (isBankMode() && getScoreActivity().isHeaderHidden()) {
            answerHeaderName.setVisibility(View.GONE);
        }
        if (getScoreActivity().isCompleted()) {
            ViewUtils2.show(stepScoreSubmit);
        } else {
            ViewUtils2.hide(stepScoreSubmit);
        }

        List<FileEntity> imageList = getScoreActivity().getFileList();
        if (!isListEmpty(imageList)) {
            pagerAdapter.loadImage(imageList.get(0).getFile());
            pagerAdapter.scheduleCacheRestore();
        }
        if (getScoreActivity().isKeyboardMode()) {
            updateRotateKeyboard();
        }
        pageLoaded = true;
        onPageSelected(0);
        updatePageButtons();
        if (!switching) {
            refreshPresenter();
        }
    }

    /**
     * The buttons show when the activity allows page navigation or the image is zoomed. The
     * previous button is left out for unpreviewable tasks.
     */
    public void updatePageButtons() {
        if (isNull(getScoreActivity())) return;
        if (getScoreActivity().isPageNavigable() || zoomed) {
            ViewUtils2.show(nextImage, getScoreActivity().isUnpreviewable() ? null : prevImage);
        } else {
            ViewUtils2.hide(nextImage, prevImage);
        }
    }


    public void setHeaderName(String name) {
        answerHeaderName.setText(name);
    }

    /**
     * 设置顶部名称
     */
    public void setHeaderText(Spanned name) {
        answerHeaderName.setText(name);
    }

    /**
     * In a slave group with several tasks, the score is stored on the selected task and no request
     * is sent until every task is marked. For example, marking flags [1, 0, 1] select index 1, and
     * all 1s go to submitAllTopics. Otherwise the score is clamped to the max score, annotations
     * are cleared, progress is shown and the request is chosen by mode.
     */
    public void submitMarking(View imageView, int action, String fraction) {
        if (isNull(pagerAdapter)) return;
        if (isNull(getScoreActivity()) || isNull(getScoreActivity().getSelectedTask())) {
            return;
        }
        final boolean isPageLocked = getScoreActivity().isPageLocked();
        final boolean isSlave = getScoreActivity().isSlaveTopicGroup();
        if (isSlave && isNotNull(getScoreActivity().getTaskList()) && getScoreActivity().getTaskList().size() > 1) {
            getScoreActivity().getSelectedTask().setScore(NumberUtils.parseDouble(fraction));
            // A fraction equal to the unknown string is stored as a problem. Parsing that string
            // gives whatever NumberUtils.parseDouble returns for non-numbers.
            getScoreActivity().getSelectedTask().setProblem(TextUtils.equals(fraction, gradeUnknown) ? 1 : 0);
            getScoreActivity().getSelectedTask().setMarking(1);
            answerStepScoreLayout.setStepScoreList(getScoreActivity().getTaskList());
            getScoreActivity().updateTaskInfo(getScoreActivity().getSelectedTask());

            int selectIndex = 0;
            boolean isAllFinish = true;
            for (int i = 0; i < getScoreActivity().getTaskList().size(); i++) {
                if (getScoreActivity().getTaskList().get(i).isMarking() == 0) {
                    selectIndex = i;
                    isAllFinish = false;
                    break;
                }
            }
            if (isAllFinish) {
                submitAllTopics(fraction, action);
            } else {
                answerStepScoreLayout.selectPosition(selectIndex);
            }
            return;
        }
        fraction = ScoreFormatter.clampScore(fraction, getScoreActivity().getMaxScore());
        annotationLayout.selectAnnotation(-1);
        pagerAdapter.resetTextMode();
        showProgress();
        if (isArbitrationMode()) {
            submitArbitrationScore(getScoreActivity().getSelectedTask(), fraction, "", isPageLocked, action);
        } else if (isProblemMode()) {
            submitProblemScore(getScoreActivity().getSelectedTask(), fraction, "", isPageLocked, action);
        } else {
            // In unfinished mode, a task with traceType 1 is reset first via resetAnnotation. The
            // traceType is then rewritten to 1 when completed and 0 otherwise, so the submitted
            // body carries the current mode.
            if (!getScoreActivity().isCompleted() && getScoreActivity().getSelectedTask().getTraceType() == 1) {
                resetAnnotation();
            }
            if (getScoreActivity().isCompleted()) {
                getScoreActivity().getSelectedTask().setTraceType(1);
            } else {
                getScoreActivity().getSelectedTask().setTraceType(0);
            }
            submitSubjectScore(getScoreActivity().getSelectedTask(), pagerAdapter, getScoreActivity().getCurrentProgress(), fraction, "", isPageLocked, action);
        }
    }

    /**
     * 更新分数到子题
     **/
    private void applyScoreToSteps(boolean special, boolean isAuto, int index, String fraction) {
        if (!TextUtils.equals(fraction, gradeUnknown)) {
            if (!special) {
                if (answerStepScoreLayout.isAllProblem()) {
                    for (int i = 0; i < answerStepScoreLayout.getStepScoreList().size(); i++) {
                        answerStepScoreLayout.getStepScoreList().get(i).setScore(index == i ? NumberUtils.parseDouble(fraction) : 0);
                        answerStepScoreLayout.getStepScoreList().get(i).setProblem(0);
                        answerStepScoreLayout.getStepScoreList().get(i).setProblemStatus(0);
                    }
                } else {
                    answerStepScoreLayout.getStepScoreList().get(index).setScore(NumberUtils.parseDouble(fraction));
                    answerStepScoreLayout.getStepScoreList().get(index).setProblemStatus(0);
                    answerStepScoreLayout.getStepScoreList().get(index).setProblem(0);
                }
            } else {
                if (gridStepScoreLayout.isAllProblem()) {
                    for (int i = 0; i < gridStepScoreLayout.getGridStepAdapterData().size(); i++) {
                        gridStepScoreLayout.getGridStepAdapterData().get(i).setScore(index == i ? fraction : "");
                        gridStepScoreLayout.getGridStepAdapterData().get(i).setProblem(false);
                        gridStepScoreLayout.getGridStepAdapterData().get(i).setProblemStatus(0);
                    }
                } else if (!isAuto && !gridStepScoreLayout.isAllProblem()) {
                    gridStepScoreLayout.getGridStepAdapterData().get(index).setScore(fraction);
                    gridStepScoreLayout.getGridStepAdapterData().get(index).setProblemStatus(0);
                    gridStepScoreLayout.getGridStepAdapterData().get(index).setProblem(false);
                }
            }
        } else {
            if (!special) {
                for (int i = 0; i < answerStepScoreLayout.getStepScoreList().size(); i++) {
                    answerStepScoreLayout.getStepScoreList().get(i).setScore(0);
                    answerStepScoreLayout.getStepScoreList().get(i).setProblem(1);
                    answerStepScoreLayout.getStepScoreList().get(i).setProblemStatus(1);
                }
            } else {
                if (!isAuto) {
                    for (int i = 0; i < gridStepScoreLayout.getGridStepAdapterData().size(); i++) {
                        gridStepScoreLayout.getGridStepAdapterData().get(i).setScore(gradeUnknown);
                        gridStepScoreLayout.getGridStepAdapterData().get(i).setProblem(true);
                        gridStepScoreLayout.getGridStepAdapterData().get(i).setProblemStatus(1);
                    }
                }
            }
        }
        if (!special) {
            answerStepScoreLayout.selectNextStep();
        } else {
            if (!isAuto && !TextUtils.equals(fraction, gradeUnknown)) {
                if (isNotNull(getScoreActivity()) && getScoreActivity().getSelectedIndex() < gridStepScoreLayout.getGridStepAdapterData().size()) {
                    gridStepScoreLayout.selectNextStep();
                }
            } else {
                gridStepScoreLayout.refresh();
            }
        }
    }

    /**
     * Runs after the inherited submit succeeds. For page-locked tasks the steps are updated and,
     * unless the score is a problem, the entered fraction is replaced by the layout's total before
     * it is stored. Problem status is 1 only in problem mode, and handle becomes 1 only when
     * already set. The edit cache is kept for multi-task slave groups, whose drawings are still
     * pending.
     */
    @Override
    public void onSubmitTask(TaskSubjectSubmitEntity submitEntity, String fraction, int action) {
        super.onSubmitTask(submitEntity, fraction, action);
        if (mActivity == null || mActivity.isFinishing() || isNull(pagerAdapter) || isNull(getScoreActivity())) {
            return;
        }
        getScoreActivity().setSubmitting(true);
        SubjectScoreTaskEntity taskEntity = getScoreActivity().getSelectedTask();
        final int problem = TextUtils.equals(fraction, gradeUnknown) ? 1 : 0;
        if (isNull(taskEntity)) {
            return;
        }

        if (getScoreActivity().isPageLocked()) {
            applyScoreToSteps(getScoreActivity().isSpecialSubject(), scoreModified, getScoreActivity().getSelectedIndex(), fraction);
            if (problem == 0) {
                fraction = String.valueOf(getScoreActivity().isSpecialSubject() ? gridStepScoreLayout.getTotalFraction() : answerStepScoreLayout.getTotalFraction());
            }
        }
        taskEntity.setMarking(1);
        taskEntity.setProblem(problem);
        taskEntity.setProblemStatus(isProblemMode() ? 1 : 0);
        if (isNotNull(taskEntity.isHandle())) {
            taskEntity.setHandle(1);
        }
        taskEntity.setScore(NumberUtils.parseDouble(fraction));
        //还原布局状态
        if (!getScoreActivity().isSlaveTopicGroup() || getScoreActivity().getTaskList().size() <= 1) {
            pagerAdapter.clearEditCache(getScoreActivity().isCompleted());
        }
        getScoreActivity().updateTaskInfo(taskEntity);
        handleSubmitResult(action);
        scoreModified = false;
        if (getScoreActivity().isCompleted()) {
            stepScoreSubmit.setEnabled(false);
        }
    }

    /**
     * Action -12 dispatches the submit mode and -11 refreshes through refreshAfterSubmit. Other
     * codes, such as the -1 from submitScore, take no further step here.
     */
    public void handleSubmitResult(int action) {
        if (isNull(getScoreActivity())) return;
        switch (action) {
            case -12:
                updateSubmitMode();
                break;
            case -11:
                refreshAfterSubmit();
                break;
        }
    }

    /**
     * Builds one topic per task in list order. A drawing is attached only outside problem mode
     * when that task's page group is non-empty and its bitmap exists. Problem tasks are sent with
     * score 0. The class id comes from the stored "clazzId" string.
     */
    private void submitAllTopics(String fraction, int action) {
        ArrayList<SubjectStudentTopic> topics = new ArrayList<>();
        for (int i = 0; i < getScoreActivity().getTaskList().size(); i++) {
            SubjectScoreTaskEntity taskEntity = getScoreActivity().getTaskList().get(i);
            String drawBase64 = "";
            if (!isProblemMode() && isNotNull(getScoreActivity().pageGroups.get(i)) && !getScoreActivity().pageGroups.get(i).isEmpty() && isNotNull(getScoreActivity().bitmaps.get(i))) {
                drawBase64 = ImageUtils.toBase64(getScoreActivity().bitmaps.get(i));
            }
            SubjectStudentTopic topic = new SubjectStudentTopic(taskEntity.getBatchNo(), taskEntity.isProblem(), "",
                    taskEntity.isProblem() == 1 ? 0 : taskEntity.getScore(), taskEntity.getStudentId(), taskEntity.getTopicId(),
                    drawBase64, taskEntity.getTraceType());
            topics.add(topic);
        }
        submitTask(new SubjectTaskSubmitBody(getScoreActivity().getExamGroupId(), getScoreActivity().getCurrentProgress().getMarkingForm(), topics, SpUtils.getString("clazzId")), fraction, action);
    }

    /**
     * The unknown string sends problem 1 with score 0. Page-locked tasks send
     * ScoreFormatter.sumScores of extraFraction instead of the parsed fraction. The drawing is
     * left out in problem mode, with an empty cache or without a bitmap. Bank mode sends marking
     * form 0.
     */
    private void submitSubjectScore(SubjectScoreTaskEntity taskEntity, GradeImageAdapter pagerAdapter, ProgressEntity progressEntity, String fraction, String extraFraction, boolean isPageLocked, int action) {
        ArrayList<SubjectStudentTopic> topics = new ArrayList<>();
        SubjectStudentTopic topic = new SubjectStudentTopic(taskEntity.getBatchNo(), TextUtils.equals(fraction, gradeUnknown) ? 1 : 0, "",
                TextUtils.equals(fraction, gradeUnknown) ? 0 : isPageLocked ? ScoreFormatter.sumScores(extraFraction) : NumberUtils.parseDouble(fraction), taskEntity.getStudentId(), taskEntity.getTopicId(),
                isProblemMode() || pagerAdapter.isCacheEmpty() || isNull(pagerAdapter.getDrawBitmap()) ? "" : ImageUtils.toBase64(pagerAdapter.getDrawBitmap()), taskEntity.getTraceType());
        topics.add(topic);
        submitTask(new SubjectTaskSubmitBody(taskEntity.getExamGroupId(), isBankMode() ? 0 : getScoreActivity().getCurrentProgress().getMarkingForm(), topics, SpUtils.getString("clazzId")), fraction, action);
    }

    /**
     * Both score fields carry the same value, computed the same way as in submitSubjectScore. The
     * problem flag is taken from the task.
     */
    private void submitProblemScore(SubjectScoreTaskEntity taskEntity, String fraction, String extraFraction, boolean isPageLocked, int action) {
        ArrayList<ProblemStudentTopics> topics = new ArrayList<>();
        ProblemStudentTopics topic = new ProblemStudentTopics(taskEntity.getBatchNo(), taskEntity.isProblem(),
                String.valueOf(isPageLocked ? ScoreFormatter.sumScores(extraFraction) : NumberUtils.parseDouble(fraction)), String.valueOf(isPageLocked ? ScoreFormatter.sumScores(extraFraction) : NumberUtils.parseDouble(fraction)), taskEntity.getStudentId(),
                taskEntity.getTopicId(), "");
        topics.add(topic);
        submitProblem(new ProblemTaskSubjectSubmitBody("", taskEntity.getExamGroupId(), topics), fraction, action);
    }

    /**
     * Arbitration sends the fraction string as given, already clamped by submitMarking, without
     * parsing.
     */
    private void submitArbitrationScore(SubjectScoreTaskEntity taskEntity, String fraction, String extraFraction, boolean isPageLocked, int action) {
        ArrayList<StudentTopics> topics = new ArrayList<>();
        StudentTopics topic = new StudentTopics("", fraction, taskEntity.getStudentId(), taskEntity.getTopicId());
        topics.add(topic);
        submitArbitration(new ArbitrationTaskSubjectSubmitBody(taskEntity.getExamGroupId(), topics), fraction, action);
    }

    /**
     * May be called from a background thread, so the finish dialog is posted to the UI thread.
     * Confirming it returns RESULT_OK and closes the activity.
     */
    public void onMarkingFinished(final String fraction) {
        if (mActivity == null || mActivity.isFinishing()) return;
        getCurrentActivity().runOnUiThread(() -> showFinishDialog(fraction));
    }

    private void showFinishDialog(String fraction) {
        ScoreDialogs.showTipDialog(getCurrentActivity(), fraction, (dialog, which) ->
                finishActivityWithResult(dialog, which));
    }

    private void finishActivityWithResult(MaterialDialog dialog, DialogAction which) {
        getCurrentActivity().setResult(Activity.RESULT_OK);
        getCurrentActivity().finish();
    }


    /**
     * Composition URLs on the selected task take priority. Without them, the first answer file
     * opens in the look popup, and nothing happens when there are no files.
     */
    public void showComposition() {
        if (isNull(getScoreActivity())) return;
        if (isNotNull(getScoreActivity().getSelectedTask()) && !isListEmpty(getScoreActivity().getSelectedTask().getCompositionUrls())) {
            loadCompositionImages();
        } else {
            if (isListEmpty(getScoreActivity().getFileList())) return;
            showLookPopup(getScoreActivity().getFileList().get(0).getFile());
        }
    }

    /**
     * A merged composition file is reused once cached on the current task. Otherwise every URL is
     * downloaded, and a failed download counts with a placeholder file so the merge still runs.
     * Once as many callbacks as URLs have arrived (for example, 3 for 3 URLs), the files are
     * merged horizontally, cached and shown.
     */
    public void loadCompositionImages() {
        if (isNull(getScoreActivity())) return;
        if (isNull(getScoreActivity().getCurrentTask())) return;
        if (isNull(getScoreActivity().getCurrentTask().getCompositionFiles())) {
            ArrayList<FileEntity> fileEntities = new ArrayList<>();
            final int[] currentCount = {0};
            final int count = getScoreActivity().getCurrentTask().getCompositionUrls().size();
            List<String> urls = getScoreActivity().getCurrentTask().getCompositionUrls();
            if (isListEmpty(urls)) return;
            for (final String url : urls) {
                ImageLoader.load(mActivity, url, new SimpleTarget<File>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        onResourceReady(new File("file://error"), null);
                    }

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        // Downloads can complete in any order, so each file records its URL's
                        // position. A duplicated URL gets the index of its first occurrence.
                        final int index = urls.indexOf(url);
                        fileEntities.add(new FileEntity(index, resource));
                        currentCount[0]++;
                        if (currentCount[0] > count - 1) {
                            File fileEntity = ImageMerger.mergeImagesHorizontally(fileEntities);
                            if (isNotNull(getScoreActivity()) && isNotNull(getScoreActivity().getCurrentTask())) {
                                getScoreActivity().getCurrentTask().setCompositionFiles(fileEntity);
                            }
                            showLookPopup(fileEntity);
                        }
                    }
                });
            }
        } else {
            showLookPopup(getScoreActivity().getCurrentTask().getCompositionFiles());
        }
    }


    /**
     * An empty score only refreshes the task info, and a dangling dot is rejected. In completed
     * mode the score is always resubmitted. Otherwise an unchanged score is skipped. The action is
     * -12 with auto-next and -1 without.
     */
    public void submitScore(final String fractionText) {
        if (isNull(pagerAdapter)) return;
        if (isNull(getScoreActivity())) return;

        if (TextUtils.isEmpty(fractionText)) {
            getScoreActivity().updateTaskInfo(getScoreActivity().getSelectedTask());
            return;
        }
        if (ScoreFormatter.hasDanglingDot(fractionText)) {
            AppUtils.showMessageRes(R.string.grade_edit_image_submit_error);
            return;
        }

        if (isNull(getScoreActivity().getSelectedTask())) {
            return;
        }

        if (getScoreActivity().isCompleted()) {
            submitMarking(null, getScoreActivity().isAutoNext() ? -12 : -1, fractionText);
        } else {
            if (ScoreFormatter.isSameTaskScore(getScoreActivity().getSelectedTask(), fractionText, pagerAdapter.isCacheEmpty())) {
                return;
            }
            submitMarking(null, getScoreActivity().isAutoNext() ? -12 : -1, fractionText);
        }
    }

}
