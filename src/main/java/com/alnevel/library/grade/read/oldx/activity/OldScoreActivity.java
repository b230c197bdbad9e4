package com.alnevel.library.grade.read.oldx.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;

import grade.pager.OldScoreView;
import grade.read.callback.OldScorePresenter;

import base.OldScoreBaseActivity;

import formatter.ScoreFormatter;

import app.util.AppUtils;
import app.util.NumberUtils;

import app.tracking.EventTracker;

import event.TrackEvent;

/**
 * 查卷
 */
@Deprecated
@Route(path = "/grade/v1/score")
public class OldScoreActivity extends OldScoreBaseActivity {
    @Override
    public boolean hasUnsavedChanges() {
        // With no pager or no current page there is nothing to lose, so leaving is allowed.
        if (AppUtils.isEmpty(getScoreView()) || AppUtils.isEmpty(getScoreView().getCurrentFragment())) {
            return false;
        }
        return getScoreView().getCurrentFragment().hasUnsavedChanges();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Only request 223 needs handling; it reloads the answer text into the keyboards.
            case 223:
                refreshAnswerInput();
                break;
            default:
                break;
        }
    }

    @Override
    protected OldScorePresenter createPresenter() {
       // Reuses an existing pager view so a recreated presenter keeps the same pages.
       if (getScoreView() == null) {
            setScoreView(new OldScoreView(getSupportFragmentManager(), (int) getTotalCount()));
        }
        return new OldScorePresenter(this, getScoreView());
    }

    @Override
    public void onPageChanged(boolean isState) {
        if (AppUtils.isEmpty(getScoreView()) || getScoreView().getCurrentFragment() == null) {
            return;
        }
        // When the flag is true the page change needs no submit.
        if (isState) {
            return;
        }
        // An answer already typed in the header or landscape toolbar is left alone; only an empty
        // answer triggers a submit with null.
        if (!TextUtils.isEmpty(getAnswerFraction())) {
            return;
        }
        getScoreView().getCurrentFragment().submitAnswer(null);
        resetInputFocus();
    }

    public void trackScoreEvent(int event) {
        // Resetting first means each switch records only one event.
        tracker.reset();
        tracker.track(TrackEvent.create(event, isMarkingMode(), isReadOnly(), getMenuType()));
    }

    public void onScoreToolbarSelectTopic(View view) {

    }

    public void onScoreHeaderOriginalVolume(View view) {

    }

    public String getAnswerFraction() {
        // Landscape reads the score from the landscape toolbar and portrait from the header, so
        // both must stay in sync.
        if (AppUtils.isLand(this)) {
            return answerLandToolbar.getLandFraction();
        }
        return scoreHeader.getAnswerFraction();
    }

    @Override
    public void reload() {
        if (AppUtils.isEmpty(getScoreView())) {
            return;
        }
        getScoreView().reload();
    }

    private void turnPage(boolean string) {
        // Turning a page always sets the current type to 1 before switching.
        setCurrentType(1);
        switchPage(string);
    }

    public void switchPage(boolean string) {
        int type = getScoreType();
        if (type == 5) {
            setToolbarVisible(false);
        }
        resetInputFocus();
        if (AppUtils.isRef(getScoreView())) {
            getScoreView().refreshScores();
        }
        setKeyboardVisible(false);
        trackScoreEvent(type);
        // on the first page jump to the middle of the pager
        if (viewPager.getCurrentItem() == 0) {
            viewPager.setCurrentItem((int) getTotalCount() / 2);
        } else {
            if (string) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
            }
        }
        if (isNavigable(getScoreType())) {
            openTopic(getScoreType());
        }
    }

    @Override
    public void onItemClick(View view, int position, TrackEvent item) {
        if (AppUtils.isEmpty(getScoreView())) {
            return;
        }
        // Position 6 toggles marking for every score type and skips the per-type actions.
        if (position == 6) {
            getScoreView().setMarkingEnabled(isMarkingEnabled(), getScoreType());
            return;
        }
        // Other positions act only for types 5 and 7; any other type ignores the click.
        if (getScoreType() == 5) {
            getScoreView().handleFillAction(position);
        } else if (getScoreType() == 7) {
            getScoreView().handleAction(position);
        }
    }

    public void resetInputFocus() {
        // Hides the soft keyboard and drops focus in both header and landscape toolbar, so no
        // stale input survives a page change.
        AppUtils.hideSoftKeyboard(this);
        scoreHeader.e();
        answerLandToolbar.clearFocus();
    }

    public void bindScoreEntity(ScoreEntity entity) {
        if (AppUtils.isEmpty(entity)) {
            return;
        }
        answerLandToolbar.d(ScoreFormatter.format(entity));
        scoreHeader.f(ScoreFormatter.format(entity));
    }

    public void updateScore() {
        if (AppUtils.isEmpty(getCurrentTopic())) {
            return;
        }
        answerLandToolbar.e(NumberUtils.formatNumber(getCurrentTopic().getScore()));
        scoreHeader.g(NumberUtils.formatNumber(getCurrentTopic().getScore()));
    }

    public void updateStudentName() {
        if (AppUtils.isEmpty(getStudentPaper())) {
            return;
        }
        // The name is shown unless the student view is active without marking mode.
        if (!isStudentView() || isMarkingMode()) {
            answerLandToolbar.f(getStudentPaper().getStudentRalroDex().getStudentName());
            scoreHeader.h(getStudentPaper().getStudentRalroDex().getStudentName());
        }
    }

    public void refreshAnswerInput() {
        String answer = getCurrentAnswerText();
        // An empty answer leaves the keyboards unchanged.
        if (TextUtils.isEmpty(answer)) {
            return;
        }
        // The last argument is true when marking or read-only.
        keyboard.h(getScoreType(), answer, isMarkingMode() || isReadOnly());
        if (getScoreType() == 7) {
            answerLandKeyboard.g(answer);
        }
    }

    public void refreshTopicDisplay() {
        if (isMarkingMode() || AppUtils.isEmpty(getCurrentTopic())) {
            return;
        }
        scoreHeader.i(getCurrentTopic());
        if (getScoreType() == 7) {
            answerLandToolbar.g(getCurrentTopic());
        }
    }

    public void updateTitle() {
        if (AppUtils.isEmpty(getCurrentTopic())) {
            return;
        }
        toolbar.setTitle(String.format(AppUtils.getString(R.string.grade_score_title), getCurrentTopic().getIndex()));
        if (getScoreType() == 7) {
            answerLandToolbar.setTitle(getCurrentTopic().getIndex());
        }
    }

    /**
     * 改变参数
     */
    public void applyScoreParameters(ScoreParameterEntity entity, boolean forward) {
        // Without existing parameters the new entity is ignored entirely.
        if (AppUtils.isEmpty(getParameters())) {
            return;
        }
        getParameters().setMarkingGroupId(entity.getMarkingGroupId());
        getParameters().setExamGroupId(entity.getExamGroupId());
        getParameters().setStudentId(entity.getStudentId());
        getParameters().setScoreType(entity.getScoreType());
        getParameters().setTopicId(entity.getTopicId());
        updateParameters();
        long delay = 0;
        // Type 5 in landscape forces portrait and waits 300 ms so the page turn runs after the
        // rotation starts; otherwise it runs on the next frame.
        if (getScoreType() == 5 && AppUtils.isLand(this)) {
            delay = 300;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        viewPager.postDelayed(() -> turnPage(forward), delay);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        super.initCreate(savedInstanceState);
        // The first switch happens at creation, moving the pager off item 0 to the middle.
        switchPage(false);
    }

    @Override
    protected EventTracker initPresenter() {
        return null;
    }
}
