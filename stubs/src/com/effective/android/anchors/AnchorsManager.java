// Stand-in for the anchors start-up library (com.effective.android.anchors), which isn't served here:
// AnchorsManager starts a task graph, and the main thread waits in start() until the anchor tasks are done.
package com.effective.android.anchors;

import com.effective.android.anchors.task.Task;

public class AnchorsManager {
    private static final AnchorsManager INSTANCE = new AnchorsManager();
    private String[] anchors = new String[0];

    public static AnchorsManager getInstance() {
        return INSTANCE;
    }

    public AnchorsManager debuggable(boolean debuggable) {
        AnchorsRuntime.setDebuggable(debuggable);
        return this;
    }

    public AnchorsManager anchors(String... taskIds) {
        anchors = taskIds == null ? new String[0] : taskIds.clone();
        return this;
    }

    public synchronized AnchorsManager start(Task task) {
        if (task == null) {
            throw new IllegalArgumentException("can not run a null task");
        }
        String[] ids = anchors;
        anchors = new String[0];
        AnchorsRuntime.addAnchors(ids);
        boolean wait = AnchorsRuntime.beginBlocking();
        try {
            task.start();
        } finally {
            if (wait) {
                AnchorsRuntime.awaitAnchors();
            }
        }
        return this;
    }
}
