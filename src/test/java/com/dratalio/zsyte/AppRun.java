package com.dratalio.zsyte;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Runs the app as Android would under Robolectric: the server stand-in up, the launcher from the
 * manifest, each started activity followed, and what a screen shows read off or drawn to a PNG.
 */
public final class AppRun {
    private static StubServer server;

    private AppRun() {
    }

    /** The server stand-in, started once and pointed at by the app's base URL setting; reset to its seed. */
    public static synchronized StubServer server() {
        if (RuntimeEnvironment.getApplication() != lastApp) {
            lastApp = RuntimeEnvironment.getApplication();
            newRun();
        }
        try {
            if (server == null) {
                server = new StubServer().start();
            }
            // a sandbox that Robolectric reuses (same graphics mode) keeps its stand-in, while the setting names
            // the one of the sandbox that ran in between
            if (!server.baseUrl().equals(System.getProperty("zsyte.baseUrl"))) {
                System.setProperty("zsyte.baseUrl", server.baseUrl());
                repoint();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    private static Application lastApp;
    private static java.util.Map<Field, Object> searchDefaults;

    /**
     * Each test starts a fresh clock (SystemClock), but the process keeps the app's statics: the no-repeat tap guards'
     * last tap times (views, list rows) from an earlier test would lie ahead of the new clock and drop every tap, which a device never sees;
     * the others below likewise.
     */
    private static void newRun() {
        try {
            Field last = Class.forName("ext.ClickNoRepeatKt").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            Field listLast = Class.forName("ui.ext.ViewUtilsKt").getDeclaredField("lastClickTime");
            listLast.setAccessible(true);
            listLast.setLong(null, 0L);
            // this thread's animation clock keeps the last time it reported: an earlier test's, ahead of the new clock,
            // holds every animation started in a frame (a pager's scroll to a tapped tab) at its first step
            Field animation = android.view.animation.AnimationUtils.class.getDeclaredField("sAnimationState");
            animation.setAccessible(true);
            ((ThreadLocal<?>) animation.get(null)).remove();
            // SpUtils keeps the preferences of the Application it first served: an earlier test's, with its saved choices
            // (a filter picked on a topic list), which a fresh process would not see
            for (String name : new String[] {"sPreferences", "sContext"}) {
                Field field = app.util.SpUtils.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            // the topic lists keep their search filters in statics for the process (TopicSearchState, LegacyTopicSearchState):
            // a fresh process starts from the values the first run found
            if (searchDefaults == null) {
                searchDefaults = new java.util.HashMap<>();
                for (Class<?> state : new Class<?>[] {app.paper.topic2.TopicSearchState.class, app.paper.topic2.LegacyTopicSearchState.class}) {
                    for (Field field : state.getDeclaredFields()) {
                        if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && !java.lang.reflect.Modifier.isFinal(field.getModifiers())) {
                            field.setAccessible(true);
                            Object value = field.get(null);
                            searchDefaults.put(field, value instanceof List ? new ArrayList<>((List<?>) value) : value);
                        }
                    }
                }
            }
            for (java.util.Map.Entry<Field, Object> entry : searchDefaults.entrySet()) {
                Object value = entry.getValue();
                entry.getKey().set(null, value instanceof List ? new ArrayList<>((List<?>) value) : value);
            }
            // ARouter is started once a process, with the Application of its day: a call without a context starts from
            // that one, which an earlier test's Application would be (a device has one Application a process)
            Field router = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            router.setAccessible(true);
            if (router.get(null) != null) {
                router.set(null, lastApp);
            }
            // the app-wide view models (eventViewModel) live in a store for the process, and the screens of earlier tests,
            // which Robolectric never destroys, still observe its events (a WeChat code logs every old login screen in
            // again, each opening its own bind screen): a fresh process starts with a new store and none of those screens
            Class<?> base = Class.forName("com.alnevel.libary.jetpack.base.BaseApplicationKt");
            Field store = base.getDeclaredField("appViewModelStore");
            store.setAccessible(true);
            androidx.lifecycle.ViewModelStore viewModels = (androidx.lifecycle.ViewModelStore) store.get(null);
            viewModels.clear();
            Field events = base.getDeclaredField("eventViewModel$delegate");
            events.setAccessible(true);
            kotlin.Lazy<?> lazy = (kotlin.Lazy<?>) events.get(null);
            if (lazy.isInitialized()) {
                Field value = lazy.getClass().getDeclaredField("_value");
                value.setAccessible(true);
                value.set(lazy, new androidx.lifecycle.ViewModelProvider(viewModels, new androidx.lifecycle.ViewModelProvider.NewInstanceFactory())
                        .get(com.alnevel.libary.jetpack.base.EventViewModel.class));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric creates App, whose start-up hands the base URL to NetClient, before a test can start the server;
     * the process keeps that client for later tests. So the first start hands NetClient the server's address and
     * drops the Retrofit and service built from the address given before.
     */
    private static void repoint() {
        try {
            app.net2.NetClient client = app.net2.NetClient.getInstance();
            client.setBaseUrl(app.net.UrlConfig.getDefaultApiUrl());
            Field retrofit = app.net2.NetClient.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            retrofit.set(client, null);
            Field service = app.network.RxRequestManager.class.getDeclaredField("service");
            service.setAccessible(true);
            service.set(app.network.RxRequestManager.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher activity that the manifest declares and follows the app to where it settles. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // a device has an ANDROID_ID (the app's tracking reads it); Robolectric's settings start without one
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "3f6c2a9e81b4d057");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        if (info == null) {
            throw new IllegalStateException("the manifest declares no launcher");
        }
        main.setClassName(app, info.activityInfo.name);
        return follow(start(main));
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // frames come only from settle(): a looping animation must not keep the looper busy for ever
            ShadowChoreographer.setPaused(true);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run until it is quiet, then starts each activity it asked for, until none is left. */
    public static Activity follow(Activity current) {
        for (int i = 0; i < 20; i++) {
            settle();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                return current;
            }
            current = start(next);
        }
        return current;
    }

    /**
     * Runs the main looper until nothing new has come for a while (network answers arrive from other threads). The
     * while is counted in rounds, not on the wall clock, so a pause of the whole JVM (a long collection late in the
     * suite) is no quiet; a call that the stand-in or RxHttp's client still has open keeps it busy, and so does an
     * RxJava io thread at work (NetClient's calls, from before they reach the stand-in until their answer is posted).
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (System.currentTimeMillis() < end) {
            boolean busy = !Shadows.shadowOf(Looper.getMainLooper()).isIdle() || (server != null && server.busy())
                    || rxhttp.RxHttpPlugins.isInit() && rxhttp.RxHttpPlugins.getOkHttpClient().dispatcher().runningCallsCount() > 0
                    || ioAtWork();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            quiet = busy ? 0 : quiet + 1;
            if (quiet > 40) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean ioAtWork() {
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null) {
            root = root.getParent();
        }
        Thread[] threads = new Thread[root.activeCount() + 16];
        for (int i = root.enumerate(threads) - 1; i >= 0; i--) {
            Thread thread = threads[i];
            Thread.State state = thread.getState();
            if (thread.getName().startsWith("RxCachedThreadScheduler") && (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }

    /** The windows on screen, bottom first (the activity, then dialogs and popups over it). */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> list = new ArrayList<>();
            for (View v : (List<View>) views.get(instance)) {
                if (v.isShown()) {
                    list.add(v);
                }
            }
            return list;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a person sees, top window last. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View window : windows()) {
            collect(window, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            if ((text == null || text.length() == 0) && tv instanceof EditText) {
                text = tv.getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Taps the visible view (or its clickable parent) showing the text, in the top-most window that has one. */
    public static void tap(String text) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), text);
            if (found != null) {
                View target = found;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no view shows \"" + text + "\" in " + texts());
    }

    /** The shown view under view (itself included) that shows the text, or null. */
    public static View find(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the windows on screen, one over the other, to a PNG file. */
    public static File png(String name) throws IOException {
        List<View> windows = windows();
        View base = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View window : windows) {
            int save = canvas.save();
            canvas.translate((base.getWidth() - window.getWidth()) / 2f, (base.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restoreToCount(save);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
