/*
 * Binds a LinearLayout row with five children: a CustomWebView, a difficulty text view, a delete
 * control that is a text view, and two image views for moving up and down. bind looks them up in
 * declaration order and builds the binding only when all five exist; otherwise it throws, naming
 * the first missing id. The inflate overloads create the row, optionally attach it to a parent,
 * and then bind it, so every public field of a returned binding is non-null.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionItemExamTopicOrderAdjustChildBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * 删除按钮
     */
    public final AppCompatTextView childIvOrderAdjustDelete;

    /**
     * An image view; the binding attaches no click handling, so callers must add it themselves.
     */
    public final AppCompatImageView childIvOrderAdjustDownMove;

    public final AppCompatImageView childIvOrderAdjustUpMove;

    public final AppCompatTextView childTvOrderAdjustTopicDifficulty;

    /**
     * Typed as CustomWebView, so a different view class under child_web_view makes the assignment
     * in bind throw a ClassCastException.
     */
    public final CustomWebView childWebView;

    /**
     * The constructor is private, so instances come only from bind after every lookup has passed.
     */
    private DefinitionItemExamTopicOrderAdjustChildBinding(LinearLayout rootView,
            AppCompatTextView childIvOrderAdjustDelete,
            AppCompatImageView childIvOrderAdjustDownMove,
            AppCompatImageView childIvOrderAdjustUpMove,
            AppCompatTextView childTvOrderAdjustTopicDifficulty, CustomWebView childWebView) {
        this.rootView = rootView;
        this.childIvOrderAdjustDelete = childIvOrderAdjustDelete;
        this.childIvOrderAdjustDownMove = childIvOrderAdjustDownMove;
        this.childIvOrderAdjustUpMove = childIvOrderAdjustUpMove;
        this.childTvOrderAdjustTopicDifficulty = childTvOrderAdjustTopicDifficulty;
        this.childWebView = childWebView;
    }

    public static DefinitionItemExamTopicOrderAdjustChildBinding bind(View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        missingId: {
            // The delete control is looked up as an AppCompatTextView, so the layout must declare
            // a text view under this id, even though the name follows the image-view pattern.
            id = R.id.child_iv_order_adjust_delete;
            AppCompatTextView childIvOrderAdjustDelete = ViewBindings.findChildViewById(rootView, id);
            if (childIvOrderAdjustDelete == null) {
                break missingId;
            }

            id = R.id.child_iv_order_adjust_down_move;
            AppCompatImageView childIvOrderAdjustDownMove = ViewBindings.findChildViewById(rootView, id);
            if (childIvOrderAdjustDownMove == null) {
                break missingId;
            }

            id = R.id.child_iv_order_adjust_up_move;
            AppCompatImageView childIvOrderAdjustUpMove = ViewBindings.findChildViewById(rootView, id);
            if (childIvOrderAdjustUpMove == null) {
                break missingId;
            }

            id = R.id.child_tv_order_adjust_topic_difficulty;
            AppCompatTextView childTvOrderAdjustTopicDifficulty = ViewBindings.findChildViewById(rootView, id);
            if (childTvOrderAdjustTopicDifficulty == null) {
                break missingId;
            }

            // The web view is the last lookup, so it is reported missing only when the four views
            // before it are all present.
            id = R.id.child_web_view;
            CustomWebView childWebView = ViewBindings.findChildViewById(rootView, id);
            if (childWebView == null) {
                break missingId;
            }

            // The LinearLayout cast requires the layout's root to have that type; otherwise this
            // line throws a ClassCastException.
            return new DefinitionItemExamTopicOrderAdjustChildBinding((LinearLayout) rootView,
                    childIvOrderAdjustDelete, childIvOrderAdjustDownMove,
                    childIvOrderAdjustUpMove, childTvOrderAdjustTopicDifficulty, childWebView);
        }
        // The id here is the one assigned just before the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DefinitionItemExamTopicOrderAdjustChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionItemExamTopicOrderAdjustChildBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself; addView below does that, so a null parent with
        // attachToParent true throws a NullPointerException.
        View root = inflater.inflate(R.layout.definition_item_exam_topic_order_adjust_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
