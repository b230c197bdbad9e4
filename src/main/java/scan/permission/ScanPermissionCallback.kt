package scan.permission

import com.hjq.permissions.OnPermissionCallback
import k2.a_2

/**
 * Opens the scan screen once the requested permissions are granted.
 */
class ScanPermissionCallback constructor(val fragment: UserCenterFragment) :
    OnPermissionCallback {
    override fun onGranted(permissions: List<String>, all: Boolean) {
        // A partial grant does nothing; navigation happens only when all permissions are granted.
        if (!all) {
            return
        }
        a_2.c().a("/app/scan").navigation(fragment.mActivity, 999)
    }
}
