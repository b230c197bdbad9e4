/*
 * Plays a one-shot fly-to-basket effect. It measures the root FrameLayout, the source view and the
 * target view in window coordinates, then adds an image copy to the root at the source spot. The
 * copy moves to the target over 500 ms while shrinking to half size, and removes itself when the
 * animation ends. The recyclerView and position arguments are not read.
 */
package com.alnevel.library.paper.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The collect animation of the topic selection list: a copy of the tapped icon flies from the row
 * to the basket count and is removed there.
 */
public class BasketAnimUtil {

    public static void startAnim(Activity activity, FrameLayout rootView, RecyclerView recyclerView, View from, View to, int position) {
        int[] root = new int[2];
        int[] start = new int[2];
        int[] end = new int[2];
        // Subtracting the root's window position converts to the root's own coordinates. For
        // example, a root at (0,200) and a source at (40,500) place the copy at translation
        // (40,300).
        rootView.getLocationInWindow(root);
        from.getLocationInWindow(start);
        to.getLocationInWindow(end);
        AppCompatImageView flying = new AppCompatImageView(activity);
        // Only an ImageView source lends its drawable, so any other source flies as an empty box.
        if (from instanceof ImageView) {
            flying.setImageDrawable(((ImageView) from).getDrawable());
        }
        // A view that has not been laid out reports 0 width or height, and clamping to 1 keeps the
        // copy a real, if tiny, view.
        int width = Math.max(1, from.getWidth());
        int height = Math.max(1, from.getHeight());
        rootView.addView(flying, new FrameLayout.LayoutParams(width, height));
        flying.setTranslationX(start[0] - root[0]);
        flying.setTranslationY(start[1] - root[1]);
        flying.animate()
                .translationX(end[0] - root[0])
                .translationY(end[1] - root[1])
                .scaleX(0.5f)
                .scaleY(0.5f)
                .setDuration(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The parent is read at the end instead of reusing rootView, so removal is
                        // skipped if the copy was already detached.
                        ViewGroup parent = (ViewGroup) flying.getParent();
                        if (parent != null) {
                            parent.removeView(flying);
                        }
                    }
                })
                .start();
    }
}
