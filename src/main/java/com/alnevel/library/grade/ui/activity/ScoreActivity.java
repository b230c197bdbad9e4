/*
 * Runs a grading screen for one student answer at a time, set up from the ScoreParameterEntity
 * passed in the launch extras. initView wires the drawer menu, the view pager, the HTML topic view
 * and the score input, then calls setupScoreView. setupScoreView clears the content and shows or
 * hides controls for score type 5 (fill) or 7 (answer). Through the ScoreCallback and
 * ScoreStateProvider methods, other code reads and updates the shared scoreParameter, the header
 * texts and the answer state. saveParameters stores the next question's ids and re-runs
 * setupScoreView, which pages once after 200 ms. The drawer's switch rows keep landscapeLocked,
 * answerEnabled and autoNext, and push changes to the current fragments.
 */
package com.alnevel.library.grade.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.widget.AppCompatEditText;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xadapter.holder.XViewHolder;
import com.adapter.list.base.FractionAdapter;
import com.adapter.listener.AnnotationItemClickListener;
import com.rm.rmswitch.RMSwitch;
import com.alnevel.library.base.BaseActivity;
import app.util.ImageLoader;
import app.util.SpUtils;
import app.util.ActivityNavigator;
import ui.ext.ViewUtils;
import mvp.BasePresenter;
import com.alnevel.library.grade.GradeItems;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.listener.ScoreCallback;
import com.alnevel.library.grade.listener.ScoreStateProvider;
import com.alnevel.library.grade.util.ScheduleFormatter;
import com.alnevel.library.grade.util.ContentFormatter;
import com.alnevel.library.grade.util.TextFormatter;
import com.alnevel.library.grade.listener.MenuBinder;
import com.alnevel.library.grade.entity.FractionItem;
import com.alnevel.library.grade.web.GradeWebViewClient;
import com.alnevel.library.grade.ui.adapter.FragmentAdapter;
import com.alnevel.library.grade.widget.ScoreGuideView;
import com.alnevel.library.grade.ui.fragment.AnswerScoreFragment;
import com.alnevel.library.grade.ui.fragment.FillScoreFragment;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import listener.LayoutListener;
import com.alnevel.library.widget.custom.CustomViewPager;
import com.alnevel.library.widget.custom.CustomWebView;
import com.alnevel.library.widget.helper.JsBridge;

import java.util.ArrayList;

@Route(path = "/grade/score")
public class ScoreActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener, AnnotationItemClickListener, ScoreCallback, ScoreStateProvider, MenuBinder.Callback, LayoutListener.Callback {
    @BindView(R.id.score_view_pager)
    CustomViewPager viewPager;
    @BindView(R.id.score_schedule)
    AppCompatTextView schedule;
    @BindView(R.id.score_percentage)
    AppCompatTextView percentage;
    @BindView(R.id.score_all_false)
    AppCompatTextView allFalse;
    @BindView(R.id.score_all_true)
    AppCompatTextView allTrue;
    @BindView(R.id.score_issues)
    AppCompatTextView issues;
    @BindView(R.id.score_toolbar_view)
    View toolbarRootView;
    @BindView(R.id.drawer_menu)
    RecyclerView drawerMenu;
    @BindView(R.id.score_drawer)
    DrawerLayout drawer;
    @BindView(R.id.answer_score_topic)
    AppCompatTextView answerTopic;
    @BindView(R.id.answer_score_et_fraction)
    AppCompatEditText answerFraction;
    @BindView(R.id.fill_score_topic)
    CustomWebView fillTopic;
    @BindView(R.id.score_tv_name)
    AppCompatTextView studentName;
    @BindView(R.id.score_header_view)
    View headerView;
    @BindView(R.id.score_issues_title)
    AppCompatTextView issuesTitle;
    /**
     * Single mutable parameter object for the whole screen; saveParameters overwrites its ids and
     * score type in place, and getScoreParameter hands out this same instance.
     */
    private ScoreParameterEntity scoreParameter;
    /**
     * Backs the switch row at position 3; saveParameters resets it to false when the score type
     * becomes 5.
     */
    private boolean landscapeLocked;
    /**
     * Backs the switch row at position 4; setupScoreView resets it to false before each question.
     */
    private boolean answerEnabled;
    /**
     * Backs the switch row at position 5; reset together with landscapeLocked when the type
     * becomes 5.
     */
    private boolean autoNext;
    /**
     * Per-type flags that let the guide overlay show at most once per type during this activity's
     * life; set by both showGuide and showGuideView.
     */
    private boolean fillGuideShown = false;
    private boolean answerGuideShown = false;
    private FragmentAdapter fragmentAdapter;
    private FractionAdapter<FractionItem> menuAdapter;
    private LayoutListener layoutListener;
    /**
     * Stays null unless showGuide found a stored guide step below 2 and added the overlay;
     * setupScoreView checks this before trying to reuse it for the other score type.
     */
    ScoreGuideView guideView;

    /**
     * Marks the result as RESULT_OK with GRADE_SCORE_REFRESH=true; both exit paths (the finish
     * button and the back key) call this before leaving.
     */
    public void setRefreshResult() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("GRADE_SCORE_REFRESH", true);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // The cast relies on menuAdapter holding only FractionItem rows, as declared by its type.
        onMenuItemSelected(view, position, (FractionItem) item);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //init params
        scoreParameter = extras.getParcelable("GRADE_SCORE_ENTITY");
        // Without the entity none of the views below can be set up, so the activity closes, and
        // the return skips code that would dereference null.
        if (scoreParameter == null) {
            finish();
            return;
        }

        //init listener
        layoutListener = new LayoutListener(this);
        // The same LayoutListener instance is removed in onDestroy, so it must stay in this field.
        drawer.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        //init adapter
        menuAdapter = new FractionAdapter<>(new ArrayList<FractionItem>())
                .setItemBinder(new MenuBinder(this))
                .setOnItemClickListener(this);
        // The menu adapter starts empty; refreshMenu fills it during the setupScoreView call
        // below.
        drawerMenu.setLayoutManager(new LinearLayoutManager(this));
        drawerMenu.setAdapter(menuAdapter);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(fragmentAdapter);

        //set web view
        fillTopic.setBackgroundColor(Color.TRANSPARENT);
        // The fill topic is HTML drawn over the layout's background, so the web view is made
        // transparent, and a JsBridge is exposed to page scripts under the name "height".
        fillTopic.setWebViewClient(new GradeWebViewClient());
        //add js bridge
        fillTopic.addJavascriptInterface(new JsBridge(fillTopic, this), "height");

        //set event callback
        answerFraction.setOnEditorActionListener(this);
        // The text watcher keeps at most one decimal digit; the focus listener clears the field on
        // focus and hides the keyboard on blur.
        answerFraction.addTextChangedListener(this);
        answerFraction.setOnFocusChangeListener(this);

        //set drawer mode
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        //init parameters
        if (scoreParameter.isProblem() || !scoreParameter.isMixing()) {
            // The student name is shown in problem mode, or when the entity is not in mixing mode.
            ViewUtils.show(studentName);
        }

        if (scoreParameter.isProblem()) {
            ViewUtils.show(issuesTitle);
        }

        // toNext=false with refresh=true takes the path that jumps the pager to its middle index
        // instead of paging after a delay.
        setupScoreView(false, true);

        //set guide
        if (!scoreParameter.isProblem()) {
            // In problem mode no guide is ever created, so guideView stays null and setupScoreView
            // never tries to show it.
            showGuide(scoreParameter.getScoreType());
        }
    }

    private void showGuide(int scoreType) {
        // The stored step is kept per type; values 0 and 1 show the overlay, and its callback
        // stores step+1. A stored 1 shows the overlay once more, then writes 2, so later launches
        // skip it.
        int guideStep = SpUtils.getInt(scoreType == 5 ? "fillScoreGuide" : "answerScoreGuide", 0);
        if (guideStep < 2) {
            guideView = new ScoreGuideView(this, scoreType, () -> saveGuideStep(scoreType, guideStep));
            guideView.setBackgroundColor(ActivityNavigator.getColor(R.color.colorLoadingBg));
            ((ViewGroup) findViewById(android.R.id.content)).addView(guideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        //mark guide
        if (scoreType == 5) {
            // Set even when no overlay was added, so showGuideDelayed never shows this type's
            // guide again in this session.
            fillGuideShown = true;
        } else {
            answerGuideShown = true;
        }
    }

    /**
     * Static so the lambda in showGuide only captures the type and the step read at launch, not
     * the activity.
     */
    private static void saveGuideStep(int scoreType, int guideStep) {
        SpUtils.putInt(scoreType == 5 ? "fillScoreGuide" : "answerScoreGuide", guideStep + 1);
    }

    @OnClick({R.id.score_finish, R.id.score_all_false, R.id.score_all_true, R.id.score_issues, R.id.score_setting})
    public void onViewClicked(View view) {
        // All five clickable ids reach this one handler through the generated binding.
        int id = view.getId();
        if (id == R.id.score_finish) {
            // The refresh result must be set before finish so the calling screen receives it.
            setRefreshResult();
            finish();
        } else if (id == R.id.score_all_false) {
            // The bulk true/false buttons only act when the adapter currently holds a fill
            // fragment; otherwise the click is ignored.
            FillScoreFragment fillScoreFragment = fragmentAdapter.getFillFragment();
            if (fillScoreFragment == null) {
                return;
            }
            fillScoreFragment.markAll(false);
        } else if (id == R.id.score_all_true) {
            FillScoreFragment fillScoreFragment = fragmentAdapter.getFillFragment();
            if (fillScoreFragment == null) {
                return;
            }
            fillScoreFragment.markAll(true);
        } else if (id == R.id.score_issues) {
            // The issues button only acts on an answer fragment.
            AnswerScoreFragment answerScoreFragment = fragmentAdapter.getAnswerFragment();
            if (answerScoreFragment == null) {
                return;
            }
            answerScoreFragment.markUnknownScore();
        } else if (id == R.id.score_setting) {
            openMenu();
        }
    }

    /**
     * Resets the screen for the question now described by scoreParameter. toNext chooses the
     * paging direction, and refresh=true replaces paging with a jump to the pager's middle.
     */
    private void setupScoreView(boolean toNext, boolean refresh) {
        //clear text
        clearContent();

        //get score type
        int scoreType = scoreParameter.getScoreType();

        //reset answer enable
        answerEnabled = false;

        //reset menu list
        refreshMenu(scoreType);

        //reset score list
        fragmentAdapter.clear();

        // Only types 5 and 7 change control visibility; any other type keeps the visibility left
        // by the previous question.
        switch (scoreType) {
            case 5:
                //lock orientation to portrait when filling
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                // Show runs before hide, so in problem mode the bulk buttons end up hidden; null
                // is passed in place of a view when nothing extra should be hidden.
                ViewUtils.show(allTrue, allFalse, headerView, toolbarRootView);
                ViewUtils.hide(answerFraction, issues, scoreParameter.isProblem() ? allTrue : null, scoreParameter.isProblem() ? allFalse : null);
                break;
            case 7:
                // For type 7 the issues button is shown unless in problem mode, where the hide
                // call hides it instead.
                ViewUtils.show(answerFraction, scoreParameter.isProblem() ? null : issues);
                ViewUtils.hide(allTrue, allFalse, scoreParameter.isProblem() ? issues : null);
                break;
        }

        //setup view pager
        if (refresh) {
            // Jumps to 1073741823 (Integer.MAX_VALUE >> 1), halfway up the int range, which leaves
            // equal room for nextPage and previousPage.
            viewPager.setCurrentItem(Integer.MAX_VALUE >> 1);
        } else {
            //delayed switch
            if (toNext) {
                // Paging happens 200 ms later through the pager's message queue, not inside this
                // call.
                viewPager.postDelayed(this::nextPage, 200);
            } else {
                viewPager.postDelayed(this::previousPage, 200);
            }
        }

        //try show
        if (!scoreParameter.isProblem() && guideView != null) {
            // At launch guideView is still null here, because initView calls showGuide only after
            // this method. Later calls reuse the overlay for the other score type, since showGuide
            // already flagged the launch type.
            showGuideDelayed(scoreParameter.getScoreType());
        }
    }

    private void nextPage() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    private void previousPage() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    /**
     * Posts showGuideView 200 ms later, but only when this type's guide has not been flagged yet.
     */
    private void showGuideDelayed(final int scoreType) {
        //only show once
        if (scoreType == 5 && fillGuideShown) {
            return;
        }

        if (scoreType != 5 && answerGuideShown) {
            return;
        }

        //if all guide showed
        if (answerGuideShown && fillGuideShown) {
            return;
        }

        //do delayed
        viewPager.postDelayed(() -> showGuideView(scoreType), 200);
    }

    private void showGuideView(final int scoreType) {
        //show guide view
        guideView.setVisibility(View.VISIBLE);
        // The overlay was added when the activity started; this makes it visible again and moves
        // it to the step for the given type.
        guideView.nextStep(scoreType);

        //mark guide
        if (scoreType == 5) {
            fillGuideShown = true;
        } else {
            answerGuideShown = true;
        }
    }

    /**
     * Rebuilds the drawer rows for the type and problem flag; the row positions used in
     * bindMenuItem and the action methods depend on the order GradeItems returns.
     */
    public void refreshMenu(int scoreType) {
        menuAdapter.clear();
        menuAdapter.addAll(GradeItems.create(scoreType, scoreParameter.isProblem()));
    }

    @Override
    public void setHeaderVisibility(int visible) {
        // The same visibility constant is applied to the toolbar and the header, so they are
        // always shown or hidden together.
        toolbarRootView.setVisibility(visible);
        headerView.setVisibility(visible);
    }

    @Override
    public void setStudentName(String name) {
        studentName.setText(name);
    }

    @Override
    public void setScheduleAndPercent(String totalSchedule, String totalPercent) {
        schedule.setText(ScheduleFormatter.formatSchedule(totalPercent, ActivityNavigator.getString(R.string.grade_score_schedule_suffix)));
        percentage.setText(ScheduleFormatter.formatPercentage(totalSchedule, ActivityNavigator.getString(R.string.grade_score_percentage_suffix)));
    }

    @Override
    public void setAnswerText(String fraction) {
        // An empty or null fraction puts the field in the selected state and shows an empty
        // string.
        answerFraction.setSelected(TextUtils.isEmpty(fraction));
        answerFraction.setText(TextUtils.isEmpty(fraction) ? "" : fraction);
    }

    @Override
    public void setTopic(int scoreType, String fraction, String fullMark) {
        switch (scoreType) {
            case 5:
                ViewUtils.show(fillTopic);
                ViewUtils.hide(answerTopic, answerFraction);
                //fill topic
                String questionContent = ContentFormatter.format(String.format(ActivityNavigator.getString(R.string.grade_score_fill_fraction_no_img), fraction, fullMark));
                fillTopic.loadHtml(questionContent);
                break;
            default:
                ViewUtils.show(answerTopic, answerFraction);
                ViewUtils.hide(fillTopic);

                //answer topic
                answerTopic.setText(String.format(ActivityNavigator.getString(R.string.grade_score_answer_fraction), fraction, fullMark));
                break;
        }
    }

    @Override
    public String getAnswerText() {
        // Returns an empty string when the field is not bound; the text is trimmed before it is
        // returned.
        return answerFraction == null ? "" : answerFraction.getText().toString().trim();
    }

    @Override
    public void setAnswerEnabled(boolean enabled) {
        // notifyDataSetChanged rebinds every row, so the position-4 switch picks up the new value.
        answerEnabled = enabled;

        //refresh menu list
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isAnswerEnabled() {
        return answerEnabled;
    }

    @Override
    public void clearAnswerFocus() {
        //clear focus to forbid keyboard
        answerFraction.clearFocus();
        // Clearing focus also fires onFocusChange(false), and the explicit hide covers the case
        // where the field did not have focus.
        ActivityNavigator.hideSoftInput(this);
    }

    //save parameters
    @Override
    public void saveParameters(String examGroupId, String markingGroupId, String classId, String studentId, int scoreType, boolean toNext) {
        // Switching to fill mode drops the landscape lock and auto-advance; setupScoreView forces
        // portrait for type 5 anyway.
        if (scoreType == 5) {
            landscapeLocked = false;
            autoNext = false;
        }

        //set current parameters
        scoreParameter.setMarkingGroupId(markingGroupId);
        scoreParameter.setExamGroupId(examGroupId);
        scoreParameter.setClassId(classId);
        scoreParameter.setStudentId(studentId);
        // The type must be stored before setupScoreView, which reads it to choose the controls and
        // menu rows.
        scoreParameter.setScoreType(scoreType);

        //setup view
        setupScoreView(toNext, false);
    }

    /**
     * =========================================Annotation binder===========================================================
     */
    private void onMenuCloseClicked(View view) {
        // Click handler for the close button in the drawer's header row.
        closeMenu();
    }

    //menu item binder
    @Override
    public void bindMenuItem(XViewHolder holder, FractionItem fractionItem, int type, int position) {
        // Rows whose type is not -11 only get the close-button listener; everything below applies
        // to -11 rows.
        if (type != -11) {
            holder.getView(R.id.score_menu_close).setOnClickListener(this::onMenuCloseClicked);
            return;
        }

        //other item binder
        RMSwitch rms = holder.getView(R.id.score_menu_switch);
        holder.setText(R.id.score_menu_title, fractionItem.title);
        // Positions 0–2 are clickable action rows with a forward arrow; positions 3 and up show a
        // switch instead and are disabled as items. For example, position 4 gets the switch, no
        // arrow, and enabled=false.
        rms.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.score_menu_forward).setVisibility(position < 3 ? View.VISIBLE : View.GONE);
        holder.itemView.setEnabled(position < 3);

        //set title
        TextFormatter.setFormattedText(holder.getTextView(R.id.score_menu_title), fractionItem.icon);

        //reset switch
        if (rms.getTag() instanceof RMSwitch.RMSwitchObserver) {
            rms.removeSwitchObserver((RMSwitch.RMSwitchObserver) rms.getTag());
        }
        rms.setSelected(false);

        //set switch checked
        if (position == 3) {
            // The checked state is set before bindSwitch adds the new observer, so restoring it
            // here is not reported as a user change.
            rms.setChecked(landscapeLocked);
        }

        if (position == 4) {
            rms.setChecked(answerEnabled);
        }

        if (position == 5) {
            rms.setChecked(autoNext);
        }

        //set switch listener
        bindSwitch(rms, position);
    }

    private void bindSwitch(RMSwitch rms, int position) {
        // The observer captures this row's position, and onSwitchChanged maps it to the matching
        // flag.
        RMSwitch.RMSwitchObserver observer = (switchView, isChecked) -> onSwitchChanged(position, switchView, isChecked);
        rms.addSwitchObserver(observer);
        // The tag keeps the observer so the next bind of this holder can remove it.
        rms.setTag(observer);
    }

    private void onSwitchChanged(int position, RMSwitch switchView, boolean isChecked) {
        switch (position) {
            case 3:
                landscapeLocked = isChecked;
                // Position 3 toggles a fixed orientation: landscape when locked, portrait
                // otherwise.
                setRequestedOrientation(landscapeLocked ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case 4:
                answerEnabled = isChecked;
                if (fragmentAdapter.getCurrentFragment() != null) {
                    // The new state is pushed to whichever fragment is current; if none is
                    // current, only the field changes.
                    fragmentAdapter.getCurrentFragment().setAnswerEnabled(answerEnabled);
                }
                break;
            case 5:
                autoNext = isChecked;
                // Auto-advance only reaches an answer fragment.
                if (fragmentAdapter.getAnswerFragment() != null) {
                    fragmentAdapter.getAnswerFragment().setAutoAdvance(autoNext);
                }
                break;
            default:
                break;
        }
    }

    //menu item click event
    public void onMenuItemSelected(View view, int position, FractionItem fractionItem) {
        // Any type other than 5 is routed to the answer fragment's actions.
        if (scoreParameter.getScoreType() != 5) {
            answerFragmentAction(position);
        } else {
            fillFragmentAction(position);
        }

        //close menu when switch done
        closeMenu();
    }

    private void fillFragmentAction(final int position) {
        FillScoreFragment fillScoreFragment = fragmentAdapter.getFillFragment();
        if (fillScoreFragment == null) {
            return;
        }

        //fill fragment switch
        switch (position) {
            // Only positions 0–2 are action rows, matching the enabled rows in bindMenuItem.
            case 0:
                fillScoreFragment.handleFirstMenuItem();
                break;
            case 1:
                fillScoreFragment.handleSecondMenuItem();
                break;
            case 2:
                fillScoreFragment.handleThirdMenuItem();
                break;
            default:
                break;
        }
    }

    private void answerFragmentAction(int position) {
        AnswerScoreFragment answerScoreFragment = fragmentAdapter.getAnswerFragment();
        if (answerScoreFragment == null) {
            return;
        }

        //answer fragment switch
        switch (position) {
            // The answer fragment handles positions 0 and 2 only; position 1 falls to default and
            // does nothing.
            case 0:
                answerScoreFragment.handleFirstMenuItem();
                break;
            case 2:
                answerScoreFragment.handleThirdMenuItem();
                break;
            default:
                break;
        }
    }
    /**
     * ========================================End Annotation binder========================================================
     */

    @Override
    protected boolean hasToolbar() {
        // The toolbar here is part of this screen's own layout (toolbarRootView), so the base
        // toolbar is turned off.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_activity_score;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen's logic lives in the activity and its fragments.
        return null;
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the first back press; only a press with the drawer closed sets the
        // refresh result and leaves.
        if (drawer.isDrawerOpen(Gravity.END)) {
            drawer.closeDrawer(Gravity.END);
        } else {
            setRefreshResult();
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        //clear listener
        drawer.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // The layout listener is removed and the web view destroyed before the base onDestroy
        // runs; the image loader is released last.
        fillTopic.destroyWebView();
        super.onDestroy();
        ImageLoader.release(this);
    }

    /**
     * =========================================Drawer menu control===========================================================
     */
    @Override
    public void openMenu() {
        // The keyboard is hidden before opening. The drawer is locked closed, so the user cannot
        // swipe it open, but this call can still open it.
        ActivityNavigator.hideSoftInput(this);
        drawer.openDrawer(Gravity.END);
    }

    public void closeMenu() {
        drawer.closeDrawer(Gravity.END);
    }

    /**
     * ===========================================End Drawer menu control==========================================================
     */

    /**
     * ========================================Callbacks========================================================
     */
    @Override
    public ScoreParameterEntity getScoreParameter() {
        // Returns the live instance; callers that change it change what this activity uses.
        return scoreParameter;
    }

    private void clearContent() {
        // Called at the start of setupScoreView so no text from the previous question stays
        // visible while the next one loads.
        fillTopic.loadHtml("");
        answerFraction.getText().clear();
        percentage.setText("");
        schedule.setText("");
        studentName.setText("");
        answerTopic.setText("");
    }

    @Override
    public void onSubmitRequested(boolean toNext) {
        // Runs only for backward moves with an answer fragment present. Landscape mode reads the
        // fragment's own input and portrait mode reads this field. Non-empty input returns
        // unchanged; empty input submits a null score and refreshes the score text.
        if (fragmentAdapter.getAnswerFragment() != null && !toNext) {
            //check content empty
            String content = ActivityNavigator.isLandscape(this) ? fragmentAdapter.getAnswerFragment().getLandInputText() : getAnswerText();

            //content not empty
            if (!TextUtils.isEmpty(content)) {
                return;
            }

            clearAnswerFocus();
            fragmentAdapter.getAnswerFragment().submitManualScore(null);
            fragmentAdapter.getAnswerFragment().refreshScoreText();
        }
    }


    @Override
    public View getDrawerView() {
        return drawer;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        AnswerScoreFragment answerScoreFragment = fragmentAdapter.getAnswerFragment();
        // On IME send, empty input shows a toast and a non-empty one is submitted trimmed. Every
        // action returns true, marking it handled, even when it is not send.
        if (actionId == EditorInfo.IME_ACTION_SEND && answerScoreFragment != null) {
            if (v.getText().toString().isEmpty()) {
                ActivityNavigator.showToast(R.string.grade_answer_score_text_empty_send);
            } else {
                answerScoreFragment.submitManualScore(answerFraction.getText().toString().trim());
            }
        }

        return true;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cuts the text to one decimal digit. For "12.345", the dot is at index 2 and 6-1-2=3>1,
        // so it becomes "12.3" with the cursor at the end. The setText call runs this check again,
        // where 4-1-2=1 stops it.
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + 2);
                answerFraction.setText(s);
                answerFraction.setSelection(s.length());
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
        // Gaining focus wipes the field so a new score is typed from scratch; losing focus hides
        // the keyboard.
        if (hasFocus) {
            answerFraction.getText().clear();
        } else {
            ActivityNavigator.hideSoftInput(this);
        }
    }
    /**
     * ========================================End Callbacks========================================================
     */
}
