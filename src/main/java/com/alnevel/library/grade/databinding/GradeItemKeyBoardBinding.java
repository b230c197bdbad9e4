/*
 * Binds the key-board item layout, a LinearLayout with one text view, into a typed holder. inflate
 * builds the tree and delegates to bind, which must find the text view before an instance is
 * created.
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

public final class GradeItemKeyBoardBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AppCompatTextView itemKeyBoardTv;

    private GradeItemKeyBoardBinding(LinearLayout rootView, AppCompatTextView itemKeyBoardTv) {
        this.rootView = rootView;
        this.itemKeyBoardTv = itemKeyBoardTv;
    }

    /**
     * The root must be a LinearLayout for the cast to succeed; the search runs among the root's
     * descendants, so the root's own id never counts as a match.
     */
    public static GradeItemKeyBoardBinding bind(View rootView) {
        // Looks up the required child; if it is missing, breaks out to report its id.
        int id;
        missingId: {
            id = R.id.item_key_board_tv;
            AppCompatTextView itemKeyBoardTv = ViewBindings.findChildViewById(rootView, id);
            if (itemKeyBoardTv == null) {
                break missingId;
            }

            return new GradeItemKeyBoardBinding((LinearLayout) rootView, itemKeyBoardTv);
        }
        // id still holds R.id.item_key_board_tv, the only lookup, so its resource name fills the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root's layout attributes have no container to build params
     * from.
     */
    public static GradeItemKeyBoardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves only for layout params because attachToRoot is false; when attachToParent is
     * true the root is added afterwards, which needs a non-null parent.
     */
    public static GradeItemKeyBoardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grade_item_key_board, parent, false);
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
