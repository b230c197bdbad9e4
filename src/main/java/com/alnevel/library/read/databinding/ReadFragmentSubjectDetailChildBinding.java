/*
 * Gives typed access to the views of the read_fragment_subject_detail_child layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up the RecyclerView by id,
 * reuses the root FrameLayout itself for the second field, and returns an instance holding all
 * three references. If the RecyclerView is absent, bind throws instead of returning.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadFragmentSubjectDetailChildBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView subjectSubmitDetailChildRV;

    /**
     * Always the same object as rootView, because bind assigns the root view here rather than
     * searching for a child.
     */
    public final FrameLayout subjectSubmitDetailChildSmartRefresh;

    private ReadFragmentSubjectDetailChildBinding(FrameLayout rootView,
            RecyclerView subjectSubmitDetailChildRV,
            FrameLayout subjectSubmitDetailChildSmartRefresh) {
        this.rootView = rootView;
        this.subjectSubmitDetailChildRV = subjectSubmitDetailChildRV;
        this.subjectSubmitDetailChildSmartRefresh = subjectSubmitDetailChildSmartRefresh;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ReadFragmentSubjectDetailChildBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReadFragmentSubjectDetailChildBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout parameters. The
        // addView below does the attaching, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.read_fragment_subject_detail_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReadFragmentSubjectDetailChildBinding bind(View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw, with
        // id still set to the view that could not be found.
        missingId: {
            id = R.id.subjectSubmitDetailChildRV;
            RecyclerView subjectSubmitDetailChildRV = ViewBindings.findChildViewById(rootView, id);
            if (subjectSubmitDetailChildRV == null) {
                break missingId;
            }

            FrameLayout subjectSubmitDetailChildSmartRefresh = (FrameLayout) rootView;

            return new ReadFragmentSubjectDetailChildBinding((FrameLayout) rootView, subjectSubmitDetailChildRV, subjectSubmitDetailChildSmartRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
