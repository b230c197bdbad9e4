/*
 * Binds the true_topic_layout_history_bottom_item layout, exposing a nested LinearLayoutCompat and
 * a year text view beneath a LinearLayoutCompat root. Inflation and direct binding both end in
 * bind, which requires both children to be present.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class TrueTopicLayoutHistoryBottomItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * A child container found by its own id, distinct from the root even though both are
     * LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat trueTopicHistoryBottomItemLinear;

    @NonNull
    public final AppCompatTextView trueTopicHistoryBottomItemYear;

    /**
     * Only reached from bind once both children have been found.
     */
    private TrueTopicLayoutHistoryBottomItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat trueTopicHistoryBottomItemLinear,
            @NonNull AppCompatTextView trueTopicHistoryBottomItemYear) {
        this.rootView = rootView;
        this.trueTopicHistoryBottomItemLinear = trueTopicHistoryBottomItemLinear;
        this.trueTopicHistoryBottomItemYear = trueTopicHistoryBottomItemYear;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static TrueTopicLayoutHistoryBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrueTopicLayoutHistoryBottomItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the explicit addView so the parent contributes only layout
        // parameters; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.true_topic_layout_history_bottom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrueTopicLayoutHistoryBottomItemBinding bind(@NonNull View rootView) {
        // Records the id of the current lookup so the error path can report it.
        int id;
        // The nested container is looked up before the year text, so it is the one named when both
        // are missing.
        missingId: {
            id = R.id.true_topic_history_bottom_item_linear;
            LinearLayoutCompat trueTopicHistoryBottomItemLinear = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicHistoryBottomItemLinear == null) {
                break missingId;
            }

            id = R.id.true_topic_history_bottom_item_year;
            AppCompatTextView trueTopicHistoryBottomItemYear = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicHistoryBottomItemYear == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayoutCompat.
            return new TrueTopicLayoutHistoryBottomItemBinding((LinearLayoutCompat) rootView,
                    trueTopicHistoryBottomItemLinear, trueTopicHistoryBottomItemYear);
        }
        // Builds the exception message from the id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
