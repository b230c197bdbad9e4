/*
 * Inflates wrong_activity_exam, or wraps an inflated copy, and gives typed access to its four
 * required views under a LinearLayout root. inflate delegates to bind, which looks up each id in
 * order and throws a NullPointerException naming the first missing one. Only a complete set
 * reaches the private constructor.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class WrongActivityExamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView wrongExamFinish;

    @NonNull
    public final FrameLayout wrongFrameLayout;

    @NonNull
    public final MagicIndicator wrongMagicIndicator;

    /**
     * Nothing in this class links this pager to wrongMagicIndicator. Any pairing of the two is up
     * to callers.
     */
    @NonNull
    public final ViewPager2 wrongViewPager2;

    private WrongActivityExamBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView wrongExamFinish, @NonNull FrameLayout wrongFrameLayout,
            @NonNull MagicIndicator wrongMagicIndicator, @NonNull ViewPager2 wrongViewPager2) {
        this.rootView = rootView;
        this.wrongExamFinish = wrongExamFinish;
        this.wrongFrameLayout = wrongFrameLayout;
        this.wrongMagicIndicator = wrongMagicIndicator;
        this.wrongViewPager2 = wrongViewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WrongActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WrongActivityExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the layout root, with the parent
        // only lending LayoutParams. A true attachToParent then needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.wrong_activity_exam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns to a field of the declared class. A view found under an id but of
     * another class fails with a ClassCastException at the generic return.
     */
    @NonNull
    public static WrongActivityExamBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id is wrong_exam_finish in snake case, unlike the other ids here, while the
            // field keeps the camel-case name wrongExamFinish.
            id = R.id.wrong_exam_finish;
            AppCompatImageView wrongExamFinish = ViewBindings.findChildViewById(rootView, id);
            if (wrongExamFinish == null) {
                break missingId;
            }

            id = R.id.wrongFrameLayout;
            FrameLayout wrongFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (wrongFrameLayout == null) {
                break missingId;
            }

            id = R.id.wrongMagicIndicator;
            MagicIndicator wrongMagicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (wrongMagicIndicator == null) {
                break missingId;
            }

            id = R.id.wrongViewPager2;
            ViewPager2 wrongViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (wrongViewPager2 == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root cast throws a
            // ClassCastException if the root is not a LinearLayout.
            return new WrongActivityExamBinding((LinearLayout) rootView, wrongExamFinish,
                    wrongFrameLayout, wrongMagicIndicator, wrongViewPager2);
        }
        // id still holds the failed lookup, so a missing pager reports a name ending in
        // id/wrongViewPager2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
