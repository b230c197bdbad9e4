/*
 * Holds typed references to the two text views of the wrong_item_statistics_exam_detail layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, and bind can also be given a
 * view tree that already exists. Bind looks up each child by ID and builds the binding only when
 * both are present. Otherwise it throws, and the message names the missing ID.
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

public final class WrongItemStatisticsExamDetailBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView wrongStatisticsName;

    public final AppCompatTextView wrongStatisticsNum;

    private WrongItemStatisticsExamDetailBinding(LinearLayout rootView,
            AppCompatTextView wrongStatisticsName, AppCompatTextView wrongStatisticsNum) {
        this.rootView = rootView;
        this.wrongStatisticsName = wrongStatisticsName;
        this.wrongStatisticsNum = wrongStatisticsNum;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WrongItemStatisticsExamDetailBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a parent and is left
        // unattached for the caller to add.
        return inflate(inflater, null, false);
    }

    public static WrongItemStatisticsExamDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout params. Attaching is done
        // separately so that this method returns the layout root rather than parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.wrong_item_statistics_exam_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WrongItemStatisticsExamDetailBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this block while id still holds the ID that failed, so the
        // throw below names the first missing view. For example, if the name view is found but the
        // num view is not, id ends as R.id.wrong_statistics_num.
        missingId: {
            id = R.id.wrong_statistics_name;
            AppCompatTextView wrongStatisticsName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (wrongStatisticsName == null) {
                break missingId;
            }

            id = R.id.wrong_statistics_num;
            AppCompatTextView wrongStatisticsNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (wrongStatisticsNum == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException after both
            // lookups have succeeded.
            return new WrongItemStatisticsExamDetailBinding((LinearLayout) rootView, wrongStatisticsName,
                    wrongStatisticsNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
