/*
 * Binds the read_item_subject_submit_detail layout, a CardView root with two AppCompatTextView
 * children, subjectItemChildSubmitDate and subjectItemChildSubmitStudentName. inflate creates the
 * layout and hands its root to bind, which looks up both ids in that order and builds the instance
 * only if both are found; otherwise it throws a NullPointerException naming the first id that had
 * no view.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadItemSubjectSubmitDetailBinding implements ViewBinding {
    private final CardView rootView;

    public final AppCompatTextView subjectItemChildSubmitDate;

    public final AppCompatTextView subjectItemChildSubmitStudentName;

    private ReadItemSubjectSubmitDetailBinding(CardView rootView,
            AppCompatTextView subjectItemChildSubmitDate,
            AppCompatTextView subjectItemChildSubmitStudentName) {
        this.rootView = rootView;
        this.subjectItemChildSubmitDate = subjectItemChildSubmitDate;
        this.subjectItemChildSubmitStudentName = subjectItemChildSubmitStudentName;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ReadItemSubjectSubmitDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReadItemSubjectSubmitDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens through addView when asked,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.read_item_subject_submit_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReadItemSubjectSubmitDetailBinding bind(View rootView) {
        int id;
        missingId: {
            // If the date view is absent, id keeps R.id.subject_item_child_submit_date and the
            // student name lookup never runs.
            id = R.id.subject_item_child_submit_date;
            AppCompatTextView subjectItemChildSubmitDate = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemChildSubmitDate == null) {
                break missingId;
            }

            id = R.id.subject_item_child_submit_student_name;
            AppCompatTextView subjectItemChildSubmitStudentName = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemChildSubmitStudentName == null) {
                break missingId;
            }

            // The CardView cast comes after both lookups, so a root of another class that does
            // contain both ids fails here with ClassCastException.
            return new ReadItemSubjectSubmitDetailBinding((CardView) rootView, subjectItemChildSubmitDate, subjectItemChildSubmitStudentName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
