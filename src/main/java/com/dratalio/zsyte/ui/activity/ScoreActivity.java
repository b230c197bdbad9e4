/*
 * Runs a marking screen built around a pager of ScoreFragment pages, with header controls, a score
 * input field and a side drawer menu that all act on the page the pager currently treats as
 * primary. The static launchers pack ids, flags and a score type into the extras. initCreate reads
 * them back, wires the views and calls switchScoreType, which sets which controls show, rebuilds
 * the menu and moves the pager. Every button, menu, keyboard and editor handler goes through
 * currentFragment, which only the pager adapter sets and which is null between a type switch and
 * the next primary page. Fragments reach back through the ScoreView and Host methods to show
 * topics, progress, scores and names, and to move to another question with switchQuestion.
 */
package com.dratalio.zsyte.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.recyclerkit.adapter.multi.MultiItemAdapter;
import holder.ViewHolder;
import com.recyclerkit.listener.OnItemClickListener;
import com.rm.rmswitch.RMSwitch;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.callback.AnswerScoreActions;
import com.dratalio.zsyte.callback.FillScoreActions;
import com.dratalio.zsyte.callback.ScoreView;
import com.dratalio.zsyte.data.HxbModuleDetailsMapper;
import com.dratalio.zsyte.entity.multi.ScoreMultiEntity;
import com.dratalio.zsyte.ui.adapter.ScoreMenuDelegate;
import com.dratalio.zsyte.ui.fragment.AnswerScoreFragment;
import com.dratalio.zsyte.ui.fragment.FillScoreFragment;
import com.dratalio.zsyte.ui.fragment.ScoreFragment;
import com.dratalio.zsyte.ui.fragment.ScoreFragmentBase;

import framework.base.BaseActivity;
import mvp.BasePresenter;
import framework.util.DrawableUtils;
import framework.util.HtmlUtils;
import app.util.SpUtils;
import framework.util.TextFormatUtils;
import toast.ToastUtils;
import framework.util.UIUtils;
import ui.ext.ViewUtils;
import framework.util.web.WebHeightInterface;
import framework.widget.BasePagerAdapter;
import com.alnevel.library.widget.custom.CustomViewPager;
import framework.widget.CustomWebView;
import framework.widget.GuideView;
import framework.widget.KeyboardLayoutListener;

import java.util.ArrayList;

/**
 * Comments：阅卷
 */
public class ScoreActivity extends BaseActivity implements TextWatcher,
        View.OnFocusChangeListener, TextView.OnEditorActionListener,
        OnItemClickListener<ScoreMultiEntity>, ScoreView, ScoreMenuDelegate.Callback,
        ScoreFragment.Host, KeyboardLayoutListener.Callback {

    /**
     * Its adapter reports Integer.MAX_VALUE pages, so questions are reached by stepping one page
     * either way from the middle.
     */
    @BindView(R.id.score_view_pager)
    CustomViewPager scoreViewPager;

    @BindView(R.id.score_toolbar_view)
    RelativeLayout scoreToolbarView;

    @BindView(R.id.answer_score_topic)
    AppCompatTextView answerScoreTopic;

    @BindView(R.id.fill_score_topic)
    CustomWebView fillScoreTopic;

    @BindView(R.id.score_schedule)
    AppCompatTextView scoreSchedule;

    @BindView(R.id.score_percentage)
    AppCompatTextView scorePercentage;

    @BindView(R.id.score_setting)
    AppCompatImageView scoreSetting;
    @BindView(R.id.score_all_false)
    AppCompatTextView scoreAllFalse;

    @BindView(R.id.score_all_true)
    AppCompatTextView scoreAllTrue;

    @BindView(R.id.score_header_view)
    RelativeLayout scoreHeaderView;

    @BindView(R.id.score_issues)
    AppCompatTextView scoreIssues;

    @BindView(R.id.score_drawer)
    DrawerLayout scoreDrawer;

    @BindView(R.id.answer_score_et_fraction)
    AppCompatEditText answerScoreEtFraction;

    @BindView(R.id.score_tv_name)
    AppCompatTextView scoreTvName;

    @BindView(R.id.drawer_menu)
    RecyclerView drawerMenu;

    /**
     * The four id strings fall back to "0" when a launcher leaves them out.
     */
    private String examGroupId;
    private String markingGroupId;
    private boolean problemMode;
    private String clazzId;
    private String studentId;
    /**
     * The initial value matches the default that readArguments uses when the extra is absent.
     */
    private int scoreType = 7;
    private MultiItemAdapter<ScoreMultiEntity> menuAdapter;
    private ScoreFragment currentFragment;
    /**
     * Backs the menu switch at position 4. updateMenuSwitch sets it, isMenuSwitchChecked reports
     * it, and each switchScoreType resets it to false.
     */
    private boolean refreshed;
    /**
     * Read once from the extras and handed to fragments through getScoreArguments.
     * switchQuestion's own mixing argument does not update it.
     */
    private boolean mixing;
    private KeyboardLayoutListener layoutListener;
    /**
     * Backs the landscape switch at menu position 3. switchQuestion clears it for types 5 and 3.
     */
    private boolean landscapeEnabled;
    private int subjectId;
    //引导页
    GuideView guideView;
    /**
     * 是否已经显示了填空引导，如果显示填空引导，就不显示了
     */
    private boolean fillGuideShown = false;
    /**
     * 是否已经显示了主观阅卷引导，如果显示阅卷题引导，就不显示了
     */
    private boolean answerGuideShown = false;

    /**
     * Launches with score type 7 and problem mode off, using request code 300. Because no
     * studentId is put, readArguments falls back to "0" for it. The keys must match the ones
     * readArguments reads.
     */
    public static void startAnswerScoring(Object reference,
                                          String examGroupId, String markingGroupId,
                                          String clazzId, boolean mixing, int subjectId) {

        Bundle bundle = new Bundle();
        bundle.putString("examGroupId", examGroupId);
        bundle.putString("markingGroupId", markingGroupId);
        bundle.putString("clazzId", clazzId);
        bundle.putBoolean("mixing", mixing);
        bundle.putBoolean("problem", false);
        bundle.putInt("scoreType", 7);
        bundle.putInt("subjectId", subjectId);
        UIUtils.startActivityForResult(reference, ScoreActivity.class, 300, bundle);
    }

    /**
     * Same extras as startAnswerScoring except that scoreType is 5.
     */
    public static void startFillScoring(Object reference,
                                        String examGroupId, String markingGroupId,
                                        String clazzId, boolean mixing, int subjectId) {

        Bundle bundle = new Bundle();
        bundle.putString("examGroupId", examGroupId);
        bundle.putString("markingGroupId", markingGroupId);
        bundle.putString("clazzId", clazzId);
        bundle.putBoolean("problem", false);
        bundle.putBoolean("mixing", mixing);
        bundle.putInt("scoreType", 5);
        bundle.putInt("subjectId", subjectId);
        UIUtils.startActivityForResult(reference, ScoreActivity.class, 300, bundle);
    }

    /**
     * Problem mode uses a student id instead of a class id, so clazzId reads back as "0". Mixing
     * is forced off and scoreType is 2.
     */
    public static void startProblemAnswerScoring(Object reference,
                                                 String examGroupId, String markingGroupId,
                                                 String studentId, int subjectId) {
        Bundle bundle = new Bundle();
        bundle.putString("examGroupId", examGroupId);
        bundle.putString("markingGroupId", markingGroupId);
        bundle.putString("studentId", studentId);
        bundle.putBoolean("problem", true);
        bundle.putBoolean("mixing", false);
        bundle.putInt("scoreType", 2);
        bundle.putInt("subjectId", subjectId);
        UIUtils.startActivityForResult(reference, ScoreActivity.class, 300, bundle);
    }

    /**
     * Same as startProblemAnswerScoring but with scoreType 3.
     */
    public static void startProblemFillScoring(Object reference,
                                               String examGroupId, String markingGroupId,
                                               String studentId, int subjectId) {

        Bundle bundle = new Bundle();
        bundle.putString("examGroupId", examGroupId);
        bundle.putString("markingGroupId", markingGroupId);
        bundle.putString("studentId", studentId);
        bundle.putBoolean("problem", true);
        bundle.putBoolean("mixing", false);
        bundle.putInt("scoreType", 3);
        bundle.putInt("subjectId", subjectId);
        UIUtils.startActivityForResult(reference, ScoreActivity.class, 300, bundle);
    }

    /**
     * Only records RESULT_OK with REFRESH_UI set to true; it does not finish. The finish button
     * and back handling call it just before they leave.
     */
    public void notifyRefresh() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("REFRESH_UI", true);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ae;
    }

    @Override
    protected boolean isToolbarEnabled() {
        // Returns false, so the screen relies on its own toolbar and header views, whose
        // visibility setToolbarVisibility and switchScoreType control.
        return false;
    }

    /**
     * 从Intent中读取参数
     */
    private void readArguments() {
        // extras comes from the base activity; a missing key yields the default shown, for example
        // "0" for studentId on the non-problem launches.
        examGroupId = extras.getString("examGroupId", "0");
        markingGroupId = extras.getString("markingGroupId", "0");
        clazzId = extras.getString("clazzId", "0");
        studentId = extras.getString("studentId", "0");

        problemMode = extras.getBoolean("problem", false);
        scoreType = extras.getInt("scoreType", 7);
        subjectId = extras.getInt("subjectId", 0);
        mixing = extras.getBoolean("mixing", false);
    }

    /**
     * Acts only for types 5 and 7, using a separate SharedPreferences-style counter for each. The
     * guide view is added only while the counter is below 2, so it appears on at most the first
     * two launches of each type.
     */
    private void showGuideIfNeeded() {
        if (scoreType != 5 && scoreType != 7) {
            return;
        }
        int times = SpUtils.getInt(scoreType == 5 ? "fillScoreGuide" : "answerScoreGuide", 0);
        if (times < 2) {
            // times is captured when the guide is created, so the callback writes times + 1. For
            // example, a stored 0 becomes 1.
            guideView = new GuideView(this, scoreType, () -> {
                SpUtils.putInt(scoreType == 5 ? "fillScoreGuide" : "answerScoreGuide", times + 1);
            });
            rootLayout.addView(guideView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The flag is set even when no guide view was added. This keeps the delayed block in
        // switchScoreType from showing this type's guide again.
        if (scoreType == 5) {
            fillGuideShown = true;
        } else {
            answerGuideShown = true;
        }
    }

    /**
     * Runs on every type switch so the previous question's topic, score, progress and name do not
     * stay on screen while the next page loads.
     */
    private void clearInputs() {
        fillScoreTopic.loadHtml("");
        answerScoreEtFraction.getText().clear();
        scorePercentage.setText("");
        scoreSchedule.setText("");
        scoreTvName.setText("");
        answerScoreTopic.setText("");
    }

    @OnClick({R.id.score_all_false, R.id.score_all_true, R.id.score_issues, R.id.score_setting, R.id.score_finish})
    public void onViewClicked(View view) {
        // Finish is handled before the fragment check so the screen can be closed even when no
        // page is primary yet.
        if (view.getId() == R.id.score_finish) {
            notifyRefresh();
            finish();
            return;
        }
        // The remaining buttons need a content fragment; clicks made before the pager reports a
        // primary page are dropped.
        if (currentFragment == null || currentFragment.getContentFragment() == null) {
            return;
        }
        ScoreFragmentBase fragment = currentFragment.getContentFragment();
        switch (view.getId()) {
            case R.id.score_setting:
                openMenu();
                break;
            case R.id.score_all_false: //填空全错
                // Marking all wrong applies only to fill fragments; other content types ignore the
                // button.
                if (!(fragment instanceof FillScoreFragment)) {
                    return;
                }
                ((FillScoreFragment) fragment).markAllWrong();
                break;
            case R.id.score_all_true: //填空全对
                if (!(fragment instanceof FillScoreFragment)) {
                    return;
                }
                ((FillScoreFragment) fragment).markAllCorrect();
                break;
            case R.id.score_finish:
                notifyRefresh();
                finish();
                break;
            case R.id.score_issues: //难题
                // Flagging a problem applies only to answer fragments.
                if (!(fragment instanceof AnswerScoreFragment)) {
                    return;
                }
                ((AnswerScoreFragment) fragment).markProblem();
                break;
        }
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Must run first, because switchScoreType below and getScoreArguments depend on the fields
        // it fills.
        readArguments();

        // The listener is attached to the drawer's tree observer here and removed in onDestroy.
        // getObservedView returns the same drawer.
        layoutListener = new KeyboardLayoutListener(this);
        scoreDrawer.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // Sets the delegate's colours before the delegate and adapter are created below.
        ScoreMenuDelegate.setRootViewColor(UIUtils.getColor(R.color.dy));
        ScoreMenuDelegate.setBoxViewColor(UIUtils.getColor(R.color.dy));

        fillScoreTopic.setBackgroundColor(0); //webview背景透明
        menuAdapter = new MultiItemAdapter<ScoreMultiEntity>(new ArrayList<>())
                .addItemDelegate(new ScoreMenuDelegate(this))
                .setOnItemClickListener(this);
        drawerMenu.setLayoutManager(new LinearLayoutManager(this));
        drawerMenu.setAdapter(menuAdapter);
        // Each position gets a new ScoreFragment. setPrimaryItem is the only place currentFragment
        // is assigned from the pager.
        scoreViewPager.setAdapter(new BasePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new ScoreFragment();
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                currentFragment = (ScoreFragment) object;
            }

            @Override
            public int getCount() {
                // The huge count lets the pager start at Integer.MAX_VALUE >> 1, which is
                // 1073741823, leaving about a billion pages in each direction.
                return Integer.MAX_VALUE;
            }
        });
        // Passes reset as true, so the pager jumps straight to the middle page instead of
        // stepping.
        switchScoreType(scoreType, false, true);
        fillScoreTopic.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The script reads document.body.clientHeight and passes it to
                // window.height.height. That object is the WebHeightInterface registered below
                // under the name "height", so the two names must stay in step.
                view.loadUrl("javascript:( function () { " +
                        "var h = document.body.clientHeight;" +
                        " window.height.height(h); } ) ()");
            }
        });
        fillScoreTopic.addJavascriptInterface(
                new WebHeightInterface(fillScoreTopic, this), "height");
        // The editor action submits a score, the text watcher limits decimals, and the focus
        // listener clears the field or hides the keyboard.
        answerScoreEtFraction.setOnEditorActionListener(this);
        answerScoreEtFraction.addTextChangedListener(this);
        answerScoreEtFraction.setOnFocusChangeListener(this);
        // Locked closed, so the menu opens through openMenu from the settings button rather than
        // by swiping.
        scoreDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        scoreDrawer.a(new DrawerLayout.c() {

            @Override
            public void a(View view, float slideOffset) {

            }

            @Override
            public void a(View drawerView) {
                // When an answer fragment is
                // present, opening the drawer pauses its scoring and closes its input so no score
                // is entered behind the menu.
                if (currentFragment != null && currentFragment.getContentFragment() instanceof AnswerScoreFragment) {
                    ((AnswerScoreFragment) currentFragment.getContentFragment()).setMenuOpened(true);
                    ((AnswerScoreFragment) currentFragment.getContentFragment()).pauseScoring();
                    ((AnswerScoreFragment) currentFragment.getContentFragment()).dismissInput();
                }
                // Runs even when the content is not an answer fragment, so the keyboard never
                // stays open over the menu.
                hideKeyboard();
            }

            @Override
            public void b(View drawerView) {
                // Reverses the setMenuOpened(true) made in the other callback.
                if (currentFragment != null && currentFragment.getContentFragment() instanceof AnswerScoreFragment) {
                    ((AnswerScoreFragment) currentFragment.getContentFragment()).setMenuOpened(false);
                }
            }

            @Override
            public void a(int newState) {

            }
        });
        // Called last, so the guide is added on top of the fully set-up layout. rootLayout comes
        // from the base activity.
        showGuideIfNeeded();
    }

    /**
     * Resets per-question state, then moves the pager. With reset it jumps to the middle page;
     * otherwise it moves one page forward or back, animated, after 100 ms.
     */
    private void switchScoreType(int scoreType, boolean forward, boolean reset) {
        this.scoreType = scoreType;
        clearInputs();
        switch (scoreType) {
            case 2:
                ViewUtils.visible(answerScoreEtFraction);
                // Type 2 shows the score field and hides both fill buttons and the problem button.
                ViewUtils.gone(scoreAllTrue, scoreAllFalse, scoreIssues);
                break;
            case 3:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                ViewUtils.visible(scoreAllTrue, scoreAllFalse, scoreHeaderView, scoreToolbarView);
                // Because this gone call follows the visible call, the all-true and all-false
                // buttons end hidden, while the header and toolbar stay shown.
                ViewUtils.gone(answerScoreEtFraction, scoreIssues, scoreAllTrue, scoreAllFalse);
                break;
            case 7:
                // Type 7 shows both the score field and the problem button. Types not listed here
                // leave the current visibility unchanged.
                ViewUtils.visible(answerScoreEtFraction, scoreIssues);
                ViewUtils.gone(scoreAllTrue, scoreAllFalse);
                break;
            case 5: //填空题
                // Types 5 and 3 lock the orientation to sensor portrait.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                ViewUtils.visible(scoreAllTrue, scoreAllFalse, scoreHeaderView, scoreToolbarView);
                ViewUtils.gone(answerScoreEtFraction, scoreIssues);
                break;
        }

        // The position-4 switch therefore binds unchecked after every switch.
        refreshed = false;

        // Handlers treat the screen as having no page until the pager calls setPrimaryItem for the
        // new page.
        currentFragment = null;
        refreshMenu(this.scoreType);

        if (reset) {
            scoreViewPager.setCurrentItem(Integer.MAX_VALUE >> 1);
        } else if (forward) {
            scoreViewPager.postDelayed(() ->
                    scoreViewPager.setCurrentItem(scoreViewPager.getCurrentItem() + 1, true), 100);
        } else {
            scoreViewPager.postDelayed(() ->
                    scoreViewPager.setCurrentItem(scoreViewPager.getCurrentItem() - 1, true), 100);
        }

        // Runs 100 ms later. It stops if no guide view was added, or if the guide for this type
        // was already shown, or if both guides were. Otherwise it shows the new type's guide and
        // sets its flag. Types other than 5 set answerGuideShown through the else branch.
        scoreViewPager.postDelayed(() -> {
            if (guideView == null) {
                return;
            }
            if (this.scoreType == 5 && fillGuideShown) {
                return;
            }
            if (this.scoreType == 7 && answerGuideShown) {
                return;
            }
            if (answerGuideShown && fillGuideShown) {
                return;
            }
            guideView.setVisibility(View.VISIBLE);
            guideView.showType(this.scoreType);
            if (this.scoreType == 5) {
                fillGuideShown = true;
            } else {
                answerGuideShown = true;
            }
        }, 100);
    }

    /**
     * Replaces the whole menu with the items HxbModuleDetailsMapper builds for the given type.
     */
    public void refreshMenu(final int scoreType) {
        menuAdapter.removeAll();
        menuAdapter.addAll(HxbModuleDetailsMapper.map(scoreType));
    }

    @Override
    public void setToolbarVisibility(int visibility) {
        // The header and toolbar are always given the same visibility.
        scoreToolbarView.setVisibility(visibility);
        scoreHeaderView.setVisibility(visibility);
    }

    @Override
    public void setNameVisibility(int visibility) {
        scoreTvName.setVisibility(visibility);
    }

    /**
     * 显示姓名
     */
    @Override
    public void showName(String name) {
        scoreTvName.setText(name);
    }

    @Override
    public String getInputScore() {
        // Returns the raw text, which may be empty; the caller parses it.
        return answerScoreEtFraction.getText().toString();
    }

    /**
     * 显示进度和百分比
     */
    @Override
    public void showProgress(String percentage, String schedule) {
        scoreSchedule.setText(TextFormatUtils.formatSchedule(schedule, UIUtils.getString(R.string.ee)));
        scorePercentage.setText(TextFormatUtils.formatPercentage(percentage, UIUtils.getString(R.string.ec)));
    }

    /**
     * 显示分数
     */
    @Override
    public void showScore(String fraction) {
        // An empty or null fraction marks the field as selected and clears it.
        answerScoreEtFraction.setSelected(TextUtils.isEmpty(fraction));
        answerScoreEtFraction.setText(TextUtils.isEmpty(fraction) ? "" : fraction);
    }

    /**
     * 显示题目信息
     */
    @Override
    public void showTopic(int scoreType, String topicType, String topic) {
        // Branches on the scoreType argument, not the field. Type 5 renders HTML in the web view
        // and hides the text topic and score field; any other type does the reverse. Both format
        // strings take topicType and then topic.
        if (scoreType == 5) { //填空题
            ViewUtils.visible(fillScoreTopic);
            ViewUtils.gone(answerScoreTopic, answerScoreEtFraction);
            topic = HtmlUtils.wrap(String.format(UIUtils.getString(R.string.ea), topicType, topic));
            fillScoreTopic.loadHtml(topic);
        } else {
            ViewUtils.visible(answerScoreTopic, answerScoreEtFraction);
            ViewUtils.gone(fillScoreTopic);
            answerScoreTopic.setText(String.format(UIUtils.getString(R.string.e_), topicType, topic));
        }
    }

    //更新菜单开关状态并刷新菜单
    @Override
    public void updateMenuSwitch(boolean hide) {
        // Notifying the whole adapter makes bindMenuItem run again, so the position-4 switch picks
        // up the new value.
        refreshed = hide;
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * 隐藏软键盘
     */
    @Override
    public void hideKeyboard() {
        answerScoreEtFraction.clearFocus();
        UIUtils.hideSoftInput(this);
    }

    @Override
    public boolean isMenuSwitchChecked() {
        return refreshed;
    }

    /**
     * 切换题目
     */
    @Override
    public void switchQuestion(String examGroupId, String markingGroupId, String clazzId,
                               String studentId, int scoreType, boolean mixing) {
        //题目为填空题或单题填空阅卷时不支持横屏阅卷
        if (scoreType == 5 || scoreType == 3) {
            // This only clears the flag; the orientation itself is set to sensor portrait by
            // switchScoreType for these types.
            landscapeEnabled = false;
        }
        this.examGroupId = examGroupId;
        this.markingGroupId = markingGroupId;
        this.clazzId = clazzId;
        this.studentId = studentId;
        // mixing is passed as the forward flag: true moves the pager one page ahead and false one
        // page back. The mixing field sent to later fragments keeps its launch value.
        switchScoreType(scoreType, mixing, false);
    }

    @Override
    public void bindMenuItem(ViewHolder holder, ScoreMultiEntity scoreMultiEntity, int itemType, int position) {
        // Rows with an item type other than -11 only get a close handler.
        if (itemType != -11) {
            holder.getView(R.id.score_menu_close).setOnClickListener(view -> closeMenu());
            return;
        }
        RMSwitch rms = (RMSwitch) holder.getView(R.id.score_menu_switch);
        holder.setText(R.id.score_menu_title, (CharSequence) scoreMultiEntity.title);
        // Positions 0 to 2 are clickable action rows with an arrow; positions from 3 on show a
        // switch and are disabled as rows. For example, position 4 shows its switch with the
        // refreshed value and hides the arrow.
        rms.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.score_menu_forward).setVisibility(position < 3 ? View.VISIBLE : View.GONE);
        holder.itemView.setEnabled(position < 3);
        DrawableUtils.setIcon(holder.getTextView(R.id.score_menu_title), scoreMultiEntity.icon);

        rms.setSelected(false);
        // Only positions 3 and 4 take their checked state from activity fields; any other switch
        // row keeps whatever state its view already had.
        if (position == 3) {
            rms.setChecked(landscapeEnabled);
        }
        if (position == 4) {
            rms.setChecked(refreshed);
        }
        bindMenuSwitch(rms, position);
    }

    /**
     * position is captured by the listener. Position 3 switches between fixed landscape and
     * portrait, 4 sets error visibility on the content fragment, and 5 locks swiping when the
     * fragment supports AnswerScoreActions.
     */
    private void bindMenuSwitch(RMSwitch rms, int position) {
        rms.a((switchView, isChecked) -> {
            switch (position) {
                case 3: //横屏阅卷
                    landscapeEnabled = isChecked;
                    // The portrait set here is fixed portrait, not the sensor portrait that
                    // switchScoreType uses.
                    setRequestedOrientation(landscapeEnabled
                            ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case 4:
                    // Nothing happens while no page is primary yet.
                    if (currentFragment != null && currentFragment.getContentFragment() != null) {
                        currentFragment.getContentFragment().setErrorVisible(isChecked);
                    }
                    break;
                case 5:
                    if (currentFragment != null && currentFragment.getContentFragment() instanceof AnswerScoreActions) {
                        ((AnswerScoreActions) currentFragment.getContentFragment()).setSwipeLocked(isChecked);
                    }
                    break;
            }
        });
    }

    /**
     * 目录菜单点击
     */
    @Override
    public void onItemClick(View view, int position, ScoreMultiEntity scoreMultiEntity) {
        // Types 3 and 5 use the fill actions and all other types use the answer actions. The menu
        // closes afterward even when the dispatch does nothing.
        if (scoreType == 3 || scoreType == 5) {
            dispatchFillMenuAction(position);
        } else {
            dispatchAnswerMenuAction(position);
        }
        closeMenu();
    }

    /**
     * Positions 0 to 2 map to all correct, all wrong and reset; other positions do nothing.
     */
    private void dispatchFillMenuAction(int position) {
        if (currentFragment == null || currentFragment.getContentFragment() == null) {
            return;
        }
        if (!(currentFragment.getContentFragment() instanceof FillScoreActions)) {
            return;
        }
        FillScoreActions fragment = (FillScoreActions) currentFragment.getContentFragment();
        switch (position) {
            case 0: //全对
                fragment.allCorrect();
                break;
            case 1: //全错
                fragment.allWrong();
                break;
            case 2: //清空
                // Reset is called through ScoreFragmentBase rather than FillScoreActions.
                currentFragment.getContentFragment().resetScore();
                break;
        }
    }

    /**
     * Position 0 auto-scores and position 2 resets; position 1 and higher positions do nothing for
     * answer fragments.
     */
    private void dispatchAnswerMenuAction(int position) {
        if (currentFragment == null || currentFragment.getContentFragment() == null) {
            return;
        }
        if (!(currentFragment.getContentFragment() instanceof AnswerScoreActions)) {
            return;
        }
        AnswerScoreActions fragment = (AnswerScoreActions) currentFragment.getContentFragment();
        switch (position) {
            case 0: //自动阅卷
                fragment.autoScore();
                break;
            case 2: //清空
                currentFragment.getContentFragment().resetScore();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (scoreDrawer.g(Gravity.END)) {
            scoreDrawer.f(Gravity.END);
        } else {
            // The REFRESH_UI result is recorded before the default back handling finishes the
            // activity, so the caller receives it.
            notifyRefresh();
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the listener added in initCreate, then releases the web view if it is bound.
        scoreDrawer.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        if (fillScoreTopic != null) {
            fillScoreTopic.release();
        }
        super.onDestroy();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the fragments do the data work and report back through the view methods.
        return null;
    }

    /**
     * 打开目录菜单
     */
    @Override
    public void openMenu() {
        scoreDrawer.e(Gravity.END);
    }

    /**
     * 关闭目录菜单
     */
    public void closeMenu() {
        scoreDrawer.f(Gravity.END);
    }

    @Override
    public ScoreFragment.Arguments getScoreArguments() {
        // Builds a snapshot of the current fields, so pages created after switchQuestion receive
        // the updated ids and type.
        return new ScoreFragment.Arguments(examGroupId, markingGroupId, clazzId, studentId,
                problemMode, mixing, subjectId, scoreType);
    }

    @Override
    public View getObservedView() {
        return scoreDrawer;
    }

    /**
     * 布局变化回调
     */
    @Override
    public void onLayoutChanged(boolean hide) {
        // Acts only when hide is false, a page is primary, its content is an answer fragment, and
        // that fragment is not busy.
        if (currentFragment == null || hide) {
            return;
        }
        if (currentFragment.getContentFragment() != null &&
                currentFragment.getContentFragment() instanceof AnswerScoreFragment) {
            if (((AnswerScoreFragment) currentFragment.getContentFragment()).isBusy()) {
                return;
            }
        } else {
            return;
        }
        if (!(currentFragment.getContentFragment() instanceof AnswerScoreActions)) {
            return;
        }
        // UIUtils.checkState decides between restoring the fragment's input and hiding the
        // keyboard to submit whatever is in the score field.
        if (UIUtils.checkState((Context) this)) {
            ((AnswerScoreActions) currentFragment.getContentFragment()).restoreInput();
        } else {
            hideKeyboard();
            ((AnswerScoreActions) currentFragment.getContentFragment()).
                    submitScore(answerScoreEtFraction.getText().toString());
        }
    }

    /**
     * 回车键事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true on every path, so the editor action is always consumed. Only
        // IME_ACTION_SEND does anything, and an empty field shows a toast instead of submitting.
        if (currentFragment == null || currentFragment.getContentFragment() == null ||
                !(currentFragment.getContentFragment() instanceof AnswerScoreActions)) {
            return true;
        }
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (v.getText().toString().isEmpty()) {
                ToastUtils.show(R.string.ay);
            } else {
                ((AnswerScoreActions) currentFragment.getContentFragment()).
                        submitScore(answerScoreEtFraction.getText().toString());
            }
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Allows at most one digit after the decimal point. For "12.34", the point is at index 2
        // and 5 - 1 - 2 = 2 is greater than 1, so the text is cut to "12.3". The setText call
        // triggers this method again, which now returns because 4 - 1 - 2 = 1. Text such as "12."
        // passes unchanged.
        if (!(s.toString().contains(".")) || s.length() - 1 - s.toString().indexOf(".") <= 1) {
            return;
        }
        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
        answerScoreEtFraction.setText(s);
        // Moves the cursor back to the end, because setText resets it.
        answerScoreEtFraction.setSelection(s.length());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus wipes the field so a new score is typed from scratch; losing focus hides
        // the soft keyboard.
        if (hasFocus) {
            answerScoreEtFraction.getText().clear();
        } else {
            UIUtils.hideSoftInput(this);
        }
    }
}
