/*
 * Creates RxJava schedulers once and hands them out through static accessors. Each scheduler is
 * first offered to the init hooks of RxJavaPlugins or RxAndroidPlugins, which may replace it with
 * another. The suppliers return instances held in holder classes, so each default scheduler is
 * built when its supplier is first called. background returns the io scheduler.
 */
package app.rx.schedulers;

import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Shared schedulers are created once in the static block. io and single also pass through
 * RxJavaPlugins on every access.
 */
public final class SchedulerProvider {
    static final Scheduler computation;
    static final Scheduler io;
    static final Scheduler single;
    static final Scheduler newThread;
    static final Scheduler mainThread;

    static {
        // The init hook receives the supplier rather than a finished scheduler, and it may return
        // a different scheduler.
        computation = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());
        io = RxJavaPlugins.initIoScheduler(new IoSupplier());
        single = RxJavaPlugins.initSingleScheduler(new SingleSupplier());
        // newThread bypasses RxJavaPlugins, both here and in newThread().
        newThread = new NewThreadScheduler();
        // MainThreadSupplier is a Callable because the RxAndroid init hook takes one, while the
        // RxJava hooks take a Supplier.
        mainThread = RxAndroidPlugins.initMainThreadScheduler(new MainThreadSupplier());
    }

    public static Scheduler io() {
        // Applies the current io hook on every call, so a hook installed after class load still
        // takes effect.
        return RxJavaPlugins.onIoScheduler(io);
    }

    public static Scheduler single() {
        return RxJavaPlugins.onSingleScheduler(single);
    }

    public static Scheduler newThread() {
        return newThread;
    }

    /** The scheduler for work off the main thread: io. */
    public static Scheduler background() {
        return io();
    }

    public static Scheduler mainThread() {
        // The main-thread hook is likewise applied on every call rather than once.
        return RxAndroidPlugins.onMainThreadScheduler(mainThread);
    }


    static final class ComputationSupplier implements Supplier<Scheduler> {

        @Override
        public Scheduler get() {
            return ComputationHolder.instance;
        }

    }

    static final class IoSupplier implements Supplier<Scheduler> {

        @Override
        public Scheduler get() {
            return IoHolder.instance;
        }

    }

    static final class SingleSupplier implements Supplier<Scheduler> {

        @Override
        public Scheduler get() {
            return SingleHolder.instance;
        }

    }

    static final class MainThreadSupplier implements Callable<Scheduler> {

        @Override
        public Scheduler call() {
            return MainThreadHolder.instance;
        }

    }

    static final class ComputationHolder {
        /**
         * Holder classes postpone construction until their supplier is first called, and class
         * initialization runs each one once.
         */
        static final Scheduler instance = new ComputationScheduler();
    }

    static final class IoHolder {
        static final Scheduler instance = new IoScheduler();
    }

    static final class SingleHolder {
        static final Scheduler instance = new SingleScheduler();
    }

    static final class MainThreadHolder {
        /**
         * Built on the main Looper, so work scheduled here runs on the Android UI thread.
         */
        static final Scheduler instance = AndroidSchedulers.from(Looper.getMainLooper());
    }

}
