/*
 * Full-screen overlay that steps through tip images and calls the listener when the user has
 * confirmed the last one. Each tap on the OK button calls nextStep. nextStep shows the image for
 * the current step and then increments the step; at step 3 it hides the view and resets instead.
 * The view consumes every touch it receives, so touches on the overlay do not pass through to
 * views underneath.
 */
package com.alnevel.library.grade.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.alnevel.library.grade.R;

/**
 * 引导页
 *
 */
@SuppressLint("ViewConstructor")
public class ScoreGuideView extends FrameLayout {
    public interface GuideListener {
        void onGuideFinished();
    }

    /**
     * Selects which of the two image sequences updateTipImage uses; value 5 gets its own sequence
     * and any other value shares the second.
     */
    private int guideType;
    /**
     * Counts how many images have been shown, from 0 to 3.
     */
    private int step;
    private GuideListener listener;

    private AppCompatImageView tipsImage;

    public ScoreGuideView(Context context, int type, GuideListener listener) {
        super(context);
        this.guideType = type;
        this.listener = listener;

        setupViews();
    }

    private void setupViews() {
        View view = inflate(getContext(), R.layout.grade_layout_score_guide, null);

        tipsImage = view.findViewById(R.id.score_guide_tips);

        View button = view.findViewById(R.id.score_guide_ok);
        button.setOnClickListener(this::onOkClicked);

        this.addView(view);

        // The simulated click shows the step-0 image at once and moves step to 1. Three real taps
        // then show the remaining two images and finish: the first tap shows image 1 (step 2), the
        // second shows image 2 (step 3), and the third hides the view and calls the listener.
        button.performClick();
    }

    private void onOkClicked(View view) {
        nextStep(guideType);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims every touch that reaches this view, including touches outside the
        // button.
        return true;
    }

    private void updateTipImage() {
        switch (guideType) {
            case 5:
                // Step 0 and step 1 pick the first two images; step 2, the last value reached
                // before finishing, picks the third.
                tipsImage.setImageDrawable(step == 0 ? getResources().getDrawable(R.drawable.grade_ic_score_guide_minor_setting) :
                        step == 1 ? getResources().getDrawable(R.drawable.grade_ic_score_guide_keyboard_setting)
                                : getResources().getDrawable(R.drawable.grade_ic_score_guide_switch));
                break;
            default:
                tipsImage.setImageDrawable(step == 0 ? getResources().getDrawable(R.drawable.grade_ic_score_guide_big_question_setting) :
                        step == 1 ? getResources().getDrawable(R.drawable.grade_ic_score_guide_switch)
                                : getResources().getDrawable(R.drawable.grade_ic_score_guide_zoom));
                break;
        }
    }

    /**
     * Callers may pass a different type, which changes the image sequence from the next image on.
     */
    public void nextStep(int type) {
        this.guideType = type;

        if (step == 3) {
            setVisibility(GONE);
            // The step is reset so the same instance can be shown again from the first image. The
            // listener must be non-null by this point.
            step = 0;

            listener.onGuideFinished();
        } else {
            updateTipImage();
            step++;
        }
    }
}
