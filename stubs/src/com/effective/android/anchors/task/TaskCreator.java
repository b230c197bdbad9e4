// Stand-in for the anchors start-up library (com.effective.android.anchors), which isn't served here:
// makes the task that a name stands for.
package com.effective.android.anchors.task;

public interface TaskCreator {
    Task createTask(String taskName);
}
