// Stand-in for the anchors start-up library (com.effective.android.anchors), which isn't served here:
// a start-up task; it starts once every task it depends on has finished, then starts the tasks behind it.
package com.effective.android.anchors.task;

import android.os.SystemClock;

import com.effective.android.anchors.AnchorsRuntime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class Task implements Runnable {
    private static final int IDLE = 0;
    private static final int STARTED = 1;
    private static final int FINISHED = 2;

    private final String id;
    private final boolean isAsyncTask;
    private final Set<Task> dependTasks = new LinkedHashSet<>();
    private final List<Task> behindTasks = new ArrayList<>();
    private int state = IDLE;

    public Task(String id) {
        this(id, false);
    }

    public Task(String id, boolean isAsyncTask) {
        if (id == null || id.isEmpty()) {
            throw new IllegalArgumentException("a task needs an id");
        }
        this.id = id;
        this.isAsyncTask = isAsyncTask;
    }

    public String getId() {
        return id;
    }

    public boolean isAsyncTask() {
        return isAsyncTask;
    }

    public synchronized boolean isFinished() {
        return state == FINISHED;
    }

    /** This task starts only after task has finished. */
    public void dependOn(Task task) {
        if (task == this) {
            throw new IllegalArgumentException("task " + id + " can not depend on itself");
        }
        synchronized (this) {
            dependTasks.add(task);
        }
        synchronized (task) {
            if (!task.behindTasks.contains(this)) {
                task.behindTasks.add(this);
            }
        }
    }

    public void start() {
        if (markStarted()) {
            AnchorsRuntime.dispatch(this);
        }
    }

    protected final synchronized boolean markStarted() {
        if (state != IDLE) {
            return false;
        }
        state = STARTED;
        return true;
    }

    @Override
    public final void run() {
        long begin = SystemClock.uptimeMillis();
        Throwable failure = null;
        try {
            run(id);
        } catch (RuntimeException | Error e) {
            failure = e;
            throw e;
        } finally {
            try {
                finish();
            } finally {
                AnchorsRuntime.onTaskFinished(this, SystemClock.uptimeMillis() - begin, failure);
            }
        }
    }

    protected abstract void run(String name);

    /** Marks the task done, then starts each task behind it whose dependencies are all done. */
    protected final void finish() {
        List<Task> behind;
        synchronized (this) {
            state = FINISHED;
            behind = new ArrayList<>(behindTasks);
        }
        for (Task task : behind) {
            if (task.dependenciesFinished()) {
                task.start();
            }
        }
    }

    private boolean dependenciesFinished() {
        List<Task> depends;
        synchronized (this) {
            depends = new ArrayList<>(dependTasks);
        }
        for (Task task : depends) {
            if (!task.isFinished()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "Task(" + id + ")";
    }
}
