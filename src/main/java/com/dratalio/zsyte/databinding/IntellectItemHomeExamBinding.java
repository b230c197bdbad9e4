/*
 * Gives typed access to the views of one R.layout.intellect_item_home_exam tree whose root is a
 * CardView. Both inflate overloads create the tree and pass its top view to bind, which looks up
 * each required child by ID and throws on the first one that is absent. The private constructor
 * runs only after every lookup succeeds, so all public fields of a built instance are non-null.
 */
package com.dratalio.zsyte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.R;

public final class IntellectItemHomeExamBinding implements ViewBinding {
    private final CardView rootView;

    public final Guideline guideLine;

    public final AppCompatTextView tvHomeExamReadNum;

    public final AppCompatTextView tvHomeExamTitle;

    public final AppCompatTextView tvHomeExamTopicTotal;

    public final AppCompatTextView tvHomeExamUpdateTime;

    private IntellectItemHomeExamBinding(CardView rootView, Guideline guideLine,
            AppCompatTextView tvHomeExamReadNum, AppCompatTextView tvHomeExamTitle,
            AppCompatTextView tvHomeExamTopicTotal, AppCompatTextView tvHomeExamUpdateTime) {
        this.rootView = rootView;
        this.guideLine = guideLine;
        this.tvHomeExamReadNum = tvHomeExamReadNum;
        this.tvHomeExamTitle = tvHomeExamTitle;
        this.tvHomeExamTopicTotal = tvHomeExamTopicTotal;
        this.tvHomeExamUpdateTime = tvHomeExamUpdateTime;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the new root comes back detached and without layout
     * params from a parent.
     */
    public static IntellectItemHomeExamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectItemHomeExamBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false because LayoutInflater.inflate with true returns the parent
        // rather than the new root, and bind needs the root. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.intellect_item_home_exam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntellectItemHomeExamBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it on the absent view. For example,
        // with tvHomeExamTitle missing, the first two checks pass, id is R.id.tvHomeExamTitle, and
        // the message names that ID.
        missingId: {
            id = R.id.guideLine;
            Guideline guideLine = rootView.findViewById(R.id.guideLine);
            if (guideLine == null) {
                break missingId;
            }
            id = R.id.tvHomeExamReadNum;
            AppCompatTextView tvHomeExamReadNum = rootView.findViewById(R.id.tvHomeExamReadNum);
            if (tvHomeExamReadNum == null) {
                break missingId;
            }
            id = R.id.tvHomeExamTitle;
            AppCompatTextView tvHomeExamTitle = rootView.findViewById(R.id.tvHomeExamTitle);
            if (tvHomeExamTitle == null) {
                break missingId;
            }
            id = R.id.tvHomeExamTopicTotal;
            AppCompatTextView tvHomeExamTopicTotal = rootView.findViewById(R.id.tvHomeExamTopicTotal);
            if (tvHomeExamTopicTotal == null) {
                break missingId;
            }
            id = R.id.tvHomeExamUpdateTime;
            AppCompatTextView tvHomeExamUpdateTime = rootView.findViewById(R.id.tvHomeExamUpdateTime);
            if (tvHomeExamUpdateTime == null) {
                break missingId;
            }
            // The cast is unchecked, so a root that is not a CardView throws ClassCastException
            // here, after all five lookups have passed.
            return new IntellectItemHomeExamBinding((CardView) rootView, guideLine,
                    tvHomeExamReadNum, tvHomeExamTitle, tvHomeExamTopicTotal,
                    tvHomeExamUpdateTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
