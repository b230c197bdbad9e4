package grade.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.grade.ui.OnPageActionListener;
import app.util.AppUtils;

import com.alnevel.library.grade.read.oldx.fragment.OldAnswerScoreFragment;
import com.alnevel.library.grade.read.oldx.fragment.OldBaseScoreFragment;
import com.alnevel.library.grade.read.oldx.fragment.OldFillScoreFragment;

import score.ScorePageFragment;

import base.ScorePagerBase;

/**
 * Each page wraps either an answer fragment or a fill-score fragment; the helpers below pick by
 * the current type.
 */
@Deprecated
public class OldScoreView extends ScorePagerBase {
    private int count;
    private OnPageActionListener listener;

    public OldScoreView(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        return new ScorePageFragment();
    }

    @Override
    public int getCount() {
        return count;
    }

    /**
     * 获取当前Fragment
     */
    public OldBaseScoreFragment getCurrentFragment() {
        ScorePageFragment currentFragment = (ScorePageFragment) getPrimaryFragment();
        if (AppUtils.isNull(currentFragment)) return null;
        return currentFragment.getScoreFragment();
    }

    /**
     * 获取答题页面
     */
    public OldAnswerScoreFragment getAnswerFragment() {
        OldBaseScoreFragment fragment = getCurrentFragment();
        // Anything that is not a fill fragment is cast as an answer fragment, so a third subclass
        // would throw ClassCastException here.
        if (AppUtils.isNull(fragment) || fragment instanceof OldFillScoreFragment) return null;
        return (OldAnswerScoreFragment) fragment;
    }

    /**
     * 获取记分页面
     */
    public OldFillScoreFragment getFillFragment() {
        OldBaseScoreFragment fragment = getCurrentFragment();
        if (AppUtils.isNull(fragment) || fragment instanceof OldAnswerScoreFragment) return null;
        return (OldFillScoreFragment) fragment;
    }

    /**
     * 设置答题区文本
     */
    public void setAnswerText(String text) {
        OldAnswerScoreFragment fragment = getAnswerFragment();
        if (AppUtils.isNull(fragment)) return;
        fragment.updateAnswerText(text);
    }

    /**
     * 提交批语评分
     */
    public void submitAnswer(String text) {
        OldAnswerScoreFragment fragment = getAnswerFragment();
        if (AppUtils.isNull(fragment)) return;
        if (AppUtils.isNull(fragment.getPaperInfo())) return;
        // The second argument is -12 in review mode and -1 otherwise.
        fragment.submitScore(null, fragment.getPaperInfo().isReviewMode() ? -12 : -1, text);
    }

    /**
     * 提交批语评分，每次重新获取答题页面
     */
    public void submitCurrentAnswer(String text) {
        // getAnswerFragment is called again each time, so a page change between calls picks up the
        // new fragment, and could be null at the last call.
        if (AppUtils.isNull(getAnswerFragment())) return;
        if (AppUtils.isNull(getAnswerFragment().getPaperInfo())) return;
        getAnswerFragment().submitScore(null, getAnswerFragment().getPaperInfo().isReviewMode() ? -12 : -1, text);
    }

    /**
     * 暂停答题页面查阅逻辑
     */
    public void pauseAnswer() {
        if (AppUtils.isNull(getAnswerFragment())) return;
        getAnswerFragment().pauseReading();
    }

    public void finishAnswer() {
        if (AppUtils.isNull(getAnswerFragment())) return;
        getAnswerFragment().finishReading();
    }

    public void refreshScores() {
        ScorePageFragment scorePageFragment = (ScorePageFragment) getPrimaryFragment();
        if (scorePageFragment != null) {
            scorePageFragment.refreshData();
        }
    }

    public void pause() {
        if (getCurrentFragment() == null) return;
        getCurrentFragment().pausePage();
    }

    public void resume() {
        if (getCurrentFragment() == null) return;
        getCurrentFragment().resumePage();
    }

    /**
     * 题型为5时设置记分页面，否则设置答题页面
     */
    public void setMarkingEnabled(boolean canEdit, int questionType) {
        // Question type 5 uses the fill-score page; all other types use the answer page.
        if (questionType == 5) {
            if (AppUtils.isNotNull(getFillFragment())) {
                getFillFragment().setFillMarkEnabled(canEdit);
            }
        } else if (AppUtils.isNotNull(getAnswerFragment())) {
            getAnswerFragment().setAnswerMarkEnabled(canEdit);
        }
    }

    /**
     * 重新加载
     */
    public void reload() {
        if (getCurrentFragment() != null) {
            getCurrentFragment().reloadPage();
        }
    }

    public void setListener(OnPageActionListener listener) {
        this.listener = listener;
    }

    /**
     * 处理页面切换逻辑
     */
    public void handleAction(int action) {
        // Page turns happen only while an answer page is current; action 0 moves to the next page
        // and 2 to the previous, other values do nothing.
        if (AppUtils.isNull(getAnswerFragment())) return;
        switch (action) {
            case 0:
                if (listener != null) {
                    listener.onNext();
                }
                break;
            case 2:
                if (listener != null) {
                    listener.onPrevious();
                }
                break;
        }
    }

    /**
     * 记分区按钮操作
     *
     * @param action 操作
     */
    public void handleFillAction(int action) {
        OldFillScoreFragment fragment = getFillFragment();
        if (AppUtils.isNull(fragment)) return;
        // Same codes as handleAction, plus 1, which continues filling on the current page.
        switch (action) {
            case 0:
                if (listener != null) {
                    listener.onNext();
                }
                break;
            case 1:
                fragment.continueFill();
                break;
            case 2:
                if (listener != null) {
                    listener.onPrevious();
                }
                break;
        }
    }

    /**
     * 设置记分区文本
     */
    public void setFillText(String text) {
        if (AppUtils.isNull(getFillFragment())) return;
        getFillFragment().updateFillText(text);
    }

    public void setFillEditable(boolean editable) {
        if (AppUtils.isNull(getFillFragment())) return;
        getFillFragment().setInputEditable(editable);
    }
}
