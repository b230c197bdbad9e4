package app.rx.schedulers;

import functions.ValueSupplier;

import io.reactivex.rxjava3.core.Scheduler;

import plugins.SchedulerHooks;

import schedulerimpl.ComputationScheduler;
import schedulerimpl.IoScheduler;
import schedulerimpl.MainThreadScheduler;
import schedulerimpl.NewThreadScheduler;
import schedulerimpl.SingleScheduler;

/**
 * Shared schedulers are created once in the static block. io and single also pass through
 * SchedulerHooks on every access.
 */
public final class SchedulerProvider {
    static final Scheduler computation;
    static final Scheduler io;
    static final Scheduler single;
    static final Scheduler newThread;
    static final Scheduler mainThread;

    static {
        // Each holder class is loaded only when its supplier's get runs, so a default scheduler is
        // built only on that call.
        computation = SchedulerHooks.initComputationScheduler(new ComputationSupplier());
        io = SchedulerHooks.initIoScheduler(new IoSupplier());
        single = SchedulerHooks.initSingleScheduler(new SingleSupplier());
        // newThread bypasses SchedulerHooks, both here and in newThread().
        newThread = NewThreadScheduler.instance();
        mainThread = SchedulerHooks.initMainThreadScheduler(new MainThreadSupplier());
    }

    public static Scheduler io() {
        return SchedulerHooks.onIoScheduler(io);
    }

    public static Scheduler single() {
        return SchedulerHooks.onSingleScheduler(single);
    }

    public static Scheduler newThread() {
        return newThread;
    }


    static final class ComputationSupplier implements ValueSupplier<Scheduler> {

        @Override
        public Scheduler get() {
            return ComputationHolder.instance;
        }

    }

    static final class IoSupplier implements ValueSupplier<Scheduler> {

        @Override
        public Scheduler get() {
            return IoHolder.instance;
        }

    }

    static final class SingleSupplier implements ValueSupplier<Scheduler> {

        @Override
        public Scheduler get() {
            return SingleHolder.instance;
        }

    }

    static final class MainThreadSupplier implements ValueSupplier<Scheduler> {

        @Override
        public Scheduler get() {
            return MainThreadHolder.instance;
        }

    }

    static final class ComputationHolder {
        static final Scheduler instance = new ComputationScheduler();
    }

    static final class IoHolder {
        static final Scheduler instance = new IoScheduler();
    }

    static final class SingleHolder {
        static final Scheduler instance = new SingleScheduler();
    }

    static final class MainThreadHolder {
        static final Scheduler instance = new MainThreadScheduler();
    }

}
