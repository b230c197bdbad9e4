/*
 * Opens the scan route for a result with request code 999, but only when every requested
 * permission was granted; partial grants do nothing.
 */
package scan.permission

import com.hjq.permissions.OnPermissionCallback
import com.alibaba.android.arouter.launcher.ARouter

class ScanPermissionCallback constructor(val fragment: UserCenterFragment) :
    OnPermissionCallback {
    override fun onGranted(permissions: List<String>, all: Boolean) {
        if (!all) {
            return
        }
        ARouter.getInstance().build("/app/scan").navigation(fragment.mActivity, 999)
    }
}
