/*
 * Binds the true_topic_layout_history_flox_item layout, exposing a text view and a plain View from
 * a platform LinearLayout root. Both inflate paths end in bind, which fails with a
 * NullPointerException naming the first child it cannot find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class TrueTopicLayoutHistoryFloxItemBinding implements ViewBinding {
    /**
     * Typed as the platform LinearLayout, not the compat class, so the layout root must be a
     * LinearLayout or a subclass of it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView trueTopicHistoryFloxText;

    /**
     * Plain View type, so the lookup accepts any view class with this id.
     */
    @NonNull
    public final View trueTopicHistoryFloxView;

    private TrueTopicLayoutHistoryFloxItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView trueTopicHistoryFloxText, @NonNull View trueTopicHistoryFloxView) {
        this.rootView = rootView;
        this.trueTopicHistoryFloxText = trueTopicHistoryFloxText;
        this.trueTopicHistoryFloxView = trueTopicHistoryFloxView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrueTopicLayoutHistoryFloxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrueTopicLayoutHistoryFloxItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; the explicit addView attaches when asked
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.true_topic_layout_history_flox_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrueTopicLayoutHistoryFloxItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so a break leaves the missing id here.
        int id;
        // The text is looked up before the plain view, so it is the one reported when both are
        // missing.
        missingId: {
            id = R.id.true_topic_history_flox_text;
            AppCompatTextView trueTopicHistoryFloxText = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicHistoryFloxText == null) {
                break missingId;
            }

            id = R.id.true_topic_history_flox_view;
            View trueTopicHistoryFloxView = ViewBindings.findChildViewById(rootView, id);
            if (trueTopicHistoryFloxView == null) {
                break missingId;
            }

            // Any root that is not a LinearLayout fails this cast with ClassCastException.
            return new TrueTopicLayoutHistoryFloxItemBinding((LinearLayout) rootView, trueTopicHistoryFloxText,
                    trueTopicHistoryFloxView);
        }
        // Resolves the id to its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
