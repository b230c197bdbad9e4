/*
 * Drives a one-question score-entry screen. It pages through student answer images and takes a
 * score from a landscape text field, a landscape key list or a portrait key grid. It then sends
 * the score, with any drawn annotation, through the presenter. Loaded data reaches handleScoreData
 * and onScoreListLoaded, which set the current ids, the keyboard and the progress display.
 * submitScore saves the page's annotation before calling the presenter, and onSubmitSuccess
 * updates the local ScoreEntity and then moves to another student or rebinds. Orientation decides
 * which views hold the score text, so reads and writes branch on UiUtils.isLandscape, and
 * onConfigurationChanged copies the text across.
 */
package com.dratalio.zsyte.ui.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import adapter.RecyclerAdapterBuilder;
import com.adapter.core.multi.MultiAdapter;
import holder.ViewHolder;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.common.KeyboardHelper;
import com.dratalio.zsyte.common.ScoreDirection;
import com.dratalio.zsyte.entity.AnnotationEntity;
import com.dratalio.zsyte.entity.ScoreEntity;
import com.dratalio.zsyte.entity.db.KeyboardEntity;
import com.dratalio.zsyte.entity.multi.ScoreMultiEntity;
import com.dratalio.zsyte.entity.multi.ScoreZipEntity;
import com.dratalio.zsyte.listener.ScoreInputListener;
import com.dratalio.zsyte.mvp.presenter.impl.AnswerScorePresenter;
import com.dratalio.zsyte.mvp.view.AnswerScoreView;
import com.dratalio.zsyte.net.body.SubmitScoreBody;
import com.dratalio.zsyte.ui.activity.AnnotationActivity;
import com.dratalio.zsyte.ui.activity.ScoreActivity;
import com.dratalio.zsyte.ui.adapter.LandKeyboardCallback;
import com.dratalio.zsyte.ui.adapter.PortKeyboardCallback;
import com.dratalio.zsyte.ui.adapter.ScorePagerAdapter;
import com.dratalio.zsyte.ui.dialog.AnswerScoreMoreDialog;

import framework.db.KeyboardDb;
import framework.util.AnimUtils;
import framework.util.BitmapUtils;
import framework.util.DialogUtils;
import app.util.ImageLoader;
import app.util.NumberUtils;
import framework.util.SpanUtils;
import toast.ToastUtils;
import framework.util.UiUtils;
import ui.ext.ViewUtils;
import framework.widget.AnnotationView;
import com.alnevel.library.widget.custom.CustomViewPager;
import framework.widget.NoScrollGridLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Besides being a score view, the fragment is its own text watcher, focus and editor listener for
 * the landscape field, keyboard item binder for both adapters, more-scores dialog listener and
 * toolbar animation listener.
 */
public class AnswerScoreFragment extends ScoreFragmentBase implements TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener, ScoreInputListener, AnswerScoreView,
        LandKeyboardCallback.Listener, PortKeyboardCallback.Listener, AnswerScoreMoreDialog.OnScoreListener, AnimUtils.OnToolbarListener {

    @BindView(R.id.answer_score_view_pager)
    CustomViewPager                       viewPager;
    @BindView(R.id.gone_score_iv_call_out)
    LinearLayout                          mGoneScoreCallOut;
    @BindView(R.id.annotation_root_view)
    LinearLayout                          annotationRootView;
    @BindView(R.id.port_bottom_view)
    FrameLayout                           portBottomView;
    @BindView(R.id.score_root_view)
    RelativeLayout                        scoreRootView;
    @BindView(R.id.answer_view_pager)
    FrameLayout                           viewPagerRootView;
    @BindView(R.id.score_annotation_unfold)
    AppCompatImageView                    scoreUnfold;
    @BindView(R.id.score_annotation_reduction)
    AppCompatTextView                     scoreAnnotationReduction;
    //盘分视图控件
    @BindView(R.id.port_fraction_view)
    RecyclerView                          portFractionView;
    //横屏上按钮
    @BindView(R.id.land_toolbar_view)
    RelativeLayout                        landToolbar;
    @BindView(R.id.land_schedule)
    AppCompatTextView                     landSchedule;
    @BindView(R.id.land_percentage)
    AppCompatTextView                     landPercentage;
    @BindView(R.id.land_right_view)
    FrameLayout                           landRightView;
    @BindView(R.id.land_et_fraction)
    AppCompatEditText                     landEtFraction;
    @BindView(R.id.land_tv_name)
    AppCompatTextView                     landTvName;
    @BindView(R.id.land_tv_topic_data)
    AppCompatTextView                     landTopicData;
    @BindView(R.id.land_issues)
    AppCompatTextView                     landTvIssues;
    @BindView(R.id.land_fraction_view)
    RecyclerView                          landFractionView;
    /**
     * Both keyboard adapters are filled from KeyboardHelper for the current markingGroupId and
     * refilled by refreshKeyboard.
     */
    private MultiAdapter<ScoreMultiEntity>    landAdapter;
    private MultiAdapter<ScoreMultiEntity>    portAdapter;
    /**
     * Built lazily by openAnnotation the first time annotations are requested, so it is null until
     * then.
     */
    private RecyclerAdapterBuilder<AnnotationEntity> annotationAdapter;
    //评分布局显示对象
    private ScorePagerAdapter             pagerAdapter;
    /**
     * Set from the input panel; when true, an empty score blocks navigation, and a submit with a
     * mode other than -12 or -11 moves on by itself.
     */
    private boolean                       autoNext;
    /**
     * Set to true only for submits that also navigate (modes -12 and -11); cleared on submit
     * success, submit error and list load.
     */
    private boolean                       submitting = false;

    @Override
    public void onLoadSuccess(Object o) {
        // The loader hands back an untyped object; it is cast to ScoreZipEntity, so any other type
        // throws ClassCastException here.
        handleScoreData((ScoreZipEntity) o);
    }

    /**
     * Packs the launch parameters into the argument Bundle; the string keys are the names later
     * code must use to read them back.
     */
    public static AnswerScoreFragment newInstance(String examGroupId, String markingGroupId, String clazzId,
                                                  String studentId, int subjectId, boolean problemMode, boolean mixing) {
        AnswerScoreFragment fragment = new AnswerScoreFragment();
        Bundle              bundle   = new Bundle();
        bundle.putInt("subjectId", subjectId);
        bundle.putString("examGroupId", examGroupId);
        bundle.putString("markingGroupId", markingGroupId);
        bundle.putBoolean("mixing", mixing);
        bundle.putString("clazzId", clazzId);
        bundle.putString("studentId", studentId);
        bundle.putBoolean("problem", problemMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One handler for every toolbar and landscape button; ids that are not listed in the switch
     * fall through to the empty default.
     */
    @OnClick({R.id.score_annotation_reduction, R.id.land_issues, R.id.score_annotation_unfold, R.id.land_finish, R.id.score_annotation, R.id.score_annotation_delete, R.id.score_annotation_scribble, R.id.score_annotation_text, R.id.score_annotation_undo, R.id.land_open_drawer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.score_annotation_unfold:
                toggleMenu();
                break;
            case R.id.score_annotation:
                openAnnotation();
                break;
            case R.id.land_finish:
                // Gives ScoreActivity a chance to run its beforeFinish step before the activity is
                // closed.
                if (activity instanceof ScoreActivity) {
                    ((ScoreActivity) activity).beforeFinish();
                }
                activity.finish();
                break;
            case R.id.land_issues:
                submitProblem();
                break;
            case R.id.score_annotation_scribble:
                // The scribble button is highlighted before the tool is started, so it shows as
                // selected even while startScribble waits for a pending annotation save.
                setMenuSelected(R.id.score_annotation_scribble);
                startScribble();
                break;
            case R.id.score_annotation_text:
                addTextAnnotation();
                break;
            case R.id.score_annotation_undo:
                // Undo and delete are one-shot actions, so no toolbar button stays highlighted
                // afterwards.
                setMenuSelected(-1);
                undoAnnotation();
                break;
            case R.id.score_annotation_delete:
                setMenuSelected(-1);
                clearAnnotation();
                break;
            case R.id.score_annotation_reduction:
                resetAnnotation();
                break;
            case R.id.land_open_drawer:
                inputPanel.openDrawer();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 横屏
        if (UiUtils.isLandscape((Context) activity)) {
            // In landscape the score lives in landEtFraction, so the panel is given the value 0x8
            // and its current score text is copied into the field.
            inputPanel.setPanelVisibility(0x8);
            landFractionView.smoothScrollBy(0, 0);
            landEtFraction.setText(inputPanel.getScore());
            ViewUtils.gone(portBottomView);
            ViewUtils.visible(landRightView, landToolbar);
        } else {
            inputPanel.setPanelVisibility(0);
            // Going back to portrait copies the landscape field's text into the panel, so a
            // half-typed score survives the rotation.
            inputPanel.setScore(landEtFraction.getText().toString());
            //竖屏
            ViewUtils.visible(portBottomView);
            ViewUtils.gone(landRightView, landToolbar);
            // If the annotation toolbar is still open, onToolbarOpen collapses the portrait bottom
            // view before the toolbar is closed below.
            if (mGoneScoreCallOut.getVisibility() == View.VISIBLE) {
                onToolbarOpen();
            }
        }
        //工具栏归位
        AnimUtils.closeToolbar(mGoneScoreCallOut, scoreUnfold, this);
        AnnotationView page = pagerAdapter.getCurrentView();
        if (page != null) {
            page.cancelEdit();
        }
        // The field is marked selected only while it is empty.
        landEtFraction.setSelected(TextUtils.isEmpty(landEtFraction.getText()));
        // Progress is redrawn because setSchedule writes to different views per orientation;
        // before the first load groupQuota is null, so nothing is drawn.
        if (groupQuota == null) { return; }
        setSchedule(groupQuota.getCorrectRate(), groupQuota.getMarkedNum() + "/" + (groupQuota.getMarkingNum()
                + groupQuota.getMarkedNum()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The student name is shown in problem mode or when mixing is off; the same test guards
        // the name text in bindScoreData.
        if (problemMode || !mixing) {
            inputPanel.setNameVisibility(0);
        }
        //隐藏批注
        if (problemMode) {
            ViewUtils.gone(annotationRootView);
        }
        landEtFraction.setOnEditorActionListener(this);
        landEtFraction.addTextChangedListener(this);
        landEtFraction.setOnFocusChangeListener(this);
        landFractionView.setLayoutManager(new LinearLayoutManager(activity));
        landFractionView.setHasFixedSize(true);
        // The portrait keyboard is an eight-column grid; the landscape one is a vertical list.
        portFractionView.setLayoutManager(new NoScrollGridLayoutManager(activity, 8));
        portFractionView.setHasFixedSize(true);
        portFractionView.setAdapter(createPortAdapter());
        landFractionView.setAdapter(createLandAdapter());
        // Created before the pager gets it, and the keyboard adapters are created before loadData,
        // so load callbacks find every adapter ready.
        pagerAdapter = new ScorePagerAdapter();
        viewPager.setOnScrollOrientationListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(pagerAdapter);
        // Starting in the middle of the int range leaves room for showPrevPage and showNextPage to
        // step the pager one item back or forward many times in either direction.
        viewPager.setCurrentItem(Integer.MAX_VALUE / 2);
        loadData();
    }

    /**
     * 自动跳转下一个
     */
    @Override
    public void onAutoNextChanged(boolean autoNext) {
        this.autoNext = autoNext;
    }

    public void setSubmitting(boolean submitting) {
        this.submitting = submitting;
    }

    public boolean isSubmitting() {
        return submitting;
    }

    @Override
    public void onScoreInput(String score) {
        // An empty score does not clear anything; it puts the stored score of the current student
        // back into the input.
        if (TextUtils.isEmpty(score)) {
            refreshInput();
            return;
        }
        // 分数没变、已分不处理
        ScoreEntity student = getCurrentScore();
        if (student == null) {
            return;
        }
        // A re-entry of the stored score is ignored only when the student already has a status
        // other than 0; an unmarked student with the same value is still submitted.
        if (NumberUtils.parseDouble(score) == student.getStudentRalroDex().getScoring() && student.getStatus() != 0) {
            return;
        }
        // In mode 1 the page first saves its pending annotation and then submits with mode 0;
        // otherwise the submit runs at once with mode -110.
        if (pagerAdapter.getCurrentView().getMode() == 1) {
            pagerAdapter.getCurrentView().saveAnnotation(() -> submitScore(null, 0, score), true);
        } else {
            submitScore(null, -110, score);
        }
    }

    @Override
    public void onScoreConfirm() {
        // Focus is dropped first, then the landscape field's text is taken as the score.
        clearInputFocus();
        onScoreInput(landEtFraction.getText().toString());
    }

    @Override
    public void handleScoreData(ScoreZipEntity entity) {
        // A fresh data set must not reuse the zoom and pan of the previous image, so the
        // carried-over ImageViewState is reset before the base class handles it.
        pagerAdapter.setImageViewState((ImageViewState) null);
        super.handleScoreData(entity);
    }

    @Override
    protected void showPrevPage() {
        // The current page's scale and centre are handed to the adapter before paging, so the next
        // image opens at the same view.
        pagerAdapter.setImageViewState(pagerAdapter.getCurrentView().getImageViewState());
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }

    @Override
    protected void showNextPage() {
        pagerAdapter.setImageViewState(pagerAdapter.getCurrentView().getImageViewState());
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    @Override
    protected void onScoreListLoaded(ScoreZipEntity data, List<ScoreEntity> studentList) {
        // Order matters: the list must be set before updateIds reads the current score, and the
        // ids must be set before bindScoreData saves the keyboard under markingGroupId.
        scoreList = studentList;
        updateIds();
        bindScoreData(data);
        // Throws NullPointerException if there is no current score after loading.
        pagerAdapter.setImage(Objects.requireNonNull(getCurrentScore()).getStudentRalroDex().getBitmap());
        // A list load always ends any submit still marked as in progress.
        setSubmitting(false);
    }

    private void updateIds() {
        // Each id keeps its previous value when there is no current score, so later submits still
        // have ids to send.
        ScoreEntity current = getCurrentScore();
        examGroupId = current != null ? current.getExamGroupId() : examGroupId;
        markingGroupId = current != null ? current.getMarkingGroupId() : markingGroupId;
        studentId = current != null ? current.getStudentId() : studentId;
        topicId = current != null ? current.getStudentRalroDex().getTopicId() : topicId;
        paperId = current != null ? current.getStudentRalroDex().getPaperId() : paperId;
    }

    @Override
    protected void bindScoreData(ScoreZipEntity data) {
        // groupQuota is dereferenced right away, so data must carry one; maxScore taken from it
        // caps scores in toScoreString.
        groupQuota = data.getGroupQuota();
        maxScore = groupQuota.getScore();
        if (problemMode || !mixing) {
            landTvName.setText(Objects.requireNonNull(getCurrentScore()).getStudentRalroDex().getStudentName());
            inputPanel.setStudentName(getCurrentScore().getStudentRalroDex().getStudentName());
        }
        // Progress is marked over total. For example, 30 marked and 20 still to mark gives
        // "30/50".
        setSchedule(groupQuota.getCorrectRate(), groupQuota.getMarkedNum() + "/" + (groupQuota.getMarkingNum()
                + groupQuota.getMarkedNum()));
        refreshInput();
        // A keyboard is stored once per marking group, using the question's full score, and only
        // if none exists; refreshKeyboard then rebuilds both key sets from it.
        if (KeyboardDb.find(markingGroupId) == null) {
            KeyboardHelper.save(markingGroupId, maxScore);
        }
        refreshKeyboard();
        // The question number and full score are shown both in the panel and, through a format
        // string, in the landscape header.
        inputPanel.setTopicData(7, String.valueOf(groupQuota.getIndex()), String.valueOf(groupQuota.getScore()));
        landTopicData.setText(String.format(UiUtils.getString(R.string.score_topic_data), String.valueOf(groupQuota.getIndex()), String.valueOf(
                groupQuota.getScore())));
    }

    @Override
    protected int getScoreType() {
        return 7;
    }

    /**
     * Writes the current student's stored score to whichever input is visible; in landscape the
     * field is also marked selected when that text is empty.
     */
    public void refreshInput() {
        String input = getScoreText(getCurrentScore());
        if (UiUtils.isLandscape((Context) activity)) {
            landEtFraction.setSelected(TextUtils.isEmpty(input));
            landEtFraction.setText(input);
        } else {
            inputPanel.setScore(input);
        }
    }

    public void clearInputFocus() {
        landEtFraction.clearFocus();
    }

    /**
     * Returns an empty string for a missing or unmarked student (status 0). A student flagged as a
     * problem whose problem status is not 1 gets the problem label; any other student gets their
     * numeric score, such as "6.5".
     */
    private String getScoreText(ScoreEntity student) {
        String score = "";
        if (student != null && student.getStatus() != 0) {
            if (student.getStudentRalroDex().getIsProblem() == 1 && student.getProblemStatus() != 1) {
                score = UiUtils.getString(R.string.score_problem);
            } else {
                score = String.valueOf(student.getStudentRalroDex().getScoring());
            }
        }
        return score;
    }

    @Override
    public void onSubmitSuccess(ScoreZipEntity o, String score, int mode) {
        // The panel is told first, so it can reset its state whatever happens below.
        inputPanel.onScoreSubmitted();
        clearInputFocus();
        setSubmitting(false);
        ScoreEntity student = getCurrentScore();
        if (student == null) {
            return;
        }
        // The result is applied to the local entity without reloading: a problem submit sets
        // isProblem to 1 and problem status 0, and a numeric submit sets problem status 1 and
        // stores the score.
        student.setStatus(1);
        if (TextUtils.equals(score, UiUtils.getString(R.string.score_problem))) {
            // 问题
            student.getStudentRalroDex().setIsProblem(1);
            student.setProblemStatus(0);
        } else {
            student.setProblemStatus(1);
            student.getStudentRalroDex().setScoring(NumberUtils.parseDouble(score));
        }
        // 刷新所有
        pagerAdapter.getCurrentView().setImageState(pagerAdapter.getCurrentView().getImageState()).refresh();
        refreshInput();
        // -12：提交后下一个，-11：提交后上一个
        switch (mode) {
            case -12:
                goNext();
                break;
            case -11:
                goPrev();
                break;
            default:
                // 刷新
                bindScoreData(o);
                if (autoNext) { trySubmitNext(); }
                break;
        }
    }

    @Override
    public void onSubmitError() {
        setSubmitting(false);
    }

    //上一个
    public void trySubmitPrev() {
        String input;
        // The score is read from whichever input the current orientation shows.
        if (UiUtils.isLandscape((Context) activity)) {
            input = landEtFraction.getText().toString().trim();
        } else {
            input = inputPanel.getScore();
        }
        // An empty score blocks leaving the student when autoNext is on or when the panel is in
        // unmark mode, and a toast asks for a score.
        if (autoNext && TextUtils.isEmpty(input)) {
            ToastUtils.show(R.string.score_required);
            return;
        }
        if (inputPanel.isUnMarkMode() && TextUtils.isEmpty(input)) {
            ToastUtils.show(R.string.score_required);
            return;
        }
        // Submits before moving when there is an annotation, when the student is unmarked and
        // input was given, or when the input differs from the stored score. Otherwise it only
        // navigates. The third check also requires a current score.
        if (pagerAdapter.getCurrentView().hasAnnotation() || (!TextUtils.isEmpty(input) && getCurrentScore() != null && getCurrentScore()
                .getStatus() == 0) || (!TextUtils.isEmpty(input) && getCurrentScore() != null && NumberUtils.parseDouble(input) != getCurrentScore()
                .getStudentRalroDex().getScoring())) {
            // 注释，需要提交分数
            submitScore(null, -11, input);
        } else {
            // 无注释，直接跳转
            goPrev();
        }
    }

    /**
     * Unlike goNext, there is no unmark-mode branch; onScrollPrev already refuses to go back in
     * that mode.
     */
    private void goPrev() {
        if (problemMode) {
            navigate(ScoreDirection.PROBLEM_PREV, markingGroupId);
        } else {
            navigate(ScoreDirection.PREV, markingGroupId);
        }
    }

    //下一个
    public void trySubmitNext() {
        String input;
        if (UiUtils.isLandscape((Context) activity)) {
            input = landEtFraction.getText().toString().trim();
        } else {
            input = inputPanel.getScore();
        }
        if (autoNext && TextUtils.isEmpty(input)) {
            ToastUtils.show(R.string.score_required);
            return;
        }
        if (inputPanel.isUnMarkMode() && TextUtils.isEmpty(input)) {
            ToastUtils.show(R.string.score_required);
            return;
        }
        // Same test as in trySubmitPrev, with mode -12. For example, a stored 6.0 with input "6.5"
        // submits first, while input "6" parses to 6.0 and only navigates if there is no
        // annotation and the student is already marked.
        if (pagerAdapter.getCurrentView().hasAnnotation() || (!TextUtils.isEmpty(input) && getCurrentScore() != null && getCurrentScore()
                .getStatus() == 0) || (!TextUtils.isEmpty(input) && getCurrentScore() != null && NumberUtils.parseDouble(input) != getCurrentScore()
                .getStudentRalroDex().getScoring())) {
            // 需要保存
            submitScore(null, -12, input);
        } else {
            // 直接移动
            goNext();
        }
    }

    private void goNext() {
        // Problem mode wins over unmark mode; plain NEXT is used only when neither applies.
        if (problemMode) {
            navigate(ScoreDirection.PROBLEM_NEXT, markingGroupId);
        } else if (inputPanel.isUnMarkMode()) {
            navigate(ScoreDirection.UN_NEXT, markingGroupId);
        } else {
            navigate(ScoreDirection.NEXT, markingGroupId);
        }
    }


    /**
     * 关闭批注
     */
    @Override
    public void onPageSelected(int i) {
        // Turning to another page closes an open annotation toolbar and clears its tool highlight,
        // so no tool carries over to the next image.
        if (mGoneScoreCallOut.getVisibility() == View.VISIBLE) {
            setMenuSelected(-1);
            AnimUtils.closeToolbar(mGoneScoreCallOut, scoreUnfold, AnswerScoreFragment.this);
        }
    }

    /**
     * 展开关闭批注工具栏
     */
    public void toggleMenu() {
        if (mGoneScoreCallOut.getVisibility() != View.VISIBLE) {
            // The open toolbar is half the screen width in landscape and width/1.3 in portrait.
            // For example, 1080 px in portrait gives 830 after the cast truncates 830.77.
            double scale = getResources().getDisplayMetrics().widthPixels / (UiUtils.isLandscape((Context) activity) ?
                    2.0 : 1.3);
            AnimUtils.openToolbar(mGoneScoreCallOut, scoreUnfold, ((int) scale), AnswerScoreFragment.this);
        } else {
            AnimUtils.closeToolbar(mGoneScoreCallOut, scoreUnfold, AnswerScoreFragment.this);
            // Closing the toolbar also drops the tool highlight and cancels any edit in progress
            // on the current page.
            setMenuSelected(-1);
            AnnotationView page = pagerAdapter.getCurrentView();
            if (page == null) { return; }
            page.cancelEdit();
        }
    }

    @Override
    public void onToolbarOpen() {
        // Only the portrait layout has the bottom score panel to fold away, so landscape ignores
        // both toolbar events.
        if (UiUtils.isLandscape((Context) activity)) { return; }
        AnimUtils.collapse(portBottomView);
    }

    @Override
    public void onToolbarClose() {
        if (UiUtils.isLandscape((Context) activity)) { return; }
        // The panel grows back to its fixed height from the score_bottom_height dimension.
        AnimUtils.expand(portBottomView, (int) UiUtils.getDimension(R.dimen.score_bottom_height));
    }

    public MultiAdapter<ScoreMultiEntity> createLandAdapter() {
        // Every landscape key submits its own title as the score with mode 0.
        landAdapter = new MultiAdapter<ScoreMultiEntity>(KeyboardHelper.getLandKeys(markingGroupId)).setMultiCallback(new LandKeyboardCallback(this))
                .setOnItemClickListener((view, position, entity) -> submitScore(null, 0, entity.title));
        return landAdapter;
    }

    public MultiAdapter<ScoreMultiEntity> createPortAdapter() {
        portAdapter = new MultiAdapter<ScoreMultiEntity>(KeyboardHelper.getPortKeys(markingGroupId)).setMultiCallback(new PortKeyboardCallback(this))
                .setOnItemClickListener((view, position, entity) -> {
                    // Every portrait key except position 14 submits its title directly.
                    if (position != 14) {
                        submitScore(null, 0, entity.title);
                    } else {
                        // 第14位显示“0”时打开更多分数弹窗
                        if (TextUtils.equals(entity.title, String.valueOf(0))) {
                            KeyboardEntity bean = KeyboardDb.find(markingGroupId);
                            // Without a stored keyboard for this marking group, the key does
                            // nothing.
                            if (bean == null) { return; }
                            // The dialog gets the question's full score and decimal flag from the
                            // stored keyboard; its choice comes back through the OnScoreListener.
                            AnswerScoreMoreDialog.showDialog(getChildFragmentManager(), bean.getTopicScore(), bean
                                    .getHasDecimal());
                        } else {
                            submitScore(null, 0, entity.title);
                        }
                    }
                });
        return portAdapter;
    }


    @Override
    public void onBindLandItem(ViewHolder holder, ScoreMultiEntity s, int layout, int position) {
        holder.setText(R.id.answer_score_bottom_recycler_text, s.title);
    }

    @Override
    public void onBindPortItem(ViewHolder holder, ScoreMultiEntity s, int layout, int position) {
        // Items with layout 0 get no text.
        if (layout == 0) { return; }
        holder.setText(R.id.answer_score_bottom_recycler_text, s.title);
    }

    @Override
    public void submitScore(View view, int mode, String score) {
        // Only the navigating modes mark the fragment as submitting; modes such as 0 and -110 do
        // not touch the flag here.
        if (mode == -12 || mode == -11) {
            setSubmitting(true);
        }
        // The score is normalised and capped first. tempScore is an effectively final copy, so the
        // deferred callback can use it.
        score = toScoreString(score);
        String tempScore = score;
        setMenuSelected(-1);
        // With no current page nothing is sent, and a submitting flag set above stays set until a
        // later success, error or list load clears it.
        if (pagerAdapter.getCurrentView() == null) { return; }
        // The request is built only after the page has saved its annotation, so the sent image
        // includes the latest strokes.
        pagerAdapter.getCurrentView().saveAnnotation(() -> {
                    showLoading();
                    // For the problem label, the problem flag is 1 and the score is sent as 0. The
                    // image is sent as Base64 only outside problem mode, when the page has an
                    // annotation and a bitmap; otherwise an empty string is sent.
                    SubmitScoreBody body = new SubmitScoreBody(examGroupId,
                            TextUtils.equals(tempScore, UiUtils.getString(R.string.score_problem)) ? 1 : 0, markingGroupId,
                            paperId, TextUtils.equals(tempScore, UiUtils.getString(R.string.score_problem)) ? 0 :
                            NumberUtils.parseDouble(tempScore), studentId, topicId, problemMode
                            || !pagerAdapter.getCurrentView().hasAnnotation() || pagerAdapter.getCurrentView()
                            .getBitmap() == null ? "" : BitmapUtils.toBase64(pagerAdapter.getCurrentView().getBitmap()));
                    ArrayList<SubmitScoreBody> list = new ArrayList<>();
                    list.add(body);
                    // Problem mode uses a separate presenter call; both receive the single-item
                    // list, the normalised score text and the mode, which come back in
                    // onSubmitSuccess.
                    if (problemMode) {
                        ((AnswerScorePresenter) presenter).submitProblemScore(examGroupId, markingGroupId, list, tempScore, mode);
                    } else {
                        ((AnswerScorePresenter) presenter).submitScore(examGroupId, markingGroupId, list, tempScore, mode);
                    }
                }
                , false);
    }

    private String toScoreString(String score) {
        // The problem label passes through untouched, since it is not a number.
        if (TextUtils.equals(score, UiUtils.getString(R.string.score_problem))) { return score; }
        // A decimal whose last two characters are not ".0" gets that pair replaced by ".5". For
        // example, "7.3" becomes "7.5", while "7.0" and "7." are kept as they are.
        score = score.contains(".") && !score.endsWith(".")
                && !TextUtils.equals(score.substring(score.length() - 2, score.length()), ".0") ? score.replace(score
                .substring(score.length() - 2, score.length()), ".5") : score;
        double data = NumberUtils.parseDouble(score);
        // Scores above maxScore are clamped and the panel is updated. For example, with a full
        // score of 5, "7.5" becomes "5.0". The result is always re-rendered with String.valueOf,
        // so "8" comes back as "8.0".
        if (data > maxScore) {
            score = String.valueOf(data = maxScore);
            inputPanel.setScore(score);
        } else {
            score = String.valueOf(data);
        }
        return score;
    }

    public void initAnnotationAdapter() {
        // Each label row toggles single selection: a click checks only entries whose labelId
        // matches the clicked one and unchecks the rest, then redraws the list.
        annotationAdapter = (RecyclerAdapterBuilder<AnnotationEntity>) new RecyclerAdapterBuilder<AnnotationEntity>().setItemLayout(R.layout.item_dialog_annotation).setOnBindListener((holder, viewType, data) -> {
            AppCompatCheckedTextView view = (AppCompatCheckedTextView) holder.getView(R.id.tv_dialog_annotation);
            holder.itemView.setOnClickListener(layoutView -> {
                for (AnnotationEntity entity : annotationAdapter.getData()) {
                    entity.setChecked(entity.getLabelId() == data.getLabelId());
                }
                annotationAdapter.notifyDataSetChanged();
            });
            view.setText(data.getMarkingLabel());
            view.setChecked((data.isChecked()));
        });
    }

    public void setSchedule(String correctPercentage, String scheduleRate) {
        // Problem mode shows no progress. Otherwise landscape writes spans to its own two text
        // views, and portrait passes the raw strings to the panel.
        if (problemMode) { return; }
        if (UiUtils.isLandscape((Context) activity)) {
            landSchedule.setText(SpanUtils.scheduleSpan(scheduleRate, UiUtils.getString(R.string.score_schedule)));
            landPercentage.setText(SpanUtils.percentSpan(correctPercentage, UiUtils.getString(R.string.score_correct_rate)));
        } else {
            inputPanel.setSchedule(correctPercentage, scheduleRate);
        }
    }

    /**
     * 批注
     */
    public void openAnnotation() {
        // The adapter must exist before the presenter answers in onAnnotationsLoaded, which fills
        // it.
        if (annotationAdapter == null) {
            initAnnotationAdapter();
        }
        ((AnswerScorePresenter) presenter).loadAnnotations();
    }

    /**
     * 删除所有批注
     */
    public void clearAnnotation() {
        AnnotationView page = pagerAdapter.getCurrentView();
        if (page == null) { return; }
        // Clearing works by switching the page to edit mode 4.
        page.setEditMode(4);
    }

    public void startScribble() {
        AnnotationView page = pagerAdapter.getCurrentView();
        if (page == null) { return; }
        // A pending annotation in mode 1 is saved before scribbling starts, so switching tools
        // does not lose it.
        if (page.getMode() == 1) {
            page.saveAnnotation(() -> page.setEditMode(2), true);
            return;
        }
        page.setEditMode(2);
    }

    public void addTextAnnotation() {
        AnnotationView page = pagerAdapter.getCurrentView();
        if (page == null) { return; }
        // While the page is still in mode 1, only the text button is re-highlighted and no new
        // text is asked for.
        if (page.getMode() == 1) {
            setMenuSelected(R.id.score_annotation_text);
            return;
        }
        AnnotationView pageView = page;
        // Empty input is refused with a toast and the highlight cleared; otherwise the text is set
        // on the page, which is put in mode 1.
        DialogUtils.showInputDialog(activity, (dialog, input) -> {
            if (!TextUtils.isEmpty(input.toString())) {
                setMenuSelected(R.id.score_annotation_text);
                pageView.setText(input.toString()).setEditMode(1);
            } else {
                ToastUtils.show(R.string.annotation_text_empty);
                setMenuSelected(-1);
            }
        });
    }

    public void undoAnnotation() {
        AnnotationView page = pagerAdapter.getCurrentView();
        if (page == null) { return; }
        page.setEditMode(3);
    }

    public void resetAnnotation() {
        // Restoring needs the current answer's id; the result arrives in onAnnotationRestored.
        if (getCurrentScore() == null) {
            return;
        }
        ((AnswerScorePresenter) presenter).restoreAnnotation(getCurrentScore().getStudentRalroDex().getId());
    }

    @Override
    public void onAnnotationsLoaded(List<AnnotationEntity> data) {
        // With no saved labels, a tip dialog is shown whose action opens AnnotationActivity to
        // create some.
        if (data == null || data.isEmpty()) {
            setMenuSelected(-1);
            DialogUtils.showTipDialog(activity, (dialog, which) -> UiUtils.startActivity(AnnotationActivity.class));
            return;
        }
        // The adapter is refilled each time, so check marks from an earlier dialog survive only if
        // the same entities come back.
        annotationAdapter.clear();
        annotationAdapter.addAll(data);
        DialogUtils.showListDialog(activity, annotationAdapter, (dialog, which) -> {
            AnnotationView page = pagerAdapter.getCurrentView();
            if (page == null) { return; }
            String annotation = "";
            // Takes the label of the last checked entry; the click handler keeps at most one
            // checked per labelId.
            for (AnnotationEntity entity : annotationAdapter.getData()) {
                if (entity.isChecked()) {
                    annotation = entity.getMarkingLabel();
                }
            }
            if (TextUtils.isEmpty(annotation)) {
                ToastUtils.show(R.string.annotation_unselected);
                return;
            }
            // As in startScribble, a pending annotation in mode 1 is saved before the chosen label
            // is placed.
            if (page.getMode() == 1) {
                String finalAnnotation = annotation;
                page.saveAnnotation(() -> page.setText(finalAnnotation).setEditMode(1), true);
            } else {
                page.setText(annotation).setEditMode(1);
            }
            setMenuSelected(R.id.score_annotation_text);
        }, (dialog, which) -> UiUtils.startActivity(AnnotationActivity.class));
    }

    @Override
    public void onAnnotationRestored(String url) {
        // The restored image replaces the page image only once loaded. Both outcomes hide the
        // loading indicator, but on failure the tool highlight and image are left as they were.
        ImageLoader.load(activity, url, new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                hideLoading();
                setMenuSelected(-1);
                pagerAdapter.setImage(bitmap);
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                super.onLoadFailed(drawable);
                hideLoading();
            }
        });
    }

    public void submitProblem() {
        // A problem report is an ordinary mode 0 submit whose score is the problem label;
        // submitScore and onSubmitSuccess recognise it by string equality.
        submitScore(null, 0, UiUtils.getString(R.string.score_problem));
    }

    public void setMenuSelected(int id) {
        // Each child's selected state follows whether its id equals id; the loop stops at the
        // first null child.
        for (int i = 0; i < mGoneScoreCallOut.getChildCount(); i++) {
            View child = mGoneScoreCallOut.getChildAt(i);
            if (child == null) { return; }
            child.setSelected(child.getId() == id);
        }
    }

    @Override
    protected boolean isInputEmpty() {
        String input;
        // Reads the same orientation-dependent input as trySubmitNext.
        if (UiUtils.isLandscape((Context) activity)) {
            input = landEtFraction.getText().toString().trim();
        } else {
            input = inputPanel.getScore();
        }
        return TextUtils.isEmpty(input);
    }

    @Override
    protected void refreshKeyboard() {
        // Each key set is cleared and rebuilt from KeyboardHelper, so a keyboard saved in
        // bindScoreData shows up at once.
        landAdapter.clear();
        landAdapter.addAll(KeyboardHelper.getLandKeys(markingGroupId));
        portAdapter.clear();
        portAdapter.addAll(KeyboardHelper.getPortKeys(markingGroupId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_score;
    }

    @Override
    public void onScrollNext() {
        trySubmitNext();
    }

    @Override
    public void onScrollPrev() {
        // Going back by swipe is ignored in unmark mode, while going forward is allowed.
        if (inputPanel.isUnMarkMode()) { return; }
        trySubmitPrev();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Keeps at most one digit after the decimal point. For example, "7.25" has two, so it
            // is cut to "7.2". Setting the text fires this method again, but "7.2" passes the
            // check, so it stops there.
            if ((s.length() - 1) - s.toString().indexOf(".") > 1) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
                landEtFraction.setText(s);
                landEtFraction.setSelection(s.length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focusing the landscape field empties it, so a new score is typed from scratch.
        if (hasFocus) { landEtFraction.getText().clear(); }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only this action id triggers a submit; an empty field just shows a toast. True is
        // returned for every action, so the editor's default handling never runs.
        if (actionId == KeyEvent.KEYCODE_BACK) {
            if (v.getText().toString().isEmpty()) { ToastUtils.show(R.string.score_input_empty); } else {
                clearInputFocus();
                onScoreInput(landEtFraction.getText().toString());
            }
        }
        return true;
    }

}
