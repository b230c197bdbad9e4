/*
 * Holds typed references to the views of the fifty_activity_home layout: a CoordinatorLayout root
 * with an AppBarLayout, an image view, a MagicIndicator and a ViewPager2. inflate builds the tree
 * and passes its root to bind. bind checks the four ids in order and builds the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing id. Every
 * public field is final and non-null after construction.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.alnevel.library.paper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FiftyActivityHomeBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout fiftyHomeAppBar;

    public final AppCompatImageView fiftyHomeBanner;

    public final MagicIndicator fiftyHomeMagic;

    public final ViewPager2 fiftyHomeViewPager2;

    private FiftyActivityHomeBinding(CoordinatorLayout rootView,
            AppBarLayout fiftyHomeAppBar, AppCompatImageView fiftyHomeBanner,
            MagicIndicator fiftyHomeMagic, ViewPager2 fiftyHomeViewPager2) {
        this.rootView = rootView;
        this.fiftyHomeAppBar = fiftyHomeAppBar;
        this.fiftyHomeBanner = fiftyHomeBanner;
        this.fiftyHomeMagic = fiftyHomeMagic;
        this.fiftyHomeViewPager2 = fiftyHomeViewPager2;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FiftyActivityHomeBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes produce no LayoutParams until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    public static FiftyActivityHomeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind gets the CoordinatorLayout root; attachToParent true
        // needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.fifty_activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FiftyActivityHomeBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fiftyHomeAppBar;
            // Searches only rootView's descendants, and the result is cast to AppBarLayout, so a
            // view with this id but a different class throws ClassCastException.
            AppBarLayout fiftyHomeAppBar = ViewBindings.findChildViewById(rootView, id);
            if (fiftyHomeAppBar == null) {
                break missingId;
            }

            id = R.id.fiftyHomeBanner;
            AppCompatImageView fiftyHomeBanner = ViewBindings.findChildViewById(rootView, id);
            if (fiftyHomeBanner == null) {
                break missingId;
            }

            id = R.id.fiftyHomeMagic;
            MagicIndicator fiftyHomeMagic = ViewBindings.findChildViewById(rootView, id);
            if (fiftyHomeMagic == null) {
                break missingId;
            }

            id = R.id.fiftyHomeViewPager2;
            ViewPager2 fiftyHomeViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (fiftyHomeViewPager2 == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; a root that is not a CoordinatorLayout
            // throws ClassCastException here.
            return new FiftyActivityHomeBinding((CoordinatorLayout) rootView, fiftyHomeAppBar,
                    fiftyHomeBanner, fiftyHomeMagic, fiftyHomeViewPager2);
        }
        // For example, if the app bar and banner exist but the indicator does not, id is
        // R.id.fiftyHomeMagic, and the message ends in ":id/fiftyHomeMagic".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
