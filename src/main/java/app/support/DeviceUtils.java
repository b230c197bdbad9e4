/*
 * Reports device facts from android.os.Build and produces two identifiers: a device UUID kept in a
 * static field and in SharedPreferences, and a random UUID kept in MMKV under "uuid".
 */
package app.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import app.ext.CacheManagerKt;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceUtils {
    /**
     * Process-wide cache for getDeviceId2; once it is set, later calls skip the preference and
     * system lookups.
     */
    protected static UUID uuid;

    /**
     * 生成设备唯一标识
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId2(Context context) {
        if (uuid == null) {
            SharedPreferences preferences = context.getSharedPreferences("device_id.xml", Context.MODE_PRIVATE);
            // A value stored by an earlier run wins, so the id stays the same across restarts.
            String id = preferences.getString("device_id", null);
            if (id != null) {
                //前面已经生成过了
                uuid = UUID.fromString(id);
            } else {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                try {
                    // Name-based UUID from the ANDROID_ID bytes, so the same ANDROID_ID always
                    // gives the same id; an empty ANDROID_ID falls back to the telephony device
                    // id, and to a random UUID when that is null.
                    if (!"".equals(androidId)) {
                        uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                    } else {
                        String deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                        uuid = deviceId != null ? UUID.nameUUIDFromBytes(deviceId.getBytes("utf8")) : UUID.randomUUID();
                    }
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                // commit writes synchronously, so the id is on disk before this method returns.
                preferences.edit().putString("device_id", uuid.toString()).commit();
            }
        }
        return uuid.toString();
    }

    /**
     * 获取手机品牌 eg: Xiaomi
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机ABI eg: armeabi
     */
    public static String getAbi() {
        // The first entry is the device's most preferred ABI.
        return Build.SUPPORTED_ABIS[0];
    }

    /**
     * 获取手机型号 eg: MIX 3
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取UUID
     */
    public static String getUuid(Context context) {
        String uuid = CacheManagerKt.getMmkv().getString("uuid", null) == null ? null : CacheManagerKt.getMmkv().getString("uuid", null);
        // Returns the stored MMKV value; when it is missing or empty, a fresh random UUID is
        // generated and stored, so later calls return that same string.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            CacheManagerKt.getMmkv().putString("uuid", uuid);
        }
        Log.e("tag", "getUUID : " + uuid);
        return uuid;
    }

    /**
     * 获取 Android 版本
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
