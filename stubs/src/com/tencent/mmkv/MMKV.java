// Stand-in for Tencent's MMKV (com.tencent:mmkv). The served AAR stores through its native library, which
// this host (the JVM under Robolectric) can't load; this keeps each MMKV instance in the app's
// SharedPreferences file of the same id instead.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class MMKV {
    private static Context context;
    private static String rootDir;

    private final String mmapID;
    private final SharedPreferences preferences;

    private MMKV(String mmapID, SharedPreferences preferences) {
        this.mmapID = mmapID;
        this.preferences = preferences;
    }

    /** Sets up storage for the app; returns the folder the instances live in. */
    public static String initialize(Context context) {
        MMKV.context = context.getApplicationContext();
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(mmapID, context.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public String mmapID() {
        return mmapID;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public MMKV putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
        return this;
    }

    public void clearAll() {
        preferences.edit().clear().apply();
    }
}
