/*
 * Binds the journal_activity_read_detail layout, rooted in a LinearLayout, to typed references for
 * five children: a FrameLayout, two text views, a MagicIndicator and a ViewPager2. Both inflate
 * overloads funnel into bind, which performs one lookup per child in a fixed order. Construction
 * succeeds only when all five are present; the first absent child stops the process and is
 * reported by its resource name.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class JournalActivityReadDetailBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout journalDetailBasket;

    public final AppCompatTextView journalDetailBasketNum;

    public final MagicIndicator journalDetailIndicator;

    public final AppCompatTextView journalDetailUpdateBasket;

    public final ViewPager2 journalDetailViewpager2;

    /**
     * Takes the root and all five children in the same order that bind finds them; it is private,
     * so no instance can exist with a null child.
     */
    private JournalActivityReadDetailBinding(LinearLayout rootView,
            FrameLayout journalDetailBasket, AppCompatTextView journalDetailBasketNum,
            MagicIndicator journalDetailIndicator, AppCompatTextView journalDetailUpdateBasket,
            ViewPager2 journalDetailViewpager2) {
        this.rootView = rootView;
        this.journalDetailBasket = journalDetailBasket;
        this.journalDetailBasketNum = journalDetailBasketNum;
        this.journalDetailIndicator = journalDetailIndicator;
        this.journalDetailUpdateBasket = journalDetailUpdateBasket;
        this.journalDetailViewpager2 = journalDetailViewpager2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static JournalActivityReadDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static JournalActivityReadDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is used only to derive layout params for the root; attaching is left to the next
        // step so that the returned root is the layout's own view.
        View root = inflater.inflate(R.layout.journal_activity_read_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, not a child of it, because each lookup searches
     * beneath the given view.
     */
    public static JournalActivityReadDetailBinding bind(View rootView) {
        // Any missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // With five checks, a layout lacking both journalDetailBasketNum and
            // journalDetailViewpager2 fails at the second check and names only
            // journalDetailBasketNum.
            id = R.id.journalDetailBasket;
            FrameLayout journalDetailBasket = ViewBindings.findChildViewById(rootView, id);
            if (journalDetailBasket == null) {
                break missingId;
            }

            id = R.id.journalDetailBasketNum;
            AppCompatTextView journalDetailBasketNum = ViewBindings.findChildViewById(rootView, id);
            if (journalDetailBasketNum == null) {
                break missingId;
            }

            id = R.id.journalDetailIndicator;
            MagicIndicator journalDetailIndicator = ViewBindings.findChildViewById(rootView, id);
            if (journalDetailIndicator == null) {
                break missingId;
            }

            id = R.id.journalDetailUpdateBasket;
            AppCompatTextView journalDetailUpdateBasket = ViewBindings.findChildViewById(rootView, id);
            if (journalDetailUpdateBasket == null) {
                break missingId;
            }

            id = R.id.journalDetailViewpager2;
            ViewPager2 journalDetailViewpager2 = ViewBindings.findChildViewById(rootView, id);
            if (journalDetailViewpager2 == null) {
                break missingId;
            }

            return new JournalActivityReadDetailBinding((LinearLayout) rootView, journalDetailBasket,
                    journalDetailBasketNum, journalDetailIndicator, journalDetailUpdateBasket, journalDetailViewpager2);
        }
        // The name is resolved only on failure, so the successful path makes no resource lookup
        // beyond the child searches.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
