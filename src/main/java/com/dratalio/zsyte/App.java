/*
 * Starts the application: the base class setup runs first, then AppBootstrap is initialised with
 * this application, then initSdk launches four startup tasks built by StartupTaskProvider under
 * the ids "1" to "4".
 */
package com.dratalio.zsyte;

import com.dratalio.zsyte.util.StartupTaskProvider;
import com.alnevel.library.bridge.core.BridgeApplication;

import launch.AppBootstrap;

import com.effective.android.anchors.AnchorsManager;
import com.effective.android.anchors.task.project.Project;

public class App extends BridgeApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppBootstrap.INSTANCE.init(this);
        initSdk();
    }

    public void initSdk() {
        // All four ids are registered as anchors, and only "4" has an ordering rule, so it starts
        // after "2" has finished while the others carry no constraint.
        AnchorsManager.getInstance().debuggable(false)
                .anchors("1", "2", "3", "4").start(new Project.Builder("app", new StartupTaskProvider())
                        .add("1")
                        .add("2")
                        .add("3")
                        // "4" reads the stored privacy flag and AppUtils' context, which "2" sets up
                        .add("4").dependOn("2").build());
    }
}
