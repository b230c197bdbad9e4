package com.alnevel.library.grade.subject.widget.answer;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.keyboard.KeyboardScoreUtils;
import com.alnevel.library.grade.subject.widget.ScoreLayout;

import java.util.List;

import adapter.RecyclerAdapterBuilder;

import app.shared.AppPrefs;
import app.util.AppUtils;

import holder.ViewHolder;

import model.ScoreItem;

import qd.MarkingView;

import user.UserManager;

/**
 * ## 竖屏答案键盘
 * A row of score keys under the answer, from the topic's keyboard string. Keys go to the
 * MarkingView as on the rotate keyboard: the issues key (type 101) reports a problem paper, any
 * other key sets its score; the rotate button clears all. "more" shows every key instead of one row.
 */
public class AnswerPortKeyboardLayout extends ScoreLayout {

    RecyclerView portFractionView;
    LinearLayout fractionRotate;
    AppCompatTextView fractionMore;
    View fractionLine;

    private RecyclerAdapterBuilder<ScoreItem> adapter;
    private MarkingView keyboardAction;
    private LinearLayoutManager layoutManager;
    private String keyboard;
    private boolean showAll;
    private float textSize = 18;
    /** Keys above the full score of the task on screen are left out; -1: no limit. */
    private double stepMaxScore = -1;

    public AnswerPortKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_layout_answer_port_keyboard;
    }

    @Override
    protected void initView() {
        super.initView();
        portFractionView = findViewById(R.id.port_fraction_view);
        fractionRotate = findViewById(R.id.port_fraction_rotate);
        fractionMore = findViewById(R.id.port_fraction_more);
        fractionLine = findViewById(R.id.port_fraction_line);
        fractionRotate.setOnClickListener(this::onClicked);
        fractionMore.setOnClickListener(this::onClicked);
        adapter = new RecyclerAdapterBuilder<ScoreItem>()
                .setLayoutId(R.layout.subject_grade_item_answer_score_port_bottom_recycler)
                .onBind(this::bindItem).onItemClick(this::onItemClicked);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        decoration.setDrawable(new ColorDrawable(AppUtils.getColor(R.color.grade_color_keyboard_divider)));
        portFractionView.addItemDecoration(decoration);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        portFractionView.setLayoutManager(layoutManager);
        portFractionView.setAdapter(adapter);
        fractionMore.setText(R.string.grade_answer_score_bottom_recycler_text_more);
    }

    /** The full score of the task on screen: higher keys are left out. */
    public void setStepMaxScore(double maxScore) {
        stepMaxScore = maxScore;
        if (keyboard != null && adapter != null) {
            loadKeys();
        }
    }

    public void setOnAnswerPortKeyboardAction(MarkingView action) {
        keyboardAction = action;
    }

    /**
     * Loads the keys of a keyboard string; isUnMarked, isFill and isSpace don't change the keys.
     */
    public void setScoreText(String text, boolean isUnMarked, boolean isFill, boolean isSpace) {
        keyboard = text;
        loadKeys();
    }

    /**
     * As setScoreText; the hint is not shown on the keys.
     */
    public void setScoreTextWithHint(String text, boolean isUnMarked, boolean isFill, boolean isSpace, String hintText) {
        setScoreText(text, isUnMarked, isFill, isSpace);
    }

    private void loadKeys() {
        adapter.clear();
        List<ScoreItem> scoreList = KeyboardScoreUtils.getScoreList(keyboard);
        KeyboardScoreUtils.dropKeysAbove(scoreList, stepMaxScore);
        // As on the rotate keyboard: the issues key leads in portrait.
        if (!AppUtils.isLandscape(getContext()) && (!AppPrefs.instance.isMixing() || !UserManager.isEnabled())) {
            scoreList.add(0, new ScoreItem(0, "", 101, 0));
        }
        adapter.addAll(scoreList);
        // One row shows the first keys; "more" wraps them eight to a row.
        portFractionView.setLayoutManager(showAll ? new GridLayoutManager(getContext(), 8) : layoutManager);
    }

    private void bindItem(ViewHolder holder, int position, ScoreItem item) {
        TextView tv = holder.findView(R.id.answer_score_bottom_recycler_text);
        tv.setBackgroundColor(AppUtils.getColor(R.color.transparent));
        tv.setVisibility(item.getItemType() != 101 ? VISIBLE : GONE);
        tv.setText(item.score);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        holder.findView(R.id.port_fraction_issues).setVisibility(item.getItemType() != 101 ? GONE : VISIBLE);
    }

    private void onItemClicked(View v, int position, ScoreItem item) {
        if (keyboardAction == null || (TextUtils.isEmpty(item.score) && item.getItemType() == KeyboardScoreUtils.TYPE_KEY)) {
            return;
        }
        if (item.getItemType() != 101) {
            keyboardAction.setMark(item.score);
        } else {
            keyboardAction.onIssuesKeyClick();
        }
    }

    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.port_fraction_more) {
            showAll = !showAll;
            fractionMore.setText(showAll ? R.string.grade_answer_score_bottom_recycler_text_cancel_new : R.string.grade_answer_score_bottom_recycler_text_more);
            fractionMore.setTextColor(AppUtils.getColor(showAll ? R.color.colorGreen : R.color.colorGray));
            if (keyboard != null) {
                loadKeys();
            }
        } else if (id == R.id.port_fraction_rotate && keyboardAction != null) {
            keyboardAction.clearAll();
        }
    }
}
