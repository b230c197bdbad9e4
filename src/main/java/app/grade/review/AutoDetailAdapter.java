/*
 * Renders the rows of an automatic scoring detail from ScoreItem objects. getItemLayout picks a
 * layout from the view type, and bindItem sends the same type to one private binder. Text rows
 * write String.valueOf of the item's data. Types 4 and 7 instead fill a nested RecyclerView
 * through RecyclerAdapterBuilder, using the item's data as a list, and the static bindProgressItem
 * and bindSentenceTip bind each of its rows. Every binder returns early when AppUtils.isNull
 * reports the data null, leaving the recycled view as it was.
 */
package app.grade.review;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.PairsAutoDetailCommentEntity;

import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;
import model.ScoreItem;
import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;
import base.BaseItemAdapter;

public class AutoDetailAdapter extends BaseItemAdapter<ScoreItem> {
    public AutoDetailAdapter() {
    }

    /**
     * The header, description and highlight binders each write one TextView from the data's
     * String.valueOf text. Null data leaves the previous text in place.
     */
    private void bindHeader(ViewHolder holder, ScoreItem item, int position) {
        if (AppUtils.isNull(item.getData())) return;
        holder.setText(R.id.item_head_title, String.valueOf(item.getData()));
    }

    private void bindDesc(ViewHolder holder, ScoreItem item, int position) {
        if (AppUtils.isNull(item.getData())) return;
        holder.setText(R.id.item_auto_desc, String.valueOf(item.getData()));
    }

    private void bindHighlights(ViewHolder holder, ScoreItem item, int position) {
        if (AppUtils.isNull(item.getData())) return;
        holder.setText(R.id.item_auto_high_lights_content, String.valueOf(item.getData()));
    }

    /**
     * The cast checks only that the data is a List; element types are checked as the rows are
     * bound. A new LinearLayoutManager and a new adapter replace those of the previous bind each
     * time.
     */
    private void bindProgressList(ViewHolder holder, ScoreItem item, int position) {
        if (AppUtils.isNull(item.getData())) return;
        RecyclerView rvProgress = (RecyclerView) holder.getView(R.id.rv_auto_detail_progress);
        rvProgress.setHasFixedSize(true);
        rvProgress.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        rvProgress.setAdapter((RecyclerAdapterBuilder) new RecyclerAdapterBuilder<PairsAutoDetailCommentEntity.DimensionsBean>()
                .into(rvProgress)
                .data((List<PairsAutoDetailCommentEntity.DimensionsBean>) item.getData())
                .layout(R.layout.subject_grade_item_score_auto_detail_progress_child)
                .bind(AutoDetailAdapter::bindProgressItem));
    }

    private void bindSentenceList(ViewHolder holder, ScoreItem item, int position) {
        if (AppUtils.isNull(item.getData())) return;
        // Types 4 and 7 share one layout, so this reuses the same rv_auto_detail_progress view,
        // filled with sentence rows instead of dimension rows.
        RecyclerView rvProgress = (RecyclerView) holder.getView(R.id.rv_auto_detail_progress);
        rvProgress.setHasFixedSize(true);
        rvProgress.setLayoutManager(new LinearLayoutManager(holder.getContext()));
        rvProgress.setAdapter((RecyclerAdapterBuilder) new RecyclerAdapterBuilder<PairsAutoDetailCommentEntity.SentenceCommentsBean.CommentsBean>()
                .into(rvProgress)
                .data((List<PairsAutoDetailCommentEntity.SentenceCommentsBean.CommentsBean>) item.getData())
                .layout(R.layout.subject_grade_item_score_auto_detail_sentence_child)
                .bind(AutoDetailAdapter::bindSentenceTip));
    }

    private void bindSentenceComment(ViewHolder holder, ScoreItem item, int position) {
        if (AppUtils.isNull(item.getData())) return;
        // The index comes from the item's own getPosition() plus one, not from the adapter
        // position, so getPosition() 0 shows "1".
        holder.setText(R.id.item_auto_sentence_comment_index, String.valueOf(item.getPosition() + 1));
        holder.setText(R.id.item_auto_sentence_comment, String.valueOf(item.getData()));
    }

    private void bindSystemScore(ViewHolder holder, ScoreItem item, int position) {
        if (AppUtils.isNull(item.getData())) return;
        // Appends the unit character 分 to the score, e.g. data 85 shows "85分".
        holder.setText(R.id.item_system_score, item.getData() + "分");
    }

    /**
     * Colours and fills one dimension row from score divided by total. Ratios above 0 up to 0.25
     * use red, up to 0.5 orange and up to 0.75 yellow. Anything else gets the default drawable.
     */
    private static void bindProgressItem(ViewHolder holder, int position, PairsAutoDetailCommentEntity.DimensionsBean item) {
        holder.setText(R.id.item_auto_read_key, item.getName() + ":");
        ProgressBar progressBar = holder.getProgressBar(R.id.item_auto_read_progress);
        double score = item.getScore();
        double dimensionTotalScore = item.getDimensionTotalScore();
        double r = dimensionTotalScore != 0 ? score / dimensionTotalScore : 0;
        // A zero or negative total gives an empty bar; the percentage text below shows 0 for a
        // zero total.
        if (dimensionTotalScore <= 0) {
            progressBar.setProgress(0);
        } else {
            // With a positive total, a score of 0 gives r = 0, which matches no coloured range and
            // falls to the default drawable, as does any ratio above 0.75.
            if (0 < r
                    && r <= 0.25) {
                progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.grade_layer_auto_detail_progress_red));
            } else if (0.25 < r
                    && r <= 0.5) {
                progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.grade_layer_auto_detail_progress_orange));
            } else if (0.5 < r
                    && r <= 0.75) {
                progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.grade_layer_auto_detail_progress_yellow));
            } else {
                progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.grade_layer_auto_detail_progress));
            }
            // The ratio is recomputed as a percentage and truncated by the int cast: score 7 of
            // total 9 gives 77.7…, so the bar gets 77 while the label shows the rounded value.
            r = score * 100 / dimensionTotalScore;
            progressBar.setProgress((int) r);
        }
        // A zero total shows 0 rather than dividing by zero.
        holder.setText(R.id.item_auto_read_progress_tv, NumberUtils.format(NumberUtils.round(dimensionTotalScore != 0 ? score / dimensionTotalScore * 100 : 0)) + "%");
    }

    private static void bindSentenceTip(ViewHolder holder, int position, PairsAutoDetailCommentEntity.SentenceCommentsBean.CommentsBean item) {
        // Types 0, 1 and 2 select the grade_ic_score_sentence_info, _wran and _error drawables.
        // Any other type leaves the image view's current drawable untouched.
        final AppCompatImageView imageView = (AppCompatImageView) holder.getImageView(R.id.item_auto_read_sentence_tips);
        int type = item.getType();
        switch (type) {
            default:
                //do nothing..
                break;
            case 0:
                imageView.setImageDrawable(AppUtils.getDrawable(R.drawable.grade_ic_score_sentence_info));
                break;
            case 1:
                imageView.setImageDrawable(AppUtils.getDrawable(R.drawable.grade_ic_score_sentence_wran));
                break;
            case 2:
                imageView.setImageDrawable(AppUtils.getDrawable(R.drawable.grade_ic_score_sentence_error));
                break;
        }
        holder.setText(R.id.item_auto_read_sentence_content, item.getValue());
    }

    @Override
    public int getItemLayout(int viewType) {
        // Types 4 and 7 share the progress layout. Types 1 and 3, and any type not listed, get the
        // line layout.
        switch (viewType) {
            default:
                return R.layout.subject_grade_item_score_auto_detail_line;
            case 0:
                return R.layout.subject_grade_item_score_auto_detail_header;
            case 2:
                return R.layout.subject_grade_item_score_auto_detail_desc;
            case 4:
            case 7:
                return R.layout.subject_grade_item_score_auto_detail_progress;
            case 5:
                return R.layout.subject_grade_item_score_auto_detail_sys_score;
            case 6:
                return R.layout.subject_grade_item_score_auto_detail_sentence_title;
            case 8:
                return R.layout.subject_grade_item_score_auto_detail_item;
        }
    }

    @Override
    public void bindItem(ViewHolder holder, ScoreItem item, int itemViewType, int position) {
        // Types 1, 3 and unlisted types have no binder, so their rows keep the layout as inflated.
        switch (itemViewType) {
            case 0:
                bindHeader(holder, item, position);
                break;
            case 2:
                bindDesc(holder, item, position);
                break;
            case 4:
                bindProgressList(holder, item, position);
                break;
            case 5:
                bindSystemScore(holder, item, position);
                break;
            case 6:
                bindSentenceComment(holder, item, position);
                break;
            case 7:
                bindSentenceList(holder, item, position);
                break;
            case 8:
                bindHighlights(holder, item, position);
            default:
                break;
        }
    }

}
