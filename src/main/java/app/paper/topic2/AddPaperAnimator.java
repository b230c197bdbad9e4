/*
 * Plays two add-to-list effects built from Android property animators. playAddAnimation bounces a
 * delete box, and when autoScroll is set it first flies a temporary blue circle into the box.
 * playFlyToCart moves an added image from a start view to a cart view, bounces the cart, then
 * removes the image. Both read their views' window coordinates, add throwaway views to the given
 * root layout, and remove them when their animation ends.
 */
package app.paper.topic2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.screen.ScreenUtils;

import topic.ui.BezierPointEvaluator;

import anim.PathAnimationBuilder;

import com.alnevel.library.paper.R;

public class AddPaperAnimator {
    /**
     * autoScroll is unboxed, so passing null throws NullPointerException. The bounce runs -10, 10,
     * 0 on translationY and, with repeat count 1, plays twice.
     */
    public static void playAddAnimation(View paperItem, View deleteBox, Context context, FrameLayout rootLayout, Boolean autoScroll, int topInset) {
        int[] paperLoc = new int[2];
        int[] deleteLoc = new int[2];
        paperItem.getLocationInWindow(paperLoc);
        deleteBox.getLocationInWindow(deleteLoc);

        ObjectAnimator deleteBounce = ObjectAnimator.ofFloat(deleteBox, "translationY", -10f, 10f, 0f);
        deleteBounce.setInterpolator(new AccelerateInterpolator());
        deleteBounce.setRepeatCount(1);
        deleteBounce.setRepeatMode(ValueAnimator.RESTART);

        if (autoScroll) {
            // Moves the target x from the box's left edge to its center, less 10dp, which is half
            // the 20dp circle's width.
            deleteLoc[0] += deleteBox.getWidth() / 2 - ScreenUtils.dp2px(context, 10f);
            Path path = new Path();
            // All three path points are lifted by topInset dp, and the start and end by a further
            // 100dp; the control point sits 200 pixels above the paper item at the box's x.
            path.moveTo(paperLoc[0], paperLoc[1] - ScreenUtils.dp2px(context, 100f) - ScreenUtils.dp2px(context, topInset));
            path.quadTo(deleteLoc[0], paperLoc[1] - 200 - ScreenUtils.dp2px(context, topInset), deleteLoc[0],
                    deleteLoc[1] - ScreenUtils.dp2px(context, 100f) - ScreenUtils.dp2px(context, topInset));

            View tempFlightView = new View(context);
            tempFlightView.setBackgroundResource(R.drawable.definition_shape_circle_blue);
            rootLayout.addView(tempFlightView, new FrameLayout.LayoutParams(ScreenUtils.dp2px(context, 20f), ScreenUtils.dp2px(context, 20f)));

            PathAnimationBuilder.target(tempFlightView)
                    .path(path)
                    .ease()
                    .duration(500L)
                    .onEnd(() -> finishFlight(rootLayout, tempFlightView, deleteBounce))
                    .start();
        } else {
            AnimatorSet bounceSet = new AnimatorSet();
            bounceSet.play(deleteBounce);
            bounceSet.setDuration(500);
            bounceSet.start();
        }
    }

    private static void finishFlight(FrameLayout rootLayout, View tempFlightView, ObjectAnimator deleteBounce) {
        rootLayout.removeView(tempFlightView);
        AnimatorSet bounceSet = new AnimatorSet();
        bounceSet.play(deleteBounce);
        bounceSet.setDuration(500);
        bounceSet.start();
    }

    private static void updateFlightFrame(AppCompatImageView imageView, ValueAnimator valueAnimator) {
        PointF pointF = (PointF) valueAnimator.getAnimatedValue();
        imageView.setX(pointF.x);
        imageView.setY(pointF.y);
        // Below y 1430, alpha grows with x: x 800 gives 0.55 and x 1250 gives 1.0; at or past 1430
        // the image is hidden.
        imageView.setAlpha(pointF.y >= 1430.0f ? 0.0f : (float) ((((double) pointF.x) * 0.001d) - 0.25d));
    }

    public static void playFlyToCart(Context context, ViewGroup rootLayout, RecyclerView recyclerView, View startView, View mCartView, int dragHandleHeight) {
        int[] startLoc = new int[2];
        int[] endLoc = new int[2];
        int[] recyclerLoc = new int[2];
        startView.getLocationInWindow(startLoc);
        mCartView.getLocationInWindow(endLoc);
        recyclerView.getLocationInWindow(recyclerLoc);

        PointF startPoint = new PointF();
        PointF endPoint = new PointF();
        PointF controlPoint = new PointF();
        startPoint.x = startLoc[0];
        // Y values are measured from the recycler view's top plus 100 pixels, while x values stay
        // in window coordinates. The control point takes the end's x and the start's y.
        startPoint.y = (startLoc[1] - recyclerLoc[1]) + 100;
        endPoint.x = endLoc[0];
        endPoint.y = (endLoc[1] - recyclerLoc[1]) + 100;
        controlPoint.x = endPoint.x;
        controlPoint.y = startPoint.y;

        AppCompatImageView animImg = new AppCompatImageView(context);
        // The view is added before its layout params are read, since addView supplies default
        // params that the width and height lines then change.
        rootLayout.addView(animImg);
        animImg.setImageResource(R.drawable.definition_ic_add_paper);
        animImg.getLayoutParams().width = (int) AppUtils.getDimension(R.dimen.dp_20);
        animImg.getLayoutParams().height = (int) AppUtils.getDimension(R.dimen.dp_20);
        animImg.setVisibility(View.VISIBLE);
        animImg.setX(startPoint.x);
        animImg.setY(startPoint.y);

        ValueAnimator flightAnim = ValueAnimator.ofObject(new BezierPointEvaluator(controlPoint), startPoint, endPoint);
        flightAnim.addUpdateListener(valueAnimator -> updateFlightFrame(animImg, valueAnimator));

        ObjectAnimator cartBounce = ObjectAnimator.ofFloat(mCartView, "translationY", -10f, 10f, 0f);
        cartBounce.setInterpolator(new AccelerateInterpolator());
        cartBounce.setRepeatCount(1);
        cartBounce.setRepeatMode(ValueAnimator.RESTART);
        cartBounce.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Removal waits for the cart bounce to end, so the image stays at the cart while
                // it bounces.
                rootLayout.removeView(animImg);
            }
        });

        AnimatorSet bounceAndFly = new AnimatorSet();
        // The flight runs first and the bounce after it. setDuration on the set gives each child
        // 500 ms, so the twice-played bounce lasts about a second.
        bounceAndFly.play(cartBounce).after(flightAnim);
        bounceAndFly.setDuration(500);
        bounceAndFly.start();
    }
}
