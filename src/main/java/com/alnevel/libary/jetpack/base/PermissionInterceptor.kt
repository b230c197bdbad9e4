/*
 * Shows the title in a dialog that cannot be cancelled before the permission library's normal
 * request. An empty title or a finishing activity skips the dialog.
 */
package com.alnevel.libary.jetpack.base

import android.app.Activity
import android.app.AlertDialog
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback

/**
 * Tells the user why the permissions are needed ([title]) before Android asks for them. Declining
 * here reports the permissions as denied without asking.
 */
class PermissionInterceptor(private val title: String) : IPermissionInterceptor {

    override fun launchPermissionRequest(activity: Activity, allPermissions: List<String>, callback: OnPermissionCallback?) {
        if (activity.isFinishing || title.isEmpty()) {
            super.launchPermissionRequest(activity, allPermissions, callback)
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(title)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // OK goes on to the default request, so Android's own prompt follows.
                super.launchPermissionRequest(activity, allPermissions, callback)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                // Cancel reports every requested permission as denied, and Android is never asked.
                deniedPermissionRequest(activity, allPermissions, allPermissions, false, callback)
            }
            .show()
    }
}
