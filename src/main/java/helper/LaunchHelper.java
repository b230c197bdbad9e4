package helper;

import android.app.Activity;

import app.util.ActivityNavigator;

/**
 * What the main screen does first when it opens: it becomes the root of the app, so the screens
 * that led to it (splash, login and its steps) are closed and back leaves the app from here.
 */
public class LaunchHelper {

    private LaunchHelper() {
    }

    public static void init(Activity activity) {
        ActivityNavigator.finishOthersActivity(activity);
    }
}
