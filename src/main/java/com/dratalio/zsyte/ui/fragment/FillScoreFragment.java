/*
 * A scoring screen for fill-in answers. A pager hosts FillChildFragment pages with the current
 * batch, and a bottom bar sends a score for the selected row (full, zero, the fn string or a
 * preset from ScoreCache) or for all rows at once. onDataLoaded stores the batch, copies ids from
 * its first entity into inherited fields, binds quota data and passes the list to the current
 * page. onScored applies the result to the local entities and calls refresh on the page so the
 * selection moves on. Prev and next take ids from the first or last entity and call loadScores
 * with a mode chosen from problem and unscored state.
 */
package com.dratalio.zsyte.ui.fragment;

import com.xadapter.adapter.XRecyclerViewAdapter;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.xadapter.listener.OnXBindListener;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.common.ScoreCache;
import com.dratalio.zsyte.common.ScoreMode;
import com.dratalio.zsyte.entity.ScoreEntity;
import com.dratalio.zsyte.entity.multi.ScoreMultiEntity;
import com.dratalio.zsyte.entity.multi.ScoreZipEntity;
import com.dratalio.zsyte.listener.ScoreListener;
import com.dratalio.zsyte.mvp.presenter.impl.ScorePresenter;
import com.dratalio.zsyte.mvp.view.ScoreView;
import com.dratalio.zsyte.net.body.SubmitScoreBody;
import com.dratalio.zsyte.ui.adapter.ScorePagerAdapter;

import framework.cache.Cache;
import framework.utils.DialogUtils;
import app.util.NumberUtils;
import framework.utils.ResUtils;
import toast.ToastUtils;
import ui.ext.ViewUtils;
import com.alnevel.library.widget.custom.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class FillScoreFragment extends ScoreFragmentBase
        implements ScoreListener, ScoreView {
    private ScorePagerAdapter pagerAdapter;
    @BindView(R.id.fill_bottom_recycler)
    RecyclerView mBottomRecycler;
    @BindView(R.id.fill_bottom_root_view)
    LinearLayout mBottomRootView;
    private XRecyclerViewAdapter<ScoreMultiEntity> bottomAdapter;
    @BindView(R.id.fill_bottom_recycler_root_view)
    LinearLayout mFillBottomRecyclerRootView;
    @BindView(R.id.fill_score_viewpager)
    CustomViewPager viewPager;
    @BindView(R.id.fill_score_bottom_unknown)
    AppCompatTextView unknown;

    public static FillScoreFragment newInstance(String examGroupId, String markingGroupId, String clazzId,
                                                String studentId, int subjectId, boolean problem, boolean isMixing) {
        FillScoreFragment fragment = new FillScoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("subjectId", subjectId);
        bundle.putString("examGroupId", examGroupId);
        bundle.putString("markingGroupId", markingGroupId);
        bundle.putString("clazzId", clazzId);
        bundle.putString("studentId", studentId);
        bundle.putBoolean("mixing", isMixing);
        bundle.putBoolean("problem", problem);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Right sends the full score, wrong sends 0 and unknown sends the fn string; score and cancel
     * swap the two bottom panels in opposite directions.
     */
    @OnClick({R.id.fill_bottom_cancel, R.id.fill_score_bottom_score, R.id.fill_score_bottom_unknown,
            R.id.fill_score_bottom_wrong, R.id.fill_score_bottom_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fill_score_bottom_right:
                submitOne(String.valueOf(fullScore));
                break;
            case R.id.fill_bottom_cancel:
                ViewUtils.switchViews(mBottomRootView, mFillBottomRecyclerRootView, (int) ResUtils.getDimension(R.dimen.md));
                break;
            case R.id.fill_score_bottom_score:
                ViewUtils.switchViews(mFillBottomRecyclerRootView, mBottomRootView, (int) ResUtils.getDimension(R.dimen.md));
                break;
            case R.id.fill_score_bottom_wrong:
                submitOne(String.valueOf(0));
                break;
            case R.id.fill_score_bottom_unknown:
                submitOne(ResUtils.getString(R.string.fn));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The answer panel uses mode 0 for problem pages and non-mixing pages.
        if (problem || !isMixing) {
            answerPanel.setMode(0);
        }
        // In problem mode the unknown button is hidden, so the fn string cannot be sent from that
        // button.
        if (problem) {
            unknown.setVisibility(View.GONE);
        }
        mBottomRecycler.setHasFixedSize(true);
        final LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBottomRecycler.setLayoutManager(llm);
        bottomAdapter = new XRecyclerViewAdapter<>();
        // The preset chips come from ScoreCache for this marking group, and tapping a chip submits
        // its title as the score.
        bottomAdapter.initXData(ScoreCache.getItems(markingGroupId)).setLayoutId(R.layout.br).onXBind((OnXBindListener<ScoreMultiEntity>) (helper, position, item) ->
                helper.setText(R.id.fill_score_bottom_recycler_text, item.title)
        ).setOnItemClickListener((com.xadapter.listener.OnItemClickListener<ScoreMultiEntity>) (view, position, item) -> submitOne(item.title));
        mBottomRecycler.setAdapter(bottomAdapter);

        // The pager adapter must exist before loadInitial, because onDataLoaded hands the batch to
        // its current fragment.
        pagerAdapter = new ScorePagerAdapter(getChildFragmentManager(), isMixing, problem);
        viewPager.setOnScrollOrientationListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(pagerAdapter);
        // center position
        viewPager.setCurrentItem(Integer.MAX_VALUE / 2);

        loadInitial();
    }

    @Override
    protected void scrollPrev() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }

    @Override
    protected void scrollNext() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    @Override
    public void loadData() {
        // The dialog is prefilled with the cached preset for the group. On confirm the parsed
        // value is stored, and NEXT or PREV becomes FIRST and UN_NEXT becomes UN before the
        // reload.
        DialogUtils.showInput(context, ScoreCache.getValue(markingGroupId), (MaterialDialog.InputCallback) (d, text) -> {
            // Without a current page the input is ignored and the cache is left unchanged.
            if (pagerAdapter.getCurrentFragment() == null) {
                return;
            }
            ScoreCache.put(markingGroupId, NumberUtils.parseScore(text.toString()));
            if (mode == ScoreMode.NEXT || mode == ScoreMode.PREV) {
                mode = ScoreMode.FIRST;
            }
            if (mode == ScoreMode.UN_NEXT) {
                mode = ScoreMode.UN;
            }
            loadScores(mode, markingGroupId);
        });
    }

    @Override
    protected void onDataLoaded(ScoreZipEntity response, List<ScoreEntity> entities) {
        // The entities are stored first because setCurrent and bindEntity both read them.
        this.entities = entities;
        setCurrent(false);
        bindEntity(response);
        pagerAdapter.getCurrentFragment().setScores(this.entities);
    }

    private void setCurrent(boolean lastIndex) {
        // The last entity is used for forward moves unless the list has one element; example: size
        // 4 with lastIndex true picks index 3. An empty list would fail here.
        final ScoreEntity current = lastIndex && entities.size() != 1 ? entities.get(entities.size() - 1) : entities.get(0);
        markingGroupId = current.getMarkingGroupId();
        studentId = current.getStudentId();
        examGroupId = current.getExamGroupId();
        topicId = current.getStudentRalroDex().getTopicId();
        paperId = current.getStudentRalroDex().getPaperId();
    }

    @Override
    protected void bindEntity(ScoreZipEntity entity) {
        groupQuota = entity.getGroupQuota();
        // fullScore feeds the right button, submitAll and the seed value for the preset cache.
        fullScore = groupQuota.getScore();
        if (problem || !isMixing) {
            answerPanel.setStudentName(entities.get(0).getStudentName());
        }

        if (!problem) {
            // Example: 12 marked and 8 still marking gives the text "12/20".
            answerPanel.setProgress(groupQuota.getCorrectRate(), groupQuota.getMarkedNum() + "/" + (groupQuota.getMarkingNum() + groupQuota.getMarkedNum()));
        }

        // When Cache holds nothing under this group id, the preset is seeded with the full score;
        // an existing value is kept.
        if (Cache.get(markingGroupId) == null) {
            ScoreCache.put(markingGroupId, fullScore);
        }

        // The chips are refreshed before the early return, so they update even when no reference
        // answer came back.
        refreshBottom();
        if (entity.getTopicAnswerEntity() == null) {
            return;
        }
        // The 5 here matches getScoreType.
        answerPanel.setAnswer(5, String.valueOf(groupQuota.getIndex()),
                entity.getTopicAnswerEntity().getAnswer());
    }

    public void markAllCorrect() {
        submitAll(true);
    }

    public void markAllWrong() {
        submitAll(false);
    }

    @Override
    protected boolean hasUnscored() {
        return pagerAdapter.getCurrentFragment().hasUnscored();
    }

    @Override
    protected void refreshBottom() {
        bottomAdapter.removeAll();
        bottomAdapter.addAll(ScoreCache.getItems(markingGroupId));
    }

    @Override
    public void onPrevPressed() {
        // In unscored mode the back button does nothing, so goPrev's unscored check only applies
        // when goPrev is called directly.
        if (answerPanel.isUnscoredMode()) {
            return;
        }
        goPrev();
    }

    public void goPrev() {
        final FillChildFragment current = pagerAdapter.getCurrentFragment();
        if (entities == null || entities.isEmpty() || current == null) {
            return;
        }
        // In unscored mode the user cannot leave a page that still has rows with status 0.
        if (current.hasUnscored() && answerPanel.isUnscoredMode()) {
            ToastUtils.show(R.string.ef);
            return;
        }
        moveToPrev();
    }

    private void moveToPrev() {
        // Backward loads use the batch's first entity as the anchor; forward loads use the last.
        setCurrent(false);
        if (problem) {
            loadScores(ScoreMode.PROBLEM_PREV, markingGroupId);
        } else {
            loadScores(ScoreMode.PREV, markingGroupId);
        }
    }

    @Override
    public void onNextPressed() {
        goNext();
    }

    public void goNext() {
        final FillChildFragment current = pagerAdapter.getCurrentFragment();
        if (entities == null || entities.isEmpty() || current == null) {
            return;
        }
        if (current.hasUnscored() && answerPanel.isUnscoredMode()) {
            ToastUtils.show(R.string.ef);
            return;
        }
        moveToNext();
    }

    private void moveToNext() {
        setCurrent(true);
        // Problem mode takes priority over unscored mode when picking the next-load mode.
        if (problem) {
            loadScores(ScoreMode.PROBLEM_NEXT, markingGroupId);
        } else if (answerPanel.isUnscoredMode()) {
            loadScores(ScoreMode.UN_NEXT, markingGroupId);
        } else {
            loadScores(ScoreMode.NEXT, markingGroupId);
        }
    }

    @Override
    public void onScored(ScoreZipEntity response, String score, int index) {
        bindEntity(response);
        // A bulk result marks every row scored, clears all problem flags and selection, and sets
        // full or zero scoring.
        if (TextUtils.equals(score, "allFalse") || TextUtils.equals(score, "allTrue")) {
            for (ScoreEntity entity : pagerAdapter.getCurrentFragment().getScores()) {
                entity.setStatus(1);
                entity.setIsProblem(0);
                entity.setSelect(false);
                entity.setProblemStatus(0);
                entity.getStudentRalroDex().setIsProblem(0);
                entity.getStudentRalroDex().setScoring(TextUtils.equals(score, "allTrue") ? fullScore : 0);
            }
        } else {
            // The selected row is read before refresh, because refresh moves the selection to the
            // next unscored row.
            final ScoreEntity entity = pagerAdapter.getCurrentFragment().getSelected();
            entity.setStatus(1);
            entity.setSelect(false);
            // A score equal to the fn string marks the row as a problem on both the entity and its
            // answer record.
            entity.setIsProblem(TextUtils.equals(score, ResUtils.getString(R.string.fn)) ? 1 : 0);
            entity.getStudentRalroDex().setIsProblem(TextUtils.equals(score, ResUtils.getString(R.string.fn)) ? 1 : 0);
            //这道题是巡查标记的问题
            entity.setProblemStatus(problem ? 1 : 0);
            entity.getStudentRalroDex().setScoring(NumberUtils.parseDouble(score));
        }
        // Redraws the page and selects the next row that is still unscored, or all rows in problem
        // mode.
        pagerAdapter.getCurrentFragment().refresh();
    }

    /**
     * One body is built per row on the current page, each with isProblem 0 and either full or zero
     * score. The "allTrue" or "allFalse" tag is what onScored later checks.
     */
    private void submitAll(boolean allCorrect) {
        if (pagerAdapter.getCurrentFragment() == null) {
            return;
        }
        final List<ScoreEntity> scores = pagerAdapter.getCurrentFragment().getScores();
        final ArrayList<SubmitScoreBody> bodies = new ArrayList<>();
        for (ScoreEntity entity : scores) {
            final SubmitScoreBody body = new SubmitScoreBody(
                    entity.getExamGroupId(), 0,
                     entity.getMarkingGroupId(), entity.getStudentRalroDex().getPaperId(),
                    allCorrect ? fullScore : 0, entity.getStudentId(), entity.getStudentRalroDex().getTopicId(), "");
            bodies.add(body);
        }
        // Problem pages go through submitProblemScore; every other page goes through submitScore.
        if (problem) {
            ((ScorePresenter) presenter).submitProblemScore(examGroupId, markingGroupId, bodies, allCorrect ? "allTrue" : "allFalse", 0);
        } else {
            ((ScorePresenter) presenter).submitScore(examGroupId, markingGroupId, bodies, allCorrect ? "allTrue" : "allFalse", 0);
        }
    }

    /**
     * Nothing is sent when no row is selected. Example: "5" sends isProblem 0 and 5.0, and the fn
     * string sends isProblem 1 and score 0.
     */
    private void submitOne(String score) {
        final ScoreEntity score1 = pagerAdapter.getCurrentFragment().getSelected();
        if (score1 == null) {
            return;
        }
        final ArrayList<SubmitScoreBody> list = new ArrayList<>();
        int isProblem = TextUtils.equals(score, ResUtils.getString(R.string.fn)) ? 1 : 0;
        final SubmitScoreBody body = new SubmitScoreBody(score1.getExamGroupId(),
                isProblem, score1.getMarkingGroupId(), score1.getStudentRalroDex().getPaperId(),
                isProblem == 1 ? 0 : NumberUtils.parseDouble(score), score1.getStudentId(), score1.getStudentRalroDex().getTopicId(), "");
        list.add(body);
        if (problem) {
            ((ScorePresenter) presenter).submitProblemScore(examGroupId, markingGroupId, list, score, 0);
        } else {
            ((ScorePresenter) presenter).submitScore(examGroupId, markingGroupId, list, score, 0);
        }
    }

    @Override
    protected int getScoreType() {
        // Type 5 is the same value passed to answerPanel.setAnswer.
        return 5;
    }

    @Override
    public void onComplete() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.b9;
    }
}
