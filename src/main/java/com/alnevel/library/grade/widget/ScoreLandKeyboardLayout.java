/*
 * A landscape-only keyboard area that holds a fill keyboard and an answer keyboard, and shows one
 * of them by giving the other zero width. onItemSwitchChanged and the setInputValue methods choose
 * the keyboard and call applyLayoutMode. That method changes layout params only when the wanted
 * keyboard is not already visible. The setInputValue methods also load the value into the chosen
 * keyboard, and setKeyboardActions gives each keyboard its callback.
 */
package com.alnevel.library.grade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import butterknife.BindDimen;
import butterknife.BindView;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.answer.AnswerLandKeyboardLayout;
import com.alnevel.library.grade.widget.fill.FillLandKeyboardLayout;

import app.util.AppUtils;
import app.util.SpUtils;

import grade.read.callback.MarkingCallback;
import grade.read.callback.ScoreInputCallback;

import app.grade.ui.OnSwitchChangedListener;

public class ScoreLandKeyboardLayout extends ScoreLayout implements OnSwitchChangedListener {

    @BindView(R.id.fill_land_root_view)
    public FillLandKeyboardLayout fillKeyboardLayout;
    @BindView(R.id.answer_land_root_view)
    public AnswerLandKeyboardLayout answerKeyboardLayout;

    @BindDimen(R.dimen.dp_60)
    int dimenDp60;

    public ScoreLandKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateKeyboardLayout(int type, boolean paging, boolean productCache, boolean rotate, boolean open) {
        // When called from onItemSwitchChanged, type is the listener's position, paging is its
        // fullScore flag and rotate is its history flag. A true rotate leaves the layout as it is.
        if (rotate) {
            return;
        }
        // Without paging, nothing is done when the keyboard for this type is already wider than 20
        // px, which is the test this class uses for visible.
        if (!paging && type != 5 && answerKeyboardLayout.getWidth() > 20) {
            return;
        }
        if (!paging && type == 5 && fillKeyboardLayout.getWidth() > 20) {
            return;
        }
        // Type 5 needs the fill keyboard and any other type the answer keyboard. With paging,
        // applyLayoutMode forces mode 0, so the fill keyboard is shown even for other types.
        if (type != 5) {
            applyLayoutMode(2, paging);
        } else {
            applyLayoutMode(1, paging);
        }
    }

    // modes 0 and 1 show the fill keyboard, mode 2 shows the answer keyboard
    private void applyLayoutMode(int nextMode, boolean resetAll) {
        // resetAll replaces nextMode with 0. Before the first layout pass both widths are 0, so
        // neither early return applies and the params are set.
        ViewGroup.LayoutParams fillParams = fillKeyboardLayout.getLayoutParams();
        ViewGroup.LayoutParams answerParams = answerKeyboardLayout.getLayoutParams();
        int mode = resetAll ? 0 : nextMode;
        switch (mode) {
            case 0:
            case 1:
                // Skips when the fill keyboard is shown and the answer keyboard hidden, which also
                // avoids running syncFractionState again.
                if (fillKeyboardLayout.getWidth() > 20
                        && answerKeyboardLayout.getWidth() < 20) {
                    return;
                }
                answerParams.width = 0;
                answerKeyboardLayout.setLayoutParams(answerParams);
                fillParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                fillKeyboardLayout.setLayoutParams(fillParams);
                fillKeyboardLayout.syncFractionState();
                break;
            case 2:
                // The preference is written before the early return, so it is stored as false even
                // when the answer keyboard is already shown.
                SpUtils.put("isShowFillLine", false);
                if (fillKeyboardLayout.getWidth() < 20
                        && answerKeyboardLayout.getWidth() > 20) {
                    return;
                }
                fillParams.width = 0;
                fillKeyboardLayout.setLayoutParams(fillParams);
                // The width is the dp_60 dimension, converted to pixels when binding happens.
                answerParams.width = dimenDp60;
                answerKeyboardLayout.setLayoutParams(answerParams);
                break;
        }
    }

    @Override
    public void onItemSwitchChanged(int type, int position, boolean fullScore, boolean paging, boolean history, boolean compound, boolean student, boolean rotate, boolean open) {
        // In portrait the whole area is gone and no keyboard is chosen.
        if (!AppUtils.isLandscape(getContext())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        updateKeyboardLayout(position, fullScore, paging, history, type == 1);
    }

    public void setKeyboardActions(ScoreInputCallback fillKeyboardAction, MarkingCallback action) {
        fillKeyboardLayout.setOnFillKeyboardAction(fillKeyboardAction);
        answerKeyboardLayout.setOnAnswerLandKeyboardAction(action);
    }

    public void setInputValue(int questionType, String value, boolean paging, boolean fullScore, boolean checked, boolean subjective) {
        // A full-score item always uses the fill keyboard and forces the switch, with or without
        // paging.
        if (fullScore) {
            fillKeyboardLayout.loadKeyboard(value, paging);
            applyLayoutMode(0, true);
        } else {
            if (questionType == 5) {
                fillKeyboardLayout.loadKeyboard(value, paging);
                // Without paging the value is loaded, but the keyboards keep their current widths.
                if (paging) {
                    applyLayoutMode(1, false);
                }
            } else {
                answerKeyboardLayout.setAnswerValue(value, paging, checked, subjective);
                if (paging) {
                    applyLayoutMode(2, false);
                }
            }
        }
    }

    public void setInputValueWithLabel(int questionType, String value, boolean paging, boolean fullScore, boolean checked, boolean subjective, String nextSubLabel) {
        if (fullScore) {
            fillKeyboardLayout.loadKeyboard(value, paging);
            applyLayoutMode(0, true);
        } else {
            // Chooses the keyboard the same way as setInputValue; only the answer keyboard also
            // receives nextSubLabel.
            if (questionType == 5) {
                fillKeyboardLayout.loadKeyboard(value, paging);
                if (paging) {
                    applyLayoutMode(1, false);
                }
            } else {
                answerKeyboardLayout.setAnswerValueWithLabel(value, paging, checked, subjective, nextSubLabel);
                if (paging) {
                    applyLayoutMode(2, false);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_score_land_keyboard;
    }
}
