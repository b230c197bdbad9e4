/*
 * Builds and starts an ObjectAnimator that drives a view's X and Y properties from the points of a
 * Path. The static target() makes the builder and the chained setters fill its fields. start()
 * reads those fields once, so setters called after start() do not change the running animation.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Moves a view along a path: its x and y follow the path's points. Built in steps, then start().
 */
public class PathAnimationBuilder {
    private final View target;
    private Path path;
    private Interpolator interpolator;
    /**
     * Milliseconds; stays 300 unless duration() is called.
     */
    private long duration = 300L;
    private Runnable onEnd;

    private PathAnimationBuilder(View target) {
        this.target = target;
    }

    public static PathAnimationBuilder target(View view) {
        return new PathAnimationBuilder(view);
    }

    public PathAnimationBuilder path(Path path) {
        this.path = path;
        return this;
    }

    /** Slow start and slow end. */
    public PathAnimationBuilder ease() {
        this.interpolator = new AccelerateDecelerateInterpolator();
        return this;
    }

    public PathAnimationBuilder duration(long millis) {
        this.duration = millis;
        return this;
    }

    public PathAnimationBuilder onEnd(Runnable action) {
        this.onEnd = action;
        return this;
    }

    public ObjectAnimator start() {
        // X takes each point's x and Y its y, so the path is in the parent's coordinates, where
        // View.X and View.Y are measured.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.X, View.Y, path);
        animator.setDuration(duration);
        // Without ease() the animator keeps its own default interpolator.
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        if (onEnd != null) {
            // Android calls onAnimationEnd after a cancel as well, so onEnd runs whether the move
            // finished or was cancelled.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.run();
                }
            });
        }
        animator.start();
        return animator;
    }
}
