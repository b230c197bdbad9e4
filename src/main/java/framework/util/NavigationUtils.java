/*
 * Lets fragments open ARouter routes as ordinary intents, and wraps ActivityNavigator starts and
 * application-context resource lookups in static helpers. Every fragment route method goes through
 * intentOf, which resolves the postcard and builds an explicit intent. The intent is started from
 * the fragment itself, so any result comes back to that fragment. The several for-result names all
 * pass their arguments unchanged to startForResult.
 */
package framework.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;

import app.util.ActivityNavigator;
import app.util.AppUtils;

/**
 * 页面跳转: routes (ARouter postcards) opened from a Fragment, which ARouter itself can only do from
 * an Activity, plus plain activity starts and the app's resources.
 */
public class NavigationUtils {

    /**
     * Opens the postcard's page from the fragment; its result comes back to the fragment's
     * onActivityResult with {@code requestCode}.
     */
    public static void startForResult(Fragment fragment, int requestCode, Postcard postcard) {
        // requireContext throws when the fragment is not attached, so this may only be called
        // while it is attached.
        fragment.startActivityForResult(intentOf(fragment.requireContext(), postcard), requestCode);
    }

    public static void navigateForResult(Fragment fragment, int requestCode, Postcard postcard) {
        startForResult(fragment, requestCode, postcard);
    }

    public static void navigationForResult(Fragment fragment, int requestCode, Postcard postcard) {
        startForResult(fragment, requestCode, postcard);
    }

    /**
     * Unlike the two-argument navigate, this overload waits for a result under requestCode.
     */
    public static void navigate(Fragment fragment, int requestCode, Postcard postcard) {
        startForResult(fragment, requestCode, postcard);
    }

    public static void navigate(Fragment fragment, Postcard postcard) {
        // No request code is given, so the fragment gets no result back.
        fragment.startActivity(intentOf(fragment.requireContext(), postcard));
    }

    /**
     * The route's activity with the postcard's extras and flags.
     */
    private static Intent intentOf(Context context, Postcard postcard) {
        // completion resolves the postcard's path to its destination class, which the next line
        // needs.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(context, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        // The postcard's flags replace the intent's flags only when any are set; with 0 the intent
        // keeps its own.
        if (postcard.getFlags() != 0) {
            intent.setFlags(postcard.getFlags());
        }
        return intent;
    }

    public static void startActivity(Class<?> clazz) {
        ActivityNavigator.startActivity(clazz, null);
    }

    public static void startActivity(Class<?> clazz, Bundle bundle) {
        ActivityNavigator.startActivity(clazz, bundle);
    }

    public static void activityJumpTo(Class<?> clazz) {
        // This is the same call as startActivity(clazz).
        ActivityNavigator.startActivity(clazz, null);
    }

    public static void startActivityForResult(Activity activity, Class<?> clazz, int requestCode, Bundle bundle) {
        ActivityNavigator.startActivityForResult(activity, clazz, requestCode, bundle);
    }

    public static void startActivityForResult(Fragment fragment, Class<?> clazz, int requestCode, Bundle bundle) {
        ActivityNavigator.startActivityForResult(fragment, clazz, requestCode, bundle);
    }

    public static Context getContext() {
        // This is the application context, not an activity.
        return AppUtils.getAppContext();
    }

    public static String getString(int resId) {
        return AppUtils.getAppContext().getString(resId);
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

    /**
     * The dimension in whole pixels.
     */
    public static int getDimen(int resId) {
        // getDimensionPixelSize rounds to whole pixels and gives at least 1 for a non-zero size.
        // For example, 10.4px gives 10, where getDimension gives 10.4.
        return AppUtils.getAppContext().getResources().getDimensionPixelSize(resId);
    }
}
