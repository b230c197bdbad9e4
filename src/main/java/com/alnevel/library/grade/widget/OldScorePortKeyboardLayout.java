package com.alnevel.library.grade.widget;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.answer.AnswerPortKeyboardLayout;
import com.alnevel.library.grade.widget.fill.OldFillPortKeyboardLayout;
import com.alnevel.library.grade.subject.keyboard.KeyboardScoreUtils;

/**
 * ## 旧版竖屏键盘
 * Holds the old fill keyboard and the answer keyboard of the old portrait scoring screen.
 */
@Deprecated
public class OldScorePortKeyboardLayout extends ScoreLayout {

    @BindView(R.id.fill_score_port_root_view_old)
    public OldFillPortKeyboardLayout fillPortKeyboardLayout;
    @BindView(R.id.answer_score_port_root_view_old)
    public AnswerPortKeyboardLayout answerKeyboardLayout;

    public OldScorePortKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_score_port_keyboard_old;
    }

    /**
     * Shows the fill keyboard for a fill-in topic (type 5), else the answer keyboard with the keys
     * stored for the marking group (key). readOnly is passed on to the answer keys.
     */
    public void setup(int type, String key, boolean readOnly) {
        if (type == 5) {
            fillPortKeyboardLayout.setVisibility(VISIBLE);
            answerKeyboardLayout.setVisibility(GONE);
            return;
        }
        fillPortKeyboardLayout.setVisibility(GONE);
        answerKeyboardLayout.setVisibility(VISIBLE);
        answerKeyboardLayout.inputText(KeyboardScoreUtils.getKeyboardText(key), readOnly, false, false);
    }
}
