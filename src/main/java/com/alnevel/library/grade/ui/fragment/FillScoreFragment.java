/*
 * Fill-in-blank score page: a pager of FillChildFragment pages shows five papers at a time, and
 * the bottom bar scores the selected paper, while markAll scores the whole page. onScoreLoaded
 * keeps the ids of the first paper, updates the header through ScoreCallback and gives the list to
 * the child on screen. Scores go out as SubmitScoreBody items through send. onSubmitResult then
 * writes the same score into the local entities, refreshes the child and may go on to load further
 * papers. currentChild follows the pager's primary page, and filledChild records which child last
 * received the list.
 */
package com.alnevel.library.grade.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.ScoreStore;
import com.alnevel.library.grade.SubmitAction;
import com.alnevel.library.grade.entity.FractionItem;
import com.alnevel.library.db.LocalScoreDao;
import com.alnevel.library.net.body.grade.SubmitScoreBody;
import com.alnevel.library.net.entity.ScoreEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.widget.custom.CustomViewPager;
import com.xadapter.adapter.XRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityNavigator;
import app.util.NumberUtils;
import result.ScoreResult;

/**
 * Fill-in-the-blank page of the score screen: a pager of FillChildFragment pages (one page of
 * papers each) and a bottom bar that scores the selected paper right, wrong, unknown or with one of
 * the marking group's scores.
 */
public class FillScoreFragment extends BaseScoreFragment {
    /**
     * Marker texts sent as the score text of whole-page submits, so onSubmitResult can tell them
     * apart from a single score.
     */
    private static final String ALL_TRUE = "allTrue";
    private static final String ALL_FALSE = "allFalse";

    LinearLayout bottomRootView;
    RecyclerView fractionView;
    LinearLayout fractionRootView;
    CustomViewPager viewPager;
    AppCompatTextView unknown;

    /** Rows show a running number instead of the student's name. */
    boolean showIndex;
    /** Every row is selected instead of only the first unscored one. */
    boolean selectAllMode;

    private XRecyclerViewAdapter<FractionItem> fractionAdapter;
    /**
     * The pager's primary child; null until the first setPrimaryItem call.
     */
    private FillChildFragment currentChild;
    /**
     * The child that last received scoreList; finishUpdate compares it with currentChild.
     */
    private FillChildFragment filledChild;

    public static FillScoreFragment newInstance(ScoreParameterEntity entity) {
        FillScoreFragment fragment = new FillScoreFragment();
        Bundle args = new Bundle();
        args.putParcelable("GRADE_SCORE_ENTITY", entity);
        fragment.setArguments(args);
        return fragment;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.fill_score_bottom_right) {
            // Right sends the formatted full score and wrong sends "0". Unknown sends the
            // localized unknown label, which submitScore turns into the problem flag.
            submitScore(null, 0, NumberUtils.formatNumber(maxScore));
        } else if (id == R.id.fill_score_bottom_wrong) {
            submitScore(null, 0, "0");
        } else if (id == R.id.fill_score_bottom_unknown) {
            submitScore(null, 0, ActivityNavigator.getString(R.string.grade_unknown));
        } else if (id == R.id.fill_score_bottom_score) {
            // Score swaps the bottom bar for the row of group scores, and cancel swaps it back.
            bottomRootView.setVisibility(View.GONE);
            fractionRootView.setVisibility(View.VISIBLE);
        } else if (id == R.id.fill_bottom_cancel) {
            fractionRootView.setVisibility(View.GONE);
            bottomRootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Running numbers replace names only when names are hidden outside problem mode.
        showIndex = nameHidden && !problemMode;
        if (problemMode) {
            // Problem mode has no unknown button.
            unknown.setVisibility(View.GONE);
        }
        fractionView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        fractionAdapter = new XRecyclerViewAdapter<FractionItem>()
                .initXData(new ArrayList<>())
                .setLayoutId(R.layout.grade_item_fill_score_bottom_recycler)
                .onXBind((holder, position, item) -> holder.setText(R.id.fill_score_bottom_recycler_text, item.title))
                .setOnItemClickListener((itemView, position, item) -> submitScore(null, 0, item.score));
        fractionView.setAdapter(fractionAdapter);

        viewPager.setOnScrollOrientationListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(new ChildPagerAdapter());
        // Starting in the middle of the huge count lets the pager turn either way for a very long
        // time without reaching an end.
        viewPager.setCurrentItem(Integer.MAX_VALUE / 2);
        // This load runs now that the views exist. If the page is not resumed yet, the base guard
        // stops it and onResume covers it.
        initData();
    }

    @Override
    protected int getPageSize() {
        // Five papers per page; the score scheme is 5 for fill-in blanks.
        return 5;
    }

    @Override
    protected int getScoreColumns() {
        return 5;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.grade_fragment_fill_score;
    }

    @Override
    protected void selectPrevious() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    @Override
    protected void selectNext() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    protected void onScoreLoaded(ScoreResult s, List<ScoreEntity> l) {
        scoreList = l;
        // The ids come from the first paper, so later paging and submits use the group now on
        // screen.
        ScoreEntity first = l.get(0);
        examGroupId = first.getExamGroupId();
        markingGroupId = first.getMarkingGroupId();
        studentId = first.getStudentId();
        topicId = first.getStudentRalroDex().getTopicId();
        paperId = first.getStudentRalroDex().getPaperId();
        showScore(s);
        fillChild();
    }

    @Override
    protected void showScore(ScoreResult s) {
        // The full score always follows the quota, even when there is no bridge to update.
        scoreInfo = s.getGroupQuota();
        maxScore = scoreInfo.getScore();
        if (scoreLandBridge == null) {
            return;
        }
        // The name is shown unless it is hidden; in problem mode it is shown even when hidden.
        if (problemMode || !nameHidden) {
            scoreLandBridge.setStudentName(currentEntity() == null ? "" : currentEntity().getStudentRalroDex().getStudentName());
        }
        if (!problemMode) {
            // Example: 30 marked and 10 being marked give the schedule "30/40".
            scoreLandBridge.setScheduleAndPercent(scoreInfo.getCorrectRate(),
                    scoreInfo.getMarkedNum() + "/" + (scoreInfo.getMarkingNum() + scoreInfo.getMarkedNum()));
        }
        // The local score list is created once per marking group from the full score; later loads
        // keep it.
        if (LocalScoreDao.query(markingGroupId) == null) {
            ScoreStore.initScores(markingGroupId, maxScore);
        }
        refreshFractionAdapters();
        scoreLandBridge.setTopic(5, scoreInfo.getIndex(), NumberUtils.formatNumber(maxScore));
    }

    /** The page on screen takes the papers loaded, once its view is there. */
    private void fillChild() {
        // A child with no view yet is skipped, and finishUpdate tries again after the pager has
        // built it.
        if (currentChild != null && currentChild.getView() != null && scoreList != null) {
            currentChild.setScoreList(scoreList);
            filledChild = currentChild;
        }
    }

    @Override
    protected boolean isInputEmpty() {
        // The input counts as empty while there is no child, or while the child still has unscored
        // papers.
        return currentChild == null || currentChild.hasUnscored();
    }

    @Override
    protected void refreshFractionAdapters() {
        fractionAdapter.removeAll();
        fractionAdapter.addAll(ScoreStore.getLandFractions(markingGroupId));
    }

    /** Menu row 1: the page is done, the next page comes. */
    public void handleSecondMenuItem() {
        onNextRequested();
    }

    /** Scores every paper of the page right (full score) or wrong (0). */
    public void markAll(boolean right) {
        // An empty page has nothing to send.
        if (currentChild == null || currentChild.getScoreList() == null || currentChild.getScoreList().isEmpty()) {
            return;
        }
        ArrayList<SubmitScoreBody> bodies = new ArrayList<>();
        for (ScoreEntity entity : currentChild.getScoreList()) {
            // Each body carries the full score or 0 with the unknown flag 0, taking its ids from
            // its own paper.
            bodies.add(new SubmitScoreBody(entity.getExamGroupId(), 0, entity.getMarkingGroupId(),
                    entity.getStudentRalroDex().getPaperId(), right ? maxScore : 0, entity.getStudentId(),
                    entity.getStudentRalroDex().getTopicId(), ""));
        }
        // The marker goes in place of a number, so the result can be applied to every row.
        send(bodies, right ? ALL_TRUE : ALL_FALSE, 0);
    }

    @Override
    public void submitScore(View view, int realAction, String scoreText) {
        ScoreEntity selected = currentChild == null ? null : currentChild.getSelectedEntity();
        // Nothing is sent without a selected paper and a score text.
        if (selected == null || TextUtils.isEmpty(scoreText)) {
            return;
        }
        boolean isUnknown = TextUtils.equals(scoreText, ActivityNavigator.getString(R.string.grade_unknown));
        ArrayList<SubmitScoreBody> bodies = new ArrayList<>();
        // Unknown sends flag 1 with score 0. Any other text is sent as the value
        // NumberUtils.parseScore gives, with flag 0.
        bodies.add(new SubmitScoreBody(selected.getExamGroupId(), isUnknown ? 1 : 0, selected.getMarkingGroupId(),
                selected.getStudentRalroDex().getPaperId(), isUnknown ? 0 : NumberUtils.parseScore(scoreText),
                selected.getStudentId(), selected.getStudentRalroDex().getTopicId(), ""));
        send(bodies, scoreText, realAction);
    }

    private void send(ArrayList<SubmitScoreBody> bodies, String scoreText, int realAction) {
        showLoading();
        if (problemMode) {
            // Problem submits take no class id; an empty string is passed in its place.
            scorePresenter().submitProblem(examGroupId, markingGroupId, "", bodies, scoreText, realAction);
        } else {
            scorePresenter().submitScore(examGroupId, markingGroupId, classId, bodies, scoreText, realAction);
        }
    }

    @Override
    public void onSubmitResult(ScoreResult s, String score, int realAction) {
        // A result with no child on screen, or no list in it, changes nothing.
        if (currentChild == null || currentChild.getScoreList() == null) {
            return;
        }
        // Whole-page markers update every row; any other score updates only the selected row.
        boolean all = TextUtils.equals(score, ALL_TRUE) || TextUtils.equals(score, ALL_FALSE);
        List<ScoreEntity> rows = new ArrayList<>();
        if (all) {
            rows.addAll(currentChild.getScoreList());
        } else if (currentChild.getSelectedEntity() != null) {
            rows.add(currentChild.getSelectedEntity());
        }
        boolean isUnknown = TextUtils.equals(score, ActivityNavigator.getString(R.string.grade_unknown));
        for (ScoreEntity entity : rows) {
            // The local rows are set to match what was sent. For example, ALL_TRUE with a full
            // score of 4 sets every row to 4, and unknown sets the problem flag with score 0.
            entity.setStatus(1);
            entity.setSelect(false);
            entity.setIsProblem(isUnknown ? 1 : 0);
            entity.getStudentRalroDex().setIsProblem(isUnknown ? 1 : 0);
            entity.setProblemStatus(problemMode ? 1 : 0);
            entity.getStudentRalroDex().setScoring(all
                    ? (TextUtils.equals(score, ALL_TRUE) ? maxScore : 0)
                    : (isUnknown ? 0 : NumberUtils.parseScore(score)));
        }
        // The header is refreshed only when a quota is present; the base class lends the stored
        // one when the result has none.
        if (s != null && s.getGroupQuota() != null) {
            showScore(s);
        }
        currentChild.refreshList();
        // Action -12 goes on to the next papers and -11 to the previous ones; any other value
        // stays on this page.
        if (realAction == -12) {
            onNextRequested();
        } else if (realAction == -11) {
            onCommitRequested();
        }
    }

    @Override
    public void onNextRequested() {
        submitAction(problemMode ? SubmitAction.PROBLEM_NEXT : SubmitAction.NEXT, markingGroupId);
    }

    @Override
    public void onCommitRequested() {
        submitAction(problemMode ? SubmitAction.PROBLEM_PREV : SubmitAction.PREV, markingGroupId);
    }

    /** One FillChildFragment per page; the pager only turns to ask for the next or previous papers. */
    private class ChildPagerAdapter extends FragmentPagerAdapter {
        ChildPagerAdapter() {
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Every page starts as a blank child; its papers come only through fillChild.
            return new FillChildFragment();
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            currentChild = (FillChildFragment) object;
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            super.finishUpdate(container);
            // After a swipe the new primary child differs from filledChild, so it first gets the
            // current list. When the requested papers arrive, onScoreLoaded fills it again.
            if (currentChild != filledChild) {
                fillChild();
            }
        }
    }
}
