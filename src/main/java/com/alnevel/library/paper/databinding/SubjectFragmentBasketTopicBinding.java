/*
 * Wraps the subject_fragment_basket_topic layout, a FrameLayout root containing one RecyclerView.
 * inflate creates the views and delegates to bind. bind finds the list by id and returns the
 * holder, or throws a NullPointerException naming that id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectFragmentBasketTopicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView itemSubjectBasketRv;

    private SubjectFragmentBasketTopicBinding(@NonNull FrameLayout rootView,
                                              @NonNull RecyclerView itemSubjectBasketRv) {
        this.rootView = rootView;
        this.itemSubjectBasketRv = itemSubjectBasketRv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectFragmentBasketTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectFragmentBasketTopicBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; adding to it happens below when
        // requested.
        View root = inflater.inflate(R.layout.subject_fragment_basket_topic, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectFragmentBasketTopicBinding bind(@NonNull View rootView) {
        int id;
        // Only one id is checked, so a failure always names itemSubjectBasketRv.
        missingId: {
            id = R.id.itemSubjectBasketRv;
            RecyclerView itemSubjectBasketRv = ViewBindings.findChildViewById(rootView, id);
            if (itemSubjectBasketRv == null) {
                break missingId;
            }

            // Requires the root to be a FrameLayout; otherwise ClassCastException.
            return new SubjectFragmentBasketTopicBinding((FrameLayout) rootView, itemSubjectBasketRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
