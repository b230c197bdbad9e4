/*
 * Checks whether the activity already holds external-storage write permission and, if not, asks
 * the system for it with request code 0. The boolean result only says whether the permission was
 * held at call time.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class PermissionUtils {

    private static boolean requestPermission(Activity activity, String permission, int requestCode) {
        int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(activity, permission);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            // False means a request was started; the user's answer arrives later in the activity's
            // permission-result callback.
            return false;
        }
        return true;
    }

    public static boolean requestWriteStoragePermission(Activity activity) {
        return requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
    }
}
