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

    /**
     * The instance of that id. The real call maps the ashmem region another process handed over; here every
     * instance of an id shares the one SharedPreferences file, so the descriptors and the key are not needed.
     */
    public static MMKV mmkvWithAshmemFD(String mmapID, int fd, int metaFD, String cryptKey) {
        return mmkvWithID(mmapID);
    }

    public String mmapID() {
        return mmapID;
    }

    /** An instance kept in SharedPreferences has no ashmem region: -1. */
    public int ashmemFD() {
        return -1;
    }

    public int ashmemMetaFD() {
        return -1;
    }

    /** Instances here are not encrypted: null. */
    public String cryptKey() {
        return null;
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
