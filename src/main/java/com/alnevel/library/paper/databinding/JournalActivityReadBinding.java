/*
 * Binds the journal_activity_read layout, with a LinearLayout root, to typed references for a
 * button, an image view, a MagicIndicator and a ViewPager2. The inflate overloads create the tree
 * and delegate to bind. bind resolves the four children in a fixed sequence and returns a new
 * instance only if all are found; otherwise it throws with the name of the first missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class JournalActivityReadBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The public fields are assigned once in the constructor and never change, so repeated reads
     * return the same views.
     */
    public final AppCompatButton journalBasket;

    public final AppCompatImageView journalFilter;

    public final MagicIndicator journalIndicator;

    public final ViewPager2 journalViewPager2;

    private JournalActivityReadBinding(LinearLayout rootView, AppCompatButton journalBasket,
            AppCompatImageView journalFilter, MagicIndicator journalIndicator,
            ViewPager2 journalViewPager2) {
        this.rootView = rootView;
        this.journalBasket = journalBasket;
        this.journalFilter = journalFilter;
        this.journalIndicator = journalIndicator;
        this.journalViewPager2 = journalViewPager2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with a null parent and false, so no parent ever receives the
     * view.
     */
    public static JournalActivityReadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JournalActivityReadBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.journal_activity_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JournalActivityReadBinding bind(View rootView) {
        // Any missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // If journal_basket and journal_view_pager2 were both missing, the first check breaks
            // out and the message names journal_basket's resource.
            id = R.id.journal_basket;
            AppCompatButton journalBasket = ViewBindings.findChildViewById(rootView, id);
            if (journalBasket == null) {
                break missingId;
            }

            id = R.id.journal_filter;
            AppCompatImageView journalFilter = ViewBindings.findChildViewById(rootView, id);
            if (journalFilter == null) {
                break missingId;
            }

            id = R.id.journal_indicator;
            MagicIndicator journalIndicator = ViewBindings.findChildViewById(rootView, id);
            if (journalIndicator == null) {
                break missingId;
            }

            id = R.id.journal_view_pager2;
            ViewPager2 journalViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (journalViewPager2 == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all four lookups succeed, so a wrong root type
            // surfaces as ClassCastException, not as a missing-view error.
            return new JournalActivityReadBinding((LinearLayout) rootView, journalBasket, journalFilter,
                    journalIndicator, journalViewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
