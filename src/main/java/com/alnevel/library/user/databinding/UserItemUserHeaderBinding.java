/*
 * Binds the personal-center header: a name label, a school label and a circular avatar from the
 * circleimageview library, under a LinearLayout root. inflate creates the header and hands it to
 * bind. bind finds the three children by id and returns them as public fields. If a child is
 * missing, bind throws a NullPointerException naming the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 个人中心列表头部布局
 */
public final class UserItemUserHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvUserName;

    @NonNull
    public final AppCompatTextView tvUserSchool;

    /**
     * The view at this id must be a CircleImageView. A plain ImageView there causes
     * ClassCastException in bind.
     */
    @NonNull
    public final CircleImageView userIvHeader;

    private UserItemUserHeaderBinding(@NonNull LinearLayout rootView,
                                      @NonNull AppCompatTextView tvUserName,
                                      @NonNull AppCompatTextView tvUserSchool,
                                      @NonNull CircleImageView userIvHeader) {
        this.rootView = rootView;
        this.tvUserName = tvUserName;
        this.tvUserSchool = tvUserSchool;
        this.userIvHeader = userIvHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation; parent supplies layout params only.
        View root = inflater.inflate(R.layout.user_item_user_header, parent, false);
        // Attaching needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go name, school, then avatar. The first miss stops the search and is reported.
     */
    @NonNull
    public static UserItemUserHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_user_name;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_school;
            AppCompatTextView tvUserSchool = ViewBindings.findChildViewById(rootView, id);
            if (tvUserSchool == null) {
                break missingId;
            }

            id = R.id.user_iv_header;
            CircleImageView userIvHeader = ViewBindings.findChildViewById(rootView, id);
            if (userIvHeader == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new UserItemUserHeaderBinding((LinearLayout) rootView, tvUserName, tvUserSchool,
                    userIvHeader);
        }
        // id is the lookup that failed, and it is turned into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
