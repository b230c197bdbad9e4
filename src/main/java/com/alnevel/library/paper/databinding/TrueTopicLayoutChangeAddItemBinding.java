/*
 * Binds the true_topic_layout_change_add_item layout, exposing a ChartProgressBar and a text view
 * from a ConstraintLayout root. Inflating or binding both lead to bind, which fails with a
 * NullPointerException naming the first child id it cannot find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.ChartProgressBar;

public final class TrueTopicLayoutChangeAddItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChartProgressBar changeItemProgress;

    @NonNull
    public final AppCompatTextView changeItemText;

    /**
     * Only bind calls this, with views it has already checked.
     */
    private TrueTopicLayoutChangeAddItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChartProgressBar changeItemProgress, @NonNull AppCompatTextView changeItemText) {
        this.rootView = rootView;
        this.changeItemProgress = changeItemProgress;
        this.changeItemText = changeItemText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrueTopicLayoutChangeAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrueTopicLayoutChangeAddItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so layout parameters come from the parent; when
        // attachToParent is true the explicit addView attaches the root, which requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.true_topic_layout_change_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrueTopicLayoutChangeAddItemBinding bind(@NonNull View rootView) {
        // Updated before every lookup so a break leaves the failing id here.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the error
        // below.
        missingId: {
            id = R.id.change_item_progress;
            ChartProgressBar changeItemProgress = ViewBindings.findChildViewById(rootView, id);
            if (changeItemProgress == null) {
                break missingId;
            }

            id = R.id.change_item_text;
            AppCompatTextView changeItemText = ViewBindings.findChildViewById(rootView, id);
            if (changeItemText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new TrueTopicLayoutChangeAddItemBinding((ConstraintLayout) rootView, changeItemProgress, changeItemText);
        }
        // Looks up the id's resource name to build the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
