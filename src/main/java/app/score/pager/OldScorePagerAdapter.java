/*
 * Fragment pager for scoring pages in which every page is a SubjectApi wrapper holding either an
 * answer-scoring or a fill-in scoring fragment. Each call resolves the primary page's inner
 * fragment anew through getCurrentFragment. getAnswerFragment or getFillFragment then narrows it
 * by type, so an action meant for the other kind of page becomes a no-op. Page navigation goes to
 * a PageNavCallback set through setCallback; with no callback, the navigation actions do nothing.
 */
package app.score.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.grade.review.PageNavCallback;
import app.util.AppUtils;
import widget.BasePagerAdapter;

import subject.SubjectApi;

import com.alnevel.library.grade.subject.read.oldx.fragment.OldAnswerScoreFragment;
import com.alnevel.library.grade.subject.read.oldx.fragment.OldBaseScoreFragment;
import com.alnevel.library.grade.subject.read.oldx.fragment.OldFillScoreFragment;

@Deprecated
public class OldScorePagerAdapter extends BasePagerAdapter {
    private PageNavCallback callback;
    private int count;

    public OldScorePagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    public void submitScore() {
        if (AppUtils.isNull(getAnswerFragment())) return;
        getAnswerFragment().submitScore();
    }

    public void setFillEnabled(boolean enabled) {
        if (AppUtils.isNull(getFillFragment())) return;
        getFillFragment().setFillEnabled(enabled);
    }

    public void setFillText(String text) {
        if (AppUtils.isNull(getFillFragment())) return;
        getFillFragment().setFillText(text);
    }

    public OldAnswerScoreFragment getAnswerFragment() {
        OldBaseScoreFragment fragment = getCurrentFragment();
        // Returns null for a missing or fill-in fragment; any other fragment is cast to the answer
        // type.
        return AppUtils.isNull(fragment) || fragment instanceof OldFillScoreFragment ? null : (OldAnswerScoreFragment) fragment;
    }

    public OldBaseScoreFragment getCurrentFragment() {
        // getItem creates only SubjectApi pages, and this cast relies on that.
        SubjectApi fragment = (SubjectApi) getPrimaryFragment();
        return AppUtils.isNull(fragment) ? null : fragment.getScoreFragment();
    }

    public OldFillScoreFragment getFillFragment() {
        OldBaseScoreFragment fragment = getCurrentFragment();
        // Returns null for a missing or answer fragment; any other fragment is cast to the fill-in
        // type.
        return AppUtils.isNull(fragment) || fragment instanceof OldAnswerScoreFragment ? null : (OldFillScoreFragment) fragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        return new SubjectApi();
    }

    public void setAnswerText(String text) {
        OldAnswerScoreFragment fragment = getAnswerFragment();
        if (AppUtils.isNull(fragment)) return;
        fragment.setAnswerText(text);
    }

    public void submitAnswerScore(String text) {
        OldAnswerScoreFragment fragment = getAnswerFragment();
        if (AppUtils.isNull(fragment)) return;
        if (!AppUtils.isNull(fragment.getScoreData())) {
            // The second argument is -12 when the score data uses problem scoring and -1
            // otherwise, and the first argument is passed as null.
            fragment.submitAnswer(null, fragment.getScoreData().isProblemScoring() ? -12 : -1, text);
        }
    }

    /**
     * Action 2 goes to the previous page and 0 to the next; other values are ignored. Nothing
     * happens unless the primary page holds an answer fragment.
     */
    public void handleAction(int actionType) {
        if (AppUtils.isNull(getAnswerFragment())) return;
        switch (actionType) {
            case 2:
                if (callback != null)
                    callback.onPrevPage();
                break;
            case 0:
                if (callback != null)
                    callback.onNextPage();
                break;
        }
    }

    public void submitAnswerWithText(String text) {
        if (AppUtils.isNull(getAnswerFragment()) || AppUtils.isNull(getAnswerFragment().getScoreData()))
            return;
        // Has the same effect as submitAnswerScore, but looks up the answer fragment again for
        // each use.
        getAnswerFragment().submitAnswer(null, getAnswerFragment().getScoreData().isProblemScoring() ? -12 : -1, text);
    }

    public void handleFillAction(int actionType) {
        OldFillScoreFragment fragment = getFillFragment();
        if (AppUtils.isNull(fragment)) return;
        switch (actionType) {
            case 2:
                if (callback != null)
                    callback.onPrevPage();
                break;
            case 0:
                if (callback != null)
                    callback.onNextPage();
                break;
            // Unlike handleAction, action 1 here submits the fill-in answers.
            case 1:
                fragment.submitFill();
                break;
        }
    }

    public void refreshScores() {
        SubjectApi fragment = (SubjectApi) getPrimaryFragment();
        if (fragment != null) {
            // The reload goes to the SubjectApi page itself rather than to its scoring fragment.
            fragment.reload();
        }
    }

    public void resetAnswer() {
        if (getCurrentFragment() == null) return;
        getCurrentFragment().reset();
    }

    public void clearAnswer() {
        if (getCurrentFragment() == null) return;
        getCurrentFragment().clear();
    }

    public void setEditable(boolean editable, int subjectId) {
        // Subject 5 edits the fill-in fragment and every other id targets the answer fragment; a
        // page of the other kind is left unchanged.
        if (subjectId == 5) {
            if (AppUtils.isNotNull(getFillFragment())) {
                getFillFragment().setFillEditable(editable);
            }
        } else {
            if (AppUtils.isNotNull(getAnswerFragment())) {
                getAnswerFragment().setAnswerEditable(editable);
            }
        }
    }

    public void prepareSubmit() {
        if (getCurrentFragment() == null) return;
        getCurrentFragment().prepareSubmit();
    }

    public void setCallback(PageNavCallback callback) {
        this.callback = callback;
    }

    /** A score for the page on screen: the selected fill-in answer takes it, an answer is sent with it. */
    public void applyScore(String score) {
        // On a page with neither kind of fragment, both branches end as no-ops.
        if (AppUtils.isNotNull(getFillFragment())) {
            setFillText(score);
        } else {
            submitAnswerScore(score);
        }
    }

    /** Every fill-in answer of the page right (full score) or wrong (0). */
    public void selectAll(boolean select) {
        if (AppUtils.isNull(getFillFragment())) return;
        getFillFragment().markAll(select);
    }

    public void finishAnswer() {
        // Only answer pages are finished here; fill-in pages are ignored.
        if (AppUtils.isNull(getAnswerFragment())) return;
        getAnswerFragment().finishAnswer();
    }
}
