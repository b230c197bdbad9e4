/*
 * Portrait score keyboard area holding a fill keyboard and an answer keyboard, switched by setting
 * one keyboard's layout height to zero. onSwitchChanged, setContent, setContentWithHint and the
 * updateTopic wrappers pick a mode through applyMode: 0 for doubtful items and 1 for types below 8
 * open the fill keyboard, and 2 for types 8 and up opens the answer keyboard at dp_100. A height
 * above 20 pixels counts as open, and most paths return early when the wanted keyboard is already
 * open. Two height animators built in initView chain into each other and are cancelled on detach.
 */
package com.alnevel.library.grade.subject.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDimen;
import butterknife.BindView;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.keyboard.KeyboardScoreUtils;
import com.alnevel.library.grade.subject.widget.answer.AnswerPortKeyboardLayout;
import com.alnevel.library.grade.subject.widget.fill.FillPortKeyboardLayout;

import app.util.AnimBuilder;
import app.util.AppUtils;

import qd.HeaderView;
import qd.MarkingView;

import app.grade.review.SwitchCallback;

public class ScorePortKeyboardLayout extends ScoreLayout implements SwitchCallback {

    public ScorePortKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int keyboardMode = 0;

    /**
     * Built in initView. When its own keyboard ends at 20 px or less, each one's end listener
     * starts the other animator and pins its own keyboard to height 0.
     */
    private AnimBuilder fillAnimator;
    private AnimBuilder answerAnimator;

    /**
     * Pixel sizes read by the binder: the answer keyboard height for the split and full layouts,
     * and the fill animator's target.
     */
    @BindDimen(R.dimen.dp_60) int dimenDp60; @BindDimen(R.dimen.dp_100) int dimenDp100;
    @BindView(R.id.answer_score_port_root_view)
    public AnswerPortKeyboardLayout answerKeyboardLayout;
    @BindView(R.id.fill_score_port_root_view)
    FillPortKeyboardLayout fillKeyboardLayout;

    /**
     * Doubt always forces mode 0. Otherwise the wanted keyboard is left alone when it is taller
     * than 20 px while the other is under 20 px; for example, type 5 with fill at 300 px and
     * answer at 0 px returns at once.
     */
    private void chooseMode(int subjectType, boolean isDoubt) {
        if (isDoubt) {
            applyMode(0);
            return;
        }

        if (subjectType < 8) {
            if (fillKeyboardLayout.getHeight() > 20 && answerKeyboardLayout.getHeight() < 20) {
                return;
            }
            applyMode(1);
        } else {
            if (answerKeyboardLayout.getHeight() > 20 && fillKeyboardLayout.getHeight() < 20) {
                return;
            }
            applyMode(2);
        }
    }

    /**
     * Callers pass only answer types here, so the fill keyboard is always folded to 0.
     */
    private void layoutForSplit(boolean isSplit) {
        ViewGroup.LayoutParams answerLayoutParams = answerKeyboardLayout.getLayoutParams();
        answerLayoutParams.height = isSplit ? dimenDp60 : dimenDp100;
        answerKeyboardLayout.setLayoutParams(answerLayoutParams);

        ViewGroup.LayoutParams fillLayoutParams = fillKeyboardLayout.getLayoutParams();
        fillLayoutParams.height = 0;
        fillKeyboardLayout.setLayoutParams(fillLayoutParams);
    }

    /**
     * isSpace here means action 1, not the subject type test. Scored items never change, and
     * doubtful items change only on action 1, where chooseMode sends them to mode 0.
     */
    private void updateKeyboard(int subjectType, boolean isDoubt, boolean isScore, boolean isSpace) {
        if (isScore || (isDoubt && !isSpace)) {
            return;
        }

        if ((!isDoubt && subjectType >= 8) && answerKeyboardLayout.getHeight() > 20) {
            return;
        }
        if ((!isDoubt && subjectType < 8) && fillKeyboardLayout.getHeight() > 20) {
            return;
        }

        // Example: action 1, type 9, not doubtful, answer 0 px tall: chooseMode picks mode 2,
        // giving the answer keyboard dp_100 and the fill keyboard 0.
        if (isSpace) {
            chooseMode(subjectType, isDoubt);
        } else if (subjectType < 8) {
            applyMode(1);
        } else {
            applyMode(2);
        }
    }

    /**
     * Writes heights into the existing LayoutParams and sets them back so a layout pass runs;
     * modes other than 0, 1 and 2 do nothing. A GONE keyboard is made VISIBLE before it opens,
     * while the folded one keeps its visibility and only gets height 0. Unlike modes 1 and 2, mode
     * 0 has no early return.
     */
    private void applyMode(int mode) {
        ViewGroup.LayoutParams fillLayoutParams = fillKeyboardLayout.getLayoutParams();
        ViewGroup.LayoutParams answerLayoutParams = answerKeyboardLayout.getLayoutParams();

        switch (mode) {
            case 0:
                if (fillKeyboardLayout.getVisibility() == View.GONE) {
                    fillKeyboardLayout.setVisibility(View.VISIBLE);
                }
                answerLayoutParams.height = 0;
                answerKeyboardLayout.setLayoutParams(answerLayoutParams);

                fillLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                fillKeyboardLayout.setLayoutParams(fillLayoutParams);
                break;
            case 1:
                if (fillKeyboardLayout.getHeight() > 20 && answerKeyboardLayout.getHeight() < 20) {
                    return;
                }
                if (fillKeyboardLayout.getVisibility() == View.GONE) {
                    fillKeyboardLayout.setVisibility(View.VISIBLE);
                }
                answerLayoutParams.height = 0;
                answerKeyboardLayout.setLayoutParams(answerLayoutParams);

                fillLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                fillKeyboardLayout.setLayoutParams(fillLayoutParams);
                break;
            case 2:
                if (fillKeyboardLayout.getHeight() < 20 && answerKeyboardLayout.getHeight() > 20) {
                    return;
                }
                if (answerKeyboardLayout.getVisibility() == View.GONE) {
                    answerKeyboardLayout.setVisibility(View.VISIBLE);
                }
                fillLayoutParams.height = 0;
                fillKeyboardLayout.setLayoutParams(fillLayoutParams);

                answerLayoutParams.height = dimenDp100;
                answerKeyboardLayout.setLayoutParams(answerLayoutParams);
                break;
            default:
                break;
        }
    }

    /**
     * Landscape, read from the context and not from the isLandscape argument, hides the whole
     * area. In portrait, answer types get their height from the split flag before updateKeyboard
     * picks a keyboard.
     */
    @Override
    public void onSwitchChanged(int action, int subjectType, boolean isDoubt, boolean isScore, boolean isVipType, boolean isMultiple, boolean isSpit, boolean isLandscape) {
        boolean isSpace = subjectType < 8;
        if (AppUtils.isLandscape(getContext())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // Split with action 2 or 3 on an answer type sets dp_60 and returns without calling
        // updateKeyboard; other split cases reach updateKeyboard with no height reset.
        if (isSpit) {
            if ((action == 3 || action == 2) && !AppUtils.isLandscape(getContext()) && !isSpace) {
                layoutForSplit(true);
                return;
            }
        } else if (!isSpace && !isDoubt) {
            layoutForSplit(false);
        }
        updateKeyboard(subjectType, isDoubt, isScore, action == 1);
    }

    @Override
    protected void initView() {
        // super binds the keyboard fields that the listeners below read, so it must come first.
        super.initView();
        // Runs for 1000 ms and feeds a HeightUpdateListener on the fill keyboard; at the end, a
        // fill keyboard of 20 px or less makes the answer keyboard animate from 0 to dp_100.
        fillAnimator = AnimBuilder.create().setDuration(1000).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (fillKeyboardLayout.getHeight() <= 20) {
                    answerAnimator.setIntValues(0, dimenDp100).start();
                    ViewGroup.LayoutParams fillLayoutParams = fillKeyboardLayout.getLayoutParams();
                    fillLayoutParams.height = 0;
                    fillKeyboardLayout.setLayoutParams(fillLayoutParams);
                }
            }
        }).addUpdateListener(new AnimBuilder.HeightUpdateListener(fillKeyboardLayout));

        // Mirror of fillAnimator: a folded answer keyboard makes the fill keyboard animate from 0
        // to dp_60.
        answerAnimator = AnimBuilder.create().setDuration(1000).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (answerKeyboardLayout.getHeight() <= 20) {
                    fillAnimator.setIntValues(0, dimenDp60).start();
                    ViewGroup.LayoutParams answerLayoutParams = answerKeyboardLayout.getLayoutParams();
                    answerLayoutParams.height = 0;
                    answerKeyboardLayout.setLayoutParams(answerLayoutParams);
                }
            }
        }).addUpdateListener(new AnimBuilder.HeightUpdateListener(answerKeyboardLayout));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_layout_score_port_keyboard;
    }

    public void setActionListeners(HeaderView fillAction, MarkingView answerAction) {
        fillKeyboardLayout.setOnFillKeyboardAction(fillAction);
        answerKeyboardLayout.setOnAnswerPortKeyboardAction(answerAction);
    }

    /**
     * Only doubt or isUnMarked opens a keyboard; a marked item keeps the current heights. Doubt
     * loads the fill keyboard and uses mode 0 whatever the type.
     */
    public void setContent(int subjectType, String text, boolean isUnMarked, boolean isDoubt, boolean isFill, boolean isSpace) {
        if (isDoubt) {
            fillKeyboardLayout.loadKeyboard(text, isUnMarked);
            applyMode(0);
            return;
        }

        if (subjectType < 8) {
            fillKeyboardLayout.loadKeyboard(text, isUnMarked);
            if (isUnMarked) {
                applyMode(1);
            }
        } else {
            answerKeyboardLayout.setScoreText(text, isUnMarked, isFill, isSpace);
            if (isUnMarked) {
                applyMode(2);
            }
        }
    }

    /**
     * Shows the keys stored for the topic (KeyboardScoreUtils): read-only screens (preview, review,
     * locked) keep the keyboard folded; showKeyboard opens the keyboard of the topic type.
     */
    public void updateTopic(int topicType, String topicId, boolean readOnly, boolean special, boolean answerVisible, boolean showKeyboard) {
        // Arguments map by position: showKeyboard becomes isUnMarked, readOnly becomes isDoubt,
        // special becomes isFill and answerVisible becomes isSpace.
        setContent(topicType, KeyboardScoreUtils.getKeyboardText(topicId), showKeyboard, readOnly, special, answerVisible);
    }

    /** As updateTopic, with the score typed so far shown on the answer keyboard. */
    public void updateTopicWithInput(int topicType, String topicId, boolean readOnly, boolean special, boolean answerVisible, boolean showKeyboard, String input) {
        setContentWithHint(topicType, KeyboardScoreUtils.getKeyboardText(topicId), showKeyboard, readOnly, special, answerVisible, input);
    }

    /**
     * Same branches as setContent; hintText reaches only the answer keyboard, so it is dropped for
     * doubtful items and types below 8.
     */
    public void setContentWithHint(int subjectType, String text, boolean isUnMarked, boolean isDoubt, boolean isFill, boolean isSpace, String hintText) {
        if (isDoubt) {
            fillKeyboardLayout.loadKeyboard(text, isUnMarked);
            applyMode(0);
            return;
        }

        if (subjectType < 8) {
            fillKeyboardLayout.loadKeyboard(text, isUnMarked);
            if (isUnMarked) {
                applyMode(1);
            }
        } else {
            answerKeyboardLayout.setScoreTextWithHint(text, isUnMarked, isFill, isSpace, hintText);
            if (isUnMarked) {
                applyMode(2);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Animators and their listeners are not rebuilt on a later attach, because initView runs
        // only from the constructor.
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
