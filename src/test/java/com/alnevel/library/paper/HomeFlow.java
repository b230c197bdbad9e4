package com.alnevel.library.paper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.dratalio.zsyte.AppRun;
import com.dratalio.zsyte.activity.LoginFlow;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps the homework, wrong-question and English tool tests share: a teacher logged in from the
 * login screen on the papers tab, and reading and tapping what a screen shows once its lists have
 * bound their rows.
 */
public final class HomeFlow {
    private HomeFlow() {
    }

    /** Logs in from the login screen with the password; the main screen, on its papers tab. */
    public static Activity login(String phone, String password) {
        return LoginFlow.passwordLogin(LoginFlow.loginScreen(), phone, password);
    }

    /** A layout pass, as the next frame would make it (lists bind their rows then). */
    public static void layout(Activity screen) {
        AppRun.settle();
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** What the screens show once the text has come; fails when it does not. */
    public static List<String> textsWith(Activity screen, String text) {
        List<String> texts = AppRun.texts();
        for (int i = 0; i < 20 && !texts.contains(text); i++) {
            layout(screen);
            texts = AppRun.texts();
        }
        assertTrue(text + " in " + texts, texts.contains(text));
        return texts;
    }

    /** Taps the text once it shows, and follows the screen it starts (or the same screen). */
    public static Activity tap(Activity screen, String text) {
        textsWith(screen, text);
        AppRun.tap(text);
        return AppRun.follow(screen);
    }

    /** Clicks the view [id] inside the list row that shows [text]. */
    public static void tapInRow(Activity screen, int listId, String text, int id) {
        layout(screen);
        RecyclerView list = screen.findViewById(listId);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text + " not in " + AppRun.texts(), !found.isEmpty());
        View row = found.get(0);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        AppRun.settle();
    }

    /** The shown view of that id in the top-most window that has one (popups stand in windows of their own). */
    public static View inWindows(int id) {
        List<View> windows = AppRun.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no view " + id + " in " + AppRun.texts());
    }

    /** The n-th shown view whose text is [text], in the screen's window. */
    public static View nth(Activity screen, String text, int n) {
        layout(screen);
        List<View> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), text, found);
        assertTrue(text + " x" + (n + 1) + " in " + AppRun.texts(), found.size() > n);
        return found.get(n);
    }

    private static void collect(View view, String text, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    /** Clicks the view (or its first clickable parent). */
    public static void click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.settle();
    }

    /**
     * The class picker that [caller] has just started for a result: the grade picked in its grade dialog (none: the
     * grade it opens on), the classes ticked, 确定; its answer is handed back as Android hands it to the caller.
     */
    public static void pickClasses(Activity caller, String grade, String... classes) {
        Intent asked = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity picker = AppRun.follow(caller);
        if (grade != null) {
            click(picker.findViewById(R.id.intellectExamClassGrade));
            AppRun.tap(grade);
        }
        for (String clazz : classes) {
            textsWith(picker, clazz);
            AppRun.tap(clazz);
        }
        click(picker.findViewById(R.id.intellectExamClassSubmit));
        shadowOf(caller).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.settle();
    }

    /**
     * Taps the item steps below (above, when negative) the middle one on the shown picker's wheel at index (0 the
     * first); that wheel.
     */
    public static View turnWheel(Activity screen, int index, int steps) {
        layout(screen);
        List<WheelView> wheels = new ArrayList<>();
        wheels(screen.getWindow().getDecorView(), wheels);
        assertTrue("the picker shows " + wheels.size() + " wheel(s), no wheel " + index, wheels.size() > index);
        WheelView wheel = wheels.get(index);
        long t = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f + steps * wheel.getHeight() / 7f;  // 7 items show
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        AppRun.settle();
        return wheel;
    }

    private static void wheels(View view, List<WheelView> out) {
        if (view instanceof WheelView && view.isShown()) out.add((WheelView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
