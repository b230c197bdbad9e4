package com.dratalio.zsyte.activity;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.R;
import com.google.gson.JsonObject;

import org.junit.Assume;

import java.util.List;

import stubserver.StubServer;
import user.UserManager;

/**
 * Steps the account tests share: the app started from its launcher up to the login screen, and
 * typing and tapping by view id on whatever is on screen.
 */
public final class LoginFlow {
    static final String LOGIN = "com.dratalio.zsyte.activity.LoginActivity";
    static final String MAIN = "com.dratalio.zsyte.activity.MainActivity";

    private LoginFlow() {
    }

    /** Skips the test while the start chain is not in the build yet. */
    static void assumeChain() {
        for (String name : new String[]{"com.dratalio.zsyte.App", "com.dratalio.zsyte.activity.SplashActivity", LOGIN, MAIN}) {
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                Assume.assumeTrue(name + " is not in the build yet", false);
            }
        }
    }

    /** A fresh server and a first start, privacy agreed: the login screen. */
    public static Activity loginScreen() {
        assumeChain();
        AppRun.server().reset();
        return relaunch();
    }

    /** Logged out, the app started again from its launcher: the login screen (the server keeps its data). */
    public static Activity relaunch() {
        UserManager.logout(false);
        Activity screen = AppRun.launch();
        if (find(R.id.dialog_login_privacy_agree) != null) {
            click(R.id.dialog_login_privacy_agree);
            screen = AppRun.follow(screen);
        }
        if (!LOGIN.equals(screen.getClass().getName())) {
            throw new AssertionError("expected the login screen, got " + screen + ": " + AppRun.texts());
        }
        return screen;
    }

    /** Logs in with the password and ticks the agreement; where the app goes next. */
    public static Activity passwordLogin(Activity login, String phone, String password) {
        type(R.id.loginPhone, phone);
        type(R.id.loginPwd, password);
        ((CompoundButton) find(R.id.loginCbAgree)).setChecked(true);
        click(R.id.loginBtnSm);
        return AppRun.follow(login);
    }

    static StubServer server() {
        return AppRun.server();
    }

    /** The latest thing the server handed out in one of its tables (captchas, smsCodes, ...). */
    static JsonObject issued(String table, String field, String value) {
        JsonObject row = value == null ? null : server().find(table, field, value);
        if (row == null && value == null && server().table(table).size() > 0) {
            row = server().table(table).get(server().table(table).size() - 1).getAsJsonObject();
        }
        if (row == null) {
            throw new AssertionError("the server handed out nothing in " + table);
        }
        return row;
    }

    /** The shown view with the id, in the top-most window that has one. */
    static View find(int id) {
        List<View> windows = AppRun.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    static View view(int id) {
        View view = find(id);
        if (view == null) {
            throw new AssertionError("no view " + id + " on screen: " + AppRun.texts());
        }
        return view;
    }

    static void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        AppRun.settle();
    }

    static void click(int id) {
        view(id).performClick();
        AppRun.settle();
    }
}
