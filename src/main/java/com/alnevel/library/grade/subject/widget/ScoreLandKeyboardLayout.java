/*
 * Shows either the fill keyboard or the answer keyboard in landscape by resizing their layout
 * params: one is collapsed to width 0 and the other is expanded. The two keyboards and the 60dp
 * width are assigned by ScoreLandKeyboardLayout_ViewBinding. onSwitchChanged hides the whole view
 * outside landscape. setScoreInput and setScoreInputWithHint, called directly or through
 * updateTopic and updateTopicWithInput, load the text into the chosen keyboard and then switch
 * widths. A type below 8 selects the fill keyboard in adjustKeyboardWidth and setScoreInput, while
 * the hint path selects it only for type 5.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.grade.review.SwitchCallback;
import app.util.AppUtils;

import butterknife.BindDimen;
import butterknife.BindView;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.keyboard.KeyboardScoreUtils;
import com.alnevel.library.grade.subject.widget.answer.AnswerLandKeyboardLayout;
import com.alnevel.library.grade.subject.widget.fill.FillLandKeyboardLayout;

import qd.HeaderView;
import qd.ScoreView;

public class ScoreLandKeyboardLayout extends ScoreLayout implements SwitchCallback {

    @BindView(R.id.fill_land_root_view) public FillLandKeyboardLayout fillKeyboardLayout;
    @BindView(R.id.answer_land_root_view) public AnswerLandKeyboardLayout answerKeyboardLayout;
    /**
     * Pixel width given to the answer keyboard when it is the one shown.
     */
    @BindDimen(R.dimen.dp_60) int dimenDp60;

    public ScoreLandKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 题型小于 8 切换到填空键盘，否则切换到解答键盘
    private void adjustKeyboardWidth(int typesize, boolean isFillKeyboard, boolean isRefreshRender, boolean isTopic) {
        // A refresh render leaves widths alone here; setScoreInput forces the fill keyboard in
        // that case instead.
        if (isRefreshRender) return;
        // A width above 20 px counts as already shown, so a non-fill request whose keyboard is
        // visible skips relayout. Example: typesize 9, isFillKeyboard false and answer width 120
        // returns here, while answer width 0 falls through to setKeyboardWidth(2, false).
        if (!isFillKeyboard && typesize >= 8 && answerKeyboardLayout.getWidth() > 20) {
            return;
        }
        if (!isFillKeyboard && typesize < 8 && fillKeyboardLayout.getWidth() > 20) {
            return;
        }
        // With isFillKeyboard true both checks above are skipped, and setKeyboardWidth then forces
        // the fill keyboard whatever typesize is.
        if (typesize < 8) setKeyboardWidth(1, isFillKeyboard);
        else setKeyboardWidth(2, isFillKeyboard);
    }

    // 0、1 显示填空键盘，2 显示解答键盘；forceFill 为 true 时按 0 处理
    private void setKeyboardWidth(int keyboard, boolean forceFill) {
        ViewGroup.LayoutParams fillParams = fillKeyboardLayout.getLayoutParams();
        ViewGroup.LayoutParams answerParams = answerKeyboardLayout.getLayoutParams();
        if (forceFill) keyboard = 0;
        if (keyboard == 0 || keyboard == 1) {
            // Widths come from the last layout pass, so before the first pass both are 0 and the
            // switch goes through; afterwards this skips setting params when the fill keyboard is
            // already the only one shown.
            if (fillKeyboardLayout.getWidth() > 20 && answerKeyboardLayout.getWidth() < 20) return;
            // The answer keyboard is collapsed to width 0 rather than made GONE, and the fill
            // keyboard sizes to its content.
            answerParams.width = 0;
            answerKeyboardLayout.setLayoutParams(answerParams);
            fillParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            fillKeyboardLayout.setLayoutParams(fillParams);
        } else if (keyboard == 2) {
            if (fillKeyboardLayout.getWidth() < 20 && answerKeyboardLayout.getWidth() > 20) return;
            fillParams.width = 0;
            fillKeyboardLayout.setLayoutParams(fillParams);
            // A fixed pixel width from getDimensionPixelSize, unlike the content-sized fill
            // keyboard.
            answerParams.width = dimenDp60;
            answerKeyboardLayout.setLayoutParams(answerParams);
        }
    }

    @Override
    public void onSwitchChanged(int mode, int keyboardSize, boolean isFillKeyboard, boolean isRefreshRender, boolean isTopic, boolean isQuestionCard, boolean isMinimizedStatus, boolean isChooseKeyboard) {
        // Outside landscape the view is GONE and no width work is done.
        if (!AppUtils.isLandscape(getContext())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // keyboardSize is the type value that adjustKeyboardWidth compares with 8.
        adjustKeyboardWidth(keyboardSize, isFillKeyboard, isRefreshRender, mode == 1);
    }

    /**
     * Fill keyboard actions go to the HeaderView and answer keyboard actions go to the ScoreView.
     */
    public void setActionListeners(HeaderView fillListener, ScoreView answerListener) {
        fillKeyboardLayout.setOnFillKeyboardAction(fillListener);
        answerKeyboardLayout.setOnAnswerLandKeyboardAction(answerListener);
    }

    public void setScoreInput(int keyboard, String input, boolean isKeyboardVisible, boolean isRefreshRender, boolean isQuestionCard, boolean isMarkColor) {
        // A refresh render always loads the fill keyboard and forces it shown, whatever the type
        // or visibility flag.
        if (isRefreshRender) {
            fillKeyboardLayout.loadKeyboard(input, isKeyboardVisible);
            setKeyboardWidth(0, true);
        } else {
            // Example: type 5 loads the fill keyboard and type 9 loads the answer keyboard; widths
            // change only when the keyboard is visible, so a hidden load keeps the current layout.
            if (keyboard < 8) {
                fillKeyboardLayout.loadKeyboard(input, isKeyboardVisible);
                if (isKeyboardVisible) setKeyboardWidth(1, false);
            } else {
                answerKeyboardLayout.updateAnswerInput(input, isKeyboardVisible, isQuestionCard, isMarkColor);
                if (isKeyboardVisible) setKeyboardWidth(2, false);
            }
        }
    }

    /**
     * Shows the keys stored for the topic (KeyboardScoreUtils); a read-only screen (preview, review,
     * locked) folds the keyboard.
     */
    public void updateTopic(int topicType, String topicId, boolean readOnly, boolean special, boolean answerVisible, boolean showKeyboard) {
        // readOnly is passed as isRefreshRender, so it forces the fill keyboard; special and
        // answerVisible become isQuestionCard and isMarkColor.
        setScoreInput(topicType, KeyboardScoreUtils.getKeyboardText(topicId), showKeyboard, readOnly, special, answerVisible);
    }

    /** As updateTopic, with the score typed so far passed to the answer keyboard's steps. */
    public void updateTopicWithInput(int topicType, String topicId, boolean readOnly, boolean special, boolean answerVisible, boolean showKeyboard, String input) {
        setScoreInputWithHint(topicType, KeyboardScoreUtils.getKeyboardText(topicId), showKeyboard, readOnly, special, answerVisible, input);
    }

    public void setScoreInputWithHint(int keyboard, String input, boolean isKeyboardVisible, boolean isRefreshRender, boolean isQuestionCard, boolean isMarkColor, String steps) {
        if (isRefreshRender) {
            fillKeyboardLayout.loadKeyboard(input, isKeyboardVisible);
            setKeyboardWidth(0, true);
        } else {
            // Unlike setScoreInput, only type 5 picks the fill keyboard here; type 3, for example,
            // goes to the answer keyboard together with the steps.
            if (keyboard == 5) {
                fillKeyboardLayout.loadKeyboard(input, isKeyboardVisible);
                if (isKeyboardVisible) setKeyboardWidth(1, false);
            } else {
                answerKeyboardLayout.updateAnswerInputWithSteps(input, isKeyboardVisible, isQuestionCard, isMarkColor,steps);
                if (isKeyboardVisible) setKeyboardWidth(2, false);
            }
        }
    }
    @Override protected int getLayoutId() {return R.layout.subject_grade_layout_score_land_keyboard;}
}
