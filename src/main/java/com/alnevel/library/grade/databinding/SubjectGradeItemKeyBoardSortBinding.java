/*
 * Binds the subject_grade_item_key_board_sort layout, a LinearLayout root holding one required
 * text view. inflate builds the layout and passes the root to bind. bind finds that view by id or
 * throws. It uses the same view id as the binding for subject_grade_item_key_board, so both
 * bindings expose the text view under the field name itemKeyBoardTv.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeItemKeyBoardSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemKeyBoardTv;

    /**
     * The constructor is private, so instances come only from bind after the text view is found.
     */
    private SubjectGradeItemKeyBoardSortBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView itemKeyBoardTv) {
        this.rootView = rootView;
        this.itemKeyBoardTv = itemKeyBoardTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemKeyBoardSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemKeyBoardSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the new root is returned rather than parent; the root is added to parent
        // by hand below when asked.
        View root = inflater.inflate(R.layout.subject_grade_item_key_board_sort, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemKeyBoardSortBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        missingId: {
            // Both key board layouts use this id, and one R.id constant covers each use of the
            // name, so this lookup finds the view in this layout's own tree.
            id = R.id.item_key_board_tv;
            AppCompatTextView itemKeyBoardTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemKeyBoardTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a root of any other type fails at this cast.
            return new SubjectGradeItemKeyBoardSortBinding((LinearLayout) rootView, itemKeyBoardTv);
        }
        // Reached only when item_key_board_tv is missing; its full resource name goes into the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
