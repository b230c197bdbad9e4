/*
 * Binds the intellect_item_home_exam layout: a CardView root holding a Guideline and four
 * AppCompatTextView children. inflate builds the tree and hands it to bind. bind looks up each
 * child by id in a fixed order and stops at the first one that is absent. The binding is
 * constructed only when all five lookups succeed, so every public field of a returned instance is
 * non-null.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class IntellectItemHomeExamBinding implements ViewBinding {
    private final CardView rootView;

    public final Guideline guideLine;

    public final AppCompatTextView tvHomeExamReadNum;

    public final AppCompatTextView tvHomeExamTitle;

    public final AppCompatTextView tvHomeExamTopicTotal;

    public final AppCompatTextView tvHomeExamUpdateTime;

    private IntellectItemHomeExamBinding(CardView rootView, Guideline guideLine,
                                         AppCompatTextView tvHomeExamReadNum, AppCompatTextView tvHomeExamTitle,
                                         AppCompatTextView tvHomeExamTopicTotal,
                                         AppCompatTextView tvHomeExamUpdateTime) {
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

    public static IntellectItemHomeExamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectItemHomeExamBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // parent only provides layout params, because attachment is done separately by addView.
        // That call requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.intellect_item_home_exam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IntellectItemHomeExamBinding bind(View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the constructor and landing
        // on the error path below. id always holds the last id tried. For example, if guide_line
        // is found but tv_home_exam_read_num is not, the message names tv_home_exam_read_num and
        // the remaining three lookups are never made.
        missingId: {
            id = R.id.guide_line;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.tv_home_exam_read_num;
            AppCompatTextView tvHomeExamReadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeExamReadNum == null) {
                break missingId;
            }

            id = R.id.tv_home_exam_title;
            AppCompatTextView tvHomeExamTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeExamTitle == null) {
                break missingId;
            }

            id = R.id.tv_home_exam_topic_total;
            AppCompatTextView tvHomeExamTopicTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeExamTopicTotal == null) {
                break missingId;
            }

            id = R.id.tv_home_exam_update_time;
            AppCompatTextView tvHomeExamUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeExamUpdateTime == null) {
                break missingId;
            }

            // The CardView cast is applied only after every child is found. A root of another type
            // that still contains all five ids therefore fails here with ClassCastException.
            return new IntellectItemHomeExamBinding((CardView) rootView, guideLine, tvHomeExamReadNum,
                    tvHomeExamTitle, tvHomeExamTopicTotal, tvHomeExamUpdateTime);
        }
        // getResourceName turns the integer id into its full package:type/entry name, so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
