package com.alnevel.library.grade.subject.widget.answer;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.keyboard.KeyboardScoreUtils;
import com.alnevel.library.grade.subject.widget.ScoreLayout;

import adapter.RecyclerAdapterBuilder;

import app.util.AppUtils;

import holder.ViewHolder;

import model.ScoreItem;

import qd.ScoreView;

/**
 * ## 横屏答案键盘
 * A column of score keys beside the answer, from the topic's keyboard string; a key sets its
 * score on the ScoreView and is shown in green, the cancel button clears the score.
 */
public class AnswerLandKeyboardLayout extends ScoreLayout {

    RecyclerView landFractionView;
    AppCompatTextView fractionCancel;

    /** Keys above the full score of the task on screen are left out; -1: no limit. */
    private double stepMaxScore = -1;
    private RecyclerAdapterBuilder<ScoreItem> adapter;
    private ScoreView keyboardAction;
    private String selectedScore;
    private float textSize = 18;

    public AnswerLandKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_layout_answer_land_keyboard;
    }

    @Override
    protected void initView() {
        super.initView();
        landFractionView = findViewById(R.id.land_fraction_view);
        fractionCancel = findViewById(R.id.land_fraction_cancel);
        fractionCancel.setOnClickListener(this::onClicked);
        adapter = new RecyclerAdapterBuilder<ScoreItem>()
                .setLayoutId(R.layout.subject_grade_item_answer_score_land_bottom_recycler)
                .onBind(this::bindItem).onItemClick(this::onItemClicked);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(new ColorDrawable(AppUtils.getColor(R.color.grade_color_keyboard_divider)));
        landFractionView.addItemDecoration(decoration);
        landFractionView.setLayoutManager(new LinearLayoutManager(getContext()));
        landFractionView.setHasFixedSize(true);
        landFractionView.setAdapter(adapter);
    }

    /** The full score of the task on screen: higher keys are left out. */
    public void setStepMaxScore(double maxScore) {
        stepMaxScore = maxScore;
    }

    public void setOnAnswerLandKeyboardAction(ScoreView action) {
        keyboardAction = action;
    }

    /** Loads the keys stored for the marking group (key). */
    public void setup(String key) {
        updateAnswerInput(KeyboardScoreUtils.getKeyboardText(key), false, false, false);
    }

    /**
     * Loads the keys of a keyboard string; isKeyboardVisible, isQuestionCard and isMarkColor don't
     * change the keys.
     */
    public void updateAnswerInput(String input, boolean isKeyboardVisible, boolean isQuestionCard, boolean isMarkColor) {
        selectedScore = null;
        adapter.clear();
        java.util.List<ScoreItem> keys = KeyboardScoreUtils.getScoreList(input);
        KeyboardScoreUtils.dropKeysAbove(keys, stepMaxScore);
        adapter.addAll(keys);
    }

    /**
     * As updateAnswerInput; the step scores are not shown on the keys.
     */
    public void updateAnswerInputWithSteps(String input, boolean isKeyboardVisible, boolean isQuestionCard, boolean isMarkColor, String steps) {
        updateAnswerInput(input, isKeyboardVisible, isQuestionCard, isMarkColor);
    }

    private void bindItem(ViewHolder holder, int position, ScoreItem item) {
        TextView tv = holder.findView(R.id.answer_score_bottom_recycler_text);
        tv.setText(item.score);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        tv.setBackgroundColor(AppUtils.getColor(TextUtils.equals(item.score, selectedScore) ? R.color.colorGreen : R.color.transparent));
    }

    private void onItemClicked(View v, int position, ScoreItem item) {
        if (keyboardAction == null || (TextUtils.isEmpty(item.score) && item.getItemType() == KeyboardScoreUtils.TYPE_KEY)) {
            return;
        }
        selectedScore = item.score;
        adapter.notifyDataSetChanged();
        keyboardAction.setScore(item.score);
    }

    public void onClicked(View view) {
        if (keyboardAction == null) {
            return;
        }
        if (view.getId() == R.id.land_fraction_cancel) {
            selectedScore = null;
            adapter.notifyDataSetChanged();
            keyboardAction.clearScore();
        }
    }
}
