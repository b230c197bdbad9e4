/*
 * Binds the select paper bottom view layout: a LinearLayout root holding a FrameLayout, an inner
 * LinearLayout and four text views. inflate builds the tree from the layout resource and passes it
 * to bind. bind finds all six children by id before constructing the binding, so every public
 * field is non-null on a returned instance. Callers read and change these views through the fields
 * instead of repeated lookups.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionLayoutSelectPaperBottomViewBinding implements ViewBinding {
    /**
     * The root is kept private and returned by getRoot. The six child fields are public and final,
     * so they cannot be reassigned after construction.
     */
    private final LinearLayout rootView;

    public final FrameLayout flSelectTestPaperChildBasket;

    public final LinearLayout llLayoutSelectTestPaperChildExamPoint;

    public final AppCompatTextView tvSelectExamPointNum;

    public final AppCompatTextView tvSelectTestPaperChildBasketNum;

    public final AppCompatTextView tvSelectTestPaperChildExamPointNum;

    public final AppCompatTextView tvSelectTopicTestPaper;

    /**
     * Private, so the only way to get an instance is bind, which has already checked every
     * argument against null.
     */
    private DefinitionLayoutSelectPaperBottomViewBinding(LinearLayout rootView, FrameLayout flSelectTestPaperChildBasket, LinearLayout llLayoutSelectTestPaperChildExamPoint, AppCompatTextView tvSelectExamPointNum, AppCompatTextView tvSelectTestPaperChildBasketNum, AppCompatTextView tvSelectTestPaperChildExamPointNum, AppCompatTextView tvSelectTopicTestPaper) {
        this.rootView = rootView;
        this.flSelectTestPaperChildBasket = flSelectTestPaperChildBasket;
        this.llLayoutSelectTestPaperChildExamPoint = llLayoutSelectTestPaperChildExamPoint;
        this.tvSelectExamPointNum = tvSelectExamPointNum;
        this.tvSelectTestPaperChildBasketNum = tvSelectTestPaperChildBasketNum;
        this.tvSelectTestPaperChildExamPointNum = tvSelectTestPaperChildExamPointNum;
        this.tvSelectTopicTestPaper = tvSelectTopicTestPaper;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Six lookups run in the same order as the constructor's parameters. If the layout lacked both
     * fl_select_test_paper_child_basket and tv_select_topic_test_paper, the first lookup fails and
     * id still holds the frame layout's id. The exception then reports that name alone, and the
     * text view is never searched for.
     */
    public static DefinitionLayoutSelectPaperBottomViewBinding bind(View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.fl_select_test_paper_child_basket;
            FrameLayout flSelectTestPaperChildBasket = ViewBindings.findChildViewById(rootView, id);
            if (flSelectTestPaperChildBasket == null) {
                break missingId;
            }

            id = R.id.ll_layout_select_test_paper_child_exam_point;
            LinearLayout llLayoutSelectTestPaperChildExamPoint = ViewBindings.findChildViewById(rootView, id);
            if (llLayoutSelectTestPaperChildExamPoint == null) {
                break missingId;
            }

            id = R.id.tv_select_exam_point_num;
            AppCompatTextView tvSelectExamPointNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectExamPointNum == null) {
                break missingId;
            }

            id = R.id.tv_select_test_paper_child_basket_num;
            AppCompatTextView tvSelectTestPaperChildBasketNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTestPaperChildBasketNum == null) {
                break missingId;
            }

            id = R.id.tv_select_test_paper_child_exam_point_num;
            AppCompatTextView tvSelectTestPaperChildExamPointNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTestPaperChildExamPointNum == null) {
                break missingId;
            }

            id = R.id.tv_select_topic_test_paper;
            AppCompatTextView tvSelectTopicTestPaper = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTopicTestPaper == null) {
                break missingId;
            }

            // All six views were found, so the cast of the root to LinearLayout is the last point
            // where bind can fail, with ClassCastException if the layout's root is some other
            // type.
            return new DefinitionLayoutSelectPaperBottomViewBinding((LinearLayout) rootView,
                    flSelectTestPaperChildBasket, llLayoutSelectTestPaperChildExamPoint,
                    tvSelectExamPointNum, tvSelectTestPaperChildBasketNum,
                    tvSelectTestPaperChildExamPointNum, tvSelectTopicTestPaper);
        }
        // getResourceName resolves the id through the root's resources, giving the
        // package-qualified name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DefinitionLayoutSelectPaperBottomViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false the caller gets a detached view carrying the parent's layout
     * params and must add it. With true, the view is added here at the end of parent's children
     * before bind runs.
     */
    public static DefinitionLayoutSelectPaperBottomViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.definition_layout_select_paper_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
