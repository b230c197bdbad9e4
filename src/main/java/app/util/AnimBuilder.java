/*
 * Wraps one ValueAnimator, made fresh for each builder, behind chained setters that return the
 * same builder. A caller sets values, duration and listeners, then calls start. cancel and the
 * remove methods act on that same animator. The two nested listeners turn each animated int into a
 * view's layout width or height and apply the params again, so the view resizes frame by frame.
 */
package app.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 动画构造者
 */
public class AnimBuilder {

    private ValueAnimator animator;

    /**
     * Private, so instances come only from create; each builder owns its own animator and shares
     * no state with others.
     */
    private AnimBuilder() {
        animator = new ValueAnimator();
    }

    public static AnimBuilder create() {
        return new AnimBuilder();
    }

    public AnimBuilder addListener(Animator.AnimatorListener listener) {
        if (animator != null && listener != null) {
            animator.addListener(listener);
        }
        return this;
    }

    public AnimBuilder addUpdateListener(ValueAnimator.AnimatorUpdateListener updateListener) {
        if (animator != null && updateListener != null) {
            animator.addUpdateListener(updateListener);
        }
        return this;
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public AnimBuilder removeUpdateListeners() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
        }
        return this;
    }

    public AnimBuilder removeListeners() {
        if (animator != null) {
            animator.removeAllListeners();
        }
        return this;
    }

    /**
     * The int is widened to the animator's long duration in milliseconds.
     */
    public AnimBuilder setDuration(int mills) {
        if (animator != null) {
            animator.setDuration(mills);
        }
        return this;
    }

    /**
     * The nested listeners cast each animated value to int, so they need values set here rather
     * than float or object values. For example, 0 and 300 with WidthUpdateListener grows the width
     * from 0 to 300 pixels.
     */
    public AnimBuilder setIntValues(int... intValues) {
        if (animator != null) {
            animator.setIntValues(intValues);
        }
        return this;
    }

    public void start() {
        if (animator != null) {
            animator.start();
        }
    }

    public static class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private View view;

        public WidthUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (view == null) {
                return;
            }

            // Reading the params, changing one field and setting them back makes the view lay out
            // again at the new width; the view must already have layout params.
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = value;
            view.setLayoutParams(layoutParams);
        }
    }

    public static class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        private View view;

        public HeightUpdateListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            if (view == null) {
                return;
            }
            // Same steps as the width listener, applied to the height.
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = value;
            view.setLayoutParams(layoutParams);
        }
    }
}
