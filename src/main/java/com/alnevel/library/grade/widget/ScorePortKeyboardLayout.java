/*
 * Switches the portrait keyboard area between a fill-in keyboard and an answer keyboard by
 * changing their layout heights, and hides itself in landscape. onItemSwitchChanged takes each
 * item change and maps type 5 to fill mode. It then either resizes the answer keyboard directly or
 * goes through showKeyboardIfNeeded and chooseKeyboard to switchKeyboard. A measured height above
 * 20 px counts as open and below 20 as closed, and several early returns skip a switch when the
 * wanted keyboard already shows. inputText and inputTextWithExtra pass text to the matching
 * keyboard and switch to it when an answer is restored.
 */
package com.alnevel.library.grade.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDimen;
import butterknife.BindView;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.answer.AnswerPortKeyboardLayout;
import com.alnevel.library.grade.widget.fill.FillPortKeyboardLayout;

import app.util.AnimBuilder;
import app.util.AppUtils;

import grade.read.callback.ScoreInputCallback;
import grade.read.callback.ToolbarCallback;

import app.grade.ui.OnSwitchChangedListener;

public class ScorePortKeyboardLayout extends ScoreLayout implements OnSwitchChangedListener {

    /**
     * Pixel sizes for dp_60 and dp_100, used as the answer keyboard's short and normal heights and
     * as the animators' end values.
     */
    @BindDimen(R.dimen.dp_60) int dimenDp60; @BindDimen(R.dimen.dp_100) int dimenDp100;

    @BindView(R.id.fill_score_port_root_view)
    FillPortKeyboardLayout fillKeyboardLayout;
    @BindView(R.id.answer_score_port_root_view)
    public AnswerPortKeyboardLayout answerKeyboardLayout;

    /**
     * Assigned in initViews, which runs inside the ScoreLayout constructor; these fields have no
     * initializer, so the values set there survive the rest of construction.
     */
    private AnimBuilder fillAnimator, answerAnimator;

    public ScorePortKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int keyboardMode = 0;

    /**
     * Any input text forces mode 0, the fill keyboard at wrap height; otherwise mode 5 picks the
     * fill keyboard and any other mode the answer keyboard. Example: mode 5 with fill at 300 px
     * and answer at 0 px returns without change.
     */
    private void chooseKeyboard(int mode, boolean inputHasText) {
        if (inputHasText) {
            switchKeyboard(0);
        } else if (mode == 5) {
            if (fillKeyboardLayout.getHeight() > 20 && answerKeyboardLayout.getHeight() < 20) {
                return;
            }
            switchKeyboard(1);
        } else {
            if (answerKeyboardLayout.getHeight() > 20 && fillKeyboardLayout.getHeight() < 20) {
                return;
            }
            switchKeyboard(2);
        }
    }

    /**
     * The answer keyboard gets 60 dp with text or 100 dp without, and the fill keyboard collapses
     * to zero; visibility is left untouched.
     */
    private void adjustAnswerHeight(boolean inputHasText) {
        // 主观题调节
        ViewGroup.LayoutParams params = answerKeyboardLayout.getLayoutParams();
        params.height = inputHasText ? dimenDp60 : dimenDp100;
        answerKeyboardLayout.setLayoutParams(params);

        // 填空题收起
        ViewGroup.LayoutParams paramsFill = fillKeyboardLayout.getLayoutParams();
        paramsFill.height = 0;
        fillKeyboardLayout.setLayoutParams(paramsFill);
    }

    /**
     * Recent items never switch keyboards, and text without a resumed state keeps the current
     * layout. Empty input whose matching keyboard is already over 20 px is also left alone. After
     * that, a resumed item goes through chooseKeyboard; otherwise type 5 opens fill and any other
     * type opens answer.
     */
    private void showKeyboardIfNeeded(int mode, boolean inputHasText, boolean first, boolean recent, boolean isResumed) {
        if (recent) {
            return;
        }

        if (inputHasText && !isResumed) {
            return;
        }

        if (!inputHasText) {
            if (mode != 5) {
                if (answerKeyboardLayout.getHeight() > 20) {
                    return;
                }
            } else if (fillKeyboardLayout.getHeight() > 20) {
                return;
            }
        }


        if (isResumed) {
            chooseKeyboard(mode, inputHasText);
        } else {
            if (mode != 5) {
                switchKeyboard(2);
            } else {
                switchKeyboard(1);
            }
        }
    }

    /**
     * @param mode 0：直接显示填空键盘  1：填空键盘  2：主观键盘
     */
    private void switchKeyboard(int mode) {
        // Each params object is edited and passed back through setLayoutParams so the new heights
        // cause a layout pass.
        ViewGroup.LayoutParams params = fillKeyboardLayout.getLayoutParams();
        ViewGroup.LayoutParams answerParams = answerKeyboardLayout.getLayoutParams();

        // A mode outside 0, 1 and 2 matches no case and changes nothing.
        switch (mode) {
            case 1:
                // inputText calls this directly, so mode 1 repeats the already-open check itself.
                if (fillKeyboardLayout.getHeight() > 20 && answerKeyboardLayout.getHeight() < 20) {
                    return;
                }

                if (fillKeyboardLayout.getVisibility() == View.GONE) {
                    fillKeyboardLayout.setVisibility(View.VISIBLE);
                }
                // Height 0 keeps the answer keyboard VISIBLE but takes no space.
                answerParams.height = 0;
                answerKeyboardLayout.setLayoutParams(answerParams);

                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                fillKeyboardLayout.setLayoutParams(params);
                break;
            case 2:
                // This mirrors case 1: it skips when answer is already open and fill closed.
                if (fillKeyboardLayout.getHeight() < 20 && answerKeyboardLayout.getHeight() > 20) {
                    return;
                }

                if (answerKeyboardLayout.getVisibility() == View.GONE) {
                    answerKeyboardLayout.setVisibility(View.VISIBLE);
                }

                params.height = 0;
                fillKeyboardLayout.setLayoutParams(params);

                // Unlike the fill keyboard's wrap_content, the answer keyboard gets a fixed 100
                // dp.
                answerParams.height = dimenDp100;
                answerKeyboardLayout.setLayoutParams(answerParams);
                break;
            // Mode 0 sets the same heights as mode 1 but has no already-open check, so it always
            // reapplies them.
            case 0:
                if (fillKeyboardLayout.getVisibility() == View.GONE) {
                    fillKeyboardLayout.setVisibility(View.VISIBLE);
                }

                answerParams.height = 0;
                answerKeyboardLayout.setLayoutParams(answerParams);

                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                fillKeyboardLayout.setLayoutParams(params);
                break;
        }
    }

    @Override
    public void onItemSwitchChanged(int state, int type, boolean inputHasText, boolean first, boolean recent, boolean maybeStudent, boolean isTotalMode, boolean isLast, boolean isResumed) {
        // Only type 5 gives mode 1. The mode tests below check for 0, while showKeyboardIfNeeded
        // receives the raw type; for example, type 5 skips both adjustAnswerHeight calls.
        int mode = type == 5 ? 1 : 0;
        // In landscape the view goes GONE and no keyboard heights change.
        if (AppUtils.isLandscape(getContext())) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        // For an item that isn't last, with no text in answer mode, the answer keyboard is set to
        // 100 dp and fill collapsed; the keyboard check below still runs.
        if (!isLast) {
            if (mode == 0 && !inputHasText) {
                adjustAnswerHeight(false);
            }
        } else if (state == 3 || state == 2) {
            if (!AppUtils.isLandscape(getContext()) && mode == 0) {
                adjustAnswerHeight(true);
                return;
            }
        }

        // Only state 1 is treated as resumed for the keyboard choice.
        showKeyboardIfNeeded(type, inputHasText, first, recent, state == 1);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // When the fill animation ends at 20 px or less, it starts the answer animator from 0 to
        // 100 dp and pins fill's height to 0. In this way closing one keyboard opens the other.
        fillAnimator = AnimBuilder.create()
                .setDuration(1000)
                .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (fillKeyboardLayout.getHeight() <= 20) {
                            answerAnimator.setIntValues(0, dimenDp100).start();

                            ViewGroup.LayoutParams params = fillKeyboardLayout.getLayoutParams();
                            params.height = 0;
                            fillKeyboardLayout.setLayoutParams(params);
                        }
                    }
                })
                .addUpdateListener(new AnimBuilder.HeightUpdateListener(fillKeyboardLayout));

        // The mirror case: when the answer animation ends at 20 px or less, fill animates from 0
        // to 60 dp and answer is pinned to 0.
        answerAnimator = AnimBuilder.create()
                .setDuration(1000)
                .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (answerKeyboardLayout.getHeight() <= 20) {
                            fillAnimator.setIntValues(0, dimenDp60).start();

                            ViewGroup.LayoutParams params = answerKeyboardLayout.getLayoutParams();
                            params.height = 0;
                            answerKeyboardLayout.setLayoutParams(params);
                        }
                    }
                })
                .addUpdateListener(new AnimBuilder.HeightUpdateListener(answerKeyboardLayout));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_score_port_keyboard;
    }

    /**
     * The callbacks go straight to the child keyboards; until this is called, the children have
     * whatever actions they held before.
     */
    public void setKeyboardActions(ScoreInputCallback callback, ToolbarCallback answerPortKeyboardAction) {
        fillKeyboardLayout.setOnFillKeyboardAction(callback);

        answerKeyboardLayout.setOnAnswerPortKeyboardAction(answerPortKeyboardAction);
    }

    /**
     * isRemember takes priority over type: the fill keyboard loads the text and opens at wrap
     * height. Otherwise type 5 loads fill and any other type loads answer, and heights change only
     * when restoring an answer.
     */
    public void inputText(int type, String text, boolean isRestoreAnswer, boolean isRemember, boolean first, boolean last) {
        if (isRemember) {
            fillKeyboardLayout.loadKeyboard(text, isRestoreAnswer);
            switchKeyboard(0);
            return;
        }

        if (type == 5) {
            fillKeyboardLayout.loadKeyboard(text, isRestoreAnswer);
            if (isRestoreAnswer) {
                switchKeyboard(1);
            }
        } else {
            answerKeyboardLayout.inputText(text, isRestoreAnswer, first, last);
            if (isRestoreAnswer) {
                switchKeyboard(2);
            }
        }
    }

    /**
     * The flow is the same as inputText; only the answer-keyboard path receives pxsAutoDataList,
     * and the fill path does not use it.
     */
    public void inputTextWithExtra(int type, String text, boolean isRestoreAnswer, boolean isRemember, boolean first, boolean last, String pxsAutoDataList) {
        if (isRemember) {
            fillKeyboardLayout.loadKeyboard(text, isRestoreAnswer);
            switchKeyboard(0);
            return;
        }

        if (type == 5) {
            fillKeyboardLayout.loadKeyboard(text, isRestoreAnswer);
            if (isRestoreAnswer) {
                switchKeyboard(1);
            }
        } else {
            answerKeyboardLayout.inputTextWithExtra(text, isRestoreAnswer, first, last, pxsAutoDataList);
            if (isRestoreAnswer) {
                switchKeyboard(2);
            }
        }
    }

    /**
     * Cancelling and dropping listeners stops an end callback from starting the other animator
     * after the view has left the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (fillAnimator != null) {
            fillAnimator.cancel();
            fillAnimator.removeListeners();
            fillAnimator.removeUpdateListeners();
        }
        if (answerAnimator != null) {
            answerAnimator.cancel();
            answerAnimator.removeListeners();
            answerAnimator.removeUpdateListeners();
        }
    }
}
