/*
 * Binds the true_topic_layout_change_div_item layout: two text views, a plain View, and the
 * ConstraintLayout root itself exposed a second time under its own id. Callers inflate or bind an
 * existing root; bind resolves the three children in order and stops at the first one missing.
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

public final class TrueTopicLayoutChangeDivItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView trueTopicChangeDivCount;

    @NonNull
    public final AppCompatTextView trueTopicChangeDivName;

    /**
     * Typed as plain View, so the lookup accepts any view class carrying that id.
     */
    @NonNull
    public final View trueTopicChangeDivView;

    /**
     * Refers to the same object as rootView and getRoot, because the root itself carries this id.
     */
    @NonNull
    public final ConstraintLayout trueTopicHistoryItemRoot;

    /**
     * Called only from bind once all three children are non-null.
     */
    private TrueTopicLayoutChangeDivItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView trueTopicChangeDivCount, @NonNull AppCompatTextView trueTopicChangeDivName,
            @NonNull View trueTopicChangeDivView, @NonNull ConstraintLayout trueTopicHistoryItemRoot) {
        this.rootView = rootView;
        this.trueTopicChangeDivCount = trueTopicChangeDivCount;
        this.trueTopicChangeDivName = trueTopicChangeDivName;
        this.trueTopicChangeDivView = trueTopicChangeDivView;
        this.trueTopicHistoryItemRoot = trueTopicHistoryItemRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrueTopicLayoutChangeDivItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrueTopicLayoutChangeDivItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here; the addView below attaches when requested
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.true_topic_layout_change_div_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrueTopicLayoutChangeDivItemBinding bind(@NonNull View rootView) {
        // Holds the id being searched so the error path can name the view that was absent.
        int id;
        // Order matters for reporting: count, then name, then the plain view, so the earliest
        // missing one is named.
        missingId: {
            id = R.id.true_topic_change_div_count;
            AppCompatTextView trueTopicChangeDivCount = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicChangeDivCount == null) {
                break missingId;
            }

            id = R.id.true_topic_change_div_name;
            AppCompatTextView trueTopicChangeDivName = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicChangeDivName == null) {
                break missingId;
            }

            id = R.id.true_topic_change_div_view;
            View trueTopicChangeDivView = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicChangeDivView == null) {
                break missingId;
            }

            // No lookup is needed because this field is the root; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout trueTopicHistoryItemRoot = (ConstraintLayout) rootView;

            // The root is passed twice, once as rootView and once as the id-named field.
            return new TrueTopicLayoutChangeDivItemBinding((ConstraintLayout) rootView, trueTopicChangeDivCount,
                    trueTopicChangeDivName, trueTopicChangeDivView, trueTopicHistoryItemRoot);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
