/*
 * Binds the item_wrong_topic_popup layout, a ConstraintLayout root holding a single required text
 * view, to a typed object; the inflate overloads produce the view and hand it to bind, which fails
 * fast if that text view is absent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class ItemWrongTopicPopupBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView reportPopupSemesterTitle;

    private ItemWrongTopicPopupBinding(ConstraintLayout rootView,
            AppCompatTextView reportPopupSemesterTitle) {
        this.rootView = rootView;
        this.reportPopupSemesterTitle = reportPopupSemesterTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemWrongTopicPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWrongTopicPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so bind gets the inflated layout root; attaching, when
        // asked for, happens on the next step.
        View root = inflater.inflate(R.layout.item_wrong_topic_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWrongTopicPopupBinding bind(View rootView) {
        // Any missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // Only one child is checked, so a failure here always reports this id.
            id = R.id.report_popup_semester_title;
            AppCompatTextView reportPopupSemesterTitle = ViewBindings.findChildViewById(rootView, id);
            if (reportPopupSemesterTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException after
            // the child was found.
            return new ItemWrongTopicPopupBinding((ConstraintLayout) rootView, reportPopupSemesterTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
