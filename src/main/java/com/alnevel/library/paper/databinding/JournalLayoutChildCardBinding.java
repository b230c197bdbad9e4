/*
 * Binds the journal_layout_child_card layout: a CardView root holding text views, a delete image,
 * a RecyclerView, a LinearLayout and a plain View. inflate builds the tree, adds it to parent when
 * asked, then calls bind. bind looks up the seven children in a fixed order, stopping at the first
 * absent one with a NullPointerException that names it. If all are found, it returns a binding
 * whose root and journalChildCardView are the same CardView.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JournalLayoutChildCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView journalChildCardContent;

    @NonNull
    public final AppCompatImageView journalChildCardDel;

    @NonNull
    public final RecyclerView journalChildCardFlexBox;

    @NonNull
    public final AppCompatTextView journalChildCardPage;

    @NonNull
    public final AppCompatTextView journalChildCardTips;

    /**
     * Not a child: bind sets this to the root itself, so it equals getRoot().
     */
    @NonNull
    public final CardView journalChildCardView;

    @NonNull
    public final LinearLayout textView10;

    /**
     * Typed as plain View because bind does no cast on it, so a view of any type with this id is
     * accepted.
     */
    @NonNull
    public final View textView7;

    /**
     * bind passes the root CardView twice, first as rootView and again as journalChildCardView.
     */
    private JournalLayoutChildCardBinding(@NonNull CardView rootView,
            @NonNull AppCompatTextView journalChildCardContent,
            @NonNull AppCompatImageView journalChildCardDel,
            @NonNull RecyclerView journalChildCardFlexBox,
            @NonNull AppCompatTextView journalChildCardPage,
            @NonNull AppCompatTextView journalChildCardTips, @NonNull CardView journalChildCardView,
            @NonNull LinearLayout textView10, @NonNull View textView7) {
        this.rootView = rootView;
        this.journalChildCardContent = journalChildCardContent;
        this.journalChildCardDel = journalChildCardDel;
        this.journalChildCardFlexBox = journalChildCardFlexBox;
        this.journalChildCardPage = journalChildCardPage;
        this.journalChildCardTips = journalChildCardTips;
        this.journalChildCardView = journalChildCardView;
        this.textView10 = textView10;
        this.textView7 = textView7;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static JournalLayoutChildCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JournalLayoutChildCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent can supply layout params. With attachToParent true, parent
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.journal_layout_child_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JournalLayoutChildCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break carries the id that failed to the error path after
        // the block.
        missingId: {
            // findChildViewById searches beneath the root and returns null when the root is not a
            // ViewGroup. A found view of another type makes the cast throw ClassCastException.
            id = R.id.journalChildCardContent;
            AppCompatTextView journalChildCardContent =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (journalChildCardContent == null) {
                break missingId;
            }

            id = R.id.journalChildCardDel;
            AppCompatImageView journalChildCardDel =
                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (journalChildCardDel == null) {
                break missingId;
            }

            id = R.id.journalChildCardFlexBox;
            RecyclerView journalChildCardFlexBox = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (journalChildCardFlexBox == null) {
                break missingId;
            }

            id = R.id.journalChildCardPage;
            AppCompatTextView journalChildCardPage =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (journalChildCardPage == null) {
                break missingId;
            }

            id = R.id.journalChildCardTips;
            AppCompatTextView journalChildCardTips =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (journalChildCardTips == null) {
                break missingId;
            }

            // This root cast runs after the first five lookups but before the last two. So a root
            // that is not a CardView throws ClassCastException even when textView10 or textView7
            // is also missing.
            CardView journalChildCardView = (CardView) rootView;

            id = R.id.textView10;
            LinearLayout textView10 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView7;
            // No cast here, so textView7 only needs to exist under the root.
            View textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            return new JournalLayoutChildCardBinding(journalChildCardView, journalChildCardContent,
                    journalChildCardDel, journalChildCardFlexBox, journalChildCardPage, journalChildCardTips,
                    journalChildCardView, textView10, textView7);
        }
        // Example: content, delete and flex box are found but journalChildCardPage is not, so id
        // is R.id.journalChildCardPage. The exception message then ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
