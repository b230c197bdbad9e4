// Stand-in for XXPermissions (com.hjq.permissions), which isn't served here:
// XXPermissions.with(context).permission(list).interceptor(i).request(callback): when all are granted already
// the callback hears it at once, otherwise the interceptor launches the request.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(List<String> permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (!this.permissions.contains(permission)) {
                    this.permissions.add(permission);
                }
            }
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        // Without an interceptor set on this builder, the stub uses the interface defaults; the
        // library first falls back to the interceptor set app-wide with
        // XXPermissions.setInterceptor.
        IPermissionInterceptor chosen = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("XXPermissions needs an Activity context");
        }
        List<String> all = new ArrayList<>(permissions);
        boolean allGranted = true;
        for (String permission : all) {
            allGranted &= PermissionFragment.isGranted(activity, permission);
        }
        if (allGranted) {
            chosen.grantedPermissionRequest(activity, all, all, true, callback);
            chosen.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        chosen.launchPermissionRequest(activity, all, callback);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
