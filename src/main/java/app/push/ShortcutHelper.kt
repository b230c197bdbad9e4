/*
 * Adds a launcher shortcut for scanning and gates the scan screen behind the camera permission.
 * createScanShortcut registers a dynamic shortcut that opens MainActivity with a "shortcut" extra.
 * requestCameraPermission asks for CAMERA with an explanation text, and it navigates to the
 * "/app/scan" route only when every requested permission is granted.
 */
package app.push

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import audio.PermissionRequester
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.dratalio.zsyte.R
import com.dratalio.zsyte.activity.MainActivity
import com.alibaba.android.arouter.launcher.ARouter

object ShortcutHelper {

    /**
     * 创建扫描快捷方式
     * 需要7.1及以上版本的设备进行创建
     */
    fun createScanShortcut(activity: AppCompatActivity) {
        // Dynamic shortcuts exist only from API 25 (7.1), so older devices get no shortcut.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutId = "code"
            // 设置快捷方式点击之后跳转的界面
            val intent = Intent(activity, MainActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                // The extra carries the shortcut id "code", so MainActivity can tell that the
                // launch came from this shortcut.
                putExtra("shortcut", shortcutId)
            }
            val shortScanCode = ShortcutInfo.Builder(activity, shortcutId)
                .setShortLabel("扫一扫") // 在桌面上显示的文字
                .setLongLabel("扫一扫") // 长按应用显示的文字
                .setIcon(Icon.createWithResource(activity, R.mipmap.sc)) // 快捷方式图标
                .setIntents(arrayOf(intent)) // 快捷方式点击之后跳转的界面
                .build()

            // setDynamicShortcuts replaces any existing dynamic shortcuts with this single one, so
            // calling it again does not add duplicates.
            activity.getSystemService(ShortcutManager::class.java).setDynamicShortcuts(listOf(shortScanCode))
        }
    }

    /**
     * 请求相机权限
     */
    fun requestCameraPermission(activity: MainActivity) {
        PermissionRequester.requestPermissions(
            activity,
            arrayListOf(Permission.CAMERA),
            "启用您的相机拍照和扫码，以及提交反馈图片帮助我们优化功能体验",
            object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // When only part of the permission is granted, the method returns and does
                    // nothing; with the single CAMERA permission, all is true only when that
                    // permission is granted.
                    if (!all) return
                    // Request code 999 is what MainActivity receives with the scan screen's
                    // result.
                    ARouter.getInstance().build("/app/scan").navigation(activity, 999)
                }
            })
    }

}
