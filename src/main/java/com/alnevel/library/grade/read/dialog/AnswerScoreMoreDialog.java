package com.alnevel.library.grade.read.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.core.BaseDialogFragment;
import com.alnevel.library.grade.R;

import java.util.ArrayList;
import java.util.List;

import adapter.RecyclerAdapterBuilder;
import app.util.NumberUtils;
import holder.ViewHolder;

/**
 * 更多分数: every score of a topic, from 0 to its full score (in halves when the keyboard allows
 * decimals), for topics whose scores don't fit on the score keyboard. The picked score goes to the
 * parent fragment, a {@link ScoreListener}; the three buttons clear the score (-1), give 0 or give
 * the full score.
 */
public class AnswerScoreMoreDialog extends BaseDialogFragment {

    /** Told the score picked; -1 when the score was cleared. */
    public interface ScoreListener {
        void onScoreChanged(double score);
    }

    RecyclerView recyclerView;
    AppCompatTextView mLeftTv;
    AppCompatTextView mCenterTv;
    AppCompatTextView mRightTv;
    FrameLayout frameLayout;

    private double topicScore;

    public static void show(FragmentManager manager, double topicScore, boolean hasDecimal) {
        show(manager, topicScore, hasDecimal, 0);
    }

    /** With the keyboard's own score step (offsetScore); 0 takes the step from hasDecimal. */
    public static void show(FragmentManager manager, double topicScore, boolean hasDecimal, double offsetScore) {
        AnswerScoreMoreDialog dialog = new AnswerScoreMoreDialog();
        Bundle bundle = new Bundle();
        bundle.putDouble("topicScore", topicScore);
        bundle.putBoolean("hasDecimal", hasDecimal);
        bundle.putDouble("offsetScore", offsetScore);
        dialog.setArguments(bundle);
        dialog.show(manager, AnswerScoreMoreDialog.class.getSimpleName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_dialog_answer_score_more;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        topicScore = arguments.getDouble("topicScore", 0);
        double step = arguments.getDouble("offsetScore", 0) > 0 ? arguments.getDouble("offsetScore", 0)
                : arguments.getBoolean("hasDecimal", false) ? 0.5 : 1;
        List<Double> scores = new ArrayList<>();
        for (double score = 0; score <= topicScore; score += step) {
            scores.add(score);
        }
        mLeftTv.setText(R.string.grade_score_more_clear);
        mCenterTv.setText(R.string.grade_score_more_zero);
        mRightTv.setText(R.string.grade_score_full_fraction);
        recyclerView.setLayoutManager(new GridLayoutManager(hostActivity, 5));
        recyclerView.setAdapter(new RecyclerAdapterBuilder<Double>()
                .setRecyclerView(recyclerView)
                .setItemLayout(R.layout.grade_item_dialog_answer_score)
                .setData(scores)
                .setBinder(this::bindScore));
    }

    /** The score's button takes the tap itself (a button doesn't pass it on to its row). */
    private void bindScore(ViewHolder holder, int position, Double score) {
        holder.setText(R.id.dialog_answer_score_text, NumberUtils.format(score));
        holder.getView(R.id.dialog_answer_score_text).setOnClickListener(v -> pick(score));
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.dialog_answer_score_more_left_tv) {
            pick(-1);
        } else if (id == R.id.dialog_answer_score_more_center_tv) {
            pick(0);
        } else if (id == R.id.dialog_answer_score_more_right_tv) {
            pick(topicScore);
        } else if (id == R.id.dialog_finish) {
            dismissAllowingStateLoss();
        }
    }

    private void pick(double score) {
        if (getParentFragment() instanceof ScoreListener) {
            ((ScoreListener) getParentFragment()).onScoreChanged(score);
        }
        dismissAllowingStateLoss();
    }
}
