package helper;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import app.util.AppUtils;

/**
 * Screen orientation of the score screens.
 */
public final class OrientationHelper {

    private OrientationHelper() {
    }

    /** Pins the screen to the orientation it is in now, so a guide shown over it is not turned. */
    public static void applyOrientation(Activity activity) {
        activity.setRequestedOrientation(AppUtils.isLandscape(activity)
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
