/*
 * Wraps the school_activity_home layout, a LinearLayout root that holds a MagicIndicator and a
 * ViewPager2, and gives typed access to both. The binding comes from inflate, which inflates the
 * layout and optionally adds it to a parent, or from bind on an existing root. bind finds the
 * indicator first and then the pager, and builds the binding only when both exist.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SchoolActivityHomeBinding implements ViewBinding {
    public final MagicIndicator schoolHomeMagic;
    public final ViewPager2 schoolHomeViewpager;
    private final LinearLayout rootView;

    private SchoolActivityHomeBinding(LinearLayout rootView, MagicIndicator schoolHomeMagic, ViewPager2 schoolHomeViewpager) {
        this.rootView = rootView;
        this.schoolHomeMagic = schoolHomeMagic;
        this.schoolHomeViewpager = schoolHomeViewpager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SchoolActivityHomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SchoolActivityHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.school_activity_home, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SchoolActivityHomeBinding bind(View view) {
        // id always holds the lookup in progress. The exception therefore names the indicator if
        // it is absent, and otherwise the pager.
        int id = R.id.schoolHomeMagic;
        MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, id);
        if (magicIndicator != null) {
            id = R.id.schoolHomeViewpager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                // The root is cast to LinearLayout only here, so a root of another class throws
                // ClassCastException only after both children have been found.
                return new SchoolActivityHomeBinding((LinearLayout) view, magicIndicator, viewPager);
            }
        }
        // If only the pager is missing, the message ends in id/schoolHomeViewpager.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
