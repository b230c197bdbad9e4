/*
 * Holds the two children of one inflated layout with a LinearLayout root: a MagicIndicator and a
 * ViewPager. inflate builds R.layout.definition_fragment_paper_tab and hands its root to bind,
 * which finds the indicator first and then the pager. It returns a binding only when both are
 * present and otherwise throws naming the missing one.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Definition布局对象
 **/
public final class DefinitionFragmentPaperTabBinding implements ViewBinding {
    /**
     * Set from bind by casting the layout root to LinearLayout; a different root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator definitionPaperTabMagic;
    @NonNull
    public final ViewPager definitionPaperTabViewPager;

    private DefinitionFragmentPaperTabBinding(@NonNull LinearLayout rootView,
                                              @NonNull MagicIndicator definitionPaperTabMagic,
                                              @NonNull ViewPager definitionPaperTabViewPager) {
        this.rootView = rootView;
        this.definitionPaperTabMagic = definitionPaperTabMagic;
        this.definitionPaperTabViewPager = definitionPaperTabViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefinitionFragmentPaperTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefinitionFragmentPaperTabBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // parent is used only for layout params here; when attachToParent is true the root is
        // added below, and a null parent then makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.definition_fragment_paper_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefinitionFragmentPaperTabBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up id, so if the indicator is found but the pager is not, the
        // exception names definitionPaperTabViewPager; if the indicator is missing, the pager is
        // never looked up.
        int id;
        id = R.id.definitionPaperTabMagic;
        MagicIndicator definitionPaperTabMagic = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
        if (definitionPaperTabMagic != null) {
            id = R.id.definitionPaperTabViewPager;
            ViewPager definitionPaperTabViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (definitionPaperTabViewPager != null) {
                return new DefinitionFragmentPaperTabBinding((LinearLayout) rootView, definitionPaperTabMagic,
                        definitionPaperTabViewPager);
            }
        }
        // Reached when either lookup returned null; getResourceName gives the "package:id/name"
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
