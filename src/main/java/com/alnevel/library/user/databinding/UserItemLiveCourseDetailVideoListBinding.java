/*
 * Holds the two views of a row in a chapter's video list: a chapter name label and an enter-room
 * button. inflate builds the row from its layout and hands the root to bind. bind finds both
 * children by id and returns them together with the LinearLayout root. If either child is missing,
 * bind throws a NullPointerException naming it.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

/**
 * 直播课程明细列表子布局
 */
public final class UserItemLiveCourseDetailVideoListBinding implements ViewBinding {
    /**
     * The row root. bind casts the passed view to LinearLayout, so the layout's root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemVideoListChapterName;

    @NonNull
    public final AppCompatButton itemVideoListEnterRoom;

    private UserItemLiveCourseDetailVideoListBinding(@NonNull LinearLayout rootView,
                                                     @NonNull AppCompatTextView itemVideoListChapterName,
                                                     @NonNull AppCompatButton itemVideoListEnterRoom) {
        this.rootView = rootView;
        this.itemVideoListChapterName = itemVideoListChapterName;
        this.itemVideoListEnterRoom = itemVideoListEnterRoom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets default layout params. Rows destined for a RecyclerView should
     * use the overload that takes a parent.
     */
    @NonNull
    public static UserItemLiveCourseDetailVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemLiveCourseDetailVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_item_live_course_detail_video_list, parent, false);
        // The caller must pass a non-null parent whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the chapter name first, then the enter-room button. If both are missing, the
     * message names the chapter name.
     */
    @NonNull
    public static UserItemLiveCourseDetailVideoListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.item_video_list_chapter_name;
            AppCompatTextView itemVideoListChapterName = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoListChapterName == null) {
                break missingId;
            }

            id = R.id.item_video_list_enter_room;
            AppCompatButton itemVideoListEnterRoom = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoListEnterRoom == null) {
                break missingId;
            }

            return new UserItemLiveCourseDetailVideoListBinding((LinearLayout) rootView, itemVideoListChapterName,
                    itemVideoListEnterRoom);
        }
        // Reached only through break. id still holds the failed lookup's id, which is converted to
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
