/*
 * Holds typed references to the views of the dialog_top_home_work_arrange layout: a
 * LinearLayoutCompat root with one RecyclerView and one text view. inflate builds the tree and
 * passes its root to bind. bind finds both children by id, checking the RecyclerView first, and
 * returns a binding only when both are present; otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class DialogTopHomeWorkArrangeBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final RecyclerView dialogTopSubjectRv;

    public final AppCompatTextView dialogTopSubjectTv;

    private DialogTopHomeWorkArrangeBinding(LinearLayoutCompat rootView,
            RecyclerView dialogTopSubjectRv, AppCompatTextView dialogTopSubjectTv) {
        this.rootView = rootView;
        this.dialogTopSubjectRv = dialogTopSubjectRv;
        this.dialogTopSubjectTv = dialogTopSubjectTv;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static DialogTopHomeWorkArrangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogTopHomeWorkArrangeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; when attachToParent is true it must be
        // non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.dialog_top_home_work_arrange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogTopHomeWorkArrangeBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.dialogTopSubjectRv;
            // Searches only below rootView, and the result is cast to RecyclerView, so a view with
            // this id but another class throws ClassCastException.
            RecyclerView dialogTopSubjectRv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTopSubjectRv == null) {
                break missingId;
            }

            id = R.id.dialogTopSubjectTv;
            AppCompatTextView dialogTopSubjectTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTopSubjectTv == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // LinearLayoutCompat.
            return new DialogTopHomeWorkArrangeBinding((LinearLayoutCompat) rootView,
                    dialogTopSubjectRv, dialogTopSubjectTv);
        }
        // If only the text view is absent, id is R.id.dialogTopSubjectTv, because the RecyclerView
        // check has already passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
