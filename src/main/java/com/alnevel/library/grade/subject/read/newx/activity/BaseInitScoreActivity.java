package com.alnevel.library.grade.subject.read.newx.activity;

import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.ScoreHeaderLayout;
import com.alnevel.library.grade.subject.widget.ScoreLandKeyboardLayout;
import com.alnevel.library.grade.subject.widget.ScoreLandToolbarLayout;
import com.alnevel.library.grade.subject.widget.ScorePortKeyboardLayout;
import com.alnevel.library.grade.subject.widget.ScorePortToolbarLayout;
import com.alnevel.library.net.entity.ProgressEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.widget.custom.CustomViewPager;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.grade.image.ListPagerAdapter;
import app.grade.review.ScoreMenuActions;
import app.grade.review.ScoreMenuAdapter;
import app.grade.review.ScoreMenuCallbacks;
import app.grade.review.ScoreMenuHeaderAdapter;
import app.grade.review.SwitchCallback;
import app.shared.AppPrefs;
import app.util.AppUtils;
import app.util.JsonUtils;
import model.ScoreItem;
import item.ScoreMenuItem;
import mvp.BasePresenter;
import qd.BaseScorePresenter;

/**
 * Shared setup of the subject (qxk) score screen: reads the score parameters, holds the topic
 * progress list, wires the keyboards, toolbars and header to the score controller, and fills the
 * drawer menu: its marking rows (ScoreMenuHeaderAdapter) over its settings rows (ScoreMenuAdapter),
 * both acting on the screen through ScoreMenuActions and ScoreMenuCallbacks.
 */
public abstract class BaseInitScoreActivity<P extends BasePresenter> extends BaseMvpActivity<P, Object>
        implements ScoreMenuActions, ScoreMenuCallbacks {

    public CustomViewPager viewPager;
    public RecyclerView drawerMenu;
    public DrawerLayout drawer;
    public ScorePortToolbarLayout scorePortToolbar;
    public ScoreHeaderLayout scoreHeader;
    public View scoreGuideLine;
    public ScorePortKeyboardLayout scorePortKeyboard;
    public ScoreLandKeyboardLayout scoreLandKeyboard;
    public ScoreLandToolbarLayout scoreLandToolbar;

    protected List<ProgressEntity> progressList;
    /** The keyboards, toolbars and header, told of each switch of topic or mode (notifyListeners). */
    protected List<SwitchCallback> switchCallbacks;

    /** The drawer's settings rows (ScoreItem.buildItems, put in by refreshKeyboard). */
    protected ListPagerAdapter<ScoreItem> keyboard;
    /** The drawer's marking rows over them (headerItems). */
    protected ListPagerAdapter<ScoreMenuItem> menuHeader;

    private ScoreParameterEntity scoreParameter;
    private boolean landscape;

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_activity_score;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    public ScoreParameterEntity getScoreBundle() {
        return scoreParameter;
    }

    /** The subject screens carry the topic type as the score type; 7 (an answer topic) without parameters. */
    public int getTopicType() {
        return AppUtils.isNotNull(scoreParameter) ? scoreParameter.getScoreType() : 7;
    }

    /** Several topics marked together (混合阅卷). */
    public boolean isMultiScoreMode() {
        return AppUtils.isNotNull(scoreParameter) && scoreParameter.isMixing();
    }

    public boolean isBankMode() {
        return AppUtils.isNotNull(scoreParameter) && scoreParameter.isBank();
    }

    /**
     * Pages of the score pager: never below 10000, else the marking count with 100 of headroom; the
     * pager starts in the middle so it can turn either way.
     */
    public long getPageCount() {
        if (AppUtils.isNotNull(scoreParameter)) {
            return scoreParameter.getMarkingCount() >= 10000 ? scoreParameter.getMarkingCount() + 100 : 10000;
        }
        return 10000;
    }

    /** How the screen was entered (1, 2: first entry, the tip is shown); from the "enterType" extra. */
    public int getEnterType() {
        return getIntent().getIntExtra("enterType", 0);
    }

    public boolean isLandscape() {
        return landscape;
    }

    public void setLandscapeMode(boolean landscape) {
        this.landscape = landscape;
    }

    protected abstract BaseScorePresenter initScoreController();

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        this.scoreParameter = AppPrefs.instance.getScoreParameter();
        if (AppUtils.isNull(scoreParameter)) {
            finish();
            return;
        }
        progressList = JsonUtils.fromJson(scoreParameter.getValue(), new TypeToken<List<ProgressEntity>>() {
        });
        switchCallbacks = new ArrayList<>();
        switchCallbacks.add(scoreLandToolbar);
        switchCallbacks.add(scoreLandKeyboard);
        switchCallbacks.add(scorePortKeyboard);
        switchCallbacks.add(scoreHeader);
        switchCallbacks.add(scorePortToolbar);

        ScoreMenuHeaderAdapter headerAdapter = new ScoreMenuHeaderAdapter(this);
        menuHeader = new ListPagerAdapter<>(headerItems());
        menuHeader.setXMultiAdapterListener(headerAdapter).setOnItemClickListener(headerAdapter);
        ScoreMenuAdapter menuAdapter = new ScoreMenuAdapter(this);
        keyboard = new ListPagerAdapter<>(new ArrayList<>());
        keyboard.setXMultiAdapterListener(menuAdapter).setOnItemClickListener(menuAdapter);
        drawerMenu.setLayoutManager(new LinearLayoutManager(this));
        drawerMenu.setAdapter(new ConcatAdapter(menuHeader, keyboard));

        BaseScorePresenter controller = initScoreController();
        scorePortKeyboard.setActionListeners(controller, controller);
        scorePortToolbar.setOnScoreToolbarAction(controller);
        scoreLandKeyboard.setActionListeners(controller, controller);
        scoreLandToolbar.setOnScoreLandToolbarAction(controller);
        scoreHeader.setOnScoreHeaderAction(controller);
        setLandscapeMode(AppUtils.isLandscape(this));
    }

    /** The head of the drawer: the header (阅卷), then 1 the marking records (阅卷记录) and 2 the original paper (原卷). */
    private static List<ScoreMenuItem> headerItems() {
        List<ScoreMenuItem> rows = new ArrayList<>();
        rows.add(new ScoreMenuItem(0, "阅卷", 0, false));
        rows.add(new ScoreMenuItem(1, "阅卷记录", -11, false));
        rows.add(new ScoreMenuItem(2, "原卷", -11, false));
        return rows;
    }
}
