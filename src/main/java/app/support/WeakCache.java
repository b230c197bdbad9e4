/*
 * Keeps a process-wide singleton map of weakly held objects. It builds bug-log bodies from the
 * request url, error parameters, the stored user's phone and device details. buildBugLog also
 * keeps its latest result in a static weak reference, which clear releases together with the map.
 */
package app.support;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.net.entity.UserEntity;
import com.alnevel.library.upgrade.util.UpgradeUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;
import app.util.CryptoUtils;
import app.shared.DateUtils;
import app.util.JsonUtils;
import app.util.SpUtils;
import app.net.UrlConfig;

public class WeakCache {
    private static WeakReference<BugLogMsgBody> lastBugLog;
    /**
     * weak application cache
     */
    private Map<String, WeakReference<Object>> cache = new HashMap<String, WeakReference<Object>>();

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialisation makes that creation happen only once.
     */
    private static final class SingletonHolder {
        private static final WeakCache instance = new WeakCache();
    }

    public static WeakCache getInstance() {
        return SingletonHolder.instance;
    }

    public static BugLogMsgBody buildBugLog(String url, Map<String, Object> errorParams) {
        String baseUrl = "";
        // Relative paths get the default API base prefixed, e.g. "user/info" becomes the base plus
        // "user/info"; any url starting with http, including https, is used as is.
        if (!url.startsWith("http") && !url.startsWith("https")) {
            baseUrl = UrlConfig.getDefaultApiUrl();
        }
        // Reads the stored USER string and decrypts it before parsing; when no user is parsed, the
        // phone is left empty.
        String json = CryptoUtils.decrypt(SpUtils.getString("USER"), "", 2);
        UserEntity userEntity = JsonUtils.fromJson(json, UserEntity.class);
        final BugLogMsgBody bugLogMsgBody = new BugLogMsgBody(baseUrl + url,
                AppUtils.isNull(errorParams) ? new HashMap<>() : errorParams,
                AppUtils.isNull(userEntity) ? "" : userEntity.getPhone(),
                new BugLogMsgBody.PhoneBean(DeviceUtils.getModel(),
                        DeviceUtils.getBrand(),
                        DeviceUtils.getOsVersion(),
                        DeviceUtils.getAbi())
                ,
                DateUtils.getCurrentTime(), "",
                UpgradeUtils.getVersion(AppUtils.getAppContext()));
        // Replaces the previous weak reference; the local variable still holds the body strongly,
        // so the object returned is the one just built.
        if (lastBugLog == null) {
            lastBugLog = new WeakReference<>(bugLogMsgBody);
        } else {
            lastBugLog.clear();
            lastBugLog = null;
            lastBugLog = new WeakReference<BugLogMsgBody>(bugLogMsgBody);
        }
        return lastBugLog.get() == null ? bugLogMsgBody : lastBugLog.get();
    }

    public void clear() {
        if (null != cache && !cache.isEmpty()) {
            cache.clear();
        }
        if (null != lastBugLog) {
            lastBugLog.clear();
        }
    }

    public Object get(String key) {
        WeakReference<Object> weakReference = cache.get(key);
        // An absent key and a collected value both return null, so callers can't tell them apart.
        if (null == weakReference || null == weakReference.get()) {
            return null;
        }
        return weakReference.get();
    }

    public void put(String key, Object value) {
        if (null == cache) {
            cache = new HashMap<>();
        }
        // Only a weak reference is stored, so the value can vanish as soon as nothing else holds
        // it.
        cache.put(key, new WeakReference<>(value));
    }
}
