package app.schedulers;

import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * @explain 线程调度辅助类
 */

public final class RxSchedulers {

    /**
     * Each scheduler field except trampolineScheduler is built once, when this class initializes, from a Callable passed to a
     * RxJavaPlugins init method. A holder's scheduler is created only when its class is first
     * touched, that is, when the Callable runs.
     */
    public static final Scheduler trampolineScheduler = TrampolineScheduler.instance();

    public static final class TrampolineHolder {
        public static final Scheduler scheduler = new SingleScheduler();
    }

    public static final class TrampolineCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return TrampolineHolder.scheduler;
        }
    }

    public static final Scheduler singleScheduler = RxJavaPlugins.initSingleScheduler(new SingleCallable());

    public static final class SingleHolder {
        public static final Scheduler scheduler = new SingleScheduler();
    }


    public static final class SingleCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.scheduler;
        }
    }

    /**
     * This returns the stored field only after passing it through RxJavaPlugins.onSingleScheduler on every
     * call.
     */
    public static Scheduler getSingleScheduler() {
        return RxJavaPlugins.onSingleScheduler(singleScheduler);
    }

    /**
     * computationScheduler is built from IoCallable, whose holder creates an IoScheduler.
     */
    public static final Scheduler computationScheduler = RxJavaPlugins.initIoScheduler(new IoCallable());

    public static final class IoHolder {
        public static final Scheduler scheduler = new IoScheduler();
    }

    public static final class IoCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    /**
     * This returns computationScheduler passed through RxJavaPlugins.onIoScheduler on each call.
     */
    public static Scheduler getComputationScheduler() {
        return RxJavaPlugins.onIoScheduler(computationScheduler);
    }

    /**
     * ioScheduler is built from IoCallable, whose holder creates an IoScheduler, with no getter
     * here.
     */
    public static final Scheduler ioScheduler = RxJavaPlugins.initIoScheduler(new IoCallable());

    public static final Scheduler newThreadScheduler = RxJavaPlugins.initNewThreadScheduler(new NewThreadCallable());

    public static final class NewThreadHolder {
        public static final Scheduler scheduler = new NewThreadScheduler();
    }

    public static final class NewThreadCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }
}
