/*
 * Binds the user_dialog_share layout, rooted in a ConstraintLayout, to seven children: a
 * RelativeLayout, two image views and four text views. An instance comes from bind, either called
 * directly on an existing view or through the inflate overloads, which create the view and then
 * call bind. bind returns only after all seven lookups succeed, so no public field is null. The
 * fields are final, so a binding keeps pointing at the same views.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

public final class UserDialogShareBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RelativeLayout rlShareView;

    public final AppCompatImageView userIcShareBg;

    public final AppCompatImageView userIcShareQrCode;

    public final AppCompatTextView userSavePhoto;

    public final AppCompatTextView userShareName;

    public final AppCompatTextView userShareWechat;

    public final AppCompatTextView userShareWechatFriend;

    /**
     * Private, so the only way to get an instance is bind, which passes the root cast to
     * ConstraintLayout and the seven checked children.
     */
    private UserDialogShareBinding(ConstraintLayout rootView, RelativeLayout rlShareView,
            AppCompatImageView userIcShareBg, AppCompatImageView userIcShareQrCode, AppCompatTextView userSavePhoto,
            AppCompatTextView userShareName, AppCompatTextView userShareWechat, AppCompatTextView userShareWechatFriend) {
        super();
        this.rootView = rootView;
        this.rlShareView = rlShareView;
        this.userIcShareBg = userIcShareBg;
        this.userIcShareQrCode = userIcShareQrCode;
        this.userSavePhoto = userSavePhoto;
        this.userShareName = userShareName;
        this.userShareWechat = userShareWechat;
        this.userShareWechatFriend = userShareWechatFriend;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Resolves rl_share_view, user_ic_share_bg, user_ic_share_qr_code, user_save_photo,
     * user_share_name, user_share_wechat and user_share_wechat_friend in that order, and stops at
     * the first null. Because id is set just before each lookup, the exception names the id that
     * failed. If the first six resolve and the last does not, the message names
     * user_share_wechat_friend.
     */
    public static UserDialogShareBinding bind(View view) {
        int id = R.id.rl_share_view;
        RelativeLayout rlShareView = (RelativeLayout)ViewBindings.findChildViewById(view, id);
        if(rlShareView != null) {
            id = R.id.user_ic_share_bg;
            AppCompatImageView userIcShareBg = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
            if(userIcShareBg != null) {
                id = R.id.user_ic_share_qr_code;
                AppCompatImageView userIcShareQrCode = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                if(userIcShareQrCode != null) {
                    id = R.id.user_save_photo;
                    AppCompatTextView userSavePhoto = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                    if(userSavePhoto != null) {
                        id = R.id.user_share_name;
                        AppCompatTextView userShareName = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                        if(userShareName != null) {
                            id = R.id.user_share_wechat;
                            AppCompatTextView userShareWechat = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                            if(userShareWechat != null) {
                                id = R.id.user_share_wechat_friend;
                                AppCompatTextView userShareWechatFriend = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                                if(userShareWechatFriend != null) {
                                    return new UserDialogShareBinding(((ConstraintLayout)view), rlShareView, userIcShareBg, userIcShareQrCode, userSavePhoto, userShareName, userShareWechat, userShareWechatFriend);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only on a failed lookup; getResourceName gives the name of the id that failed.
        throw new NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(id));
    }

    public static UserDialogShareBinding inflate(LayoutInflater inflater) {
        return UserDialogShareBinding.inflate(inflater, null, false);
    }

    /**
     * The root takes its layout parameters from parent during inflation, and the view joins parent
     * only if attachToParent is true. With a null parent and attachToParent true, addView throws a
     * NullPointerException.
     */
    public static UserDialogShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.user_dialog_share, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return UserDialogShareBinding.bind(view);
    }
}
