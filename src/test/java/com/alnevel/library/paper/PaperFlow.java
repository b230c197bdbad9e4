package com.alnevel.library.paper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratalio.zsyte.AppRun;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import com.dratalio.zsyte.activity.LoginFlow;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps the paper-building tests share: 王老师 (teacher 2001, math) logged in from the login screen with the
 * papers tab's 组卷 page open, taps by view id or by text under a view, rows of lists and trees, and the way back
 * from a screen that finished.
 */
public final class PaperFlow {
    private PaperFlow() {
    }

    /** Logged in from the login screen, the 组卷 page of the papers tab shown: the main screen. */
    public static Activity paperPage() {
        Activity main = LoginFlow.passwordLogin(LoginFlow.loginScreen(), "13800000001", "mima1234");
        AppRun.tap("组卷");
        layout(main);
        return main;
    }

    /**
     * The screen the paper tests run on (@Config qualifiers): a phone's width and a tall window, so that lists lay
     * out more than their first rows.
     */
    public static final String SCREEN = "w360dp-h2400dp";

    /** Lets the screen's windows lay out (the frames run while the app settles). */
    public static void layout(Activity screen) {
        AppRun.settle();
    }

    /** Taps the text and follows the screen it starts, laid out. */
    public static Activity tapTo(Activity current, String text) {
        AppRun.tap(text);
        Activity next = AppRun.follow(current);
        layout(next);
        return next;
    }

    /** Taps the view with the id and follows the screen it starts, laid out. */
    public static Activity clickTo(Activity current, int id) {
        tap(view(id));
        Activity next = AppRun.follow(current);
        layout(next);
        return next;
    }

    /** Taps the shown view with the id as tap(View) does. */
    public static void tap(int id) {
        tap(view(id));
    }

    /** Taps the view showing the text (or its clickable parent), in the top-most window that has one, as tap(View) does. */
    public static void tap(String text) {
        List<View> windows = AppRun.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (AppRun.find(windows.get(i), text) != null) {
                tapIn(windows.get(i), text);
                return;
            }
        }
        throw new AssertionError("no view shows \"" + text + "\" in " + AppRun.texts());
    }

    /**
     * Taps the view as a person does: the scroll views and lists that hold it are swiped until it shows whole; a view
     * that then has no size or shows less than half its height on the screen fails.
     */
    public static void tap(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppRun.settle();
        android.graphics.Rect at = new android.graphics.Rect();
        if (view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(at) || at.height() < view.getHeight() / 2) {
            throw new AssertionError(view + " is not on the screen (" + at + "): " + AppRun.texts());
        }
        view.performClick();
        AppRun.settle();
    }

    /** The shown view with the id, in the top-most window that has one. */
    public static View view(int id) {
        List<View> windows = AppRun.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = windows.get(i).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        throw new AssertionError("no view " + id + " on screen: " + AppRun.texts());
    }

    public static String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Back from a screen that finished to the screen under it, as Android does: its window goes, and a caller
     * that started it for a result is handed the result.
     */
    public static Activity returnTo(Activity finished, Activity caller) {
        ShadowActivity.IntentForResult started = Shadows.shadowOf(caller).getNextStartedActivityForResult();
        if (started != null && started.intent.getComponent() != null
                && started.intent.getComponent().getClassName().equals(finished.getClass().getName())) {
            Shadows.shadowOf(caller).receiveResult(started.intent, Shadows.shadowOf(finished).getResultCode(),
                    Shadows.shadowOf(finished).getResultIntent());
        }
        finished.getWindowManager().removeViewImmediate(finished.getWindow().getDecorView());
        AppRun.settle();
        layout(caller);
        return caller;
    }

    /** Taps the shown view under root that shows the text (or its clickable parent), and lets the app run. */
    public static void tapIn(View root, String text) {
        View found = AppRun.find(root, text);
        if (found == null) {
            throw new AssertionError("no view shows \"" + text + "\" in " + texts(root));
        }
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        tap(found);
    }

    /** The texts shown under root, top to bottom. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The texts shown under root as a person reads them swiping its lists to their end: each once, top to bottom. */
    public static List<String> swipedTexts(View root) {
        List<String> out = new ArrayList<>();
        do {
            for (String text : texts(root)) {
                if (!out.contains(text)) {
                    out.add(text);
                }
            }
        } while (swipe(root, 1));
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown views with the id under root, top to bottom. */
    public static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        all(root, id, out);
        return out;
    }

    private static void all(View view, int id, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** The row (a child of the innermost list) under root that shows the text. */
    public static View row(View root, String text) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            ViewGroup list = (ViewGroup) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppRun.find(list.getChildAt(i), text) != null) {
                    View inner = list.getChildAt(i) instanceof ViewGroup ? innerRow((ViewGroup) list.getChildAt(i), text) : null;
                    return inner != null ? inner : list.getChildAt(i);
                }
            }
        }
        if (root instanceof ViewGroup && root.isShown()) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View innerRow(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = row(group.getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row under root that shows the text, its lists swiped up, then down, until it comes. */
    public static View shownRow(View root, String text) {
        View row = row(root, text);
        for (int direction : new int[]{1, -1}) {
            while (row == null && swipe(root, direction)) {
                row = row(root, text);
            }
        }
        if (row == null) {
            throw new AssertionError("no row " + text + " in " + texts(root));
        }
        return row;
    }

    /**
     * A person's swipe on each shown list under view that has more rows that way (direction 1: below, -1: above): half a
     * list of them comes in; false if none has.
     */
    private static boolean swipe(View view, int direction) {
        boolean swiped = swipeLists(view, direction);
        AppRun.settle();
        return swiped;
    }

    private static boolean swipeLists(View view, int direction) {
        boolean swiped = false;
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown() && view.canScrollVertically(direction)) {
            view.scrollBy(0, direction * view.getHeight() / 2);
            swiped = true;
        } else if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                swiped |= swipeLists(((ViewGroup) view).getChildAt(i), direction);
            }
        }
        return swiped;
    }

    /** The tree row (under root) that shows the text: a tap opens or closes it. */
    public static void openRow(Activity screen, View root, String text) {
        tap(shownRow(root, text));
        layout(screen);
    }

    /** Ticks the box of the tree row (under root) that shows the text. */
    public static void tickRow(Activity screen, View root, String text) {
        tap(shownRow(root, text).findViewById(R.id.iv_chapter_tree_checkbox));
        layout(screen);
    }

    /**
     * 自定义组卷 from the papers tab: the methods 异号相加 and 有理数的大小比较 ticked in the chapter tree and 选题
     * tapped: the screen listing their topics (5001 and 5009 on 有理数的大小比较's method, 5002 on 异号相加's).
     */
    public static Activity customTopics() {
        Activity main = paperPage();
        AppRun.tap("自定义组卷");
        Activity select = AppRun.follow(main);
        View tree = select.findViewById(R.id.ll_layout_select_test_paper_child_tree_view);
        openRow(select, tree, "1.1 正数和负数");
        openRow(select, tree, "有理数的加法");
        tickRow(select, tree, "异号相加");
        tickRow(select, tree, "有理数的大小比较");
        return clickTo(select, R.id.tv_select_topic_test_paper);
    }

    /** The topics of customTopics all added to the basket (two single-choice, one fill-in): the topics screen. */
    public static Activity fullBasket() {
        Activity topics = customTopics();
        for (View add : all(topics.getWindow().getDecorView(), R.id.item_tv_select_topic_organize_paper)) {
            add.performClick();
            AppRun.settle();
        }
        return topics;
    }

    /** The teacher's basket of math, 七年级上册 on the server. */
    public static com.google.gson.JsonArray basketTopics() {
        return AppRun.server().find("intellectBaskets", "basketId", "b-2001-3-301").getAsJsonArray("topics");
    }

    /** Each cell (the views with the id) of the table's row has a width and ends inside the table. */
    public static void assertCellsInside(View table, View row, int cellId) {
        int[] at = new int[2];
        table.getLocationOnScreen(at);
        int tableRight = at[0] + table.getWidth();
        for (View cell : all(row, cellId)) {
            cell.getLocationOnScreen(at);
            org.junit.Assert.assertTrue(cell.getWidth() > 0 && at[0] + cell.getWidth() <= tableRight);
        }
    }
}
