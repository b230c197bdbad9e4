/*
 * Binds the read_item_subject_submit_detail_head layout, exposing no child views, only its
 * CardView root. Both inflate overloads end in bind, which checks rootView for null and casts it
 * to CardView.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;

public final class ReadItemSubjectSubmitDetailHeadBinding implements ViewBinding {
    private final CardView rootView;

    private ReadItemSubjectSubmitDetailHeadBinding(CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ReadItemSubjectSubmitDetailHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReadItemSubjectSubmitDetailHeadBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.read_item_subject_submit_detail_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReadItemSubjectSubmitDetailHeadBinding bind(View rootView) {
        // With no child lookups that could fail, this check is the only guard; a null root gives a
        // NullPointerException with message rootView instead of a missing-id message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than CardView fails here with ClassCastException.
        return new ReadItemSubjectSubmitDetailHeadBinding((CardView) rootView);
    }
}
