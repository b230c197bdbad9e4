package com.dratalio.zsyte.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.R;

import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** Steps the report and me tests share: logging in, a bottom tab tapped, and what one screen shows. */
final class TabFlow {
    static final String WANG = "13800000001";

    private TabFlow() {
    }

    /** 王老师 (班主任, maths) logged in from the login screen: the main screen. */
    static Activity login() {
        return onThisApp(LoginFlow.passwordLogin(LoginFlow.loginScreen(), WANG, "mima1234"));
    }

    /** The teacher with the phone logged in, with the post (2 grade manager, 3 school manager) and no forced password change. */
    static Activity login(String phone, String password, int posts) {
        Activity login = LoginFlow.loginScreen();
        LoginFlow.server().find("teachers", "phone", phone).addProperty("posts", posts);
        LoginFlow.server().find("teachers", "phone", phone).addProperty("updatePassword", 0);
        return onThisApp(LoginFlow.passwordLogin(login, phone, password));
    }

    /**
     * ARouter keeps the context of its first init for the whole process (a second init is skipped), and routes
     * called without one start their screen from it; each test runs a new application, so ARouter is pointed there.
     */
    static Activity onThisApp(Activity main) {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return main;
    }

    /** Taps the bottom tab (R.id.main_wl 报告, R.id.main_mg 我的) and waits until the screen shows the text. */
    static List<String> tab(Activity main, int item, String text) {
        main.findViewById(R.id.main_navigation).findViewById(item).performClick();
        return textsWith(main, text);
    }

    /** What the screen itself shows once the text has come (with layout passes, so lists bind their rows). */
    static List<String> textsWith(Activity screen, String text) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 20 && !texts.contains(text); i++) {
            AppRun.settle();
            texts = collect(laidOut(screen), new ArrayList<>());
        }
        assertTrue(text + " in " + texts, texts.contains(text));
        return texts;
    }

    /** The screen's views after a layout pass on a tall screen (the next frame lays them out at the window's size again). */
    static View laidOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return root;
    }

    private static List<String> collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    static View rowOf(Activity screen, String text) {
        return rowOf(laidOut(screen), text);
    }

    /** The list row under the view that shows the text. */
    static View rowOf(View within, String text) {
        View row = find(within, text);
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        if (row == null) {
            throw new AssertionError("no row shows " + text);
        }
        return row;
    }

    /** What one view and its children show. */
    static List<String> textsOf(View view) {
        return collect(view, new ArrayList<>());
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The addresses the screen's web views loaded, in view order. */
    static List<String> webUrls(Activity screen) {
        List<String> urls = new ArrayList<>();
        webUrls(laidOut(screen), urls);
        return urls;
    }

    private static void webUrls(View view, List<String> urls) {
        if (view instanceof WebView) {
            urls.add(Shadows.shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                webUrls(((ViewGroup) view).getChildAt(i), urls);
            }
        }
    }

    /** The raw login token of the session (the stored value is "Bearer <token>"). */
    static String token() {
        return app.util.SpUtils.getString("NEW_TOKEN").split(" ")[1];
    }
}
