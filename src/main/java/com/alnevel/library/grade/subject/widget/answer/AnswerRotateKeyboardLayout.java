/*
 * Shows a vertical list of score keys for the portrait answer sheet and passes taps on to a
 * MarkingView. initView builds the adapter and list once, and setKeyboardItems then refills the
 * list from a keyboard score string, sometimes putting a type-101 problem row first. Row taps call
 * setMark or onIssuesKeyClick, and a tap on the rotate container calls clearAll. All taps do
 * nothing until setRotateKeyboardAction or setOnAnswerRotateKeyboardAction has supplied the
 * MarkingView. onSwitchChanged hides the view when the target index is below 8; otherwise it shows
 * the view only in portrait.
 */
package com.alnevel.library.grade.subject.widget.answer;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.keyboard.KeyboardScoreUtils;
import com.alnevel.library.grade.subject.widget.ScoreLayout;

import java.util.List;

import app.grade.review.SwitchCallback;
import app.shared.AppPrefs;
import app.util.AppUtils;
import app.util.ViewUtils2;

import user.UserManager;

import model.ScoreItem;

import adapter.RecyclerAdapterBuilder;
import qd.MarkingView;

/**
 * @des 答题卷旋转分数键盘
 */
public class AnswerRotateKeyboardLayout extends ScoreLayout implements SwitchCallback {
    @BindView(R.id.port_fraction_rotate)
    LinearLayout fractionRotate;
    @BindView(R.id.port_fraction_view_rotate)
    RecyclerView portFractionView;
    @BindColor(R.color.transparent)
    int colorTransparent;
    @BindColor(R.color.colorGreen)
    int colorGreen;

    /**
     * Receives every key action. It stays null until a setter runs, and while it is null all row
     * and container taps are ignored.
     */
    private MarkingView keyboardAction;
    /**
     * Text size in dip, applied to each score row every time the row is bound.
     */
    private float textSize = 18;
    /**
     * Created in initView, so setKeyboardItems may only be called after initView has run.
     */
    private RecyclerAdapterBuilder<ScoreItem> adapter;

    public AnswerRotateKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Only the target index and the orientation decide visibility, and the other flags are
     * ignored. For example, to = 8 in portrait gives VISIBLE, to = 8 in landscape gives GONE, and
     * to = 7 hides the view in either orientation.
     */
    @Override
    public void onSwitchChanged(int from, int to, boolean enhance, boolean and, boolean autoInspection, boolean intervene, boolean title, boolean setting) {
        if (to < 8) {
            ViewUtils2.hide(this);
        } else {
            setVisibility(AppUtils.isLandscape(getContext()) ? GONE : VISIBLE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = (RecyclerAdapterBuilder<ScoreItem>) new RecyclerAdapterBuilder<ScoreItem>().setLayoutId(R.layout.subject_grade_item_answer_score_port_bottom_recycler)
                .setOnBindListener((holder, p, item) -> {
                    // A type-101 row hides the score text and shows the issues view instead. Any
                    // other row shows its score text at textSize dip on a transparent background
                    // and hides the issues view.
                    TextView tv = holder.getView(R.id.answer_score_bottom_recycler_text);
                    tv.setBackgroundColor(colorTransparent);
                    tv.setVisibility(item.getItemType() != 101 ? VISIBLE : GONE);
                    tv.setText(item.score);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                    holder.findView(R.id.port_fraction_issues)
                            .setVisibility(item.getItemType() != 101 ? GONE : VISIBLE);
                })
                .setOnItemClickListener((v, position, item) -> {
                    if (keyboardAction != null) {
                        // A click is dropped only when the score is empty and the type is -11.
                        // Every other row acts: a 101 row reports a problem paper, and any other
                        // row sets its score text.
                        if (!TextUtils.isEmpty(item.score) || item.getItemType() != -11) {
                            if (item.getItemType() != 101) {
                                keyboardAction.setMark(item.score);
                            } else {
                                keyboardAction.onIssuesKeyClick();
                            }
                        }
                    }
                });

        // A vertical divider in the keyboard divider color separates the rows.
        DividerItemDecoration bottomDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        bottomDecoration.setDrawable(new ColorDrawable(AppUtils.getColor(R.color.grade_color_keyboard_divider)));
        portFractionView.addItemDecoration(bottomDecoration);
        portFractionView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Item changes never resize the list itself, so RecyclerView can skip measuring it again
        // on each update.
        portFractionView.setHasFixedSize(true);
        portFractionView.setAdapter(adapter);
    }

    /**
     * Does the same as setOnAnswerRotateKeyboardAction, and both store the action in
     * keyboardAction.
     */
    public void setRotateKeyboardAction(MarkingView keyboardAction) {
        setOnAnswerRotateKeyboardAction(keyboardAction);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_layout_answer_rotate_keyboard;
    }

    /**
     * Replaces all rows with the scores that KeyboardScoreUtils parses from keyboardScore. The
     * problem row is added only for a non-subject sheet in portrait when mixing is off or the user
     * manager is not enabled. For example, isSubject false in portrait with mixing off gives the
     * problem row plus the scores, while the same call in landscape gives only the scores.
     */
    public void setKeyboardItems(String keyboardScore, boolean isSubject) {
        adapter.clear();
        List<ScoreItem> scoreList = KeyboardScoreUtils.getScoreList(keyboardScore);
        if (!isSubject && !AppUtils.isLandscape(getContext()) && (!AppPrefs.instance.isMixing() || !UserManager.isEnabled())) {
            // 首位插入一个类型为 101 的问题项
            scoreList.add(0, new ScoreItem(0, "", 101, 0));
            adapter.addAll(scoreList);
        } else {
            adapter.addAll(scoreList);
        }

    }

    /**
     * A tap on the rotate container clears all marks through keyboardAction. When no action has
     * been set, the tap is dropped.
     */
    @OnClick(R.id.port_fraction_rotate)
    public void onClicked(View view) {
        if (keyboardAction == null) return;
        if (view.getId() == R.id.port_fraction_rotate) {
            keyboardAction.clearAll();
        }
    }

    /**
     * Replaces any earlier action. Passing null turns off all key handling.
     */
    public void setOnAnswerRotateKeyboardAction(MarkingView action) {
        keyboardAction = action;
    }
}
