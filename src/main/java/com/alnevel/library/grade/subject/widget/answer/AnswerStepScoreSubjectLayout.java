/*
 * Shows the step list for a subjective question, one row per SubjectScoreTaskEntity, and tracks
 * the highlighted row in selectedPosition rather than on the items. initView builds the list, and
 * setStepScoreList or replaceScoreList fill it. replaceScoreList also seeds the keyboard cache for
 * each topic and resets the selection to the first step. A row click, selectPosition,
 * selectNextStep and setItemSelected each update selectedPosition, tell the ScoreActivity its
 * current step and redraw. All of them except setItemSelected also report the index to the
 * IndexListener.
 */
package com.alnevel.library.grade.subject.widget.answer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.keyboard.KeyboardScoreUtils;
import com.alnevel.library.grade.subject.read.newx.activity.ScoreActivity;
import com.alnevel.library.grade.subject.widget.ScoreLayout;
import com.alnevel.library.net.entity.SubjectScoreTaskEntity;

import java.util.List;

import app.util.NumberUtils;
import app.util.AppUtils;
import app.util.ViewUtils2;

import cache.BasketCache;

import adapter.RecyclerAdapterBuilder;
import qd.IndexListener;

import holder.ViewHolder;
import binder.ItemBinder;
import listener.ItemRenderer;
/**
 * Lint's warning about notifyDataSetChanged is suppressed because each selection change redraws
 * all rows.
 */
@SuppressLint("NotifyDataSetChanged")
public class AnswerStepScoreSubjectLayout extends ScoreLayout
        implements ItemRenderer<SubjectScoreTaskEntity>, ItemBinder<SubjectScoreTaskEntity> {

    @BindView(R.id.iv_step_score_arrow)
    AppCompatImageView stepScoreArrow;
    @BindView(R.id.step_score_recycler_view)
    RecyclerView stepScoreView;

    @BindString(R.string.grade_unknown)
    String gradeUnKnown;
    @BindColor(R.color.colorGreen)
    int colorGreen;
    @BindColor(R.color.colorRed_12)
    int colorRed;
    @BindColor(R.color.colorOrange)
    int colorOrange;
    @BindColor(R.color.colorGray)
    int colorGray;


    private RecyclerAdapterBuilder<SubjectScoreTaskEntity> adapter;
    /**
     * Told the new index on every selection change except setItemSelected. It may be null, and
     * each call site checks for that.
     */
    private IndexListener markFormSelectAction;
    private Activity activity;
    /**
     * Index of the highlighted row. It starts at 0, replaceScoreList resets it to 0, and it is not
     * checked against the list size.
     */
    private int selectedPosition = 0;

    public AnswerStepScoreSubjectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @OnClick(R.id.iv_step_score_arrow)
    public void onClicked(View view) {
        boolean show = ViewUtils2.isVisible(stepScoreView);
        stepScoreArrow.setSelected(show);
        stepScoreView.setVisibility(show ? INVISIBLE : VISIBLE);
    }

    @Override
    protected void initView() {
        super.initView();
        stepScoreView.setHasFixedSize(true);
        stepScoreView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        divider.setDrawable(AppUtils.getDrawable(R.drawable.grade_shape_answer_step_score_divider));
        stepScoreView.addItemDecoration(divider);
        adapter = (RecyclerAdapterBuilder<SubjectScoreTaskEntity>) new RecyclerAdapterBuilder<SubjectScoreTaskEntity>()
                .setRecyclerView(stepScoreView)
                .setLayoutId(R.layout.subject_grade_item_step_score)
                .setOnItemClickListener(this)
                .setOnBindListener(this);
        stepScoreView.setAdapter(adapter);
        stepScoreArrow.setSelected(false);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    /**
     * 非疑问步骤中存在零分时返回 false。
     */
    public boolean isAllScored() {
        // An entity counts as a problem only when isProblem() is exactly 1, and an empty list
        // returns true. For example, a score of 0 with isProblem 1 plus a score of 2 with
        // isProblem 0 gives true.
        for (SubjectScoreTaskEntity item : adapter.getData()) {
            if (!(item.isProblem() == 1) && item.getScore() == 0d) {
                return false;
            }
        }
        return true;
    }


    /**
     * 所有步骤都标记为疑问时返回 true。
     */
    public boolean isAllProblem() {
        // An empty list returns true.
        for (SubjectScoreTaskEntity item : adapter.getData()) {
            if (!(item.isProblem() == 1)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_layout_answer_step_score;
    }


    /**
     * A null or empty list is ignored and the current rows stay.
     */
    public void setStepScoreList(List<SubjectScoreTaskEntity> list) {
        if (AppUtils.isEmpty(list)) return;
        adapter.clear();
        adapter.addAll(list);
    }

    public List<SubjectScoreTaskEntity> getStepScoreList() {
        return adapter == null ? null : adapter.getData();
    }


    /**
     * Adds every step's stored score, problem steps included, so 2 and 1.5 give 3.5.
     */
    public double getTotalFraction() {
        double total = 0d;
        for (SubjectScoreTaskEntity datum : getStepScoreList()) {
            total += datum.getScore();
        }
        return total;
    }


    /**
     * Returns the unknown label for an open problem (isProblem 1, status 0) and the formatted
     * score once isMarking is 1. Otherwise it returns an empty string, which onBindItem shows as
     * the full mark. A null isMarking counts as not marked.
     */
    private String resolveScoreText(SubjectScoreTaskEntity item) {
        if ((item.isProblem() == 1) && item.getProblemStatus() == 0) {
            return gradeUnKnown;
        } else if (item.isMarking() != null && item.isMarking() == 1) {
            return NumberUtils.formatScore(item.getScore());
        }
        return "";
    }

    /**
     * Redraws every row from the current entities without changing the selection.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBindItem(ViewHolder holder, int p, SubjectScoreTaskEntity item) {
        // An independent name, when present, replaces the 1-based number label.
        if (TextUtils.isEmpty(item.getIndependentName())) {
            holder.setText(R.id.tv_item_step_score_topic_num, "(" + (p + 1) + ")");
        } else {
            holder.setText(R.id.tv_item_step_score_topic_num, item.getIndependentName());
        }

        holder.itemView.setSelected(selectedPosition == p);
        TextView stepScoreContent = holder.getView(R.id.tv_item_step_score_content);
        String score = resolveScoreText(item);
        if (TextUtils.isEmpty(score)) {
            //参考分值
            stepScoreContent.setText(TextUtils.concat("满分",
                    NumberUtils.formatScore(item.getTopicScore())));
            stepScoreContent.setTextColor(colorGray);

        } else {
            // For a non-empty score, isProblem 1 always shows the orange unknown label. This holds
            // even when the status is not 0 and resolveScoreText returned a formatted score.
            if (item.isProblem() == 1) {
                stepScoreContent.setTextColor(colorOrange);
                stepScoreContent.setText(gradeUnKnown);
            } else {
                // Red only when the formatted text is exactly "0"; every other score is green.
                stepScoreContent.setTextColor(TextUtils.equals("0", score) ? colorRed : colorGreen);
                stepScoreContent.setText(TextUtils.concat(score, "分"));
            }
        }
    }

    @Override
    public void onItemClick(View v, int position, SubjectScoreTaskEntity item) {
        // The click also resets the activity's modified flag to false, and it does so before the
        // listener hears the index.
        selectedPosition = position;
        adapter.notifyDataSetChanged();

        if (activity != null) {
            ((ScoreActivity) activity).setCurrentStep(position);
        }
        if (activity != null) {
            ((ScoreActivity) activity).setScoreModified(false);
        }

        if (markFormSelectAction != null) {
            markFormSelectAction.onIndexSelected(position);
        }

    }

    /**
     * Unlike onItemClick, this casts activity without a null check, so setActivity must have run
     * first. It also scrolls to the row and leaves the modified flag unchanged.
     */
    public void selectPosition(int position) {
        ((ScoreActivity) activity).setCurrentStep(position);
        selectedPosition = position;
        adapter.notifyDataSetChanged();
        stepScoreView.smoothScrollToPosition(position);
        if (markFormSelectAction != null) {
            markFormSelectAction.onIndexSelected(position);
        }
    }

    /**
     * The next position is the activity's current step plus one, so step 1 goes to 2. It is not
     * capped at the list size.
     */
    public void selectNextStep() {
        int nextPosition = ((ScoreActivity) activity).getCurrentStep() + 1;
        ((ScoreActivity) activity).setCurrentStep(nextPosition);
        selectedPosition = nextPosition;
        adapter.notifyDataSetChanged();
        stepScoreView.smoothScrollToPosition(nextPosition);
        if (markFormSelectAction != null) {
            markFormSelectAction.onIndexSelected(nextPosition);
        }
    }

    /**
     * A null or empty list is ignored. For each entity whose topic has no BasketCache entry, the
     * keyboard scores are set up from the topic's full score before the rows are replaced.
     */
    public void replaceScoreList(List<SubjectScoreTaskEntity> list) {
        if (AppUtils.isEmpty(list)) return;
        for (SubjectScoreTaskEntity model : list) {
            if (AppUtils.isNull(BasketCache.getByTopicId(model.getTopicId()))) {
                //缓存为空，初始化一次键盘
                KeyboardScoreUtils.initScores(model.getTopicId(), model.getTopicScore());
            }
        }
        // The selection resets to the first row, but the activity's current step is not changed
        // here.
        selectedPosition = 0;

        if (activity != null) {
            ((ScoreActivity) activity).setScoreModified(false);
        }

        adapter.clear();
        adapter.addAll(list);
    }


    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a rotation into landscape, the list scrolls back to its first row.
        if (AppUtils.isLandscape(getContext())) {
            stepScoreView.smoothScrollToPosition(0);
        }
    }

    /**
     * Moves the highlight and the activity's step without scrolling and without telling
     * markFormSelectAction.
     */
    public void setItemSelected(int itemSelected) {
        this.selectedPosition = itemSelected;
        (((ScoreActivity) activity)).setCurrentStep(itemSelected);
        adapter.notifyDataSetChanged();
    }

    public void setMarkFormSelectAction(IndexListener markFormSelectAction) {
        this.markFormSelectAction = markFormSelectAction;
    }
}
