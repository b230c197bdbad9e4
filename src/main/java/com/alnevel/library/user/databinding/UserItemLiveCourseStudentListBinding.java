/*
 * Binds a student row made of a name label and a number label inside a LinearLayout. inflate
 * builds the view tree from the layout and defers to bind. bind takes the root as the row layout
 * itself, then finds the two labels by id. If a label is missing, bind throws a
 * NullPointerException that names its resource id.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

/**
 * 直播课程学生列表子布局
 */
public final class UserItemLiveCourseStudentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root returned by getRoot, so changes through either field affect one
     * view.
     */
    @NonNull
    public final LinearLayout itemStudentLlLayout;

    @NonNull
    public final AppCompatTextView itemStudentName;

    @NonNull
    public final AppCompatTextView itemStudentNum;

    private UserItemLiveCourseStudentListBinding(@NonNull LinearLayout rootView,
                                                 @NonNull LinearLayout itemStudentLlLayout,
                                                 @NonNull AppCompatTextView itemStudentName,
                                                 @NonNull AppCompatTextView itemStudentNum) {
        this.rootView = rootView;
        this.itemStudentLlLayout = itemStudentLlLayout;
        this.itemStudentName = itemStudentName;
        this.itemStudentNum = itemStudentNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemLiveCourseStudentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemLiveCourseStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout params without attaching.
        // addView below attaches when requested and needs a non-null parent for that.
        View root = inflater.inflate(R.layout.user_item_live_course_student_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a LinearLayout fails with ClassCastException before any lookup. In that
     * case the error-message path is never reached.
     */
    @NonNull
    public static UserItemLiveCourseStudentListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root view itself serves as the student row layout
            LinearLayout itemStudentLlLayout = (LinearLayout) rootView;

            id = R.id.item_student_name;
            AppCompatTextView itemStudentName = ViewBindings.findChildViewById(rootView, id);
            if (itemStudentName == null) {
                break missingId;
            }

            id = R.id.item_student_num;
            AppCompatTextView itemStudentNum = ViewBindings.findChildViewById(rootView, id);
            if (itemStudentNum == null) {
                break missingId;
            }

            // rootView is cast again here. It is the same object already held in
            // itemStudentLlLayout.
            return new UserItemLiveCourseStudentListBinding((LinearLayout) rootView, itemStudentLlLayout,
                    itemStudentName, itemStudentNum);
        }
        // Only the two label lookups can lead here, so id is either the name id or the number id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
