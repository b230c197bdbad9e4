/*
 * Binds the rows of an automatic-scoring detail list: each ScoreEvent's item type picks a layout
 * in getLayoutId and a binder in convert. Text rows show String.valueOf of the event's value, and
 * the system-score row adds a unit suffix. Types 4 and 7 treat the value as a list and hand it to
 * a nested RecyclerView, whose child rows are drawn by the static bindDimensionItem and
 * bindSentenceItem. Every binder returns without touching the views when the value is null.
 */
package app.grade.ui;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.PairsAutoDetailCommentEntity;

import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;

import model.ScoreEvent;

import app.observer.BaseItemAdapter;

public class AutoDetailAdapter extends BaseItemAdapter<ScoreEvent> {

    @Override
    public int getLayoutId(int itemType) {
        // Types 4 and 7 share one layout because both binders look up the same nested list id,
        // rv_auto_detail_progress. Any type without a case here, such as 1 or 3, falls through to
        // the separator-line layout.
        switch (itemType) {
            case 0:
                return R.layout.grade_item_score_auto_detail_header;
            case 2:
                return R.layout.grade_item_score_auto_detail_desc;
            case 4:
            case 7:
                return R.layout.grade_item_score_auto_detail_progress;
            case 5:
                return R.layout.grade_item_score_auto_detail_sys_score;
            case 6:
                return R.layout.grade_item_score_auto_detail_sentence_title;
            case 8:
                return R.layout.grade_item_score_auto_detail_item;
        }
        return R.layout.grade_item_score_auto_detail_line;
    }

    @Override
    public void convert(ViewHolder holder, ScoreEvent item, int itemType, int position) {
        // Types that use the line layout have no case here, so their rows get no binding at all.
        switch (itemType) {
            case 0:
                bindHeadTitle(holder, item, position);
                break;
            case 2:
                bindAutoDesc(holder, item, position);
                break;
            case 4:
                bindDimensionProgress(holder, item, position);
                break;
            case 5:
                bindSystemScore(holder, item, position);
                break;
            case 6:
                bindSentenceComment(holder, item, position);
                break;
            case 7:
                bindSentenceProgress(holder, item, position);
                break;
            case 8:
                bindHighLights(holder, item, position);
                break;
        }
    }

    /**
     * The header, description and highlight binders differ only in the TextView id they fill with
     * the value's string form.
     */
    private void bindHeadTitle(ViewHolder holder, ScoreEvent item, int position) {
        if (AppUtils.isNull(item.getValue())) {
            return;
        }
        holder.setText(R.id.item_head_title, String.valueOf(item.getValue()));
    }

    private void bindAutoDesc(ViewHolder holder, ScoreEvent item, int position) {
        if (AppUtils.isNull(item.getValue())) {
            return;
        }
        holder.setText(R.id.item_auto_desc, String.valueOf(item.getValue()));
    }

    private void bindHighLights(ViewHolder holder, ScoreEvent item, int position) {
        if (AppUtils.isNull(item.getValue())) {
            return;
        }
        holder.setText(R.id.item_auto_high_lights_content, String.valueOf(item.getValue()));
    }

    private void bindDimensionProgress(ViewHolder holder, ScoreEvent item, int position) {
        if (AppUtils.isNull(item.getValue())) {
            return;
        }
        // Every bind builds a fresh layout manager and adapter for the nested list. That way a
        // recycled row never keeps the previous row's data.
        RecyclerView v_rvAutoDetailProgress = holder.getView(R.id.rv_auto_detail_progress);
        v_rvAutoDetailProgress.setHasFixedSize(true);
        v_rvAutoDetailProgress.setLayoutManager(new LinearLayoutManager(holder.getContext()));

        v_rvAutoDetailProgress.setAdapter((RecyclerAdapterBuilder) new RecyclerAdapterBuilder<PairsAutoDetailCommentEntity.DimensionsBean>()
                .setRecyclerView(v_rvAutoDetailProgress)
                .setData((List<PairsAutoDetailCommentEntity.DimensionsBean>) item.getValue())
                .setItemLayout(R.layout.grade_item_score_auto_detail_progress_child)
                .setBinder(AutoDetailAdapter::bindDimensionItem));
    }

    private void bindSentenceProgress(ViewHolder holder, ScoreEvent item, int position) {
        if (AppUtils.isNull(item.getValue())) {
            return;
        }
        RecyclerView rv_auto_detail_progress = holder.getView(R.id.rv_auto_detail_progress);
        rv_auto_detail_progress.setHasFixedSize(true);
        rv_auto_detail_progress.setLayoutManager(new LinearLayoutManager(holder.getContext()));

        rv_auto_detail_progress.setAdapter((RecyclerAdapterBuilder) new RecyclerAdapterBuilder<PairsAutoDetailCommentEntity.SentenceCommentsBean.CommentsBean>()
                .setRecyclerView(rv_auto_detail_progress)
                .setData((List<PairsAutoDetailCommentEntity.SentenceCommentsBean.CommentsBean>) item.getValue())
                .setItemLayout(R.layout.grade_item_score_auto_detail_sentence_child)
                .setBinder(AutoDetailAdapter::bindSentenceItem));
    }

    private void bindSentenceComment(ViewHolder holder, ScoreEvent item, int position) {
        if (AppUtils.isNull(item.getValue())) {
            return;
        }
        // The index comes from the event's own zero-based position, not the adapter position, so
        // position 0 shows "1".
        holder.setText(R.id.item_auto_sentence_comment_index, String.valueOf(item.getPosition() + 1));
        holder.setText(R.id.item_auto_sentence_comment, String.valueOf(item.getValue()));
    }

    private void bindSystemScore(ViewHolder holder, ScoreEvent item, int position) {
        if (AppUtils.isNull(item.getValue())) {
            return;
        }
        // The suffix is appended to the value's toString, so a value of 85 reads "85分".
        holder.setText(R.id.item_system_score, item.getValue() + "分");
    }

    private static void bindSentenceItem(ViewHolder holder, int position, PairsAutoDetailCommentEntity.SentenceCommentsBean.CommentsBean item) {
        AppCompatImageView itemAutoReadSentenceTips = (AppCompatImageView) holder.getImageView(R.id.item_auto_read_sentence_tips);
        // Type 0 picks the info icon, 1 the warning icon and 2 the error icon. Any other type
        // leaves whatever image the view already holds.
        switch (item.getType()) {
            case 0:
                itemAutoReadSentenceTips.setImageDrawable(AppUtils.getDrawable(R.drawable.grade_ic_score_sentence_info));
                break;
            case 1:
                itemAutoReadSentenceTips.setImageDrawable(AppUtils.getDrawable(R.drawable.grade_ic_score_sentence_wran));
                break;
            case 2:
                itemAutoReadSentenceTips.setImageDrawable(AppUtils.getDrawable(R.drawable.grade_ic_score_sentence_error));
                break;
            default:
                break;
        }
        holder.setText(R.id.item_auto_read_sentence_content, item.getValue());
    }

    /**
     * Colours and fills one dimension bar from score divided by its total. For example, score 3 of
     * total 10 gives rate 0.3, which is the orange band, with progress 30 and the label "30%".
     */
    private static void bindDimensionItem(ViewHolder holder, int position, PairsAutoDetailCommentEntity.DimensionsBean item) {
        holder.setText(R.id.item_auto_read_key, item.getName() + ":");
        ProgressBar progressBar = holder.getProgressBar(R.id.item_auto_read_progress);
        double score = item.getScore();
        double totalScore = item.getDimensionTotalScore();
        // The rate is computed before the total check so the percentage text below has a value
        // even when the bar branch is skipped.
        double rate = totalScore != 0 ? score / totalScore : 0;
        // A zero or negative total sets the bar to 0 and keeps its current drawable.
        if (totalScore <= 0) {
            progressBar.setProgress(0);
        } else {
            // Band edges are inclusive at the top: a rate of exactly 0.25 is red and exactly 0.5
            // is orange. Rates above 0.75, and rates of 0 or below, use the default drawable.
            if (0 < rate && rate <= 0.25) {
                progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.grade_layer_auto_detail_progress_red));
            } else if (0.25 < rate && rate <= 0.5) {
                progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.grade_layer_auto_detail_progress_orange));
            } else if (0.5 < rate && rate <= 0.75) {
                progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.grade_layer_auto_detail_progress_yellow));
            } else {
                progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.grade_layer_auto_detail_progress));
            }
            // The int cast truncates, so 2 of 3 fills 66. The label goes through NumberUtils.round
            // instead, so it can differ from the bar.
            progressBar.setProgress((int) (score * 100 / totalScore));
        }
        // a total score of 0 shows 0% instead of dividing by zero
        holder.setText(R.id.item_auto_read_progress_tv, NumberUtils.formatNumber(NumberUtils.round(100 * rate)) + "%");
    }
}
