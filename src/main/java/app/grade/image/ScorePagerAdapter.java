package app.grade.image;

import android.view.View;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alnevel.library.grade.subject.read.newx.fragment.AnswerScoreFragment;
import com.alnevel.library.grade.subject.read.newx.fragment.BaseScoreFragment;
import com.alnevel.library.grade.subject.read.newx.fragment.FillScoreFragment;

import app.util.AppUtils;
import grade.marking.score.ScoreTopicActivity;
import grade.score.bridge.ScoreBridgeFragment;
import widget.BasePagerAdapter;

/**
 * The pages of the subject score screen. Every page is a ScoreBridgeFragment holding the score
 * fragment of the task on screen (an answer or a fill-in one); the keyboards, toolbars and header
 * reach that fragment through here, and what does not fit the fragment on screen is ignored.
 */
public class ScorePagerAdapter extends BasePagerAdapter {
    private final SparseArrayCompat<Fragment> fragments = new SparseArrayCompat<>();
    private final int count;
    private ScoreTopicActivity host;

    public ScorePagerAdapter(FragmentManager fragmentManager, int count) {
        super(fragmentManager);
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // Cached per position so repeated getItem calls return the same page.
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = new ScoreBridgeFragment();
            fragments.append(position, fragment);
        }
        return fragment;
    }

    public void setHost(ScoreTopicActivity host) {
        this.host = host;
    }

    /** The score fragment of the page on screen; null before one is shown. */
    public BaseScoreFragment getCurrentFragment() {
        ScoreBridgeFragment bridge = (ScoreBridgeFragment) getPrimaryFragment();
        return AppUtils.isNull(bridge) ? null : bridge.getScoreFragment();
    }

    /** The answer fragment on screen, or null when the page holds a fill-in one. */
    public AnswerScoreFragment getTopicPresenter() {
        BaseScoreFragment fragment = getCurrentFragment();
        return fragment instanceof AnswerScoreFragment ? (AnswerScoreFragment) fragment : null;
    }

    /** The fragment on screen, which loads a student's paper images. */
    public BaseScoreFragment getVolumePresenter() {
        return getCurrentFragment();
    }

    public AnswerScoreFragment getHeaderFragment() {
        return getTopicPresenter();
    }

    /** The fill-in fragment on screen, or null when the page holds an answer one. */
    public FillScoreFragment getKeyboardFragment() {
        BaseScoreFragment fragment = getCurrentFragment();
        return fragment instanceof FillScoreFragment ? (FillScoreFragment) fragment : null;
    }

    public BaseScoreFragment getStatusFragment() {
        return getCurrentFragment();
    }

    public void setSwitching(boolean switching) {
        if (AppUtils.isNotNull(getCurrentFragment())) {
            getCurrentFragment().switching = switching;
        }
    }

    /** Before the pager turns: the page on screen drops its score fragment, so it is built anew when shown again. */
    public void refresh() {
        ScoreBridgeFragment bridge = (ScoreBridgeFragment) getPrimaryFragment();
        if (bridge != null) {
            bridge.clearScoreFragment();
        }
    }

    /** Submits the score of the page on screen and goes on. */
    public void submit() {
        if (AppUtils.isNotNull(getCurrentFragment())) {
            getCurrentFragment().onLoadStart();
        }
    }

    public void next() {
        submit();
    }

    public void scrollLeft() {
        if (AppUtils.isNotNull(getCurrentFragment())) {
            getCurrentFragment().onLoadStart();
        }
    }

    public void scrollRight() {
        if (AppUtils.isNotNull(getCurrentFragment())) {
            getCurrentFragment().onLoadEnd();
        }
    }

    /**
     * A row of the drawer's settings menu (ScoreItem.buildItems): the rows that open something open
     * it (7 the score bar settings, 9 the marking statistics, 10 the topic settings and 11 its
     * question detail (试题详情, teacher/paper/topic/detail), 8 how many blanks a fill-in page shows);
     * any other row shows the guide of the topic position again.
     */
    public void onItemSelected(int position, int topicPosition) {
        if (AppUtils.isNull(host)) {
            return;
        }
        switch (position) {
            case 7:
                host.openScoreKeyboard();
                break;
            case 9:
                host.openMarkingMetric();
                break;
            case 10:
            case 11:
                host.openTopicDetail();
                break;
            case 8:
                if (AppUtils.isNotNull(getKeyboardFragment())) {
                    getKeyboardFragment().showInfoDialog();
                }
                break;
            default:
                if (host.shouldShowGuide(topicPosition)) {
                    host.showGuide(topicPosition);
                }
                break;
        }
    }

    /** A score typed or picked on the keyboard: the answer fragment places it, the fill-in fragment scores its blanks with it. */
    public void applyScore(String score) {
        if (AppUtils.isNotNull(getTopicPresenter())) {
            getTopicPresenter().submitScore(score);
        } else if (AppUtils.isNotNull(getKeyboardFragment())) {
            getKeyboardFragment().submitManualScore(score);
        }
    }

    public void setScore(String score) {
        applyScore(score);
    }

    /** A step score chosen on the keyboard is placed on the answer image. */
    public void setRemark(String score) {
        if (AppUtils.isNotNull(getTopicPresenter())) {
            getTopicPresenter().setFraction(score);
        }
    }

    public void setTitle(String title) {
        if (AppUtils.isNotNull(getTopicPresenter())) {
            getTopicPresenter().setHeaderName(title);
        }
    }

    public void clearScore() {
        if (AppUtils.isNotNull(getTopicPresenter())) {
            getTopicPresenter().onScoreCleared();
        }
    }

    public void clearAll() {
        if (AppUtils.isNotNull(getTopicPresenter())) {
            getTopicPresenter().clearAnnotations2();
        }
    }

    public void reset() {
        if (AppUtils.isNotNull(getCurrentFragment())) {
            getCurrentFragment().resetScoreStatus();
        }
    }

    public void onViewClick(View v) {
        if (AppUtils.isNotNull(getKeyboardFragment())) {
            getKeyboardFragment().onViewClick(v);
        }
    }

    /** All blanks right (or wrong) on a fill-in page. */
    public void selectAll(boolean select, boolean large) {
        if (AppUtils.isNotNull(getKeyboardFragment())) {
            getKeyboardFragment().fillAllScores(select, large);
        }
    }

    /** All steps right (or wrong) on an answer page. */
    public void selectAllSteps(boolean select, boolean special) {
        if (AppUtils.isNotNull(getTopicPresenter())) {
            getTopicPresenter().applyPresetScores(select, special);
        }
    }
}
