/*
 * Gives typed access to the CardView root and six children of the read_item_pairs_already_hide
 * layout. The two inflate methods inflate that layout and delegate to bind. bind resolves every
 * child by id and builds an instance through the private constructor; it can also wrap a view tree
 * inflated elsewhere. The six children are the same kinds as in the already-complete item, except
 * that the button is found under a show_btn id. Every public field is final and non-null. A
 * missing id or a root of another type makes bind throw.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadItemPairsAlreadyHideBinding implements ViewBinding {
    /**
     * Kept private and final; getRoot is the only way out, typed as CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView itemAlreadyHideContentTv;

    @NonNull
    public final AppCompatImageView itemAlreadyHideDateIv;

    @NonNull
    public final AppCompatTextView itemAlreadyHideDateTv;

    @NonNull
    public final AppCompatTextView itemAlreadyHideProgressTv;

    @NonNull
    public final AppCompatButton itemAlreadyHideShowBtn;

    @NonNull
    public final AppCompatTextView itemAlreadyHideSubjectTv;

    /**
     * Reached only from bind, after each child has been found, so no argument here is null.
     */
    private ReadItemPairsAlreadyHideBinding(@NonNull CardView rootView,
            @NonNull AppCompatTextView itemAlreadyHideContentTv,
            @NonNull AppCompatImageView itemAlreadyHideDateIv,
            @NonNull AppCompatTextView itemAlreadyHideDateTv,
            @NonNull AppCompatTextView itemAlreadyHideProgressTv,
            @NonNull AppCompatButton itemAlreadyHideShowBtn,
            @NonNull AppCompatTextView itemAlreadyHideSubjectTv) {
        this.rootView = rootView;
        this.itemAlreadyHideContentTv = itemAlreadyHideContentTv;
        this.itemAlreadyHideDateIv = itemAlreadyHideDateIv;
        this.itemAlreadyHideDateTv = itemAlreadyHideDateTv;
        this.itemAlreadyHideProgressTv = itemAlreadyHideProgressTv;
        this.itemAlreadyHideShowBtn = itemAlreadyHideShowBtn;
        this.itemAlreadyHideSubjectTv = itemAlreadyHideSubjectTv;
    }

    /**
     * The covariant CardView return spares callers a cast when adding the root to a container or
     * styling the card.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the root's layout_ attributes are not turned into
     * layout params until a container adds it.
     */
    @NonNull
    public static ReadItemPairsAlreadyHideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent with attach forced to false, then adds the root itself when asked.
     * attachToParent true with a null parent fails with NullPointerException at addView.
     */
    @NonNull
    public static ReadItemPairsAlreadyHideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.read_item_pairs_already_hide, parent, false);
        // Adding comes before binding, so a bind failure still leaves the root inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go through ViewBindings.findChildViewById, which searches only below rootView, so
     * the root's own id is never matched.
     */
    @NonNull
    public static ReadItemPairsAlreadyHideBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Each break jumps past the return with id still set to the failing child. Example: if
        // only the subject text view is missing, the first five lookups pass and the sixth sets id
        // and breaks.
        missingId:
        {
            id = R.id.item_already_hide_content_tv;
            AppCompatTextView itemAlreadyHideContentTv = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyHideContentTv == null) {
                break missingId;
            }

            id = R.id.item_already_hide_date_iv;
            AppCompatImageView itemAlreadyHideDateIv = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyHideDateIv == null) {
                break missingId;
            }

            id = R.id.item_already_hide_date_tv;
            AppCompatTextView itemAlreadyHideDateTv = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyHideDateTv == null) {
                break missingId;
            }

            id = R.id.item_already_hide_progress_tv;
            AppCompatTextView itemAlreadyHideProgressTv = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyHideProgressTv == null) {
                break missingId;
            }

            id = R.id.item_already_hide_show_btn;
            AppCompatButton itemAlreadyHideShowBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyHideShowBtn == null) {
                break missingId;
            }

            id = R.id.item_already_hide_subject_tv;
            AppCompatTextView itemAlreadyHideSubjectTv = ViewBindings.findChildViewById(rootView, id);
            if (itemAlreadyHideSubjectTv == null) {
                break missingId;
            }

            // Casting happens last, so a non-CardView root that holds all six children fails with
            // ClassCastException rather than NullPointerException.
            return new ReadItemPairsAlreadyHideBinding((CardView) rootView, itemAlreadyHideContentTv,
                    itemAlreadyHideDateIv, itemAlreadyHideDateTv, itemAlreadyHideProgressTv,
                    itemAlreadyHideShowBtn, itemAlreadyHideSubjectTv);
        }
        // getResourceName gives package:type/entry for the failed id, which becomes the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
