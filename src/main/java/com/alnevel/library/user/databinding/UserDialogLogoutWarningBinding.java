/*
 * Binds the user_dialog_logout_warning layout, rooted in a LinearLayoutCompat, to three
 * AppCompatTextView children: cancel, confirm and a tips text. Both inflate overloads end in bind.
 * bind returns an instance only when all three ids are present, so the public fields are never
 * null.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

public final class UserDialogLogoutWarningBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatTextView logoutDialogCancelTv;

    public final AppCompatTextView logoutDialogConfirmTv;

    public final AppCompatTextView logoutDialogTips;

    private UserDialogLogoutWarningBinding(LinearLayoutCompat rootView, AppCompatTextView logoutDialogCancelTv,
            AppCompatTextView logoutDialogConfirmTv, AppCompatTextView logoutDialogTips) {
        super();
        this.rootView = rootView;
        this.logoutDialogCancelTv = logoutDialogCancelTv;
        this.logoutDialogConfirmTv = logoutDialogConfirmTv;
        this.logoutDialogTips = logoutDialogTips;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Checks logoutDialogCancelTv, then logoutDialogConfirmTv, then logoutDialogTips, each inside
     * the previous null check. The id variable follows the lookups, so the exception names the
     * first view not found. With cancel and confirm present but tips missing, it names
     * logoutDialogTips.
     */
    public static UserDialogLogoutWarningBinding bind(View view) {
        int id = R.id.logoutDialogCancelTv;
        AppCompatTextView logoutDialogCancelTv = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
        if(logoutDialogCancelTv != null) {
            id = R.id.logoutDialogConfirmTv;
            AppCompatTextView logoutDialogConfirmTv = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
            if(logoutDialogConfirmTv != null) {
                id = R.id.logoutDialogTips;
                AppCompatTextView logoutDialogTips = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                if(logoutDialogTips != null) {
                    return new UserDialogLogoutWarningBinding(((LinearLayoutCompat)view), logoutDialogCancelTv, logoutDialogConfirmTv, logoutDialogTips);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(id));
    }

    /**
     * Passes no parent, so the root's layout parameters are not set from one and the view is never
     * attached.
     */
    public static UserDialogLogoutWarningBinding inflate(LayoutInflater inflater) {
        return UserDialogLogoutWarningBinding.inflate(inflater, null, false);
    }

    /**
     * Attaching happens through addView only when attachToParent is true, which needs a non-null
     * parent.
     */
    public static UserDialogLogoutWarningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.user_dialog_logout_warning, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return UserDialogLogoutWarningBinding.bind(view);
    }
}
