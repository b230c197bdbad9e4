/*
 * Shows a collapsible list of step scores for one answer, one row per ScoreDataItem, and keeps the
 * selected step in step with the hosting ScoreActivity. initView builds the list and adapter,
 * setStepScoreList fills it, and onBindItem renders each row from the item's score. Row clicks and
 * selectNextStep move the selection by writing both the items' selected flags and the activity's
 * current step. setActivity must be given a ScoreActivity before either of these runs, since both
 * cast the stored activity. isAllUnknown and getTotalFraction read the adapter's data directly.
 */
package com.alnevel.library.grade.subject.widget.answer;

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
import com.alnevel.library.grade.subject.read.newx.activity.ScoreActivity;
import com.alnevel.library.grade.subject.widget.ScoreLayout;

import java.util.List;

import app.util.AppUtils;
import app.util.ViewUtils2;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;
import binder.ItemBinder;
import listener.ItemRenderer;
import app.model.ScoreDataItem;

public class AnswerStepScoreLayout extends ScoreLayout
        implements ItemRenderer<ScoreDataItem>, ItemBinder<ScoreDataItem> {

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


    private RecyclerAdapterBuilder<ScoreDataItem> adapter;
    /**
     * Host activity. It is cast to ScoreActivity whenever the current step is read or written.
     */
    private Activity activity;

    public AnswerStepScoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Toggles the list. A visible list becomes INVISIBLE and the arrow becomes selected; otherwise
     * the list becomes VISIBLE and the arrow is deselected. INVISIBLE keeps the list's space in
     * the layout.
     */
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
        adapter = (RecyclerAdapterBuilder<ScoreDataItem>) new RecyclerAdapterBuilder<ScoreDataItem>()
                .setRecyclerView(stepScoreView)
                .setLayoutId(R.layout.subject_grade_item_step_score)
                .setOnItemClickListener(this)
                .setOnBindListener(this);
        stepScoreView.setAdapter(adapter);
        // The arrow starts deselected, the same state onClicked sets when it shows the list.
        stepScoreArrow.setSelected(false);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns true only when every score is exactly "?", and an empty list also returns true. A
     * null or empty score counts as known and makes the result false.
     */
    public boolean isAllUnknown() {
        for (ScoreDataItem item : adapter.getData()) {
            if (!TextUtils.equals(item.getScore(), "?")) return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_layout_answer_step_score;
    }

    @Override
    public void onBindItem(ViewHolder holder, int p, ScoreDataItem item) {
        // Rows are numbered from 1, so position 0 shows "(1)".
        holder.setText(R.id.tv_item_step_score_topic_num, "(" + (p + 1) + ")");
        holder.itemView.setSelected(item.isSelected());
        TextView stepScoreContent = holder.getView(R.id.tv_item_step_score_content);
        // There are three cases. An empty score shows the full mark in gray, the unknown label
        // shows in orange, and any other score gets the 分 suffix, red when it is exactly "0" and
        // green otherwise, so "0.5" is green.
        String score = resolveScoreText(item);
        if (TextUtils.isEmpty(score)) {
            //参考分值
            stepScoreContent.setText(TextUtils.concat("满分", item.getTopicScore()));
            stepScoreContent.setTextColor(colorGray);
        } else if (TextUtils.equals(gradeUnKnown, score)) {
            stepScoreContent.setTextColor(colorOrange);
            stepScoreContent.setText(gradeUnKnown);
        } else {
            stepScoreContent.setTextColor(TextUtils.equals("0", score) ? colorRed : colorGreen);
            stepScoreContent.setText(TextUtils.concat(score, "分"));
        }
    }

    /**
     * A null or empty list is ignored and the current rows stay; any other list replaces every
     * row.
     */
    public void setStepScoreList(List<ScoreDataItem> list) {
        if (AppUtils.isEmpty(list)) return;
        adapter.clear();
        adapter.addAll(list);
    }

    public List<ScoreDataItem> getStepScoreList() {
        // Returns null until initView has built the adapter.
        return adapter == null ? null : adapter.getData();
    }

    /**
     * A problem item with status 0 shows the unknown label whatever score is stored.
     */
    private String resolveScoreText(ScoreDataItem item) {
        if (item.isProblem() && item.getProblemStatus() == 0) {
            return gradeUnKnown;
        } else {
            return item.getScore();
        }
    }

    /**
     * Sums the parsed step scores and counts empty and "?" scores as 0. For example, "2", "?" and
     * "1.5" give 3.5. Any other text that is not a number makes parseDouble throw
     * NumberFormatException.
     */
    public double getTotalFraction() {
        double total = 0d;
        for (ScoreDataItem datum : getStepScoreList()) {
            total += (TextUtils.isEmpty(datum.getScore()) || TextUtils.equals(datum.getScore(), "?")) ?
                    0d : Double.parseDouble(datum.getScore());
        }
        return total;
    }

    @Override
    public void onItemClick(View v, int position, ScoreDataItem item) {
        // Selects only the clicked item and clears all the others, then redraws every row and
        // records the step in the activity.
        for (int p = 0; p < adapter.getData().size(); p++) {
            adapter.getData().get(p).setSelected(position == p);
        }
        adapter.notifyDataSetChanged();
        ((ScoreActivity) activity).setCurrentStep(position);
    }



    /**
     * Advances from the activity's current step rather than from the items' flags, so current step
     * 2 selects position 3. From the last step, the new position equals the list size, no item
     * matches it, and no row stays selected.
     */
    public void selectNextStep() {
        int nextPosition = (((ScoreActivity) activity).getCurrentStep()) + 1;
        ((ScoreActivity) activity).setCurrentStep(nextPosition);
        for (int p = 0; p < adapter.getData().size(); p++) {
            adapter.getData().get(p).setSelected(nextPosition == p);
        }
        adapter.notifyDataSetChanged();
        stepScoreView.smoothScrollToPosition(nextPosition);
    }

    /**
     * After a rotation into landscape, the list scrolls back to its first row.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (AppUtils.isLandscape(getContext())) {
            stepScoreView.smoothScrollToPosition(0);
        }
    }
}
