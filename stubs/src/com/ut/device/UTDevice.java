// Stand-in for Alibaba's UTDID library (com.ut.device.UTDevice), which no registry here serves: the
// Umeng push SDK's Alibaba utilities (com.alibaba.sdk.android.utils.AMSDevReporter) ask it for the
// device id on a background thread, and without it that thread dies with NoClassDefFoundError.
// Like UTDID, the id is made once per device (24 characters of Base64 over random bytes) and kept.
package com.ut.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

public class UTDevice {
    private static final String STORE = "ut_device";
    private static final String KEY = "utdid";

    /** The device's id: the stored one, or a new one that is stored for every later call. */
    public static synchronized String getUtdid(Context context) {
        SharedPreferences store = context.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
        String id = store.getString(KEY, null);
        if (id == null) {
            byte[] bytes = new byte[18];
            new SecureRandom().nextBytes(bytes);
            id = Base64.encodeToString(bytes, Base64.NO_WRAP | Base64.URL_SAFE);
            store.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
