/*
 * Shows a column of score keys parsed from the keyboard string by PairsCommentMapper, drops
 * numeric keys above stepMaxScore, and passes the text of a tapped key to the MarkingCallback as a
 * step score. Both keyboard and stepMaxScore feed loadKeys, so changing either one rebuilds the
 * list. selectedText is the state the rows share: bindItem compares each row's text with it, so
 * each change to it is followed by a full adapter refresh. The adapter is created in initViews, so
 * keys can only be loaded after that has run.
 */
package com.alnevel.library.grade.widget.answer;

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

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.entity.keyboard.PairsCommentMapper;
import com.alnevel.library.grade.widget.ScoreLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.RecyclerAdapterBuilder;

import app.util.AppUtils;

import grade.read.callback.MarkingCallback;

import holder.ViewHolder;

import model.ScoreEvent;

/**
 * ## 横屏答案键盘
 * A column of score keys beside the answer, from the topic's keyboard string; the key of the
 * score last picked is shown in green. The cancel button clears the score.
 */
public class AnswerLandKeyboardLayout extends ScoreLayout {

    @BindView(R.id.land_fraction_view)
    RecyclerView landFractionView;
    @BindView(R.id.land_fraction_cancel)
    AppCompatTextView fractionCancel;

    @BindColor(R.color.transparent)
    int colorTransparent;
    @BindColor(R.color.colorGreen)
    int colorGreen;

    private RecyclerAdapterBuilder<ScoreEvent> adapter;
    private MarkingCallback keyboardAction;
    /**
     * Keys worth more than this are left out; 0 means no limit.
     */
    private double stepMaxScore;
    private String keyboard;
    /**
     * Text of the last picked key; null means no key is green. Matching is by text, so keys with
     * equal text are highlighted together.
     */
    private String selectedText;
    /**
     * Applied in bindItem as dp, not sp, so the system font scale does not change it.
     */
    private float textSize = 18;

    public AnswerLandKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_answer_land_keyboard;
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new RecyclerAdapterBuilder<ScoreEvent>()
                .setLayoutId(R.layout.grade_item_answer_score_land_bottom_recycler)
                .onBind(this::bindItem).onItemClick(this::onItemClicked);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(new ColorDrawable(AppUtils.getColor(R.color.grade_color_keyboard_divider)));
        landFractionView.addItemDecoration(decoration);
        landFractionView.setLayoutManager(new LinearLayoutManager(getContext()));
        landFractionView.setHasFixedSize(true);
        landFractionView.setAdapter(adapter);
    }

    public void setOnAnswerLandKeyboardAction(MarkingCallback action) {
        keyboardAction = action;
    }

    public void setStepMaxScore(double stepMaxScore) {
        this.stepMaxScore = stepMaxScore;
        // No keys are parsed before a keyboard string exists; the limit is kept and used by the
        // next setAnswerValue.
        if (keyboard != null) {
            loadKeys();
        }
    }

    /**
     * Loads the keys of a keyboard string. On paging the green mark of the last pick is dropped;
     * checked, subjective don't change the keys.
     */
    public void setAnswerValue(String value, boolean paging, boolean checked, boolean subjective) {
        keyboard = value;
        if (paging) {
            selectedText = null;
        }
        loadKeys();
    }

    /**
     * As setAnswerValue; the label of the next sub-question is not shown on the keys.
     */
    public void setAnswerValueWithLabel(String value, boolean paging, boolean checked, boolean subjective, String nextSubLabel) {
        setAnswerValue(value, paging, checked, subjective);
    }

    private void loadKeys() {
        // Clearing first makes each load replace the list rather than append to it.
        adapter.clearItems();
        List<ScoreEvent> list = new ArrayList<>();
        for (ScoreEvent event : PairsCommentMapper.parse(keyboard)) {
            // A key passes when there is no limit, its text is not a number, or its value is
            // within the limit. isNumber runs first, so parseDouble never sees non-numeric text.
            // For example, with keys "1", "2.5", "4" and "A" and a limit of 3, only "4" is
            // dropped.
            if (stepMaxScore <= 0 || !isNumber(event.text) || Double.parseDouble(event.text) <= stepMaxScore) {
                list.add(event);
            }
        }
        adapter.addItems(list);
    }

    private static boolean isNumber(String text) {
        // Null or empty text counts as non-numeric, so such keys always pass the limit filter.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void bindItem(ViewHolder holder, int position, ScoreEvent item) {
        TextView textView = holder.findView(R.id.answer_score_bottom_recycler_text);
        textView.setText(item.text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        // Rows are recycled, so the transparent branch is needed to clear a green background left
        // from an earlier bind.
        textView.setBackgroundColor(TextUtils.equals(item.text, selectedText) ? colorGreen : colorTransparent);
    }

    private void onItemClicked(View view, int position, ScoreEvent item) {
        // Items of type -11 with empty text are placeholders.
        if ((null == keyboardAction) || (TextUtils.isEmpty(item.text) && -11 == item.getItemType())) {
            return;
        }
        // notifyDataSetChanged rebinds every row, so the previously green key turns transparent.
        selectedText = item.text;
        adapter.notifyDataSetChanged();
        keyboardAction.showStepScore(item.text);
    }

    @OnClick(R.id.land_fraction_cancel)
    public void onClicked(View view) {
        if (null == keyboardAction) {
            return;
        }
        if (view.getId() == R.id.land_fraction_cancel) {
            // Dropping the selection before the refresh leaves no key green once the score is
            // cleared.
            selectedText = null;
            adapter.notifyDataSetChanged();
            // MarkingCallback's clear-score call.
            keyboardAction.onCancelClick();
        }
    }
}
