/*
 * Runs the marking screen on top of ScoreBaseActivity. A lazily built ScorePresenter handles
 * scoring, while this class turns pages, refreshes the portrait and landscape keyboards and
 * toolbars, and shows popups. Topic changes go through loadScoreParameter, which writes the new
 * ids into the score bundle, resets state and then posts switchTopic, which notifies listeners and
 * moves the ViewPager. Only one CommonPopup is held at a time, and each show first dismisses and
 * forgets the previous one. The ScoreMenuController overrides map the drawer and answer-image menu
 * settings onto the base activity's flags.
 */
package com.alnevel.library.grade.subject.read.newx.activity;

import app.support.TrackingUtils;
import app.support.TrackingUtils.MarkingEvents;
import app.annotation.Annotation;
import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.grade.image.FilePagerAdapter;
import app.grade.image.ScorePagerAdapter;
import app.util.AppUtils;
import app.util.NumberUtils;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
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
import com.alnevel.library.net.entity.ProgressEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;

import grade.marking.score.ScoreBaseActivity;
import grade.render.HtmlFormatter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import model.ScoreItem;
import item.ScoreMenuItem;

import mvp.BasePresenter;

import adapter.RecyclerAdapterBuilder;
import app.grade.image.ListPagerAdapter;
import app.grade.ui.ScoreMenuAdapter;
import app.grade.ui.ScoreMenuController;
import app.util.SpUtils;
import qd.BaseScorePresenter;
import qd.ScorePresenter;

import holder.ViewHolder;
import toast.ToastUtils;

import popup.CommonPopup;

import static app.util.AppUtils.isListEmpty;
import static app.util.AppUtils.isNotNull;
import static app.util.AppUtils.isNull;

/**
 * 阅卷页
 */
@Route(path = "/grade/subject/score")
public class ScoreActivity extends ScoreBaseActivity implements ScoreMenuController {
    /**
     * Cached by initScoreController, so every later call returns the same ScorePresenter.
     */
    private ScorePresenter presenter;
    /**
     * 弹窗
     */
    private CommonPopup popupWindow;

    public List<LinkedList<Annotation>> pageGroups = new ArrayList<>();
    public List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Two-slot buffer that getLocationOnScreen fills with an anchor's screen x and y; both popup
     * methods reuse it instead of allocating one per tap.
     */
    private int[] location = new int[2];

    /**
     * Filled from the grade_score_title resource by ScoreActivity_ViewBinding.
     */
    @BindString(R.string.grade_score_title) String mGradeScoreTitle;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * 加载原卷
     */
    private void showOriginalVolumeList(View view, List<FileEntity> list) {
        showOriginalVolumePopup(view, list);
    }

    /**
     * The auto-marking icon shows only for entries whose autoStatus is 1; the row text is the
     * topic alias.
     */
    private static void bindTopicNumItem(ViewHolder holder, int position, final ProgressEntity item) {
        holder.getView(R.id.item_img_auto).setVisibility(item.getAutoStatus() == 1 ? View.VISIBLE : View.GONE);
        Pattern p = Pattern.compile("[0-9]*");
        holder.setText(R.id.item_tv_content, item.getTopicAlias());
    }

    /**
     * The popup closes on every tap. A new topic loads only when a current progress exists and its
     * alias differs from the tapped one, so picking the current topic just closes the list.
     */
    private void onTopicNumItemClick(View view, int position, ProgressEntity item) {
        dismissPopup();
        if (!isNull(getCurrentProgress()) && !TextUtils.equals(item.getTopicAlias(), getCurrentProgress().getTopicAlias()))
        {
            //切换题目
            ScoreParameterEntity params = ScoreParameterEntity.newReplaceInstanceV2(item.getTopicType(), getExamGroupId(), item.getTopicId(), null, 2);
            // Passing true turns the pager one page forward after the switch, unless it still sits
            // at item 0.
            loadScoreParameter(params, true);
        }
    }

    /**
     * Builds the presenter on the first call only and returns the cached one afterwards; the pager
     * adapter is set only while getPresenter() is null, sized by getPageCount().
     */
    @Override protected BaseScorePresenter initScoreController() {
        if (isNull(getPresenter())) {
            setPagerAdapter(new ScorePagerAdapter(getSupportFragmentManager(), (int)getPageCount()));
        }
        if (presenter == null) {
            presenter = new ScorePresenter(this, getPresenter());
        }
        return presenter;
    }

    @Override protected void initCreate(Bundle savedInstanceState) {
        super.initCreate(savedInstanceState);
        setPagingEnabled(false);
        // The pager starts at item 0, so this call moves it to the middle page rather than back
        // one; the direction flag has no effect here.
        turnPage(false);
    }

    public boolean isAutoPageTurn() {
        // Reports false until both the presenter and its topic presenter exist, whatever the
        // stored auto-next flag says.
        if (isNull(getPresenter()) || isNull(getPresenter().getTopicPresenter())) {
            return false;
        }
        return isAutoNext();
    }

    /**
     * 初始化点击显示弹窗的题号列表
     */
    private void initTopicSelectPopup(View contentView, int layoutResId) {
        // The list is bound to getProgressList() as it stands when the popup's view is created;
        // rows bind through bindTopicNumItem and taps go to onTopicNumItemClick.
        RecyclerView recyclerView = contentView.findViewById(R.id.popup_recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerAdapterBuilder<ProgressEntity>()
            .setRecyclerView(recyclerView)
            .setData(getProgressList())
            .setItemLayout(R.layout.subject_item_popup_marking_topic_num)
            .setBinder((holder, itemPosition, item) -> bindTopicNumItem(holder, itemPosition, item))
            .setOnItemClick((itemView, itemPosition, item) -> onTopicNumItemClick(itemView, itemPosition, item))
        );
    }

    /**
     * 收起弹窗
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing())
        {
            popupWindow.dismiss();
        }
        // The reference is cleared even when the popup was not showing, so the next show always
        // builds a fresh popup with fresh data.
        popupWindow = null;
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        updateLayout(landscape);
        if (landscape) {
            AppUtils.setFullscreen(this);
        }
        else {
            AppUtils.clearFullscreen(this);
        }
        // The keyboard rows are rebuilt for the current page because ScoreItem.buildItems takes
        // isLandscape() among its flags.
        refreshKeyboard(getCurrentPosition());
        notifyListeners(2);
        setLandscapeMode(landscape);
    }

    public void onSubmit() {
        // Submitting is a silent no-op while no presenter exists.
        if (isNull(getPresenter()))
        {
            return;
        }
        getPresenter().submit();
    }

    public String getAnswerFractionText() {
        // Landscape reads the fraction from the landscape toolbar and portrait from the topic
        // presenter; with neither available the result is the empty string, which onTopicChanged
        // treats as no score.
        if (isLandscape()) {
            return scoreLandToolbar.getAnswerFraction();
        }
        else if (isNotNull(getPresenter()) && isNotNull(getPresenter().getTopicPresenter())) {
            return getPresenter().getTopicPresenter().getFractionText();
        }
        return "";
    }

    public BaseScorePresenter getScoreController() {
        // Goes through initScoreController, so the presenter is created on first use rather than
        // at activity creation.
        return initScoreController();
    }

    /**
     * 切换题目
     */
    private void switchTopic(boolean next) {
        // Listeners are notified with code 1 before the pager moves; onConfigurationChanged uses
        // code 2.
        notifyListeners(1);
        turnPage(next);
    }

    public void reloadScore() {
        reloadData();
    }

    public void onKeyboardItemClick(View view, int position, ScoreItem item) {
        if (isNotNull(getPresenter())) {
            // Forwards the tapped row's position together with the current pager position; without
            // a presenter the tap is ignored.
            getPresenter().onItemSelected(position, getCurrentPosition());
        }
    }

    public void onTopicChanged(boolean answerVisible) {
        if (isNull(getPresenter()) || getPresenter().getTopicPresenter() == null) {
            return;
        }
        // When the answer is hidden, an existing fraction text is kept and only an empty one makes
        // the topic presenter clear the score; a visible answer changes nothing here.
        if (!answerVisible) {
            if (!TextUtils.isEmpty(getAnswerFractionText())) {
                return;
            }
            getPresenter().getTopicPresenter().onScoreCleared();
        }
    }

    public void refreshKeyboard(int position) {
        // Cleared first so rows from the previous page or orientation do not linger; preview and
        // locked modes are passed as one combined flag.
        keyboard.clear();
        keyboard.setItems(ScoreItem.buildItems(position, isPreviewMode() || isLockedMode(), isReviewMode(), isPageLocked(), isLandscape(), isSingleMarkingMode(), isEditable(), isSlaveTopicGroup(), isSpecialType()));
    }

    /**
     * 翻页
     */
    public void turnPage(boolean next) {
        if (isNotNull(getPresenter())) {
            getPresenter().refresh();
        }
        setLandscapeMode(isLandscape());
        // At item 0 the pager jumps to the middle instead of stepping: getPageCount() of 10 gives
        // item 5, and 11 also gives 5 through integer division. Elsewhere it steps one item either
        // way with smooth scrolling.
        if (viewPager.getCurrentItem() == 0) {
            viewPager.setCurrentItem((int)getPageCount() / 2);
        }
        else {
            if (next) {
                // 下一题
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            else {
                //上一题
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
            }
        }
        // The guide check runs on the position after the move.
        if (shouldShowGuide(getCurrentPosition())) {
            showGuide(getCurrentPosition());
        }
    }

    /**
     * 更新横屏工具栏
     */
    public void updateTaskInfo(SubjectScoreTaskEntity task) {
        if (scoreLandKeyboard == null) {
            return;
        }
        // Both targets get the task plus getMaxScore() formatted by NumberUtils.formatNumber.
        scoreLandToolbar.setFractionText(task, NumberUtils.formatNumber(getMaxScore()));
        if (isNotNull(getPresenter()) && isNotNull(getPresenter().getTopicPresenter())) {
            getPresenter().getTopicPresenter().setScoreText(task, NumberUtils.formatNumber(getMaxScore()));
        }
    }

    public void updateStudentName() {
        if (isNull(getCurrentTask())) {
            return;
        }
        // Review mode shows the teacher scores rendered from HTML; non-editable, preview or locked
        // screens show the student's name; an editable marking screen leaves both headers
        // unchanged.
        if (isReviewMode()) {
            String teacherScoresHtml = HtmlFormatter.formatTeacherScores(getCurrentTask().getTeacherScores());
            scoreLandToolbar.setName(AppUtils.fromHtml(teacherScoresHtml));
            if (isNotNull(getPresenter()) && isNotNull(getPresenter().getTopicPresenter())) {
                getPresenter().getTopicPresenter().setHeaderText(AppUtils.fromHtml(teacherScoresHtml));
            }
        }
        else if (!isEditable() || isPreviewMode() || isLockedMode()) {
            scoreLandToolbar.setNameText(getCurrentTask().getStudentName());
            if (isNotNull(getPresenter()) && isNotNull(getPresenter().getTopicPresenter())) {
                getPresenter().getTopicPresenter().setHeaderName(getCurrentTask().getStudentName());
            }
        }
    }

    public void refreshKeyboardTopic(boolean showKeyboard) {
        if (TextUtils.isEmpty(getTopicId())) {
            return;
        }
        String topicId = getTopicId();
        // With a selected task, pages before position 8 whose task has markFrom 1 use the large
        // topic id, and every other case uses the task's topic id. For example, position 3 with
        // markFrom 1 gives the large id, while position 9 always gives the plain one. Without a
        // selected task the screen's own topic id stays.
        if (AppUtils.isNotNull(getSelectedTask())) {
            if (getCurrentPosition() < 8) {
                if (getSelectedTask().getMarkFrom() == 1) {
                    topicId = getSelectedTask().getLargeTopicId();
                } else {
                    topicId = getSelectedTask().getTopicId();
                }
            } else {
                topicId = getSelectedTask().getTopicId();
            }
        }
        // Portrait and landscape keyboards get identical arguments so they stay in step whichever
        // orientation shows; preview, review and locked count as read-only.
        scorePortKeyboard.updateTopic(getCurrentPosition(), topicId, isPreviewMode() || isReviewMode() || isLockedMode(), isSpecialSubject(), isAnswerVisible(), showKeyboard);
        scoreLandKeyboard.updateTopic(getCurrentPosition(), topicId, isPreviewMode() || isReviewMode() || isLockedMode(), isSpecialSubject(), isAnswerVisible(), showKeyboard);
        if (AppUtils.isNotNull(getPresenter()) && AppUtils.isNotNull(getPresenter().getTopicPresenter())) {
            getPresenter().getTopicPresenter().updateRotateKeyboard();
        }
    }

    public void refreshKeyboardWithInput(boolean showKeyboard, String input) {
        if (TextUtils.isEmpty(getTopicId())) {
            return;
        }
        String topicId = getTopicId();
        // Unlike refreshKeyboardTopic, a selected task always supplies its plain topic id here
        // whatever the position, and the input string goes to both keyboards.
        if (AppUtils.isNotNull(getSelectedTask())) {
            topicId = getSelectedTask().getTopicId();
        }
        scorePortKeyboard.updateTopicWithInput(getCurrentPosition(), topicId, isPreviewMode() || isReviewMode() || isLockedMode(), isSpecialSubject(), isAnswerVisible(), showKeyboard, input);
        scoreLandKeyboard.updateTopicWithInput(getCurrentPosition(), topicId, isPreviewMode() || isReviewMode() || isLockedMode(), isSpecialSubject(), isAnswerVisible(), showKeyboard, input);
        if (AppUtils.isNotNull(getPresenter()) && AppUtils.isNotNull(getPresenter().getTopicPresenter())) {
            getPresenter().getTopicPresenter().updateRotateKeyboard();
        }
    }

    public void updateHeader() {
        if (isPreviewMode() || isLockedMode() || isNull(getCurrentProgress())) {
            scoreHeader.hideProgressRoot();
            scoreLandToolbar.hideProgressLayout();
            return;
        }
        ProgressEntity progress = getCurrentProgress();
        scoreHeader.setProgress(progress);
        scoreLandToolbar.setProgress(progress);
        // Once every assigned paper is marked, for example assignNum 40 and markNum 40, editing is
        // switched off; nothing here turns it back on.
        if (getCurrentProgress().getAssignNum() == getCurrentProgress().getMarkNum()) {
            setEditable(false);
        }
    }

    public void resetTopicPage() {
        if (!isNull(getPresenter()) && !isNull(getPresenter().getTopicPresenter())) {
            // Clears the topic presenter's annotations; without both presenters there is nothing
            // to reset.
            getPresenter().getTopicPresenter().clearAnnotations2();
        }
    }

    public void refreshTopic() {
        closeToolbarMenu();
    }

    /**
     * 审卷回评
     */
    public void onReviewClick() {
        closeToolbarMenu();
        // Logs a page event tagged with the current topic title after the menu closes.
        TrackingUtils.onEventWithTopic(this, MarkingEvents.page, "\u9605\u5377/\u56de\u8bc4", getTopicTitle());
    }

    public void updateToolbarTitle() {
        // Preview and locked screens take the title from the current task's alias formatted with
        // grade_topic_index, flagging auto marking when the task has an auto-marking value. Other
        // screens use the progress alias, with autoStatus 1 as the flag. Either branch returns
        // silently when its source is null.
        if (isPreviewMode() || isLockedMode()) {
            if (isNull(getCurrentTask())) {
                return;
            }
            scorePortToolbar.setTitle(String.format(AppUtils.getString(R.string.grade_topic_index), getCurrentTask().getTopicAlias()), isNotNull(getCurrentTask().getAutoMarking()));
            scoreLandToolbar.setTopicCount(String.format(AppUtils.getString(R.string.grade_topic_index), getCurrentTask().getTopicAlias()), isNotNull(getCurrentTask().getAutoMarking()));
        }
        else {
            if (isNull(getCurrentProgress())) {
                return;
            }
            scorePortToolbar.setTitle(getCurrentProgress().getTopicAlias(), getCurrentProgress().getAutoStatus() == 1);
            scoreLandToolbar.setTopicCount(getCurrentProgress().getTopicAlias(), getCurrentProgress().getAutoStatus() == 1);
        }
    }

    /**
     * 加载原卷结果列表
     */
    public void showOriginalVolumePopup(View view, List<FileEntity> data) {
        // An empty or missing list only shows a toast; the current popup stays untouched because
        // the dismiss comes after this check.
        if (isListEmpty(data)) {
            ToastUtils.show(R.string.grade_score_empty_original_original);
            return;
        }
        dismissPopup();
        view.getLocationOnScreen(location);
        // dismissPopup has just cleared the field, so a new popup is built on every call and
        // captures this data list.
        if (popupWindow == null) {
            popupWindow = new CommonPopup.Builder(this).setLayout(R.layout.subject_popup_top_original_volume)
                .setFocusable(false)
                .setViewListener((contentView, layoutResId) -> initOriginalVolumePager(data, contentView, layoutResId))
                .setBackground(AppUtils.getDrawable(R.color.transparent50_blank)).build();
        }
        if (!popupWindow.isShowing()) {
            // NO_GRAVITY with offsets 0,0 places it at the window's top-left, and the top bar is
            // hidden as it opens.
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
            setTopBarVisible(false);
        }
    }

    private void initOriginalVolumePager(List<FileEntity> data, View contentView, int layoutResId) {
        IndicatorView indicatorView = contentView.findViewById(R.id.indicator_view);
        // The indicator count equals the file count and starts at index 0 to match the pager's
        // first page.
        indicatorView.setIndicatorCount(data.size());
        indicatorView.setCurrentIndicatorIndex(0);
        ViewPager viewPager = contentView.findViewById(R.id.view_pager);
        FilePagerAdapter adapter = new FilePagerAdapter(data, true);
        // The offscreen limit equals the page count, so every page stays alive once created.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this, indicatorView));
    }

    public void onScoreHeaderOriginalVolume(View view) {
        EventTracker.track(TrackEvent.READ_MARKING_SET_ORIGINAL_VOLUME.getValue(), null);
        TrackingUtils.onEventWithTopic(this, MarkingEvents.page, "\u9605\u5377/\u539f\u5377", getTopicTitle());
        if (!isNull(getPresenter()) && !isNull(getPresenter().getVolumePresenter())) {
            // The popup opens from the volume presenter's callback, so nothing shows until the
            // request returns, and an empty result gives the toast instead.
            getPresenter().getVolumePresenter().requestScore(getExamGroupId(), getStudentId(), list -> showOriginalVolumeList(view, list));
        }
    }

    public void onScoreToolbarSelectTopic(View view) {
        TrackingUtils.onEventWithTopic(this, MarkingEvents.page, "\u9605\u5377/\u9898\u53f7\u4e0b\u62c9", getTopicTitle());
        if (!isNull(getProgressList()) && !isPreviewMode() && !isLockedMode()) {
            dismissPopup();
            view.getLocationOnScreen(location);
            if (popupWindow == null) {
                // Width 400, height WRAP_CONTENT. The drop-down offset below uses the same
                // 400.
                popupWindow = new CommonPopup.Builder(this).setSize(400, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setLayout(R.layout.subject_popup_top_select_topic)
                    .setViewListener((contentView, layoutResId) -> initTopicSelectPopup(contentView, layoutResId)).build();
            }
            // Worked offset: an anchor 200 wide gives -(400-200)/2 = -100, so the 400-wide popup
            // overhangs by 100 on each side; an anchor 201 wide gives -99 through integer
            // division.
            if (!popupWindow.isShowing()) {
                // 下拉弹窗相对锚点水平居中
                popupWindow.showAsDropDown(view, -(400 - view.getMeasuredWidth()) / 2, 0);
            }
        }
    }

    @Override public void onMoreSettings() {
        // the settings rows follow the topic on screen
        refreshKeyboard(getCurrentPosition());
        super.onMoreSettings();
        TrackingUtils.onEventWithTopic(this, MarkingEvents.page, "\u9605\u5377/\u66f4\u591a\u8bbe\u7f6e", getTopicTitle());
    }

    @Override public void onAutoPageTurnChanged(boolean isAutoEnabled) {
        super.onAutoPageTurnChanged(isAutoEnabled);
        TrackingUtils.onEventWithTopic(this, MarkingEvents.set, "\u9605\u5377/\u8bbe\u7f6e/\u81ea\u52a8\u7ffb\u9875", getTopicTitle());
    }

    public void loadScoreParameter(ScoreParameterEntity param, boolean needPageTurn) {
        if (isNull(getScoreBundle()))
        {
            return;
        }
        getScoreBundle().setTopicId(param.getTopicId());
        getScoreBundle().setLargeTopicId(param.getLargeTopicId());
        getScoreBundle().setExamGroupId(param.getExamGroupId());
        // Every field is copied from param except the student id, which a read-only screen keeps;
        // onActivityResult relies on this and writes the student id itself.
        if (!isReadOnly())
        {
            getScoreBundle().setStudentId(param.getStudentId());
        }
        getScoreBundle().setScoreType(param.getScoreType());
        resetState();
        // resetState runs before the switch is posted. In landscape the switch waits 300 ms; in
        // portrait it is posted with no delay but still runs after the current message.
        viewPager.postDelayed(() -> switchTopic(needPageTurn), isLandscape() ? 300 : 0);
    }

    @Override public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results matter; request 223 just refreshes the keyboards and shows them.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 223)
        {
            refreshKeyboardTopic(true);
            return;
        }
        Bundle extras = data.getExtras();
        if (isNull(extras) || isNull(getProgressList())) {
            return;
        }

        // Each missing extra falls back to the screen's current value; the header alias falls back
        // to the topic id.
        String examGroupId = extras.getString("examGroupId", getExamGroupId());
        String topicId = extras.getString("topicId", getTopicId());
        String topicAlias = extras.getString("recordReturnId", getTopicId());
        String studentId = extras.getString("studentId", getStudentId());
        // topicType starts at 5 and takes the type of the last progress entry whose topic id
        // matches, since the loop does not stop early.
        int topicType = 5;
        for (ProgressEntity progress : getProgressList()) {
            if (TextUtils.equals(topicId, progress.getTopicId())) {
                topicType = progress.getTopicType();
            }
        }
        // Read-only is set before loadScoreParameter, which then skips the student id, so the
        // bundle gets it directly a few steps below.
        setReadOnly(true);
        setFallbackStudentId(studentId);
        setHeaderText(topicAlias);
        getScoreBundle().setStudentId(studentId);
        ScoreParameterEntity params = ScoreParameterEntity.newReplaceInstanceV2(topicType, examGroupId, topicId, studentId, 2);
        loadScoreParameter(params, true);
    }

    // ---- the drawer's menu (app.grade.review.ScoreMenuHeaderAdapter, ScoreMenuAdapter) ----

    @Override public void setLandscape(boolean landscape) {
        setLandscapeMode(landscape);
    }

    /** Auto submit (已阅模式): a score goes as soon as it is given; kept per exam group. */
    @Override public boolean isWriteMode() {
        return isCompleted();
    }

    @Override public void setWriteMode(boolean writeMode) {
        // Quick scoring is switched first and then persisted through saveScoreState.
        setQuickScoreEnabled(writeMode);
        saveScoreState();
    }

    @Override public boolean isShowUnScore() {
        // Kept in SpUtils under the single key showUnScore, false until set.
        return SpUtils.getBoolean("showUnScore", false);
    }

    @Override public void setShowUnScore(boolean show) {
        SpUtils.putBoolean("showUnScore", show);
    }

    @Override public boolean isAutoPage() {
        return isAutoNext();
    }

    @Override public void setAutoPage(boolean autoPage) {
        onAutoPageTurnChanged(autoPage);
    }

    /** A screen that only shows scores (preview, locked) changes none. */
    @Override public boolean isWriteLocked() {
        // True whenever marking is disabled; isFreeModeEnabled returns the same value.
        return !isMarkingEnabled();
    }

    @Override public void reload() {
        reloadScore();
    }

    /** A row was used or the header closed: the drawer closes. */
    @Override public void notifyChanged() {
        closeToolbarMenu();
    }

    /** A settings row: the pager adapter acts on it by position (onKeyboardItemClick). */
    @Override public void refreshItemAt(View v, int position, ScoreItem item) {
        onKeyboardItemClick(v, position, item);
    }

    /** A marking row at the head of the drawer: 1 the marking records, 2 the original paper. */
    @Override public void refreshItem(View v, int position, ScoreMenuItem item) {
        if (position == 1) {
            openMarkingRecord();
        } else if (position == 2) {
            openOriginalVolume();
        }
    }

    @Override public boolean isAutoRotate() {
        // The drawer's auto-rotate setting always reads off.
        return false;
    }

    @Override public boolean isWriteLandscape() {
        return isKeyboardMode();
    }

    @Override public void setWriteLandscape(boolean writeLandscape) {
        setRotateKeyboardShown(writeLandscape);
    }

    /** Step scoring (分步打分): the keyboards show the step scores. */
    @Override public boolean isWriteEnabled() {
        return isAnswerVisible();
    }

    @Override public void setWriteEnabled(boolean writeEnabled) {
        // The answer flag changes first so that the keyboard refresh that follows, without showing
        // the keyboard, picks it up.
        setAnswerVisible(writeEnabled);
        refreshKeyboardTopic(false);
    }

    // ---- the answer image's menu (app.grade.ui.ScoreMenuAdapter) ----

    /** The answer image was tapped: its menu (阅卷记录, 原卷, 阅卷信息) shows over it. */
    public void showImageMenu(View anchor) {
        dismissPopup();
        // Built anew on each tap with the topic popup's layout and width 400, then centred in the
        // window via Gravity.CENTER rather than dropped below the anchor.
        popupWindow = new CommonPopup.Builder(this).setSize(400, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setLayout(R.layout.subject_popup_top_select_topic)
            .setViewListener((contentView, layoutResId) -> initImageMenu(contentView)).build();
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    private void initImageMenu(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.popup_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One ScoreMenuAdapter serves as both the multi-view listener and the click listener, with
        // this activity as its controller.
        ScoreMenuAdapter menuAdapter = new ScoreMenuAdapter(this);
        ListPagerAdapter<ScoreMenuItem> menu = new ListPagerAdapter<>(imageMenuItems());
        menu.setXMultiAdapterListener(menuAdapter).setOnItemClickListener(menuAdapter);
        recyclerView.setAdapter(menu);
    }

    /** The answer image's menu: 0 the marking records (阅卷记录), 1 the original paper (原卷), 2 the marking statistics (阅卷信息). */
    private static List<ScoreMenuItem> imageMenuItems() {
        List<ScoreMenuItem> rows = new ArrayList<>();
        // The three rows differ only in index and label.
        rows.add(new ScoreMenuItem(0, "阅卷记录", -11, false));
        rows.add(new ScoreMenuItem(1, "原卷", -11, false));
        rows.add(new ScoreMenuItem(2, "阅卷信息", -11, false));
        return rows;
    }

    /** A row of the answer image's menu: 0 the marking records, 1 the original paper, 2 the marking statistics. */
    @Override public void bindMenuItem(View view, int position, ScoreMenuItem item) {
        // Positions past 2 do nothing; the drawer's refreshItem reaches the same records and
        // original-paper actions through positions 1 and 2 instead.
        if (position == 0) {
            openMarkingRecord();
        } else if (position == 1) {
            openOriginalVolume();
        } else if (position == 2) {
            openMarkingMetric();
        }
    }

    @Override public void dismissMenu() {
        dismissPopup();
    }

    @Override public void refreshMenu() {
        refreshKeyboardTopic(false);
    }

    @Override public boolean isShowTeacherComment() {
        // Mirrors isWriteEnabled, since both read the answer-visible flag.
        return isAnswerVisible();
    }

    @Override public void setAutoScoreEnabled(boolean autoScore) {
        // Goes through setWriteEnabled, so the keyboards refresh too.
        setWriteEnabled(autoScore);
    }

    @Override public boolean isAutoScoreEnabled() {
        return isCompleted();
    }

    @Override public boolean isFreeModeEnabled() {
        return isWriteLocked();
    }

    @Override public void setFreeModeEnabled(boolean freeModeEnabled) {
        setWriteMode(freeModeEnabled);
    }

    @Override public boolean isShowDetail() {
        // Uses the same auto-next flag as isAutoPage, and setShowDetail changes it the same way
        // setAutoPage does.
        return isAutoNext();
    }

    @Override public void setShowDetail(boolean showDetail) {
        onAutoPageTurnChanged(showDetail);
    }
}
