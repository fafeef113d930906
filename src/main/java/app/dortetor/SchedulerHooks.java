/*
 * Routes scheduler creation and lookup through optional replaceable hook functions kept in static
 * volatile fields. initScheduler runs the creation Callable directly when initHandler is unset,
 * and otherwise hands the Callable to that handler. onScheduler returns its argument unchanged
 * unless schedulerHandler is set. Both paths reject null input, and a checked exception from a
 * hook or Callable is rethrown unchecked through Exceptions.propagate.
 */
package app.dortetor;

import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

public final class SchedulerHooks {

    public static volatile Function<Callable<Scheduler>, Scheduler> initHandler;

    public static <T, R> R applyFunction(Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    public static Scheduler applyInitHandler(Function<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> s) {
        // A handler that returns null is rejected here in the same way as a Callable that returns
        // null in callInitScheduler.
        Scheduler o = applyFunction(f, s);
        if (o == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return o;
    }

    public static Scheduler callInitScheduler(Callable<Scheduler> s) {
        try {
            Scheduler scheduler = s.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    public static Scheduler initScheduler(Callable<Scheduler> scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Reads the volatile field once into a local, so the null check and the call use the same
        // handler even if another thread swaps it in between.
        Function<Callable<Scheduler>, Scheduler> f = initHandler;
        if (f == null) {
            return callInitScheduler(scheduler);
        }
        return applyInitHandler(f, scheduler);
    }

    public static volatile Function<Scheduler, Scheduler> schedulerHandler;

    public static Scheduler onScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Scheduler, Scheduler> f = schedulerHandler;
        if (f == null) {
            return scheduler;
        }
        return applyFunction(f, scheduler);
    }
}
