package com.dratalio.zsyte;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.List;

import user.UserManager;

/**
 * A fresh server and a first start up to the main screen, as a teacher does it: the privacy agreed,
 * then a password login on the login screen. For tests outside the account package.
 */
public final class SignIn {
    private SignIn() {
    }

    /** On a fresh server, logged in with the phone and password; the screen the app settles on (MainActivity). */
    public static Activity main(String phone, String password) {
        AppRun.server().reset();
        return login(phone, password);
    }

    /** The same on the server as it is (a test may have added to its data first). */
    public static Activity login(String phone, String password) {
        UserManager.logout(false);
        Activity screen = AppRun.launch();
        if (find(R.id.dialog_login_privacy_agree) != null) {
            find(R.id.dialog_login_privacy_agree).performClick();
            screen = AppRun.follow(screen);
        }
        ((TextView) find(R.id.loginPhone)).setText(phone);
        ((TextView) find(R.id.loginPwd)).setText(password);
        ((CompoundButton) find(R.id.loginCbAgree)).setChecked(true);
        find(R.id.loginBtnSm).performClick();
        return AppRun.follow(screen);
    }

    private static View find(int id) {
        List<View> windows = AppRun.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }
}
