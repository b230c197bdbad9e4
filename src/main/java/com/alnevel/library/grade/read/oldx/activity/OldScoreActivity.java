/*
 * A deprecated score activity that connects a score pager to the header, toolbars and keyboards
 * inherited from ScoreContentActivity. It sends back presses and menu clicks to the pager adapter
 * or its current fragment, and it fills the views with the score, maximum score, student name,
 * quota and title. When new scoring parameters arrive, applyScoreParameters copies them into the
 * shared parameter object and clears the data. It then posts turnPage, and switchPage resets
 * input, refreshes scores, rebuilds the menu and moves the view pager. The presenter callbacks at
 * the end only forward to these methods.
 */
package com.alnevel.library.grade.read.oldx.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;

import app.grade.score.ScoreContentActivity;
import app.presenter.ScorePresenter;
import app.score.pager.OldScorePagerAdapter;
import qd.LegacyScorePresenter;

import grade.render.ScoreFormatter;

import app.util.AppUtils;
import app.util.NumberUtils;

import item.ScoreMenuItem;

/**
 * 查卷: the pages (SubjectApi and its score fragments) take the screen as a ScoreContentActivity.
 */
@Deprecated
public class OldScoreActivity extends ScoreContentActivity {
    @Override
    public boolean handleBack() {
        // A missing adapter or missing current fragment returns false, so the back press is left
        // unhandled here.
        if (AppUtils.isNull(getPagerAdapter()) || AppUtils.isNull(getPagerAdapter().getCurrentFragment())) {
            return false;
        }
        return getPagerAdapter().getCurrentFragment().handleBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results act, and 223 is the only request code handled. It reloads both
        // answer keyboards.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 223:
                refreshAnswerInput();
                break;
            default:
                break;
        }
    }

    @Override
    protected LegacyScorePresenter createScorePresenter() {
       // The adapter is created only while none exists, with a size from getPageCount. The
       // presenter then receives the same adapter that this activity uses.
       if (getPagerAdapter() == null) {
            setPagerAdapter(new OldScorePagerAdapter(getSupportFragmentManager(), (int) getPageCount()));
        }
        return new LegacyScorePresenter(this, getPagerAdapter());
    }

    @Override
    public void onScoreInputChanged(boolean isState) {
        if (AppUtils.isNull(getPagerAdapter()) || getPagerAdapter().getCurrentFragment() == null) {
            return;
        }
        // The current fragment's score is cleared only when isState is false and the on-screen
        // fraction is empty. Focus and the keyboard are then reset as well.
        if (isState) {
            return;
        }
        if (!TextUtils.isEmpty(getAnswerFraction())) {
            return;
        }
        getPagerAdapter().getCurrentFragment().updateScore(null);
        resetInputFocus();
    }

    public void trackScoreEvent(int event) {
        // Clearing first keeps items built for the previous topic type out of the rebuilt menu.
        menuAdapter.clearData();
        menuAdapter.addData(ScoreMenuItem.createItems(event, isProblemScoring(), isReviewScoring(), hasQuestion()));
    }

    public void onScoreToolbarSelectTopic(View view) {

    }

    public void onScoreHeaderOriginalVolume(View view) {

    }

    public String getAnswerFraction() {
        // Reads whichever input is on screen: the landscape toolbar in landscape, the header
        // otherwise.
        if (AppUtils.isLandscape(this)) {
            return answerLandToolbar.getLandFraction();
        }
        return scoreHeader.getAnswerFraction();
    }

    @Override
    public void onRefresh() {
        if (AppUtils.isNull(getPagerAdapter())) {
            return;
        }
        getPagerAdapter().refreshScores();
    }

    private void turnPage(boolean string) {
        // Score status is set to 1 before the page moves. The direction flag is passed through
        // unchanged.
        setScoreStatus(1);
        switchPage(string);
    }

    public void switchPage(boolean string) {
        int type = getTopicType();
        // A type 5 topic hides the fill input before the page changes.
        if (type == 5) {
            setFillInputVisible(false);
        }
        resetInputFocus();
        if (AppUtils.isNotNull(getPagerAdapter())) {
            getPagerAdapter().refreshScores();
        }
        setAnswerInputVisible(false);
        trackScoreEvent(type);
        // on the first page jump to the middle of the pager
        if (viewPager.getCurrentItem() == 0) {
            viewPager.setCurrentItem((int) getPageCount() / 2);
        } else {
            // With a page count of 100, item 0 jumps straight to item 50. From item 50, true
            // scrolls to 51 and false to 49, both animated.
            if (string) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
            }
        }
        // The guide check reads the topic type after the pager has moved.
        if (shouldShowGuide(getTopicType())) {
            showGuide(getTopicType());
        }
    }

    @Override
    public void onMenuItemClick(View view, int position, ScoreMenuItem item) {
        if (AppUtils.isNull(getPagerAdapter())) {
            return;
        }
        // Position 6 only changes whether the adapter is editable. Other positions go to the fill
        // action for type 5 and the general action for type 7, and any other type ignores them.
        if (position == 6) {
            getPagerAdapter().setEditable(isEditable(), getTopicType());
            return;
        }
        if (getTopicType() == 5) {
            getPagerAdapter().handleFillAction(position);
        } else if (getTopicType() == 7) {
            getPagerAdapter().handleAction(position);
        }
    }

    public void resetInputFocus() {
        // Clears focus on both inputs so neither keeps a stale cursor or keyboard after a page
        // change.
        AppUtils.hideKeyboard(this);
        scoreHeader.resetInput();
        answerLandToolbar.clearFocus();
    }

    public void bindScoreEntity(ScoreEntity entity) {
        if (AppUtils.isNull(entity)) {
            return;
        }
        // Both views get the same formatted score. A null entity leaves them unchanged.
        answerLandToolbar.setScore(ScoreFormatter.getDisplayScore(entity));
        scoreHeader.setScore(ScoreFormatter.getDisplayScore(entity));
    }

    public void updateScore() {
        if (AppUtils.isNull(getGroupQuota())) {
            return;
        }
        // The quota score is formatted once for each view so both show the same maximum.
        answerLandToolbar.setMaxScore(NumberUtils.format(getGroupQuota().getScore()));
        scoreHeader.setMaxScore(NumberUtils.format(getGroupQuota().getScore()));
    }

    public void updateStudentName() {
        if (AppUtils.isNull(getScore2())) {
            return;
        }
        // The name is shown unless the marking is anonymous and this is no problem paper.
        if (!isAnonymous() || isProblemScoring()) {
            // Both views show the student name taken from getScore2.
            answerLandToolbar.setStudentName(getScore2().getStudentRalroDex().getStudentName());
            scoreHeader.setStudentName(getScore2().getStudentRalroDex().getStudentName());
        }
    }

    public void refreshAnswerInput() {
        // The keyboards are set up with the marking group id. An empty id skips setup entirely.
        String answer = getMarkingGroupId();
        if (TextUtils.isEmpty(answer)) {
            return;
        }
        // The last argument is true for a problem paper or a review.
        keyboard.setup(getTopicType(), answer, isProblemScoring() || isReviewScoring());
        // Only type 7 also sets up the landscape answer keyboard.
        if (getTopicType() == 7) {
            answerLandKeyboard.setup(answer);
        }
    }

    public void refreshTopicDisplay() {
        // Problem scoring and a missing quota both skip the quota display.
        if (isProblemScoring() || AppUtils.isNull(getGroupQuota())) {
            return;
        }
        scoreHeader.setGroupQuota(getGroupQuota());
        if (getTopicType() == 7) {
            answerLandToolbar.setGroupQuota(getGroupQuota());
        }
    }

    public void updateTitle() {
        if (AppUtils.isNull(getGroupQuota())) {
            return;
        }
        // The title fills the string resource with the quota index. The landscape toolbar gets
        // that index only for type 7.
        toolbar.setTitle(String.format(AppUtils.getString(R.string.grade_score_title), getGroupQuota().getIndex()));
        if (getTopicType() == 7) {
            answerLandToolbar.setTitle(getGroupQuota().getIndex());
        }
    }

    /**
     * 改变参数
     */
    public void applyScoreParameters(ScoreParameterEntity entity, boolean forward) {
        if (AppUtils.isNull(getParameter())) {
            return;
        }
        // The five ids from entity overwrite the shared parameter before clearData, so the next
        // load uses them.
        getParameter().setMarkingGroupId(entity.getMarkingGroupId());
        getParameter().setExamGroupId(entity.getExamGroupId());
        getParameter().setStudentId(entity.getStudentId());
        getParameter().setScoreType(entity.getScoreType());
        getParameter().setTopicId(entity.getTopicId());
        clearData();
        long delay = 0;
        // A type 5 topic shown in landscape first forces sensor portrait and turns the page after
        // 300 ms. Otherwise the turn is still posted and runs only after this method returns.
        if (getTopicType() == 5 && AppUtils.isLandscape(this)) {
            delay = 300;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        viewPager.postDelayed(() -> turnPage(forward), delay);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        super.initCreate(savedInstanceState);
        // If the pager is still at item 0, this moves it to the middle page, which leaves room to
        // turn both backward and forward.
        switchPage(false);
    }

    @Override
    protected ScorePresenter initPresenter() {
        return null;
    }

    /**
     * These callbacks only forward to the matching methods above.
     */
    @Override
    public void fillScore(ScoreEntity score) {
        bindScoreEntity(score);
    }

    @Override
    public void fillScoreDisplay() {
        updateScore();
    }

    @Override
    public void fillStudentName() {
        updateStudentName();
    }

    @Override
    public void fillQuota() {
        refreshTopicDisplay();
    }

    @Override
    public void updateKeyboard() {
        refreshAnswerInput();
    }

    @Override
    public void applyScoreParameter(ScoreParameterEntity parameter, boolean move) {
        applyScoreParameters(parameter, move);
    }

    @Override
    public String getCurrentFraction() {
        return getAnswerFraction();
    }
}
