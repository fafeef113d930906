package app.schedulers;

import io.reactivex.internal.schedulers.b_2;
import io.reactivex.internal.schedulers.c_2;
import io.reactivex.internal.schedulers.d_2;
import io.reactivex.internal.schedulers.j_2;
import io.reactivex.internal.schedulers.k_2;

import j9.Scheduler;

import java.util.concurrent.Callable;

import v9.SchedulerHooks;

/**
 * @explain 线程调度辅助类
 */

public final class RxSchedulers {

    /**
     * Each scheduler field is built once, when this class initializes, from a Callable passed to a
     * SchedulerHooks init method. A holder's scheduler is created only when its class is first
     * touched, that is, when the Callable runs.
     */
    public static final Scheduler trampolineScheduler = SchedulerHooks.initTrampoline(new TrampolineCallable());

    public static final class TrampolineHolder {
        public static final Scheduler scheduler = new j_2();
    }

    public static final class TrampolineCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return TrampolineHolder.scheduler;
        }
    }

    public static final Scheduler singleScheduler = SchedulerHooks.initSingle(new SingleCallable());

    public static final class SingleHolder {
        public static final Scheduler scheduler = new b_2();
    }


    public static final class SingleCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.scheduler;
        }
    }

    /**
     * This returns the stored field only after passing it through SchedulerHooks.onSingle on every
     * call.
     */
    public static Scheduler getSingleScheduler() {
        return SchedulerHooks.onSingle(singleScheduler);
    }

    /**
     * computationScheduler is built from IoCallable, whose holder creates a c_2.
     */
    public static final Scheduler computationScheduler = SchedulerHooks.initComputation(new IoCallable());

    public static final class IoHolder {
        public static final Scheduler scheduler = new c_2();
    }

    public static final class IoCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    /**
     * This returns computationScheduler passed through SchedulerHooks.onComputation on each call.
     */
    public static Scheduler getComputationScheduler() {
        return SchedulerHooks.onComputation(computationScheduler);
    }

    /**
     * ioScheduler comes straight from k_2.d(), with no SchedulerHooks init call and no getter
     * here.
     */
    public static final Scheduler ioScheduler = k_2.d();

    public static final Scheduler newThreadScheduler = SchedulerHooks.initNewThread(new NewThreadCallable());

    public static final class NewThreadHolder {
        public static final Scheduler scheduler = new d_2();
    }

    public static final class NewThreadCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }
}
