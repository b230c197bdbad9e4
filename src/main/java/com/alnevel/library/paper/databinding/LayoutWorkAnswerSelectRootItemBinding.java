/*
 * Wraps a row layout rooted in a LinearLayout that holds a RecyclerView and a title text view, and
 * gives typed access to both. The inflate overloads build the tree from
 * layout_work_answer_select_root_item and pass it to bind. bind looks up each child by id, stops
 * at the first one it cannot find, and builds the holder only when both are present. Instances
 * only keep references to the views and do nothing else with them.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class LayoutWorkAnswerSelectRootItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind finds this under the root but sets no adapter or layout manager on it, so the caller
     * must attach both before any rows are laid out.
     */
    @NonNull
    public final RecyclerView homeWorkAnswerSelectRootRecycler;

    @NonNull
    public final AppCompatTextView homeWorkAnswerSelectRootTitle;

    private LayoutWorkAnswerSelectRootItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView homeWorkAnswerSelectRootRecycler,
            @NonNull AppCompatTextView homeWorkAnswerSelectRootTitle) {
        this.rootView = rootView;
        this.homeWorkAnswerSelectRootRecycler = homeWorkAnswerSelectRootRecycler;
        this.homeWorkAnswerSelectRootTitle = homeWorkAnswerSelectRootTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWorkAnswerSelectRootItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no LayoutParams from a container, so whoever
        // adds it later decides its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWorkAnswerSelectRootItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout's own root rather
        // than parent. parent is still passed so the root gets LayoutParams that suit it, and the
        // root is attached by hand below.
        View root = inflater.inflate(R.layout.layout_work_answer_select_root_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWorkAnswerSelectRootItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.home_work_answer_select_root_recycler;
            RecyclerView homeWorkAnswerSelectRootRecycler = ViewBindings.findChildViewById(rootView, id);
            if (homeWorkAnswerSelectRootRecycler == null) {
                break missingId;
            }

            id = R.id.home_work_answer_select_root_title;
            AppCompatTextView homeWorkAnswerSelectRootTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeWorkAnswerSelectRootTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, for example
            // when bind is handed a view other than this layout's root.
            return new LayoutWorkAnswerSelectRootItemBinding((LinearLayout) rootView,
                    homeWorkAnswerSelectRootRecycler, homeWorkAnswerSelectRootTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // Only the first missing view, in the lookup order above, is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
