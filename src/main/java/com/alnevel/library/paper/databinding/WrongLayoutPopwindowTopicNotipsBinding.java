/*
 * Binds the wrong_layout_popwindow_topic_notips layout, a LinearLayout root with four TextViews
 * named Diff, No, Number and Rate. Their IDs use the same camel-case names as the fields, spelling
 * included, rather than underscores. Both inflate overloads create the tree and hand it to bind.
 * Bind requires all four views and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WrongLayoutPopwindowTopicNotipsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so the cast in bind accepts any TextView subclass found under this ID.
     */
    public final TextView wrongToicNoTipsDiff;

    public final TextView wrongToicNoTipsNo;

    public final TextView wrongToicNoTipsNumber;

    public final TextView wrongToicNoTipsRate;

    private WrongLayoutPopwindowTopicNotipsBinding(LinearLayout rootView, TextView wrongToicNoTipsDiff,
            TextView wrongToicNoTipsNo, TextView wrongToicNoTipsNumber, TextView wrongToicNoTipsRate) {
        this.rootView = rootView;
        this.wrongToicNoTipsDiff = wrongToicNoTipsDiff;
        this.wrongToicNoTipsNo = wrongToicNoTipsNo;
        this.wrongToicNoTipsNumber = wrongToicNoTipsNumber;
        this.wrongToicNoTipsRate = wrongToicNoTipsRate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WrongLayoutPopwindowTopicNotipsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no parent layout params until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static WrongLayoutPopwindowTopicNotipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is kept out of the inflate call so the LinearLayout root is what bind
        // receives. Passing attachToParent as true with a null parent is not allowed.
        View root = inflater.inflate(R.layout.wrong_layout_popwindow_topic_notips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WrongLayoutPopwindowTopicNotipsBinding bind(View rootView) {
        int id;
        // Checks run Diff, No, Number, Rate, and id keeps the last ID tried. If Number is missing,
        // for example, Rate is skipped and the message names R.id.wrongToicNoTipsNumber.
        missingId: {
            id = R.id.wrongToicNoTipsDiff;
            TextView wrongToicNoTipsDiff = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wrongToicNoTipsDiff == null) {
                break missingId;
            }

            id = R.id.wrongToicNoTipsNo;
            TextView wrongToicNoTipsNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wrongToicNoTipsNo == null) {
                break missingId;
            }

            id = R.id.wrongToicNoTipsNumber;
            TextView wrongToicNoTipsNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wrongToicNoTipsNumber == null) {
                break missingId;
            }

            id = R.id.wrongToicNoTipsRate;
            TextView wrongToicNoTipsRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wrongToicNoTipsRate == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException even
            // though every child was found.
            return new WrongLayoutPopwindowTopicNotipsBinding((LinearLayout) rootView, wrongToicNoTipsDiff,
                    wrongToicNoTipsNo, wrongToicNoTipsNumber, wrongToicNoTipsRate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
