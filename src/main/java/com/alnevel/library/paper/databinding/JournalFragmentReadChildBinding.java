/*
 * Binds the journal_fragment_read_child layout, a LinearLayout root with a ViewPager child, to a
 * typed object. bind exposes the root twice, as rootView and as journalChildRootView, and checks
 * only the ViewPager by id before building the instance.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alnevel.library.paper.R;

public final class JournalFragmentReadChildBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView, not to a child of it.
     */
    public final LinearLayout journalChildRootView;

    public final ViewPager journalChildViewpager;

    private JournalFragmentReadChildBinding(LinearLayout rootView,
            LinearLayout journalChildRootView, ViewPager journalChildViewpager) {
        this.rootView = rootView;
        this.journalChildRootView = journalChildRootView;
        this.journalChildViewpager = journalChildViewpager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static JournalFragmentReadChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JournalFragmentReadChildBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout's own LinearLayout, which it
        // must cast for both root fields.
        View root = inflater.inflate(R.layout.journal_fragment_read_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JournalFragmentReadChildBinding bind(View rootView) {
        // The root layout itself doubles as journalChildRootView.
        LinearLayout journalChildRootView = (LinearLayout) rootView;

        // The cast above runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before the ViewPager is even searched for.
        int id;
        missingId: {
            id = R.id.journalChildViewpager;
            // This is the only required child; when it is missing, the message always names the
            // journalChildViewpager id.
            ViewPager journalChildViewpager = ViewBindings.findChildViewById(rootView, id);
            if (journalChildViewpager == null) {
                break missingId;
            }

            return new JournalFragmentReadChildBinding((LinearLayout) rootView, journalChildRootView,
                    journalChildViewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
