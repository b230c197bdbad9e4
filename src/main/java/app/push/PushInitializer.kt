/*
 * Sets up Umeng analytics and push and handles what happens when a notification is clicked.
 * preInitUmeng calls UMConfigure.preInit, and initPush then runs the full init with the same
 * appKey and channel, registers the click handler and token callback, and adds vendor channels in
 * the main process only. ClickHandler sends a click to routeNotification when MainActivity exists,
 * to LoginActivity when only that exists, and otherwise to the SDK default. The device token
 * reaches the rest of the app through eventViewModel.deviceTokenEvent.
 */
package app.push

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.ext.LogUtils
import app.support.PushConfig
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.entity.UMessage
import com.dratalio.zsyte.activity.LoginActivity
import com.dratalio.zsyte.activity.MainActivity
import com.alnevel.libary.jetpack.base.appContext
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.bridge.core.BridgeApplication
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import app.util.ActivityNavigator
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.oppo.OppoRegister
import org.android.agoo.vivo.VivoRegister
import org.android.agoo.xiaomi.MiPushRegistar

/**
 * 推送模块初始化工具
 *
 * 负责UMeng推送SDK的初始化，包括预初始化、正式初始化以及通知处理
 */
object PushInitializer {

    /**
     * 通知权限未开启时，弹窗提示前往设置开启
     */
    fun showNotificationDisabledDialog() {
        // The dialog appears only when notifications are off and ActivityNavigator reports a
        // current activity; otherwise nothing happens.
        if (!NotificationManagerCompat.from(appContext).areNotificationsEnabled()) {
            ActivityNavigator.currentActivity()?.let { activity ->
                MaterialDialog.Builder(activity)
                    .title("温馨提示")
                    .content("检查到您没有开启通知权限，请去开启")
                    .positiveText("开启")
                    .negativeText("取消")
                    .onPositive { dialog, which -> openNotificationSettings(activity, dialog, which) }
                    .show()
            }
        }
    }

    /**
     * Two API ranges are handled. From API 26 the intent targets the app's notification settings.
     * Up to API 25 the app_package and app_uid extras are added. Any exception from startActivity
     * falls back to the generic app details screen.
     */
    private fun openNotificationSettings(activity: Activity, dialog: MaterialDialog, which: DialogAction) {
        try {
            val intent = Intent()
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", appContext.packageName)
                    intent.putExtra("android.intent.extra.CHANNEL_ID", appContext.applicationInfo.uid)
                }
            }
            if (Build.VERSION.SDK_INT <= 25) {
                intent.putExtra("app_package", appContext.packageName)
                intent.putExtra("app_uid", appContext.applicationInfo.uid)
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            //其他低版本或者异常情况，走该节点。进入APP设置界面
            val intent = Intent()
            // The package: URI built from this app's package name selects this app's details page.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", appContext.packageName, null)
            activity.startActivity(intent)
        }
    }

    /**
     * 注册厂商推送通道
     */
    private fun registerVendorChannels(application: Application) {
        // Each vendor channel takes its own credentials from PushConfig; Huawei and Vivo need only
        // the application.
        MiPushRegistar.register(
            application, PushConfig.xiaomiAppId,
            PushConfig.xiaomiAppKey
        )
        HuaWeiRegister.register(application)
        MeizuRegister.register(application, PushConfig.meizuAppId, PushConfig.meizuAppKey)
        VivoRegister.register(application)
        OppoRegister.register(application, PushConfig.oppoAppKey, PushConfig.oppoAppSecret)
    }

    /**
     * 初始化推送服务
     *
     * 初始化流程：
     * 1. 配置UMeng SDK参数
     * 2. 初始化推送服务
     * 3. 注册通知点击回调处理器
     * 4. 注册设备token回调
     * 5. 如果是主进程，注册厂商推送渠道
     */
    fun initPush(context: Application) {
        // SDK logging is turned off before init, and init receives the appKey, channel and
        // pushSecret from PushConfig for a phone device type.
        UMConfigure.setLogEnabled(false)
        UMConfigure.init(
            BridgeApplication.getInstance(), PushConfig.appKey,
            PushConfig.channel,
            UMConfigure.DEVICE_TYPE_PHONE, PushConfig.pushSecret
        )
        // Sets page collection to the manual legacy mode.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL)
        //获取消息推送代理实例
        val pushAgent = PushAgent.getInstance(context)
        //关闭推送检查
        pushAgent.setPushCheck(false)
        //注册通知点击处理回调
        pushAgent.setNotificationClickHandler(ClickHandler())
        //注册推送服务
        pushAgent.register(RegisterCallback())
        //厂商通道服务注册，只有在主进程中启动
        if (UMUtils.isMainProgress(context)) {
            // The vendor registration runs only in the main process, so other processes that run
            // this init skip it.
            registerVendorChannels(context)
        }
    }

    /**
     * UMENG的预初始化
     */
    fun preInitUmeng(context: Application) {
        // Uses the same appKey and channel as initPush.
        UMConfigure.preInit(context, PushConfig.appKey, PushConfig.channel)
    }

    /**
     * UMeng设备token注册回调
     */
    class RegisterCallback : IUmengRegisterCallback {
        /**
         * Posts the token to observers of deviceTokenEvent and logs it.
         */
        override fun onSuccess(deviceToken: String) {
            //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
            eventViewModel.deviceTokenEvent.postValue(deviceToken)
            LogUtils.debug("注册成功：deviceToken：--> $deviceToken")
        }

        /**
         * A failed registration is only logged; nothing here retries it.
         */
        override fun onFailure(s: String, s1: String) {
            LogUtils.debug("注册失败：-->" + " s:" + s + ",s1:" + s1)

        }
    }

    /**
     * UMeng通知点击事件处理器
     * 分发自定义消息和通知的点击事件
     */
    class ClickHandler : UmengNotificationClickHandler() {

        /**
         * Keeps the SDK's default launch behaviour.
         */
        override fun launchApp(context: Context, msg: UMessage) {
            super.launchApp(context, msg)
        }

        /**
         * 打开指定Activity
         * 根据当前页面状态决定跳转逻辑
         */
        override fun openActivity(context: Context, msg: UMessage) {
            // The order matters: MainActivity wins over LoginActivity, so a logged-in session
            // routes to the target page while a login screen alone is simply brought back.
            if (ActivityNavigator.isExitActivity(MainActivity::class.java)) {
                PushInitializer.routeNotification(msg)
            } else if (ActivityNavigator.isExitActivity(LoginActivity::class.java)) {
                //登录页存在，前往登录页
                val intent = Intent(context, LoginActivity::class.java)
                // The context passed in by the SDK may not be an Activity, so a new task flag is
                // set.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                // With neither activity present, the SDK's default handling is used.
                super.openActivity(context, msg)
            }
        }

        /**
         * Custom actions are left empty, so clicks of that kind do nothing.
         */
        override fun dealWithCustomAction(context: Context, msg: UMessage) {
        }

        override fun openUrl(context: Context, msg: UMessage) {
            super.openUrl(context, msg)
        }
    }
}
