package com.dratalio.zsyte;

import com.dratalio.zsyte.util.StartupTaskProvider;
import com.alnevel.library.bridge.core.BaseApplication;

import launch.AppBootstrap;

import sdk.SdkClient;
import sdk.SdkConfig;

public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Bootstrap runs before the SDK is configured, so anything the SDK's startup tasks rely on
        // from it is already in place.
        AppBootstrap.INSTANCE.init(this);
        initSdk();
    }

    public void initSdk() {
        // The same four keys go to both the client and its config builder; changing one list
        // without the other leaves them out of step.
        SdkClient.getInstance().setDebug(false)
                .addKeys("1", "2", "3", "4").init(new SdkConfig.Builder("app", new StartupTaskProvider())
                        .addKey("1")
                        .addKey("2")
                        .addKey("3")
                        .addKey("4").build());
    }
}
