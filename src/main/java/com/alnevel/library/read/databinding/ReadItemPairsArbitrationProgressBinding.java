/*
 * Maps the read_item_pairs_arbitration_progress layout onto a CardView root plus a button, a
 * ProgressBar and three text views. inflate builds the view tree and passes its root to bind. bind
 * finds the five children in a fixed order and returns a new binding through the private
 * constructor. Nothing is cached between calls, so each bind call yields a separate instance over
 * the given views. A missing child makes bind throw NullPointerException naming the id, and a root
 * that is not a CardView makes it throw ClassCastException.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadItemPairsArbitrationProgressBinding implements ViewBinding {
    /**
     * Typed as CardView; bind casts the root to this type only after every child lookup has
     * passed.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton itemArbitrationHandleBtn;

    @NonNull
    public final ProgressBar itemArbitrationProgressBar;

    @NonNull
    public final AppCompatTextView itemArbitrationProgressNumTv;

    @NonNull
    public final AppCompatTextView itemArbitrationTopicNumTv;

    @NonNull
    public final AppCompatTextView itemArbitrationTopicTypeTv;

    /**
     * Private; bind is the only caller and passes five children it has already checked against
     * null.
     */
    private ReadItemPairsArbitrationProgressBinding(@NonNull CardView rootView, @NonNull AppCompatButton itemArbitrationHandleBtn, @NonNull ProgressBar itemArbitrationProgressBar, @NonNull AppCompatTextView itemArbitrationProgressNumTv, @NonNull AppCompatTextView itemArbitrationTopicNumTv, @NonNull AppCompatTextView itemArbitrationTopicTypeTv) {
        this.rootView = rootView;
        this.itemArbitrationHandleBtn = itemArbitrationHandleBtn;
        this.itemArbitrationProgressBar = itemArbitrationProgressBar;
        this.itemArbitrationProgressNumTv = itemArbitrationProgressNumTv;
        this.itemArbitrationTopicNumTv = itemArbitrationTopicNumTv;
        this.itemArbitrationTopicTypeTv = itemArbitrationTopicTypeTv;
    }

    /**
     * Returns the CardView itself, not a copy or wrapper, so changes to it show in the bound
     * layout.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout_ attributes yield no layout params until a container
     * adds it.
     */
    @NonNull
    public static ReadItemPairsArbitrationProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation; whether the root joins it is
     * decided below. A null parent with attachToParent true throws NullPointerException.
     */
    @NonNull
    public static ReadItemPairsArbitrationProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.read_item_pairs_arbitration_progress, parent, false);
        // Attaching precedes bind, so a bind failure still leaves the root in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The tree must hold all five ids below the root; findChildViewById does not test the root's
     * own id.
     */
    @NonNull
    public static ReadItemPairsArbitrationProgressBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // On a failed lookup, break leaves this block with id set to the child just tried.
        // Example: without the progress bar, the handle button passes, the second lookup sets id
        // to the progress bar's id and breaks.
        missingId:
        {
            id = R.id.item_arbitration_handle_btn;
            AppCompatButton itemArbitrationHandleBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemArbitrationHandleBtn == null) {
                break missingId;
            }

            // ProgressBar here is the platform widget, not an AppCompat one. The lookup checks
            // only the id; if that id belongs to a view of another class, the assignment throws
            // ClassCastException.
            id = R.id.item_arbitration_progress_bar;
            ProgressBar itemArbitrationProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (itemArbitrationProgressBar == null) {
                break missingId;
            }

            id = R.id.item_arbitration_progress_num_tv;
            AppCompatTextView itemArbitrationProgressNumTv = ViewBindings.findChildViewById(rootView, id);
            if (itemArbitrationProgressNumTv == null) {
                break missingId;
            }

            id = R.id.item_arbitration_topic_num_tv;
            AppCompatTextView itemArbitrationTopicNumTv = ViewBindings.findChildViewById(rootView, id);
            if (itemArbitrationTopicNumTv == null) {
                break missingId;
            }

            id = R.id.item_arbitration_topic_type_tv;
            AppCompatTextView itemArbitrationTopicTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemArbitrationTopicTypeTv == null) {
                break missingId;
            }

            // The CardView cast is the last check; all children are known to be present when it
            // runs.
            return new ReadItemPairsArbitrationProgressBinding((CardView) rootView, itemArbitrationHandleBtn, itemArbitrationProgressBar, itemArbitrationProgressNumTv, itemArbitrationTopicNumTv, itemArbitrationTopicTypeTv);
        }
        // Converts id into a package:type/entry name so the exception shows which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
