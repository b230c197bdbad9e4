/*
 * Turns a push message's extras into a page launch: routeNotification reads the redirectType extra
 * and opens the matching screen from a notification click, while jumpByType and handleOpenType
 * open screens from inside MainActivity. For the codes "0", "2", "3", "8" and "9", a click is
 * dropped when the target activity is both running and on top, so a tapped notification does not
 * stack a duplicate page. For "5", "6" and "7", a click goes through MainActivity, which
 * jumpByType answers by selecting a tab and posting an EventBus event.
 */
package app.push

import android.content.Intent
import android.os.Bundle
import com.umeng.message.entity.UMessage
import com.dratalio.zsyte.activity.MainActivity
import com.alnevel.library.bridge.core.WebViewActivity
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.paper.subject.activity.DefinitionTestPaperRecordActivity
import com.alnevel.library.report.ui.activity.SingleReportActivity
import com.alnevel.library.report.ui.activity.TeacherReportActivity
import com.alnevel.library.report.ui.activity.UnifiedReportActivity
import app.util.ActivityNavigator
import app.util.AppUtils
import user.UserManager
import org.greenrobot.eventbus.EventBus

/**
 * 路由通知点击
 *
 * @param msg 推送消息
 */
fun PushInitializer.routeNotification(msg: UMessage) {
    // Every extra is copied into a Bundle as a string, so the target screens receive the whole
    // payload under the same keys.
    val map = msg.extra
    val paramsMap = Bundle()
    map.forEach { paramsMap.putString(it.key, it.value) }

    // A message without redirectType yields "", which matches no branch below, so the click does
    // nothing; for example, redirectType "8" with a url extra opens that url in WebViewActivity.
    val pushType = if (map.containsKey("redirectType")) map["redirectType"].toString() else ""
    val month = if (map.containsKey("month")) map["month"].toString() else ""
    when (pushType) {
        /**考试*/
        "0" -> {
            // Both checks must hold before returning: if the page exists but something else is on
            // top, a new instance is still started.
            if (ActivityNavigator.isExitActivity(DefinitionTestPaperRecordActivity::class.java)
                && ActivityNavigator.isTopActivity(DefinitionTestPaperRecordActivity::class.java)
            ) {
                return
            }
            // Only this branch passes the extras on; the report pages below start without
            // parameters.
            DefinitionTestPaperRecordActivity.start(paramsMap)
        }
        /**单科报告*/
        "2" -> {
            if (ActivityNavigator.isExitActivity(SingleReportActivity::class.java)
                && ActivityNavigator.isTopActivity(SingleReportActivity::class.java)
            ) {
                return
            }
            SingleReportActivity.start()
        }
        /**执教班级*/
        "3" -> {
            if (ActivityNavigator.isExitActivity(UnifiedReportActivity::class.java)
                && ActivityNavigator.isTopActivity(UnifiedReportActivity::class.java)
            ) {
                return
            }
            UnifiedReportActivity.start()
        }
        /**消息通知页面、排名、进步趋势：回到首页*/
        "5", "6", "7" -> {
            // The application context is not an Activity, so Android requires
            // FLAG_ACTIVITY_NEW_TASK here; the extras, redirectType included, travel to
            // MainActivity with the intent.
            val intent = Intent(AppUtils.getAppContext(), MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtras(paramsMap)
            AppUtils.getAppContext().startActivity(intent)
        }
        /**打开H5链接*/
        "8" -> {
            if (ActivityNavigator.isExitActivity(WebViewActivity::class.java)
                && ActivityNavigator.isTopActivity(WebViewActivity::class.java)
            ) {
                return
            }
            // getString returns null when the message carried no url extra.
            WebViewActivity.launch(paramsMap.getString("url"), "", false)
        }
        "9" -> {
            if (ActivityNavigator.isExitActivity(TeacherReportActivity::class.java)
                && ActivityNavigator.isTopActivity(TeacherReportActivity::class.java)
            ) {
                return
            }
            // Opens the first page (index 0) and marks the launch as coming from a push.
            TeacherReportActivity.start(index = 0, isPush = true)
        }
    }
}

/**
 * 根据跳转类型进行路由跳转
 *
 * @param jumpType 跳转类型
 * @param bundle 参数集合
 */
fun MainActivity.jumpByType(jumpType: String, bundle: Bundle) {
    // Uses the same codes as routeNotification but skips the top-activity check, so every matching
    // call starts a page; unknown codes are ignored.
    when (jumpType) {
        /**考试*/
        "0" -> {
            DefinitionTestPaperRecordActivity.start(bundle)
        }
        /**单科报告*/
        "2" -> {
            SingleReportActivity.start()
        }
        /**执教班级*/
        "3" -> {
            UnifiedReportActivity.start()
        }
        /**消息通知页面、排名、进步趋势*/
        "5", "6", "7" -> {
            // The tab is switched first, and then subscribers on the default EventBus receive an
            // EventBusEntity with code 20 and no payload.
            selectTab(4)
            EventBus.getDefault().post(EventBusEntity(20, null))
        }
        /**打开H5链接*/
        "8" -> {
            WebViewActivity.launch(bundle.getString("url"), "", false)
        }
        "9" -> {
            TeacherReportActivity.start(index = 0, isPush = true)
        }
    }
}

/**
 * 处理打开类型的事件
 *
 * @param openType 打开类型
 */
fun MainActivity.handleOpenType(openType: String) {
    // Only "1" has an effect, and only for a user who has at least one of the two report
    // permissions; other values are ignored.
    if (openType == "1") {
        if (UserManager.hasTeacherReportAccess() || UserManager.hasReportAccess()) {
            TeacherReportActivity.start(index = 0, isPush = true)
        }
    }
}
