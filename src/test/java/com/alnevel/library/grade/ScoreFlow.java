package com.alnevel.library.grade;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.edit.image.edit.EditImageView;
import com.alnevel.library.grade.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.dratalio.zsyte.AppRun;

import app.read.review.MarkingFlow;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps the score screen tests share: the way from one screen to the next and back as Android runs
 * it (the screen left is paused and stopped, the one finished hands its result back and its window
 * goes), taps on list rows and score keys, and what the server stand-in holds.
 */
public final class ScoreFlow {
    private ScoreFlow() {
    }

    /** 王老师 logged in, 阅卷 opened, and 开始批改 tapped on the task of the exam: the task's marking detail. */
    public static Activity task(String exam) {
        Activity main = MarkingFlow.markingTab(MarkingFlow.WANG);
        MarkingFlow.tapInRow(MarkingFlow.page(MarkingFlow.pager(main)), exam, "开始批改");
        return next(main);
    }

    /** 阅卷 on the topic's row of my progress (the detail's first tab): the score screen. */
    public static Activity topic(Activity detail, String topic) {
        tapInRow(topic, com.alnevel.library.read.R.id.item_my_progress_blend_read_btn);
        return next(detail);
    }

    /**
     * Taps the key of the score pad (a blank's or an answer's) that shows the text, as a teacher does: only a key
     * whose number shows whole on the screen, inside its pad, can be tapped.
     */
    public static void key(String text) {
        layout();
        List<View> windows = AppRun.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View key = key(windows.get(i), text);
            if (key != null) {
                key.performClick();
                AppRun.settle();
                return;
            }
        }
        throw new AssertionError("no key " + text + " shows on the score pad: " + shown());
    }

    private static View key(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof RecyclerView && (view.getId() == R.id.fill_bottom_recycler || view.getId() == R.id.port_fraction_view)) {
            RecyclerView keys = (RecyclerView) view;
            android.graphics.Rect pad = new android.graphics.Rect();
            if (keys.getAdapter() == null || !keys.getGlobalVisibleRect(pad)) {
                return null;
            }
            for (int p = 0; p < keys.getChildCount(); p++) {
                View key = keys.getChildAt(p);
                // the key's number shows whole inside the pad
                View label = AppRun.find(key, text);
                android.graphics.Rect at = new android.graphics.Rect();
                if (label != null && label.getGlobalVisibleRect(at)
                        && at.width() == label.getWidth() && at.height() == label.getHeight() && pad.contains(at)) {
                    return key;
                }
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = key(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The share of the screen's height that the view shows on it (0 when it is off the screen or has no height). */
    public static float shownHeight(View view) {
        android.graphics.Rect at = new android.graphics.Rect();
        if (view == null || !view.isShown() || !view.getGlobalVisibleRect(at)) {
            return 0;
        }
        return (float) at.height() / view.getResources().getDisplayMetrics().heightPixels;
    }

    /** The answer image on screen (the page of the score screen's pager in front), or null. */
    public static EditImageView answerImage() {
        layout();
        List<View> windows = AppRun.windows();
        // the page in front is the one whose image has loaded
        for (int i = windows.size() - 1; i >= 0; i--) {
            EditImageView loaded = loadedImage(windows.get(i));
            if (loaded != null) {
                return loaded;
            }
        }
        for (int i = windows.size() - 1; i >= 0; i--) {
            EditImageView found = answerImage(windows.get(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static EditImageView loadedImage(View view) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof EditImageView && view.getWidth() > 0 && view.getHeight() > 0 && ((EditImageView) view).isImageLoaded()) {
            return (EditImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditImageView found = loadedImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditImageView answerImage(View view) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof EditImageView && view.getWidth() > 0) {
            // the page of its pager in front
            View pager = (View) view.getParent();
            int offset = view.getLeft() - pager.getScrollX();
            if (offset >= 0 && offset < Math.max(1, pager.getWidth())) {
                return (EditImageView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditImageView found = answerImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Whether the student's blank answer on a fill-in page shows: the row with the name holds its answer image (a
     * picture with a size), on screen.
     */
    public static boolean blankShows(String student) {
        layout();
        for (View window : AppRun.windows()) {
            if (blankShows(window, student)) {
                return true;
            }
        }
        return false;
    }

    private static boolean blankShows(View view, String student) {
        if (view instanceof SubsamplingScaleImageView && view.getId() == R.id.fill_score_iv) {
            View name = ((View) view.getParent()).findViewById(R.id.fill_score_student_name);
            SubsamplingScaleImageView image = (SubsamplingScaleImageView) view;
            return name instanceof TextView && student.contentEquals(((TextView) name).getText())
                    && image.getSWidth() > 0 && image.getSHeight() > 0 && shownHeight(image) > 0;
        }
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (blankShows(((ViewGroup) view).getChildAt(i), student)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A finger's level stroke (right to left) across the middle of the answer image, once the image is loaded into it; the image. */
    public static EditImageView draw() {
        EditImageView image = null;
        for (int i = 0; i < 30 && (image == null || !image.isReady()); i++) {
            // a frame: every view scrolls on (a pager to its page), is measured and laid out anew (a pager puts its pages then)
            for (View root : AppRun.windows()) {
                forceLayout(root);
            }
            image = answerImage();
            if (image != null) {
                // the image view places its picture when drawn
                image.draw(canvas(image.getWidth(), image.getHeight()));
            }
            AppRun.settle();
        }
        if (image == null || !image.isReady()) {
            List<String> found = new ArrayList<>();
            for (View root : AppRun.windows()) {
                images(root, found);
            }
            throw new AssertionError("the answer image did not load: " + image + " among " + found);
        }
        // a level underline, given to the window at screen points as a finger's touches are
        View window = image.getRootView();
        int[] at = new int[2];
        image.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        float y = at[1] + image.getHeight() / 2f;
        float[] xs = {0.6f, 0.5f, 0.4f, 0.3f};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, at[0] + image.getWidth() * xs[i], y, 0));
        }
        AppRun.settle();
        return image;
    }

    private static void forceLayout(View view) {
        view.computeScroll();
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forceLayout(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void images(View view, List<String> out) {
        if (view instanceof EditImageView) {
            View pager = (View) view.getParent();
            out.add(view.getWidth() + "x" + view.getHeight() + "@" + view.getLeft() + "/" + pager.getScrollX() + " shown " + view.isShown()
                    + " loaded " + ((EditImageView) view).isImageLoaded() + " s " + ((EditImageView) view).getSWidth());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                images(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Follows the screen the app started from this one; this one is paused and stopped meanwhile. */
    public static Activity next(Activity from) {
        ReflectionHelpers.callInstanceMethod(Activity.class, from, "performPause");
        Activity next = AppRun.follow(from);
        if (next != from) {
            ReflectionHelpers.callInstanceMethod(Activity.class, from, "performStop", from(boolean.class, false), from(String.class, "stop"));
        }
        AppRun.settle();
        return next;
    }

    /**
     * The finished screen goes (its window too) and the one under it comes back: it is restarted,
     * gets the result the finished one set (when it was started for one) and is resumed.
     */
    public static Activity back(Activity finished, Activity under) {
        ShadowActivity shadow = Shadows.shadowOf(finished);
        ReflectionHelpers.callInstanceMethod(Activity.class, finished, "performPause");
        finished.getWindowManager().removeViewImmediate(finished.getWindow().getDecorView());
        ReflectionHelpers.callInstanceMethod(Activity.class, under, "performRestart", from(boolean.class, true));
        try {
            Shadows.shadowOf(under).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        } catch (RuntimeException e) {
            // a screen not started for a result gets none
            if (e.getMessage() == null || !e.getMessage().startsWith("No intent matches")) {
                throw e;
            }
        }
        ReflectionHelpers.callInstanceMethod(Activity.class, under, "performResume", from(boolean.class, false), from(String.class, "resume"));
        AppRun.settle();
        return under;
    }

    /** A layout pass of every window at the screen's size, as a frame lays it out. */
    public static void layout() {
        for (View root : AppRun.windows()) {
            android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
            int w = root.getWidth() > 0 ? root.getWidth() : screen.widthPixels;
            // a screen fills the window; a popup or dialog takes the height it needs
            boolean fills = root.getLayoutParams() == null || root.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, fills ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
            root.layout(root.getLeft(), root.getTop(), root.getLeft() + root.getMeasuredWidth(), root.getTop() + root.getMeasuredHeight());
        }
        AppRun.settle();
    }

    private static Bitmap frame;

    private static Canvas canvas(int w, int h) {
        if (frame == null || frame.getWidth() < w || frame.getHeight() < h) {
            frame = Bitmap.createBitmap(Math.max(1080, w), Math.max(3200, h), Bitmap.Config.ARGB_8888);
        }
        return new Canvas(frame);
    }

    /** 更多 on the score screen's toolbar: the drawer menu slides in; the texts of its rows, swiped through to the last. */
    public static List<String> menu() {
        tap(R.id.score_toolbar_more);
        DrawerLayout drawer = (DrawerLayout) find(R.id.score_drawer);
        for (int i = 0; i < 30 && !drawer.isDrawerOpen(GravityCompat.END); i++) {
            // each frame a drawer is drawn it slides on
            drawer.computeScroll();
            AppRun.settle();
        }
        // the rows come with the next layout passes
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            layout();
            rows = texts(find(R.id.drawer_menu), new ArrayList<>());
        }
        RecyclerView list = (RecyclerView) find(R.id.drawer_menu);
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
            layout();
            for (String row : texts(list, new ArrayList<>())) {
                if (!rows.contains(row)) {
                    rows.add(row);
                }
            }
        }
        // swiped back to the first rows
        list.scrollToPosition(0);
        layout();
        return rows;
    }

    /**
     * Each view with the ids shows on screen (laid out at the screen's size) with a picture of a visible size in it, so
     * an icon that loses its art fails.
     */
    public static void assertIcons(int... ids) {
        layout();
        for (int id : ids) {
            View view = find(id);
            String what = org.robolectric.RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
            android.graphics.Rect at = new android.graphics.Rect();
            if (view == null || !view.getGlobalVisibleRect(at) || at.width() < view.getWidth() / 2) {
                throw new AssertionError(what + " is not on screen: " + shown());
            }
            android.graphics.drawable.Drawable art = ((android.widget.ImageView) view).getDrawable();
            if (art == null || art.getBounds().isEmpty() || art.getIntrinsicWidth() <= 0) {
                throw new AssertionError(what + " shows no picture");
            }
        }
    }

    /** The shown view with the id in the top-most window that has one, or null. */
    public static View find(int id) {
        List<View> windows = AppRun.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** Taps the shown view with the id in the top-most window that has one. */
    public static void tap(int id) {
        View view = find(id);
        if (view == null) {
            throw new AssertionError("no view " + id + " on screen: " + shown());
        }
        view.performClick();
        AppRun.settle();
    }

    /** The row of a shown list that shows the text (and a view with the id, when not 0), or null; lists are laid out first. */
    public static View row(String text, int id) {
        layout();
        List<View> windows = AppRun.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View row = row(windows.get(i), text, id);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    private static View row(View view, String text, int id) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // a row that holds a list of its own: the row of the inner list
                View inner = row instanceof ViewGroup ? row(row, text, id) : null;
                if (inner != null) {
                    return inner;
                }
                View withId = id == 0 ? row : row.findViewById(id);
                if (withId != null && withId.isShown() && texts(row, new ArrayList<>()).contains(text)) {
                    return row;
                }
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with the id in the list row that shows the text (waiting for the list to load, swiping it on). */
    public static void tapInRow(String rowText, int id) {
        View row = null;
        for (int i = 0; i < 20 && row == null; i++) {
            row = row(rowText, id);
            if (row == null) {
                swipeLists();
            }
        }
        if (row == null) {
            throw new AssertionError("no row shows " + rowText + " and view " + id + ": " + shown());
        }
        row.findViewById(id).performClick();
        AppRun.settle();
    }

    /** A teacher's swipe up on each shown list that has rows below the screen: half a list of them comes in. */
    private static void swipeLists() {
        for (View window : AppRun.windows()) {
            swipeLists(window);
        }
    }

    private static void swipeLists(View view) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof RecyclerView && view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                swipeLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps the list row that shows the text. */
    public static void tapRow(String rowText) {
        View row = null;
        for (int i = 0; i < 20 && row == null; i++) {
            row = row(rowText, 0);
            if (row == null) {
                swipeLists();
            }
        }
        if (row == null) {
            throw new AssertionError("no row shows " + rowText + ": " + shown());
        }
        row.performClick();
        AppRun.settle();
    }

    /** The texts of the top-most window (the screen or popup in front). */
    public static List<String> shown() {
        List<View> windows = AppRun.windows();
        return texts(windows.get(windows.size() - 1), new ArrayList<>());
    }

    public static List<String> texts(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The row of a stand-in table with these field values, or null. */
    public static JsonObject held(String table, String... fieldValues) {
        for (JsonElement e : AppRun.server().table(table)) {
            JsonObject row = e.getAsJsonObject();
            boolean match = true;
            for (int i = 0; i < fieldValues.length; i += 2) {
                JsonElement v = row.get(fieldValues[i]);
                match &= v != null && !v.isJsonNull() && fieldValues[i + 1].equals(v.getAsString());
            }
            if (match) {
                return row;
            }
        }
        return null;
    }

    /** Lets the app run until the condition holds (answers and images come on other threads). */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            AppRun.settle();
        }
    }
}
