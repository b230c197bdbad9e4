/*
 * Drives the scoring screen on top of ScoreReadActivity. It creates the fragment pager adapter
 * lazily and wraps it in a presenter. It pushes the current task and progress into the portrait
 * and landscape toolbars, the keyboards and the answer fragment. It switches topic or student by
 * rewriting the shared score parameter through loadScoreParameter, which resets state and then,
 * after a delay in landscape, notifies listeners and turns the pager. The topic list popup and the
 * image popup share the single topicPopup field, so opening one dismisses the other. Many refresh
 * methods return early while the activity is finishing or when the pager adapter or its answer
 * fragment is absent.
 */
package com.alnevel.library.grade.read.newx.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.IndicatorView;
import com.alnevel.library.net.entity.FileEntity;
import com.alnevel.library.net.entity.PairsMyProgressEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.net.entity.ScoreTaskEntity;

import adapter.RecyclerAdapterBuilder;
import app.scoring.read.ScoreReadActivity;
import grade.read.callback.BaseScoreCallback;
import grade.read.callback.ScorePresenter;
import app.util.AppUtils;
import app.util.NumberUtils;
import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.grade.scoreimage.ScaleImagePagerAdapter;
import app.grade.scoreimage.ScoreFragmentPagerAdapter;
import popup.CommonPopup;
import app.score.task.ScoreTaskView;
import model.ScoreEvent;
import toast.ToastUtils;
import app.support.TrackingUtils;
import grade.render.HtmlFormatter;
import holder.ViewHolder;
import java.util.List;

@Route(path = "/grade/v2/score")
public class ScoreActivity extends ScoreReadActivity {

    /**
     * Format string that takes the topic number text; ScoreActivity_ViewBinding fills it in, and
     * bindTopicItem uses it for each row of the topic popup.
     */
    @BindString(R.string.grade_score_title)
    String mGradeScoreTitle;

    /**
     * Holds whichever popup is open, either the topic list or the image pager; dismissTopicPopup
     * always nulls it, so each show call builds a new popup.
     */
    private CommonPopup topicPopup;
    private int[] locationOnScreen = new int[2];

    private void onOriginalVolumeLoaded(View anchorView, List<FileEntity> data) {
        showOriginalVolume(anchorView, data);
    }

    private void bindTopicItem(ViewHolder holder, int position, PairsMyProgressEntity item) {
        // The auto marker shows only when autoStatus equals 1; any other value hides it.
        holder.findView(R.id.item_img_auto).setVisibility(item.getAutoStatus() == 1 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.item_tv_content, String.format(mGradeScoreTitle, item.getTopicNoText()));
    }

    /**
     * Handles a tap in the topic popup. The popup closes first, and nothing is reloaded when there
     * is no current progress or when the tapped row has the same topic number text as the current
     * one.
     */
    private void onTopicItemClick(View anchorView, int position, PairsMyProgressEntity item) {
        dismissTopicPopup();
        if (AppUtils.isNull(getCurrentProgress())) {
            return;
        }
        if (TextUtils.equals(item.getTopicNoText(), getCurrentProgress().getTopicNoText())) {
            return;
        }
        ScoreParameterEntity entity;
        // A null student id is passed, and loadScoreParameter copies it into the score parameter
        // unless a student change is flagged; true is later handed to turnPage as the forward
        // direction.
        entity = ScoreParameterEntity.newReplaceInstanceV2(item.getTopicType(), item.getExamGroupId(), item.getTopicId(), null, 2);
        loadScoreParameter(entity, true);
    }

    /**
     * Fills the topic popup's list from getProgressList(), one row per progress entry, binding
     * rows through bindTopicItem and routing taps to onTopicItemClick; the builder itself is set
     * as the adapter.
     */
    private void setupTopicPopupList(View contentView, int layoutResId) {
        RecyclerView recyclerView = contentView.findViewById(R.id.popup_recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerAdapterBuilder<PairsMyProgressEntity> builder;
        builder = new RecyclerAdapterBuilder<>();
        builder.setRecyclerView(recyclerView);
        builder.setData(getProgressList());
        builder.setLayoutRes(R.layout.item_popup_marking_topic_num);
        builder.onBind((holder, pos, item) -> bindTopicItem(holder, pos, item));
        builder.onItemClick((view, pos, item) -> onTopicItemClick(view, pos, item));
        recyclerView.setAdapter(builder);
    }

    /**
     * Fills the image popup: the indicator gets one entry per file, starting at index 0, and
     * IndicatorPageListener keeps it in step as pages are swiped.
     */
    private void setupOriginalVolumePager(List<FileEntity> data, View contentView, int layoutResId) {
        //initialize viewpager
        IndicatorView mIndicatorView = contentView.findViewById(R.id.indicator_view);
        mIndicatorView.setIndicatorCount(data.size());
        mIndicatorView.setCurrentIndicatorIndex(0);
        ViewPager mViewPager = contentView.findViewById(R.id.view_pager);

        ScaleImagePagerAdapter adapter = new ScaleImagePagerAdapter(data, true);
        // An offscreen limit equal to the page count keeps every page alive; for example, 4 files
        // give a limit of 4, so no page is destroyed while swiping.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new IndicatorPageListener(mIndicatorView));
    }

    /**
     * Runs after loadScoreParameter's delay: listeners are notified with code 1 before the pager
     * turns in the given direction.
     */
    private void reloadTopicPage(boolean next) {
        notifyListeners(1);
        turnPage(next);
    }

    /**
     * Refreshes the answer fragment's score state only for a manual check with an empty answer
     * text; an auto check, a finishing activity, a missing answer fragment or any entered text
     * makes it return early.
     */
    public void onSubmitCheck(boolean isAuto) {
        if (AppUtils.isNull(getPagerAdapter()) || getPagerAdapter().getAnswerFragment() == null) {
            return;
        }
        if (isAuto || isFinishing()) {
            return;
        }
        if (!TextUtils.isEmpty(getAnswerText())) {
            return;
        }
        getPagerAdapter().getAnswerFragment().refreshScoreState();
    }

    public void dismissTopicPopup() {
        if (topicPopup != null && topicPopup.isShowing()) {
            topicPopup.dismiss();
        }
        topicPopup = null;
    }

    /**
     * Reads the entered score from the landscape toolbar in landscape and from the answer fragment
     * otherwise, falling back to an empty string when that fragment is absent.
     */
    public String getAnswerText() {
        if (isLandscapeMode()) {
            return scoreLandToolbar.getAnswerFraction();
        } else {
            return (AppUtils.isNotNull(getPagerAdapter()) && AppUtils.isNotNull(getPagerAdapter().getAnswerFragment()))
                    ? getPagerAdapter().getAnswerFragment().getFractionText()
                    : "";
        }
    }

    /**
     * Each call goes through createScoreAction, so each call returns a new presenter around the
     * shared pager adapter.
     */
    public BaseScoreCallback getPagerAdapter2() {
        return createScoreAction();
    }

    /**
     * Replaces the adapter's contents with a single ScoreEvent built from the given score type and
     * the current mode flags, including the landscape flag.
     */
    public void refreshScoreView(int scoreType) {
        adapter.clearData();
        adapter.addData(ScoreEvent.create(scoreType, isProblem(), isArbitration(), hasQuestion(), isLandscapeMode(), isSingleMarkMode(), isMixing(), isBank()));
    }

    /**
     * Refreshes the current page, then moves the pager: from item 0 it jumps to the middle of the
     * range, and from any other item it moves one page forward or back with animation.
     */
    public void turnPage(boolean isNext) {
        if (AppUtils.isNotNull(getPagerAdapter())) {
            getPagerAdapter().refreshCurrentPage();
        }
        setGuideLineVisible(isLandscapeMode());

        if (viewPager.getCurrentItem() == 0) {
            // A markingCountLimit() of 100 sends item 0 to 50, which leaves room to turn either
            // way; the cast truncates, so a limit of 7 gives 3.
            viewPager.setCurrentItem((int) markingCountLimit() / 2);
        } else if (isNext) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        }
        if (shouldShowGuide(getScoreType())) {
            showGuide(getScoreType());
        }
    }

    /**
     * Returns early while the landscape keyboard is unbound. Otherwise it shows the task data,
     * with the maximum score formatted by NumberUtils, in both the landscape toolbar and the
     * answer fragment.
     */
    public void onScoreTaskUpdated(ScoreTaskEntity data) {
        if (scoreLandKeyboard == null) {
            return;
        }
        scoreLandToolbar.updateScoreTask(data, NumberUtils.formatNumber(getMaxScore()));
        if (AppUtils.isNotNull(getPagerAdapter()) && AppUtils.isNotNull(getPagerAdapter().getAnswerFragment())) {
            getPagerAdapter().getAnswerFragment().showFraction(data, NumberUtils.formatNumber(getMaxScore()));
        }
    }

    public void refreshStudentInfo() {
        if (AppUtils.isNull(getCurrentTask()) || isFinishing()) {
            return;
        }
        // Arbitration shows the teacher scores as formatted HTML; other modes show the student
        // name, except in mixing mode outside problem mode.
        if (isArbitration()) {
            String answer = HtmlFormatter.formatTeacherScores(getCurrentTask().getTeacherMarkingScores());
            scoreLandToolbar.setNameSpanned(AppUtils.fromHtml(answer));
            if (AppUtils.isNotNull(getPagerAdapter()) && AppUtils.isNotNull(getPagerAdapter().getAnswerFragment())) {
                getPagerAdapter().getAnswerFragment().setHeaderText(AppUtils.fromHtml(answer));
            }
        } else {
            if (!isMixing() || isProblem()) {
                scoreLandToolbar.setNameText(getCurrentTask().getStudentName());
                if (AppUtils.isNotNull(getPagerAdapter()) && AppUtils.isNotNull(getPagerAdapter().getAnswerFragment())) {
                    getPagerAdapter().getAnswerFragment().setHeaderString(getCurrentTask().getStudentName());
                }
            }
        }
    }

    /**
     * Both keyboards receive the same score type, keyboard text, flags and resetScore value, so
     * portrait and landscape show the same input state.
     */
    public void refreshKeyboard(boolean resetScore) {
        if (TextUtils.isEmpty(getTopicId()) || isFinishing()) {
            return;
        }
        int scoreType = getScoreType();
        scorePortKeyboard.inputText(scoreType, getKeyboardText(), isProblem() || isArbitration(), isAutoScoreType(), isShowAnnotation(), resetScore);
        scoreLandKeyboard.setInputValue(scoreType, getKeyboardText(), isProblem() || isArbitration(), isAutoScoreType(), isShowAnnotation(), resetScore);
        if (AppUtils.isNotNull(getPagerAdapter()) && AppUtils.isNotNull(getPagerAdapter().getAnswerFragment())) {
            getPagerAdapter().getAnswerFragment().updateRotateKeyboard();
        }
    }

    /**
     * Works like refreshKeyboard but also hands inputScore to both keyboards; it does not update
     * the answer fragment's rotate keyboard.
     */
    public void refreshKeyboardWithInput(boolean resetScore, String inputScore) {
        if (TextUtils.isEmpty(getTopicId()) || isFinishing()) {
            return;
        }
        int scoreType = getScoreType();
        scorePortKeyboard.inputTextWithExtra(scoreType, getKeyboardText(), isProblem() || isArbitration(), isAutoScoreType(), isShowAnnotation(), resetScore, inputScore);
        scoreLandKeyboard.setInputValueWithLabel(scoreType, getKeyboardText(), isProblem() || isArbitration(), isAutoScoreType(), isShowAnnotation(), resetScore, inputScore);
    }

    public void refreshHeader() {
        if (isProblem() || AppUtils.isNull(getCurrentProgress()) || isFinishing()) {
            return;
        }
        PairsMyProgressEntity item = getCurrentProgress();
        scoreHeader.updateProgress(item);
        scoreLandToolbar.updateProgress(item);
        // The sum equals getMarkedNum() only when getMarkingNum() is 0 (for example 0 + 12 == 12),
        // and in that case auto scoring is switched off.
        if (getCurrentProgress().getMarkingNum() + getCurrentProgress().getMarkedNum()
                == getCurrentProgress().getMarkedNum()) {
            setAutoScoreEnabled(false);
        }
    }

    public void refreshToolbarTopic() {
        if (isFinishing()) {
            return;
        }
        // Problem and bank modes take the title from the current task and flag it when a check
        // type exists; other modes use the progress topic text and flag an autoStatus of 1.
        if (isProblem() || isBank()) {
            if (AppUtils.isNull(getCurrentTask())) {
                return;
            }
            scorePortToolbar.updateTitle(getCurrentTask().getTopicNo(), AppUtils.isNotNull(getCurrentTask().getCheckType()));
            scoreLandToolbar.setTopicCount(getCurrentTask().getTopicNo(), AppUtils.isNotNull(getCurrentTask().getCheckType()));
        } else {
            if (AppUtils.isNull(getCurrentProgress())) {
                return;
            }
            scorePortToolbar.updateTitle(getCurrentProgress().getTopicNoText(), getCurrentProgress().getAutoStatus() == 1);
            scoreLandToolbar.setTopicCount(getCurrentProgress().getTopicNoText(), getCurrentProgress().getAutoStatus() == 1);
        }
    }

    /**
     * Submits whatever getAnswerText returns, so in landscape the toolbar's fraction is what the
     * answer fragment receives.
     */
    public void submitScore() {
        if (AppUtils.isNull(getPagerAdapter()) || AppUtils.isNull(getPagerAdapter().getAnswerFragment())) {
            return;
        }
        getPagerAdapter().getAnswerFragment().submitAnswerText(getAnswerText());
    }

    @Override
    protected BaseScoreCallback createScoreAction() {
        if (AppUtils.isNull(getPagerAdapter())) {
            setPagerAdapter(new ScoreFragmentPagerAdapter(getSupportFragmentManager(), (int) markingCountLimit()));
        }
        return new ScorePresenter(this, getPagerAdapter());
    }

    @Override
    protected ScoreTaskView initPresenter() {
        return null;
    }

    /**
     * Opens the marking record, as clearTopicState does, and also logs a tracking event with the
     * page title.
     */
    public void onRevaluateClick() {
        openMarkingRecord();
        TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/回评", getPageTitle());
    }

    public void resetScoreState() {
        openScoreMetric();
    }

    public void clearTopicState() {
        openMarkingRecord();
    }

    /**
     * When isListEmpty reports no files, only a toast appears. Otherwise any open popup is closed
     * and a new image popup is shown at the window's top-left corner, with its pager built by
     * setupOriginalVolumePager.
     */
    public void showOriginalVolume(View anchorView, List<FileEntity> data) {
        if (AppUtils.isListEmpty(data)) {
            ToastUtils.showToast(R.string.grade_score_empty_original_original);
            return;
        }
        dismissTopicPopup();
        anchorView.getLocationOnScreen(locationOnScreen);
        if (topicPopup == null) {
            topicPopup = new CommonPopup.Builder(this)
                    .setLayout(R.layout.popup_top_original_volume)
                    .setFocusable(false)
                    .setViewListener((contentView, layoutResId) -> setupOriginalVolumePager(data, contentView, layoutResId))
                    .setBackground(AppUtils.getDrawable(R.color.transparent50_blank))
                    .build();
        }
        if (!topicPopup.isShowing()) {
            topicPopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
            setPageChanging(false);
        }
    }

    /**
     * Copies the topic, exam group, score type and (unless a student change is flagged) the
     * student id into the existing score parameter, then resets state; does nothing when no score
     * parameter exists.
     */
    public void loadScoreParameter(ScoreParameterEntity entity, boolean needTurn) {
        if (AppUtils.isNull(getScoreParameter())) {
            return;
        }
        getScoreParameter().setTopicId(entity.getTopicId());
        getScoreParameter().setExamGroupId(entity.getExamGroupId());
        if (!isStudentChanging()) {
            getScoreParameter().setStudentId(entity.getStudentId());
        }
        getScoreParameter().setScoreType(entity.getScoreType());
        resetState();
        // The reload runs 300 ms later in landscape and at once otherwise; needTurn becomes the
        // direction passed to turnPage.
        viewPager.postDelayed(() -> reloadTopicPage(needTurn), isLandscapeMode() ? 300 : 0);
    }

    @Override
    public void bindItemView(View v, int position, ScoreEvent event) {
        if (AppUtils.isNotNull(getPagerAdapter())) {
            getPagerAdapter().onSettingsItemSelected(position, getScoreType());
        }
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // After the base setup, keyboard rotation is switched off and the pager turns once, which
        // moves it to the middle when it starts at item 0.
        super.initCreate(savedInstanceState);
        setKeyboardRotate(false);
        turnPage(false);
    }

    @Override
    public boolean isFreeModeEnabled() {
        return !AppUtils.isNull(getPagerAdapter())
                && !AppUtils.isNull(getPagerAdapter().getAnswerFragment())
                && getPagerAdapter().getAnswerFragment().isFreeMode();
    }

    @Override
    public void closeDrawer() {
        super.closeDrawer();
        TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/更多设置", getPageTitle());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 223) {
            refreshKeyboard(true);
            return;
        }
        BaseBundle extras = data.getExtras();
        if (AppUtils.isNull(extras) || AppUtils.isNull(getProgressList())) {
            return;
        }
        // Missing extras fall back to the current exam group, topic and student.
        String examGroupId = extras.getString("examGroupId", getExamGroupId());
        String topicId = extras.getString("topicId", getTopicId());
        String studentId = extras.getString("studentId", getStudentId());
        // Stays 5 unless a progress entry has the same topic id; the loop does not break, so the
        // last match wins.
        int topicType = 5;
        for (PairsMyProgressEntity item : getProgressList()) {
            if (TextUtils.equals(topicId, item.getTopicId())) {//找到对应试卷内容
                topicType = item.getTopicType();
            }
        }
        // The flag makes loadScoreParameter skip its own student copy, so the id set here is kept.
        setStudentChanging(true);
        setFallbackStudentId(studentId);
        getScoreParameter().setStudentId(studentId);
        ScoreParameterEntity entity;
        entity = ScoreParameterEntity.newReplaceInstanceV2(topicType, examGroupId, topicId, studentId, 2);
        loadScoreParameter(entity, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        setLandscapeOrientation(isLandscape);
        if (isLandscape) {
            AppUtils.setFullscreen(this);
        } else {
            AppUtils.clearFullscreen(this);
        }
        refreshScoreView(getScoreType());
        notifyListeners(2);
        setGuideLineVisible(isLandscape);
    }

    /**
     * Logs two tracking events, then asks the current fragment to load the files for this exam
     * group and student; the callback passes them and the tapped view to showOriginalVolume.
     */
    public void onScoreHeaderOriginalVolume(View view) {
        EventTracker.track(TrackEvent.READ_MARKING_SET_ORIGINAL_VOLUME.getValue(), null);
        TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/原卷", getPageTitle());
        if (AppUtils.isNull(getPagerAdapter()) || AppUtils.isNull(getPagerAdapter().getCurrentFragment())) {
            return;
        }
        getPagerAdapter().getCurrentFragment().loadOriginalVolume(getExamGroupId(), getStudentId(), data -> onOriginalVolumeLoaded(view, data));
    }

    /**
     * Does nothing without a progress list or in problem or bank mode; otherwise it builds a new
     * topic popup, 400 wide, below the tapped view.
     */
    public void onScoreToolbarSelectTopic(View view) {
        TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/题号下拉", getPageTitle());
        if (AppUtils.isNull(getProgressList()) || isProblem() || isBank()) {
            return;
        }
        dismissTopicPopup();
        view.getLocationOnScreen(locationOnScreen);
        if (topicPopup == null) {
            topicPopup = new CommonPopup.Builder(this)
                    .setSize(400, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setLayout(R.layout.popup_top_select_topic)
                    .setViewListener((contentView, layoutResId) -> setupTopicPopupList(contentView, layoutResId))
                    .build();
        }
        if (!topicPopup.isShowing()) {
            // The x offset centres the 400-wide popup on the view; for example, a 200-wide view
            // gives -(400 - 200) / 2 = -100.
            topicPopup.showAsDropDown(view, -(400 - view.getMeasuredWidth()) / 2, 0);
        }
    }

    @Override
    public void setShowDetailPanel(boolean show) {
        super.setShowDetailPanel(show);
        TrackingUtils.onEventWithTopic(getApplicationContext(), TrackingUtils.MarkingEvents.set, "阅卷/设置/自动翻页", getPageTitle());
    }

    @Override
    public void refreshPanel() {
        if (AppUtils.isNull(getPagerAdapter()) || isFinishing()) {
            return;
        }
        getPagerAdapter().refreshFragment();
    }
}
