/*
 * Runs the concrete screen at the end of the old scoring chain. ScorePagerActivity builds the
 * pager adapter, ScoreGuideActivity adds the guide overlay, and ScoreDataActivity holds the loaded
 * scores. This class copies that data into the header, the landscape toolbar and the keyboards.
 * Setup ends with switchTopic(false). applyScoreParameter later copies new ids, drops the cached
 * data, and then reaches switchTopic through moveToNextTopic. switchTopic resets input, refreshes
 * the scores, rebuilds the menu and moves the pager.
 */
package app.grade.score;

import static app.util.AppUtils.isNotNull;
import static app.util.AppUtils.isNull;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;

import qd.LegacyScorePresenter;
import item.ScoreMenuItem;
import app.presenter.ScorePresenter;
import app.score.pager.OldScorePagerAdapter;
import app.util.AppUtils;
import app.util.NumberUtils;

import grade.render.ScoreFormatter;

// 旧版评分页面
@Deprecated
@Route(path = "/grade/v1/score")
public class ScoreActivity2 extends ScoreContentActivity {

    /**
     * Score status 1 is set before switchTopic, so the pager moves and the menu is rebuilt with
     * that status already in place.
     */
    private void moveToNextTopic(boolean refresh) {
        setScoreStatus(1);
        switchTopic(refresh);
    }

    @Override
    protected ScorePresenter initPresenter() {
        // No presenter comes from here. createScorePresenter builds the LegacyScorePresenter that
        // is bound to the pager adapter.
        return null;
    }

    @Override
    public void onScoreInputChanged(boolean isScroll) {
        // Nothing happens while the pager is scrolling, or when there is no adapter or current
        // page fragment.
        if (isNull(getPagerAdapter()) || getPagerAdapter().getCurrentFragment() == null || isScroll) return;
        // A typed fraction is left alone. Only empty text clears the fragment's score, by passing
        // null, and resets the input widgets.
        if (!TextUtils.isEmpty(getCurrentFraction()))
            return;
        getPagerAdapter().getCurrentFragment().updateScore(null);
        resetInputState();
    }

    @Override
    public void onMenuItemClick(View source, int action, ScoreMenuItem item) {
        if (isNull(getPagerAdapter())) return;
        // Action 6 passes the editable state and topic type to the adapter. Other actions are
        // routed only for type 5 (fill handler) and type 7 (generic handler), and any other type
        // ignores them.
        if (action == 6) {
            getPagerAdapter().setEditable(isEditable(), getTopicType());
        } else {
            if (getTopicType() == 5) {
                getPagerAdapter().handleFillAction(action);
            } else if (getTopicType() == 7) {
                getPagerAdapter().handleAction(action);
            }
        }
    }

    public void onScoreHeaderOriginalVolume(View source) {
    }

    public void onScoreToolbarSelectTopic(View source) {}

    public String getCurrentFraction() {
        // The score text is read from whichever widget the current orientation shows: the
        // landscape toolbar or the portrait header.
        return AppUtils.isLandscape(this) ? answerLandToolbar.getLandFraction() : scoreHeader.getAnswerFraction();
    }

    @Override
    protected LegacyScorePresenter createScorePresenter() {
        // The adapter made in ScorePagerActivity.onCreate is normally reused. A new one with the
        // same page count is made only if it is missing, so the presenter and the pager share one
        // adapter.
        if (getPagerAdapter() == null) {
            setPagerAdapter(new OldScorePagerAdapter(getSupportFragmentManager(), (int) getPageCount()));
        }
        return new LegacyScorePresenter(this, getPagerAdapter());
    }

    public void postScoreEvent(int filter) {
        // The menu is cleared before adding, so items from the previous topic never pile up.
        menuAdapter.clearData();
        menuAdapter.addData(ScoreMenuItem.createItems(filter, isProblemScoring(), isReviewScoring(), hasQuestion()));
    }

    public void switchTopic(boolean move) {
        int filter = getTopicType();
        // Both branches reset the input. Type 5 also hides the fill input first.
        if (filter == 5) {
            setFillInputVisible(false);
            resetInputState();
        } else {
            resetInputState();
        }
        if (isNotNull(getPagerAdapter()))
            getPagerAdapter().refreshScores();
        setAnswerInputVisible(false);
        postScoreEvent(filter);
        // From page 0 the pager jumps to the middle. The cast applies before dividing, so a count
        // of 101.0 gives 101 / 2 = 50. From any other page it moves one forward when move is true
        // and one back otherwise, with animation.
        if (viewPager.getCurrentItem() == 0) {
            viewPager.setCurrentItem((int) getPageCount() / 2);
        } else {
            viewPager.setCurrentItem(move ? viewPager.getCurrentItem() + 1 : viewPager.getCurrentItem() - 1, true);
        }
        // The guide is shown only when shouldShowGuide allows it for the current type, which also
        // covers the case where no guide view exists.
        if (shouldShowGuide(getTopicType()))
            showGuide(getTopicType());
    }

    public void resetInputState() {
        // Clears all three input places (soft keyboard, header, landscape toolbar) so no stale
        // value carries over.
        AppUtils.hideKeyboard(this);
        scoreHeader.resetInput();
        answerLandToolbar.clearFocus();
    }

    public void fillScore(ScoreEntity score) {
        // A null score is ignored. Otherwise both widgets get the same display text, so either
        // orientation shows it.
        if (isNull(score)) return;
        answerLandToolbar.setScore(ScoreFormatter.getDisplayScore(score));
        scoreHeader.setScore(ScoreFormatter.getDisplayScore(score));
    }

    public void fillScoreDisplay() {
        if (isNull(getGroupQuota())) return;
        // The maximum comes from the group quota's score, formatted by NumberUtils. Nothing is
        // shown until a quota is loaded.
        answerLandToolbar.setMaxScore(NumberUtils.format(getGroupQuota().getScore()));
        scoreHeader.setMaxScore(NumberUtils.format(getGroupQuota().getScore()));
    }

    public void fillStudentName() {
        if (isNull(getScore2())) return;
        // In anonymous marking the name is withheld, except during problem scoring.
        if (isAnonymous() && !isProblemScoring()) return;
        answerLandToolbar.setStudentName(getScore2().getStudentRalroDex().getStudentName());
        scoreHeader.setStudentName(getScore2().getStudentRalroDex().getStudentName());
    }

    public void updateKeyboard() {
        String groupId = getMarkingGroupId();
        // The marking group id keys the keyboard setup, so without it the keyboards are left as
        // they are. The landscape keyboard is set up only for type 7.
        if (TextUtils.isEmpty(groupId)) return;
        keyboard.setup(getTopicType(), groupId, isProblemScoring() || isReviewScoring());
        if (getTopicType() == 7) {
            answerLandKeyboard.setup(groupId);
        }
    }

    public void fillQuota() {
        // Problem scoring skips the quota display, as does a missing quota.
        if (isProblemScoring() || isNull(getGroupQuota())) return;
        scoreHeader.setGroupQuota(getGroupQuota());
        if (getTopicType() == 7)
            answerLandToolbar.setGroupQuota(getGroupQuota());
    }

    public void updateTitle() {
        if (isNull(getGroupQuota())) return;
        // The title fills the grade_score_title format with the quota's index. The landscape
        // toolbar gets the index only for type 7.
        toolbar.setTitle(String.format(AppUtils.getString(R.string.grade_score_title), getGroupQuota().getIndex()));
        if (getTopicType() == 7)
            answerLandToolbar.setTitle(getGroupQuota().getIndex());
    }

    public void applyScoreParameter(ScoreParameterEntity parameter, boolean move) {
        // With no current parameter the incoming one is dropped. Otherwise five fields are copied
        // into the existing object instead of replacing it.
        if (isNull(getParameter())) return;
        getParameter().setMarkingGroupId(parameter.getMarkingGroupId());
        getParameter().setExamGroupId(parameter.getExamGroupId());
        getParameter().setStudentId(parameter.getStudentId());
        getParameter().setScoreType(parameter.getScoreType());
        getParameter().setTopicId(parameter.getTopicId());
        // After clearData, getScore2 is null, so getTopicId, getExamGroupId and getMarkingGroupId
        // fall back to the just-copied parameter values.
        clearData();
        boolean landscape = false;
        // A type 5 topic in landscape forces sensor portrait and waits 300 ms before switching.
        // Otherwise the delay is 0, but the switch still runs later from the message queue.
        if (getTopicType() == 5 && AppUtils.isLandscape(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            landscape = true;
        }
        viewPager.postDelayed(() -> moveToNextTopic(move), landscape ? 300 : 0);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        super.initCreate(savedInstanceState);
        // The first switch runs after all parent setup: the adapter is attached, the guide is
        // added and selectReads is parsed. Passing false has no effect on the direction at page 0,
        // which jumps to the middle.
        switchTopic(false);
    }

    @Override
    public boolean handleBack() {
        // Back is handed to the current page fragment. With no adapter or fragment it returns
        // false.
        if (isNull(getPagerAdapter()) || isNull(getPagerAdapter().getCurrentFragment())) return false;
        return getPagerAdapter().getCurrentFragment().handleBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 223, the keyboard screen opened by onPrevPage,
        // reloads the keyboards.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 223) {
            updateKeyboard();
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the scores through the adapter. Nothing happens without one.
        if (isNull(getPagerAdapter())) return;
        getPagerAdapter().refreshScores();
    }

}
