/*
 * Sends analytics events to Umeng's MobclickAgent. Event keys are grouped by screen in nested
 * holder classes. Each onEvent variant reads the current user and builds an attribute map of
 * device model, teacher id, network name and the caller's eventName. It adds any extras and
 * reports the map under the key's name, and the user it fetched last stays in a shared static
 * field.
 */
package app.support;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.alnevel.library.net.entity.UserEntity;

import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;
import app.net.NetworkUtils;
import user.UserManager;

public class TrackingUtils {
    /**
     * Overwritten on every event call, so it holds the user from the latest report.
     */
    private static UserEntity currentUser;

    public static String tracePath = "datapoint/page-event/batch/add-trace";

    /**
     * name is the event id sent to Umeng; the constructor is package-private, so keys are created
     * only inside app.support.
     */
    public static class EventKey {
        String name;
        String label;

        EventKey(String name, String label) {
            this.name = name;
            this.label = label;
        }
    }

    /**
     * Each nested class only groups static keys and has no behaviour of its own.
     */
    public static class PersonalEvents {
        public static EventKey home = new EventKey("personal_home", "");
        public static EventKey live = new EventKey("personal_live", "个人中心_直播");
        public static EventKey setPassword = new EventKey("personal_setPassword", "个人中心_设置密码");
        public static EventKey suggest = new EventKey("personal_suggest", "个人中心_意见建议");
        public static EventKey about = new EventKey("personal_about", "个人中心_关于");
    }

    public static class HomeEvents {
        public static EventKey homePage = new EventKey("home_page", "");
        public static EventKey englishRead = new EventKey("home_page_englishRead", "");
    }

    public static class AiPaperEvents {
        public static EventKey homePageAiPaper = new EventKey("home_page_aiPaper", "首页_智能组卷");
    }

    public static class ReportEvents {
        public static EventKey reportHome = new EventKey("report_home", "");
    }

    public static class OperationEvents {
        public static EventKey operationPaper = new EventKey("operation_paper", "智能精准教学解决方案页面");
    }

    /** Event ids by area, as passed to onEvent(context, id, eventName). */
    public static class EventId {
        /**
         * Same instance as OperationEvents.operationPaper, not a copy, so both names report the
         * same event id.
         */
        public static EventKey OPERATION = OperationEvents.operationPaper;
    }

    public static class MakePaperEvents {
        public static EventKey makePaper = new EventKey("makePaper", "");
        public static EventKey customPaper = new EventKey("makePaper_custom", "查看试卷_自定义组卷");
        public static EventKey customSelect = new EventKey("makePaper_custom_select", "查看试卷_自定义组卷_考点选题");
        public static EventKey customSelf = new EventKey("makePaper_custom_self", "查看试卷_自定义组卷_校本题库");
        public static EventKey customCollect = new EventKey("makePaper_custom_collect", "查看试卷_自定义组卷_收藏选题");
        public static EventKey paperSee = new EventKey("paperSee", "");
        public static EventKey paperStatus = new EventKey("paperSee_status", "查看试卷_状态");

    }

    public static class MarkingEvents {
        public static EventKey page = new EventKey("marking_page", "");
        public static EventKey set = new EventKey("marking_set", "");
        public static EventKey postil = new EventKey("marking_postil", "");
    }

    public static class FiftyEvents {
        public static EventKey start = new EventKey("fifty", "");
        public static EventKey info = new EventKey("fiftyInfo", "");
        public static EventKey finish = new EventKey("fiftyFinish", "");
        public static EventKey upload = new EventKey("fiftyUpload", "");
    }

    /**
     * 嵌入统计事件
     *
     * @param id        事件id
     * @param eventName 事件名称
     */
    public static void onEvent(EventKey id, String eventName) {
        // Uses the application context for the network lookup and the report, unlike the overloads
        // that take a context.
        currentUser = UserManager.getUser();
        Map<String, Object> scan = new HashMap<>();
        scan.put("terminal", DeviceUtils.getModel());
        scan.put("userId", currentUser.getTeacherId());
        scan.put("network", NetworkUtils.getNetworkName(AppUtils.getAppContext()));
        scan.put("eventPoint", eventName);
        // The map is sent as the event's attributes under id.name.
        MobclickAgent.onEventObject(AppUtils.getAppContext(), id.name, scan);
    }

    /**
     * 嵌入统计事件, reported through the given context.
     */
    public static void onEvent(Context context, EventKey id, String eventName) {
        // Delegates with no topic arguments, so no topic attribute is added.
        onEventWithTopic(context, id, eventName);
    }

    /**
     * 嵌入统计事件
     *
     * @param id        事件id
     * @param eventName 事件名称
     */
    public static void onEventWithParams(Context context, EventKey id, String eventName, Map<String, String> params) {
        // Same attributes as onEvent, but network is looked up through the given context.
        currentUser = UserManager.getUser();
        Map<String, Object> scan = new HashMap<>();
        scan.put("terminal", DeviceUtils.getModel());
        scan.put("userId", currentUser.getTeacherId());
        scan.put("network", NetworkUtils.getNetworkName(context));
        scan.put("eventPoint", eventName);
        // Extras are copied after the fixed attributes, so an extra named userId, network,
        // terminal or eventPoint replaces the built-in value.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            scan.put(entry.getKey(), entry.getValue());
        }
        MobclickAgent.onEventObject(context, id.name, scan);
    }

    /**
     * 嵌入统计事件
     *
     * @param id        事件id
     * @param eventName 事件名称
     */
    public static void onEventWithTopic(Context context, EventKey id, String eventName, String... topicType) {
        currentUser = UserManager.getUser();
        Map<String, Object> scan = new HashMap<>();
        scan.put("terminal", DeviceUtils.getModel());
        scan.put("userId", currentUser.getTeacherId());
        scan.put("network", NetworkUtils.getNetworkName(context));
        scan.put("eventPoint", eventName);
        // Only the first topic argument is sent, under the key topiceType; ("A", "B") sends only
        // A.
        if (topicType.length > 0) {
            scan.put("topiceType", topicType[0]);
        }
        MobclickAgent.onEventObject(context, id.name, scan);
    }
}
