/*
 * Binds the user_activity_user_change_pw layout, whose root is a NestedScrollView, to a button,
 * two edit texts and two text views. bind resolves the children by id, and both inflate overloads
 * end in bind, so every path to an instance passes the same null checks. The root is exposed
 * twice: through getRoot and as pwRootView.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

public final class UserActivityUserChangePwBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final AppCompatButton pwBtnOk;

    public final AppCompatEditText pwEtRepeat;

    public final AppCompatEditText pwEtVerification;

    /**
     * Same object as rootView. bind casts the root view itself rather than looking this id up, so
     * it cannot be missing.
     */
    public final NestedScrollView pwRootView;

    public final AppCompatTextView pwTvNew;

    public final AppCompatTextView pwTvVerification;

    private UserActivityUserChangePwBinding(NestedScrollView rootView, AppCompatButton pwBtnOk,
            AppCompatEditText pwEtRepeat, AppCompatEditText pwEtVerification, NestedScrollView pwRootView, AppCompatTextView pwTvNew,
            AppCompatTextView pwTvVerification) {
        super();
        this.rootView = rootView;
        this.pwBtnOk = pwBtnOk;
        this.pwEtRepeat = pwEtRepeat;
        this.pwEtVerification = pwEtVerification;
        this.pwRootView = pwRootView;
        this.pwTvNew = pwTvNew;
        this.pwTvVerification = pwTvVerification;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up five children in order and keeps the current id, so the exception names the first
     * one not found. For instance, with pw_btn_ok and pw_et_repeat present but pw_et_verification
     * absent, the message names pw_et_verification.
     */
    public static UserActivityUserChangePwBinding bind(View view) {
        int id = R.id.pw_btn_ok;
        AppCompatButton pwBtnOk = (AppCompatButton)ViewBindings.findChildViewById(view, id);
        if(pwBtnOk != null) {
            id = R.id.pw_et_repeat;
            AppCompatEditText pwEtRepeat = (AppCompatEditText)ViewBindings.findChildViewById(view, id);
            if(pwEtRepeat != null) {
                id = R.id.pw_et_verification;
                AppCompatEditText pwEtVerification = (AppCompatEditText)ViewBindings.findChildViewById(view, id);
                if(pwEtVerification != null) {
                    // Cast here, between lookups, because the root doubles as pwRootView. A root
                    // of another type throws ClassCastException before pw_tv_new is checked.
                    NestedScrollView pwRootView = (NestedScrollView)view;
                    id = R.id.pw_tv_new;
                    AppCompatTextView pwTvNew = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                    if(pwTvNew != null) {
                        id = R.id.pw_tv_verification;
                        AppCompatTextView pwTvVerification = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                        if(pwTvVerification != null) {
                            return new UserActivityUserChangePwBinding(((NestedScrollView)view), pwBtnOk, pwEtRepeat, pwEtVerification, pwRootView, pwTvNew, pwTvVerification);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public static UserActivityUserChangePwBinding inflate(LayoutInflater inflater) {
        return UserActivityUserChangePwBinding.inflate(inflater, null, false);
    }

    /**
     * The root's layout parameters are resolved against parent. The view is added to parent only
     * when attachToParent is true, which then needs a non-null parent.
     */
    public static UserActivityUserChangePwBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.user_activity_user_change_pw, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return UserActivityUserChangePwBinding.bind(view);
    }
}
