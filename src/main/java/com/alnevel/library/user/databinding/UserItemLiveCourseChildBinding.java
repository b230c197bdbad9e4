/*
 * Wraps the live-course child row layout. inflate turns the layout resource into a view tree. bind
 * then looks up the row's six required child views by id and keeps them in public final fields, so
 * callers can set text and click handlers without repeated lookups. Both inflate overloads end in
 * bind, and bind is the only place where views are resolved. If any required view is absent, no
 * binding is returned and a NullPointerException names the first missing id.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

/**
 * 直播课课程列表子布局
 */
public final class UserItemLiveCourseChildBinding implements ViewBinding {
    /**
     * Root of the inflated row, typed as ConstraintLayout because bind casts the passed view to
     * it. A root of any other type makes bind throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView itemLiveCourseDetail;

    @NonNull
    public final AppCompatTextView itemLiveCourseEndDate;

    @NonNull
    public final AppCompatButton itemLiveCourseEnterRoom;

    @NonNull
    public final AppCompatTextView itemLiveCourseName;

    @NonNull
    public final AppCompatTextView itemLiveCourseStartDate;

    @NonNull
    public final AppCompatTextView itemLiveCourseStudentNumAndCourseLength;

    /**
     * Private, so instances only come from bind, which guarantees every argument was found and is
     * non-null.
     */
    private UserItemLiveCourseChildBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatTextView itemLiveCourseDetail,
                                           @NonNull AppCompatTextView itemLiveCourseEndDate,
                                           @NonNull AppCompatButton itemLiveCourseEnterRoom,
                                           @NonNull AppCompatTextView itemLiveCourseName,
                                           @NonNull AppCompatTextView itemLiveCourseStartDate,
                                           @NonNull AppCompatTextView itemLiveCourseStudentNumAndCourseLength) {
        this.rootView = rootView;
        this.itemLiveCourseDetail = itemLiveCourseDetail;
        this.itemLiveCourseEndDate = itemLiveCourseEndDate;
        this.itemLiveCourseEnterRoom = itemLiveCourseEnterRoom;
        this.itemLiveCourseName = itemLiveCourseName;
        this.itemLiveCourseStartDate = itemLiveCourseStartDate;
        this.itemLiveCourseStudentNumAndCourseLength = itemLiveCourseStudentNumAndCourseLength;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container. Use the
     * three-argument form when the row goes into a RecyclerView or another ViewGroup.
     */
    @NonNull
    public static UserItemLiveCourseChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemLiveCourseChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here, so the inflater only reads parent's layout params and
        // returns the row root rather than the parent. Attaching is done separately below.
        View root = inflater.inflate(R.layout.user_item_live_course_child, parent, false);
        // When attachToParent is true, parent must be non-null, even though it is marked nullable.
        // Otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up children below rootView in a fixed order: detail, end date, enter-room button,
     * name, start date, then student count and course length. If a view of the wrong class sits at
     * one of these ids, the assignment throws ClassCastException.
     */
    @NonNull
    public static UserItemLiveCourseChildBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was not
        // found.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path.
        // Only a run in which all six lookups succeed returns a binding.
        missingId:
        {
            id = R.id.item_live_course_detail;
            AppCompatTextView itemLiveCourseDetail = ViewBindings.findChildViewById(rootView, id);
            if (itemLiveCourseDetail == null) {
                break missingId;
            }

            id = R.id.item_live_course_end_date;
            AppCompatTextView itemLiveCourseEndDate = ViewBindings.findChildViewById(rootView, id);
            if (itemLiveCourseEndDate == null) {
                break missingId;
            }

            id = R.id.item_live_course_enter_room;
            AppCompatButton itemLiveCourseEnterRoom = ViewBindings.findChildViewById(rootView, id);
            if (itemLiveCourseEnterRoom == null) {
                break missingId;
            }

            id = R.id.item_live_course_name;
            AppCompatTextView itemLiveCourseName = ViewBindings.findChildViewById(rootView, id);
            if (itemLiveCourseName == null) {
                break missingId;
            }

            id = R.id.item_live_course_start_date;
            AppCompatTextView itemLiveCourseStartDate = ViewBindings.findChildViewById(rootView, id);
            if (itemLiveCourseStartDate == null) {
                break missingId;
            }

            id = R.id.item_live_course_student_num_and_course_length;
            AppCompatTextView itemLiveCourseStudentNumAndCourseLength = ViewBindings.findChildViewById(rootView, id);
            if (itemLiveCourseStudentNumAndCourseLength == null) {
                break missingId;
            }

            return new UserItemLiveCourseChildBinding((ConstraintLayout) rootView, itemLiveCourseDetail,
                    itemLiveCourseEndDate, itemLiveCourseEnterRoom, itemLiveCourseName, itemLiveCourseStartDate,
                    itemLiveCourseStudentNumAndCourseLength);
        }
        // Turns the numeric id into its resource name, in the form package:id/entry. For example,
        // a missing end date yields "Missing required view with ID: " followed by that name.
        // getResourceName itself throws Resources.NotFoundException if rootView's resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
