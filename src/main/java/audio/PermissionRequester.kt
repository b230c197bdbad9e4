/*
 * Requests the given runtime permissions through XXPermissions, with a PermissionInterceptor built
 * from the title wrapping the request, and reports the result to the callback.
 */
package audio

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.alnevel.libary.jetpack.base.PermissionInterceptor

object PermissionRequester {
    /**
     * 请求权限
     */
    fun requestPermissions(context: Context, permissions: ArrayList<String>, title: String, onPermissionCallback: OnPermissionCallback) {
        XXPermissions.with(context).permission(permissions).interceptor(PermissionInterceptor(title)).request(onPermissionCallback)
    }
}
