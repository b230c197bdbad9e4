/*
 * Binds the true_topic_layout_analysis_item layout, pairing a ChartProgressBar with a text view
 * under a ConstraintLayout root. Callers inflate through either overload or hand an existing root
 * to bind, and bind resolves both children by id before constructing the binding.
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

public final class TrueTopicLayoutAnalysisItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChartProgressBar analysisItemProgress;

    @NonNull
    public final AppCompatTextView analysisItemText;

    /**
     * Reached only from bind, after both children are known to be non-null.
     */
    private TrueTopicLayoutAnalysisItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChartProgressBar analysisItemProgress, @NonNull AppCompatTextView analysisItemText) {
        this.rootView = rootView;
        this.analysisItemProgress = analysisItemProgress;
        this.analysisItemText = analysisItemText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrueTopicLayoutAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrueTopicLayoutAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching is done separately below, and
        // it needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.true_topic_layout_analysis_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrueTopicLayoutAnalysisItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can report whichever id failed.
        int id;
        // The progress bar is looked up first, so if both views are missing the exception names
        // analysis_item_progress.
        missingId: {
            id = R.id.analysis_item_progress;
            ChartProgressBar analysisItemProgress = ViewBindings.findChildViewById(rootView, id);
            if (analysisItemProgress == null) {
                break missingId;
            }

            id = R.id.analysis_item_text;
            AppCompatTextView analysisItemText = ViewBindings.findChildViewById(rootView, id);
            if (analysisItemText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails with ClassCastException at this cast.
            return new TrueTopicLayoutAnalysisItemBinding((ConstraintLayout) rootView, analysisItemProgress, analysisItemText);
        }
        // The resource name makes the NullPointerException message readable instead of a raw
        // integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
