/*
 * Application class that installs MultiDex as the base context attaches and keeps a static
 * reference to itself for getInstance().
 */
package com.alnevel.library.bridge.core;

import android.content.Context;

import com.alnevel.libary.jetpack.base.BaseApplication;

import androidx.multidex.MultiDex;

public class BridgeApplication extends BaseApplication {
    private static BridgeApplication instance;

    public static BridgeApplication getInstance() {
        // Returns null until onCreate has run.
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BridgeApplication.instance = this;
    }
}
