/*
 * Lets a grader score student answer images one at a time, reading a score from the landscape
 * input field, from the text held by scoreLandBridge in portrait, or from preset fraction buttons.
 * Each score passes isScoreUnchanged and normalizeScore before submitScore builds a
 * SubmitScoreBody and hands it to the OldScoreImpl presenter. onSubmitResult then writes the
 * result back into the current ScoreEntity and moves to the previous or next entity according to
 * the action code the submit carried (-11, -12, or any other value to stay). The page adapter
 * holds the image and its annotations, which the call-out menu edits through scribble, text, undo
 * and delete. Orientation changes copy the score text between the landscape field and the bridge
 * so that the other layout shows the same value.
 */
package com.alnevel.library.grade.ui.fragment;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.alnevel.library.db.LocalScoreDao;
import com.alnevel.library.db.entity.LocalScoreRecord;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.ScoreStore;
import com.alnevel.library.grade.SubmitAction;
import grade.render.ScoreDialogs;
import com.alnevel.library.grade.util.ScheduleFormatter;
import com.alnevel.library.grade.holder.LandFractionHolderFactory;
import com.alnevel.library.grade.holder.PortFractionHolderFactory;
import com.alnevel.library.grade.entity.FractionItem;
import result.ScoreResult;
import com.alnevel.library.grade.subject.read.oldx.impl.OldScoreImpl;
import com.alnevel.library.grade.note.NoteActivity;
import com.alnevel.library.grade.ui.activity.ScoreActivity;
import com.alnevel.library.grade.ui.adapter.ScorePagerAdapter;
import com.alnevel.library.grade.read.dialog.AnswerScoreMoreDialog;
import com.alnevel.library.grade.view.ScoreView;
import com.alnevel.library.net.body.grade.SubmitScoreBody;
import com.alnevel.library.net.entity.AnnotationEntity;
import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import app.util.ActivityNavigator;
import com.alnevel.library.util.CallOutAnimator;
import app.util.ImageLoader;
import app.util.JsonUtils;
import app.util.NumberUtils;
import ui.ext.ViewUtils;
import com.alnevel.library.widget.custom.CustomViewPager;
import framework.widget.NoScrollGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AnswerScoreFragment extends BaseScoreFragment
        implements TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener,
        CallOutAnimator.CallOutListener, ScoreView {

    /**
     * Arrow icon that CallOutAnimator swaps between the unfold and collapse drawables as the
     * call-out opens and closes.
     */
    @BindView(R.id.land_score_unfold) AppCompatImageView scoreUnfold;
    /**
     * Annotation call-out panel; its visibility is the open or closed state checked by Back, by
     * page changes and by toggleCallOut.
     */
    @BindView(R.id.score_call_out_layout) LinearLayout mGoneScoreCallOut;
    @BindView(R.id.score_view_pager) CustomViewPager viewPager;
    @BindView(R.id.score_annotation_root_view) View annotationRootView;
    @BindView(R.id.land_issues) View landIssues;

    //land
    @BindView(R.id.land_topic_data) AppCompatTextView landTopicData;
    @BindView(R.id.land_schedule) AppCompatTextView landSchedule;
    @BindView(R.id.land_percentage) AppCompatTextView landPercentage;
    /**
     * Score input used in landscape only; in portrait the same text lives in scoreLandBridge and
     * is read through getAnswerText.
     */
    @BindView(R.id.land_fraction) AppCompatEditText landFraction;
    @BindView(R.id.land_fraction_view) RecyclerView landFractionView;
    @BindView(R.id.land_right_view) LinearLayout landRightView;
    @BindView(R.id.land_toolbar) RelativeLayout landToolbar;
    @BindView(R.id.land_tv_name) AppCompatTextView landTvName;

    //port
    @BindView(R.id.port_fraction_view) RecyclerView portFractionView;
    @BindView(R.id.port_bottom_view) FrameLayout portBottomView;

    /**
     * Owns the answer image, its view state and the pending annotations; most annotation and
     * submit paths call finishEditing on it first.
     */
    private ScorePagerAdapter pagerAdapter;

    private com.xadapter.adapter.XRecyclerViewAdapter<FractionItem> landFractionAdapter;
    private com.xadapter.adapter.XRecyclerViewAdapter<FractionItem> portFractionAdapter;
    private com.xadapter.adapter.XRecyclerViewAdapter<AnnotationEntity> annotationAdapter;

    /**
     * When true, an empty score blocks both submit paths, and a successful submit that stays on
     * the same entity chains straight into submitScoreAndNext.
     */
    private boolean autoAdvance;

    /**
     * Stores the entity in the fragment arguments under the key GRADE_SCORE_ENTITY, so any code
     * reading it must use the same key.
     */
    public static AnswerScoreFragment newInstance(ScoreParameterEntity entity) {
        AnswerScoreFragment fragment = new AnswerScoreFragment();
        Bundle args = new Bundle();
        args.putParcelable("GRADE_SCORE_ENTITY", entity);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.score_annotation, R.id.score_annotation_unfold, R.id.land_open_drawer,
            R.id.land_finish, R.id.score_annotation_reduction, R.id.score_annotation_undo,
            R.id.land_issues, R.id.score_annotation_text, R.id.score_annotation_delete,
            R.id.score_annotation_scribble})
    public void onViewClicked(View view) {
        // Delete and undo clear the call-out selection, and scribble selects its own button. The
        // text button is only selected after the dialog returns text, in onAnnotationTextEntered.
        int id = view.getId();
        if (id == R.id.score_annotation_delete) {
            updateCallOutSelection(-1);
            deleteAnnotation();
        } else if (id == R.id.score_annotation_scribble) {
            updateCallOutSelection(R.id.score_annotation_scribble);
            startScribble();
        } else if (id == R.id.score_annotation_text) {
            showTextAnnotationDialog();
        } else if (id == R.id.score_annotation_undo) {
            updateCallOutSelection(-1);
            undoAnnotation();
        } else if (id == R.id.score_annotation) {
            openAnnotationMenu();
        } else if (id == R.id.score_annotation_unfold) {
            toggleCallOut();
        } else if (id == R.id.score_annotation_reduction) {
            restoreScore();
        } else if (id == R.id.land_finish) {
            // The refresh result is set only when the host is a ScoreActivity; any other host just
            // finishes.
            if (activity instanceof ScoreActivity) {
                ((ScoreActivity) activity).setRefreshResult();
            }
            activity.finish();
        } else if (id == R.id.land_issues) {
            markUnknownScore();
        } else if (id == R.id.land_open_drawer) {
            scoreLandBridge.openMenu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (view == null) {
            return;
        }
        // The root view must be focusable and focused to receive key events, so the Back listener
        // below only works after this.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Back closes the annotation call-out first
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && mGoneScoreCallOut.getVisibility() == View.VISIBLE) {
                toggleCallOut();
                return true;
            }
            // Returning false leaves Back to the normal handling whenever the call-out is already
            // closed.
            return false;
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 8 and 0 are the values of View.GONE and View.VISIBLE. Landscape hides the bridge header
        // and pulls the bridge's text into landFraction, while portrait pushes landFraction's text
        // back into the bridge.
        if (ActivityNavigator.isLandscape(activity)) {
            scoreLandBridge.setHeaderVisibility(8);
            landFractionView.smoothScrollBy(0, 0);
            landFraction.setText(scoreLandBridge.getAnswerText());
            ViewUtils.gone(portBottomView);
            ViewUtils.visible(landRightView, landToolbar);
        } else {
            scoreLandBridge.setHeaderVisibility(0);
            scoreLandBridge.setAnswerText(landFraction.getText().toString());
            ViewUtils.visible(portBottomView);
            ViewUtils.gone(landRightView, landToolbar);
        }
        if (mGoneScoreCallOut.getVisibility() == View.VISIBLE) {
            ViewGroup.LayoutParams params = mGoneScoreCallOut.getLayoutParams();
            // An open call-out is resized for the new orientation, taking half the screen width in
            // landscape and two thirds in portrait; for example, 2400 px gives 1200 px, and 1080
            // px gives 720 px.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels / (ActivityNavigator.isLandscape(activity) ? 2.0 : 1.5));
            mGoneScoreCallOut.setLayoutParams(params);
        }
        // Selected marks an empty field, which keeps the same state refreshScoreText sets.
        landFraction.setSelected(TextUtils.isEmpty(landFraction.getText()));
        if (scoreInfo == null) {
            return;
        }
        // The schedule string pairs the marked count with marked plus marking; for example, 30
        // marked and 70 marking gives "30/100".
        showSchedule(scoreInfo.getCorrectRate(), scoreInfo.getMarkedNum()
                + "/" + (scoreInfo.getMarkingNum() + scoreInfo.getMarkedNum()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Problem mode hides the annotation tools and the issues button, and shows the student
        // name even when names are otherwise hidden.
        if (problemMode) {
            ViewUtils.gone(annotationRootView, landIssues);
        }

        if (problemMode || !nameHidden) {
            landTvName.setVisibility(View.VISIBLE);
        }

        landFraction.setOnEditorActionListener(this);
        landFraction.addTextChangedListener(this);
        landFraction.setOnFocusChangeListener(this);

        landFractionView.setLayoutManager(new LinearLayoutManager(activity));
        landFractionView.setHasFixedSize(true);
        landFractionView.setAdapter(createLandFractionAdapter());

        // The portrait fraction buttons are laid out in an 8-column grid; the landscape ones form
        // a vertical list.
        portFractionView.setLayoutManager(new NoScrollGridLayoutManager(activity, 8));
        portFractionView.setHasFixedSize(true);
        portFractionView.setAdapter(createPortFractionAdapter());

        pagerAdapter = new ScorePagerAdapter(this);
        viewPager.setOnScrollOrientationListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(pagerAdapter);
        // Start in the middle so the pager can move both ways
        viewPager.setCurrentItem(Integer.MAX_VALUE / 2);

        // initData runs last, after both fraction adapters and the pager adapter exist, because
        // refreshFractionAdapters and onScoreLoaded use them.
        initData();
    }

    @Override
    public void onScoreChanged(ScoreResult s) {
        // A new score set drops the saved image view state, unlike selectPrevious and selectNext,
        // which carry it over.
        pagerAdapter.setImageViewState((ImageViewState) null);
        super.onScoreChanged(s);
    }

    public void setAutoAdvance(boolean autoAdvance) {
        this.autoAdvance = autoAdvance;
    }

    @Override
    protected void selectPrevious() {
        // The adapter's current ImageViewState is stored back into it before the pager moves one
        // page back.
        pagerAdapter.setImageViewState(pagerAdapter.getImageViewState());
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    @Override
    protected void selectNext() {
        // Same as selectPrevious, but the pager moves one page forward.
        pagerAdapter.setImageViewState(pagerAdapter.getImageViewState());
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    protected void onScoreLoaded(ScoreResult s, List<ScoreEntity> l) {
        // scoreList is replaced before the ids are refreshed from currentEntity(). requireNonNull
        // below throws a NullPointerException if there is no current entity once the list is
        // loaded.
        scoreList = l;
        refreshScoreIds();
        showScore(s);
        clearInputFocus();
        scoreLandBridge.clearAnswerFocus();
        pagerAdapter.setImageSource(Objects.requireNonNull(currentEntity()).getStudentRalroDex().getFile());
    }

    // Keeps the current ids unless there is an entity to take them from
    private void refreshScoreIds() {
        ScoreEntity entity = currentEntity();
        examGroupId = entity != null ? entity.getExamGroupId() : examGroupId;
        markingGroupId = entity != null ? entity.getMarkingGroupId() : markingGroupId;
        studentId = entity != null ? entity.getStudentId() : studentId;
        // topicId and paperId come from the nested getStudentRalroDex record, whereas the other
        // ids come from the entity itself.
        topicId = entity != null ? entity.getStudentRalroDex().getTopicId() : topicId;
        paperId = entity != null ? entity.getStudentRalroDex().getPaperId() : paperId;
    }

    @Override
    protected void showScore(ScoreResult s) {
        // scoreInfo and maxScore are set here; normalizeScore caps against maxScore, and
        // onConfigurationChanged reuses scoreInfo.
        scoreInfo = s.getGroupQuota();
        maxScore = scoreInfo.getScore();
        if (problemMode || !nameHidden) {
            landTvName.setText(Objects.requireNonNull(currentEntity()).getStudentRalroDex().getStudentName());
            scoreLandBridge.setStudentName(currentEntity().getStudentRalroDex().getStudentName());
        }
        showSchedule(scoreInfo.getCorrectRate(), scoreInfo.getMarkedNum()
                + "/" + (scoreInfo.getMarkingNum() + scoreInfo.getMarkedNum()));
        refreshScoreText();

        // The local score presets are created only when no record exists for this marking group.
        // This must happen before refreshFractionAdapters, which reads those presets.
        if (LocalScoreDao.query(markingGroupId) == null) {
            ScoreStore.initScores(markingGroupId, maxScore);
        }
        refreshFractionAdapters();

        scoreLandBridge.setTopic(7, String.valueOf(scoreInfo.getIndex()), String.valueOf(scoreInfo.getScore()));
        landTopicData.setText(
                String.format(ActivityNavigator.getString(R.string.grade_score_answer_fraction),
                        String.valueOf(scoreInfo.getIndex()),
                        String.valueOf(scoreInfo.getScore())));
    }

    @Override
    protected int getScoreColumns() {
        return 7;
    }

    /**
     * Handles scores typed and sent from the IME. Empty text just restores the stored score, a
     * leading or trailing dot is rejected, and nothing is sent when there is no entity or the
     * score is unchanged.
     */
    public void submitManualScore(String scoreText) {
        if (TextUtils.isEmpty(scoreText)) {
            refreshScoreText();
            return;
        }

        if (scoreText.startsWith(".") || scoreText.endsWith(".")) {
            ActivityNavigator.showToast(R.string.grade_edit_image_submit_error);
            return;
        }

        if (currentEntity() == null) {
            return;
        }

        if (isScoreUnchanged(scoreText)) {
            return;
        }

        // -110 falls into the default branch of onSubmitResult, so the view stays on this entity
        // unless autoAdvance is set.
        submitScore(null, -110, scoreText);
    }

    public void refreshScoreText() {
        // Landscape writes the field and its selected state, whereas portrait writes only the
        // bridge text.
        String scoreText = formatScoring(currentEntity());
        if (ActivityNavigator.isLandscape(activity)) {
            landFraction.setSelected(TextUtils.isEmpty(scoreText));
            landFraction.setText(scoreText);
        } else {
            scoreLandBridge.setAnswerText(scoreText);
        }
    }

    private String formatScoring(ScoreEntity entity) {
        // Status 0 means not yet scored, so nothing is shown. For example, scoring 4.5 on a scored
        // entity shows "4.5".
        if (entity == null || entity.getStatus() == 0) {
            return "";
        }

        // An open problem, with isProblem 1 and problemStatus 0, shows the unknown label instead
        // of a number.
        if (entity.getStudentRalroDex().getIsProblem() == 1 && entity.getProblemStatus() == 0) {
            return ActivityNavigator.getString(R.string.grade_unknown);
        }

        return String.valueOf(entity.getStudentRalroDex().getScoring());
    }

    @Override
    public void onSubmitResult(ScoreResult s, String score, int realAction) {
        scoreLandBridge.clearAnswerFocus();
        clearInputFocus();
        ScoreEntity current = currentEntity();
        if (current == null) {
            return;
        }
        // The entity is updated locally so that formatScoring and isScoreUnchanged reflect the
        // submitted score without a reload. The problem flag is written both on the entity and on
        // its nested record.
        current.setStatus(1);
        current.setIsProblem(TextUtils.equals(score, ActivityNavigator.getString(R.string.grade_unknown)) ? 1 : 0);
        current.getStudentRalroDex().setIsProblem(TextUtils.equals(score, ActivityNavigator.getString(R.string.grade_unknown)) ? 1 : 0);
        current.setProblemStatus(problemMode ? 1 : 0);
        current.getStudentRalroDex().setScoring(NumberUtils.parseScore(score));
        pagerAdapter.notifyScoreChanged();
        refreshScoreText();
        // -12 and -11 come from submitScoreAndNext and submitScoreAndPrevious. Other codes, such
        // as 0 from fraction buttons or -110 from manual entry, stay here and refresh the header.
        switch (realAction) {
            case -12:
                navigateNext();
                break;
            case -11:
                navigatePrevious();
                break;
            default:
                showScore(s);
                if (autoAdvance) {
                    // This reads the text refreshScoreText has just written, so it moves on
                    // without a second submit when that text matches the stored score and no
                    // annotations are pending.
                    submitScoreAndNext();
                }
                break;
        }
    }

    @Override
    public void onCommitRequested() {
        // Back-style commits are ignored while the page adapter is busy, and always ignored in
        // unmarked mode.
        if (pagerAdapter.isBusy()) {
            return;
        }

        if (unmarkedMode) {
            return;
        }

        submitScoreAndPrevious();
    }

    public void submitScoreAndPrevious() {
        String scoreText;
        if (ActivityNavigator.isLandscape(activity)) {
            scoreText = landFraction.getText().toString().trim();
        } else {
            scoreText = scoreLandBridge.getAnswerText();
        }

        // Rejects inputs such as ".5" or "3." before anything else.
        if (scoreText.startsWith(".") || scoreText.endsWith(".")) {
            ActivityNavigator.showToast(R.string.grade_edit_image_submit_error);
            return;
        }

        // Empty input is an error only in autoAdvance or unmarked mode. Otherwise it reaches
        // isScoreUnchanged, which treats empty as unchanged, so the view just moves back.
        if ((autoAdvance && TextUtils.isEmpty(scoreText)) || (unmarkedMode && TextUtils.isEmpty(scoreText))) {
            ActivityNavigator.showToast(R.string.grade_score_tips);
            return;
        }

        pagerAdapter.finishEditing();
        // With nothing new to send, the view navigates directly; a submit would instead navigate
        // later through onSubmitResult's -11 branch.
        if (isScoreUnchanged(scoreText)) {
            navigatePrevious();
            return;
        }

        submitScore(null, -11, scoreText);
    }

    private void navigatePrevious() {
        // In problem mode the PROBLEM_PREV action is used, otherwise PREV.
        submitAction(problemMode ? SubmitAction.PROBLEM_PREV : SubmitAction.PREV, markingGroupId);
    }

    @Override
    public void onNextRequested() {
        if (pagerAdapter.isBusy()) {
            return;
        }
        // Unlike onCommitRequested, this path is not blocked by unmarked mode.
        submitScoreAndNext();
    }

    public void submitScoreAndNext() {
        String scoreText;
        if (ActivityNavigator.isLandscape(activity)) {
            scoreText = landFraction.getText().toString().trim();
        } else {
            scoreText = scoreLandBridge.getAnswerText();
        }

        if (scoreText.startsWith(".") || scoreText.endsWith(".")) {
            ActivityNavigator.showToast(R.string.grade_edit_image_submit_error);
            return;
        }

        if ((autoAdvance && TextUtils.isEmpty(scoreText)) || (unmarkedMode && TextUtils.isEmpty(scoreText))) {
            ActivityNavigator.showToast(R.string.grade_score_tips);
            return;
        }

        pagerAdapter.finishEditing();
        // Same as the previous path, except that navigation forward happens through the -12 branch
        // of onSubmitResult.
        if (isScoreUnchanged(scoreText)) {
            navigateNext();
            return;
        }


        submitScore(null, -12, scoreText);
    }

    private void navigateNext() {
        // Problem mode takes precedence over unmarked mode; plain NEXT is used only when neither
        // is set.
        submitAction(
                problemMode ?
                        SubmitAction.PROBLEM_NEXT :
                        unmarkedMode ?
                                SubmitAction.UN_NEXT :
                                SubmitAction.NEXT,
                markingGroupId);
    }

    // True when there is nothing new to submit for the current entity
    private boolean isScoreUnchanged(String scoreText) {
        // This is true when there is no entity or the text is empty. It is also true when no
        // annotations are pending, the entity is already scored, and either the text is the
        // unknown label on an open problem or the parsed text equals the stored scoring. For
        // example, stored 3 with input "3" gives true, while input "0" on an open problem gives
        // false.
        ScoreEntity entity = currentEntity();
        return (entity == null)
                || TextUtils.isEmpty(scoreText)
                ||
                pagerAdapter.isAnnotationEmpty()
                        && entity.getStatus() != 0
                        &&
                        (
                                (entity.getStudentRalroDex().getIsProblem() == 1
                                        && entity.getProblemStatus() == 0
                                        && TextUtils.equals(scoreText, ActivityNavigator.getString(R.string.grade_unknown)))
                                        ||
                                        // a zero score on an open problem always counts as a change
                                        !(entity.getStudentRalroDex().getIsProblem() == 1
                                                && entity.getProblemStatus() == 0
                                                && NumberUtils.parseScore(scoreText) == 0)
                                        &&
                                        (NumberUtils.parseScore(scoreText) == entity.getStudentRalroDex().getScoring())
                        );
    }

    @Override
    public void submitScore(View view, int realAction, String scoreText) {
        // Normalizing comes first so that the body and the presenter both receive the capped,
        // half-step value.
        scoreText = normalizeScore(scoreText);
        updateCallOutSelection(-1);
        pagerAdapter.finishEditing();

        showLoading();

        // The unknown label is sent as problem flag 1 with score 0. Annotations are serialized to
        // JSON only outside problem mode and only when the adapter holds some; otherwise an empty
        // string is sent.
        SubmitScoreBody body = new SubmitScoreBody(
                examGroupId,
                TextUtils.equals(scoreText, ActivityNavigator.getString(R.string.grade_unknown)) ? 1 : 0,
                markingGroupId,
                paperId,
                TextUtils.equals(scoreText, ActivityNavigator.getString(R.string.grade_unknown)) ? 0 : NumberUtils.parseScore(scoreText),
                studentId,
                topicId,
                problemMode ?
                        "" :
                        (pagerAdapter.isAnnotationEmpty() || pagerAdapter.getAnnotations() == null) ?
                                "" :
                                JsonUtils.toJson(pagerAdapter.getAnnotations())
        );

        ArrayList<SubmitScoreBody> list = new ArrayList<>();
        list.add(body);

        // The presenter must be an OldScoreImpl, since the cast throws otherwise. Problem mode
        // uses submitProblem with an empty third argument instead of classId.
        if (problemMode) {
            ((OldScoreImpl) presenter).submitProblem(examGroupId, markingGroupId, "", list, scoreText, realAction);
            return;
        }
        ((OldScoreImpl) presenter).submitScore(examGroupId, markingGroupId, classId, list, scoreText, realAction);
    }

    // Any fraction other than .0 becomes .5; the result is capped at the full score
    private String normalizeScore(String score) {
        // The unknown label passes through untouched, so it is neither parsed nor capped.
        if (TextUtils.equals(score, ActivityNavigator.getString(R.string.grade_unknown))) {
            return score;
        }
        // For example, "3.7" ends in ".7" and becomes "3.5", while "3.0" is kept.
        if (score.contains(".") && !score.endsWith(".")) {
            String target = score.substring(score.length() - 2, score.length());
            if (!TextUtils.equals(target, ".0")) {
                score = score.replace(score.substring(score.length() - 2, score.length()), ".5");
            }
        }

        double dbScore = NumberUtils.parseScore(score);

        if (dbScore > maxScore) {
            dbScore = maxScore;
        }
        // The result is a double string, so "4" comes back as "4.0". With maxScore 4, an input of
        // "6" also gives "4.0".
        return String.valueOf(dbScore);
    }

    public void showSchedule(String correctRate, String schedule) {
        // In problem mode no schedule is shown in either orientation.
        if (problemMode) {
            return;
        }

        if (ActivityNavigator.isLandscape(activity)) {
            landSchedule.setText(
                    ScheduleFormatter.formatSchedule(schedule,
                            ActivityNavigator.getString(R.string.grade_score_schedule_suffix)));

            landPercentage.setText(ScheduleFormatter.formatPercentage(correctRate,
                    ActivityNavigator.getString(R.string.grade_score_percentage_suffix)));

        } else {
            scoreLandBridge.setScheduleAndPercent(correctRate, schedule);
        }
    }

    public void openAnnotationMenu() {
        // showAnnotationList writes into annotationAdapter, so the adapter is created here before
        // labels are requested.
        if (annotationAdapter == null) {
            initAnnotationAdapter();
        }
        ((OldScoreImpl) presenter).loadLabels();
    }

    public void deleteAnnotation() {
        pagerAdapter.deleteAnnotation();
    }

    public void startScribble() {
        // Any text or scribble edit in progress is finished before a new scribble starts.
        pagerAdapter.finishEditing();
        pagerAdapter.startScribble();
    }

    public void showTextAnnotationDialog() {
        pagerAdapter.finishEditing();
        ScoreDialogs.showEditImageTextDialog(activity, this::onAnnotationTextEntered);
    }

    private void onAnnotationTextEntered(MaterialDialog dialog, CharSequence input) {
        updateCallOutSelection(R.id.score_annotation_text);
        // The call-out button is selected only once text has actually been entered.
        pagerAdapter.addTextAnnotation(input.toString());
    }

    public void undoAnnotation() {
        pagerAdapter.undo();
    }

    public void restoreScore() {
        // Without a current entity there is no answer record id to restore.
        if (currentEntity() == null) {
            return;
        }
        ((OldScoreImpl) presenter).restoreAnswerImage(currentEntity().getStudentRalroDex().getId());
    }

    @Override
    public void showAnnotationList(List<AnnotationEntity> list) {
        // A null or empty label list offers a dialog that opens NoteActivity; otherwise the
        // adapter is refilled and shown in a picker dialog.
        if (list == null || list.isEmpty()) {
            updateCallOutSelection(-1);
            ScoreDialogs.showEmptyAnnotationDialog(activity, (dialog, which) -> openAnnotationManager(dialog, which));
        } else {
            annotationAdapter.removeAll();
            annotationAdapter.addAll(list);
            ScoreDialogs.showAnnotationListDialog(activity,
                    annotationAdapter,
                    this::onAnnotationTextConfirmed,
                    (dialog, which) -> openAnnotationPicker(dialog, which));
        }
    }

    /**
     * Ignores the dialog and its action, and always starts NoteActivity. openAnnotationPicker does
     * the same.
     */
    private static void openAnnotationManager(MaterialDialog dialog, DialogAction which) {
        ActivityNavigator.startActivity(NoteActivity.class);
    }

    private void onAnnotationTextConfirmed(MaterialDialog dialog, DialogAction which) {
        String text = "";
        // The last checked label wins; onAnnotationChecked normally leaves at most one label
        // checked.
        for (AnnotationEntity markingLabel : annotationAdapter.getData()) {
            if (markingLabel.isChecked()) {
                text = markingLabel.getMarkingLabel();
            }
        }

        // Confirming with no label checked only shows a toast and adds nothing.
        if (TextUtils.isEmpty(text)) {
            ActivityNavigator.showToast(R.string.grade_edit_image_text_empty);
            return;
        }

        pagerAdapter.finishEditing();
        pagerAdapter.addTextAnnotation(text);
        updateCallOutSelection(R.id.score_annotation_text);
    }

    private static void openAnnotationPicker(MaterialDialog dialog, DialogAction which) {
        ActivityNavigator.startActivity(NoteActivity.class);
    }

    @Override
    public void loadImage(String scoreImage) {
        ImageLoader.loadFile(activity, scoreImage, new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // Loading is hidden on both success and failure. On success the call-out selection
                // is cleared and the file goes to the page adapter.
                hideLoading();
                updateCallOutSelection(-1);
                pagerAdapter.setImageFile(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                hideLoading();
                ActivityNavigator.showToast(R.string.grade_edit_image_reset_error);
            }
        });
    }

    public void markUnknownScore() {
        // Runs only when there is no status layout or it reports success, so the score is not
        // submitted while a page is loading or in error.
        if (statusLayout != null && !statusLayout.getStatus().equals("StatusLayout:Success")) {
            return;
        }
        // Action code 0 keeps the view on this entity after the unknown mark is saved.
        submitScore(null, 0, ActivityNavigator.getString(R.string.grade_unknown));
    }

    @Override
    public void onPageSelected(int position) {
        // A page change closes an open call-out and clears its selection.
        if (mGoneScoreCallOut.getVisibility() == View.VISIBLE) {
            updateCallOutSelection(-1);
            CallOutAnimator.collapse(mGoneScoreCallOut, scoreUnfold, R.drawable.grade_ic_score_annotation_unfold, this);
        }
    }

    public void toggleCallOut() {
        if (mGoneScoreCallOut.getVisibility() != View.VISIBLE) {
            // Opens to the same width rule used in onConfigurationChanged.
            CallOutAnimator.expand(mGoneScoreCallOut,
                    scoreUnfold,
                    R.drawable.grade_ic_score_annotation_collapse,
                    (int) (getResources().getDisplayMetrics().widthPixels / (ActivityNavigator.isLandscape(activity) ? 2.0 : 1.5)),
                    this);
            updateCallOutSelection(-1);
        } else {
            CallOutAnimator.collapse(mGoneScoreCallOut, scoreUnfold, R.drawable.grade_ic_score_annotation_unfold, this);
            updateCallOutSelection(-1);
            // Closing also finishes any edit and resets the adapter's annotation mode, so the next
            // page starts with no tool active.
            pagerAdapter.finishEditing();
            pagerAdapter.resetAnnotationMode();
        }
    }


    @Override
    public void onRefresh() {

    }

    public void initAnnotationAdapter() {
        // Item clicks check a single label, and binding shows each label's text and checked state.
        annotationAdapter = (com.xadapter.adapter.XRecyclerViewAdapter<AnnotationEntity>) new com.xadapter.adapter.XRecyclerViewAdapter<AnnotationEntity>()
                .setLayoutId(R.layout.grade_item_score_annotation)
                .setOnItemClickListener(this::onAnnotationChecked)
                .onXBind(AnswerScoreFragment::bindAnnotationItem);
    }

    private void onAnnotationChecked(View itemView, int position, @NonNull AnnotationEntity data) {
        for (AnnotationEntity item : annotationAdapter.getData()) {
            // Checks exactly the items that share the clicked labelId and unchecks all others.
            item.setChecked(item.getLabelId() == data.getLabelId());
        }
        annotationAdapter.notifyDataSetChanged();
    }

    private static void bindAnnotationItem(com.xadapter.holder.XViewHolder holder, int position, @NonNull AnnotationEntity data) {
        AppCompatCheckedTextView tvAnnotation = holder.getView(R.id.tv_dialog_annotation);
        tvAnnotation.setText(data.getMarkingLabel());
        tvAnnotation.setChecked(data.isChecked());
    }

    @Override
    protected boolean isInputEmpty() {
        // Reads the same source the submit paths read: the trimmed landscape field or the bridge
        // text.
        return TextUtils.isEmpty(ActivityNavigator.isLandscape(activity) ? landFraction.getText().toString().trim() : scoreLandBridge.getAnswerText());
    }

    public com.xadapter.adapter.XRecyclerViewAdapter<FractionItem> createLandFractionAdapter() {
        // The adapter is kept in a field so that refreshFractionAdapters can reload it for the
        // current markingGroupId.
        landFractionAdapter = new com.xadapter.adapter.XRecyclerViewAdapter<FractionItem>().initXData(ScoreStore.getLandFractions(markingGroupId))
                .setLayoutId(R.layout.grade_item_answer_score_land_bottom_recycler)
                .onXBind(new LandFractionHolderFactory())
                .setOnItemClickListener(this::onLandFractionClick);
        return landFractionAdapter;
    }

    private void onLandFractionClick(View itemView, int position, FractionItem data) {
        // A landscape preset submits its score with action 0, so no navigation follows.
        submitScore(null, 0, data.score);
    }

    public com.xadapter.adapter.XRecyclerViewAdapter<FractionItem> createPortFractionAdapter() {
        portFractionAdapter = new com.xadapter.adapter.XRecyclerViewAdapter<FractionItem>().initXData(ScoreStore.getPortFractions(markingGroupId))
                .setLayoutId(R.layout.grade_item_answer_score_port_bottom_recycler)
                .onXBind(new PortFractionHolderFactory())
                .setOnItemClickListener(this::onPortFractionClick);
        return portFractionAdapter;
    }

    // Item 14 with a score of "0" opens the dialog with more scores
    private void onPortFractionClick(View itemView, int position, FractionItem item) {
        if (position == 14) {
            if (TextUtils.equals(item.score, String.valueOf(0))) {
                LocalScoreRecord localRecord = LocalScoreDao.query(markingGroupId);
                if (localRecord == null) {
                    return;
                }
                // The second argument is true when the local maximum has a fraction; for example,
                // 7.5 gives true and 8.0 gives false. Without a local record the click does
                // nothing.
                AnswerScoreMoreDialog.show(getChildFragmentManager(), localRecord.getMaxScore(), localRecord.getMaxScore() != (int) localRecord.getMaxScore());
            } else {
                submitScore(null, 0, item.score);
            }
        } else {
            submitScore(null, 0, item.score);
        }
    }

    @Override
    protected void refreshFractionAdapters() {
        // Both adapters must already exist, as created in onActivityCreated. Their contents are
        // replaced with the presets stored for the current marking group.
        landFractionAdapter.removeAll();
        landFractionAdapter.addAll(ScoreStore.getLandFractions(markingGroupId));

        portFractionAdapter.removeAll();
        portFractionAdapter.addAll(ScoreStore.getPortFractions(markingGroupId));
    }

    // Selects the call-out child with the given id, -1 clears the selection
    public void updateCallOutSelection(int viewId) {
        // The loop stops at the first null child, leaving any later children unchanged.
        for (int i = 0; i < mGoneScoreCallOut.getChildCount(); i++) {
            View childAt = mGoneScoreCallOut.getChildAt(i);
            if (childAt == null) {
                return;
            }
            childAt.setSelected(childAt.getId() == viewId);
        }
    }

    @Override
    public void onViewReady() {

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.grade_fragment_answer_score;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    // Allows at most one digit after the decimal point
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, "3.75" becomes "3.7" with the cursor at the end. setText fires this
        // listener again, but the shortened text no longer matches, so it stops.
        if (s.toString().contains(".") && (s.length() - 1 - (s.toString()).indexOf(".")) > 1) {
            s = s.toString().subSequence(0,
                    (s.toString()).indexOf(".") + 2);
            landFraction.setText(s);
            landFraction.setSelection(s.length());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus empties the field so that a new score is typed from scratch rather than
        // appended to the shown one.
        if (hasFocus) {
            landFraction.getText().clear();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action submits; an empty field gets a toast instead. Focus is cleared
        // before submitting.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (v.getText().toString().isEmpty()) {
                ActivityNavigator.showToast(R.string.grade_answer_score_text_empty_send);
            } else {
                clearInputFocus();
                submitManualScore(landFraction.getText().toString());
            }
        }
        // Returns true for every action, so no editor action passes on to default handling.
        return true;
    }

    @Override
    public void onSubmitStarted() {

    }

    @Override
    public void onSubmitFinished() {

    }

    public void clearInputFocus() {
        // Clearing focus here never clears the text; only gaining focus does.
        landFraction.clearFocus();
    }

    @NonNull
    public String getLandInputText() {
        return landFraction.getText().toString().trim();
    }

    @Override
    public void clearSelection() {
        updateCallOutSelection(-1);
    }

    @Override
    public void onLoadFinished() {

    }
}
