/*
 * Shows a collapsible list of per-step scores for one answer and keeps the selected step in step
 * with the hosting ScoreActivity. initViews builds the RecyclerView and an adapter that uses this
 * layout as both renderer and binder, so onBindItem formats each row and onItemClick handles taps.
 * updateData fills the list, nextStep and onItemClick move the single selected row and write its
 * index back to the activity, and getTotalFraction adds up the entered scores. setActivity must be
 * given a ScoreActivity before nextStep or any row tap, because both cast it.
 */
package com.alnevel.library.grade.widget.answer;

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
import com.alnevel.library.grade.read.newx.activity.ScoreActivity;
import com.alnevel.library.grade.widget.ScoreLayout;

import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;
import app.util.ViewUtils2;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;
import binder.ItemBinder;
import listener.ItemRenderer;
import app.model.ScoreDataItem;

public class AnswerStepScoreLayout extends ScoreLayout implements ItemRenderer<ScoreDataItem>, ItemBinder<ScoreDataItem> {
    @BindView(R.id.iv_step_score_arrow)
    AppCompatImageView stepScoreArrow;
    @BindView(R.id.step_score_recycler_view)
    RecyclerView stepScoreView;
    @BindColor(R.color.colorGray)
    int colorGray;
    @BindColor(R.color.colorGreen)
    int colorGreen;
    @BindColor(R.color.colorOrange)
    int colorOrange;
    @BindColor(R.color.colorRed_12)
    int colorRed;
    @BindString(R.string.grade_unknown)
    String gradeUnKnown;

    /**
     * Stays null until initViews runs. getStepScoreList checks for that, but isAllUnknown,
     * refresh, nextStep and updateData use the adapter directly.
     */
    private RecyclerAdapterBuilder<ScoreDataItem> adapter;

    /**
     * Stored as a plain Activity but cast to ScoreActivity when the selection changes, so any
     * other Activity causes a ClassCastException there.
     */
    private Activity activity;

    public AnswerStepScoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_answer_step_score;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Tells the RecyclerView that changes to the adapter's data do not change the view's own
        // size.
        stepScoreView.setHasFixedSize(true);
        stepScoreView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(AppUtils.getDrawable(R.drawable.grade_shape_answer_step_score_divider));
        stepScoreView.addItemDecoration(divider);

        // The builder itself is the adapter set on the list, and it sends row binding and clicks
        // back to this layout.
        adapter = new RecyclerAdapterBuilder<ScoreDataItem>()
                .recyclerView(stepScoreView)
                .layoutRes(R.layout.grade_item_step_score) //条目的布局
                .renderer(this) //item的渲染器
                .binder(this);  //item的绑定器
        stepScoreView.setAdapter(adapter);
        stepScoreArrow.setSelected(false);
    }


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public List<ScoreDataItem> getStepScoreList() {
        if (adapter == null) return null;
        return adapter.getData();
    }

    /**
     * Empty and "?" scores count as zero. For example, "2", "?", "" and "1.5" add up to 3.5. Any
     * other text that is not a number makes parseDouble throw. The method also needs initViews to
     * have run, because the loop reads getStepScoreList.
     */
    public double getTotalFraction() {
        double result = 0d;
        for (ScoreDataItem scoringItem : getStepScoreList()) {
            double score = 0;
            if (!TextUtils.isEmpty(scoringItem.getScoreText()) && !TextUtils.equals(scoringItem.getScoreText(), "?")) {
                score = Double.parseDouble(scoringItem.getScoreText());
            }
            result += score;
        }
        return result;
    }

    /**
     * Returns true for an empty list. A null or empty score text does not equal "?", so it makes
     * the result false.
     */
    public boolean isAllUnknown() {
        for (ScoreDataItem scoringItem : adapter.getData()) {
            if (!TextUtils.equals(scoringItem.getScoreText(), "?")) {
                return false;
            }
        }
        return true;
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void nextStep() {
        // The index moves forward even from the last row. In that case nextIndex equals the list
        // size, and the loop leaves no row selected.
        int nextIndex = (((ScoreActivity) activity).getCurrentIndex()) + 1;
        ((ScoreActivity) activity).setCurrentIndex(nextIndex);

        for (int i = 0; i < adapter.getData().size(); i++) {
            ScoreDataItem item = adapter.getData().get(i);
            // Clearing every other row keeps exactly one row selected when nextIndex is in range.
            item.setSelected(nextIndex == i);
        }

        adapter.notifyDataSetChanged();
        stepScoreView.smoothScrollToPosition(nextIndex);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, ScoreDataItem item) {
        // Row numbers shown are one-based, so position 0 displays "(1)".
        holder.setText(R.id.tv_item_step_score_topic_num, "(" + (position + 1) + ")");
        holder.itemView.setSelected(item.isSelected());

        TextView scoreContent = holder.findView(R.id.tv_item_step_score_content);
        String scoreText = getScoreText(item);
        // With no score entered, the row shows the full-marks prompt with the item's full score,
        // in gray.
        if (TextUtils.isEmpty(scoreText)) {
            scoreContent.setText(TextUtils.concat("满分", item.getFullScore()));
            scoreContent.setTextColor(this.colorGray);
        } else {
            if (TextUtils.equals(gradeUnKnown, scoreText)) {
                scoreContent.setTextColor(this.colorOrange);
                scoreContent.setText(gradeUnKnown);
            } else {
                // This compares strings, so only the exact text "0" turns red. "0.0" is shown in
                // green.
                scoreContent.setTextColor(TextUtils.equals("0", scoreText) ? this.colorRed : this.colorGreen);
                scoreContent.setText(TextUtils.concat(scoreText, "分"));
            }
        }
    }

    private String getScoreText(ScoreDataItem item) {
        // An unknown item shows the unknown label only while its numeric score is zero. Once it
        // has a non-zero score, its own score text is shown.
        if (item.isUnknown() && NumberUtils.toDouble(item.getScore()) == 0) {
            return gradeUnKnown;
        }
        return item.getScoreText();
    }

    @Override
    public void onItemClick(View view, int position, ScoreDataItem data) {
        // 切换选中题目，清除另一个选中题目
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Uses the same single-selection rule as nextStep: only the tapped position stays
            // selected.
            adapter.getData().get(i).setSelected(position == i);
        }
        adapter.notifyDataSetChanged();
        // 记录选择阅卷的条目
        ((ScoreActivity) activity).setCurrentIndex(position);
    }

    public void updateData(List<ScoreDataItem> scoringItems) {
        // An empty list leaves the current rows in place instead of clearing them.
        if (AppUtils.isListEmpty(scoringItems)) return;
        adapter.clear();
        adapter.addAll(scoringItems);
    }

    @OnClick(R.id.iv_step_score_arrow)
    public void onClicked(View view) {
        // If the list is expanded, it is hidden with INVISIBLE, which keeps its layout space, and
        // the arrow is selected. Otherwise the list is shown again and the arrow is cleared.
        boolean isExpanded = ViewUtils2.isExpanded(stepScoreView);
        stepScoreArrow.setSelected(isExpanded);
        stepScoreView.setVisibility(isExpanded ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a switch to landscape, the list scrolls back to the first row.
        if (AppUtils.isLandscape(getContext())) {
            stepScoreView.smoothScrollToPosition(0);
        }
    }
}
