/*
 * Inflates or wraps the subject_activity_selection_paper layout and keeps typed references to its
 * LinearLayout root, a MagicIndicator and a ViewPager. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and builds the holder only when every lookup
 * succeeds. Otherwise it throws a NullPointerException that names the first absent id. All fields
 * are final and set once in the private constructor, so callers read them directly.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alnevel.library.paper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SubjectActivitySelectionPaperBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator subjectSelectPaperMagic;

    @NonNull
    public final ViewPager subjectSelectPaperViewPager;

    private SubjectActivitySelectionPaperBinding(@NonNull LinearLayout rootView,
                                                 @NonNull MagicIndicator subjectSelectPaperMagic,
                                                 @NonNull ViewPager subjectSelectPaperViewPager) {
        this.rootView = rootView;
        this.subjectSelectPaperMagic = subjectSelectPaperMagic;
        this.subjectSelectPaperViewPager = subjectSelectPaperViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectActivitySelectionPaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout parameters are not resolved against a container,
        // and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectActivitySelectionPaperBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for it;
        // attachToRoot stays false so that adding the view happens below and only when asked.
        View root = inflater.inflate(R.layout.subject_activity_selection_paper, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectActivitySelectionPaperBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the shared error path. id always holds
        // the id that failed: if the indicator is found but the pager is not, the message names
        // subjectSelectPaperViewPager.
        missingId: {
            id = R.id.subjectSelectPaperMagic;
            MagicIndicator subjectSelectPaperMagic = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectPaperMagic == null) {
                break missingId;
            }

            id = R.id.subjectSelectPaperViewPager;
            ViewPager subjectSelectPaperViewPager = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectPaperViewPager == null) {
                break missingId;
            }

            // Assumes the inflated root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new SubjectActivitySelectionPaperBinding((LinearLayout) rootView,
                    subjectSelectPaperMagic, subjectSelectPaperViewPager);
        }
        // Reached only through a break; turns the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
