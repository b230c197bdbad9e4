/*
 * Pager adapter over a fixed number of SubjectApi pages, each holding one score fragment that is
 * either an answer page or a fill page. Every public method looks up the current page's score
 * fragment again from the primary fragment and picks the answer or fill variant. It then forwards
 * text, editability, submission, reset and navigation calls to that fragment. When the needed
 * variant is absent, calls return early or yield null. Page moves go to an optional
 * OnPageActionListener.
 */
package grade.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.grade.ui.OnPageActionListener;
import app.util.AppUtils;

import com.alnevel.library.grade.subject.read.oldx.fragment.OldAnswerScoreFragment;
import com.alnevel.library.grade.subject.read.oldx.fragment.OldBaseScoreFragment;
import com.alnevel.library.grade.subject.read.oldx.fragment.OldFillScoreFragment;

import subject.SubjectApi;

import widget.BasePagerAdapter;

@Deprecated
public class OldScoreView extends BasePagerAdapter {
    private int count;
    private OnPageActionListener listener;

    public OldScoreView(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        return new SubjectApi();
    }

    @Override
    public int getCount() {
        return count;
    }

    /**
     * 获取当前Fragment
     */
    public OldBaseScoreFragment getCurrentFragment() {
        // getPrimaryFragment comes from BasePagerAdapter; the cast relies on every page being a
        // SubjectApi, as getItem creates.
        SubjectApi currentFragment = (SubjectApi) getPrimaryFragment();
        if (AppUtils.isNull(currentFragment)) return null;
        return currentFragment.getScoreFragment();
    }

    /**
     * 获取答题页面
     */
    public OldAnswerScoreFragment getAnswerFragment() {
        OldBaseScoreFragment fragment = getCurrentFragment();
        // Anything that is not a fill fragment is cast to the answer type, so for a given page at
        // most one of getAnswerFragment and getFillFragment returns non-null.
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
        fragment.setAnswerText(text);
    }

    /**
     * 提交批语评分
     */
    public void submitAnswer(String text) {
        OldAnswerScoreFragment fragment = getAnswerFragment();
        if (AppUtils.isNull(fragment)) return;
        // Does nothing when the answer page has no score data, since the problem-scoring flag is
        // read from it.
        if (AppUtils.isNull(fragment.getScoreData())) return;
        // The second argument is -12 for a problem paper and -1 otherwise.
        fragment.submitAnswer(null, fragment.getScoreData().isProblemScoring() ? -12 : -1, text);
    }

    /**
     * 提交批语评分，每次重新获取答题页面
     */
    public void submitCurrentAnswer(String text) {
        if (AppUtils.isNull(getAnswerFragment())) return;
        if (AppUtils.isNull(getAnswerFragment().getScoreData())) return;
        getAnswerFragment().submitAnswer(null, getAnswerFragment().getScoreData().isProblemScoring() ? -12 : -1, text);
    }

    /**
     * 暂停答题页面查阅逻辑
     */
    public void pauseAnswer() {
        if (AppUtils.isNull(getAnswerFragment())) return;
        getAnswerFragment().reset();
    }

    public void finishAnswer() {
        if (AppUtils.isNull(getAnswerFragment())) return;
        getAnswerFragment().finishAnswer();
    }

    public void refreshScores() {
        SubjectApi scorePageFragment = (SubjectApi) getPrimaryFragment();
        if (scorePageFragment != null) {
            scorePageFragment.reload();
        }
    }

    public void pause() {
        // pause resets the current score fragment of either type, unlike pauseAnswer, which only
        // acts on an answer page; resume clears it.
        if (getCurrentFragment() == null) return;
        getCurrentFragment().reset();
    }

    public void resume() {
        if (getCurrentFragment() == null) return;
        getCurrentFragment().clear();
    }

    /**
     * 题型为5时设置记分页面，否则设置答题页面
     */
    public void setMarkingEnabled(boolean canEdit, int questionType) {
        // Question type 5 addresses only the fill page and any other type only the answer page;
        // nothing happens if the matching page is not current.
        if (questionType == 5) {
            if (AppUtils.isNotNull(getFillFragment())) {
                getFillFragment().setFillEditable(canEdit);
            }
        } else if (AppUtils.isNotNull(getAnswerFragment())) {
            getAnswerFragment().setAnswerEditable(canEdit);
        }
    }

    /**
     * 重新加载
     */
    public void reload() {
        refreshScores();
    }

    public void setListener(OnPageActionListener listener) {
        this.listener = listener;
    }

    /**
     * 处理页面切换逻辑
     */
    public void handleAction(int action) {
        // Navigation runs only while an answer page is current: action 0 calls onNext, 2 calls
        // onPrevious, and any other value, including 1, is ignored.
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
        // Here action 1 submits the fill page, while 0 and 2 move next and previous as in
        // handleAction; the listener may be null.
        switch (action) {
            case 0:
                if (listener != null) {
                    listener.onNext();
                }
                break;
            case 1:
                fragment.submitFill();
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
        getFillFragment().setFillText(text);
    }

    public void setFillEditable(boolean editable) {
        if (AppUtils.isNull(getFillFragment())) return;
        getFillFragment().setFillEnabled(editable);
    }

    /**
     * 记分：记分页面填入分数，答题页面带分数提交
     */
    public void fillScore(String score) {
        // With a fill page the score is only written into its text; otherwise it is submitted at
        // once as the text argument of submitAnswer.
        if (AppUtils.isNotNull(getFillFragment())) {
            setFillText(score);
        } else {
            submitAnswer(score);
        }
    }

    /**
     * 记分页面全部判对或判错
     */
    public void markAllTopics(boolean isCorrect) {
        if (AppUtils.isNull(getFillFragment())) return;
        getFillFragment().markAll(isCorrect);
    }
}
