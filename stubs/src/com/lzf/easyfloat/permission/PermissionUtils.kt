// Stand-in for EasyFloat's PermissionUtils (com.lzf.easyfloat.permission), which isn't served here.
package com.lzf.easyfloat.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lzf.easyfloat.interfaces.OnPermissionResult

object PermissionUtils {
    /** Whether the app may draw over other apps (the system overlay permission). */
    @JvmStatic
    fun checkPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    /**
     * Opens the system page where the user grants the overlay permission for this app, and when the
     * user comes back tells [onPermissionResult] whether it is granted. Already granted: answers at once.
     */
    @JvmStatic
    fun requestPermission(activity: Activity, onPermissionResult: OnPermissionResult) {
        if (checkPermission(activity)) {
            onPermissionResult.permissionResult(true)
            return
        }
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        val registry = (activity as? ComponentActivity)?.activityResultRegistry
        if (registry == null) {
            // No result can be awaited here: the page is opened and the current state answered.
            activity.startActivity(intent)
            onPermissionResult.permissionResult(checkPermission(activity))
            return
        }
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = registry.register("easyfloat_overlay_permission", ActivityResultContracts.StartActivityForResult()) {
            launcher?.unregister()
            onPermissionResult.permissionResult(checkPermission(activity))
        }
        launcher.launch(intent)
    }
}
