/*
 * Gives typed access to the five required children of the subject_activity_basket layout: a
 * MagicIndicator, a ViewPager2, an inner LinearLayout and two AppCompatButtons. Either inflate
 * overload hands the new root to bind. bind searches below the root for each id in turn and builds
 * the holder only when all are present. The first missing id ends the search, and its resource
 * name goes into a NullPointerException. getRoot returns the top view, cast to LinearLayout.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SubjectActivityBasketBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator subjectBasketTabMagic;

    @NonNull
    public final ViewPager2 subjectBasketViewPager2;

    /**
     * Found by id below the root, so it is a different LinearLayout from rootView even though both
     * have the same type.
     */
    @NonNull
    public final LinearLayout subjectBasketll;

    @NonNull
    public final AppCompatButton subjectPreviewPaper;

    @NonNull
    public final AppCompatButton subjectPreviewPaperSelectTopic;

    /**
     * Private, so instances exist only after bind has found every child.
     */
    private SubjectActivityBasketBinding(@NonNull LinearLayout rootView,
                                         @NonNull MagicIndicator subjectBasketTabMagic,
                                         @NonNull ViewPager2 subjectBasketViewPager2,
                                         @NonNull LinearLayout subjectBasketll,
                                         @NonNull AppCompatButton subjectPreviewPaper,
                                         @NonNull AppCompatButton subjectPreviewPaperSelectTopic) {
        this.rootView = rootView;
        this.subjectBasketTabMagic = subjectBasketTabMagic;
        this.subjectBasketViewPager2 = subjectBasketViewPager2;
        this.subjectBasketll = subjectBasketll;
        this.subjectPreviewPaper = subjectPreviewPaper;
        this.subjectPreviewPaperSelectTopic = subjectPreviewPaperSelectTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectActivityBasketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectActivityBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.subject_activity_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already in parent.
        return bind(root);
    }

    @NonNull
    public static SubjectActivityBasketBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id still in "id".
        int id;
        // Each id is assigned before its lookup, so the break keeps the first absent one. If
        // subjectBasketll is missing, the two button ids are never searched and the message names
        // subjectBasketll.
        missingId:
        {
            id = R.id.subjectBasketTabMagic;
            // findChildViewById skips rootView itself. A view of another type under this id makes
            // the cast throw ClassCastException.
            MagicIndicator subjectBasketTabMagic = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (subjectBasketTabMagic == null) {
                break missingId;
            }

            id = R.id.subjectBasketViewPager2;
            ViewPager2 subjectBasketViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (subjectBasketViewPager2 == null) {
                break missingId;
            }

            id = R.id.subjectBasketll;
            LinearLayout subjectBasketll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (subjectBasketll == null) {
                break missingId;
            }

            id = R.id.subjectPreviewPaper;
            AppCompatButton subjectPreviewPaper = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (subjectPreviewPaper == null) {
                break missingId;
            }

            id = R.id.subjectPreviewPaperSelectTopic;
            AppCompatButton subjectPreviewPaperSelectTopic = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (subjectPreviewPaperSelectTopic == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The top view must be a LinearLayout,
            // or the cast throws.
            return new SubjectActivityBasketBinding((LinearLayout) rootView, subjectBasketTabMagic,
                    subjectBasketViewPager2, subjectBasketll, subjectPreviewPaper,
                    subjectPreviewPaperSelectTopic);
        }
        // Maps the numeric id left by the break to its resource name, so the message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
