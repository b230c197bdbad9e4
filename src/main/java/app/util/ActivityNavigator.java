/*
 * Keeps a static list of open activities. The lifecycle callbacks add an activity on create or
 * resume and remove it on destroy. Every method that reads or changes the list holds the class
 * lock. The queries skip activities that are already finishing, so "current" means the newest one
 * that is not finishing. The finish helpers loop over a copy from getAllActivities, so the list
 * may change while they call finish. The resource, toast and start helpers need no caller: they
 * fall back to AppUtils's application context.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils;

/**
 * 页面栈: the app's open activities, oldest first, kept by the application's lifecycle callbacks
 * (installed by init, or on first use) and by register/unregister; plus a few app-wide helpers
 * (resources, toasts, starting a page) that need no caller context.
 */
public class ActivityNavigator {

    /**
     * Oldest first, and an activity stays here until its destroy callback runs.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();
    /**
     * The application the callbacks are installed on; null until init or ensureInit runs.
     */
    private static Application sApplication;

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            register(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // An activity created before the callbacks were installed joins when it resumes.
            register(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            unregister(activity);
        }
    };

    public static synchronized void init(Application application) {
        // Calling init again with the same application does nothing, so the callbacks are
        // installed only once.
        if (sApplication == application) {
            return;
        }
        // When the application changes, the callbacks are taken off the old one before they go on
        // the new one.
        if (sApplication != null) {
            sApplication.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        sApplication = application;
        application.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /**
     * Installs the callbacks lazily, but only when AppUtils's context is an Application; otherwise
     * the list holds only what register adds directly. This call is safe inside the synchronized
     * methods because the class lock is reentrant.
     */
    private static void ensureInit() {
        if (sApplication == null) {
            Context context = AppUtils.getAppContext();
            if (context instanceof Application) {
                init((Application) context);
            }
        }
    }

    // ---- the stack ----

    public static synchronized void register(Activity activity) {
        ensureInit();
        // Ignores null and skips duplicates, since create and resume both register the same
        // activity.
        if (activity != null && !ACTIVITIES.contains(activity)) {
            ACTIVITIES.add(activity);
        }
    }

    public static synchronized void unregister(Activity activity) {
        // Removing an activity that is not in the list does nothing.
        ACTIVITIES.remove(activity);
    }

    /**
     * A copy of the open activities, oldest first.
     */
    public static synchronized List<Activity> getAllActivities() {
        ensureInit();
        // Returns a copy, so callers can loop over it while register or unregister changes the
        // list.
        return new ArrayList<>(ACTIVITIES);
    }

    /**
     * The newest open activity, or null.
     */
    public static synchronized Activity currentActivity() {
        ensureInit();
        // Walks from the newest activity down. For example, with [A, B, C] where C is finishing,
        // the result is B.
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity activity = ACTIVITIES.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static Activity getTopActivity() {
        return currentActivity();
    }

    /**
     * An open (not finishing) activity of this class exists.
     */
    public static synchronized boolean isExitActivity(Class<?> clazz) {
        ensureInit();
        for (Activity activity : ACTIVITIES) {
            // Matches the exact class only; instances of a subclass do not count.
            if (activity.getClass() == clazz && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isActivityExist(Class<?> clazz) {
        return isExitActivity(clazz);
    }

    /**
     * Like isExitActivity, this compares exact classes, but only against the newest activity that
     * is not finishing.
     */
    public static boolean isTopActivity(Class<?> clazz) {
        Activity top = currentActivity();
        return top != null && top.getClass() == clazz;
    }

    /**
     * Finishes every open activity of this class.
     */
    public static void finishActivity(Class<?> clazz) {
        // finish does not remove the activity at once; it leaves the list when its destroy
        // callback runs.
        for (Activity activity : getAllActivities()) {
            if (activity.getClass() == clazz && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity except the given one.
     */
    public static void finishOthersActivity(Activity keep) {
        for (Activity activity : getAllActivities()) {
            if (activity != keep && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void finishAll() {
        for (Activity activity : getAllActivities()) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity below the current one.
     */
    public static void clearStack() {
        // The top activity is chosen before the loop starts. When none is open, top is null and
        // every activity that is not finishing is finished.
        Activity top = currentActivity();
        for (Activity activity : getAllActivities()) {
            if (activity != top && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    // ---- contexts and resources ----

    public static Context getAppContext() {
        return AppUtils.getAppContext();
    }

    /**
     * The current activity, or the application when none is open.
     */
    public static Context getContext() {
        Activity activity = currentActivity();
        // Falls back to the application context, so this never returns null as long as AppUtils
        // holds a context.
        return activity != null ? activity : AppUtils.getAppContext();
    }

    public static String getString(int resId) {
        return AppUtils.getAppContext().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return AppUtils.getAppContext().getString(resId, formatArgs);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(AppUtils.getAppContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(AppUtils.getAppContext(), resId);
    }

    public static float getDimension(int resId) {
        return AppUtils.getAppContext().getResources().getDimension(resId);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void showToast(int resId) {
        ToastUtils.show(resId);
    }

    public static void showToast(CharSequence text) {
        ToastUtils.show(text);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        // Uses the focused view, or else the window's decor view, because only a window token is
        // needed to hide the keyboard.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---- starting pages ----

    /**
     * Starts the activity from the current one, or from the application in a new task.
     */
    public static void startActivity(Class<?> clazz, Bundle bundle) {
        Activity current = currentActivity();
        Context context = current != null ? current : AppUtils.getAppContext();
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (current == null) {
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public static void start(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public static void navigateTo(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public static void startActivityForResult(Fragment fragment, Class<?> clazz, int requestCode, Bundle bundle) {
        // requireContext throws if the fragment is not attached. The result comes back to the
        // fragment, not to its host activity.
        Intent intent = new Intent(fragment.requireContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
