/*
 * Binds the true_topic_layout_history_item layout, whose FrameLayout root carries its own id and
 * is exposed as a field alongside a single text view. Inflation and direct binding both lead to
 * bind, which needs only the text view to be found.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class TrueTopicLayoutHistoryItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView and getRoot, since the root itself holds this id.
     */
    @NonNull
    public final FrameLayout trueTopicHistoryItemRoot;

    @NonNull
    public final AppCompatTextView trueTopicHistoryItemText;

    private TrueTopicLayoutHistoryItemBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout trueTopicHistoryItemRoot, @NonNull AppCompatTextView trueTopicHistoryItemText) {
        this.rootView = rootView;
        this.trueTopicHistoryItemRoot = trueTopicHistoryItemRoot;
        this.trueTopicHistoryItemText = trueTopicHistoryItemText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrueTopicLayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrueTopicLayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout parameters; the addView
        // below attaches when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.true_topic_layout_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrueTopicLayoutHistoryItemBinding bind(@NonNull View rootView) {
        // Assigned only just before the single lookup, so on the error path it always names the
        // text view.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException rather than the missing-view error.
            FrameLayout trueTopicHistoryItemRoot = (FrameLayout) rootView;

            id = R.id.true_topic_history_item_text;
            AppCompatTextView trueTopicHistoryItemText = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicHistoryItemText == null) {
                break missingId;
            }

            return new TrueTopicLayoutHistoryItemBinding((FrameLayout) rootView, trueTopicHistoryItemRoot,
                    trueTopicHistoryItemText);
        }
        // Builds the exception message from the text view id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
