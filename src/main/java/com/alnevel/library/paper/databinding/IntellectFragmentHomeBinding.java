/*
 * Binds the intellect home fragment layout: a ConstraintLayout root containing a top LinearLayout,
 * a MagicIndicator from the net.lucode.hackware library, a ViewPager2 and two AppCompatTextViews.
 * The inflate overloads produce the root and pass it to bind, which returns a binding only if all
 * five children are present. The indicator and pager are exposed as separate fields. This binding
 * does not link them, so any pairing between them is left to the caller.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IntellectFragmentHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout llIntellectTopView;

    public final MagicIndicator mIntellectHomeMagicIndicator;

    public final ViewPager2 mIntellectHomeViewPager2;

    public final AppCompatTextView mIntellectSearchTopic;

    public final AppCompatTextView mIntellectSelectTextBook;

    private IntellectFragmentHomeBinding(ConstraintLayout rootView, LinearLayout llIntellectTopView,
                                         MagicIndicator mIntellectHomeMagicIndicator, ViewPager2 mIntellectHomeViewPager2,
                                         AppCompatTextView mIntellectSearchTopic, AppCompatTextView mIntellectSelectTextBook) {
        this.rootView = rootView;
        this.llIntellectTopView = llIntellectTopView;
        this.mIntellectHomeMagicIndicator = mIntellectHomeMagicIndicator;
        this.mIntellectHomeViewPager2 = mIntellectHomeViewPager2;
        this.mIntellectSearchTopic = mIntellectSearchTopic;
        this.mIntellectSelectTextBook = mIntellectSelectTextBook;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Five lookups run in the order top view, indicator, pager, search text, textbook text, each
     * inside the previous null check. viewId is overwritten before every lookup, so on failure it
     * holds the first missing id. For example, with the pager absent the message names
     * mIntellectHomeViewPager2, and neither text view is sought.
     */
    public static IntellectFragmentHomeBinding bind(View view) {
        int viewId = R.id.ll_intellect_top_view;
        LinearLayout llIntellectTopView = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
        if (llIntellectTopView != null) {
            viewId = R.id.mIntellectHomeMagicIndicator;
            MagicIndicator mIntellectHomeMagicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, viewId);
            if (mIntellectHomeMagicIndicator != null) {
                viewId = R.id.mIntellectHomeViewPager2;
                ViewPager2 mIntellectHomeViewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, viewId);
                if (mIntellectHomeViewPager2 != null) {
                    viewId = R.id.mIntellectSearchTopic;
                    AppCompatTextView mIntellectSearchTopic = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                    if (mIntellectSearchTopic != null) {
                        viewId = R.id.mIntellectSelectTextBook;
                        AppCompatTextView mIntellectSelectTextBook = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                        if (mIntellectSelectTextBook != null) {
                            return new IntellectFragmentHomeBinding((ConstraintLayout) view, llIntellectTopView, mIntellectHomeMagicIndicator, mIntellectHomeViewPager2, mIntellectSearchTopic, mIntellectSelectTextBook);
                        }
                    }
                }
            }
        }
        // The thrown NullPointerException carries the full resource name, such as
        // package:id/mIntellectSearchTopic, rather than the bare integer id.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Creates the binding unattached and without parent layout params.
     */
    public static IntellectFragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflated with attach false so that bind sees the ConstraintLayout root; with attach
        // true, inflate would return the parent instead and the cast in bind would not get the
        // layout root. attachToParent true adds the root afterwards and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.intellect_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
