package com.alnevel.library.grade.read.oldx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.OldScoreHeaderLayout;
import com.alnevel.library.grade.widget.OldScorePortKeyboardLayout;
import com.alnevel.library.grade.widget.OldScoreToolbarLayout;
import com.alnevel.library.grade.widget.answer.AnswerLandKeyboardLayout;
import com.alnevel.library.grade.widget.answer.OldAnswerLandToolbarLayout;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.widget.custom.CustomViewPager;

import java.util.ArrayList;

import adapter.MultiItemAdapter;
import app.grade.image.ListPagerAdapter;
import app.grade.ui.ScoreMenuAdapter;
import app.grade.ui.ScoreMenuController;
import app.util.AppUtils;
import app.util.SpUtils;
import item.ScoreMenuItem;
import mvp.BasePresenter;
import grade.read.callback.BaseOldScoreCallback;

/**
 * Shared setup of the second copy of the old scoring screen (OldScoreActivity): reads the score
 * parameters the caller passed as the "GRADE_SCORE_ENTITY" extra, fills the drawer menu and hands
 * the keyboards and header to the score callback of the subclass. The views are bound by
 * OldBaseInitScoreActivity_ViewBinding.
 */
@Deprecated
public abstract class OldBaseInitScoreActivity<P extends BasePresenter> extends BaseMvpActivity<P, Object> implements ScoreMenuController {

    public CustomViewPager viewPager;
    public RecyclerView drawerMenu;
    public DrawerLayout drawer;
    public OldScoreToolbarLayout toolbar;
    public OldScoreHeaderLayout scoreHeader;
    public OldScorePortKeyboardLayout keyboard;
    public AnswerLandKeyboardLayout answerLandKeyboard;
    public OldAnswerLandToolbarLayout answerLandToolbar;

    /** The window's content, over which the guide is laid. */
    protected FrameLayout rootLayout;
    protected MultiItemAdapter<ScoreMenuItem> menuAdapter;

    private ScoreParameterEntity parameter;
    private int scoreStatus;
    private boolean landscape;
    private boolean autoScore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.grade_activity_score_old;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    /**
     * The parameters the caller passed; read from the intent on first use, as the pager is made
     * before the views are.
     */
    public ScoreParameterEntity getScoreParams() {
        if (parameter == null && getIntent() != null) {
            parameter = getIntent().getParcelableExtra("GRADE_SCORE_ENTITY");
        }
        return parameter;
    }

    /**
     * Pages of the score pager: never below 10000, else the marking count with 100 of headroom; the
     * pager starts in the middle so it can turn either way.
     */
    public long getPageCount() {
        if (AppUtils.isNotNull(getScoreParams())) {
            return getScoreParams().getMarkingCount() >= 10000 ? getScoreParams().getMarkingCount() + 100 : 10000;
        }
        return 10000;
    }

    /** 5 a fill-in topic, 7 any other; 7 without parameters. */
    public int getTopicType() {
        return AppUtils.isNotNull(getScoreParams()) ? getScoreParams().getScoreType() : 7;
    }

    /** One student's problem paper (问题卷). */
    public boolean isProblemScoring() {
        return AppUtils.isNotNull(getScoreParams()) && getScoreParams().isProblem();
    }

    /** A check of papers already marked. */
    public boolean isReviewMode() {
        return AppUtils.isNotNull(getScoreParams()) && getScoreParams().isCheck();
    }

    /** Blended marking of several classes: the students' names are not shown. */
    public boolean isAnonymous() {
        return AppUtils.isNotNull(getScoreParams()) && getScoreParams().isMixing();
    }

    /** Whether the answers may be drawn on (the free mode of the menu). */
    public boolean isEditable() {
        return isFreeModeEnabled();
    }

    public int getScoreStatus() {
        return scoreStatus;
    }

    /** 1 while the screen turns to another topic. */
    public void setScoreStatus(int scoreStatus) {
        this.scoreStatus = scoreStatus;
    }

    public void setFillInputVisible(boolean visible) {
        keyboard.fillPortKeyboardLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setAnswerInputVisible(boolean visible) {
        answerLandKeyboard.setVisibility(visible && AppUtils.isLandscape(this) ? View.VISIBLE : View.GONE);
    }

    protected abstract BaseOldScoreCallback createScorePresenter();

    /** The score typed in the header changed; isScroll when the change came from turning a page. */
    public void onPageChanged(boolean isScroll) {
    }

    /** A row of the drawer menu was tapped (action: its position). */
    public void onMenuItemClick(View source, int action, ScoreMenuItem item) {
    }

    /** The page on screen is loaded again. */
    public void reload() {
    }

    /** True when the page on screen keeps the back key (its own panel is open). */
    public boolean hasUnsavedChanges() {
        return false;
    }

    /** For a screen that takes events of the event bus: registers it. */
    public void registerEventBus() {
    }

    public void unregisterEventBus() {
    }

    /** Leaving: the caller reloads its list. */
    public void onBeforeFinish() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("score:refresh", true);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        if (AppUtils.isNull(getScoreParams())) {
            finish();
            return;
        }
        rootLayout = findViewById(android.R.id.content);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ScoreMenuAdapter rows = new ScoreMenuAdapter(this);
        menuAdapter = new ListPagerAdapter<ScoreMenuItem>(new ArrayList<>()).setXMultiAdapterListener(rows).setOnItemClickListener(rows);
        drawerMenu.setLayoutManager(new LinearLayoutManager(this));
        drawerMenu.setAdapter(menuAdapter);

        // One callback serves every scoring widget, in portrait and landscape.
        BaseOldScoreCallback callback = createScorePresenter();
        toolbar.setOnScoreToolbarAction(callback);
        scoreHeader.setOnScoreHeaderAction(callback);
        answerLandKeyboard.setOnAnswerLandKeyboardAction(callback);
        keyboard.answerKeyboardLayout.setOnAnswerPortKeyboardAction(callback);
        keyboard.fillPortKeyboardLayout.setOnFillKeyboardAction(callback);
        landscape = AppUtils.isLandscape(this);
        // The header takes the score in portrait, the landscape toolbar in landscape.
        answerLandToolbar.setVisibility(landscape ? View.VISIBLE : View.GONE);
        scoreHeader.setVisibility(landscape ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (drawer != null && drawer.isDrawerOpen(Gravity.END)) {
            dismissMenu();
            return;
        }
        if (hasUnsavedChanges()) {
            return;
        }
        onBeforeFinish();
        super.onBackPressed();
    }

    @Override
    public boolean isLandscapeMode() {
        return landscape;
    }

    @Override
    public void setLandscapeMode(boolean landscape) {
        this.landscape = landscape;
    }

    @Override
    public boolean isShowTeacherComment() {
        return autoScore;
    }

    @Override
    public void setAutoScoreEnabled(boolean autoScore) {
        this.autoScore = autoScore;
    }

    /** Whether a score moves on to the next student by itself. */
    @Override
    public boolean isAutoScoreEnabled() {
        return SpUtils.getBoolean("automaticPage", true);
    }

    @Override
    public boolean isFreeModeEnabled() {
        return SpUtils.getBoolean("automaticSubmit", false);
    }

    @Override
    public void setFreeModeEnabled(boolean freeModeEnabled) {
        SpUtils.putBoolean("automaticSubmit", freeModeEnabled);
    }

    @Override
    public void bindMenuItem(View view, int position, ScoreMenuItem item) {
        onMenuItemClick(view, position, item);
    }

    @Override
    public void refreshMenu() {
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isShowDetail() {
        return SpUtils.getBoolean("showUnScore", false);
    }

    @Override
    public void setShowDetail(boolean showDetail) {
        SpUtils.putBoolean("showUnScore", showDetail);
    }

    @Override
    public void dismissMenu() {
        drawer.closeDrawer(Gravity.END);
    }
}
