// Stand-in for XXPermissions (com.hjq.permissions), which isn't served here:
// asks Android for the permissions (through the activity's result registry) and hands the outcome to the
// interceptor: granted ones, denied ones, and whether Android will no longer ask.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PermissionFragment {
    private static final AtomicInteger REQUEST_CODE = new AtomicInteger();

    private PermissionFragment() {
    }

    /** Storage permissions that this Android version no longer grants count as granted (Android ignores them). */
    static boolean isGranted(Activity activity, String permission) {
        if (Permission.WRITE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true;
        }
        if (Permission.READ_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void launch(Activity activity, List<String> allPermissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        List<String> toAsk = new ArrayList<>();
        for (String permission : allPermissions) {
            if (!isGranted(activity, permission)) {
                toAsk.add(permission);
            }
        }
        // If the activity is not a ComponentActivity, this stub never shows a system request and
        // reports the current state at once; the library adds its own fragment and can ask from
        // any Activity.
        if (toAsk.isEmpty() || !(activity instanceof ComponentActivity)) {
            deliver(activity, allPermissions, interceptor, callback);
            return;
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + REQUEST_CODE.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher.get().unregister();
                    deliver(activity, allPermissions, interceptor, callback);
                }));
        launcher.get().launch(toAsk.toArray(new String[0]));
    }

    private static void deliver(Activity activity, List<String> allPermissions, IPermissionInterceptor interceptor,
                                OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : allPermissions) {
            (isGranted(activity, permission) ? granted : denied).add(permission);
        }
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, allPermissions, granted, true, callback);
        } else {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
            interceptor.deniedPermissionRequest(activity, allPermissions, denied, doNotAskAgain, callback);
            if (!granted.isEmpty()) {
                interceptor.grantedPermissionRequest(activity, allPermissions, granted, false, callback);
            }
        }
        interceptor.finishPermissionRequest(activity, allPermissions, false, callback);
    }
}
