/*
 * Base scoring screen that subclasses complete by supplying one callback. initCreate reads the
 * score parameters from AppPrefs and parses their JSON value into a list of PairsMyProgressEntity,
 * converting the arbitration form when needed. It then sets up the drawer menu list and wires the
 * keyboard, toolbar and header widgets to the subclass callback. Mode queries read that parameter
 * object and fall back to defaults when it is null. Several switches are stored through SpUtils
 * keys. Back press closes an open drawer first and otherwise returns the current position to the
 * caller.
 */
package com.alnevel.library.grade.read.newx.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.alnevel.libary.jetpack.base.BaseApplicationKt;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.ScoreHeaderLayout;
import com.alnevel.library.grade.widget.ScoreLandKeyboardLayout;
import com.alnevel.library.grade.widget.ScoreLandToolbarLayout;
import com.alnevel.library.grade.widget.ScorePortKeyboardLayout;
import com.alnevel.library.grade.widget.ScorePortToolbarLayout;
import com.alnevel.library.net.entity.PairsArbitrationProgressEntity;
import com.alnevel.library.net.entity.PairsMyProgressEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.widget.custom.CustomViewPager;

import app.grade.image.ListPagerAdapter;
import app.grade.ui.OnSwitchChangedListener;
import app.grade.ui.ScoreMenuAdapter2;
import app.grade.ui.ScoreMenuView;
import app.shared.AppPrefs;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.JsonUtils;
import app.util.SpUtils;

import grade.read.callback.BaseScoreCallback;

import java.util.ArrayList;
import java.util.List;

import app.topic.cache.TopicFavoriteStore;

import mvp.BasePresenter;

import adapter.MultiItemAdapter;

import model.AdapterItem;
import model.ScoreEvent;

import listener.LayoutListener;

/**
 * P is the presenter type handed to BaseMvpActivity. Subclasses must implement createScoreAction,
 * whose result drives every input widget.
 */
public abstract class BaseInitScoreActivity<P extends BasePresenter> extends BaseMvpActivity<P, AdapterItem>
        implements LayoutListener.Callback, ScoreMenuView {

    @BindView(R.id.score_view_pager)
    public CustomViewPager viewPager;
    @BindView(R.id.drawer_menu)
    public RecyclerView drawerMenu;
    @BindView(R.id.score_drawer)
    public DrawerLayout drawer;

    @BindView(R.id.score_toolbar_view)
    public ScorePortToolbarLayout scorePortToolbar;
    @BindView(R.id.score_header_view)
    public ScoreHeaderLayout scoreHeader;
    @BindView(R.id.score_guide_line)
    public View scoreGuideLine;
    @BindView(R.id.score_port_keyboard)
    public ScorePortKeyboardLayout scorePortKeyboard;
    @BindView(R.id.score_land_keyboard)
    public ScoreLandKeyboardLayout scoreLandKeyboard;
    @BindView(R.id.score_land_toolbar_view)
    public ScoreLandToolbarLayout scoreLandToolbar;

    /**
     * Built in initCreate from the parameter JSON; initCreate checks it for null before reading
     * it.
     */
    protected List<PairsMyProgressEntity> progressList;
    /**
     * The five input and header widgets, added in a fixed order in initCreate and cleared in
     * onDestroy.
     */
    protected ArrayList<OnSwitchChangedListener> itemViews;
    public MultiItemAdapter<ScoreEvent> adapter;

    /**
     * One-shot flag consumed by isFirstAutoMarking.
     */
    private boolean firstAutoMarking = true;
    private boolean landscape;
    private boolean landscapeLocked = false;
    private ScoreParameterEntity scoreParameter;
    private LayoutListener layoutListener;

    private boolean keyboardShown;
    /**
     * Override value for isShowScoreRange, used only after setAutoScoreEnabled has switched off
     * the saved setting.
     */
    private boolean unreadVisible;
    private boolean useSavedUnreadSetting = true;

    /**
     * Stores the flag and stops isShowScoreRange from reading the saved preference. It then
     * redraws only the menu rows whose text equals one label, so other rows keep their current
     * binding.
     */
    @Override
    public void setAutoScoreEnabled(boolean enabled) {
        this.unreadVisible = enabled;
        this.useSavedUnreadSetting = false;
        if (AppUtils.isNotNull(adapter)) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                ScoreEvent item = adapter.getData().get(i);
                String event = item.text;
                // only the "show unread" menu entry depends on this flag
                if (event.equals("\u663e\u793a\u672a\u9605\u5377")) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public boolean isShowAnnotation() {
        // True only if setShowAnnotation(true) was called, the score type is not 5 and the
        // parameters are not marked as bank.
        return this.keyboardShown && getScoreType() != 5 && !isBank();
    }

    @Override
    public void setShowAnnotation(boolean show) {
        this.keyboardShown = show;
    }

    public int currentPosition() {
        if (AppUtils.isNotNull(scoreParameter))
            return scoreParameter.getCurrentPos();
        return 0;
    }

    /**
     * Never below 10000. For example, a marking count of 12000 gives 12100, a count of 500 gives
     * 10000, and missing parameters also give 10000.
     */
    public long markingCountLimit() {
        if (AppUtils.isNotNull(scoreParameter)) {
            return (scoreParameter.getMarkingCount() >= 10000) ? scoreParameter.getMarkingCount() + 100 : 10000;
        }
        return 10000;
    }

    public ScoreParameterEntity getScoreParameter() {
        return scoreParameter;
    }

    @SuppressLint("WrongConstant")
    public int getScoreType() {
        if (AppUtils.isNotNull(scoreParameter)) return scoreParameter.getScoreType();
        return 7;
    }

    @Override
    public View getDrawerView() {
        return this.drawer;
    }

    public boolean isArbitration() {
        return AppUtils.isNotNull(scoreParameter) && scoreParameter.isArbitration();
    }

    /**
     * Reports the parameter's auto-marking value at most once. The first call with parameters
     * present clears the flag, and every later call returns false. While the parameters are null,
     * the flag stays set.
     */
    public boolean isFirstAutoMarking() {
        if (AppUtils.isNotNull(scoreParameter) && this.firstAutoMarking) {
            firstAutoMarking = false;
            return scoreParameter.isAutoMarking();
        }
        return false;
    }

    public boolean isBank() {
        return AppUtils.isNotNull(scoreParameter) && scoreParameter.isBank();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_activity_score;
    }

    private boolean needRefresh = false;

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public boolean isKeyboardRotate() {
        return SpUtils.getBoolean("isKeyboardRotate", false);
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Without parameters the screen finishes before any view, listener or adapter is set up,
        // so the other methods fall back to their null defaults.
        this.scoreParameter = AppPrefs.instance.getScoreParameter();
        if (AppUtils.isNull(scoreParameter)) {
            finish();
            return;
        }

        if (!isArbitration()) {
            // Ordinary progress JSON maps directly onto the common entity list.
            progressList = JsonUtils.fromJson(getScoreParameter().getValue(), new TypeToken<List<PairsMyProgressEntity>>() {
            });
        } else {
            List<PairsArbitrationProgressEntity.ProgressesBean> progresses = JsonUtils.fromJson(getScoreParameter().getValue(), new TypeToken<List<PairsArbitrationProgressEntity.ProgressesBean>>() {
            });
            // An empty or unparsable arbitration list closes the screen at once, so none of the
            // views, listeners or adapter below are set up.
            if (AppUtils.isListEmpty(progresses)) {
                finish();
                return;
            }
            progressList = new ArrayList<>();

            // convert arbitration progress into the common progress entity
            for (PairsArbitrationProgressEntity.ProgressesBean progress : progresses) {
                PairsMyProgressEntity entity = new PairsMyProgressEntity();
                entity.setExamGroupId(progress.getExamGroupId());
                entity.setTopicId(progress.getTopicId());
                entity.setTopicNoText(progress.getTopicNoText());
                entity.setTopicScore(progress.getTopicScore());
                entity.setTopicType(progress.getTopicType());
                // Handled items count as marked and the remainder as still to mark. For example,
                // total 30 and handled 12 give marked 12 and marking 18.
                entity.setMarkedNum(progress.getHandleNum());
                entity.setMarkingNum(progress.getTotalNum() - progress.getHandleNum());
                entity.setQuestionScores(progress.getQuestionScores());
                entity.setHasQuestion(progress.getHasQuestion());
                progressList.add(entity);
            }
        }

        // Topics with nothing left to mark are unselected in TopicFavoriteStore.
        if (progressList != null)
            for (PairsMyProgressEntity my : progressList) {
                if (my.getMarkingNum() == 0) {
                    TopicFavoriteStore.INSTANCE.setTopicSelected(my.getTopicId(), false);
                }
            }

        itemViews = new ArrayList<>();
        itemViews.add(scoreLandToolbar);
        itemViews.add(scoreLandKeyboard);
        itemViews.add(scorePortKeyboard);
        itemViews.add(scoreHeader);
        itemViews.add(scorePortToolbar);

        // The same listener instance is removed in onDestroy, so it must stay in this field.
        layoutListener = new LayoutListener(this);
        drawer.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Locked closed, the drawer cannot be swiped open by the user, but openDrawer in
        // closeDrawer still opens it from code.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        ScoreMenuAdapter2 menuAdapter = new ScoreMenuAdapter2(this);

        // Change animations are turned off so rows refreshed through notifyItemChanged, as in
        // setAutoScoreEnabled, redraw in place.
        RecyclerView.ItemAnimator itemAnimator = drawerMenu.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        drawerMenu.getItemAnimator().setChangeDuration(0);

        // The menu adapter serves as both the multi-item listener and the click listener, and the
        // data list starts empty.
        adapter = new ListPagerAdapter<ScoreEvent>(new ArrayList<>()).setXMultiAdapterListener(menuAdapter).setOnItemClickListener(menuAdapter);

        adapter.setHasStableIds(true);
        drawerMenu.setLayoutManager(new LinearLayoutManager(this));
        drawerMenu.setAdapter(adapter);


        // One callback instance is shared by all five widgets, and each keyboard receives it for
        // both of its action roles.
        BaseScoreCallback callback = createScoreAction();
        scorePortKeyboard.setKeyboardActions(callback, callback);
        scorePortToolbar.setOnScoreToolbarAction(callback);
        scoreLandKeyboard.setKeyboardActions(callback, callback);
        scoreLandToolbar.setOnScoreLandToolbarAction(callback);
        scoreHeader.setOnScoreHeaderAction(callback);
        // Seeds the orientation flag from the current configuration; setLandscapeLocked later
        // reads it.
        setLandscapeOrientation(AppUtils.isLandscape(this));
    }

    public boolean isLandscapeLocked() {
        return this.landscapeLocked;
    }

    public boolean isMixing() {
        return AppUtils.isNotNull(scoreParameter) && scoreParameter.isMixing();
    }

    public boolean isProblem() {
        return AppUtils.isNotNull(scoreParameter) && scoreParameter.isProblem();
    }

    protected abstract BaseScoreCallback createScoreAction();

    @Override
    public boolean isTeacherCommentShown() {
        return false;
    }

    @Override
    public boolean isAutoScoreOn() {
        // Shares the "automaticPage" key with setFreeModeOn; defaults to true.
        return SpUtils.getBoolean("automaticPage", true);
    }

    @Override
    public boolean isShowScoreRange() {
        // Reads the saved "showUnScore" preference until setAutoScoreEnabled is called. After that
        // it returns the in-memory value instead.
        return useSavedUnreadSetting ? SpUtils.getBoolean("showUnScore", false) : unreadVisible;
    }

    @Override
    public boolean isShowDetailPanel() {
        // Shares the "automaticSubmit" key with setShowDetailPanel; defaults to false.
        return SpUtils.getBoolean("automaticSubmit", false);
    }

    @Override
    public void setFreeModeOn(boolean on) {
        SpUtils.putBoolean("automaticPage", on);
    }

    @Override
    public void setShowDetailPanel(boolean show) {
        SpUtils.putBoolean("automaticSubmit", show);
    }

    public void setKeyboardRotate(boolean rotate) {
        SpUtils.putBoolean("isKeyboardRotate", rotate);
    }

    /**
     * When locked, orientation is left to the system. When unlocked, the screen is pinned to
     * whichever orientation the landscape flag records.
     */
    public void setLandscapeLocked(boolean locked) {
        landscapeLocked = locked;
        if (locked) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(!isLandscapeMode() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public void setGuideLineVisible(boolean visible) {
        scoreGuideLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLandscapeOrientation(boolean landscape) {
        this.landscape = landscape;
    }

    @Override
    public boolean isLandscapeMode() {
        return landscape;
    }

    @Override
    public void onBackPressed() {
        // An open end drawer takes the back press. Otherwise the result is set and the activity
        // finishes before the default handling runs.
        if (drawer.isDrawerOpen(Gravity.END)) {
            dismissPanel();
        } else {
            finishWithResult();
            super.onBackPressed();
        }
    }

    @Override
    public void dismissPanel() {
        drawer.closeDrawer(Gravity.END);
    }

    @Override
    protected void onDestroy() {
        // Resets the fill-line preference on every exit.
        SpUtils.putBoolean("isShowFillLine", false);

        // drawer can be null if initCreate finished early, so it is checked before the listener is
        // removed.
        if (drawer != null) {
            drawer.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        // Posts a refresh event to the shared view model only when setNeedRefresh(true) was
        // called.
        if (isNeedRefresh()) {
            BaseApplicationKt.getEventViewModel().getRefreshEvent().setValue(true);
        }
        super.onDestroy();
        if (itemViews != null) {
            itemViews.clear();
        }
        ImageLoader.clear(this);
    }

    /**
     * Returns "score:refresh" as true together with the current position, which is 0 without
     * parameters.
     */
    public void finishWithResult() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("score:refresh", true);
        bundle.putInt("position", currentPosition());
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Hides the soft keyboard, then opens the end drawer, which the user cannot open by swiping
     * because of the lock.
     */
    public void closeDrawer() {
        AppUtils.hideKeyboard(this);
        drawer.openDrawer(Gravity.END);
    }

    public void setAutoMarking(boolean autoMarking) {
        // Changes the shared parameter object in place; does nothing when no parameters are
        // loaded.
        if (AppUtils.isNotNull(scoreParameter)) {
            scoreParameter.setAutoMarking(autoMarking);
        }
    }
}
