// Stand-in for the anchors start-up library (com.effective.android.anchors), which isn't served here:
// its runtime, which runs asynchronous tasks on a thread pool and synchronous ones on the main thread, and
// lets the main thread wait for the anchor tasks while still running the synchronous tasks that become ready.
package com.effective.android.anchors;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.effective.android.anchors.task.Task;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class AnchorsRuntime {
    private static final String TAG = "Anchors";
    private static final Object LOCK = new Object();
    private static final Set<String> anchorTaskIds = new HashSet<>();
    private static final Set<String> finishedTaskIds = new HashSet<>();
    private static final ArrayDeque<Task> mainQueue = new ArrayDeque<>();
    private static final AtomicInteger threadCount = new AtomicInteger();
    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "anchors-" + threadCount.incrementAndGet());
        t.setDaemon(true);
        return t;
    });
    private static boolean debuggable;
    private static boolean blocking;
    private static int running;
    private static Throwable anchorFailure;

    private AnchorsRuntime() {
    }

    static void setDebuggable(boolean value) {
        debuggable = value;
    }

    static void addAnchors(String... ids) {
        synchronized (LOCK) {
            // each start is a run of its own (the library clears its runtime on start): tasks of an
            // earlier start don't stand for this one's anchors
            finishedTaskIds.clear();
            for (String id : ids) {
                if (!finishedTaskIds.contains(id)) {
                    anchorTaskIds.add(id);
                }
            }
        }
    }

    /** Runs the task where it belongs: the pool for asynchronous tasks, the main thread for the others. */
    public static void dispatch(Task task) {
        synchronized (LOCK) {
            running++;
        }
        if (task.isAsyncTask()) {
            pool.execute(task);
            return;
        }
        synchronized (LOCK) {
            if (blocking) {
                mainQueue.add(task);
                LOCK.notifyAll();
                return;
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /** Called when a task has run (failure holds what it threw, or null). */
    public static void onTaskFinished(Task task, long costMillis, Throwable failure) {
        if (debuggable) {
            Log.d(TAG, "task " + task.getId() + " finished on " + Thread.currentThread().getName()
                    + " in " + costMillis + " ms" + (failure == null ? "" : " with " + failure));
        }
        synchronized (LOCK) {
            running--;
            finishedTaskIds.add(task.getId());
            if (anchorTaskIds.remove(task.getId()) && failure != null && anchorFailure == null) {
                anchorFailure = failure;
            }
            LOCK.notifyAll();
        }
    }

    /** On the main thread with anchors to wait for, synchronous tasks queue up for awaitAnchors from now on. */
    static boolean beginBlocking() {
        synchronized (LOCK) {
            blocking = Looper.myLooper() == Looper.getMainLooper() && !anchorTaskIds.isEmpty();
            return blocking;
        }
    }

    /** Keeps the main thread until every anchor task has finished, running the synchronous tasks meanwhile. */
    static void awaitAnchors() {
        Throwable failure = null;
        while (true) {
            Task next;
            synchronized (LOCK) {
                while (mainQueue.isEmpty() && !anchorTaskIds.isEmpty() && running > 0) {
                    try {
                        LOCK.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
                next = mainQueue.poll();
                if (next == null) {
                    if (!anchorTaskIds.isEmpty()) {
                        Log.w(TAG, "anchors " + anchorTaskIds + " did not run");
                        anchorTaskIds.clear();
                    }
                    blocking = false;
                    if (failure == null) {
                        failure = anchorFailure;
                    }
                    anchorFailure = null;
                    break;
                }
            }
            try {
                next.run();
            } catch (RuntimeException | Error e) {
                if (failure == null) {
                    failure = e;
                }
            }
        }
        if (failure != null) {
            throw new RuntimeException("a start-up task failed", failure);
        }
    }
}
