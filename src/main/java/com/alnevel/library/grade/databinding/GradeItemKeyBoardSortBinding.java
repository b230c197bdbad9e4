/*
 * Binds the sorted key-board item layout, a LinearLayout with one text view, into a typed holder.
 * Its child id is the same one the plain key-board binding uses, but it inflates its own layout
 * resource, so each binding must be paired with its own layout.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradeItemKeyBoardSortBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AppCompatTextView itemKeyBoardTv;

    private GradeItemKeyBoardSortBinding(LinearLayout rootView, AppCompatTextView itemKeyBoardTv) {
        this.rootView = rootView;
        this.itemKeyBoardTv = itemKeyBoardTv;
    }

    /**
     * The root must cast to LinearLayout; the lookup searches the root's descendants, not the root
     * itself, for the text view.
     */
    public static GradeItemKeyBoardSortBinding bind(View rootView) {
        // Looks up the required child; if it is missing, breaks out to report its id.
        int id;
        missingId: {
            id = R.id.item_key_board_tv;
            AppCompatTextView itemKeyBoardTv = ViewBindings.findChildViewById(rootView, id);
            if (itemKeyBoardTv == null) {
                break missingId;
            }

            return new GradeItemKeyBoardSortBinding((LinearLayout) rootView, itemKeyBoardTv);
        }
        // Only one lookup precedes this, so the message always names item_key_board_tv's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Detached inflate with no parent, so the root keeps no container-derived layout params.
     */
    public static GradeItemKeyBoardSortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so bind sees the inflated root itself, not the parent; the manual
     * addView then needs a non-null parent.
     */
    public static GradeItemKeyBoardSortBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grade_item_key_board_sort, parent, false);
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
