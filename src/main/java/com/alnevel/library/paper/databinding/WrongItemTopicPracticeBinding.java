/*
 * Binds the wrong_item_topic_practice layout: a LinearLayout root holding a bottom line view and
 * four text views for average, clazz, date and title. Both inflate overloads build the view tree
 * and pass its root to bind. Bind looks up all five children in a fixed order and creates the
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException whose
 * message names the first missing ID. All fields are final, so a binding always refers to the
 * views found in that one bind call.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WrongItemTopicPracticeBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as plain View because bind applies no cast to it, so callers get only View methods
     * unless they cast.
     */
    public final View itemLineBottom;

    public final AppCompatTextView itemWrongTopicPracticeAverage;

    public final AppCompatTextView itemWrongTopicPracticeClazz;

    public final AppCompatTextView itemWrongTopicPracticeDate;

    public final AppCompatTextView itemWrongTopicPracticeTitle;

    private WrongItemTopicPracticeBinding(LinearLayout rootView, View itemLineBottom,
            AppCompatTextView itemWrongTopicPracticeAverage, AppCompatTextView itemWrongTopicPracticeClazz,
            AppCompatTextView itemWrongTopicPracticeDate, AppCompatTextView itemWrongTopicPracticeTitle) {
        this.rootView = rootView;
        this.itemLineBottom = itemLineBottom;
        this.itemWrongTopicPracticeAverage = itemWrongTopicPracticeAverage;
        this.itemWrongTopicPracticeClazz = itemWrongTopicPracticeClazz;
        this.itemWrongTopicPracticeDate = itemWrongTopicPracticeDate;
        this.itemWrongTopicPracticeTitle = itemWrongTopicPracticeTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WrongItemTopicPracticeBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    public static WrongItemTopicPracticeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that parent can lend layout params while the method still
        // returns the item root. A true attachToParent then needs a non-null parent.
        View root = inflater.inflate(R.layout.wrong_item_topic_practice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WrongItemTopicPracticeBinding bind(View rootView) {
        int id;
        // Lookups run in the order line, average, clazz, date, title, and the first null skips the
        // rest. For example, with the date view absent, id ends as
        // R.id.item_wrong_topic_practice_date and the title is never looked up.
        missingId: {
            id = R.id.item_line_bottom;
            // There is no cast here, so any view with this ID is accepted. The four text views
            // must be AppCompatTextView, or their casts throw ClassCastException.
            View itemLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (itemLineBottom == null) {
                break missingId;
            }

            id = R.id.item_wrong_topic_practice_average;
            AppCompatTextView itemWrongTopicPracticeAverage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemWrongTopicPracticeAverage == null) {
                break missingId;
            }

            id = R.id.item_wrong_topic_practice_clazz;
            AppCompatTextView itemWrongTopicPracticeClazz = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemWrongTopicPracticeClazz == null) {
                break missingId;
            }

            id = R.id.item_wrong_topic_practice_date;
            AppCompatTextView itemWrongTopicPracticeDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemWrongTopicPracticeDate == null) {
                break missingId;
            }

            id = R.id.item_wrong_topic_practice_title;
            AppCompatTextView itemWrongTopicPracticeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemWrongTopicPracticeTitle == null) {
                break missingId;
            }

            return new WrongItemTopicPracticeBinding((LinearLayout) rootView, itemLineBottom,
                    itemWrongTopicPracticeAverage, itemWrongTopicPracticeClazz, itemWrongTopicPracticeDate,
                    itemWrongTopicPracticeTitle);
        }
        // getResourceName turns the int ID held in id into its full "package:id/name" string for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
